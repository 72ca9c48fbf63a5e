/*
 * Supplies a second Gson binding, taken from NetModule.provideGsonSerializeNullsBuilder rather
 * than provideGsonBuilder. It needs no other dependencies, and the static helper throws
 * NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonSerializeNullsBuilderFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonSerializeNullsBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideGsonSerializeNullsBuilder(module);
  }

  public static NetModule_ProvideGsonSerializeNullsBuilderFactory create(NetModule module) {
    return new NetModule_ProvideGsonSerializeNullsBuilderFactory(module);
  }

  public static Gson provideGsonSerializeNullsBuilder(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonSerializeNullsBuilder());
  }
}
