/*
 * Creates CompleteRegistrationPresenterImpl on demand from three stored providers, one per
 * constructor argument. get() resolves them at call time and passes them to newInstance, the only
 * place here that calls the presenter's constructor, so the factory itself can be built before any
 * dependency exists.
 */
package au.com.elbetra.ui.prelogin.registration.complete;

import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompleteRegistrationPresenterImpl from 3 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class CompleteRegistrationPresenterImpl_Factory implements Factory<CompleteRegistrationPresenterImpl> {
  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CompleteRegistrationUseCaseImpl> completeRegistrationUseCaseImplProvider;

  public CompleteRegistrationPresenterImpl_Factory(
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<CompleteRegistrationUseCaseImpl> completeRegistrationUseCaseImplProvider) {
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.completeRegistrationUseCaseImplProvider = completeRegistrationUseCaseImplProvider;
  }

  @Override
  public CompleteRegistrationPresenterImpl get() {
    // Arguments go in constructor order: internet-connection use case, logger, registration use
    // case. A provider that throws means no presenter is created.
    return newInstance(internetConnectionUseCaseImplProvider.get(), loggerProvider.get(), completeRegistrationUseCaseImplProvider.get());
  }

  public static CompleteRegistrationPresenterImpl_Factory create(
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<CompleteRegistrationUseCaseImpl> completeRegistrationUseCaseImplProvider) {
    // Equivalent to the public constructor; nothing is resolved here.
    return new CompleteRegistrationPresenterImpl_Factory(internetConnectionUseCaseImplProvider, loggerProvider, completeRegistrationUseCaseImplProvider);
  }

  /**
   * Static so a caller already holding the three dependencies can build a presenter without
   * providers; swapping the two use-case arguments would not compile because their types differ.
   */
  public static CompleteRegistrationPresenterImpl newInstance(
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl, Logger logger,
      CompleteRegistrationUseCaseImpl completeRegistrationUseCaseImpl) {
    return new CompleteRegistrationPresenterImpl(internetConnectionUseCaseImpl, logger, completeRegistrationUseCaseImpl);
  }
}
