package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeRegisterPasswordFragment {
  private FragmentBuilderModule_ContributeRegisterPasswordFragment() {}

  /**
   * Keyed by RegisterPasswordFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPasswordFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so RegisterPasswordFragment gets only the bindings the parent component
   * offers.
   */
  @Subcomponent
  public interface RegisterPasswordFragmentSubcomponent extends AndroidInjector<RegisterPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPasswordFragment> {}
  }
}
