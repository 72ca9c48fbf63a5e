/*
 * Supplies domain use cases to the Dagger graph: each provider method receives its dependencies
 * from bindings elsewhere in the component and passes them straight to a use-case constructor.
 * Those dependencies are DataRepository, SessionManager, UserService, Context, SharedPreferences,
 * AnalyticsEventDelegateService, DeviceService or RxBusTaskTab. Dagger keys each binding by the
 * declared return type, so some use cases can be injected only as their Impl class and others only
 * as their interface. Methods marked @Singleton are built once and then cached by a
 * @Singleton-scoped component, while the unmarked ones build a fresh instance for every injection.
 * The providers share no state of their own, and Dagger calls each one only when the graph first
 * needs its type.
 */
package au.com.elbetra.di.modules

import android.content.Context
import android.content.SharedPreferences

import au.com.elbetra.data.factory.datasources.device.DeviceService
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCaseImpl
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCase
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase
import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCaseImpl
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCaseImpl
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase
import au.com.elbetra.domain.usecases.inductions.InductionUseCaseImpl
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase
import au.com.elbetra.domain.usecases.location.LocationServiceUseCaseImpl
import au.com.elbetra.domain.usecases.menu.MenuUseCase
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase
import au.com.elbetra.domain.usecases.notifications.NotificationsUseCaseImpl
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCase
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCaseImpl
import au.com.elbetra.domain.usecases.permits.PermitsUseCase
import au.com.elbetra.domain.usecases.permits.PermitsUseCaseImpl
import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCase
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl
import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCase
import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCaseImpl
import au.com.elbetra.events.RxBusTaskTab
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The class is open so that a subclass module can override provideSharePassportUseCase, the only
 * open provider here; every other provider is final by Kotlin's default and cannot be replaced
 * that way.
 */
@Module
open class UseCasesModule {

    /**
     * Unscoped, so each injection point gets its own ConnectionListUseCaseImpl and no instance is
     * shared between callers.
     */
    @Provides
    fun provideConnectionListUseCase(
        repository: DataRepository,
        userService: UserService,
        sessionManager: SessionManager
    ): ConnectionListUseCaseImpl {
        // Callers must request ConnectionListUseCaseImpl itself, because this module binds no
        // interface for it.
        return ConnectionListUseCaseImpl(repository, userService, sessionManager)
    }

    /**
     * Scoped: the first request builds the instance, and every later request in the same component
     * receives that same object for as long as the component lives.
     */
    @Singleton
    @Provides
    fun provideUpdateEnrolmentUseCase(
        repository: DataRepository,
        sessionManager: SessionManager
    ): UpdateEnrolmentUseCaseImpl {
        return UpdateEnrolmentUseCaseImpl(repository, sessionManager)
    }

    /**
     * FeatureFlagsUseCase is a class constructed directly rather than through an Impl, so it is
     * both the binding key and the concrete type.
     */
    @Singleton
    @Provides
    fun provideFeatureFlagUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService,
    ) : FeatureFlagsUseCase {
        return FeatureFlagsUseCase(repository , sessionManager , userService)
    }

    /**
     * The one open provider; an overriding subclass module can return a different
     * SharePassportUseCaseImpl, such as a subclass instance, while keeping the same binding key.
     */
    @Singleton
    @Provides
    open fun provideSharePassportUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService,
    ) : SharePassportUseCaseImpl {
        return SharePassportUseCaseImpl(repository , sessionManager , userService)
    }

    /**
     * The personal and emergency info providers are both singletons and take the repository,
     * session manager and user service in that order.
     */
    @Singleton
    @Provides
    fun providePersonalInfoUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ) : PassportPersonalInfoUseCaseImpl {
        return PassportPersonalInfoUseCaseImpl(repository , sessionManager , userService)
    }

    @Singleton
    @Provides
    fun provideEmergencyInfoUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ) : PassportEmergencyInfoUseCaseImpl  {
        return PassportEmergencyInfoUseCaseImpl(repository , sessionManager , userService)
    }

    /**
     * Unscoped, unlike the personal and emergency info providers above, so every injection gets a
     * new ShowUserPassportUseCaseImpl.
     */
    @Provides
    fun provideShowPassportUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ) : ShowUserPassportUseCaseImpl  {
        return ShowUserPassportUseCaseImpl(repository , sessionManager , userService)
    }

    @Singleton
    @Provides
    fun provideCompaniesForSite(
        repository: DataRepository,
        sessionManager: SessionManager
    ): GetCompaniesForSiteUseCaseImpl {
        // Takes only the repository and session manager; no UserService is passed here, unlike the
        // nearby-sites provider below.
        return GetCompaniesForSiteUseCaseImpl(repository, sessionManager)
    }

    @Singleton
    @Provides
    fun provideNearByListOfSites(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ) : GetListOfSitesNearByUseCaseImpl {
        return GetListOfSitesNearByUseCaseImpl(repository, sessionManager , userService)
    }

    /**
     * Email validation receives only the repository from this module, with no SessionManager or
     * UserService.
     */
    @Singleton
    @Provides
    fun provideEmailValidationUseCase(repository: DataRepository): EmailValidationUseCaseImpl {
        return EmailValidationUseCaseImpl(repository)
    }

    @Singleton
    @Provides
    fun provideEmployersUseCase(repository: DataRepository): EmployersUseCaseImpl {
        return EmployersUseCaseImpl(repository)
    }

    @Singleton
    @Provides
    fun providePhoneValidationUseCase(repository: DataRepository, sessionManager: SessionManager): PhoneValidationUseCaseImpl {
        // Passed as a named argument, so it binds to the constructor parameter called
        // sessionManager whatever that parameter's position.
        return PhoneValidationUseCaseImpl(repository, sessionManager = sessionManager)
    }

    @Singleton
    @Provides
    fun provideUserRegisterUseCase(repository: DataRepository, sessionManager: SessionManager): UserRegisterUseCaseImpl {
        return UserRegisterUseCaseImpl(repository, sessionManager)
    }

    /**
     * Has no dependencies, so this singleton can be built without any other binding in the graph.
     */
    @Provides
    @Singleton
    fun provideSimpleTextValidationUseCase(): SimpleTextValidationUseCaseImpl {
        return SimpleTextValidationUseCaseImpl()
    }

    /**
     * The Context comes from another binding; as a singleton, this use case keeps the Context it
     * receives for as long as the component lives.
     */
    @Provides
    @Singleton
    fun provideCheckForInternetConnectionUseCase(context: Context): CheckForInternetConnectionUseCaseImpl {
        return CheckForInternetConnectionUseCaseImpl(context)
    }

    /**
     * Bound to the AttendanceRegisterUseCase interface, so callers inject the interface and the
     * Impl class is not itself bound here.
     */
    @Provides
    @Singleton
    fun provideAttendanceRegisterUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        analyticsEventDelegateService: AnalyticsEventDelegateService
    ): AttendanceRegisterUseCase {
        return AttendanceRegisterUseCaseImpl(repository, sessionManager, analyticsEventDelegateService)
    }

    @Provides
    @Singleton
    fun provideCompleteRegistrationUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ): CompleteRegistrationUseCaseImpl {
        return CompleteRegistrationUseCaseImpl(repository, sessionManager, userService)
    }

    /**
     * Unscoped: every injection gets a new CredentialsUseCaseImpl.
     */
    @Provides
    fun provideCredentialsUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ): CredentialsUseCaseImpl {
        return CredentialsUseCaseImpl(repository, sessionManager, userService)
    }

    /**
     * Unscoped and bound to the interface, so each injection gets a new AnalyticsEventUseCaseImpl
     * built with the device service alongside the repository and session manager.
     */
    @Provides
    fun provideAnalyticsEventUseCase(
        repository: DataRepository,
        deviceService: DeviceService,
        sessionManager: SessionManager
    ): AnalyticsEventUseCase {
        return AnalyticsEventUseCaseImpl(repository, deviceService, sessionManager)
    }

    /**
     * Bound to the NotificationUseCase interface, and it receives the analytics delegate but no
     * SessionManager from this module.
     */
    @Singleton
    @Provides
    fun provideNotificationUseCase(
        repository: DataRepository,
        analyticsEventDelegateService: AnalyticsEventDelegateService
    ) : NotificationUseCase {
        return NotificationsUseCaseImpl(repository, analyticsEventDelegateService)
    }

    /**
     * Exposed as the concrete SignOnStatusUseCaseImpl rather than an interface, so injection sites
     * must name that class.
     */
    @Singleton
    @Provides
    fun provideSignedOnStatus(
        repository: DataRepository,
        sessionManager: SessionManager
    ) : SignOnStatusUseCaseImpl {
        return SignOnStatusUseCaseImpl(repository, sessionManager)
    }

    /**
     * Only the InductionsUseCase interface is bound by this module, so injection sites should
     * request the interface.
     */
    @Singleton
    @Provides
    fun provideInductionUseCase(
        repository: DataRepository,
        sessionManager: SessionManager
    ): InductionsUseCase {
        return InductionUseCaseImpl(repository, sessionManager)
    }

    @Singleton
    @Provides
    fun provideBriefingUseCase(
        repository: DataRepository,
        sessionManager: SessionManager
    ): BriefingsUseCase {
        return BriefingsUseCaseImpl(repository, sessionManager)
    }

    /**
     * The SharedPreferences instance comes from another binding and is handed to this singleton
     * along with the repository and session manager.
     */
    @Singleton
    @Provides
    fun provideRegisterFcmTokenUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        sharedPreferences: SharedPreferences
    ): RegisterFcmTokenUseCase {
        return RegisterFcmTokenUseCaseImpl(repository, sessionManager, sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideEvacuationUseCase(
        repository: DataRepository,
        sessionManager: SessionManager
    ): EvacuationUseCase {
        return EvacuationUseCaseImpl(repository, sessionManager)
    }

    /**
     * A singleton built from Context alone; it receives no repository or session access from here.
     */
    @Singleton
    @Provides
    fun provideLocationServiceUseCase(
        context: Context
    ): LocationServiceUseCase {
        return LocationServiceUseCaseImpl(context)
    }

    /**
     * Unscoped, and the constructor takes userService before sessionManager, the reverse of this
     * method's parameter order.
     */
    @Provides
    fun provideMenuUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        userService: UserService
    ): MenuUseCase {
        return MenuUseCase(repository, userService, sessionManager)

    }

    /**
     * Unscoped; DocumentsUseCase is constructed directly as a class rather than through an Impl.
     */
    @Provides
    fun provideDocumentUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
    ): DocumentsUseCase {
        return DocumentsUseCase(repository, sessionManager)
    }
    /**
     * The permit use cases take sessionManager first and repository second, the reverse of most
     * providers above, so the argument order has to follow each constructor.
     */
    @Singleton
    @Provides
    fun providePermitsUseCase(repository: DataRepository,
                              sessionManager: SessionManager): PermitsUseCase {
        return PermitsUseCaseImpl(sessionManager , repository)
    }

    /**
     * Takes the analytics delegate as its third argument, as the attendance register provider
     * does; the two share one delegate instance only if that delegate's own binding is scoped.
     */
    @Singleton
    @Provides
    fun provideWorkerDetailsUseCase(
        repository: DataRepository,
        sessionManager: SessionManager,
        analyticsEventDelegateService: AnalyticsEventDelegateService
    ): WorkerDetailsUseCase {
        return WorkerDetailsUseCaseImpl(repository, sessionManager, analyticsEventDelegateService)
    }

    @Singleton
    @Provides
    fun provideTemplatePermitsUseCase(repository: DataRepository,
                                      sessionManager: SessionManager): PermitTemplateUseCase {
        return PermitTemplateUseCaseImpl(sessionManager , repository)}

    /**
     * Takes no dependencies, and a single WorkerNotesUseCaseImpl is shared by every injection
     * point in the component.
     */
    @Singleton
    @Provides
    fun provideWorkerNotesUseCase(): WorkerNotesUseCase {
        return WorkerNotesUseCaseImpl()
    }

    /**
     * Method parameters and constructor arguments here are both in the order session manager, then
     * repository.
     */
    @Singleton
    @Provides
    fun providePermitTeamTabUseCase(
        sessionManager: SessionManager,
        repository: DataRepository
    ): PermitTeamTabUseCase {
        return PermitTeamTabUseCaseImpl(sessionManager, repository)
    }

    @Singleton
    @Provides
    fun provideCtaPermitContextualUseCase(
        sessionManager: SessionManager,
        repository: DataRepository
    ): PermitCtaContextualUseCase {
        return PermitCtaContextualUseCaseImpl(sessionManager , repository)
    }

    /**
     * The RxBusTaskTab comes from another binding and is passed to the task-tab use case together
     * with the session manager and repository.
     */
    @Singleton
    @Provides
    fun providePermitTaskTabUseCase(
        sessionManager: SessionManager,
        repository: DataRepository,
        rxBusTaskTab: RxBusTaskTab
    ): PermitTaskTabUseCase {
        return PermitTaskTabUseCaseImpl(sessionManager, repository, rxBusTaskTab)
    }

    /**
     * The method lists sessionManager first, but the constructor receives the repository first;
     * the call follows the constructor's order.
     */
    @Singleton
    @Provides
    fun provideIntroPassportUseCase(
        sessionManager: SessionManager,
        repository: DataRepository,
        userService: UserService
    ) : IntroPassportUseCase {
        return IntroPassportUseCaseImpl(repository , sessionManager , userService)
    }

    /**
     * A singleton bound to the PermitsChecksTabUseCase interface, taking the session manager and
     * then the repository like the other permit tab providers.
     */
    @Singleton
    @Provides
    fun providePermitsChecksTabUseCase(
        sessionManager: SessionManager,
        repository: DataRepository
    ) : PermitsChecksTabUseCase {
        return PermitsChecksTabUseCaseImpl(sessionManager , repository)
    }
}
