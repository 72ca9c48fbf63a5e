/*
 * Lets CredentialUpdateFragment be injected via dagger-android. The class key is
 * CredentialUpdateFragment, so this module's name plays no part in the lookup.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCredentialDetailsFragment {
  private FragmentBuilderModule_ContributeCredentialDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CredentialUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CredentialUpdateFragmentSubcomponent.Factory builder);

  /**
   * CredentialUpdateViewModelModule contributes the bindings specific to this fragment. The parent
   * component supplies the rest.
   */
  @Subcomponent(modules = CredentialUpdateViewModelModule.class)
  public interface CredentialUpdateFragmentSubcomponent extends AndroidInjector<CredentialUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CredentialUpdateFragment> {}
  }
}
