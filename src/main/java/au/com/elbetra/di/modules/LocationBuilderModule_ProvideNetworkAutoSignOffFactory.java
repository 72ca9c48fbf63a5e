/*
 * Supplies NetworkAutoSignOnOff to Dagger through LocationBuilderModule.provideNetworkAutoSignOff.
 * That method takes six dependencies: SignOffJob, SignOnJob, Context, SessionManager,
 * NotificationUseCase and AnalyticsEventDelegateService. The factory stores the module and one
 * provider for each dependency. get resolves them all and hands them to the static helper, which
 * calls the module and rejects a null result.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.jobs.offline.SignOffJob;
import au.com.elbetra.jobs.offline.SignOnJob;
import au.com.elbetra.locationengine.NetworkAutoSignOnOff;
import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideNetworkAutoSignOffFactory implements Factory<NetworkAutoSignOnOff> {
   private final LocationBuilderModule module;

   /**
    * The two job providers come before Context, matching the parameter order of the module method.
    * If the constructor arguments are reordered, every caller of create must be changed to match.
    */
   private final Provider<SignOffJob> signOffJobProvider;

   private final Provider<SignOnJob> signOnJobProvider;

   private final Provider<Context> contextProvider;

   private final Provider<SessionManager> sessionManagerProvider;

   private final Provider<NotificationUseCase> notificationUseCaseProvider;

   private final Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider;

   public LocationBuilderModule_ProvideNetworkAutoSignOffFactory(LocationBuilderModule module,
       Provider<SignOffJob> signOffJobProvider, Provider<SignOnJob> signOnJobProvider,
       Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
       Provider<NotificationUseCase> notificationUseCaseProvider,
       Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
     this.module = module;
     this.signOffJobProvider = signOffJobProvider;
     this.signOnJobProvider = signOnJobProvider;
     this.contextProvider = contextProvider;
     this.sessionManagerProvider = sessionManagerProvider;
     this.notificationUseCaseProvider = notificationUseCaseProvider;
     this.analyticsEventDelegateServiceProvider = analyticsEventDelegateServiceProvider;
   }

   @Override
   public NetworkAutoSignOnOff get() {
     // Providers are resolved in argument order: SignOffJob, SignOnJob, Context, SessionManager,
     // NotificationUseCase, then AnalyticsEventDelegateService. If one provider throws, the
     // remaining ones are not called and no NetworkAutoSignOnOff is built.
     return provideNetworkAutoSignOff(module, signOffJobProvider.get(), signOnJobProvider.get(), contextProvider.get(), sessionManagerProvider.get(), notificationUseCaseProvider.get(), analyticsEventDelegateServiceProvider.get());
   }

   public static LocationBuilderModule_ProvideNetworkAutoSignOffFactory create(
       LocationBuilderModule module, Provider<SignOffJob> signOffJobProvider,
       Provider<SignOnJob> signOnJobProvider, Provider<Context> contextProvider,
       Provider<SessionManager> sessionManagerProvider,
       Provider<NotificationUseCase> notificationUseCaseProvider,
       Provider<AnalyticsEventDelegateService> analyticsEventDelegateServiceProvider) {
     // Equivalent to calling the constructor. No argument is checked for null at this point, so a
     // null provider fails only when get runs.
     return new LocationBuilderModule_ProvideNetworkAutoSignOffFactory(module, signOffJobProvider, signOnJobProvider, contextProvider, sessionManagerProvider, notificationUseCaseProvider, analyticsEventDelegateServiceProvider);
   }

   public static NetworkAutoSignOnOff provideNetworkAutoSignOff(LocationBuilderModule instance,
       SignOffJob signOffJob, SignOnJob signOnJob, Context context, SessionManager sessionManager,
       NotificationUseCase notificationUseCase,
       AnalyticsEventDelegateService analyticsEventDelegateService) {
     // The null check applies only to the module's return value; the six arguments are passed
     // through unchecked.
     return Preconditions.checkNotNullFromProvides(instance.provideNetworkAutoSignOff(signOffJob, signOnJob, context, sessionManager, notificationUseCase, analyticsEventDelegateService));
   }
}
