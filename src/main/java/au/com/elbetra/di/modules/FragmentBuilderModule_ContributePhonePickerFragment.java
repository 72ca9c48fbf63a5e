package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.phonepicker.PhonePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributePhonePickerFragment {
  private FragmentBuilderModule_ContributePhonePickerFragment() {}

  /**
   * Keyed by PhonePickerFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PhonePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhonePickerFragmentSubcomponent.Factory builder);

  /**
   * PhonePickerViewModelModule is installed only in this subcomponent, so its bindings are visible
   * to PhonePickerFragment alone.
   */
  @Subcomponent(modules = PhonePickerViewModelModule.class)
  public interface PhonePickerFragmentSubcomponent extends AndroidInjector<PhonePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhonePickerFragment> {}
  }
}
