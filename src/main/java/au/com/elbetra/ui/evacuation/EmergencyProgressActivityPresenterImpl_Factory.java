/*
 * Supplies EmergencyProgressActivityPresenterImpl instances. The factory holds an evacuation use
 * case provider and a logger provider. get() pulls one value from each and passes them to
 * newInstance, which calls the presenter constructor. create is a static shortcut to the
 * constructor that takes the same two providers.
 */
package au.com.elbetra.ui.evacuation;

import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EmergencyProgressActivityPresenterImpl from 2 providers. Every get() asks each provider
 * again and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class EmergencyProgressActivityPresenterImpl_Factory implements Factory<EmergencyProgressActivityPresenterImpl> {
  private final Provider<EvacuationUseCase> evacuationUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public EmergencyProgressActivityPresenterImpl_Factory(
      Provider<EvacuationUseCase> evacuationUseCaseProvider, Provider<Logger> loggerProvider) {
    this.evacuationUseCaseProvider = evacuationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EmergencyProgressActivityPresenterImpl get() {
    // The use case is fetched before the logger, in the same order as the constructor parameters.
    return newInstance(evacuationUseCaseProvider.get(), loggerProvider.get());
  }

  public static EmergencyProgressActivityPresenterImpl_Factory create(
      Provider<EvacuationUseCase> evacuationUseCaseProvider, Provider<Logger> loggerProvider) {
    return new EmergencyProgressActivityPresenterImpl_Factory(evacuationUseCaseProvider, loggerProvider);
  }

  /**
   * Builds the presenter straight from ready values; get() delegates here, so construction lives
   * in one place.
   */
  public static EmergencyProgressActivityPresenterImpl newInstance(
      EvacuationUseCase evacuationUseCase, Logger logger) {
    return new EmergencyProgressActivityPresenterImpl(evacuationUseCase, logger);
  }
}
