/*
 * Supplies EmergencyInitialFragmentPresenterImpl instances to a Dagger graph. The graph builds one
 * factory through create or the constructor, and the factory keeps the three providers in final
 * fields. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the presenter constructor. Besides the providers the factory holds no state, so one
 * factory can serve any number of get() calls.
 */
package au.com.elbetra.ui.evacuation;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EmergencyInitialFragmentPresenterImpl from 3 providers. Every get() asks each provider
 * again and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class EmergencyInitialFragmentPresenterImpl_Factory implements Factory<EmergencyInitialFragmentPresenterImpl> {
  /**
   * Supplies the first constructor argument; the same use case type also feeds the progress
   * activity presenter.
   */
  private final Provider<EvacuationUseCase> evacuationUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public EmergencyInitialFragmentPresenterImpl_Factory(
      Provider<EvacuationUseCase> evacuationUseCaseProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.evacuationUseCaseProvider = evacuationUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public EmergencyInitialFragmentPresenterImpl get() {
    // The providers are asked in constructor order: use case, then logger, then analytics service.
    // If any provider throws, no presenter is built.
    return newInstance(evacuationUseCaseProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static EmergencyInitialFragmentPresenterImpl_Factory create(
      Provider<EvacuationUseCase> evacuationUseCaseProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new EmergencyInitialFragmentPresenterImpl_Factory(evacuationUseCaseProvider, loggerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * Can be called without a factory when the three values are already at hand. get() routes
   * through here, so both paths build the presenter the same way, and the argument order must
   * match the presenter constructor.
   */
  public static EmergencyInitialFragmentPresenterImpl newInstance(
      EvacuationUseCase evacuationUseCase, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    return new EmergencyInitialFragmentPresenterImpl(evacuationUseCase, logger, analyticsEventDelegateService);
  }
}
