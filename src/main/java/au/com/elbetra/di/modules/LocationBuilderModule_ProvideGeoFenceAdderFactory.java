/*
 * Supplies GeofenceAdder instances to Dagger by delegating to
 * LocationBuilderModule.provideGeoFenceAdder. The factory holds the module and the providers for
 * Context and SessionManager. Each get call resolves both providers and passes the values to the
 * static helper, which calls the module and rejects a null result.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.locationengine.GeofenceAdder;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideGeoFenceAdderFactory implements Factory<GeofenceAdder> {
   private final LocationBuilderModule module;

   private final Provider<Context> contextProvider;

   private final Provider<SessionManager> sessionManagerProvider;

   public LocationBuilderModule_ProvideGeoFenceAdderFactory(LocationBuilderModule module,
       Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.sessionManagerProvider = sessionManagerProvider;
   }

   @Override
   public GeofenceAdder get() {
     // Both providers are resolved on every call, so whether the same Context or SessionManager
     // comes back depends on how those providers are scoped.
     return provideGeoFenceAdder(module, contextProvider.get(), sessionManagerProvider.get());
   }

   public static LocationBuilderModule_ProvideGeoFenceAdderFactory create(
       LocationBuilderModule module, Provider<Context> contextProvider,
       Provider<SessionManager> sessionManagerProvider) {
     return new LocationBuilderModule_ProvideGeoFenceAdderFactory(module, contextProvider, sessionManagerProvider);
   }

   public static GeofenceAdder provideGeoFenceAdder(LocationBuilderModule instance, Context context,
       SessionManager sessionManager) {
     // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceAdder(context, sessionManager));
   }
}
