/*
 * Produces a PermitsChecksTabUseCase by giving a SessionManager and a DataRepository to
 * UseCasesModule.providePermitsChecksTabUseCase. create builds the factory from the module and its
 * two providers. get resolves those providers at call time and passes them to the static
 * providePermitsChecksTabUseCase, which returns the module's result only if it is not null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.providePermitsChecksTabUseCase with the current value of each provider
 * (sessionManager, repository) on every get(); nothing is cached here. The component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvidePermitsChecksTabUseCaseFactory implements Factory<PermitsChecksTabUseCase> {
  /**
   * The module instance that every get calls into; it is never replaced after construction.
   */
  private final UseCasesModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Assignment only: the providers are not invoked here, so no dependency is looked up while the
   * factory is built.
   */
  public UseCasesModule_ProvidePermitsChecksTabUseCaseFactory(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermitsChecksTabUseCase get() {
    // The SessionManager is obtained first and the DataRepository second. If the session provider
    // throws, the repository provider is skipped.
    return providePermitsChecksTabUseCase(module, sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static UseCasesModule_ProvidePermitsChecksTabUseCaseFactory create(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    return new UseCasesModule_ProvidePermitsChecksTabUseCaseFactory(module, sessionManagerProvider, repositoryProvider);
  }

  public static PermitsChecksTabUseCase providePermitsChecksTabUseCase(UseCasesModule instance,
      SessionManager sessionManager, DataRepository repository) {
    // A null from providePermitsChecksTabUseCase makes checkNotNullFromProvides throw
    // NullPointerException, so a null value cannot be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermitsChecksTabUseCase(sessionManager, repository));
  }
}
