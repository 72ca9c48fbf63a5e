/*
 * Supplies MenuFragmentPresenter objects. get() pulls a MenuUseCase, a Logger and an
 * AnalyticsEventDelegateService from the stored providers. It passes them to newInstance, which
 * calls the presenter constructor in that same order. create() builds the factory without invoking
 * any provider.
 */
package au.com.elbetra.ui.main.menu;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.menu.MenuUseCase;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuFragmentPresenter from 3 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class MenuFragmentPresenter_Factory implements Factory<MenuFragmentPresenter> {
  private final Provider<MenuUseCase> menuUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  /**
   * Only keeps the three providers; nothing is resolved until get() is called.
   */
  public MenuFragmentPresenter_Factory(Provider<MenuUseCase> menuUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  @Override
  public MenuFragmentPresenter get() {
    // A provider that throws ends the call before the presenter exists, and the providers after it
    // are not asked.
    return newInstance(menuUseCaseProvider.get(), loggerProvider.get(), analyticsEventDelegateServiceProvider.get());
  }

  public static MenuFragmentPresenter_Factory create(Provider<MenuUseCase> menuUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new MenuFragmentPresenter_Factory(menuUseCaseProvider, loggerProvider, analyticsEventDelegateServiceProvider);
  }

  public static MenuFragmentPresenter newInstance(MenuUseCase menuUseCase, Logger logger,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // The arguments are not checked and reach the constructor unchanged.
    return new MenuFragmentPresenter(menuUseCase, logger, analyticsEventDelegateService);
  }
}
