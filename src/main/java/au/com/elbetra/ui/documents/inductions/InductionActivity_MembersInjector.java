/*
 * Supplies the router and the analytics service that InductionActivity uses after Android creates
 * it. injectMembers resolves the dispatching injector, the Router and the
 * AnalyticsEventDelegateService in that order, one get each, and assigns them through the static
 * setters. The activity reads the analytics service in onCreate right after super.onCreate, so
 * these fields must be set by then.
 */
package au.com.elbetra.ui.documents.inductions;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects router and analyticsEventDelegateService into an existing InductionActivity by assigning
 * the fields directly, so they must stay non-private and non-final. The androidInjector field
 * inherited from DaggerAppCompatActivity is set first.
 */
public final class InductionActivity_MembersInjector implements MembersInjector<InductionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public InductionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<InductionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new InductionActivity_MembersInjector(androidInjectorProvider, routerProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(InductionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    // If injection is skipped or fails, the activity's first use of the service at startup
    // surfaces it as an uninitialized lateinit property error.
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  /**
   * The router stored here is the one onInductionSubmitted later uses to open the document list
   * before the activity finishes.
   */
  public static void injectRouter(InductionActivity instance, Router router) {
    // A Kotlin lateinit property exposes its backing field with the property's own visibility,
    // which is what lets this Java code assign instance.router directly.
    instance.router = router;
  }

  public static void injectAnalyticsEventDelegateService(InductionActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // Must be set before onCreate runs for the first time, since that is when the activity records
    // that the induction form was started.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
