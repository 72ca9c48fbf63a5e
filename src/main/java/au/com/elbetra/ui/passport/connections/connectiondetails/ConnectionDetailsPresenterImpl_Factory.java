/*
 * Produces ConnectionDetailsPresenterImpl from a ConnectionListUseCaseImpl and an
 * UpdateEnrolmentUseCaseImpl. It does so through the Factory get(), which reads both providers, or
 * through newInstance with values in hand.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails;

import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConnectionDetailsPresenterImpl from 2 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class ConnectionDetailsPresenterImpl_Factory implements Factory<ConnectionDetailsPresenterImpl> {
  /**
   * Supplies the presenter's first constructor argument.
   */
  private final Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider;

  private final Provider<UpdateEnrolmentUseCaseImpl> updateEnrolmentUseCaseImplProvider;

  /**
   * Keeps the providers without calling them, so no use case is created when the factory is built.
   */
  public ConnectionDetailsPresenterImpl_Factory(
      Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider,
      Provider<UpdateEnrolmentUseCaseImpl> updateEnrolmentUseCaseImplProvider) {
    this.connectionsUseCaseConnectionImplProvider = connectionsUseCaseConnectionImplProvider;
    this.updateEnrolmentUseCaseImplProvider = updateEnrolmentUseCaseImplProvider;
  }

  @Override
  public ConnectionDetailsPresenterImpl get() {
    // Reads the ConnectionListUseCaseImpl provider first, then the enrolment one. One get() means
    // two provider calls and one constructor call.
    return newInstance(connectionsUseCaseConnectionImplProvider.get(), updateEnrolmentUseCaseImplProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static ConnectionDetailsPresenterImpl_Factory create(
      Provider<ConnectionListUseCaseImpl> connectionsUseCaseConnectionImplProvider,
      Provider<UpdateEnrolmentUseCaseImpl> updateEnrolmentUseCaseImplProvider) {
    return new ConnectionDetailsPresenterImpl_Factory(connectionsUseCaseConnectionImplProvider, updateEnrolmentUseCaseImplProvider);
  }

  /**
   * Passes both use cases straight to the constructor with no checks.
   */
  public static ConnectionDetailsPresenterImpl newInstance(
      ConnectionListUseCaseImpl connectionsUseCaseConnectionImpl,
      UpdateEnrolmentUseCaseImpl updateEnrolmentUseCaseImpl) {
    return new ConnectionDetailsPresenterImpl(connectionsUseCaseConnectionImpl, updateEnrolmentUseCaseImpl);
  }
}
