/*
 * Lets the Dagger graph build the briefings use case from a data repository and the session
 * manager. create wraps the two providers in a factory, get resolves them and calls newInstance,
 * and newInstance is the bare constructor call for callers that already hold both objects.
 */
package au.com.elbetra.domain.usecases.briefings;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BriefingsUseCaseImpl from 2 providers. Every get() asks each provider again and constructs
 * a new instance; scoping, if any, is left to the caller.
 */
public final class BriefingsUseCaseImpl_Factory implements Factory<BriefingsUseCaseImpl> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BriefingsUseCaseImpl_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BriefingsUseCaseImpl get() {
    // The repository comes first and the session manager second, matching BriefingsUseCaseImpl's
    // parameter order.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BriefingsUseCaseImpl_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BriefingsUseCaseImpl_Factory(repositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies.
   */
  public static BriefingsUseCaseImpl newInstance(DataRepository repository,
      SessionManager sessionManager) {
    return new BriefingsUseCaseImpl(repository, sessionManager);
  }
}
