/*
 * Produces a PermitTeamTabUseCase from a SessionManager and a DataRepository through
 * UseCasesModule.providePermitTeamTabUseCase. The component reaches the factory through create,
 * and each get resolves both providers and forwards them to the static
 * providePermitTeamTabUseCase. A null return from the module becomes a NullPointerException
 * instead of a null dependency.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.providePermitTeamTabUseCase with the current value of each provider
 * (sessionManager, repository) on every get(); nothing is cached here. The component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvidePermitTeamTabUseCaseFactory implements Factory<PermitTeamTabUseCase> {
  /**
   * The module whose providePermitTeamTabUseCase builds each result.
   */
  private final UseCasesModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Only keeps references to the providers, so constructing the factory does not create a session
   * manager or a repository.
   */
  public UseCasesModule_ProvidePermitTeamTabUseCaseFactory(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermitTeamTabUseCase get() {
    // The session manager is resolved before the repository because arguments are evaluated left
    // to right. A failure in the first provider means the repository is never requested.
    return providePermitTeamTabUseCase(module, sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static UseCasesModule_ProvidePermitTeamTabUseCaseFactory create(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    return new UseCasesModule_ProvidePermitTeamTabUseCaseFactory(module, sessionManagerProvider, repositoryProvider);
  }

  public static PermitTeamTabUseCase providePermitTeamTabUseCase(UseCasesModule instance,
      SessionManager sessionManager, DataRepository repository) {
    // Throws NullPointerException if the module method yields null, rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePermitTeamTabUseCase(sessionManager, repository));
  }
}
