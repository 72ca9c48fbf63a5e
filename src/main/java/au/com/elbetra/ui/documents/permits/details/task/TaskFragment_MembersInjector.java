/*
 * Dagger members injector for a TaskFragment that already exists. The constructor keeps four
 * providers. injectMembers resolves them one by one and writes androidInjector, viewModelFactory,
 * router and logger in that order. The static setters make the same single assignments with values
 * a caller passes in, without touching any provider.
 */
package au.com.elbetra.ui.documents.permits.details.task;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, router and logger into an existing TaskFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Asked on each injectMembers call. A fragment injected twice ends up with the logger from the
   * latest call.
   */
  private final Provider<Logger> loggerProvider;

  public TaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider,
      Provider<Logger> loggerProvider) {
    return new TaskFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // Every get() is followed directly by its assignment. A throwing provider leaves the earlier
    // fields set and the later ones at their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(TaskFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(TaskFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * A direct field write, so logger on TaskFragment must stay non-private and non-final.
   */
  public static void injectLogger(TaskFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
