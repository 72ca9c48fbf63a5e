/*
 * Creates CredentialsPassportPresenterImpl from a CredentialsUseCaseImpl, a Logger and an
 * RxBusPassport. It does so either through the Factory get(), backed by three providers, or
 * through newInstance with ready values. The providers are captured at construction and only
 * queried inside get().
 */
package au.com.elbetra.ui.passport.credentials;

import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CredentialsPassportPresenterImpl from 3 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class CredentialsPassportPresenterImpl_Factory implements Factory<CredentialsPassportPresenterImpl> {
  private final Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusPassport> rxBusPassportProvider;

  /**
   * Stores the providers as given. A null provider is only noticed, as a NullPointerException,
   * when get() runs.
   */
  public CredentialsPassportPresenterImpl_Factory(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    this.credentialsUseCaseImplProvider = credentialsUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusPassportProvider = rxBusPassportProvider;
  }

  @Override
  public CredentialsPassportPresenterImpl get() {
    // Queries the use case, logger and bus providers left to right. If one throws, no presenter is
    // built.
    return newInstance(credentialsUseCaseImplProvider.get(), loggerProvider.get(), rxBusPassportProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CredentialsPassportPresenterImpl_Factory create(
      Provider<CredentialsUseCaseImpl> credentialsUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    return new CredentialsPassportPresenterImpl_Factory(credentialsUseCaseImplProvider, loggerProvider, rxBusPassportProvider);
  }

  /**
   * Forwards to the constructor unchanged, with no checks.
   */
  public static CredentialsPassportPresenterImpl newInstance(
      CredentialsUseCaseImpl credentialsUseCaseImpl, Logger logger, RxBusPassport rxBusPassport) {
    return new CredentialsPassportPresenterImpl(credentialsUseCaseImpl, logger, rxBusPassport);
  }
}
