package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.ManagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeFragmentManager {
  private FragmentBuilderModule_ContributeFragmentManager() {}

  /**
   * Keyed by ManagerFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagerFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so ManagerFragment gets only the bindings the parent component offers.
   */
  @Subcomponent
  public interface ManagerFragmentSubcomponent extends AndroidInjector<ManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagerFragment> {}
  }
}
