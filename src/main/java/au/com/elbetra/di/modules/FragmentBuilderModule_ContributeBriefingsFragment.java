/*
 * Makes BriefingsFragment injectable through dagger-android. The map entry below maps its class to
 * a subcomponent factory that builds a fresh injector per fragment instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeBriefingsFragment {
  private FragmentBuilderModule_ContributeBriefingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BriefingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BriefingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BriefingViewModelModule.class)
  public interface BriefingsFragmentSubcomponent extends AndroidInjector<BriefingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BriefingsFragment> {}
  }
}
