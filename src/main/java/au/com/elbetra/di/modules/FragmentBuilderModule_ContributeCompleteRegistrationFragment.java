/*
 * Enables dagger-android injection of CompleteRegistrationFragment. A map entry keyed by the
 * fragment class points to this subcomponent's factory. The dispatcher builds one subcomponent per
 * fragment instance and injects its members.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCompleteRegistrationFragment {
  private FragmentBuilderModule_ContributeCompleteRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompleteRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompleteRegistrationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs CompleteRegistrationViewModelModule on top of the parent component's
   * bindings.
   */
  @Subcomponent(modules = CompleteRegistrationViewModelModule.class)
  public interface CompleteRegistrationFragmentSubcomponent extends AndroidInjector<CompleteRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteRegistrationFragment> {}
  }
}
