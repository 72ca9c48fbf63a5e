/*
 * Builds CredentialCreationPresenterImpl instances for Dagger from a credentials use case and a
 * Datadog logger. get resolves both providers and passes the values to newInstance, which calls
 * the presenter constructor, so each get call yields a new presenter.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation;

import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialCreationPresenterImpl_Factory implements Factory<CredentialCreationPresenterImpl> {
  private final Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  public CredentialCreationPresenterImpl_Factory(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider) {
    this.credentialsUseCaseImplProvider = credentialsUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CredentialCreationPresenterImpl get() {
    return newInstance(credentialsUseCaseImplProvider.get(), loggerProvider.get());
  }

  public static CredentialCreationPresenterImpl_Factory create(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider) {
    return new CredentialCreationPresenterImpl_Factory(credentialsUseCaseImplProvider, loggerProvider);
  }

  /**
   * The arguments follow the presenter constructor's order, use case then logger. Any change to
   * that constructor needs the same change here, in get, in the fields and in create.
   */
  public static CredentialCreationPresenterImpl newInstance(
      CredentialsUseCaseImpl credentialsUseCaseImpl, Logger logger) {
    return new CredentialCreationPresenterImpl(credentialsUseCaseImpl, logger);
  }
}
