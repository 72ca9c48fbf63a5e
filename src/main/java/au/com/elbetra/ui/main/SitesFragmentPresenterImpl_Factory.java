/*
 * Supplies SitesFragmentPresenterImpl objects to a Dagger graph. The constructor or create() only
 * stores the four providers. get() reads one value from each, in the presenter constructor's
 * parameter order, and passes them to newInstance, which calls that constructor. Callers that
 * already hold the dependencies can use newInstance on its own and skip the providers.
 */
package au.com.elbetra.ui.main;

import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
import au.com.elbetra.events.RxBusLocationPermissionResult;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SitesFragmentPresenterImpl from 4 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class SitesFragmentPresenterImpl_Factory implements Factory<SitesFragmentPresenterImpl> {
  private final Provider<GetListOfSitesNearByUseCaseImpl> getListOfSitesNearByUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider;

  private final Provider<LocationServiceUseCase> locationServiceUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved before get(); a
   * null provider is accepted here and fails only when get() dereferences it.
   */
  public SitesFragmentPresenterImpl_Factory(
      Provider<GetListOfSitesNearByUseCaseImpl> getListOfSitesNearByUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider) {
    this.getListOfSitesNearByUseCaseImplProvider = getListOfSitesNearByUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusLocationPermissionResultProvider = rxBusLocationPermissionResultProvider;
    this.locationServiceUseCaseProvider = locationServiceUseCaseProvider;
  }

  @Override
  public SitesFragmentPresenterImpl get() {
    // Providers are asked left to right; if one throws, the later ones are never called and no
    // presenter is built.
    return newInstance(getListOfSitesNearByUseCaseImplProvider.get(), loggerProvider.get(), rxBusLocationPermissionResultProvider.get(), locationServiceUseCaseProvider.get());
  }

  public static SitesFragmentPresenterImpl_Factory create(
      Provider<GetListOfSitesNearByUseCaseImpl> getListOfSitesNearByUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider) {
    // Wraps the providers without invoking them, exactly like the public constructor.
    return new SitesFragmentPresenterImpl_Factory(getListOfSitesNearByUseCaseImplProvider, loggerProvider, rxBusLocationPermissionResultProvider, locationServiceUseCaseProvider);
  }

  public static SitesFragmentPresenterImpl newInstance(
      GetListOfSitesNearByUseCaseImpl getListOfSitesNearByUseCaseImpl, Logger logger,
      RxBusLocationPermissionResult rxBusLocationPermissionResult,
      LocationServiceUseCase locationServiceUseCase) {
    // No argument is checked here, so any null value reaches the presenter constructor unchanged.
    return new SitesFragmentPresenterImpl(getListOfSitesNearByUseCaseImpl, logger, rxBusLocationPermissionResult, locationServiceUseCase);
  }
}
