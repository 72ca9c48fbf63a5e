/*
 * Injects a RegisterPasswordFragment with three values taken from providers stored at
 * construction: the android injector, an analytics service and a logger. Unlike the details and
 * employer injectors, it sets no view model factory. Each injectMembers call reads every provider
 * once. The android injector is set through the DaggerFragment helper, and the other two values
 * through this class's static methods.
 */
package au.com.elbetra.ui.prelogin.registration.password;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterPasswordFragment_MembersInjector implements MembersInjector<RegisterPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The providers are kept without null checks; a null one throws only when injectMembers asks it
   * for a value.
   */
  public RegisterPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RegisterPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider) {
    return new RegisterPasswordFragment_MembersInjector(androidInjectorProvider, analyticsEventDelegateServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RegisterPasswordFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAnalyticsEventDelegateService(RegisterPasswordFragment instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // The field is written directly from this class, so it must stay visible within the package;
    // making it private would break compilation.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }

  public static void injectLogger(RegisterPasswordFragment instance, Logger logger) {
    // Can be called on its own to set only the logger, without going through a provider.
    instance.logger = logger;
  }
}
