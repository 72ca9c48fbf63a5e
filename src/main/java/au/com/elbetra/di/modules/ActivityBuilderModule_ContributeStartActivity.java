/*
 * Makes StartActivity injectable. An AndroidInjector subcomponent is declared for it, and that
 * subcomponent's factory is placed in the injector-factory map under StartActivity.class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.StartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeStartActivity {
    private ActivityBuilderModule_ContributeStartActivity() {
    }

    @Subcomponent
    public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StartActivity> {
        }
    }

    /**
     * This binding is the only link from the map key to the subcomponent. Without it, injecting
     * StartActivity would find no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(StartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartActivitySubcomponent.Factory factory);
}
