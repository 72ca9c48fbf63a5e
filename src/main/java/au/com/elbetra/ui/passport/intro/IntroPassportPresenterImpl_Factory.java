/*
 * Builds IntroPassportPresenterImpl from an IntroPassportUseCaseImpl, a Logger and an
 * AnalyticsEventDelegateService. It does so through the Factory get(), which reads three
 * providers, or through newInstance with values already in hand. The providers are kept from
 * construction and only queried inside get().
 */
package au.com.elbetra.ui.passport.intro;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds IntroPassportPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class IntroPassportPresenterImpl_Factory implements Factory<IntroPassportPresenterImpl> {
  private final Provider<IntroPassportUseCaseImpl> introPassportUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the analytics service passed as the presenter's last constructor argument.
   */
  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public IntroPassportPresenterImpl_Factory(
      Provider<IntroPassportUseCaseImpl> introPassportUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.introPassportUseCaseImplProvider = introPassportUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public IntroPassportPresenterImpl get() {
    // Reads the use case, logger and analytics providers left to right. One get() makes three
    // provider calls and one constructor call, and any throw means no presenter is built.
    return newInstance(introPassportUseCaseImplProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static IntroPassportPresenterImpl_Factory create(
      Provider<IntroPassportUseCaseImpl> introPassportUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new IntroPassportPresenterImpl_Factory(introPassportUseCaseImplProvider, loggerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * Forwards the three values unchanged to the constructor, with no checks.
   */
  public static IntroPassportPresenterImpl newInstance(
      IntroPassportUseCaseImpl introPassportUseCaseImpl, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    return new IntroPassportPresenterImpl(introPassportUseCaseImpl, logger, analyticsEventDelegateService);
  }
}
