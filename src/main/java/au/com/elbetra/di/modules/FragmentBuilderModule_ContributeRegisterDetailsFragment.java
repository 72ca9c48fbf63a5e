package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeRegisterDetailsFragment {
  private FragmentBuilderModule_ContributeRegisterDetailsFragment() {}

  /**
   * Keyed by RegisterDetailsFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterDetailsFragmentSubcomponent.Factory builder);

  /**
   * RegisterDetailsViewModelModule is installed only in this subcomponent, so its bindings are
   * visible to RegisterDetailsFragment alone.
   */
  @Subcomponent(modules = RegisterDetailsViewModelModule.class)
  public interface RegisterDetailsFragmentSubcomponent extends AndroidInjector<RegisterDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterDetailsFragment> {}
  }
}
