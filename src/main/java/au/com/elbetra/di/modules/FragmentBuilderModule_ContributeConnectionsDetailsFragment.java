/*
 * Registers ConnectionDetailsFragment with dagger-android. Its class key maps to the subcomponent
 * factory declared below, which creates a per-instance injector whenever the fragment requests
 * injection.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeConnectionsDetailsFragment {
  private FragmentBuilderModule_ContributeConnectionsDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionDetailsFragmentSubcomponent.Factory builder);

  /**
   * ConnectionDetailsViewModelModule supplies the fragment-specific bindings. Everything else
   * comes from the parent component, and the fragment instance is available too.
   */
  @Subcomponent(modules = ConnectionDetailsViewModelModule.class)
  public interface ConnectionDetailsFragmentSubcomponent extends AndroidInjector<ConnectionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionDetailsFragment> {}
  }
}
