/*
 * Adds CredentialTypesFragment to dagger-android's injector map. Its class maps to the
 * subcomponent factory, which builds an injector per fragment instance on request.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCredentialTypesFragment {
  private FragmentBuilderModule_ContributeCredentialTypesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CredentialTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CredentialTypesFragmentSubcomponent.Factory builder);

  /**
   * CredentialTypesViewModelModule is installed only in this subcomponent. Its bindings therefore
   * apply to CredentialTypesFragment injection alone.
   */
  @Subcomponent(modules = CredentialTypesViewModelModule.class)
  public interface CredentialTypesFragmentSubcomponent extends AndroidInjector<CredentialTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CredentialTypesFragment> {}
  }
}
