/*
 * Registers WorkerNotesFragment with Dagger's Android injection. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed map the
 * injector consults.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeWorkerNotesFragment {
   private FragmentBuilderModule_ContributeWorkerNotesFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(WorkerNotesFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory builder);

   @Subcomponent(
      modules = {WorkerNotesFragmentPresenterModule.class}
   )
   public interface WorkerNotesFragmentSubcomponent extends AndroidInjector<WorkerNotesFragment> {
      // The Factory interface declares no methods of its own. Dagger implements create from
      // AndroidInjector.Factory, which takes the fragment instance and returns the injector for
      // it.
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<WorkerNotesFragment> {
      }
   }
}
