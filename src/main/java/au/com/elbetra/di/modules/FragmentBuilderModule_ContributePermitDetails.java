package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributePermitDetails {
  private FragmentBuilderModule_ContributePermitDetails() {}

  /**
   * Keyed by PermitDetailsFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PermitDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermitDetailsFragmentSubcomponent.Factory builder);

  /**
   * PermitDetailsFragmentPresenterModule is installed only in this subcomponent, so its bindings
   * are visible to PermitDetailsFragment alone.
   */
  @Subcomponent(modules = PermitDetailsFragmentPresenterModule.class)
  public interface PermitDetailsFragmentSubcomponent extends AndroidInjector<PermitDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermitDetailsFragment> {}
  }
}
