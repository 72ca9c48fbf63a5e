/*
 * Supplies a Retrofit to the dependency graph from NetModule.provideRetrofit, given an
 * OkHttpClient and a Moshi taken from their providers. get() resolves both and passes them to the
 * static provideRetrofit, which throws NullPointerException if the module returns null; the
 * constructor and create only store the module and the two providers.
 */
package au.com.elbetra.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Moshi. Both
    // providers are queried on every call, and nothing is cached here.
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetModule_ProvideRetrofitFactory(module, clientProvider, moshiProvider);
  }

  /**
   * The static form lets a caller that already holds the module, client and Moshi build the
   * Retrofit without a factory instance.
   */
  public static Retrofit provideRetrofit(NetModule instance, OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, moshi));
  }
}
