/*
 * Makes PermitsActivity injectable. It declares a subcomponent that injects that activity and
 * binds the subcomponent's factory into the class-keyed injector-factory map.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.PermitsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributePermitActivity {
    private ActivityBuilderModule_ContributePermitActivity() {
    }

    /**
     * The Factory's create takes the PermitsActivity instance and returns an injector, and calling
     * inject on that injector fills the activity's injected members.
     */
    @Subcomponent
    public interface PermitsActivitySubcomponent extends AndroidInjector<PermitsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PermitsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PermitsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermitsActivitySubcomponent.Factory factory);
}
