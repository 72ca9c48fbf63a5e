/*
 * Supplies RegisterEmployerPresenterImpl objects. Each get call takes the employers use case, the
 * logger and the internet-check use case from their providers and passes them, in that order,
 * through newInstance to the presenter's constructor. No instance is kept, so every call returns a
 * new presenter.
 */
package au.com.elbetra.ui.prelogin.registration.employer;

import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEmployerPresenterImpl_Factory implements Factory<RegisterEmployerPresenterImpl> {
  private final Provider<EmployersUseCaseImpl> employersUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  /**
   * Providers are stored as given; a null one is noticed only when get calls it.
   */
  public RegisterEmployerPresenterImpl_Factory(
      Provider<EmployersUseCaseImpl> employersUseCaseImplProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    this.employersUseCaseImplProvider = employersUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
  }

  @Override
  public RegisterEmployerPresenterImpl get() {
    return newInstance(employersUseCaseImplProvider.get(), loggerProvider.get(), internetConnectionUseCaseImplProvider.get());
  }

  public static RegisterEmployerPresenterImpl_Factory create(
      Provider<EmployersUseCaseImpl> employersUseCaseImplProvider, Provider<Logger> loggerProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    return new RegisterEmployerPresenterImpl_Factory(employersUseCaseImplProvider, loggerProvider, internetConnectionUseCaseImplProvider);
  }

  /**
   * Argument positions must match the presenter's constructor, so a change there needs this
   * method, get, create and the fields updated together.
   */
  public static RegisterEmployerPresenterImpl newInstance(
      EmployersUseCaseImpl employersUseCaseImpl, Logger logger,
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl) {
    return new RegisterEmployerPresenterImpl(employersUseCaseImpl, logger, internetConnectionUseCaseImpl);
  }
}
