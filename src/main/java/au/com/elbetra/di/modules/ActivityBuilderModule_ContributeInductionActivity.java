/*
 * Makes InductionActivity injectable by pairing an AndroidInjector subcomponent for it with a map
 * binding. The binding files that subcomponent's factory under InductionActivity.class among the
 * injector factories.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.inductions.InductionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeInductionActivity {
    private ActivityBuilderModule_ContributeInductionActivity() {
    }

    @Subcomponent
    public interface InductionActivitySubcomponent extends AndroidInjector<InductionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InductionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(InductionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InductionActivitySubcomponent.Factory factory);
}
