/*
 * Lets Dagger build briefing detail presenters. create wraps the three providers; get resolves the
 * use case, the Datadog Logger and the analytics service in that order and passes them to
 * newInstance. newInstance is the only place that calls the presenter's constructor, and no
 * instance is cached.
 */
package au.com.elbetra.ui.documents.briefingdetails;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BriefingsPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class BriefingsPresenterImpl_Factory implements Factory<BriefingsPresenterImpl> {
  private final Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider;

  public BriefingsPresenterImpl_Factory(Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    this.briefingsUseCaseProvider = briefingsUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventServiceProvider = analyticsEventServiceProvider;
  }

  @Override
  public BriefingsPresenterImpl get() {
    // Arguments are evaluated left to right. If a provider throws, the call stops before later
    // providers are asked and before any presenter exists.
    return newInstance(briefingsUseCaseProvider.get(), loggerProvider.get(), analyticsEventServiceProvider.get());
  }

  public static BriefingsPresenterImpl_Factory create(
      Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    return new BriefingsPresenterImpl_Factory(briefingsUseCaseProvider, loggerProvider, analyticsEventServiceProvider);
  }

  /**
   * Takes ready objects rather than providers, so a caller that already holds all three
   * dependencies can skip the factory. The argument order must match the presenter's constructor.
   */
  public static BriefingsPresenterImpl newInstance(BriefingsUseCaseImpl briefingsUseCase,
      Logger logger, AnalyticsEventDelegateService analyticsEventService) {
    return new BriefingsPresenterImpl(briefingsUseCase, logger, analyticsEventService);
  }
}
