/*
 * Makes SignedOnActivity injectable. Its subcomponent installs SignOnActivityViewModelModule, and
 * that subcomponent's factory is bound into the injector-factory map under SignedOnActivity.class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.SignedOnActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesSignedOnActivity {
    private ActivityBuilderModule_ContributesSignedOnActivity() {
    }

    /**
     * SignOnActivityViewModelModule is installed only here, so its bindings are available when
     * SignedOnActivity is injected but are absent from the parent component.
     */
    @Subcomponent(modules = SignOnActivityViewModelModule.class)
    public interface SignedOnActivitySubcomponent extends AndroidInjector<SignedOnActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignedOnActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SignedOnActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignedOnActivitySubcomponent.Factory factory);

}
