/*
 * Lets the Dagger graph build the intro passport use case from a data repository, the session
 * manager and the user service. create wraps the three providers in a factory, and get resolves
 * them in constructor order before calling newInstance. newInstance is the bare constructor call
 * for code that already holds all three objects.
 */
package au.com.elbetra.domain.usecases.passport;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds IntroPassportUseCaseImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class IntroPassportUseCaseImpl_Factory implements Factory<IntroPassportUseCaseImpl> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get runs.
   */
  public IntroPassportUseCaseImpl_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IntroPassportUseCaseImpl get() {
    // The providers are asked in the order repository, session manager, then user service.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), userServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static IntroPassportUseCaseImpl_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserService> userServiceProvider) {
    return new IntroPassportUseCaseImpl_Factory(repositoryProvider, sessionManagerProvider, userServiceProvider);
  }

  public static IntroPassportUseCaseImpl newInstance(DataRepository repository,
      SessionManager sessionManager, UserService userService) {
    return new IntroPassportUseCaseImpl(repository, sessionManager, userService);
  }
}
