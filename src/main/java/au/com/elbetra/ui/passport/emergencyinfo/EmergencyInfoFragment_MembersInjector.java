/*
 * Completes an already constructed EmergencyInfoFragment by reading four providers inside
 * injectMembers. The Android injector goes to the DaggerFragment base, followed by the view-model
 * factory, session manager and mapper. The constructor and create just keep the providers, so
 * creating the injector resolves nothing. Each of the three static inject methods sets one field
 * and can be called alone with a ready value, bypassing the providers.
 */
package au.com.elbetra.ui.passport.emergencyinfo;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, sessionManager and mapper into an existing EmergencyInfoFragment by
 * assigning the fields directly, so they must stay non-private and non-final. The androidInjector
 * field inherited from DaggerFragment is set first.
 */
public final class EmergencyInfoFragment_MembersInjector implements MembersInjector<EmergencyInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the Mapper, which is written to the fragment last, after the session manager.
   */
  private final Provider<Mapper> mapperProvider;

  public EmergencyInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Mapper> mapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<EmergencyInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Mapper> mapperProvider) {
    return new EmergencyInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionManagerProvider, mapperProvider);
  }

  @Override
  public void injectMembers(EmergencyInfoFragment instance) {
    // One injectMembers call makes four provider calls. Calling again replaces every field with
    // new get() results, and a throw partway leaves the earlier fields set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectViewModelFactory(EmergencyInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(EmergencyInfoFragment instance,
      SessionManager sessionManager) {
    // Plain assignment with no null check, so a null argument is stored as is.
    instance.sessionManager = sessionManager;
  }

  public static void injectMapper(EmergencyInfoFragment instance, Mapper mapper) {
    instance.mapper = mapper;
  }
}
