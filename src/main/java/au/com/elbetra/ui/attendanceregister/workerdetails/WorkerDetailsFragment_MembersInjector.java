/*
 * Dagger members injector for WorkerDetailsFragment, built from three providers held for its
 * lifetime. Every injectMembers call reads each provider once, in the order android injector, view
 * model factory, router. The static inject methods set a single field and can be called without an
 * injector instance.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing WorkerDetailsFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class WorkerDetailsFragment_MembersInjector implements MembersInjector<WorkerDetailsFragment> {
  /**
   * This provider supplies the DaggerFragment field, which is set through
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public WorkerDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The static factory returns the same object the constructor would build.
   */
  public static MembersInjector<WorkerDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new WorkerDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(WorkerDetailsFragment instance) {
    // Providers are asked on every injection, so two fragments share a value only if the provider
    // returns the same object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(WorkerDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(WorkerDetailsFragment instance, Router router) {
    // The router is set last, after the view model factory.
    instance.router = router;
  }
}
