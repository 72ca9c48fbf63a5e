/*
 * Builds CredentialUpdatePresenterImpl instances for Dagger from a credentials use case, a Datadog
 * logger and an analytics event service. create or the constructor stores the three providers. get
 * resolves them and passes the values to newInstance, which calls the presenter constructor, so
 * each get call produces a new presenter.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialUpdatePresenterImpl_Factory implements Factory<CredentialUpdatePresenterImpl> {
  private final Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public CredentialUpdatePresenterImpl_Factory(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.credentialsUseCaseImplProvider = credentialsUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public CredentialUpdatePresenterImpl get() {
    // All three providers are asked again on each get. The values are passed in the order
    // newInstance expects: use case, logger, analytics service.
    return newInstance(credentialsUseCaseImplProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static CredentialUpdatePresenterImpl_Factory create(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new CredentialUpdatePresenterImpl_Factory(credentialsUseCaseImplProvider, loggerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * Mirrors the presenter constructor's parameter order, so any change to that constructor has to
   * be repeated here, in get and in create. Since the three parameter types differ, a misordered
   * list fails to compile rather than passing the wrong object.
   */
  public static CredentialUpdatePresenterImpl newInstance(
      CredentialsUseCaseImpl credentialsUseCaseImpl, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    return new CredentialUpdatePresenterImpl(credentialsUseCaseImpl, logger, analyticsEventDelegateService);
  }
}
