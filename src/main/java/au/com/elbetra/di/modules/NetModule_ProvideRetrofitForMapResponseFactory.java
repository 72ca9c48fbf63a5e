/*
 * Supplies a Retrofit to the dependency graph from NetModule.provideRetrofitForMapResponse, taking
 * the same OkHttpClient and Moshi inputs as the other Retrofit factories and differing only in the
 * module method it calls. get() resolves both inputs, then the static helper throws
 * NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitForMapResponseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ProvideRetrofitForMapResponseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Moshi. Both
    // providers are queried on every call, and nothing is cached here.
    return provideRetrofitForMapResponse(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetModule_ProvideRetrofitForMapResponseFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetModule_ProvideRetrofitForMapResponseFactory(module, clientProvider, moshiProvider);
  }

  /**
   * The static form lets a caller that already holds the module, client and Moshi build this
   * Retrofit without a factory instance.
   */
  public static Retrofit provideRetrofitForMapResponse(NetModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForMapResponse(client, moshi));
  }
}
