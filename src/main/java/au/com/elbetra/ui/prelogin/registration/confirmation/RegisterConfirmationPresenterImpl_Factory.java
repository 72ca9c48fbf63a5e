/*
 * Creates RegisterConfirmationPresenterImpl on demand. Five providers are stored, one per
 * constructor argument, and get() resolves every one of them at call time before passing the
 * values to newInstance, the only place here that invokes the presenter's constructor. Building
 * the factory therefore needs no dependency to exist yet.
 */
package au.com.elbetra.ui.prelogin.registration.confirmation;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterConfirmationPresenterImpl from 5 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class RegisterConfirmationPresenterImpl_Factory implements Factory<RegisterConfirmationPresenterImpl> {
  /**
   * Resolved first in get(); like the other four providers, it is queried anew on every call.
   */
  private final Provider<UserRegisterUseCaseImpl> userRegisterUseCaseImplProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public RegisterConfirmationPresenterImpl_Factory(
      Provider<UserRegisterUseCaseImpl> userRegisterUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.userRegisterUseCaseImplProvider = userRegisterUseCaseImplProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterConfirmationPresenterImpl get() {
    // Argument order matches the constructor: registration use case, session manager, logger,
    // analytics service, user service. A provider that throws stops creation before the presenter
    // exists.
    return newInstance(userRegisterUseCaseImplProvider.get(), sessionManagerProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get(), userServiceProvider.get());
  }

  public static RegisterConfirmationPresenterImpl_Factory create(
      Provider<UserRegisterUseCaseImpl> userRegisterUseCaseImplProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<UserService> userServiceProvider) {
    // Equivalent to the public constructor; no provider is queried here.
    return new RegisterConfirmationPresenterImpl_Factory(userRegisterUseCaseImplProvider, sessionManagerProvider, loggerProvider, analyticsEventDelegateServiceProvider, userServiceProvider);
  }

  /**
   * Static so a caller already holding all five dependencies can construct a presenter without
   * providers; the parameter order must follow RegisterConfirmationPresenterImpl's constructor.
   */
  public static RegisterConfirmationPresenterImpl newInstance(
      UserRegisterUseCaseImpl userRegisterUseCaseImpl, SessionManager sessionManager, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService, UserService userService) {
    return new RegisterConfirmationPresenterImpl(userRegisterUseCaseImpl, sessionManager, logger, analyticsEventDelegateService, userService);
  }
}
