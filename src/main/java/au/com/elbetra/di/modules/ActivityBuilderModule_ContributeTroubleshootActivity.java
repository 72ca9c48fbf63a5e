/*
 * Makes TroubleshootActivity injectable. It declares a subcomponent that injects that activity and
 * binds the subcomponent's factory into the class-keyed map of injector factories, where injection
 * looks it up.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.account.TroubleshootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeTroubleshootActivity {
    private ActivityBuilderModule_ContributeTroubleshootActivity() {
    }

    @Subcomponent
    public interface TroubleshootActivitySubcomponent extends AndroidInjector<TroubleshootActivity> {
        /**
         * The factory takes the TroubleshootActivity instance and returns the injector for it.
         * Injection obtains it through the map entry bound below.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TroubleshootActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TroubleshootActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TroubleshootActivitySubcomponent.Factory factory);
}
