/*
 * Makes EmergencyProgressActivity injectable. It declares a subcomponent that installs
 * EmergencyProgressActivityPresenterModule and binds that subcomponent's factory into the
 * injector-factory map, keyed by the activity's class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.evacuation.EmergencyProgressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesEmergencyProgressActivity {
    private ActivityBuilderModule_ContributesEmergencyProgressActivity() {
    }

    /**
     * EmergencyProgressActivityPresenterModule is installed in this subcomponent alone, so its
     * bindings reach EmergencyProgressActivity injection but are not visible to the parent
     * component or to other activities' subcomponents.
     */
    @Subcomponent(modules = EmergencyProgressActivityPresenterModule.class)
    public interface EmergencyProgressActivitySubcomponent extends AndroidInjector<EmergencyProgressActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmergencyProgressActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(EmergencyProgressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyProgressActivitySubcomponent.Factory factory);
}
