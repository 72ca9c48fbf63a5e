package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCurrentPermitFragment {
  private FragmentBuilderModule_ContributeCurrentPermitFragment() {}

  /**
   * Keyed by CurrentPermitsFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentPermitsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrentPermitsFragmentSubcomponent.Factory builder);

  /**
   * CurrentPermitsPresenterModule is installed only in this subcomponent, so its bindings are
   * visible to CurrentPermitsFragment alone.
   */
  @Subcomponent(modules = CurrentPermitsPresenterModule.class)
  public interface CurrentPermitsFragmentSubcomponent extends AndroidInjector<CurrentPermitsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentPermitsFragment> {}
  }
}
