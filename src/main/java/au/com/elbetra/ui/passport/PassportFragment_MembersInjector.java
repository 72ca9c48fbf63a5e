/*
 * Fills an already constructed PassportFragment from five providers, which the constructor or
 * create only stores. Nothing is resolved until injectMembers runs. At that point it calls get()
 * on each provider once, in a fixed order, and hands each result to a static setter. The four
 * static inject methods each write one field, and code that already holds a value can call them on
 * their own without building an injector.
 */
package au.com.elbetra.ui.passport;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, sessionManager, router and featureFlagsManager into an existing
 * PassportFragment by assigning the fields directly, so they must stay non-private and non-final.
 * The androidInjector field inherited from DaggerFragment is set first.
 */
public final class PassportFragment_MembersInjector implements MembersInjector<PassportFragment> {
  /**
   * Supplies the DispatchingAndroidInjector, which is passed to DaggerFragment_MembersInjector
   * before any PassportFragment field is set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  /**
   * Only stores the providers and calls no get() here, so building the injector does not create or
   * look up any dependency.
   */
  public PassportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Router> routerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routerProvider = routerProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<PassportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Router> routerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    return new PassportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionManagerProvider, routerProvider, featureFlagsManagerProvider);
  }

  @Override
  public void injectMembers(PassportFragment instance) {
    // If any get() below throws, the fields set by earlier lines stay assigned and later ones keep
    // their previous values. A second call to injectMembers overwrites all five with fresh get()
    // results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the fragment's field null.
   */
  public static void injectViewModelFactory(PassportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(PassportFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRouter(PassportFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectFeatureFlagsManager(PassportFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }
}
