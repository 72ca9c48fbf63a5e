/*
 * Supplies the DeviceService for the graph from a Context and SharedPreferences. Each get reads
 * both providers and passes the values with the held ApplicationModule to the static
 * provideDeviceService. That method asks the module to build the service and throws
 * NullPointerException on a null result. The class stores no service between calls.
 */
package au.com.elbetra.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.elbetra.data.factory.datasources.device.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final ApplicationModule module;

  /**
   * This provider supplies the Context; it is read again on every get.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the SharedPreferences, which the module receives alongside the context
   * on each build.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideDeviceServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceService get() {
    // Java evaluates the arguments left to right, so the context provider is read before the
    // shared-preferences provider on each call.
    return provideDeviceService(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideDeviceServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideDeviceServiceFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static DeviceService provideDeviceService(ApplicationModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // A null from the module's provideDeviceService fails here with NullPointerException instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceService(context, sharedPreferences));
  }
}
