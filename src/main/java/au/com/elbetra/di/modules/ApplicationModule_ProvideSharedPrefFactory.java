package au.com.elbetra.di.modules;

import android.content.SharedPreferences;

import au.com.elbetra.SOSApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideSharedPref with the current value of each provider (application)
 * on every get(); nothing is cached here. The component wraps this factory in DoubleCheck, so it
 * runs once per component.
 */
public final class ApplicationModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<SOSApplication> applicationProvider;

  public ApplicationModule_ProvideSharedPrefFactory(ApplicationModule module,
      Provider<SOSApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPref(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPrefFactory create(ApplicationModule module,
      Provider<SOSApplication> applicationProvider) {
    return new ApplicationModule_ProvideSharedPrefFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPref(ApplicationModule instance,
      SOSApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(application));
  }
}
