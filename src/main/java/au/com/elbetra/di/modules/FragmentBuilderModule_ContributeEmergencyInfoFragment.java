package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeEmergencyInfoFragment {
  private FragmentBuilderModule_ContributeEmergencyInfoFragment() {}

  /**
   * Keyed by EmergencyInfoFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmergencyInfoFragmentSubcomponent.Factory builder);

  /**
   * EmergencyInfoViewModelModule is installed only in this subcomponent, so its bindings are
   * visible to EmergencyInfoFragment alone.
   */
  @Subcomponent(modules = EmergencyInfoViewModelModule.class)
  public interface EmergencyInfoFragmentSubcomponent extends AndroidInjector<EmergencyInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyInfoFragment> {}
  }
}
