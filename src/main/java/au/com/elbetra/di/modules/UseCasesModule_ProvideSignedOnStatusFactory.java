/*
 * Builds a SignOnStatusUseCaseImpl from a DataRepository and a SessionManager through
 * UseCasesModule.provideSignedOnStatus. The component obtains the factory via create. get resolves
 * both providers and delegates to the static provideSignedOnStatus, which also serves callers that
 * already hold the instances and refuses a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideSignedOnStatus with the current value of each provider (repository,
 * sessionManager) on every get(); nothing is cached here. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideSignedOnStatusFactory implements Factory<SignOnStatusUseCaseImpl> {
  /**
   * Module instance called by every get.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Assignment only; neither provider is invoked while the factory is built.
   */
  public UseCasesModule_ProvideSignedOnStatusFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SignOnStatusUseCaseImpl get() {
    // The repository is resolved before the session manager. An exception from repositoryProvider
    // means sessionManagerProvider is never asked.
    return provideSignedOnStatus(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideSignedOnStatusFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideSignedOnStatusFactory(module, repositoryProvider, sessionManagerProvider);
  }

  public static SignOnStatusUseCaseImpl provideSignedOnStatus(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module's provideSignedOnStatus
    // returns null, rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSignedOnStatus(repository, sessionManager));
  }
}
