package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.PassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributePassportFragment {
  private FragmentBuilderModule_ContributePassportFragment() {}

  /**
   * Keyed by PassportFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassportFragmentSubcomponent.Factory builder);

  /**
   * PassportViewModelModule is installed only in this subcomponent, so its bindings are visible to
   * PassportFragment alone.
   */
  @Subcomponent(modules = PassportViewModelModule.class)
  public interface PassportFragmentSubcomponent extends AndroidInjector<PassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassportFragment> {}
  }
}
