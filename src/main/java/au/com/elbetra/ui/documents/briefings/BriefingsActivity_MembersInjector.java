/*
 * Sets the injectable fields of a BriefingsActivity after Android has constructed it. The
 * inherited androidInjector belongs to DaggerAppCompatActivity, so its setter comes from that
 * class's injector rather than a fragment one. injectMembers resolves each provider once and
 * routes the values through the public static setters, which also let other code set a single
 * field.
 */
package au.com.elbetra.ui.documents.briefings;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing BriefingsActivity by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerAppCompatActivity is set first.
 */
public final class BriefingsActivity_MembersInjector implements MembersInjector<BriefingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public BriefingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BriefingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new BriefingsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(BriefingsActivity instance) {
    // The inherited field is assigned first; the activity's own two fields follow in declaration
    // order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(BriefingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is typed as the general ViewModelProvider.Factory, so any factory implementation
    // bound in the graph can be assigned.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(BriefingsActivity instance, Router router) {
    // Direct assignment, so the activity's router field must be visible from this package and not
    // private.
    instance.router = router;
  }
}
