package au.com.elbetra.di.modules;

import au.com.elbetra.ui.evacuation.EmergencyInitialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeEmergencyInitialFragment {
  private FragmentBuilderModule_ContributeEmergencyInitialFragment() {}

  /**
   * Keyed by EmergencyInitialFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmergencyInitialFragmentSubcomponent.Factory builder);

  /**
   * EmergencyInitialFragmentPresenterModule is installed only in this subcomponent, so its bindings
   * are visible to EmergencyInitialFragment alone.
   */
  @Subcomponent(modules = EmergencyInitialFragmentPresenterModule.class)
  public interface EmergencyInitialFragmentSubcomponent extends AndroidInjector<EmergencyInitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyInitialFragment> {}
  }
}
