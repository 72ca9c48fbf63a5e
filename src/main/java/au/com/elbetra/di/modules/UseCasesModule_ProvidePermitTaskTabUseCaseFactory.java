/*
 * Builds a PermitTaskTabUseCase from a SessionManager, a DataRepository and an RxBusTaskTab by
 * passing them to UseCasesModule.providePermitTaskTabUseCase. create wraps the module and its
 * three providers. get resolves the providers and delegates to the static
 * providePermitTaskTabUseCase, which callers that already hold real instances can use directly. A
 * null result from the module is rejected before it is returned.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.events.RxBusTaskTab;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.providePermitTaskTabUseCase with the current value of each provider
 * (sessionManager, repository, rxBusTaskTab) on every get(); nothing is cached here. The component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvidePermitTaskTabUseCaseFactory implements Factory<PermitTaskTabUseCase> {
  /**
   * The single module instance that every call to get delegates to.
   */
  private final UseCasesModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<RxBusTaskTab> rxBusTaskTabProvider;

  /**
   * Stores the three providers without calling them, so the session, repository and event bus stay
   * untouched until get.
   */
  public UseCasesModule_ProvidePermitTaskTabUseCaseFactory(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DataRepository> repositoryProvider,
      Provider<RxBusTaskTab> rxBusTaskTabProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxBusTaskTabProvider = rxBusTaskTabProvider;
  }

  @Override
  public PermitTaskTabUseCase get() {
    // The providers resolve in argument order: session manager, then repository, then
    // RxBusTaskTab. An exception from an earlier provider stops the later ones from being asked.
    return providePermitTaskTabUseCase(module, sessionManagerProvider.get(), repositoryProvider.get(), rxBusTaskTabProvider.get());
  }

  public static UseCasesModule_ProvidePermitTaskTabUseCaseFactory create(UseCasesModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DataRepository> repositoryProvider,
      Provider<RxBusTaskTab> rxBusTaskTabProvider) {
    return new UseCasesModule_ProvidePermitTaskTabUseCaseFactory(module, sessionManagerProvider, repositoryProvider, rxBusTaskTabProvider);
  }

  public static PermitTaskTabUseCase providePermitTaskTabUseCase(UseCasesModule instance,
      SessionManager sessionManager, DataRepository repository, RxBusTaskTab rxBusTaskTab) {
    // checkNotNullFromProvides throws NullPointerException if providePermitTaskTabUseCase returns
    // null, so no caller receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providePermitTaskTabUseCase(sessionManager, repository, rxBusTaskTab));
  }
}
