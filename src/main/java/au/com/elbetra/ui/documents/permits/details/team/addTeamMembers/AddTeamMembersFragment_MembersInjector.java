/*
 * Sets the injectable fields of an existing AddTeamMembersFragment. injectMembers resolves
 * androidInjectorProvider, viewModelFactoryProvider and routerProvider in that order. It delegates
 * the inherited androidInjector to DaggerFragment_MembersInjector, then assigns viewModelFactory
 * and router through static helpers that also work alone.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and router into an existing AddTeamMembersFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class AddTeamMembersFragment_MembersInjector implements MembersInjector<AddTeamMembersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public AddTeamMembersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddTeamMembersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new AddTeamMembersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddTeamMembersFragment instance) {
    // The inherited field is set first, then the subclass fields. Each provider is read anew on
    // every injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(AddTeamMembersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no guard against a second injection; a later call replaces the
    // earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(AddTeamMembersFragment instance, Router router) {
    // Same as the factory helper: it replaces any router already assigned.
    instance.router = router;
  }
}
