/*
 * Lets AttendanceRegisterFragment be injected through dagger-android. Its subcomponent factory is
 * bound into the class-keyed map, which the dispatching injector consults to build one
 * subcomponent per fragment instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeAttendanceRegisterFragment {
  private FragmentBuilderModule_ContributeAttendanceRegisterFragment() {}

  /**
   * Without this map entry, injecting an AttendanceRegisterFragment fails with an
   * IllegalArgumentException, because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(AttendanceRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendanceRegisterFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NewAttendanceRegisterViewModelModule.class)
  public interface AttendanceRegisterFragmentSubcomponent extends AndroidInjector<AttendanceRegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendanceRegisterFragment> {}
  }
}
