/*
 * Supplies TemplatePermitFragmentPresenterImpl through the Factory interface. It keeps two
 * providers, and each get() resolves them and passes the values to newInstance, which calls the
 * presenter constructor.
 */
package au.com.elbetra.ui.documents.permits.template;

import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TemplatePermitFragmentPresenterImpl from 2 providers. Every get() asks each provider again
 * and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class TemplatePermitFragmentPresenterImpl_Factory implements Factory<TemplatePermitFragmentPresenterImpl> {
  /**
   * The provider is typed to the concrete PermitTemplateUseCaseImpl, so the graph must be able to
   * supply that class itself.
   */
  private final Provider<PermitTemplateUseCaseImpl> permitTemplateUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public TemplatePermitFragmentPresenterImpl_Factory(
      Provider<PermitTemplateUseCaseImpl> permitTemplateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.permitTemplateUseCaseProvider = permitTemplateUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TemplatePermitFragmentPresenterImpl get() {
    // The use case comes first and the logger second, matching the constructor.
    return newInstance(permitTemplateUseCaseProvider.get(), loggerProvider.get());
  }

  public static TemplatePermitFragmentPresenterImpl_Factory create(
      Provider<PermitTemplateUseCaseImpl> permitTemplateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new TemplatePermitFragmentPresenterImpl_Factory(permitTemplateUseCaseProvider, loggerProvider);
  }

  public static TemplatePermitFragmentPresenterImpl newInstance(
      PermitTemplateUseCaseImpl permitTemplateUseCase, Logger logger) {
    return new TemplatePermitFragmentPresenterImpl(permitTemplateUseCase, logger);
  }
}
