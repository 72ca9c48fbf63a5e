/*
 * Makes Dagger generate an AndroidInjector subcomponent for each of LocationService,
 * RegionFetcherJobService and SosFcmListenerService, so dagger.android can field-inject each
 * service by finding the injector registered for its class. A service with no such entry cannot be
 * injected this way.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService
import au.com.elbetra.jobscheduler.RegionFetcherJobService
import au.com.elbetra.locationengine.LocationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributeLocationService(): LocationService
    @ContributesAndroidInjector
    abstract fun contributeRegionFetcherJobService(): RegionFetcherJobService
    @ContributesAndroidInjector
    abstract fun contributeSoSGcmListenerService(): SosFcmListenerService
}
