/*
 * Sets the injectable fields of a MenuFragment created elsewhere. injectMembers reads each of its
 * four providers once and assigns the values through the static inject methods, which also work
 * alone. Here the view model factory has the app's own ViewModelFactory type, unlike the
 * ViewModelProvider.Factory used for the sites and documents fragments. The fragment's field must
 * therefore accept ViewModelFactory.
 */
package au.com.elbetra.ui.main.menu;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.locationengine.LocationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory, locationManager and notificationUseCase into an existing MenuFragment
 * by assigning the fields directly, so they must stay non-private and non-final. The
 * androidInjector field inherited from DaggerFragment is set first.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the providers without calling them, so the location manager and notification use case
   * are not obtained before injectMembers.
   */
  public MenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new MenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider, notificationUseCaseProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The inherited androidInjector goes first, then viewModelFactory, locationManager and
    // notificationUseCase in that order; a provider that throws leaves every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
  }

  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory viewModelFactory) {
    // Replaces any previous value; a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocationManager(MenuFragment instance, LocationManager locationManager) {
    // A direct write with no check, so a second injection simply swaps in the new LocationManager.
    instance.locationManager = locationManager;
  }

  public static void injectNotificationUseCase(MenuFragment instance,
      NotificationUseCase notificationUseCase) {
    // Last step of injectMembers, so this field is set only when all earlier providers have
    // succeeded.
    instance.notificationUseCase = notificationUseCase;
  }
}
