/*
 * Makes AttendanceActivity injectable. The module names a subcomponent that injects that activity,
 * and binds that subcomponent's factory into a map of injector factories keyed by class. Injection
 * looks up an activity's factory in that map.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.attendanceregister.AttendanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeAttendanceActivity {
    private ActivityBuilderModule_ContributeAttendanceActivity() {
    }

    @Subcomponent
    public interface AttendanceActivitySubcomponent extends AndroidInjector<AttendanceActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttendanceActivity> {
        }
    }

    /**
     * The entry is keyed by AttendanceActivity.class, so a second binding under the same key in
     * the graph would be a duplicate map key and is rejected when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(AttendanceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendanceActivitySubcomponent.Factory factory);
}
