/*
 * Registers UserDetailFragment with Dagger's Android injection by declaring a subcomponent for it
 * and binding that subcomponent's factory into the class-keyed injector map.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.UserDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeUserDetailFragment {
   private FragmentBuilderModule_ContributeUserDetailFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(UserDetailFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory builder);

   /**
    * The subcomponent lists no modules, so the fragment can be given only bindings that are
    * already reachable from the parent component.
    */
   @Subcomponent
   public interface UserDetailFragmentSubcomponent extends AndroidInjector<UserDetailFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<UserDetailFragment> {
      }
   }
}
