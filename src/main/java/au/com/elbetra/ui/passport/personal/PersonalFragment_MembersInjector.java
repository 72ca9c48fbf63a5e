/*
 * Fills the injectable fields of a PersonalFragment that Android has already constructed. The
 * constructor or create() stores one provider per dependency, and injectMembers later asks each
 * provider for a value and writes it into the fragment: androidInjector, then viewModelFactory,
 * sessionManager and mapper. The static inject methods each perform one assignment and need no
 * injector instance.
 */
package au.com.elbetra.ui.passport.personal;

import androidx.lifecycle.ViewModelProvider;

import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, sessionManager and mapper into an existing PersonalFragment by
 * assigning the fields directly, so they must stay non-private and non-final. The androidInjector
 * field inherited from DaggerFragment is set first.
 */
public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  /**
   * Source for the androidInjector field that DaggerFragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Mapper> mapperProvider;

  public PersonalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Mapper> mapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Mapper> mapperProvider) {
    // Gives the same result as the public constructor; no provider is called until injectMembers
    // runs.
    return new PersonalFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionManagerProvider, mapperProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // Providers are queried here, once per injection, so unscoped bindings give each fragment
    // fresh objects; if one throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * A plain field write with no null check; each static method can be called on its own to set a
   * single field.
   */
  public static void injectViewModelFactory(PersonalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(PersonalFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectMapper(PersonalFragment instance, Mapper mapper) {
    instance.mapper = mapper;
  }
}
