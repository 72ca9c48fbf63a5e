/*
 * Creates a GetListOfSitesNearByUseCaseImpl through the module's provideNearByListOfSites, fed
 * with a repository, a session manager and a user service. The factory keeps its module and
 * providers in final fields. get resolves the three dependencies and passes them to the static
 * method, the one place in this class that calls the module and checks the result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideNearByListOfSites with the current value of each provider
 * (repository, sessionManager, userService) on every get(); nothing is cached here. The component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideNearByListOfSitesFactory implements Factory<GetListOfSitesNearByUseCaseImpl> {
  private final UseCasesModule module;

  /**
   * Repository provider; querying it is deferred until get.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public UseCasesModule_ProvideNearByListOfSitesFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetListOfSitesNearByUseCaseImpl get() {
    // Providers are resolved left to right, and an exception from any of them, or from the module
    // method, propagates unchanged out of get.
    return provideNearByListOfSites(module, repositoryProvider.get(), sessionManagerProvider.get(), userServiceProvider.get());
  }

  public static UseCasesModule_ProvideNearByListOfSitesFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Static equivalent of the constructor, taking the same four arguments.
    return new UseCasesModule_ProvideNearByListOfSitesFactory(module, repositoryProvider, sessionManagerProvider, userServiceProvider);
  }

  public static GetListOfSitesNearByUseCaseImpl provideNearByListOfSites(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager, UserService userService) {
    // A null from provideNearByListOfSites is turned into a NullPointerException before it can
    // reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNearByListOfSites(repository, sessionManager, userService));
  }
}
