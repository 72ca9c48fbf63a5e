/*
 * Creates a PermitsUseCase from a DataRepository and a SessionManager via
 * UseCasesModule.providePermitsUseCase. The component gets the factory from create, and each get
 * resolves both providers and forwards them to the static providePermitsUseCase. That static
 * method also serves callers holding ready instances, and it refuses a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.providePermitsUseCase with the current value of each provider (repository,
 * sessionManager) on every get(); nothing is cached here. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvidePermitsUseCaseFactory implements Factory<PermitsUseCase> {
  /**
   * Module instance used by every get.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers unresolved; the repository and session manager are fetched only inside
   * get.
   */
  public UseCasesModule_ProvidePermitsUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PermitsUseCase get() {
    // The repository is resolved before the session manager, matching the parameter order of the
    // module method. An exception from repositoryProvider leaves the session provider uncalled.
    return providePermitsUseCase(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvidePermitsUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvidePermitsUseCaseFactory(module, repositoryProvider, sessionManagerProvider);
  }

  public static PermitsUseCase providePermitsUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermitsUseCase(repository, sessionManager));
  }
}
