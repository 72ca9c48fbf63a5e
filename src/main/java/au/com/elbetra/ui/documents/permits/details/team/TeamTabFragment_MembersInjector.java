/*
 * Fills the fields of a TeamTabFragment that already exists, since the framework creates fragments
 * itself. injectMembers reads three providers in a fixed order. The inherited androidInjector is
 * set through DaggerFragment_MembersInjector, then viewModelFactory and router through two static
 * helpers that can also be called on their own.
 */
package au.com.elbetra.ui.documents.permits.details.team;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing TeamTabFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class TeamTabFragment_MembersInjector implements MembersInjector<TeamTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public TeamTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TeamTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new TeamTabFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TeamTabFragment instance) {
    // The base-class field is set before the subclass fields. Each provider is read once per call,
    // so injecting the same fragment twice can assign different objects when a provider returns a
    // new one each time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(TeamTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites whatever the field held. Nothing checks whether the fragment was injected before.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(TeamTabFragment instance, Router router) {
    instance.router = router;
  }
}
