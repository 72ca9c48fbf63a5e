/*
 * Supplies an Analytics instance to the dependency graph. get pulls a Context from its provider
 * and passes it, together with the held AnalyticsModule, to the static provideAnalyticsBuilder.
 * That method calls the module's method and rejects a null result.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsBuilderFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsBuilderFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The context provider is read on every call, and the module method runs again each time; this
    // class keeps no built instance.
    return provideAnalyticsBuilder(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsBuilderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsBuilderFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * never enters the graph.
   */
  public static Analytics provideAnalyticsBuilder(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsBuilder(context));
  }
}
