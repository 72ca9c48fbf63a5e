/*
 * Builds an IntroPassportUseCase via the module's provideIntroPassportUseCase from a session
 * manager, a repository and a user service. The session manager is the first argument here,
 * mirroring the module method. get reads the three providers in that order, and the static method
 * makes the call and checks for null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideIntroPassportUseCase with the current value of each provider
 * (sessionManager, repository, userService) on every get(); nothing is cached here. The component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideIntroPassportUseCaseFactory implements Factory<IntroPassportUseCase> {
  private final UseCasesModule module;

  /**
   * Provider for the session manager, placed first to line up with the module method's first
   * parameter.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserService> userServiceProvider;

  public UseCasesModule_ProvideIntroPassportUseCaseFactory(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DataRepository> repositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IntroPassportUseCase get() {
    // The session manager, repository and user service are resolved left to right before the
    // module is called; a throwing provider stops the rest.
    return provideIntroPassportUseCase(module, sessionManagerProvider.get(), repositoryProvider.get(), userServiceProvider.get());
  }

  public static UseCasesModule_ProvideIntroPassportUseCaseFactory create(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DataRepository> repositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new UseCasesModule_ProvideIntroPassportUseCaseFactory(module, sessionManagerProvider, repositoryProvider, userServiceProvider);
  }

  public static IntroPassportUseCase provideIntroPassportUseCase(UseCasesModule instance,
      SessionManager sessionManager, DataRepository repository, UserService userService) {
    // A null from the module method is reported as a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroPassportUseCase(sessionManager, repository, userService));
  }
}
