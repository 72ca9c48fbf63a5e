/*
 * Builds a NotificationUseCase by passing a DataRepository and an AnalyticsEventDelegateService to
 * UseCasesModule.provideNotificationUseCase. The component obtains this Dagger factory through
 * create and later calls get. get resolves both providers and hands the values to the static
 * provideNotificationUseCase, which a caller that already holds the instances can also call
 * directly. The module's result is checked for null before it is returned.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideNotificationUseCase with the current value of each provider
 * (repository, analyticsEventDelegateService) on every get(); nothing is cached here. The component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideNotificationUseCaseFactory implements Factory<NotificationUseCase> {
  /**
   * The one module instance that every get delegates to; it is fixed when the factory is
   * constructed.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  /**
   * Only stores the providers and calls none of them, so neither the repository nor the analytics
   * service is touched until get runs.
   */
  public UseCasesModule_ProvideNotificationUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public NotificationUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the analytics
    // service. If repositoryProvider.get() throws, the analytics provider is never asked and no
    // use case is built.
    return provideNotificationUseCase(module, repositoryProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static UseCasesModule_ProvideNotificationUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new UseCasesModule_ProvideNotificationUseCaseFactory(module, repositoryProvider, analyticsEventDelegateServiceProvider);
  }

  public static NotificationUseCase provideNotificationUseCase(UseCasesModule instance,
      DataRepository repository, AnalyticsEventDelegateService analyticsEventDelegateService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null NotificationUseCase never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUseCase(repository, analyticsEventDelegateService));
  }
}
