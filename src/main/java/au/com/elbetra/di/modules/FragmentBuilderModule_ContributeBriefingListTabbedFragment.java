/*
 * Wires BriefingListTabbedFragment into dagger-android's class-keyed injector map. Injecting that
 * fragment then creates a BriefingListTabbedFragmentSubcomponent for the instance and runs member
 * injection on it.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeBriefingListTabbedFragment {
  private FragmentBuilderModule_ContributeBriefingListTabbedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BriefingListTabbedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BriefingListTabbedFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs BriefingListTabViewModelModule. Bindings from that module exist only
   * in this subcomponent, alongside everything the parent component provides.
   */
  @Subcomponent(modules = BriefingListTabViewModelModule.class)
  public interface BriefingListTabbedFragmentSubcomponent extends AndroidInjector<BriefingListTabbedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BriefingListTabbedFragment> {}
  }
}
