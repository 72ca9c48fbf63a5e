/*
 * Makes FirstSignOnActivity injectable. It declares a subcomponent that injects the activity and
 * binds the subcomponent's factory into the class-keyed map of injector factories, where injection
 * finds it.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.FirstSignOnActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeFirstSignOnActivity {
    private ActivityBuilderModule_ContributeFirstSignOnActivity() {
    }

    /**
     * It lists no modules of its own, so it injects the activity only with bindings that are
     * visible from its parent component.
     */
    @Subcomponent
    public interface FirstSignOnActivitySubcomponent extends AndroidInjector<FirstSignOnActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FirstSignOnActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FirstSignOnActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstSignOnActivitySubcomponent.Factory factory);
}
