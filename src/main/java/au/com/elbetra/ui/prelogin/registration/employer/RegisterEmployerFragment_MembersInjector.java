/*
 * Fills in a RegisterEmployerFragment's injected members. The four providers held from
 * construction are each asked once per injectMembers call. The values are written in this order:
 * the android injector, the view model factory, the analytics service and the logger. The android
 * injector goes through the DaggerFragment helper. The other three use this class's static
 * methods, which assign the fragment's fields directly and can also be called on their own to set
 * a single field without a provider.
 */
package au.com.elbetra.ui.prelogin.registration.employer;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterEmployerFragment_MembersInjector implements MembersInjector<RegisterEmployerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The providers are kept as given with no null checks, so a missing one fails only when
   * injectMembers calls it.
   */
  public RegisterEmployerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Parameter order matches the constructor and injectMembers; a new dependency needs a field, a
   * constructor parameter, a create parameter and an inject call.
   */
  public static MembersInjector<RegisterEmployerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Logger> loggerProvider) {
    return new RegisterEmployerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventDelegateServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RegisterEmployerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(RegisterEmployerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsEventDelegateService(RegisterEmployerFragment instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // A direct field write from this class, so the fragment's field has to stay at least
    // package-visible or this will not compile.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }

  public static void injectLogger(RegisterEmployerFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
