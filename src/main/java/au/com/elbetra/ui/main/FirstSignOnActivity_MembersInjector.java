/*
 * Fills three fields of an already created FirstSignOnActivity from three providers. create or the
 * constructor stores the providers. injectMembers asks each provider once per call and writes the
 * results in a fixed order: the inherited androidInjector first, then the notification use case,
 * then the analytics service. Each field also has its own static inject method, so one field can
 * be set alone, for example in a test, without the others.
 */
package au.com.elbetra.ui.main;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects notificationUseCase and analyticsEventDelegateService into an existing
 * FirstSignOnActivity by assigning the fields directly, so they must stay non-private and
 * non-final. The androidInjector field inherited from DaggerAppCompatActivity is set first.
 */
public final class FirstSignOnActivity_MembersInjector implements MembersInjector<FirstSignOnActivity> {
  /**
   * Feeds the field inherited from DaggerAppCompatActivity, which is written through the shared
   * helper rather than a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

  public FirstSignOnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
  }

  public static MembersInjector<FirstSignOnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
    return new FirstSignOnActivity_MembersInjector(androidInjectorProvider, notificationUseCaseProvider, analyticsEventDelegateServiceProvider);
  }

  @Override
  public void injectMembers(FirstSignOnActivity instance) {
    // Superclass field first, then the activity's own fields in declaration order. If a provider
    // throws midway, the fields before it stay set and the ones after it do not.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectAnalyticsEventDelegateService(instance, analyticsEventDelegateServiceProvider.get());
  }

  public static void injectNotificationUseCase(FirstSignOnActivity instance,
      NotificationUseCase notificationUseCase) {
    // A direct assignment, which only compiles while notificationUseCase on the activity is not
    // private and not final.
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectAnalyticsEventDelegateService(FirstSignOnActivity instance,
      AnalyticsEventDelegateService analyticsEventDelegateService) {
    // Same direct assignment for the analytics field, which keeps the same visibility rule.
    instance.analyticsEventDelegateService = analyticsEventDelegateService;
  }
}
