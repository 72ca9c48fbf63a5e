/*
 * Supplies a Mapper by calling ApplicationModule's no-argument provideMapper. A null result is
 * rejected with NullPointerException.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMapperFactory implements Factory<Mapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Mapper get() {
    // The module is invoked on every get, and this factory keeps no Mapper of its own.
    return provideMapper(module);
  }

  public static ApplicationModule_ProvideMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapperFactory(module);
  }

  public static Mapper provideMapper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
