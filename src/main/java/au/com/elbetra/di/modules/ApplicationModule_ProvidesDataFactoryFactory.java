/*
 * Adapts ApplicationModule.providesDataFactory to Dagger's Factory interface so that the component
 * can hold it as a Provider<DataFactory>. The component obtains it through create, and other
 * generated code can call the static providesDataFactory directly with values it has already
 * resolved.
 */
package au.com.elbetra.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.elbetra.data.factory.DataFactory;

import com.segment.analytics.Analytics;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls ApplicationModule.providesDataFactory with the current value of each provider (retrofit,
 * moshi, retrofitWithNulls, retrofitForMapResponse, analytics, sharedPreferences, context) on every
 * get(); nothing is cached here. The component wraps this factory in DoubleCheck, so it runs once
 * per component.
 */
public final class ApplicationModule_ProvidesDataFactoryFactory implements Factory<DataFactory> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitWithNullsProvider;

  private final Provider<Retrofit> retrofitForMapResponseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDataFactoryFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitWithNullsProvider,
      Provider<Retrofit> retrofitForMapResponseProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
    this.retrofitWithNullsProvider = retrofitWithNullsProvider;
    this.retrofitForMapResponseProvider = retrofitForMapResponseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataFactory get() {
    // The arguments follow the parameter order of ApplicationModule.providesDataFactory: retrofit,
    // moshi, retrofitWithNulls, retrofitForMapResponse, analytics, sharedPreferences, context.
    // Java evaluates the get() calls left to right, so if one provider throws, the later ones are
    // never resolved.
    return providesDataFactory(module, retrofitProvider.get(), moshiProvider.get(), retrofitWithNullsProvider.get(), retrofitForMapResponseProvider.get(), analyticsProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvidesDataFactoryFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitWithNullsProvider,
      Provider<Retrofit> retrofitForMapResponseProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDataFactoryFactory(module, retrofitProvider, moshiProvider, retrofitWithNullsProvider, retrofitForMapResponseProvider, analyticsProvider, sharedPreferencesProvider, contextProvider);
  }

  public static DataFactory providesDataFactory(ApplicationModule instance, Retrofit retrofit,
      Moshi moshi, Retrofit retrofitWithNulls, Retrofit retrofitForMapResponse, Analytics analytics,
      SharedPreferences sharedPreferences, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null DataFactory never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDataFactory(retrofit, moshi, retrofitWithNulls, retrofitForMapResponse, analytics, sharedPreferences, context));
  }
}
