/*
 * Fills four fields of an existing MainActivity, plus its inherited androidInjector, from five
 * providers. The constructor or create stores the providers. injectMembers asks each one once and
 * writes the values in order: androidInjector through the DaggerAppCompatActivity helper, then
 * viewModelFactory, analyticsEventDelegateService, router and locationManager. Each of the four
 * own fields also has a static inject method that sets that one field alone.
 */
package au.com.elbetra.ui.main;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, analyticsEventDelegateService, router and locationManager into an
 * existing MainActivity by assigning the fields directly, so they must stay non-private and
 * non-final. The androidInjector field inherited from DaggerAppCompatActivity is set first.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as the general ViewModelProvider.Factory interface, so any binding of that interface
   * fills it. The signed-on activity's injector asks for a concrete class instead.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Router> routerProvider, Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.routerProvider = routerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<Router> routerProvider, Provider<LocationManager> locationManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventDelegateServiceProvider, routerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited field comes first, then the own fields. A provider that throws leaves the
    // earlier fields set and the later ones untouched.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignments like this need the activity fields to stay non-private and non-final.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsEventDelegateService(MainActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    // The same Router type is injected into SignedOnActivity, so both activities take it from the
    // same binding.
    instance.router = router;
  }

  public static void injectLocationManager(MainActivity instance, LocationManager locationManager) {
    // Stores the LocationManager handed in; whether it is shared with other activities depends on
    // how the graph scopes it.
    instance.locationManager = locationManager;
  }
}
