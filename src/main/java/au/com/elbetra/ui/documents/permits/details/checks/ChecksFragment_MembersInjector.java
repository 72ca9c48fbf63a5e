/*
 * Dagger members injector for a ChecksFragment that already exists. It stores four providers at
 * construction. injectMembers resolves them one at a time and assigns androidInjector,
 * viewModelFactory, router and logger in that order. Each static setter is a single field write
 * that can also be called on its own with a value the caller supplies.
 */
package au.com.elbetra.ui.documents.permits.details.checks;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, router and logger into an existing ChecksFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class ChecksFragment_MembersInjector implements MembersInjector<ChecksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * This Datadog Logger provider is asked once per injectMembers call, so the fragment holds
   * whatever logger the provider returned at that moment.
   */
  private final Provider<Logger> loggerProvider;

  public ChecksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ChecksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider,
      Provider<Logger> loggerProvider) {
    return new ChecksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ChecksFragment instance) {
    // Each provider is resolved right before its assignment. If one throws partway through, the
    // fields before it are already written and the later ones keep their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(ChecksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(ChecksFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * A direct assignment, so logger on ChecksFragment must stay non-private and non-final for this
   * to compile.
   */
  public static void injectLogger(ChecksFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
