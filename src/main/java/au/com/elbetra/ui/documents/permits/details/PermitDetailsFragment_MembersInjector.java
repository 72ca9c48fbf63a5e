/*
 * Dagger members injector for a PermitDetailsFragment that already exists. The constructor keeps
 * three providers. Each injectMembers call resolves them in turn and assigns androidInjector,
 * router and viewModelFactory in that order. The static injectRouter and injectViewModelFactory do
 * the single assignments and can be called with values the caller already has.
 */
package au.com.elbetra.ui.documents.permits.details;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects router and viewModelFactory into an existing PermitDetailsFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class PermitDetailsFragment_MembersInjector implements MembersInjector<PermitDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Looked up on every injection, so a second injectMembers on the same fragment overwrites the
   * field with whatever the provider returns then.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PermitDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PermitDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PermitDetailsFragment_MembersInjector(androidInjectorProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PermitDetailsFragment instance) {
    // The values are resolved one per line, right before use. A failure in the router provider
    // leaves only androidInjector set, and a failure in the factory provider leaves
    // androidInjector and router set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(PermitDetailsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(PermitDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, with no null check on the value passed in.
    instance.viewModelFactory = viewModelFactory;
  }
}
