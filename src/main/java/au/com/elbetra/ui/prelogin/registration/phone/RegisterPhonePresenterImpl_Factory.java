/*
 * Supplies RegisterPhonePresenterImpl to the dependency graph. The five providers kept at
 * construction are only read in get(), which passes their results, in a fixed order, to
 * newInstance. newInstance in turn calls the presenter's constructor. create mirrors the
 * constructor for the graph's use, and newInstance lets a caller that already holds all five
 * dependencies build a presenter without any provider.
 */
package au.com.elbetra.ui.prelogin.registration.phone;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterPhonePresenterImpl from 5 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class RegisterPhonePresenterImpl_Factory implements Factory<RegisterPhonePresenterImpl> {
  /**
   * Stored for the factory's whole life but not read until get(), so building the factory builds
   * none of the presenter's dependencies.
   */
  private final Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  public RegisterPhonePresenterImpl_Factory(
      Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    this.phoneValidationUseCaseImplProvider = phoneValidationUseCaseImplProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.loggerProvider = loggerProvider;
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
  }

  @Override
  public RegisterPhonePresenterImpl get() {
    // Arguments are evaluated left to right (validation, session, analytics, logger, internet
    // connection). If one provider throws, the later ones are never asked and no presenter is
    // built.
    return newInstance(phoneValidationUseCaseImplProvider.get(), sessionManagerProvider.get(), analyticsEventDelegateServiceProvider.get(), loggerProvider.get(), internetConnectionUseCaseImplProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers need not name the constructor
   * directly.
   */
  public static RegisterPhonePresenterImpl_Factory create(
      Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    return new RegisterPhonePresenterImpl_Factory(phoneValidationUseCaseImplProvider, sessionManagerProvider, analyticsEventDelegateServiceProvider, loggerProvider, internetConnectionUseCaseImplProvider);
  }

  /**
   * Bypasses the providers entirely and checks nothing, so whatever the presenter's constructor
   * does with a null argument applies here unchanged.
   */
  public static RegisterPhonePresenterImpl newInstance(
      PhoneValidationUseCaseImpl phoneValidationUseCaseImpl, SessionManager sessionManager,
      AnalyticsEventDelegateService analyticsEventDelegateService, Logger logger,
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl) {
    return new RegisterPhonePresenterImpl(phoneValidationUseCaseImpl, sessionManager, analyticsEventDelegateService, logger, internetConnectionUseCaseImpl);
  }
}
