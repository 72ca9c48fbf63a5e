/*
 * Produces presenters for the briefings activity. The factory keeps a use case provider and a
 * Logger provider, and each get resolves both and builds a new presenter through newInstance.
 */
package au.com.elbetra.ui.documents.briefings;

import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BriefingsActivityPresenter from 2 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class BriefingsActivityPresenter_Factory implements Factory<BriefingsActivityPresenter> {
  private final Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public BriefingsActivityPresenter_Factory(Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.briefingsUseCaseProvider = briefingsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BriefingsActivityPresenter get() {
    // Nothing is cached, so two get calls give two presenters. They share a use case or logger
    // only if the providers return the same object.
    return newInstance(briefingsUseCaseProvider.get(), loggerProvider.get());
  }

  public static BriefingsActivityPresenter_Factory create(
      Provider<BriefingsUseCaseImpl> briefingsUseCaseProvider, Provider<Logger> loggerProvider) {
    return new BriefingsActivityPresenter_Factory(briefingsUseCaseProvider, loggerProvider);
  }

  public static BriefingsActivityPresenter newInstance(BriefingsUseCaseImpl briefingsUseCase,
      Logger logger) {
    // Arguments follow the constructor's order: use case first, logger second.
    return new BriefingsActivityPresenter(briefingsUseCase, logger);
  }
}
