/*
 * Supplies LocationFilter to Dagger from LocationBuilderModule.provideLocationFilter, feeding it a
 * Context, a LocationEngineBridge and a LocationFilter.LocationFilterDelegate. The constructor and
 * create only store the providers. get resolves all three in argument order and passes them to the
 * static helper, which calls the module and rejects a null return.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideLocationFilterFactory implements Factory<LocationFilter> {
   private final LocationBuilderModule module;

   private final Provider<Context> contextProvider;

   private final Provider<LocationEngineBridge> locationEngineBridgeProvider;

   /**
    * The delegate has the nested type LocationFilter.LocationFilterDelegate, so the graph must
    * hold a binding for that exact type before this factory can be used.
    */
   private final Provider<LocationFilter.LocationFilterDelegate> delegateProvider;

   public LocationBuilderModule_ProvideLocationFilterFactory(LocationBuilderModule module,
       Provider<Context> contextProvider,
       Provider<LocationEngineBridge> locationEngineBridgeProvider,
       Provider<LocationFilter.LocationFilterDelegate> delegateProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.locationEngineBridgeProvider = locationEngineBridgeProvider;
     this.delegateProvider = delegateProvider;
   }

   @Override
   public LocationFilter get() {
     return provideLocationFilter(module, contextProvider.get(), locationEngineBridgeProvider.get(), delegateProvider.get());
   }

   public static LocationBuilderModule_ProvideLocationFilterFactory create(
       LocationBuilderModule module, Provider<Context> contextProvider,
       Provider<LocationEngineBridge> locationEngineBridgeProvider,
       Provider<LocationFilter.LocationFilterDelegate> delegateProvider) {
     return new LocationBuilderModule_ProvideLocationFilterFactory(module, contextProvider, locationEngineBridgeProvider, delegateProvider);
   }

   public static LocationFilter provideLocationFilter(LocationBuilderModule instance,
       Context context, LocationEngineBridge locationEngineBridge,
       LocationFilter.LocationFilterDelegate delegate) {
     // A null filter from the module becomes a NullPointerException here rather than a null
     // injection.
     return Preconditions.checkNotNullFromProvides(instance.provideLocationFilter(context, locationEngineBridge, delegate));
   }
}
