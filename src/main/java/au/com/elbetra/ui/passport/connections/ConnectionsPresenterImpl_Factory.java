/*
 * Creates ConnectionsPresenterImpl from a ConnectionListUseCaseImpl, a Logger and an
 * RxBusPassport. It does so either through the Factory get(), which reads three providers, or
 * through newInstance with ready values. The providers are held from construction and only queried
 * inside get().
 */
package au.com.elbetra.ui.passport.connections;

import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConnectionsPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class ConnectionsPresenterImpl_Factory implements Factory<ConnectionsPresenterImpl> {
  /**
   * Supplies the ConnectionListUseCaseImpl passed as the presenter's first constructor argument.
   */
  private final Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusPassport> rxBusPassportProvider;

  public ConnectionsPresenterImpl_Factory(
      Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    this.connectionsUseCaseConnectionImplProvider = connectionsUseCaseConnectionImplProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusPassportProvider = rxBusPassportProvider;
  }

  @Override
  public ConnectionsPresenterImpl get() {
    // Provider calls run left to right: use case, logger, bus. A throw from any of them means no
    // presenter is built.
    return newInstance(connectionsUseCaseConnectionImplProvider.get(), loggerProvider.get(), rxBusPassportProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ConnectionsPresenterImpl_Factory create(
      Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    return new ConnectionsPresenterImpl_Factory(connectionsUseCaseConnectionImplProvider, loggerProvider, rxBusPassportProvider);
  }

  /**
   * Forwards straight to the constructor with no checks, for code that already holds all three
   * values.
   */
  public static ConnectionsPresenterImpl newInstance(
      ConnectionListUseCaseImpl connectionsUseCaseConnectionImpl, Logger logger,
      RxBusPassport rxBusPassport) {
    return new ConnectionsPresenterImpl(connectionsUseCaseConnectionImpl, logger, rxBusPassport);
  }
}
