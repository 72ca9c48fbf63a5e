package au.com.elbetra.domain.usecases.workernotes;

import dagger.internal.Factory;

/**
 * WorkerNotesUseCaseImpl has no dependencies, so one shared factory instance serves every caller.
 * Each get() still constructs a new WorkerNotesUseCaseImpl.
 */
public final class WorkerNotesUseCaseImpl_Factory implements Factory<WorkerNotesUseCaseImpl> {
  @Override
  public WorkerNotesUseCaseImpl get() {
    return newInstance();
  }

  public static WorkerNotesUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkerNotesUseCaseImpl newInstance() {
    return new WorkerNotesUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final WorkerNotesUseCaseImpl_Factory INSTANCE = new WorkerNotesUseCaseImpl_Factory();
  }
}
