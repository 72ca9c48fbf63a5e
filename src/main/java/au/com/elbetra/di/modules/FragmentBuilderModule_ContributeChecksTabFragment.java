/*
 * Hooks ChecksFragment into dagger-android. The class key links the fragment to this
 * subcomponent's factory, so each ChecksFragment instance is injected by its own subcomponent.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeChecksTabFragment {
  private FragmentBuilderModule_ContributeChecksTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChecksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChecksFragmentSubcomponent.Factory builder);

  /**
   * ChecksTabFragmentPresenterModule is installed only here, so its bindings are unavailable to
   * other fragments' subcomponents.
   */
  @Subcomponent(modules = ChecksTabFragmentPresenterModule.class)
  public interface ChecksFragmentSubcomponent extends AndroidInjector<ChecksFragment> {
    /**
     * The inherited create(instance) binds the fragment into the new graph, so module methods can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChecksFragment> {}
  }
}
