/*
 * Dagger members injector for TroubleshootActivity. It keeps providers for the dispatching Android
 * injector and for the Router. injectMembers first hands the dispatching injector to the
 * DaggerAppCompatActivity base class injector and then sets the activity's router field from its
 * provider. The static create builds the injector from the two providers, and injectRouter sets
 * the router field directly.
 */
package au.com.elbetra.ui.account;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TroubleshootActivity_MembersInjector implements MembersInjector<TroubleshootActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  public TroubleshootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TroubleshootActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new TroubleshootActivity_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(TroubleshootActivity instance) {
    // The base class field is filled first, then this activity's own router field; each provider
    // is asked for a new value on every injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(TroubleshootActivity instance, Router router) {
    instance.router = router;
  }
}
