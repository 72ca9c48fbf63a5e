/*
 * Produces a MenuUseCase from the module's provideMenuUseCase, given a repository, a session
 * manager and a user service. The constructor and create only record the module and providers. get
 * obtains one value from each provider and forwards them to the static method, which can also be
 * called directly with concrete arguments.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.menu.MenuUseCase;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideMenuUseCase with the current value of each provider (repository,
 * sessionManager, userService) on every get(); nothing is cached here. The binding is unscoped, so
 * every injection site gets a new instance.
 */
public final class UseCasesModule_ProvideMenuUseCaseFactory implements Factory<MenuUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a provider, so the lookup is deferred until get.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public UseCasesModule_ProvideMenuUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MenuUseCase get() {
    // Values are fetched repository first, then session manager, then user service, matching the
    // module method's parameters.
    return provideMenuUseCase(module, repositoryProvider.get(), sessionManagerProvider.get(), userServiceProvider.get());
  }

  public static UseCasesModule_ProvideMenuUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Static counterpart of the constructor, with the same argument order.
    return new UseCasesModule_ProvideMenuUseCaseFactory(module, repositoryProvider, sessionManagerProvider, userServiceProvider);
  }

  public static MenuUseCase provideMenuUseCase(UseCasesModule instance, DataRepository repository,
      SessionManager sessionManager, UserService userService) {
    // checkNotNullFromProvides makes a null menu use case fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuUseCase(repository, sessionManager, userService));
  }
}
