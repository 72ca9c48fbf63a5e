/*
 * Dagger members injector that fills the dependency fields of an InductionFragment that has
 * already been constructed. injectMembers takes one value from each of the two providers stored at
 * construction and passes them to the static setters. The static injectAnalyticsEventService can
 * also be called directly with a value the caller already holds, which skips the provider.
 */
package au.com.elbetra.ui.documents.inductions;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects analyticsEventService into an existing InductionFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class InductionFragment_MembersInjector implements MembersInjector<InductionFragment> {
  /**
   * This field holds a provider, not a value. get() is called again on every injectMembers, so
   * repeated injections may receive different injector objects unless the provider caches them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider;

  public InductionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsEventServiceProvider = analyticsEventServiceProvider;
  }

  public static MembersInjector<InductionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventServiceProvider) {
    return new InductionFragment_MembersInjector(androidInjectorProvider, analyticsEventServiceProvider);
  }

  @Override
  public void injectMembers(InductionFragment instance) {
    // Each get() runs just before its own assignment. If the analytics provider throws,
    // androidInjector has already been written and analyticsEventService keeps its previous value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsEventService(instance, analyticsEventServiceProvider.get());
  }

  /**
   * The assignment goes straight to the field, so it performs no null check and no provider
   * lookup.
   */
  public static void injectAnalyticsEventService(InductionFragment instance,
      AnalyticsEventDelegateService analyticsEventService) {
    instance.analyticsEventService = analyticsEventService;
  }
}
