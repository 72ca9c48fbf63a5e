/*
 * Supplies worker notes presenters to Dagger's graph. create wraps one use case provider in a
 * factory, and each get pulls a use case from it and hands it to newInstance, which calls the
 * presenter's constructor.
 */
package au.com.elbetra.ui.attendanceregister.workernotes;

import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorkerNotesFragmentPresenterImpl from one provider. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class WorkerNotesFragmentPresenterImpl_Factory implements Factory<WorkerNotesFragmentPresenterImpl> {
  /**
   * Read again on every get call, so whether presenters share one use case depends on how this
   * provider is bound.
   */
  private final Provider<WorkerNotesUseCaseImpl> workerNotesUseCaseImplProvider;

  public WorkerNotesFragmentPresenterImpl_Factory(
      Provider<WorkerNotesUseCaseImpl> workerNotesUseCaseImplProvider) {
    this.workerNotesUseCaseImplProvider = workerNotesUseCaseImplProvider;
  }

  @Override
  public WorkerNotesFragmentPresenterImpl get() {
    return newInstance(workerNotesUseCaseImplProvider.get());
  }

  public static WorkerNotesFragmentPresenterImpl_Factory create(
      Provider<WorkerNotesUseCaseImpl> workerNotesUseCaseImplProvider) {
    return new WorkerNotesFragmentPresenterImpl_Factory(workerNotesUseCaseImplProvider);
  }

  public static WorkerNotesFragmentPresenterImpl newInstance(
      WorkerNotesUseCaseImpl workerNotesUseCaseImpl) {
    return new WorkerNotesFragmentPresenterImpl(workerNotesUseCaseImpl);
  }
}
