/*
 * Fills the analytics field of an existing ManagerFragment, plus the androidInjector it inherits
 * from DaggerFragment. The injector keeps two providers. injectMembers takes one value from each
 * and writes them in order, inherited field first. injectAnalyticsEventDelegateService can set the
 * analytics field on its own.
 */
package au.com.elbetra.ui.main;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects analyticsEventDelegateService into an existing ManagerFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class ManagerFragment_MembersInjector implements MembersInjector<ManagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public ManagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<ManagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new ManagerFragment_MembersInjector(androidInjectorProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(ManagerFragment instance) {
    // The fragment helper is used here because the inherited field lives on DaggerFragment, as in
    // the evacuation fragment injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  public static void injectAnalyticsEventDelegateService(ManagerFragment instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // Plain assignment with no check; a second injection replaces the earlier service.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
