/*
 * Dagger factory for WorkerDetailsFragmentPresenterImpl. get() reads the worker details use case
 * provider and the logger provider, then hands both values to newInstance. create wraps the
 * constructor, and newInstance builds a presenter from values a caller already has.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails;

import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorkerDetailsFragmentPresenterImpl from 2 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class WorkerDetailsFragmentPresenterImpl_Factory implements Factory<WorkerDetailsFragmentPresenterImpl> {
  /**
   * This provider and the logger provider are final and set only in the constructor.
   */
  private final Provider<WorkerDetailsUseCaseImpl> workerDetailsUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public WorkerDetailsFragmentPresenterImpl_Factory(
      Provider<WorkerDetailsUseCaseImpl> workerDetailsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.workerDetailsUseCaseProvider = workerDetailsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WorkerDetailsFragmentPresenterImpl get() {
    // The use case is read before the logger, in the constructor's parameter order.
    return newInstance(workerDetailsUseCaseProvider.get(), loggerProvider.get());
  }

  public static WorkerDetailsFragmentPresenterImpl_Factory create(
      Provider<WorkerDetailsUseCaseImpl> workerDetailsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new WorkerDetailsFragmentPresenterImpl_Factory(workerDetailsUseCaseProvider, loggerProvider);
  }

  /**
   * This skips the providers entirely and calls the presenter constructor with the given values.
   */
  public static WorkerDetailsFragmentPresenterImpl newInstance(
      WorkerDetailsUseCaseImpl workerDetailsUseCase, Logger logger) {
    return new WorkerDetailsFragmentPresenterImpl(workerDetailsUseCase, logger);
  }
}
