/*
 * Dagger factory for CurrentPermitsFragmentPresenterImpl. get() resolves the PermitsUseCase
 * provider and then the Logger provider, and passes both values to newInstance, which calls the
 * presenter's two-argument constructor. create wraps the two providers, and newInstance builds a
 * presenter directly from values.
 */
package au.com.elbetra.ui.documents.permits.current;

import au.com.elbetra.domain.usecases.permits.PermitsUseCase;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CurrentPermitsFragmentPresenterImpl from 2 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class CurrentPermitsFragmentPresenterImpl_Factory implements Factory<CurrentPermitsFragmentPresenterImpl> {
  private final Provider<PermitsUseCase> permitUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public CurrentPermitsFragmentPresenterImpl_Factory(Provider<PermitsUseCase> permitUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.permitUseCaseProvider = permitUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CurrentPermitsFragmentPresenterImpl get() {
    // Two calls produce two presenters. They share a use case or logger only if those providers
    // return the same object.
    return newInstance(permitUseCaseProvider.get(), loggerProvider.get());
  }

  public static CurrentPermitsFragmentPresenterImpl_Factory create(
      Provider<PermitsUseCase> permitUseCaseProvider, Provider<Logger> loggerProvider) {
    return new CurrentPermitsFragmentPresenterImpl_Factory(permitUseCaseProvider, loggerProvider);
  }

  /**
   * This skips both providers and any scoping they apply.
   */
  public static CurrentPermitsFragmentPresenterImpl newInstance(PermitsUseCase permitUseCase,
      Logger logger) {
    return new CurrentPermitsFragmentPresenterImpl(permitUseCase, logger);
  }
}
