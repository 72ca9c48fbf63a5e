/*
 * Registers SitesFragment with Dagger's Android injection. The module names a subcomponent for the
 * fragment and adds that subcomponent's factory to the class-keyed injector map, so injecting a
 * SitesFragment finds its factory by class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.SitesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = {FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.class}
)
public abstract class FragmentBuilderModule_ContributeSitesFragment {
   private FragmentBuilderModule_ContributeSitesFragment() {
   }

   // The ClassKey must match the subcomponent's injected type, or the lookup for SitesFragment
   // would return a factory for a different class.
   @Binds
   @IntoMap
   @ClassKey(SitesFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory builder);

   @Subcomponent(
      modules = {SitesViewModelModule.class}
   )
   public interface SitesFragmentSubcomponent extends AndroidInjector<SitesFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SitesFragment> {
      }
   }
}
