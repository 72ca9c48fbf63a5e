/*
 * Writes the injected fields of a SplashActivity that Android has already created. The stored
 * providers are queried only inside injectMembers, with one get() per field per call, and each
 * result goes straight into the activity: androidInjector, then signOnStatusUseCaseImpl, then
 * locationManager. dagger.android runs this from DaggerAppCompatActivity.onCreate, so the fields
 * are available once SplashActivity has called super.onCreate.
 */
package au.com.elbetra.ui.prelogin;

import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.locationengine.LocationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects signOnStatusUseCaseImpl and locationManager into an existing SplashActivity by assigning
 * the fields directly, so they must stay non-private and non-final. The androidInjector field
 * inherited from DaggerAppCompatActivity is set first.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the androidInjector field that DaggerAppCompatActivity declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.signOnStatusUseCaseImplProvider = signOnStatusUseCaseImplProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Equivalent to the public constructor; no provider is called yet.
    return new SplashActivity_MembersInjector(androidInjectorProvider, signOnStatusUseCaseImplProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A provider that throws here leaves the fields after it unset, so this order decides which
    // ones may be missing.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSignOnStatusUseCaseImpl(instance, signOnStatusUseCaseImplProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Each static injector is a single unchecked field write and can be called without an injector
   * instance.
   */
  public static void injectSignOnStatusUseCaseImpl(SplashActivity instance,
      SignOnStatusUseCaseImpl signOnStatusUseCaseImpl) {
    instance.signOnStatusUseCaseImpl = signOnStatusUseCaseImpl;
  }

  public static void injectLocationManager(SplashActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
