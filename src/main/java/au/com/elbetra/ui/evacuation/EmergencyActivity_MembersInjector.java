/*
 * Sets the injectable fields of an EmergencyActivity that the platform has already created.
 * injectMembers first passes the inherited androidInjector to
 * DaggerAppCompatActivity_MembersInjector, then assigns analyticsEventDelegateService through a
 * static helper that can also be called on its own.
 */
package au.com.elbetra.ui.evacuation;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects analyticsEventDelegateService into an existing EmergencyActivity by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerAppCompatActivity is set first.
 */
public final class EmergencyActivity_MembersInjector implements MembersInjector<EmergencyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public EmergencyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<EmergencyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new EmergencyActivity_MembersInjector(androidInjectorProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(EmergencyActivity instance) {
    // The inherited injector is set before the activity's own field. Both providers are read on
    // each call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  public static void injectAnalyticsEventDelegateService(EmergencyActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // The field is a Kotlin lateinit property, which exposes a non-private backing field, so this
    // direct write works. Reading it before this runs throws.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
