/*
 * Writes the injected fields of a StartActivity that Android has already created. injectMembers
 * asks each stored provider for a value and assigns androidInjector, then
 * analyticsEventDelegateService. dagger.android triggers this from
 * DaggerAppCompatActivity.onCreate, so the analytics service is available after StartActivity
 * calls super.onCreate.
 */
package au.com.elbetra.ui.prelogin;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects analyticsEventDelegateService into an existing StartActivity by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerAppCompatActivity is set first.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Supplies the androidInjector field that DaggerAppCompatActivity declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public StartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    // Same as the public constructor; the providers are stored, not resolved.
    return new StartActivity_MembersInjector(androidInjectorProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Providers are queried on every injection, so an unscoped analytics binding yields a fresh
    // object each time the activity is created.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  /**
   * A single field write with no null check, usable without an injector instance.
   */
  public static void injectAnalyticsEventDelegateService(StartActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
