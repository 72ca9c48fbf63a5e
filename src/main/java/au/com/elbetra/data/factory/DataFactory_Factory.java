/*
 * Builds DataFactory objects for Dagger from six providers: three Retrofit instances, an Android
 * Context, a Segment Analytics client and SharedPreferences. create stores the providers and get()
 * asks each one for a value at call time. newInstance then passes those values by position into
 * the DataFactory constructor.
 */
package au.com.elbetra.data.factory;

import android.content.Context;
import android.content.SharedPreferences;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataFactory_Factory implements Factory<DataFactory> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * All three Retrofit providers share one type, so they are told apart only by position; swapping
   * arguments in create or the constructor would still compile but would feed the wrong Retrofit
   * to each DataFactory parameter.
   */
  private final Provider<Retrofit> retrofitWithNullsProvider;

  private final Provider<Retrofit> retrofitForWithMapProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Analytics> segAnalyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataFactory_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitWithNullsProvider, Provider<Retrofit> retrofitForWithMapProvider,
      Provider<Context> contextProvider, Provider<Analytics> segAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitWithNullsProvider = retrofitWithNullsProvider;
    this.retrofitForWithMapProvider = retrofitForWithMapProvider;
    this.contextProvider = contextProvider;
    this.segAnalyticsProvider = segAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DataFactory get() {
    // Each get() asks every provider for a value in field order and constructs a new DataFactory;
    // whether those values are shared between calls depends on the providers, not on this class.
    return newInstance(retrofitProvider.get(), retrofitWithNullsProvider.get(), retrofitForWithMapProvider.get(), contextProvider.get(), segAnalyticsProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataFactory_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitWithNullsProvider, Provider<Retrofit> retrofitForWithMapProvider,
      Provider<Context> contextProvider, Provider<Analytics> segAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataFactory_Factory(retrofitProvider, retrofitWithNullsProvider, retrofitForWithMapProvider, contextProvider, segAnalyticsProvider, sharedPreferencesProvider);
  }

  public static DataFactory newInstance(Retrofit retrofit, Retrofit retrofitWithNulls,
      Retrofit retrofitForWithMap, Context context, Analytics segAnalytics,
      SharedPreferences sharedPreferences) {
    return new DataFactory(retrofit, retrofitWithNulls, retrofitForWithMap, context, segAnalytics, sharedPreferences);
  }
}
