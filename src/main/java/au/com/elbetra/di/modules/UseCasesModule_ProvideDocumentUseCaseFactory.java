/*
 * Yields a DocumentsUseCase from the module's provideDocumentUseCase, fed with a repository and a
 * session manager. The constructor only stores references, and no dependency is touched until get,
 * which resolves both providers and delegates to the static method.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideDocumentUseCase with the current value of each provider (repository,
 * sessionManager) on every get(); nothing is cached here. The binding is unscoped, so every
 * injection site gets a new instance.
 */
public final class UseCasesModule_ProvideDocumentUseCaseFactory implements Factory<DocumentsUseCase> {
  private final UseCasesModule module;

  /**
   * Stored as a provider, not a value, so building the factory does not force the repository to be
   * created.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UseCasesModule_ProvideDocumentUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DocumentsUseCase get() {
    // The repository is resolved first, then the session manager; if either provider throws, the
    // module method is not reached.
    return provideDocumentUseCase(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideDocumentUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideDocumentUseCaseFactory(module, repositoryProvider, sessionManagerProvider);
  }

  public static DocumentsUseCase provideDocumentUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentUseCase(repository, sessionManager));
  }
}
