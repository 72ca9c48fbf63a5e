/*
 * Fills the four @Inject fields of a RegionFetcherJobService from four providers. injectMembers
 * takes one value from each provider and assigns it through the matching static method. Those
 * static methods can also set a single field without an injector instance.
 */
package au.com.elbetra.jobscheduler;

import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects signOnStatusUseCaseImpl, mBridge, geofenceManager and locationManager into an existing
 * RegionFetcherJobService by assigning the fields directly, so they must stay non-private and
 * non-final.
 */
public final class RegionFetcherJobService_MembersInjector implements MembersInjector<RegionFetcherJobService> {
  /**
   * There is one provider per injected field, in the same order as the constructor and create
   * parameters.
   */
  private final Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider;

  private final Provider<LocationEngineBridge> mBridgeProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public RegionFetcherJobService_MembersInjector(
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationEngineBridge> mBridgeProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.signOnStatusUseCaseImplProvider = signOnStatusUseCaseImplProvider;
    this.mBridgeProvider = mBridgeProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * A static factory that gives the same result as calling the constructor with the same four
   * providers.
   */
  public static MembersInjector<RegionFetcherJobService> create(
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationEngineBridge> mBridgeProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new RegionFetcherJobService_MembersInjector(signOnStatusUseCaseImplProvider, mBridgeProvider, geofenceManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(RegionFetcherJobService instance) {
    // get() is called once per injection, so each provider decides whether the service gets a
    // shared or a new instance.
    injectSignOnStatusUseCaseImpl(instance, signOnStatusUseCaseImplProvider.get());
    injectMBridge(instance, mBridgeProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectSignOnStatusUseCaseImpl(RegionFetcherJobService instance,
      SignOnStatusUseCaseImpl signOnStatusUseCaseImpl) {
    // This writes the field directly and makes no null check, so a provider that returns null
    // leaves the field null.
    instance.signOnStatusUseCaseImpl = signOnStatusUseCaseImpl;
  }

  public static void injectMBridge(RegionFetcherJobService instance, LocationEngineBridge mBridge) {
    instance.mBridge = mBridge;
  }

  public static void injectGeofenceManager(RegionFetcherJobService instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectLocationManager(RegionFetcherJobService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
