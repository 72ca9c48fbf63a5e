/*
 * Supplies FeatureFlagsManager from ApplicationModule's no-argument provideFeatureFlagManager. get
 * and the static method both call the module and reject a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.FeatureFlagsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFeatureFlagManagerFactory implements Factory<FeatureFlagsManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFeatureFlagManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagsManager get() {
    return provideFeatureFlagManager(module);
  }

  public static ApplicationModule_ProvideFeatureFlagManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFeatureFlagManagerFactory(module);
  }

  /**
   * Each call runs the module method again; checkNotNullFromProvides throws NullPointerException
   * if that method returns null.
   */
  public static FeatureFlagsManager provideFeatureFlagManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagManager());
  }
}
