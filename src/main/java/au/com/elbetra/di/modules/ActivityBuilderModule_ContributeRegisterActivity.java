/*
 * Makes RegisterActivity injectable. It declares an AndroidInjector subcomponent for the activity
 * and registers that subcomponent's factory in the injector-factory map under
 * RegisterActivity.class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.prelogin.registration.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeRegisterActivity {
    private ActivityBuilderModule_ContributeRegisterActivity() {
    }

    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }

    /**
     * Lookup uses the exact runtime class of the activity being injected, so a subclass of
     * RegisterActivity would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory factory);
}
