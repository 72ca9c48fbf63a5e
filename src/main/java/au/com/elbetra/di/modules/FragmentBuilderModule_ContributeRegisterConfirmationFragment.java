package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeRegisterConfirmationFragment {
  private FragmentBuilderModule_ContributeRegisterConfirmationFragment() {}

  /**
   * Keyed by RegisterConfirmationFragment.class, the class the dispatching injector looks up when
   * the fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterConfirmationFragmentSubcomponent.Factory builder);

  /**
   * RegisterConfirmationViewModelModule is installed only in this subcomponent, so its bindings are
   * visible to RegisterConfirmationFragment alone.
   */
  @Subcomponent(modules = RegisterConfirmationViewModelModule.class)
  public interface RegisterConfirmationFragmentSubcomponent extends AndroidInjector<RegisterConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterConfirmationFragment> {}
  }
}
