package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.connections.ConnectionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes ConnectionsFragment injectable through dagger-android's class-keyed injector map. A lookup
 * by the fragment's class yields this subcomponent's factory, which builds and applies an
 * injector.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeConnectionsFragment {
  private FragmentBuilderModule_ContributeConnectionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionsFragmentSubcomponent.Factory builder);

  /**
   * Bindings from ConnectionsViewModelModule are scoped to this subcomponent and are not visible
   * to the parent.
   */
  @Subcomponent(modules = ConnectionsViewModelModule.class)
  public interface ConnectionsFragmentSubcomponent extends AndroidInjector<ConnectionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionsFragment> {}
  }
}
