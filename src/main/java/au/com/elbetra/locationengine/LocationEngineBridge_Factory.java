/*
 * Dagger factory that builds a LocationEngineBridge from a Context, a GeofenceManager and a
 * NetworkAutoSignOnOff. Each get() pulls one value from each of the three Providers and passes
 * them to newInstance, which calls the injected constructor. The bridge itself makes its own
 * SessionManager and reads the Realm configuration, so neither appears among these providers.
 * Every get() returns a new bridge instance.
 */
package au.com.elbetra.locationengine;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationEngineBridge_Factory implements Factory<LocationEngineBridge> {
    private final Provider<Context> contextProvider;
    private final Provider<GeofenceManager> geofenceManagerProvider;
    private final Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider;

    public LocationEngineBridge_Factory(Provider<Context> contextProvider,
                                        Provider<GeofenceManager> geofenceManagerProvider,
                                        Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider) {
        this.contextProvider = contextProvider;
        this.geofenceManagerProvider = geofenceManagerProvider;
        this.networkAutoSignOnOffProvider = networkAutoSignOnOffProvider;
    }

    @Override
    public LocationEngineBridge get() {
        // The three arguments follow the order of the bridge's constructor, so a change to that
        // signature has to be made here and in newInstance too.
        return newInstance(contextProvider.get(), geofenceManagerProvider.get(),
                networkAutoSignOnOffProvider.get());
    }

    public static LocationEngineBridge_Factory create(Provider<Context> contextProvider,
                                                      Provider<GeofenceManager> geofenceManagerProvider,
                                                      Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider) {
        return new LocationEngineBridge_Factory(contextProvider, geofenceManagerProvider,
                networkAutoSignOnOffProvider);
    }

    /**
     * Static route for building the bridge when no Provider is at hand; get() delegates here so
     * both routes share one construction path.
     */
    public static LocationEngineBridge newInstance(Context context,
                                                   GeofenceManager geofenceManager,
                                                   NetworkAutoSignOnOff networkAutoSignOnOff) {
        return new LocationEngineBridge(context, geofenceManager, networkAutoSignOnOff);
    }
}
