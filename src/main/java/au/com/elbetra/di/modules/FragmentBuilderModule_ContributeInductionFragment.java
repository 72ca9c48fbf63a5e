package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.inductions.InductionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeInductionFragment {
  private FragmentBuilderModule_ContributeInductionFragment() {}

  /**
   * Keyed by InductionFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(InductionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InductionFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so InductionFragment gets only the bindings the parent component offers.
   */
  @Subcomponent
  public interface InductionFragmentSubcomponent extends AndroidInjector<InductionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InductionFragment> {}
  }
}
