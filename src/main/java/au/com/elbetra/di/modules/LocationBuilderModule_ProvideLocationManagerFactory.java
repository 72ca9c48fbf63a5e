/*
 * Supplies the app's own LocationManager, the one from au.com.elbetra.locationengine rather than
 * android.location, to Dagger. It does this by calling
 * LocationBuilderModule.provideLocationManager with a Context, a GeofenceManager and a
 * LocationEngineBridge. get resolves each provider in that order and hands the values to the
 * static helper, which invokes the module and throws on a null result.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
   private final LocationBuilderModule module;

   private final Provider<Context> contextProvider;

   private final Provider<GeofenceManager> geofenceManagerProvider;

   private final Provider<LocationEngineBridge> locationEngineBridgeProvider;

   /**
    * Arguments are stored as given. create is the static equivalent of this constructor and adds
    * no checks.
    */
   public LocationBuilderModule_ProvideLocationManagerFactory(LocationBuilderModule module,
       Provider<Context> contextProvider, Provider<GeofenceManager> geofenceManagerProvider,
       Provider<LocationEngineBridge> locationEngineBridgeProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.geofenceManagerProvider = geofenceManagerProvider;
     this.locationEngineBridgeProvider = locationEngineBridgeProvider;
   }

   @Override
   public LocationManager get() {
     // Every call builds a fresh set of arguments from the providers. Any sharing of
     // GeofenceManager or LocationEngineBridge between callers comes from how those providers are
     // scoped, not from this factory.
     return provideLocationManager(module, contextProvider.get(), geofenceManagerProvider.get(), locationEngineBridgeProvider.get());
   }

   public static LocationBuilderModule_ProvideLocationManagerFactory create(
       LocationBuilderModule module, Provider<Context> contextProvider,
       Provider<GeofenceManager> geofenceManagerProvider,
       Provider<LocationEngineBridge> locationEngineBridgeProvider) {
     return new LocationBuilderModule_ProvideLocationManagerFactory(module, contextProvider, geofenceManagerProvider, locationEngineBridgeProvider);
   }

   public static LocationManager provideLocationManager(LocationBuilderModule instance,
       Context context, GeofenceManager geofenceManager,
       LocationEngineBridge locationEngineBridge) {
     return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context, geofenceManager, locationEngineBridge));
   }
}
