/*
 * Sets the injected fields of a FormViewFragment from two providers: the Android injector used by
 * its Dagger base class, and the analytics service the fragment hands to its page's JavaScript
 * bridge. create wraps the providers in a new injector. injectMembers takes one value from each
 * provider and assigns it, base class field first.
 */
package au.com.elbetra.ui.attendanceregister;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FormViewFragment_MembersInjector implements MembersInjector<FormViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider;

  public FormViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventServiceProvider = analyticsEventServiceProvider;
  }

  public static MembersInjector<FormViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    return new FormViewFragment_MembersInjector(androidInjectorProvider, analyticsEventServiceProvider);
  }

  @Override
  public void injectMembers(FormViewFragment instance) {
    // The base class's field is set before the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventService(instance, analyticsEventServiceProvider.get());
  }

  /**
   * Static so the field can be set directly without providers. It writes a package-visible field,
   * so this class must share the fragment's package.
   */
  public static void injectAnalyticsEventService(FormViewFragment instance,
      AnalyticsEventDelegateService analyticsEventService) {
    instance.analyticsEventService = analyticsEventService;
  }
}
