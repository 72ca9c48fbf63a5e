/*
 * Supplies a GetCompaniesForSiteUseCaseImpl by calling UseCasesModule.provideCompaniesForSite with
 * a DataRepository and a SessionManager from their providers. The binding key is the concrete Impl
 * class, so injection points must ask for that class. get() resolves the repository first, then
 * the session manager, and the static helper throws NullPointerException on a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideCompaniesForSiteFactory implements Factory<GetCompaniesForSiteUseCaseImpl> {

  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UseCasesModule_ProvideCompaniesForSiteFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetCompaniesForSiteUseCaseImpl get() {
    // Both providers are queried again on every call, and nothing is cached in this class.
    return provideCompaniesForSite(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static UseCasesModule_ProvideCompaniesForSiteFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCasesModule_ProvideCompaniesForSiteFactory(module, repositoryProvider, sessionManagerProvider);
  }

  /**
   * The static form lets a caller that already holds the repository and session manager build the
   * use case without a factory instance.
   */
  public static GetCompaniesForSiteUseCaseImpl provideCompaniesForSite(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompaniesForSite(repository, sessionManager));
  }
}
