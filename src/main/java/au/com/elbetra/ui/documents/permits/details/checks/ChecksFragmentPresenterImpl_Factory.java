/*
 * Dagger factory for ChecksFragmentPresenterImpl, assembled from a PermitsChecksTabUseCase and the
 * RxBusChecksImageUri and RxBusChecksContentTypeComponent buses. get() resolves the three
 * providers in declaration order and hands the values to newInstance, which calls the presenter
 * constructor. create builds the factory from providers, and newInstance builds the presenter from
 * ready values.
 */
package au.com.elbetra.ui.documents.permits.details.checks;

import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
import au.com.elbetra.events.RxBusChecksContentTypeComponent;
import au.com.elbetra.events.RxBusChecksImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChecksFragmentPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class ChecksFragmentPresenterImpl_Factory implements Factory<ChecksFragmentPresenterImpl> {
  private final Provider<PermitsChecksTabUseCase> permitsChecksTabUseCaseProvider;

  /**
   * The field is final and set only in the constructor, so one factory instance always draws from
   * the same three providers.
   */
  private final Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider;

  private final Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider;

  public ChecksFragmentPresenterImpl_Factory(
      Provider<PermitsChecksTabUseCase> permitsChecksTabUseCaseProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider,
      Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider) {
    this.permitsChecksTabUseCaseProvider = permitsChecksTabUseCaseProvider;
    this.rxBusChecksImageUriProvider = rxBusChecksImageUriProvider;
    this.rxBusChecksContentTypeComponentProvider = rxBusChecksContentTypeComponentProvider;
  }

  @Override
  public ChecksFragmentPresenterImpl get() {
    // Arguments are evaluated left to right. If the image URI provider throws, the content type
    // provider is never called and no presenter is returned.
    return newInstance(permitsChecksTabUseCaseProvider.get(), rxBusChecksImageUriProvider.get(), rxBusChecksContentTypeComponentProvider.get());
  }

  public static ChecksFragmentPresenterImpl_Factory create(
      Provider<PermitsChecksTabUseCase> permitsChecksTabUseCaseProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider,
      Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider) {
    return new ChecksFragmentPresenterImpl_Factory(permitsChecksTabUseCaseProvider, rxBusChecksImageUriProvider, rxBusChecksContentTypeComponentProvider);
  }

  public static ChecksFragmentPresenterImpl newInstance(
      PermitsChecksTabUseCase permitsChecksTabUseCase, RxBusChecksImageUri rxBusChecksImageUri,
      RxBusChecksContentTypeComponent rxBusChecksContentTypeComponent) {
    // The order must match the presenter constructor. The three types are distinct, so any mix-up
    // fails to compile.
    return new ChecksFragmentPresenterImpl(permitsChecksTabUseCase, rxBusChecksImageUri, rxBusChecksContentTypeComponent);
  }
}
