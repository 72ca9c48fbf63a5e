/*
 * Dagger factory for TaskFragmentPresenterImpl, assembled from a PermitTaskTabUseCase and the
 * RxBusTaskImageUri and RxBusTaskContentTypeComponent buses. get() resolves the three providers in
 * declaration order and passes the values to newInstance, which calls the presenter constructor.
 * create wraps providers, and newInstance accepts values that are already resolved.
 */
package au.com.elbetra.ui.documents.permits.details.task;

import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.events.RxBusTaskContentTypeComponent;
import au.com.elbetra.events.RxBusTaskImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskFragmentPresenterImpl from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class TaskFragmentPresenterImpl_Factory implements Factory<TaskFragmentPresenterImpl> {
  private final Provider<PermitTaskTabUseCase> permitTaskTabUseCaseProvider;

  /**
   * The field is final and assigned once in the constructor, so the factory never swaps providers
   * after it is built.
   */
  private final Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider;

  private final Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider;

  public TaskFragmentPresenterImpl_Factory(
      Provider<PermitTaskTabUseCase> permitTaskTabUseCaseProvider,
      Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider) {
    this.permitTaskTabUseCaseProvider = permitTaskTabUseCaseProvider;
    this.rxBusTaskImageUriProvider = rxBusTaskImageUriProvider;
    this.rxBusTaskContentTypeComponentProvider = rxBusTaskContentTypeComponentProvider;
  }

  @Override
  public TaskFragmentPresenterImpl get() {
    // Providers are called left to right. If the use case provider fails, neither bus provider is
    // asked and no presenter results.
    return newInstance(permitTaskTabUseCaseProvider.get(), rxBusTaskImageUriProvider.get(), rxBusTaskContentTypeComponentProvider.get());
  }

  public static TaskFragmentPresenterImpl_Factory create(
      Provider<PermitTaskTabUseCase> permitTaskTabUseCaseProvider,
      Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider) {
    return new TaskFragmentPresenterImpl_Factory(permitTaskTabUseCaseProvider, rxBusTaskImageUriProvider, rxBusTaskContentTypeComponentProvider);
  }

  public static TaskFragmentPresenterImpl newInstance(PermitTaskTabUseCase permitTaskTabUseCase,
      RxBusTaskImageUri rxBusTaskImageUri,
      RxBusTaskContentTypeComponent rxBusTaskContentTypeComponent) {
    // The three parameters have different types, so an ordering mistake here does not compile and
    // cannot swap one bus for another.
    return new TaskFragmentPresenterImpl(permitTaskTabUseCase, rxBusTaskImageUri, rxBusTaskContentTypeComponent);
  }
}
