/*
 * Dagger factory that builds a GeofenceManager from a Context and a GeofenceAdder. Each get()
 * pulls one value from each Provider and passes them to newInstance, which always calls the
 * constructor. Every get() therefore returns a new GeofenceManager.
 */
package au.com.elbetra.locationengine;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GeofenceAdder> geofenceAdderProvider;

  public GeofenceManager_Factory(Provider<Context> contextProvider,
      Provider<GeofenceAdder> geofenceAdderProvider) {
    this.contextProvider = contextProvider;
    this.geofenceAdderProvider = geofenceAdderProvider;
  }

  @Override
  public GeofenceManager get() {
    // The GeofenceAdder comes from its own Provider, so how it is built or shared is decided
    // there, not here.
    return newInstance(contextProvider.get(), geofenceAdderProvider.get());
  }

  public static GeofenceManager_Factory create(Provider<Context> contextProvider,
      Provider<GeofenceAdder> geofenceAdderProvider) {
    return new GeofenceManager_Factory(contextProvider, geofenceAdderProvider);
  }

  public static GeofenceManager newInstance(Context context, GeofenceAdder geofenceAdder) {
    return new GeofenceManager(context, geofenceAdder);
  }
}
