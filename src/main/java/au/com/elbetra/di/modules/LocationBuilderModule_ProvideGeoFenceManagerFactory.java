/*
 * Supplies GeofenceManager instances to Dagger from LocationBuilderModule.provideGeoFenceManager,
 * taking a Context and a GeofenceAdder from injected providers. get resolves both providers on
 * each call and routes them through the static provideGeoFenceManager helper. That helper can also
 * be called directly with ready-made arguments.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.locationengine.GeofenceAdder;
import au.com.elbetra.locationengine.GeofenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideGeoFenceManagerFactory implements Factory<GeofenceManager> {
   private final LocationBuilderModule module;

   private final Provider<Context> contextProvider;

   /**
    * GeofenceAdder arrives through a provider rather than as an instance, so it is created or
    * looked up only when get runs.
    */
   private final Provider<GeofenceAdder> geofenceAdderProvider;

   public LocationBuilderModule_ProvideGeoFenceManagerFactory(LocationBuilderModule module,
       Provider<Context> contextProvider, Provider<GeofenceAdder> geofenceAdderProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.geofenceAdderProvider = geofenceAdderProvider;
   }

   @Override
   public GeofenceManager get() {
     return provideGeoFenceManager(module, contextProvider.get(), geofenceAdderProvider.get());
   }

   public static LocationBuilderModule_ProvideGeoFenceManagerFactory create(
       LocationBuilderModule module, Provider<Context> contextProvider,
       Provider<GeofenceAdder> geofenceAdderProvider) {
     return new LocationBuilderModule_ProvideGeoFenceManagerFactory(module, contextProvider, geofenceAdderProvider);
   }

   public static GeofenceManager provideGeoFenceManager(LocationBuilderModule instance, Context context,
       GeofenceAdder geofenceAdder) {
     // A null from the module method fails here with a NullPointerException instead of being
     // injected.
     return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceManager(context, geofenceAdder));
   }
}
