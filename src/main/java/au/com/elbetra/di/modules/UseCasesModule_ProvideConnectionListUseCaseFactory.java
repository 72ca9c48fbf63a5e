/*
 * Produces a ConnectionListUseCaseImpl from a repository, a user service and a session manager, in
 * that order, which is also the parameter order of the module's provideConnectionListUseCase. The
 * constructor and create only store the providers. get resolves them and hands off to the static
 * method, which makes the module call and checks the result for null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideConnectionListUseCase with the current value of each provider
 * (repository, userService, sessionManager) on every get(); nothing is cached here. The binding is
 * unscoped, so every injection site gets a new instance.
 */
public final class UseCasesModule_ProvideConnectionListUseCaseFactory implements Factory<ConnectionListUseCaseImpl> {
  private final UseCasesModule module;

  /**
   * Held as a provider, so the repository is looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UseCasesModule_ProvideConnectionListUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConnectionListUseCaseImpl get() {
    // Arguments are resolved left to right: repository, then user service, then session manager.
    // An exception from one provider stops the later ones and propagates out of get.
    return provideConnectionListUseCase(module, repositoryProvider.get(), userServiceProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideConnectionListUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideConnectionListUseCaseFactory(module, repositoryProvider, userServiceProvider, sessionManagerProvider);
  }

  public static ConnectionListUseCaseImpl provideConnectionListUseCase(UseCasesModule instance,
      DataRepository repository, UserService userService, SessionManager sessionManager) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being handed back to the caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionListUseCase(repository, userService, sessionManager));
  }
}
