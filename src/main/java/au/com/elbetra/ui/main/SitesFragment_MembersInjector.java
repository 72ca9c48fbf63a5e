/*
 * Fills the injectable fields of a SitesFragment that was already constructed elsewhere. create()
 * or the constructor keeps four providers. injectMembers asks each of them once and hands the
 * values to the static inject methods. Those methods can also be called one at a time to set a
 * single field.
 */
package au.com.elbetra.ui.main;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.FeatureFlagsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, featureFlagsManager and router into an existing SitesFragment by
 * assigning the fields directly, so they must stay non-private and non-final. The androidInjector
 * field inherited from DaggerFragment is set first.
 */
public final class SitesFragment_MembersInjector implements MembersInjector<SitesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SitesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider, Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SitesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider, Provider<Router> routerProvider) {
    return new SitesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureFlagsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(SitesFragment instance) {
    // The inherited androidInjector is assigned before the fragment's own three fields, which then
    // follow in the order written; a provider that throws leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SitesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment: injecting the same fragment again overwrites the earlier value, and a
    // null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureFlagsManager(SitesFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    // Same pattern as the other inject methods: the value replaces whatever the field held, with
    // no null check.
    instance.featureFlagsManager = featureFlagsManager;
  }

  public static void injectRouter(SitesFragment instance, Router router) {
    // The router is the last field set, so it is only present after every earlier provider has
    // succeeded.
    instance.router = router;
  }
}
