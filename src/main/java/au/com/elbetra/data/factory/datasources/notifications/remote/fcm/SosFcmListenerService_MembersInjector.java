/*
 * Fills the injectable fields of a SosFcmListenerService through Dagger. The four providers are
 * stored at construction. injectMembers pulls one value from each and writes it through a static
 * setter, in this order: analytics service, location manager, notification use case, registration
 * use case. The static inject methods assign the field directly, so each can also be called on its
 * own to set a single field.
 */
package au.com.elbetra.data.factory.datasources.notifications.remote.fcm;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.locationengine.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosFcmListenerService_MembersInjector implements MembersInjector<SosFcmListenerService> {
  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider;

  public SosFcmListenerService_MembersInjector(
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider) {
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SosFcmListenerService> create(
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider) {
    return new SosFcmListenerService_MembersInjector(analyticsEventDelegateServiceProvider, locationManagerProvider, notificationUseCaseProvider, registrationUseCaseProvider);
  }

  @Override
  public void injectMembers(SosFcmListenerService instance) {
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectRegistrationUseCase(instance, registrationUseCaseProvider.get());
  }

  public static void injectAnalyticsEventDelegateService(SosFcmListenerService instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // Writes straight to the service's field, which therefore has to be visible from this package;
    // a later call replaces the earlier value.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }

  public static void injectLocationManager(SosFcmListenerService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNotificationUseCase(SosFcmListenerService instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectRegistrationUseCase(SosFcmListenerService instance,
      RegisterFcmTokenUseCase registrationUseCase) {
    instance.registrationUseCase = registrationUseCase;
  }
}
