/*
 * Builds CredentialTypesPresenterImpl instances for Dagger from an internet connection check use
 * case, a Datadog logger and a credentials use case. create or the constructor stores the three
 * providers. get resolves them and hands the values to newInstance, which calls the presenter
 * constructor, so every get yields a new presenter.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes;

import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialTypesPresenterImpl_Factory implements Factory<CredentialTypesPresenterImpl> {
  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider;

  /**
   * This factory takes the internet connection use case first and the credentials use case last,
   * unlike the other presenter factories, which put the credentials use case first. The fields,
   * create, get and newInstance all keep this same order.
   */
  public CredentialTypesPresenterImpl_Factory(
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider) {
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.credentialsUseCaseImplProvider = credentialsUseCaseImplProvider;
  }

  @Override
  public CredentialTypesPresenterImpl get() {
    return newInstance(internetConnectionUseCaseImplProvider.get(), loggerProvider.get(), credentialsUseCaseImplProvider.get());
  }

  public static CredentialTypesPresenterImpl_Factory create(
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider) {
    return new CredentialTypesPresenterImpl_Factory(internetConnectionUseCaseImplProvider, loggerProvider, credentialsUseCaseImplProvider);
  }

  public static CredentialTypesPresenterImpl newInstance(
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl, Logger logger,
      CredentialsUseCaseImpl credentialsUseCaseImpl) {
    // The argument order must match the presenter constructor's order. Because every parameter
    // type differs, putting them in a different order fails to compile rather than wiring the
    // wrong object.
    return new CredentialTypesPresenterImpl(internetConnectionUseCaseImpl, logger, credentialsUseCaseImpl);
  }
}
