/*
 * Produces DocumentsFragmentPresenter objects from eleven providers: two RxBus types, five use
 * cases, a DataRepository, a Logger, a SessionManager and a UserService. The constructor or
 * create() stores the providers. get() reads them in one fixed order and forwards the values to
 * newInstance, which calls the presenter constructor with the same order. A change to the
 * presenter constructor therefore means updating the fields, both parameter lists and both call
 * sites together.
 */
package au.com.elbetra.ui.main.documents;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DocumentsFragmentPresenter from 11 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class DocumentsFragmentPresenter_Factory implements Factory<DocumentsFragmentPresenter> {
  /**
   * The field order mirrors the constructor parameters and the argument order used in get(); each
   * field is final and set once.
   */
  private final Provider<RxBusPassport> rxBusPassportProvider;

  private final Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider;

  private final Provider<InductionsUseCase> inductionsUseCaseProvider;

  private final Provider<DocumentsUseCase> documentsUseCaseProvider;

  private final Provider<PermitsUseCase> permitsUseCaseProvider;

  /**
   * The sixth provider; its value is passed as the repository argument, sixth in newInstance.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BriefingsUseCase> briefingsUseCaseProvider;

  /**
   * Stores all eleven providers without calling any, so no use case, repository or service is
   * created before get(); a null provider is only noticed when get() dereferences it.
   */
  public DocumentsFragmentPresenter_Factory(Provider<RxBusPassport> rxBusPassportProvider,
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<InductionsUseCase> inductionsUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider,
      Provider<PermitsUseCase> permitsUseCaseProvider, Provider<DataRepository> repositoryProvider,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserService> userServiceProvider,
      Provider<BriefingsUseCase> briefingsUseCaseProvider) {
    this.rxBusPassportProvider = rxBusPassportProvider;
    this.rxBusSigOnActivityProvider = rxBusSigOnActivityProvider;
    this.inductionsUseCaseProvider = inductionsUseCaseProvider;
    this.documentsUseCaseProvider = documentsUseCaseProvider;
    this.permitsUseCaseProvider = permitsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.briefingsUseCaseProvider = briefingsUseCaseProvider;
  }

  @Override
  public DocumentsFragmentPresenter get() {
    // Each provider is asked exactly once per call, from rxBusPassportProvider through
    // briefingsUseCaseProvider. If one of them throws, the providers after it are skipped and no
    // presenter is returned.
    return newInstance(rxBusPassportProvider.get(), rxBusSigOnActivityProvider.get(), inductionsUseCaseProvider.get(), documentsUseCaseProvider.get(), permitsUseCaseProvider.get(), repositoryProvider.get(), loggerProvider.get(), featureFlagsUseCaseProvider.get(), sessionManagerProvider.get(), userServiceProvider.get(), briefingsUseCaseProvider.get());
  }

  public static DocumentsFragmentPresenter_Factory create(
      Provider<RxBusPassport> rxBusPassportProvider,
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<InductionsUseCase> inductionsUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider,
      Provider<PermitsUseCase> permitsUseCaseProvider, Provider<DataRepository> repositoryProvider,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserService> userServiceProvider,
      Provider<BriefingsUseCase> briefingsUseCaseProvider) {
    // Static entry point with the same effect as the constructor; the providers are wrapped, not
    // invoked.
    return new DocumentsFragmentPresenter_Factory(rxBusPassportProvider, rxBusSigOnActivityProvider, inductionsUseCaseProvider, documentsUseCaseProvider, permitsUseCaseProvider, repositoryProvider, loggerProvider, featureFlagsUseCaseProvider, sessionManagerProvider, userServiceProvider, briefingsUseCaseProvider);
  }

  public static DocumentsFragmentPresenter newInstance(RxBusPassport rxBusPassport,
      RxBusSigOnActivity rxBusSigOnActivity, InductionsUseCase inductionsUseCase,
      DocumentsUseCase documentsUseCase, PermitsUseCase permitsUseCase, DataRepository repository,
      Logger logger, FeatureFlagsUseCase featureFlagsUseCase, SessionManager sessionManager,
      UserService userService, BriefingsUseCase briefingsUseCase) {
    // Builds the presenter straight from ready values, bypassing the providers entirely; no
    // argument is checked, so any null reaches the presenter constructor.
    return new DocumentsFragmentPresenter(rxBusPassport, rxBusSigOnActivity, inductionsUseCase, documentsUseCase, permitsUseCase, repository, logger, featureFlagsUseCase, sessionManager, userService, briefingsUseCase);
  }
}
