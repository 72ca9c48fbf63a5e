/*
 * Sets the injectable fields of an existing TemplatePermitFragment. injectMembers reads three
 * providers in order. The inherited androidInjector goes through DaggerFragment_MembersInjector,
 * then viewModelFactory and router go through static helpers that can also be called alone.
 */
package au.com.elbetra.ui.documents.permits.template;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing TemplatePermitFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class TemplatePermitFragment_MembersInjector implements MembersInjector<TemplatePermitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public TemplatePermitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TemplatePermitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new TemplatePermitFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TemplatePermitFragment instance) {
    // The base-class field is set before the subclass fields. Each provider is queried again on
    // every call, so repeat injection can assign new objects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(TemplatePermitFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any earlier value, with no check that the fragment was already injected.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(TemplatePermitFragment instance, Router router) {
    // Plain field assignment; a second call swaps the router.
    instance.router = router;
  }
}
