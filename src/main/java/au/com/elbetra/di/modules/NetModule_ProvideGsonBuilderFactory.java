/*
 * Supplies a Gson to the dependency graph by calling provideGsonBuilder on the stored NetModule.
 * It needs no other dependencies, and the static helper throws NullPointerException if the module
 * returns null.
 */
package au.com.elbetra.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideGsonBuilder(module);
  }

  public static NetModule_ProvideGsonBuilderFactory create(NetModule module) {
    return new NetModule_ProvideGsonBuilderFactory(module);
  }

  public static Gson provideGsonBuilder(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
  }
}
