/*
 * Registers WorkerDetailsFragment with Dagger's Android injection. The module declares a
 * subcomponent for the fragment and binds its factory into the injector map under the fragment's
 * class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeWorkerDetailsFragment {
   private FragmentBuilderModule_ContributeWorkerDetailsFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(WorkerDetailsFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory builder);

   /**
    * Installs WorkerDetailsFragmentPresenterModule, so its bindings are reachable when a
    * WorkerDetailsFragment is injected, in addition to those inherited from the parent component.
    */
   @Subcomponent(
      modules = {WorkerDetailsFragmentPresenterModule.class}
   )
   public interface WorkerDetailsFragmentSubcomponent extends AndroidInjector<WorkerDetailsFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<WorkerDetailsFragment> {
      }
   }
}
