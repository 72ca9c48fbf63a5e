/*
 * Supplies a BriefingsUseCase by calling UseCasesModule.provideBriefingUseCase with a
 * DataRepository and a SessionManager from their providers. The constructor and create only store
 * references, so the dependencies are resolved on each get(). get() takes the repository first,
 * then the session manager, and the static helper throws NullPointerException on a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideBriefingUseCaseFactory implements Factory<BriefingsUseCase> {

  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UseCasesModule_ProvideBriefingUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BriefingsUseCase get() {
    // Both providers are queried again on every call, and nothing is cached here.
    return provideBriefingUseCase(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideBriefingUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideBriefingUseCaseFactory(module, repositoryProvider, sessionManagerProvider);
  }

  /**
   * The static form lets a caller that already holds the repository and session manager build the
   * use case without a factory instance.
   */
  public static BriefingsUseCase provideBriefingUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBriefingUseCase(repository, sessionManager));
  }
}
