/*
 * Completes an already constructed IntroPassportFragment. When injectMembers runs, it reads the
 * Android injector, view-model factory and router from providers and writes each into the
 * fragment. The constructor and create only store the providers. The two static inject methods let
 * code that already holds a value set one field directly.
 */
package au.com.elbetra.ui.passport.intro;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing IntroPassportFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class IntroPassportFragment_MembersInjector implements MembersInjector<IntroPassportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * No provider is called here, so building the injector creates no dependency.
   */
  public IntroPassportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<IntroPassportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    return new IntroPassportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(IntroPassportFragment instance) {
    // Each call asks all three providers again, so repeating it overwrites the fields. A throw
    // partway leaves the earlier fields set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(IntroPassportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the router as given, null included.
   */
  public static void injectRouter(IntroPassportFragment instance, Router router) {
    instance.router = router;
  }
}
