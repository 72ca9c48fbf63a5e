/*
 * Dagger factory for PermitDetailsFragmentPresenterImpl, built from a PermitsUseCase, the
 * RxBusUpdatePermitDetails bus and a Logger. The constructor and create only store the three
 * providers. get() resolves them in parameter order and delegates to newInstance, which calls the
 * presenter constructor with the three values.
 */
package au.com.elbetra.ui.documents.permits.details;

import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.events.RxBusUpdatePermitDetails;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PermitDetailsFragmentPresenterImpl from 3 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class PermitDetailsFragmentPresenterImpl_Factory implements Factory<PermitDetailsFragmentPresenterImpl> {
  private final Provider<PermitsUseCase> permitUseCaseProvider;

  /**
   * The presenter receives the same bus object as other holders only when this provider returns a
   * shared instance. The factory does nothing to make that so.
   */
  private final Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider;

  private final Provider<Logger> loggerProvider;

  public PermitDetailsFragmentPresenterImpl_Factory(Provider<PermitsUseCase> permitUseCaseProvider,
      Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider,
      Provider<Logger> loggerProvider) {
    this.permitUseCaseProvider = permitUseCaseProvider;
    this.rxBusUpdatePermitDetailsProvider = rxBusUpdatePermitDetailsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PermitDetailsFragmentPresenterImpl get() {
    // If the use case provider throws, the bus and logger providers are never asked and no
    // presenter is created.
    return newInstance(permitUseCaseProvider.get(), rxBusUpdatePermitDetailsProvider.get(), loggerProvider.get());
  }

  public static PermitDetailsFragmentPresenterImpl_Factory create(
      Provider<PermitsUseCase> permitUseCaseProvider,
      Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider,
      Provider<Logger> loggerProvider) {
    return new PermitDetailsFragmentPresenterImpl_Factory(permitUseCaseProvider, rxBusUpdatePermitDetailsProvider, loggerProvider);
  }

  public static PermitDetailsFragmentPresenterImpl newInstance(PermitsUseCase permitUseCase,
      RxBusUpdatePermitDetails rxBusUpdatePermitDetails, Logger logger) {
    // All three parameter types differ, so reordering the arguments here or in create is a compile
    // error rather than a silent miswiring.
    return new PermitDetailsFragmentPresenterImpl(permitUseCase, rxBusUpdatePermitDetails, logger);
  }
}
