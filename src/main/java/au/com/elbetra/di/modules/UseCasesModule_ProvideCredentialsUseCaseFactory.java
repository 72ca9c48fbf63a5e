/*
 * Supplies a CredentialsUseCaseImpl that the module builds from a repository, a session manager
 * and a user service. The three providers are fixed at construction. Each get asks every provider
 * for a value and passes the results, in the order the module method expects, to the static
 * provideCredentialsUseCase.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideCredentialsUseCase with the current value of each provider
 * (repository, sessionManager, userService) on every get(); nothing is cached here. The binding is
 * unscoped, so every injection site gets a new instance.
 */
public final class UseCasesModule_ProvideCredentialsUseCaseFactory implements Factory<CredentialsUseCaseImpl> {
  /**
   * The object whose provideCredentialsUseCase is invoked; any state it holds is reused by every
   * call to get.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public UseCasesModule_ProvideCredentialsUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CredentialsUseCaseImpl get() {
    // All three provider lookups happen before the module method runs, so a failure in any of them
    // leaves the module method uncalled.
    return provideCredentialsUseCase(module, repositoryProvider.get(), sessionManagerProvider.get(), userServiceProvider.get());
  }

  public static UseCasesModule_ProvideCredentialsUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new UseCasesModule_ProvideCredentialsUseCaseFactory(module, repositoryProvider, sessionManagerProvider, userServiceProvider);
  }

  public static CredentialsUseCaseImpl provideCredentialsUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager, UserService userService) {
    // Rejects a null return from the module method with a NullPointerException, so callers of get
    // can rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsUseCase(repository, sessionManager, userService));
  }
}
