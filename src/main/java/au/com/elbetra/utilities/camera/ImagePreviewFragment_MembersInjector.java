/*
 * Fills the injected fields of an ImagePreviewFragment the platform has already built. The
 * constructor or create keeps one Provider for each dependency. On each injectMembers call, a
 * value is pulled from every provider and written straight into the instance: the base class's
 * injector, then router, logger and the task and checks image-Uri buses. The static inject methods
 * each write a single field, so other code can set one dependency without a whole injector.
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
 * Injects router, logger, rxBusTaskImageUri and rxBusChecksImageUri into an existing
 * ImagePreviewFragment by assigning the fields directly, so they must stay non-private and
 * non-final. The androidInjector field inherited from DaggerFragment is set first.
 */
public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether two
   * fragments share one Router, Logger or bus depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider;

  private final Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider;

  public ImagePreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<Logger> loggerProvider,
      Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusTaskImageUriProvider = rxBusTaskImageUriProvider;
    this.rxBusChecksImageUriProvider = rxBusChecksImageUriProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<Logger> loggerProvider,
      Provider<RxBusTaskImageUri> rxBusTaskImageUriProvider,
      Provider<RxBusChecksImageUri> rxBusChecksImageUriProvider) {
    return new ImagePreviewFragment_MembersInjector(androidInjectorProvider, routerProvider, loggerProvider, rxBusTaskImageUriProvider, rxBusChecksImageUriProvider);
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    // Each get() runs at injection time. If one provider throws, the fields assigned after it stay
    // unset and the exception leaves injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRxBusTaskImageUri(instance, rxBusTaskImageUriProvider.get());
    injectRxBusChecksImageUri(instance, rxBusChecksImageUriProvider.get());
  }

  public static void injectRouter(ImagePreviewFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectLogger(ImagePreviewFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectRxBusTaskImageUri(ImagePreviewFragment instance,
      RxBusTaskImageUri rxBusTaskImageUri) {
    instance.rxBusTaskImageUri = rxBusTaskImageUri;
  }

  public static void injectRxBusChecksImageUri(ImagePreviewFragment instance,
      RxBusChecksImageUri rxBusChecksImageUri) {
    instance.rxBusChecksImageUri = rxBusChecksImageUri;
  }
}
