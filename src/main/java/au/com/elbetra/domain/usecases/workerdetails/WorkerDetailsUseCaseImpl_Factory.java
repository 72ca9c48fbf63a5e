/*
 * Lets the Dagger graph build the worker details use case from a data repository, the session
 * manager and the analytics service. create wraps the three providers in a factory, get resolves
 * them and passes them to newInstance, and newInstance is the plain constructor call for code that
 * already holds all three objects.
 */
package au.com.elbetra.domain.usecases.workerdetails;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorkerDetailsUseCaseImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class WorkerDetailsUseCaseImpl_Factory implements Factory<WorkerDetailsUseCaseImpl> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  /**
   * The constructor only stores the providers; none is asked for a value until get runs.
   */
  public WorkerDetailsUseCaseImpl_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public WorkerDetailsUseCaseImpl get() {
    // The providers are asked in the order repository, session manager, then analytics service,
    // the same order as WorkerDetailsUseCaseImpl's parameters.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static WorkerDetailsUseCaseImpl_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new WorkerDetailsUseCaseImpl_Factory(repositoryProvider, sessionManagerProvider, analyticsEventDelegateServiceProvider);
  }

  /**
   * Passes the dependencies straight to the constructor.
   */
  public static WorkerDetailsUseCaseImpl newInstance(DataRepository repository,
      SessionManager sessionManager, AnalyticsEventDelegateService analyticsEventDelegateService) {
    return new WorkerDetailsUseCaseImpl(repository, sessionManager, analyticsEventDelegateService);
  }
}
