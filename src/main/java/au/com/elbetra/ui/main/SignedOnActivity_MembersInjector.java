/*
 * Fills five fields of an existing SignedOnActivity, plus its inherited androidInjector, from six
 * providers. create or the constructor stores the providers. injectMembers asks each provider once
 * and writes the values in a fixed order: androidInjector through the DaggerAppCompatActivity
 * helper, then viewModelFactory, analyticsEventDelegateService, locationManager,
 * notificationUseCase and router. Every own field also has a static inject method, so one field
 * can be set alone. These assignments need the activity fields to stay non-private and non-final.
 */
package au.com.elbetra.ui.main;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, analyticsEventDelegateService, locationManager, notificationUseCase and
 * router into an existing SignedOnActivity by assigning the fields directly, so they must stay
 * non-private and non-final. The androidInjector field inherited from DaggerAppCompatActivity is
 * set first.
 */
public final class SignedOnActivity_MembersInjector implements MembersInjector<SignedOnActivity> {
  /**
   * Feeds the field inherited from DaggerAppCompatActivity, written through the shared helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The concrete ViewModelFactory from the di.factory package, unlike the
   * ViewModelProvider.Factory that MainActivity's injector asks for, so the graph needs a binding
   * for this exact class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The same NotificationUseCase type that FirstSignOnActivity receives.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<Router> routerProvider;

  public SignedOnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider, Provider<Router> routerProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SignedOnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider, Provider<Router> routerProvider) {
    return new SignedOnActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventDelegateServiceProvider, locationManagerProvider, notificationUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(SignedOnActivity instance) {
    // The inherited field comes first, then the own fields in declaration order. A provider that
    // throws stops the sequence, leaving the earlier fields set and the later ones as they were.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SignedOnActivity instance,
      ViewModelFactory viewModelFactory) {
    // The parameter is the concrete ViewModelFactory, so a plain ViewModelProvider.Factory cannot
    // be passed here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsEventDelegateService(SignedOnActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }

  public static void injectLocationManager(SignedOnActivity instance,
      LocationManager locationManager) {
    // Overwrites any LocationManager set by an earlier injection.
    instance.locationManager = locationManager;
  }

  public static void injectNotificationUseCase(SignedOnActivity instance,
      NotificationUseCase notificationUseCase) {
    // A direct write with no check; a null passed in is stored.
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectRouter(SignedOnActivity instance, Router router) {
    // The last field written, so router is the final field set once injectMembers returns.
    instance.router = router;
  }
}
