package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeRegisterEmployerFragment {
  private FragmentBuilderModule_ContributeRegisterEmployerFragment() {}

  /**
   * Keyed by RegisterEmployerFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterEmployerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterEmployerFragmentSubcomponent.Factory builder);

  /**
   * RegisterEmployerViewModelModule is installed only in this subcomponent, so its bindings are
   * visible to RegisterEmployerFragment alone.
   */
  @Subcomponent(modules = RegisterEmployerViewModelModule.class)
  public interface RegisterEmployerFragmentSubcomponent extends AndroidInjector<RegisterEmployerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterEmployerFragment> {}
  }
}
