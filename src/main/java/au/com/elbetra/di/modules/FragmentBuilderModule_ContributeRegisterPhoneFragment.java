package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeRegisterPhoneFragment {
  private FragmentBuilderModule_ContributeRegisterPhoneFragment() {}

  /**
   * Keyed by RegisterPhoneFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPhoneFragmentSubcomponent.Factory builder);

  /**
   * RegisterPhoneViewModelModule is installed only in this subcomponent, so its bindings are
   * visible to RegisterPhoneFragment alone.
   */
  @Subcomponent(modules = RegisterPhoneViewModelModule.class)
  public interface RegisterPhoneFragmentSubcomponent extends AndroidInjector<RegisterPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPhoneFragment> {}
  }
}
