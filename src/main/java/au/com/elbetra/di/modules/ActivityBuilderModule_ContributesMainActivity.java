/*
 * Makes MainActivity injectable. It declares a subcomponent that installs
 * MainActivityViewModelModule and binds that subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesMainActivity {
    private ActivityBuilderModule_ContributesMainActivity() {
    }

    /**
     * MainActivityViewModelModule's bindings are scoped to this subcomponent, so only MainActivity
     * injection can use them.
     */
    @Subcomponent(modules = MainActivityViewModelModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);

}
