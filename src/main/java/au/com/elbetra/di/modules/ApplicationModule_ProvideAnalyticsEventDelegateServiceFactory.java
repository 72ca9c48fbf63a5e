/*
 * Builds the AnalyticsEventDelegateService from an AnalyticsEventUseCase. create wraps the
 * ApplicationModule and a use-case provider. Each get asks that provider for a use case and passes
 * it to the static provideAnalyticsEventDelegateService, which delegates to the module and fails
 * on a null result. The class stores no service between calls.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory implements Factory<AnalyticsEventDelegateService> {
  private final ApplicationModule module;

  /**
   * This provider is read afresh on every get, so each service is built around whatever use case
   * the provider returns at that moment.
   */
  private final Provider<AnalyticsEventUseCase> analyticsEventUseCaseProvider;

  public ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory(ApplicationModule module,
      Provider<AnalyticsEventUseCase> analyticsEventUseCaseProvider) {
    this.module = module;
    this.analyticsEventUseCaseProvider = analyticsEventUseCaseProvider;
  }

  @Override
  public AnalyticsEventDelegateService get() {
    return provideAnalyticsEventDelegateService(module, analyticsEventUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory create(
      ApplicationModule module,
      Provider<AnalyticsEventUseCase> analyticsEventUseCaseProvider) {
    return new ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory(module, analyticsEventUseCaseProvider);
  }

  public static AnalyticsEventDelegateService provideAnalyticsEventDelegateService(
      ApplicationModule instance, AnalyticsEventUseCase analyticsEventUseCase) {
    // A null from the module's method raises NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventDelegateService(analyticsEventUseCase));
  }
}
