/*
 * Supplies an AttendanceRegisterUseCase by calling UseCasesModule.provideAttendanceRegisterUseCase
 * with a DataRepository, a SessionManager and an AnalyticsEventDelegateService. The constructor
 * and create only store the module and providers, so nothing is resolved until get(). get() then
 * resolves the three in that order and passes them to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideAttendanceRegisterUseCaseFactory implements Factory<AttendanceRegisterUseCase> {

  private final UseCasesModule module;

  /**
   * The repository is resolved first on each get(), because Java evaluates arguments left to
   * right.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The analytics delegate is resolved last, so any failure while building it happens after the
   * repository and session manager were already obtained.
   */
  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public UseCasesModule_ProvideAttendanceRegisterUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public AttendanceRegisterUseCase get() {
    // Each call queries all three providers again and calls the module again. Any reuse of
    // instances comes from the providers or the module, not from this class.
    return provideAttendanceRegisterUseCase(module, repositoryProvider.get(), sessionManagerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static UseCasesModule_ProvideAttendanceRegisterUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new UseCasesModule_ProvideAttendanceRegisterUseCaseFactory(module, repositoryProvider, sessionManagerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * The static form lets a caller that already holds the repository, session manager and analytics
   * delegate build the use case without a factory instance. A null from the module throws
   * NullPointerException.
   */
  public static AttendanceRegisterUseCase provideAttendanceRegisterUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceRegisterUseCase(repository, sessionManager, analyticsEventDelegateService));
  }
}
