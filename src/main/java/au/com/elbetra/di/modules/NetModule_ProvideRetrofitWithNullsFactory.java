/*
 * Supplies a Retrofit to the dependency graph from NetModule.provideRetrofitWithNulls, using an
 * OkHttpClient and a Moshi from their providers like the other Retrofit factories, with only the
 * module method differing. get() resolves the inputs, and the static helper rejects a null result
 * with NullPointerException.
 */
package au.com.elbetra.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitWithNullsFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ProvideRetrofitWithNullsFactory(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Moshi. Both
    // providers are queried on every call, and nothing is cached here.
    return provideRetrofitWithNulls(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetModule_ProvideRetrofitWithNullsFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetModule_ProvideRetrofitWithNullsFactory(module, clientProvider, moshiProvider);
  }

  /**
   * The static form lets a caller that already holds the module, client and Moshi build this
   * Retrofit without a factory instance.
   */
  public static Retrofit provideRetrofitWithNulls(NetModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithNulls(client, moshi));
  }
}
