/*
 * Wires CredentialsPassportFragment into dagger-android. The entry keyed by its class supplies the
 * factory for a subcomponent that injects each fragment instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCredentialsPassportFragment {
  private FragmentBuilderModule_ContributeCredentialsPassportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CredentialsPassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CredentialsPassportFragmentSubcomponent.Factory builder);

  /**
   * CredentialsViewModelModule is added here. The fragment instance is also bound through the
   * factory's create call.
   */
  @Subcomponent(modules = CredentialsViewModelModule.class)
  public interface CredentialsPassportFragmentSubcomponent extends AndroidInjector<CredentialsPassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CredentialsPassportFragment> {}
  }
}
