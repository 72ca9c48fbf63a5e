/*
 * Registers TemplatePermitFragment with Dagger's Android injection. The module declares a
 * subcomponent for the fragment and contributes that subcomponent's factory to the map of injector
 * factories, keyed by the fragment class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeTemplatePermitFragment {
   private FragmentBuilderModule_ContributeTemplatePermitFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(TemplatePermitFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory builder);

   @Subcomponent(
      modules = {TemplateFragmentPresenterModule.class}
   )
   public interface TemplatePermitFragmentSubcomponent extends AndroidInjector<TemplatePermitFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TemplatePermitFragment> {
      }
   }
}
