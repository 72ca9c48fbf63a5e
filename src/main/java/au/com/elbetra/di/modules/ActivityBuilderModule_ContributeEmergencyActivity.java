/*
 * Makes EmergencyActivity injectable. It declares an AndroidInjector subcomponent for the activity
 * and puts that subcomponent's factory into the multibound injector-factory map, under the
 * activity's class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.evacuation.EmergencyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeEmergencyActivity {
    /**
     * The constructor is private, so the module is never instantiated; it only carries
     * declarations for the graph.
     */
    private ActivityBuilderModule_ContributeEmergencyActivity() {
    }

    @Subcomponent
    public interface EmergencyActivitySubcomponent extends AndroidInjector<EmergencyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmergencyActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(EmergencyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyActivitySubcomponent.Factory factory);
}
