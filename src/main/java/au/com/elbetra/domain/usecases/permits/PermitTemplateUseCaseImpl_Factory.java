/*
 * Lets the Dagger graph build the permit template use case. Unlike the other use case factories
 * here, the session manager comes before the repository, both in the providers and in the
 * constructor call. create wraps the providers, get resolves them, and newInstance builds directly
 * from resolved objects.
 */
package au.com.elbetra.domain.usecases.permits;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PermitTemplateUseCaseImpl from 2 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class PermitTemplateUseCaseImpl_Factory implements Factory<PermitTemplateUseCaseImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> repositoryProvider;

  public PermitTemplateUseCaseImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermitTemplateUseCaseImpl get() {
    // The order is session manager, then repository, matching PermitTemplateUseCaseImpl's
    // constructor. Swapping the two would not compile, since the types differ.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static PermitTemplateUseCaseImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> repositoryProvider) {
    return new PermitTemplateUseCaseImpl_Factory(sessionManagerProvider, repositoryProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, with no provider lookup.
   */
  public static PermitTemplateUseCaseImpl newInstance(SessionManager sessionManager,
      DataRepository repository) {
    return new PermitTemplateUseCaseImpl(sessionManager, repository);
  }
}
