/*
 * Lets Dagger's Android injector supply SharePassportFragment with its dependencies. A
 * subcomponent for that fragment is declared, and its factory is placed in a map keyed by the
 * fragment class, where the injector looks it up when a fragment is injected.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.share.SharePassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeSharePassportFragment {
   private FragmentBuilderModule_ContributeSharePassportFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(SharePassportFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory builder);

   /**
    * Installs SharePassportViewModelModule, so the bindings it declares reach the fragment through
    * this subcomponent.
    */
   @Subcomponent(
      modules = {SharePassportViewModelModule.class}
   )
   public interface SharePassportFragmentSubcomponent extends AndroidInjector<SharePassportFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SharePassportFragment> {
      }
   }
}
