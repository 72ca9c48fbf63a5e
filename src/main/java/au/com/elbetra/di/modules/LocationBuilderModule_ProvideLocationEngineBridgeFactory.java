/*
 * Supplies LocationEngineBridge to Dagger by calling
 * LocationBuilderModule.provideLocationEngineBridge with a Context, a GeofenceManager and a
 * NetworkAutoSignOnOff. Each of these comes from its own provider and is resolved when get runs.
 * The static helper then invokes the module and refuses a null result. The constructor and create
 * only store the providers, so nothing downstream is built until get is called.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.NetworkAutoSignOnOff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideLocationEngineBridgeFactory implements Factory<LocationEngineBridge> {
   private final LocationBuilderModule module;

   private final Provider<Context> contextProvider;

   private final Provider<GeofenceManager> geofenceManagerProvider;

   private final Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider;

   public LocationBuilderModule_ProvideLocationEngineBridgeFactory(LocationBuilderModule module,
       Provider<Context> contextProvider, Provider<GeofenceManager> geofenceManagerProvider,
       Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.geofenceManagerProvider = geofenceManagerProvider;
     this.networkAutoSignOnOffProvider = networkAutoSignOnOffProvider;
   }

   @Override
   public LocationEngineBridge get() {
     // The three providers are called in argument order: Context, then GeofenceManager, then
     // NetworkAutoSignOnOff. Any side effects of building them happen in that order.
     return provideLocationEngineBridge(module, contextProvider.get(), geofenceManagerProvider.get(), networkAutoSignOnOffProvider.get());
   }

   public static LocationBuilderModule_ProvideLocationEngineBridgeFactory create(
       LocationBuilderModule module, Provider<Context> contextProvider,
       Provider<GeofenceManager> geofenceManagerProvider,
       Provider<NetworkAutoSignOnOff> networkAutoSignOnOffProvider) {
     return new LocationBuilderModule_ProvideLocationEngineBridgeFactory(module, contextProvider, geofenceManagerProvider, networkAutoSignOnOffProvider);
   }

   public static LocationEngineBridge provideLocationEngineBridge(LocationBuilderModule instance,
       Context context, GeofenceManager geofenceManager,
       NetworkAutoSignOnOff networkAutoSignOnOff) {
     // Throws a NullPointerException if the module returns null.
     return Preconditions.checkNotNullFromProvides(instance.provideLocationEngineBridge(context, geofenceManager, networkAutoSignOnOff));
   }
}
