/*
 * Dagger members injector for AttendanceRegisterFragment. Every injectMembers call asks each of
 * its three providers for a value once. create and the constructor give the same result. The
 * static inject methods can also be called alone to set one field.
 */
package au.com.elbetra.ui.attendanceregister.attendance;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects factory and router into an existing AttendanceRegisterFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class AttendanceRegisterFragment_MembersInjector implements MembersInjector<AttendanceRegisterFragment> {
  /**
   * This provider supplies the DaggerFragment field, which DaggerFragment_MembersInjector sets.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public AttendanceRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * This static factory only wraps the constructor, so callers never need to name the class.
   */
  public static MembersInjector<AttendanceRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Router> routerProvider) {
    return new AttendanceRegisterFragment_MembersInjector(androidInjectorProvider, factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(AttendanceRegisterFragment instance) {
    // get() is called on each injection, so a provider without scoping hands each fragment a new
    // object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFactory(AttendanceRegisterFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a plain field write with no null check; whatever the provider returns is stored.
    instance.factory = factory;
  }

  public static void injectRouter(AttendanceRegisterFragment instance, Router router) {
    instance.router = router;
  }
}
