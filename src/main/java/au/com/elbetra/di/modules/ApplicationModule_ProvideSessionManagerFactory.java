package au.com.elbetra.di.modules;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideSessionManager with the current value of each provider
 * (application) on every get(); nothing is cached here. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class ApplicationModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  private final Provider<SOSApplication> applicationProvider;

  public ApplicationModule_ProvideSessionManagerFactory(ApplicationModule module,
      Provider<SOSApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideSessionManagerFactory create(ApplicationModule module,
      Provider<SOSApplication> applicationProvider) {
    return new ApplicationModule_ProvideSessionManagerFactory(module, applicationProvider);
  }

  public static SessionManager provideSessionManager(ApplicationModule instance,
      SOSApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(application));
  }
}
