/*
 * Registers TaskFragment with Dagger's Android injection by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed map of injector factories.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.details.task.TaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeTaskTabFragment {
   private FragmentBuilderModule_ContributeTaskTabFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(TaskFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory builder);

   /**
    * Installs TaskTabFragmentPresenterModule, so the bindings it declares are available when a
    * TaskFragment is injected through this subcomponent.
    */
   @Subcomponent(
      modules = {TaskTabFragmentPresenterModule.class}
   )
   public interface TaskFragmentSubcomponent extends AndroidInjector<TaskFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TaskFragment> {
      }
   }
}
