/*
 * Makes BriefingsActivity injectable through its own subcomponent, whose factory is bound into the
 * class-keyed injector-factory map. Unlike subcomponents that list no modules, this one installs
 * BriefingActivityViewModelModule for the injection.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.briefings.BriefingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesBriefingsActivity {
    private ActivityBuilderModule_ContributesBriefingsActivity() {
    }

    /**
     * BriefingActivityViewModelModule is installed here, so its bindings exist only inside this
     * subcomponent. They are available when BriefingsActivity is injected, but the parent
     * component cannot see them.
     */
    @Subcomponent(modules = BriefingActivityViewModelModule.class)
    public interface BriefingsActivitySubcomponent extends AndroidInjector<BriefingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BriefingsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BriefingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BriefingsActivitySubcomponent.Factory factory);
}
