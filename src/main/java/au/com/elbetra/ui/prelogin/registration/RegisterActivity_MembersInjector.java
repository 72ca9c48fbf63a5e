/*
 * Writes the injected fields of a RegisterActivity after Android creates it. injectMembers
 * resolves both stored providers and assigns androidInjector, then router. This happens during
 * DaggerAppCompatActivity.onCreate, so router is usable after the activity's super.onCreate call.
 */
package au.com.elbetra.ui.prelogin.registration;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects router into an existing RegisterActivity by assigning the fields directly, so they must
 * stay non-private and non-final. The androidInjector field inherited from DaggerAppCompatActivity
 * is set first.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried once per injection; whether Router instances are shared depends on the binding's
   * scope.
   */
  private final Provider<Router> routerProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    // Equivalent to the public constructor; no provider is queried here.
    return new RegisterActivity_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // If the androidInjector provider throws, router is never assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A plain field write, callable without an injector instance.
   */
  public static void injectRouter(RegisterActivity instance, Router router) {
    instance.router = router;
  }
}
