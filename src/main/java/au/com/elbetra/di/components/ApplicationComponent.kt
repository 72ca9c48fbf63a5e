/*
 * Declares the singleton Dagger component that combines the listed modules into one graph for the
 * app's lifetime. Its builder takes the running SOSApplication, so any module can inject it.
 * Because the component extends AndroidInjector, it provides inject for the application object.
 */
package au.com.elbetra.di.components

import au.com.elbetra.SOSApplication
import au.com.elbetra.di.modules.ActivityBuilderModule
import au.com.elbetra.di.modules.AnalyticsModule
import au.com.elbetra.di.modules.ApplicationModule
import au.com.elbetra.di.modules.DataDogLoggerModule
import au.com.elbetra.di.modules.EventModule
import au.com.elbetra.di.modules.FragmentBuilderModule
import au.com.elbetra.di.modules.LocationBuilderModule
import au.com.elbetra.di.modules.NetModule
import au.com.elbetra.di.modules.ServiceBuilderModule
import au.com.elbetra.di.modules.UseCasesModule
import au.com.elbetra.di.modules.ViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * The application graph. It injects only the application itself; activities, fragments and
 * services are injected through the dispatching injector the application receives.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        AnalyticsModule::class,
        EventModule::class,
        NetModule::class,
        LocationBuilderModule::class,
        DataDogLoggerModule::class,
        UseCasesModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        ServiceBuilderModule::class,
        ViewModelModule::class
    ]
)
/**
 * Singleton-scoped bindings in these modules share this component's single instance.
 */
interface ApplicationComponent : AndroidInjector<SOSApplication> {

    @Component.Builder
    interface Builder {
        /**
         * This must be called before build. Dagger's generated build throws when a non-null bound
         * instance was never supplied.
         */
        @BindsInstance
        fun application(application: SOSApplication): Builder

        fun build(): ApplicationComponent
    }
}
