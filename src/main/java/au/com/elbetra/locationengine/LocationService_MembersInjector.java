/*
 * Fills the two injected fields of a LocationService the platform has already built. The
 * constructor and create only keep the providers; a value is fetched only when injectMembers runs,
 * which calls get() on each provider once and hands the result to the matching static setter.
 */
package au.com.elbetra.locationengine;

import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects signOnStatusUseCaseImpl and locationEngineBridge into an existing LocationService by
 * assigning the fields directly, so they must stay non-private and non-final.
 */
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  /**
   * Providers are kept rather than values, so each injection asks for its own instance, shared or
   * not as the binding decides.
   */
  private final Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider;

  private final Provider<LocationEngineBridge> locationEngineBridgeProvider;

  public LocationService_MembersInjector(
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationEngineBridge> locationEngineBridgeProvider) {
    this.signOnStatusUseCaseImplProvider = signOnStatusUseCaseImplProvider;
    this.locationEngineBridgeProvider = locationEngineBridgeProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationEngineBridge> locationEngineBridgeProvider) {
    return new LocationService_MembersInjector(signOnStatusUseCaseImplProvider, locationEngineBridgeProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectSignOnStatusUseCaseImpl(instance, signOnStatusUseCaseImplProvider.get());
    // LocationService.onCreate builds its LocationFilter from locationEngineBridge straight after
    // AndroidInjection.inject, so this field must be set by then.
    injectLocationEngineBridge(instance, locationEngineBridgeProvider.get());
  }

  /**
   * Static, so a value already in hand can be assigned without a provider.
   */
  public static void injectSignOnStatusUseCaseImpl(LocationService instance,
      SignOnStatusUseCaseImpl signOnStatusUseCaseImpl) {
    instance.signOnStatusUseCaseImpl = signOnStatusUseCaseImpl;
  }

  public static void injectLocationEngineBridge(LocationService instance,
      LocationEngineBridge locationEngineBridge) {
    instance.locationEngineBridge = locationEngineBridge;
  }
}
