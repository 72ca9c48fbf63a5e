package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.FormViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeFormViewFragment {
  private FragmentBuilderModule_ContributeFormViewFragment() {}

  /**
   * Keyed by FormViewFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(FormViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FormViewFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so FormViewFragment gets only the bindings the parent component offers.
   */
  @Subcomponent
  public interface FormViewFragmentSubcomponent extends AndroidInjector<FormViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FormViewFragment> {}
  }
}
