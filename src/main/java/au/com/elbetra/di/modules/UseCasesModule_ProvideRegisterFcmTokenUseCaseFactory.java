/*
 * Produces a RegisterFcmTokenUseCase from a DataRepository, a SessionManager and Android
 * SharedPreferences by calling UseCasesModule.provideRegisterFcmTokenUseCase. The component builds
 * the factory through create and calls get when the use case is needed. get resolves the three
 * providers and hands the values to the static provideRegisterFcmTokenUseCase, which also serves
 * direct callers and rejects a null result.
 */
package au.com.elbetra.di.modules;

import android.content.SharedPreferences;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideRegisterFcmTokenUseCase with the current value of each provider
 * (repository, sessionManager, sharedPreferences) on every get(); nothing is cached here. The component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory implements Factory<RegisterFcmTokenUseCase> {
  /**
   * Module instance used by every get; fixed at construction.
   */
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the SharedPreferences passed to the module method; which preferences file it returns
   * is decided by whatever binding backs this provider, not by this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only assigns fields, so the repository, session and preferences are not read until get.
   */
  public UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegisterFcmTokenUseCase get() {
    // Resolution order is repository, session manager, then SharedPreferences. An exception from
    // an earlier provider leaves the later ones uncalled.
    return provideRegisterFcmTokenUseCase(module, repositoryProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory(module, repositoryProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  public static RegisterFcmTokenUseCase provideRegisterFcmTokenUseCase(UseCasesModule instance,
      DataRepository repository, SessionManager sessionManager,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterFcmTokenUseCase(repository, sessionManager, sharedPreferences));
  }
}
