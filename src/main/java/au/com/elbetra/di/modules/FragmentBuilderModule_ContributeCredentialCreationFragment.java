/*
 * Registers CredentialCreationFormFragment for dagger-android injection. The map key is the
 * fragment class, not this module's name, and the value is the subcomponent factory used to inject
 * each instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCredentialCreationFragment {
  private FragmentBuilderModule_ContributeCredentialCreationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CredentialCreationFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CredentialCreationFormFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds CredentialCreationViewModelModule. If a dependency of that module is
   * missing from the parent graph, building the component fails.
   */
  @Subcomponent(modules = CredentialCreationViewModelModule.class)
  public interface CredentialCreationFormFragmentSubcomponent extends AndroidInjector<CredentialCreationFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CredentialCreationFormFragment> {}
  }
}
