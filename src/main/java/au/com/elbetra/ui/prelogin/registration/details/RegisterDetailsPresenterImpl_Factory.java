/*
 * Builds RegisterDetailsPresenterImpl objects on request. Six providers are held from
 * construction, and each get call asks every one of them for a value and passes the values, in a
 * fixed order, to newInstance, which calls the presenter's constructor. The static create method
 * wraps a set of providers in a new factory. The static newInstance method builds a presenter
 * straight from values the caller already holds.
 */
package au.com.elbetra.ui.prelogin.registration.details;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDetailsPresenterImpl_Factory implements Factory<RegisterDetailsPresenterImpl> {
  private final Provider<EmailValidationUseCaseImpl> emailValidationUseCaseImplProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<SimpleTextValidationUseCaseImpl> simpleTextValidationUseCaseImplProvider;

  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  /**
   * The providers are stored without checks; a null one is not noticed until get calls it and
   * throws a NullPointerException.
   */
  public RegisterDetailsPresenterImpl_Factory(
      Provider<EmailValidationUseCaseImpl> emailValidationUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<SimpleTextValidationUseCaseImpl> simpleTextValidationUseCaseImplProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    this.emailValidationUseCaseImplProvider = emailValidationUseCaseImplProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.simpleTextValidationUseCaseImplProvider = simpleTextValidationUseCaseImplProvider;
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
  }

  @Override
  public RegisterDetailsPresenterImpl get() {
    return newInstance(emailValidationUseCaseImplProvider.get(), sessionManagerProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get(), simpleTextValidationUseCaseImplProvider.get(), internetConnectionUseCaseImplProvider.get());
  }

  /**
   * Takes its providers in the same order as the constructor, so both must change together if a
   * dependency is added or removed.
   */
  public static RegisterDetailsPresenterImpl_Factory create(
      Provider<EmailValidationUseCaseImpl> emailValidationUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<SimpleTextValidationUseCaseImpl> simpleTextValidationUseCaseImplProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    return new RegisterDetailsPresenterImpl_Factory(emailValidationUseCaseImplProvider, sessionManagerProvider, loggerProvider, analyticsEventDelegateServiceProvider, simpleTextValidationUseCaseImplProvider, internetConnectionUseCaseImplProvider);
  }

  /**
   * Each argument goes to the presenter's constructor in the same position. Adding, removing or
   * reordering a constructor parameter therefore means this method, get, create, the constructor
   * and the provider fields here all have to change in step.
   */
  public static RegisterDetailsPresenterImpl newInstance(
      EmailValidationUseCaseImpl emailValidationUseCaseImpl, SessionManager sessionManager,
      Logger logger, AnalyticsEventDelegateService analyticsEventDelegateService,
      SimpleTextValidationUseCaseImpl simpleTextValidationUseCaseImpl,
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl) {
    return new RegisterDetailsPresenterImpl(emailValidationUseCaseImpl, sessionManager, logger, analyticsEventDelegateService, simpleTextValidationUseCaseImpl, internetConnectionUseCaseImpl);
  }
}
