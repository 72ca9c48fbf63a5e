/*
 * Dagger factory for AttendanceRegisterPresenterImpl. It holds providers for the attendance
 * register use case, the logger and the feature flags use case. get() passes their values to
 * newInstance. The static create and newInstance methods let callers build the factory, or a
 * presenter from values they already have, without using the constructor directly.
 */
package au.com.elbetra.ui.attendanceregister.attendance;

import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AttendanceRegisterPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class AttendanceRegisterPresenterImpl_Factory implements Factory<AttendanceRegisterPresenterImpl> {
  /**
   * The providers are final and fixed at construction, so one factory always draws from the same
   * three sources.
   */
  private final Provider<AttendanceRegisterUseCaseImpl> attendanceRegisterUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  public AttendanceRegisterPresenterImpl_Factory(
      Provider<AttendanceRegisterUseCaseImpl> attendanceRegisterUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    this.attendanceRegisterUseCaseProvider = attendanceRegisterUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
  }

  @Override
  public AttendanceRegisterPresenterImpl get() {
    // The providers are read in the order use case, logger, feature flags, which matches the
    // presenter constructor's parameter order.
    return newInstance(attendanceRegisterUseCaseProvider.get(), loggerProvider.get(), featureFlagsUseCaseProvider.get());
  }

  public static AttendanceRegisterPresenterImpl_Factory create(
      Provider<AttendanceRegisterUseCaseImpl> attendanceRegisterUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    return new AttendanceRegisterPresenterImpl_Factory(attendanceRegisterUseCaseProvider, loggerProvider, featureFlagsUseCaseProvider);
  }

  /**
   * This builds a presenter straight from values already in hand, without going through any
   * provider.
   */
  public static AttendanceRegisterPresenterImpl newInstance(
      AttendanceRegisterUseCaseImpl attendanceRegisterUseCase, Logger logger,
      FeatureFlagsUseCase featureFlagsUseCase) {
    return new AttendanceRegisterPresenterImpl(attendanceRegisterUseCase, logger, featureFlagsUseCase);
  }
}
