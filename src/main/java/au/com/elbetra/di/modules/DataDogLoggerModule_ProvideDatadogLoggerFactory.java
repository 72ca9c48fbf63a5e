package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataDogLoggerModule.provideDatadogLogger with the current value of each provider
 * (sessionManager) on every get(); nothing is cached here. The binding is unscoped, so every
 * injection site gets a new instance.
 */
public final class DataDogLoggerModule_ProvideDatadogLoggerFactory implements Factory<Logger> {
  private final DataDogLoggerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public DataDogLoggerModule_ProvideDatadogLoggerFactory(DataDogLoggerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Logger get() {
    return provideDatadogLogger(module, sessionManagerProvider.get());
  }

  public static DataDogLoggerModule_ProvideDatadogLoggerFactory create(DataDogLoggerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new DataDogLoggerModule_ProvideDatadogLoggerFactory(module, sessionManagerProvider);
  }

  public static Logger provideDatadogLogger(DataDogLoggerModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogLogger(sessionManager));
  }
}
