/*
 * Supplies MainActivityViewPresenterImpl instances, which need ten collaborators: two event buses,
 * six use cases or services, a repository and a logger. The factory stores one provider per
 * collaborator. get() pulls all ten in a fixed order and passes them to newInstance, which calls
 * the presenter constructor with the same order. create and the constructor take the providers in
 * that order too, so the four argument lists (fields, create, newInstance, constructor call) must
 * be kept in step whenever a dependency is added, removed or reordered.
 */
package au.com.elbetra.ui.main;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl;
import au.com.elbetra.events.RxBusLocationPermissionResult;
import au.com.elbetra.events.RxBusMainActivity;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainActivityViewPresenterImpl from 10 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class MainActivityViewPresenterImpl_Factory implements Factory<MainActivityViewPresenterImpl> {
  /**
   * Supplies the main-activity event bus, the first argument everywhere.
   */
  private final Provider<RxBusMainActivity> rxBusMainActivityProvider;

  /**
   * A separate bus type for location permission results; second argument.
   */
  private final Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider;

  /**
   * Typed as the concrete CheckForInternetConnectionUseCaseImpl, not an interface, so the graph
   * needs a binding for that exact class.
   */
  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  private final Provider<IntroPassportUseCase> introPassportUseCaseProvider;

  /**
   * Named repositoryProvider but carries the DataRepository; it is fifth in every argument list.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocationServiceUseCase> locationServiceUseCaseProvider;

  /**
   * Also a concrete Impl type, so a binding for the interface alone would not satisfy it.
   */
  private final Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The third concrete Impl dependency; it is last in every argument list.
   */
  private final Provider<GetCompaniesForSiteUseCaseImpl> companiesForSiteUseCaseImplProvider;

  public MainActivityViewPresenterImpl_Factory(
      Provider<RxBusMainActivity> rxBusMainActivityProvider,
      Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<IntroPassportUseCase> introPassportUseCaseProvider,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<GetCompaniesForSiteUseCaseImpl> companiesForSiteUseCaseImplProvider) {
    // The constructor only stores the providers; none is called until get().
    this.rxBusMainActivityProvider = rxBusMainActivityProvider;
    this.rxBusLocationPermissionResultProvider = rxBusLocationPermissionResultProvider;
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
    this.introPassportUseCaseProvider = introPassportUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationServiceUseCaseProvider = locationServiceUseCaseProvider;
    this.signOnStatusUseCaseImplProvider = signOnStatusUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.companiesForSiteUseCaseImplProvider = companiesForSiteUseCaseImplProvider;
  }

  @Override
  public MainActivityViewPresenterImpl get() {
    // All ten providers are called on every get(), in field order. If a provider hands out new
    // objects rather than a shared one, each presenter gets its own copies.
    return newInstance(rxBusMainActivityProvider.get(), rxBusLocationPermissionResultProvider.get(), internetConnectionUseCaseImplProvider.get(), introPassportUseCaseProvider.get(), repositoryProvider.get(), sessionManagerProvider.get(), locationServiceUseCaseProvider.get(), signOnStatusUseCaseImplProvider.get(), loggerProvider.get(), companiesForSiteUseCaseImplProvider.get());
  }

  public static MainActivityViewPresenterImpl_Factory create(
      Provider<RxBusMainActivity> rxBusMainActivityProvider,
      Provider<RxBusLocationPermissionResult> rxBusLocationPermissionResultProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<IntroPassportUseCase> introPassportUseCaseProvider,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<GetCompaniesForSiteUseCaseImpl> companiesForSiteUseCaseImplProvider) {
    return new MainActivityViewPresenterImpl_Factory(rxBusMainActivityProvider, rxBusLocationPermissionResultProvider, internetConnectionUseCaseImplProvider, introPassportUseCaseProvider, repositoryProvider, sessionManagerProvider, locationServiceUseCaseProvider, signOnStatusUseCaseImplProvider, loggerProvider, companiesForSiteUseCaseImplProvider);
  }

  /**
   * The parameter order here is the contract with the presenter constructor, and get() relies on
   * it matching the order of the provider calls.
   */
  public static MainActivityViewPresenterImpl newInstance(RxBusMainActivity rxBusMainActivity,
      RxBusLocationPermissionResult rxBusLocationPermissionResult,
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl,
      IntroPassportUseCase introPassportUseCase, DataRepository repository,
      SessionManager sessionManager, LocationServiceUseCase locationServiceUseCase,
      SignOnStatusUseCaseImpl signOnStatusUseCaseImpl, Logger logger,
      GetCompaniesForSiteUseCaseImpl companiesForSiteUseCaseImpl) {
    return new MainActivityViewPresenterImpl(rxBusMainActivity, rxBusLocationPermissionResult, internetConnectionUseCaseImpl, introPassportUseCase, repository, sessionManager, locationServiceUseCase, signOnStatusUseCaseImpl, logger, companiesForSiteUseCaseImpl);
  }
}
