/*
 * Supplies a Moshi to the dependency graph by calling provideMoshiSerializerBuilder on the stored
 * NetModule. It needs no other dependencies, and the static helper throws NullPointerException on
 * a null result.
 */
package au.com.elbetra.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideMoshiSerializerBuilderFactory implements Factory<Moshi> {
  private final NetModule module;

  public NetModule_ProvideMoshiSerializerBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideMoshiSerializerBuilder(module);
  }

  public static NetModule_ProvideMoshiSerializerBuilderFactory create(NetModule module) {
    return new NetModule_ProvideMoshiSerializerBuilderFactory(module);
  }

  public static Moshi provideMoshiSerializerBuilder(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiSerializerBuilder());
  }
}
