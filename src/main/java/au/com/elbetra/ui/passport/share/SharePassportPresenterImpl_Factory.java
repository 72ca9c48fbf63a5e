/*
 * Supplies SharePassportPresenterImpl on request. The three stored providers, one per constructor
 * argument, are resolved in get() and passed to newInstance, the only place here that calls the
 * presenter's constructor. Nothing is resolved when the factory itself is created.
 */
package au.com.elbetra.ui.passport.share;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SharePassportPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class SharePassportPresenterImpl_Factory implements Factory<SharePassportPresenterImpl> {
  private final Provider<SharePassportUseCaseImpl> sharePassportUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on every get(), like the other two providers.
   */
  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public SharePassportPresenterImpl_Factory(
      Provider<SharePassportUseCaseImpl> sharePassportUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.sharePassportUseCaseProvider = sharePassportUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public SharePassportPresenterImpl get() {
    // Arguments are fetched in constructor order: use case, logger, analytics service. A throwing
    // provider means no presenter is built.
    return newInstance(sharePassportUseCaseProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static SharePassportPresenterImpl_Factory create(
      Provider<SharePassportUseCaseImpl> sharePassportUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    // Equivalent to the public constructor; the providers are only stored.
    return new SharePassportPresenterImpl_Factory(sharePassportUseCaseProvider, loggerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * Static so a caller holding the three dependencies can build a presenter directly; the
   * parameter order must follow SharePassportPresenterImpl's constructor.
   */
  public static SharePassportPresenterImpl newInstance(
      SharePassportUseCaseImpl sharePassportUseCase, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    return new SharePassportPresenterImpl(sharePassportUseCase, logger, analyticsEventDelegateService);
  }
}
