/*
 * Builds a ShowUserPassportUseCaseImpl from a DataRepository, a SessionManager and a UserService
 * via UseCasesModule.provideShowPassportUseCase. create supplies the module and providers. get
 * resolves the providers in parameter order and forwards them to the static
 * provideShowPassportUseCase, which callers holding the instances can call directly. A null return
 * from the module is turned into an exception.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideShowPassportUseCase with the current value of each provider
 * (repository, sessionManager, userService) on every get(); nothing is cached here. The binding is
 * unscoped, so every injection site gets a new instance.
 */
public final class UseCasesModule_ProvideShowPassportUseCaseFactory implements Factory<ShowUserPassportUseCaseImpl> {
  /**
   * The module instance that every get delegates to.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Stores the providers without resolving them, so no repository, session or user service is
   * obtained until get.
   */
  public UseCasesModule_ProvideShowPassportUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ShowUserPassportUseCaseImpl get() {
    // The repository resolves first, then the session manager, then the user service. If an
    // earlier provider throws, the later providers are not called and no use case is built.
    return provideShowPassportUseCase(module, repositoryProvider.get(), sessionManagerProvider.get(), userServiceProvider.get());
  }

  public static UseCasesModule_ProvideShowPassportUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    return new UseCasesModule_ProvideShowPassportUseCaseFactory(module, repositoryProvider, sessionManagerProvider, userServiceProvider);
  }

  public static ShowUserPassportUseCaseImpl provideShowPassportUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager, UserService userService) {
    // Throws NullPointerException if provideShowPassportUseCase returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideShowPassportUseCase(repository, sessionManager, userService));
  }
}
