/*
 * Dagger members injector for UserDetailFragment. injectMembers first sets DaggerFragment's
 * android injector, then the analytics field, taking a value from each provider on every call. The
 * static injectAnalyticsEventService writes the package-private field directly, so that field must
 * stay non-private.
 */
package au.com.elbetra.ui.attendanceregister;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserDetailFragment_MembersInjector implements MembersInjector<UserDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider;

  public UserDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventServiceProvider = analyticsEventServiceProvider;
  }

  public static MembersInjector<UserDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    return new UserDetailFragment_MembersInjector(androidInjectorProvider, analyticsEventServiceProvider);
  }

  @Override
  public void injectMembers(UserDetailFragment instance) {
    // The base DaggerFragment injector is filled before this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventService(instance, analyticsEventServiceProvider.get());
  }

  public static void injectAnalyticsEventService(UserDetailFragment instance,
      AnalyticsEventDelegateService analyticsEventService) {
    // A direct field write, with no null check on the supplied service.
    instance.analyticsEventService = analyticsEventService;
  }
}
