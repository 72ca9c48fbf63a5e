/*
 * Wires the location engine objects into Dagger. GeofenceAdder feeds GeofenceManager, which joins
 * NetworkAutoSignOnOff, built from the sign-on and sign-off jobs, to form LocationEngineBridge.
 * LocationFilter and LocationManager both wrap that bridge. Every provider except the adder's is
 * @Singleton, so they share one bridge and one geofence manager per component. Context,
 * SessionManager, NotificationUseCase, AnalyticsEventDelegateService and
 * LocationFilter.LocationFilterDelegate must be bound by another module of the same component.
 */
package au.com.elbetra.di.modules

import android.content.Context
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase
import au.com.elbetra.jobs.offline.SignOffJob
import au.com.elbetra.jobs.offline.SignOnJob
import au.com.elbetra.locationengine.GeofenceAdder
import au.com.elbetra.locationengine.GeofenceManager
import au.com.elbetra.locationengine.LocationEngineBridge
import au.com.elbetra.locationengine.LocationFilter
import au.com.elbetra.locationengine.LocationManager
import au.com.elbetra.locationengine.NetworkAutoSignOnOff
import au.com.elbetra.utilities.SessionManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LocationBuilderModule {
/** Returns a provided instance of the location engine bridge.*/
    @Provides
    @Singleton
    fun provideLocationEngineBridge(
        context: Context,
        geofenceManager: GeofenceManager,
        networkAutoSignOnOff: NetworkAutoSignOnOff,
    ): LocationEngineBridge {
        return LocationEngineBridge(context, geofenceManager, networkAutoSignOnOff)
    }

    /** Returns a provided instance of the location filter.*/
    @Provides
    @Singleton
    fun provideLocationFilter(
        context: Context,
        locationEngineBridge: LocationEngineBridge,
        delegate: LocationFilter.LocationFilterDelegate
    ): LocationFilter {
        // The filter is built on the singleton bridge, so it and LocationManager see the same
        // bridge instance.
        return LocationFilter(context, locationEngineBridge, delegate)
    }

    /** Returns a provided instance of the location manager.*/
    @Provides
    @Singleton
    fun provideLocationManager(
        context: Context,
        geofenceManager: GeofenceManager,
        locationEngineBridge: LocationEngineBridge
    ): LocationManager {
        return LocationManager(context, geofenceManager,locationEngineBridge)
    }

    /**
     * This provider is unscoped, so each request constructs a new adder. GeofenceManager is a
     * singleton, so it captures just one adder.
     */
    @Provides
    fun provideGeoFenceAdder(
        context: Context,
        sessionManager: SessionManager
    ): GeofenceAdder {
        return GeofenceAdder(context, sessionManager)
    }

    @Provides
    @Singleton
    fun provideGeoFenceManager(
        context: Context,
        geofenceAdder: GeofenceAdder
    ): GeofenceManager {
        return GeofenceManager(context, geofenceAdder)
    }

    @Provides
    @Singleton
    fun provideSignOffJob(notificationUseCase: NotificationUseCase): SignOffJob {
        return SignOffJob(notificationUseCase)
    }

    @Provides
    @Singleton
    fun provideNetworkAutoSignOff(
        signOffJob: SignOffJob,
        signOnJob: SignOnJob,
        context: Context,
        sessionManager: SessionManager,
        notificationUseCase: NotificationUseCase,
        analyticsEventDelegateService: AnalyticsEventDelegateService
    ): NetworkAutoSignOnOff {
        // This is a positional call. Its order (context, session, notifications, sign-off job,
        // sign-on job, analytics) differs from this method's parameter list. Any reordering must
        // follow NetworkAutoSignOnOff's constructor.
        return NetworkAutoSignOnOff(
            context,
            sessionManager,
            notificationUseCase,
            signOffJob,
            signOnJob,
            analyticsEventDelegateService
        )
    }

    /**
     * Like SignOffJob, this job is a singleton built from the shared NotificationUseCase, so
     * NetworkAutoSignOnOff always receives the same job instance.
     */
    @Provides
    @Singleton
    fun provideSignOnJob(notificationUseCase: NotificationUseCase): SignOnJob {
        return SignOnJob(notificationUseCase)
    }
}
