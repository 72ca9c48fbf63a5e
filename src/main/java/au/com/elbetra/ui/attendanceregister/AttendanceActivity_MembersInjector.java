/*
 * Fills the injected fields of an AttendanceActivity from three providers: the Android injector
 * used by its Dagger base class, the Router, and the analytics service. create wraps the providers
 * in a new injector. injectMembers takes one value from each provider in turn and passes it to the
 * matching static setter, which writes it straight into the activity's field.
 */
package au.com.elbetra.ui.attendanceregister;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public AttendanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<AttendanceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new AttendanceActivity_MembersInjector(androidInjectorProvider, routerProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {
    // The base class's injector field is set first, then this class's own fields, so the
    // superclass's members are in place before the subclass's.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  /**
   * Static so a single field can be set without providers. It assigns a package-visible field, so
   * this class must sit in the activity's package.
   */
  public static void injectRouter(AttendanceActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsEventDelegateService(
      AttendanceActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
