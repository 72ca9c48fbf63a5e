/*
 * Supplies an AnalyticsEventUseCase by calling UseCasesModule.provideAnalyticsEventUseCase with a
 * DataRepository, a DeviceService and a SessionManager. The constructor and create only store the
 * module and the three providers, so no dependency is resolved until get() runs. get() then
 * resolves them in argument order and passes them to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.data.factory.datasources.device.DeviceService;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideAnalyticsEventUseCaseFactory implements Factory<AnalyticsEventUseCase> {

  private final UseCasesModule module;

  /**
   * The repository is resolved first on each get(), because Java evaluates arguments left to
   * right.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  /**
   * The session manager is resolved last, after the repository and device service.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public UseCasesModule_ProvideAnalyticsEventUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AnalyticsEventUseCase get() {
    // Each call queries all three providers again and calls the module again. Any reuse of
    // instances therefore comes from the providers or the module, not from this class.
    return provideAnalyticsEventUseCase(module, repositoryProvider.get(), deviceServiceProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideAnalyticsEventUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideAnalyticsEventUseCaseFactory(module, repositoryProvider, deviceServiceProvider, sessionManagerProvider);
  }

  /**
   * The static form lets a caller that already holds the three dependencies build the use case
   * without a factory instance. A null from the module throws NullPointerException.
   */
  public static AnalyticsEventUseCase provideAnalyticsEventUseCase(UseCasesModule instance,
      DataRepository repository, DeviceService deviceService, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventUseCase(repository, deviceService, sessionManager));
  }
}
