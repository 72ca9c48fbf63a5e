/*
 * Dagger members injector for a PermitsActivity that has already been created. injectMembers
 * resolves each stored provider once and writes the results into the activity, first
 * androidInjector and then router. The static injectRouter makes the same assignment with a Router
 * supplied by the caller.
 */
package au.com.elbetra.ui.documents.permits;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects router into an existing PermitsActivity by assigning the fields directly, so they must
 * stay non-private and non-final. The androidInjector field inherited from DaggerAppCompatActivity
 * is set first.
 */
public final class PermitsActivity_MembersInjector implements MembersInjector<PermitsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Asked again on each injectMembers call, so whether the same Router comes back depends on how
   * the provider itself is scoped.
   */
  private final Provider<Router> routerProvider;

  public PermitsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PermitsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new PermitsActivity_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(PermitsActivity instance) {
    // The order matters only on failure. A router provider that throws leaves androidInjector
    // already assigned and router unchanged.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PermitsActivity instance, Router router) {
    instance.router = router;
  }
}
