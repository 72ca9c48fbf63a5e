/*
 * Produces an UpdateEnrolmentUseCaseImpl from a DataRepository and a SessionManager via
 * UseCasesModule.provideUpdateEnrolmentUseCase. create builds the factory from the module and both
 * providers. get resolves the providers at call time and passes them to the static
 * provideUpdateEnrolmentUseCase, which callers holding instances can use directly and which throws
 * on a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideUpdateEnrolmentUseCase with the current value of each provider
 * (repository, sessionManager) on every get(); nothing is cached here. The component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory implements Factory<UpdateEnrolmentUseCaseImpl> {
  /**
   * The module whose provideUpdateEnrolmentUseCase every get delegates to.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers unresolved, so building the factory does not obtain a repository or a
   * session manager.
   */
  public UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UpdateEnrolmentUseCaseImpl get() {
    // Left-to-right evaluation asks for the repository first and the session manager second. A
    // throw from the repository provider skips the session provider entirely.
    return provideUpdateEnrolmentUseCase(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory(module, repositoryProvider, sessionManagerProvider);
  }

  public static UpdateEnrolmentUseCaseImpl provideUpdateEnrolmentUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEnrolmentUseCase(repository, sessionManager));
  }
}
