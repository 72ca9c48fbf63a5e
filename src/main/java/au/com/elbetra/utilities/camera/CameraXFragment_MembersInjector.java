/*
 * Fills the injected fields of an existing CameraXFragment from five providers. The constructor or
 * create stores the providers without calling them. Each injectMembers call draws one value from
 * every provider and passes it to a matching static setter. Those setters can also be used alone,
 * with values a caller already holds.
 */
package au.com.elbetra.utilities.camera;

import au.com.elbetra.events.RxBusChecksImageUri;
import au.com.elbetra.events.RxBusTaskImageUri;
import au.com.elbetra.ui.navigation.Router;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects router, rxBusTaskImageUri, rxBusChecksImageUri and logger into an existing
 * CameraXFragment by assigning the fields directly, so they must stay non-private and non-final.
 * The androidInjector field inherited from DaggerFragment is set first.
 */
public final class CameraXFragment_MembersInjector implements MembersInjector<CameraXFragment> {
  /**
   * Asked anew on each injectMembers call, so whether repeated injections share one object depends
   * on this provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider;

  private final Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider;

  private final Provider<Logger> loggerProvider;

  public CameraXFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider, Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.rxBusTaskImageUriProvider = rxBusTaskImageUriProvider;
    this.rxBusChecksImageUriProvider = rxBusChecksImageUriProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Equivalent to the constructor; it is the static form the graph calls.
   */
  public static MembersInjector<CameraXFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider, Provider<Logger> loggerProvider) {
    return new CameraXFragment_MembersInjector(androidInjectorProvider, routerProvider, rxBusTaskImageUriProvider, rxBusChecksImageUriProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CameraXFragment instance) {
    // Providers are asked in the order of these lines. If one throws, the fields set before it
    // stay set and the later lateinit properties stay unassigned, so reading them in the fragment
    // would throw.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    // The task and checks buses come from separate providers, one for each screen that can receive
    // the photo.
    injectRxBusTaskImageUri(instance, rxBusTaskImageUriProvider.get());
    injectRxBusChecksImageUri(instance, rxBusChecksImageUriProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectRouter(CameraXFragment instance, Router router) {
    // A direct write to the field behind the Kotlin lateinit property. Such a field takes the
    // property's visibility, which is why this class can reach it from outside the fragment.
    instance.router = router;
  }

  public static void injectRxBusTaskImageUri(CameraXFragment instance,
      RxBusTaskImageUri rxBusTaskImageUri) {
    instance.rxBusTaskImageUri = rxBusTaskImageUri;
  }

  public static void injectRxBusChecksImageUri(CameraXFragment instance,
      RxBusChecksImageUri rxBusChecksImageUri) {
    instance.rxBusChecksImageUri = rxBusChecksImageUri;
  }

  public static void injectLogger(CameraXFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
