/*
 * Builds the application's object graph and hands its objects to Android classes when they ask.
 * The private constructor runs initialize and then initialize2, which fill the provider fields in
 * dependency order: networking first, then context, preferences, repository and session, then use
 * cases, location engine and event buses. inject(SOSApplication) gives the application a
 * DispatchingAndroidInjector whose map routes each of 59 activity, fragment and service classes to
 * a factory. That factory opens a per-instance subcomponent, which reads the outer providers,
 * builds any screen-local presenter factories and sets the target's fields. Builder is the only
 * way in, and it requires the SOSApplication.
 */
package au.com.elbetra.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.data.factory.DataFactory;
import au.com.elbetra.data.factory.datasources.device.DeviceService;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService_MembersInjector;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeAttendanceActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeEmergencyActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeFirstSignOnActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeInductionActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributePermitActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeRegisterActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeSplashActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeStartActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeTroubleshootActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesBriefingsActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesEmergencyProgressActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesMainActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesSignedOnActivity;
import au.com.elbetra.di.modules.AnalyticsModule;
import au.com.elbetra.di.modules.AnalyticsModule_ProvideAnalyticsBuilderFactory;
import au.com.elbetra.di.modules.ApplicationModule;
import au.com.elbetra.di.modules.ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideContextFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideDataRepositoryFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideDeviceServiceFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideFeatureFlagManagerFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideMapperFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideRouterFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideSessionManagerFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideSharedPrefFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvideUserServiceFactory;
import au.com.elbetra.di.modules.ApplicationModule_ProvidesDataFactoryFactory;
import au.com.elbetra.di.modules.DataDogLoggerModule;
import au.com.elbetra.di.modules.DataDogLoggerModule_ProvideDatadogLoggerFactory;
import au.com.elbetra.di.modules.EventModule;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusAddTeamMemberFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusMainActivityFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusPassportFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusSignOnFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusTeamMemberFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusUpdateCtaStateFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxChecksContentTypeComponentFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxChecksTabFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxImageUriFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxImageUriInChecksFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxLocationPermissionResultFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxTaskContentTypeComponentFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxTaskTabFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxUpdatePermitDetailsFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxUpdatePermitTeamTabFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeAddTeamTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeAttendanceRegisterFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeBriefingListTabbedFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeBriefingsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCameraXFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeChecksTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCompleteRegistrationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeConnectionsDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeConnectionsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCreateBriefingFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialCreationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialTypesFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialsPassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCtaContextualButtonFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCurrentPermitFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeDocumentsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeEmergencyInfoFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeEmergencyInitialFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeFormViewFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeFragmentManager;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeInductionFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeIntroPassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeMenuFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePermitDetails;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePersonalFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePhonePickerFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePreviewImageFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterConfirmationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterEmployerFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterPasswordFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterPhoneFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSettingsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSharePassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSitesFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTaskTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTeamTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTemplatePermitFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeUserDetailFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeWorkerDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeWorkerNotesFragment;
import au.com.elbetra.di.modules.LocationBuilderModule;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideGeoFenceAdderFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideGeoFenceManagerFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideLocationEngineBridgeFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideLocationManagerFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideNetworkAutoSignOffFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideSignOffJobFactory;
import au.com.elbetra.di.modules.LocationBuilderModule_ProvideSignOnJobFactory;
import au.com.elbetra.di.modules.NetModule;
import au.com.elbetra.di.modules.NetModule_ProvideMoshiSerializerBuilderFactory;
import au.com.elbetra.di.modules.NetModule_ProvideOkHttpClientFactory;
import au.com.elbetra.di.modules.NetModule_ProvideRetrofitFactory;
import au.com.elbetra.di.modules.NetModule_ProvideRetrofitForMapResponseFactory;
import au.com.elbetra.di.modules.NetModule_ProvideRetrofitWithNullsFactory;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeLocationService;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeRegionFetcherJobService;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeSoSGcmListenerService;
import au.com.elbetra.di.modules.UseCasesModule;
import au.com.elbetra.di.modules.UseCasesModule_ProvideAnalyticsEventUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideBriefingUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCompaniesForSiteFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCompleteRegistrationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideConnectionListUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCredentialsUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCtaPermitContextualUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideDocumentUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmailValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmergencyInfoUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmployersUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEvacuationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideFeatureFlagUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideInductionUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideIntroPassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideLocationServiceUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideMenuUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideNearByListOfSitesFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideNotificationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitTaskTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitTeamTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitsChecksTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitsUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePersonalInfoUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePhoneValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSharePassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideShowPassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSignedOnStatusFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSimpleTextValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideUserRegisterUseCaseFactory;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase;
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase;
import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase;
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.menu.MenuUseCase;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl;
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl;
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl;
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCaseImpl_Factory;
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;
import au.com.elbetra.events.RxBusChecksContentTypeComponent;
import au.com.elbetra.events.RxBusChecksImageUri;
import au.com.elbetra.events.RxBusChecksTab;
import au.com.elbetra.events.RxBusLocationPermissionResult;
import au.com.elbetra.events.RxBusMainActivity;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.events.RxBusSelectedTeamMember;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.events.RxBusTaskContentTypeComponent;
import au.com.elbetra.events.RxBusTaskImageUri;
import au.com.elbetra.events.RxBusTaskTab;
import au.com.elbetra.events.RxBusUpdateCtaState;
import au.com.elbetra.events.RxBusUpdatePermitDetails;
import au.com.elbetra.events.RxBusUpdateTeamTab;
import au.com.elbetra.jobs.offline.SignOffJob;
import au.com.elbetra.jobs.offline.SignOnJob;
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.jobscheduler.RegionFetcherJobService_MembersInjector;
import au.com.elbetra.locationengine.GeofenceAdder;
import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.locationengine.LocationService;
import au.com.elbetra.locationengine.LocationService_MembersInjector;
import au.com.elbetra.locationengine.NetworkAutoSignOnOff;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.account.SettingsFragment;
import au.com.elbetra.ui.account.SettingsFragment_MembersInjector;
import au.com.elbetra.ui.account.TroubleshootActivity;
import au.com.elbetra.ui.account.TroubleshootActivity_MembersInjector;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity_MembersInjector;
import au.com.elbetra.ui.attendanceregister.FormViewFragment;
import au.com.elbetra.ui.attendanceregister.FormViewFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.UserDetailFragment;
import au.com.elbetra.ui.attendanceregister.UserDetailFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterPresenterImpl;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragmentPresenterImpl;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragmentPresenterImpl;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment_MembersInjector;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment_MembersInjector;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl_Factory;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity;
import au.com.elbetra.ui.documents.briefings.BriefingsActivityPresenter;
import au.com.elbetra.ui.documents.briefings.BriefingsActivityPresenter_Factory;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity_MembersInjector;
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment;
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment_MembersInjector;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter_Factory;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragmentViewModel;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragmentViewModel_Factory;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment_MembersInjector;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.inductions.InductionActivity_MembersInjector;
import au.com.elbetra.ui.documents.inductions.InductionFragment;
import au.com.elbetra.ui.documents.inductions.InductionFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.PermitsActivity;
import au.com.elbetra.ui.documents.permits.PermitsActivity_MembersInjector;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment;
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMemberFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMemberFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.evacuation.EmergencyActivity_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragmentPresenterImpl;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivityPresenterImpl;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivityPresenterImpl_Factory;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity_MembersInjector;
import au.com.elbetra.ui.main.FirstSignOnActivity;
import au.com.elbetra.ui.main.FirstSignOnActivity_MembersInjector;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.MainActivityViewPresenterImpl;
import au.com.elbetra.ui.main.MainActivityViewPresenterImpl_Factory;
import au.com.elbetra.ui.main.MainActivity_MembersInjector;
import au.com.elbetra.ui.main.ManagerFragment;
import au.com.elbetra.ui.main.ManagerFragment_MembersInjector;
import au.com.elbetra.ui.main.SignOnActivityPresenterImpl;
import au.com.elbetra.ui.main.SignOnActivityPresenterImpl_Factory;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.main.SignedOnActivity_MembersInjector;
import au.com.elbetra.ui.main.SitesFragment;
import au.com.elbetra.ui.main.SitesFragmentPresenterImpl;
import au.com.elbetra.ui.main.SitesFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.main.SitesFragment_MembersInjector;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.ui.main.documents.DocumentsFragmentPresenter;
import au.com.elbetra.ui.main.documents.DocumentsFragmentPresenter_Factory;
import au.com.elbetra.ui.main.documents.DocumentsFragment_MembersInjector;
import au.com.elbetra.ui.main.menu.MenuFragment;
import au.com.elbetra.ui.main.menu.MenuFragmentPresenter;
import au.com.elbetra.ui.main.menu.MenuFragmentPresenter_Factory;
import au.com.elbetra.ui.main.menu.MenuFragment_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.PassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.PassportPresenterImpl;
import au.com.elbetra.ui.passport.PassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment_MembersInjector;
import au.com.elbetra.ui.passport.connections.ConnectionsPresenterImpl;
import au.com.elbetra.ui.passport.connections.ConnectionsPresenterImpl_Factory;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsPresenterImpl;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsPresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportPresenterImpl;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationPresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationPresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdatePresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdatePresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesPresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesPresenterImpl_Factory;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment_MembersInjector;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoPresenterImpl;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoPresenterImpl_Factory;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.intro.IntroPassportPresenterImpl;
import au.com.elbetra.ui.passport.intro.IntroPassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.ui.passport.personal.PersonalFragment_MembersInjector;
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl;
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl_Factory;
import au.com.elbetra.ui.passport.share.SharePassportFragment;
import au.com.elbetra.ui.passport.share.SharePassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.share.SharePassportPresenterImpl;
import au.com.elbetra.ui.passport.share.SharePassportPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.SplashActivity_MembersInjector;
import au.com.elbetra.ui.prelogin.StartActivity;
import au.com.elbetra.ui.prelogin.StartActivity_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhonePresenterImpl;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhonePresenterImpl_Factory;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.camera.CameraXFragment;
import au.com.elbetra.utilities.camera.CameraXFragment_MembersInjector;
import au.com.elbetra.utilities.camera.ImagePreviewFragment;
import au.com.elbetra.utilities.camera.ImagePreviewFragment_MembersInjector;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment_MembersInjector;
import au.com.elbetra.utilities.phonepicker.PhonePickerViewModel;
import au.com.elbetra.utilities.phonepicker.PhonePickerViewModel_Factory;

import com.datadog.android.log.Logger;
import com.segment.analytics.Analytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated component class. Holds the provider fields that the component keeps
 * for its application-level bindings and per-subcomponent factories.
 *
 * Application-wide component holding one Provider per binding it exposes. The constructor wires
 * all providers, and the only way to build an instance is through builder().
 *
 * Implements ApplicationComponent. It holds one provider per Android subcomponent factory and
 * assembles them into the dispatching injector used for activities, fragments and services.
 *
 * Application-wide component that owns one provider per binding. Scoped bindings are wrapped in
 * DoubleCheck, so each yields one instance per component. Unwrapped ones yield a new instance per
 * get().
 *
 * Application-wide object graph. Providers are kept in fields so that the inner subcomponents,
 * which are non-static and hold a reference to this component, can read them when they inject.
 *
 * Holds the application-wide providers. Each nested Factory/SubcomponentImpl pair injects one
 * service or fragment from those providers. The provider fields are not final and stay null until
 * assigned, so no subcomponent may inject before that.
 *
 * Holds the providers shared by every fragment subcomponent below. Each subcomponent reads these
 * fields through DaggerApplicationComponent.this when it is built, so they must be assigned before
 * any subcomponent is created. A subcomponent built earlier would capture a null provider and keep
 * it.
 *
 * Root component for the fragment screens. It holds the providers shared by every fragment
 * subcomponent below. The inner classes are non-static so that they can read these outer fields
 * directly. Each subcomponent pairs a Factory, which checks the fragment argument, with an Impl,
 * which fills the fragment's fields.
 *
 * Component that injects the registration and documents fragments. Each fragment type has a
 * factory that opens a per-fragment subcomponent. The subcomponent wires that fragment's presenter
 * from the application-wide providers held in the fields below.
 *
 * Holds the application-wide providers that every per-fragment subcomponent below reads. The
 * subcomponents are inner, non-static classes so they can reach these fields through
 * DaggerApplicationComponent.this, and each one needs a live enclosing component.
 *
 * Holds the providers shared by every fragment subcomponent below. Each subcomponent reads these
 * fields through DaggerApplicationComponent.this while it is being constructed, so all of them
 * must be assigned before any subcomponent is created; a field still null at that moment is handed
 * on as null to the presenter factory.
 *
 * Application-wide graph. The provider fields below are shared by every screen subcomponent nested
 * here, and each subcomponent reads them through DaggerApplicationComponent.this, so a
 * subcomponent is tied to the component instance that created it.
 *
 * Generated component. Builds the activity subcomponents and wires their
 * dependencies from the providers the component keeps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Calling get() on any of these fields asks its binding for an instance. Whether repeated calls
   * return the same object depends on the binding's scope, not on the field. Holding a Provider
   * instead of a value also lets a binding be created lazily, at the first get().
   *
   * The provider fields below are read when a subcomponent is constructed or injects, so they must
   * be assigned before the first subcomponent is created. A field that is still null at that point
   * would be captured as null by the subcomponent's factories.
   *
   * The subcomponents read these provider fields when they initialize and when they inject, not
   * when this component is built. So every field must hold its provider before the first
   * fragment is injected.
   *
   * These provider fields are not final, so each must be assigned before any subcomponent is
   * created. A subcomponent's initialize copies the field's value at that moment, so a field still
   * null then is handed on as null to the presenter factory.
   *
   * These fields are not final. A subcomponent reads them when it is built, so each must be
   * assigned before any subcomponent factory runs, or that subcomponent keeps a null provider.
   *
   * Every subcomponent reads these providers through DaggerApplicationComponent.this, so they must
   * all be assigned before any activity subcomponent factory is used; a null provider here
   * surfaces as a NullPointerException during an activity's injection, not at startup.
   *
   * Holds the application instance passed to initialize. Context, shared preferences and the
   * session manager are all derived from it.
   */
  private Provider<SOSApplication> applicationProvider;

  /**
   * One cached Context built from the application instance. Analytics, DataFactory, the device
   * service, the location and internet use cases and all four location-engine bindings read it, so
   * every one of them receives the Context object that the first get() produced.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One cached Moshi instance. All three Retrofit bindings and DataFactory receive it, so every
   * API client here serializes with one shared configuration.
   */
  private Provider<Moshi> provideMoshiSerializerBuilderProvider;

  /**
   * The three Retrofit fields share one type. Only the module method that fills each one tells
   * them apart. All three wrap the same OkHttpClient and Moshi, and DataFactory is their only
   * consumer, taking them as its first, third and fourth arguments.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Second Retrofit instance, made by its own module method over the same client and Moshi. Only
   * DataFactory reads it.
   */
  private Provider<Retrofit> provideRetrofitWithNullsProvider;

  /**
   * One cached Mapper. It is read only by the personal and emergency-info fragment injectors, so
   * both fragments hold the same Mapper object.
   */
  private Provider<Mapper> provideMapperProvider;

  /**
   * SharedPreferences is a single binding with no qualifier. Only one unqualified
   * SharedPreferences can exist in this component, so a second preferences file needs a qualifier.
   *
   * SharedPreferences reaches only the signed-on presenter; no activity gets it directly.
   */
  private Provider<SharedPreferences> provideSharedPrefProvider;

  /**
   * One cached bus. The passport, documents and signed-on presenter factories all capture this
   * provider, so all three presenters hold the same bus object for as long as this component
   * lives.
   */
  private Provider<RxBusSigOnActivity> provideRxBusSignOnProvider;

  /**
   * Bus shared by the passport presenter and the main-activity presenter. Both factories capture
   * this provider, so both receive the same cached instance.
   */
  private Provider<RxBusMainActivity> provideRxBusMainActivityProvider;

  /**
   * Bus captured by three presenter factories: the CTA button, add-team-members and team tab. All
   * three therefore hold one shared object.
   */
  private Provider<RxBusSelectedTeamMember> provideRxBusTeamMemberProvider;

  /**
   * Bus captured by six presenter factories: documents, connections, credentials passport,
   * emergency info, personal and passport. Being cached, it is one object across all six screens.
   */
  private Provider<RxBusPassport> provideRxBusPassportProvider;

  /**
   * Bus shared by the add-team-members presenter and the team tab presenter.
   */
  private Provider<RxBusAddUnSelectedTeamMember> provideRxBusAddTeamMemberProvider;

  /**
   * Bus shared by the CTA button presenter and the team tab presenter.
   */
  private Provider<RxBusUpdateTeamTab> provideRxUpdatePermitTeamTabProvider;

  /**
   * Bus read by the CTA button presenter and also by the permit task-tab use case, which receives
   * it at construction. So a use case and a presenter hold the same bus object.
   */
  private Provider<RxBusTaskTab> provideRxTaskTabProvider;

  /**
   * Bus shared by the sites presenter and the main-activity presenter, both built with the same
   * cached instance.
   */
  private Provider<RxBusLocationPermissionResult> provideRxLocationPermissionResultProvider;

  /**
   * Bus shared by the task presenter and the CTA button presenter.
   */
  private Provider<RxBusTaskContentTypeComponent> provideRxTaskContentTypeComponentProvider;

  /**
   * Bus held by the task presenter and injected directly into the camera and image-preview
   * fragments, so those three objects share one instance.
   */
  private Provider<RxBusTaskImageUri> provideRxImageUriProvider;

  /**
   * Bus shared by the checks presenter and the CTA button presenter.
   */
  private Provider<RxBusChecksContentTypeComponent> provideRxChecksContentTypeComponentProvider;

  /**
   * Bus held by the checks presenter and injected directly into the camera and image-preview
   * fragments, next to the task-side image bus.
   */
  private Provider<RxBusChecksImageUri> provideRxImageUriInChecksProvider;

  /**
   * Bus shared by the CTA button presenter and the team tab presenter.
   */
  private Provider<RxBusUpdateCtaState> provideRxBusUpdateCtaStateProvider;

  /**
   * Bus read only by the CTA button presenter's factory.
   */
  private Provider<RxBusChecksTab> provideRxChecksTabProvider;

  /**
   * Bus shared by the CTA button presenter and the permit details presenter.
   */
  private Provider<RxBusUpdatePermitDetails> provideRxUpdatePermitDetailsProvider;

  /**
   * Cached LocationManager built from context, GeofenceManager and LocationEngineBridge. Every
   * holder gets the same object: the region-fetcher and FCM services, the settings and menu
   * fragments, and the splash, signed-on and main activities.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Cached SessionManager derived from the application instance. Most use-case factories, many
   * presenter factories and logger() read it, so they all see one session object.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * Cached team-tab use case, shared by the add-team-members and team tab presenters. Its factory
   * takes the session manager before the repository, the reverse of most use cases here.
   */
  private Provider<PermitTeamTabUseCase> providePermitTeamTabUseCaseProvider;

  /**
   * Cached task-tab use case. It alone among the use cases also takes an event bus, the task-tab
   * bus. Only the task presenter reads it.
   */
  private Provider<PermitTaskTabUseCase> providePermitTaskTabUseCaseProvider;

  /**
   * Cached use case read only by the CTA button presenter.
   */
  private Provider<PermitCtaContextualUseCase> provideCtaPermitContextualUseCaseProvider;

  /**
   * Cached use case read only by the checks presenter.
   */
  private Provider<PermitsChecksTabUseCase> providePermitsChecksTabUseCaseProvider;

  /**
   * Cached DeviceService built from context and shared preferences. Its only consumer is the
   * analytics event use case.
   */
  private Provider<DeviceService> provideDeviceServiceProvider;

  /**
   * Cached job built from the notification use case. Its only reader is NetworkAutoSignOnOff.
   */
  private Provider<SignOffJob> provideSignOffJobProvider;

  /**
   * Cached job built from the notification use case, read only by NetworkAutoSignOnOff alongside
   * the sign-off job.
   */
  private Provider<SignOnJob> provideSignOnJobProvider;

  /**
   * Cached FeatureFlagsManager with no inputs. It is injected straight into the sites, connection
   * details, credential update, credential types, credentials passport and passport fragments. It
   * is a separate binding from FeatureFlagsUseCase.
   */
  private Provider<FeatureFlagsManager> provideFeatureFlagManagerProvider;

  /**
   * Cached Analytics client built from the context. DataFactory is its only consumer.
   */
  private Provider<Analytics> provideAnalyticsBuilderProvider;

  /**
   * Cached repository wrapping DataFactory. Almost every use case, and the documents and
   * main-activity presenters, read it directly.
   */
  private Provider<DataRepository> provideDataRepositoryProvider;

  /**
   * Cached NetworkAutoSignOnOff. It takes both offline jobs, context, session, the notification
   * use case and the analytics delegate, and only LocationEngineBridge consumes it.
   */
  private Provider<NetworkAutoSignOnOff> provideNetworkAutoSignOffProvider;

  /**
   * Not cached, so each get() runs the module method again. Its only reader is the cached
   * GeofenceManager, which calls get() once when it is first built, so in practice one adder
   * exists per component.
   */
  private Provider<GeofenceAdder> provideGeoFenceAdderProvider;

  /**
   * Cached bridge over context, GeofenceManager and NetworkAutoSignOnOff. It is injected into
   * LocationService and RegionFetcherJobService and passed to LocationManager, so all three share
   * it.
   */
  private Provider<LocationEngineBridge> provideLocationEngineBridgeProvider;

  /**
   * Cached GeofenceManager. The bridge, LocationManager and RegionFetcherJobService all receive
   * this one instance.
   */
  private Provider<GeofenceManager> provideGeoFenceManagerProvider;

  /**
   * Cached delegate wrapping the uncached analytics event use case. Because the wrapper is cached,
   * that use case is created once, when the delegate is first built. Many fragments, activities
   * and presenters receive this same delegate.
   */
  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  /**
   * Cached Router with no inputs. Every activity or fragment that injects a Router gets the same
   * object.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Cached use case read only by the documents presenter.
   */
  private Provider<InductionsUseCase> provideInductionUseCaseProvider;

  /**
   * Cached use case read by the documents and attendance register presenters.
   */
  private Provider<FeatureFlagsUseCase> provideFeatureFlagUseCaseProvider;

  /**
   * Not cached, so each menu presenter built through the factory gets its own MenuUseCase.
   */
  private Provider<MenuUseCase> provideMenuUseCaseProvider;

  /**
   * Not cached, so the documents presenter gets a new DocumentsUseCase whenever its provider is
   * asked.
   */
  private Provider<DocumentsUseCase> provideDocumentUseCaseProvider;

  /**
   * Cached use case shared by the emergency initial fragment presenter and the emergency progress
   * activity presenter.
   */
  private Provider<EvacuationUseCase> provideEvacuationUseCaseProvider;

  /**
   * Cached use case read only by the sites presenter.
   */
  private Provider<GetListOfSitesNearByUseCaseImpl> provideNearByListOfSitesProvider;

  /**
   * Cached use case read only by the main-activity presenter.
   */
  private Provider<GetCompaniesForSiteUseCaseImpl> provideCompaniesForSiteProvider;

  /**
   * Cached briefing use case, read only by the create-briefing view model and the documents
   * presenter. The briefings fragment, briefing list and briefings activity each build their own
   * BriefingsUseCaseImpl instead.
   */
  private Provider<BriefingsUseCase> provideBriefingUseCaseProvider;

  /**
   * Uncached analytics use case, assigned inside the argument list that builds the analytics
   * delegate. No subcomponent reads this field. Its only consumer is that delegate.
   */
  private Provider<AnalyticsEventUseCase> provideAnalyticsEventUseCaseProvider;

  /**
   * Not cached, so each passport presenter gets a fresh ShowUserPassportUseCaseImpl.
   */
  private Provider<ShowUserPassportUseCaseImpl> provideShowPassportUseCaseProvider;

  /**
   * Cached use case shared by the signed-on and main-activity presenters. The intro passport
   * fragment builds a separate IntroPassportUseCaseImpl and does not use this one.
   */
  private Provider<IntroPassportUseCase> provideIntroPassportUseCaseProvider;

  /**
   * Cached use case read only by the share passport presenter.
   */
  private Provider<SharePassportUseCaseImpl> provideSharePassportUseCaseProvider;

  /**
   * Cached notification use case. Both offline jobs, NetworkAutoSignOnOff, the FCM service, the
   * menu fragment and the first-sign-on and signed-on activities all hold this one instance.
   */
  private Provider<NotificationUseCase> provideNotificationUseCaseProvider;

  /**
   * Cached use case read only by the complete registration presenter.
   */
  private Provider<CompleteRegistrationUseCaseImpl> provideCompleteRegistrationUseCaseProvider;

  /**
   * Cached use case read only by the personal presenter.
   */
  private Provider<PassportPersonalInfoUseCaseImpl> providePersonalInfoUseCaseProvider;

  /**
   * Cached use case read only by the emergency info presenter.
   */
  private Provider<PassportEmergencyInfoUseCaseImpl> provideEmergencyInfoUseCaseProvider;

  /**
   * Cached check shared by seven consumers: register details, employer, phone, complete
   * registration, credential types, the phone picker view model and the main-activity presenter.
   */
  private Provider<CheckForInternetConnectionUseCaseImpl> provideCheckForInternetConnectionUseCaseProvider;

  /**
   * Cached use case read only by the employer presenter.
   */
  private Provider<EmployersUseCaseImpl> provideEmployersUseCaseProvider;

  /**
   * Cached use case shared by the register phone presenter and the phone picker view model.
   */
  private Provider<PhoneValidationUseCaseImpl> providePhoneValidationUseCaseProvider;

  /**
   * Cached use case injected into the FCM service and passed to the signed-on presenter, so both
   * hold the same instance.
   */
  private Provider<RegisterFcmTokenUseCase> provideRegisterFcmTokenUseCaseProvider;

  /**
   * Cached use case shared by the sites, signed-on and main-activity presenters.
   */
  private Provider<LocationServiceUseCase> provideLocationServiceUseCaseProvider;

  /**
   * Not cached. The four credential presenters, for creation, update, types and the credentials
   * passport, each receive their own CredentialsUseCaseImpl.
   */
  private Provider<CredentialsUseCaseImpl> provideCredentialsUseCaseProvider;

  /**
   * Cached use case shared by the current permits, permit details and documents presenters.
   */
  private Provider<PermitsUseCase> providePermitsUseCaseProvider;

  /**
   * Cached use case read only by the register details presenter.
   */
  private Provider<EmailValidationUseCaseImpl> provideEmailValidationUseCaseProvider;

  /**
   * Not cached. The connections presenter and the connection details presenter each get a separate
   * ConnectionListUseCaseImpl.
   */
  private Provider<ConnectionListUseCaseImpl> provideConnectionListUseCaseProvider;

  /**
   * Cached client behind all three Retrofit instances. The Retrofit factories take this provider,
   * so the client is first built when the first Retrofit is.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Not cached. Each get() calls the module with the current SessionManager. Presenter factories
   * receive this provider itself rather than a Logger, so each presenter they build asks for its
   * own logger.
   */
  private Provider<Logger> provideDatadogLoggerProvider;

  /**
   * Third Retrofit, built from the same client and Moshi by its own module method. Only
   * DataFactory reads it.
   */
  private Provider<Retrofit> provideRetrofitForMapResponseProvider;

  /**
   * Each Factory provider belongs to a dagger.android contributed-injector subcomponent. The
   * factory builds a new subcomponent for every Activity, Fragment or Service instance it injects.
   * Objects scoped inside that subcomponent therefore live only as long as that one instance.
   * Bindings of this component stay reachable from every subcomponent, because a Dagger
   * subcomponent can see its parent's bindings.
   *
   * Each field below supplies the factory for one subcomponent. A new screen or service needs both
   * a field here and a matching put call in the map below, or injecting it will fail.
   *
   * Providers for the per-activity, per-fragment and per-service subcomponent factories. Each
   * get() returns a fresh factory, and nothing is built until it is called.
   */
  private Provider<ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory> firstSignOnActivitySubcomponentFactoryProvider;

  /**
   * Key target for MainActivity.class in the injector map. A provider missing here and from that
   * map would make MainActivity's injection fail.
   */
  private Provider<ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory> emergencyProgressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent.Factory> inductionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory> emergencyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.Factory> permitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory> briefingsActivitySubcomponentFactoryProvider;

  /**
   * Factory provider for the service subcomponent that fills LocationService. It is one of three
   * service entries in the injector map.
   */
  private Provider<ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory> locationServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.Factory> introPassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory> completeRegistrationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent.Factory> passportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.Factory> personalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory> emergencyInitialFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory> emergencyInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent.Factory> inductionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory> documentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.Factory> phonePickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.Factory> permitDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory> currentPermitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory> attendanceRegisterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory> credentialsPassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory> credentialCreationFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory> credentialTypesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory> credentialUpdateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.Factory> imagePreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory> ctaContextualButtonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory> checksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory> addTeamMembersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory> cameraXFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory> connectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory> connectionDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory> formViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory> briefingListTabbedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory> briefingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory> createBriefingFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for ManagerFragment. Its subcomponent sets only the AndroidInjector and the
   * analytics delegate.
   */
  private Provider<FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory> managerFragmentSubcomponentFactoryProvider;

  /**
   * Fields from here on use wrapped declarations, but each still pairs with one put() in the
   * injector map, like the fields above.
   */
  private Provider<ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>
      registerActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory>
      registerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory>
      registerConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory>
      registerEmployerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory>
      registerPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory>
      registerPhoneFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Factory provider for RegionFetcherJobService, which receives four location bindings when
   * injected.
   */
  private Provider<ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory>
      regionFetcherJobServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory> teamTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory>
      userDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent.Factory>
      signedOnActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory> taskFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory> sitesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.Factory>
      troubleshootActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory>
      sosFcmListenerServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory>
      templatePermitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory>
      sharePassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory>
      workerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory>
      workerNotesFragmentSubcomponentFactoryProvider;

  /**
   * Cached validation use case with no inputs besides its module. Only the register details
   * presenter reads it.
   */
  private Provider<SimpleTextValidationUseCaseImpl> provideSimpleTextValidationUseCaseProvider;

  /**
   * Cached use case read only by the connection details presenter, next to the uncached connection
   * list use case.
   */
  private Provider<UpdateEnrolmentUseCaseImpl> provideUpdateEnrolmentUseCaseProvider;

  /**
   * Cached sign-on status use case. It is injected into LocationService, RegionFetcherJobService
   * and SplashActivity, and passed to the signed-on and main-activity presenters, so all five
   * share it.
   */
  private Provider<SignOnStatusUseCaseImpl> provideSignedOnStatusProvider;

  /**
   * Cached use case read only by the register confirmation presenter.
   */
  private Provider<UserRegisterUseCaseImpl> provideUserRegisterUseCaseProvider;

  /**
   * Cached DataFactory assembled from the three Retrofits, Moshi, Analytics, shared preferences
   * and context. The repository is its only consumer.
   */
  private Provider<DataFactory> providesDataFactoryProvider;

  /**
   * Cached UserService with no inputs. Many use cases take it, and the documents and register
   * confirmation presenters receive it directly.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * The only module kept after construction, because logger() calls its provide method on every
   * injection that needs a Logger. The other modules are used only while initialize and
   * initialize2 run.
   */
  private final DataDogLoggerModule dataDogLoggerModule;

  /**
   * Only Builder.build calls this constructor, passing fresh modules and the application. Once it
   * returns, every provider field is set and inject(SOSApplication) can run.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam,
      EventModule eventModuleParam,
      NetModule netModuleParam,
      LocationBuilderModule locationBuilderModuleParam,
      DataDogLoggerModule dataDogLoggerModuleParam,
      UseCasesModule useCasesModuleParam,
      SOSApplication applicationParam) {
    // Stored before the initialize calls. Nothing in them reads this field, but logger() does once
    // any injection begins.
    this.dataDogLoggerModule = dataDogLoggerModuleParam;
    initialize(
        applicationModuleParam,
        analyticsModuleParam,
        eventModuleParam,
        netModuleParam,
        locationBuilderModuleParam,
        dataDogLoggerModuleParam,
        useCasesModuleParam,
        applicationParam);
    // Must run after initialize. Its factories capture fields that initialize assigned, such as
    // the repository, session manager and user-service providers. Run first, it would hand nulls
    // to those factories, and the failure would show only when a binding is first requested.
    initialize2(
        applicationModuleParam,
        analyticsModuleParam,
        eventModuleParam,
        netModuleParam,
        locationBuilderModuleParam,
        dataDogLoggerModuleParam,
        useCasesModuleParam,
        applicationParam);
  }

  /**
   * Builder is static, so this needs no component instance. The caller must set the application
   * before build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Maps each injectable Android class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Builds a map with 59 entries: 13 activities, 43 fragments and 3 services. Each field has its
    // own specific Factory type, so the raw Provider cast lets it sit under the shared value type.
    // The map is rebuilt on every call, so a class added here is seen by the next injection.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(BriefingsActivity.class, (Provider) briefingsActivitySubcomponentFactoryProvider).put(SignedOnActivity.class, (Provider) signedOnActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(EmergencyProgressActivity.class, (Provider) emergencyProgressActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, (Provider) attendanceActivitySubcomponentFactoryProvider).put(InductionActivity.class, (Provider) inductionActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(TroubleshootActivity.class, (Provider) troubleshootActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(FirstSignOnActivity.class, (Provider) firstSignOnActivitySubcomponentFactoryProvider).put(StartActivity.class, (Provider) startActivitySubcomponentFactoryProvider).put(PermitsActivity.class, (Provider) permitsActivitySubcomponentFactoryProvider).put(BriefingListTabbedFragment.class, (Provider) briefingListTabbedFragmentSubcomponentFactoryProvider).put(PassportFragment.class, (Provider) passportFragmentSubcomponentFactoryProvider).put(PersonalFragment.class, (Provider) personalFragmentSubcomponentFactoryProvider).put(EmergencyInfoFragment.class, (Provider) emergencyInfoFragmentSubcomponentFactoryProvider).put(CredentialsPassportFragment.class, (Provider) credentialsPassportFragmentSubcomponentFactoryProvider).put(PhonePickerFragment.class, (Provider) phonePickerFragmentSubcomponentFactoryProvider).put(CredentialUpdateFragment.class, (Provider) credentialUpdateFragmentSubcomponentFactoryProvider).put(CredentialTypesFragment.class, (Provider) credentialTypesFragmentSubcomponentFactoryProvider).put(CredentialCreationFormFragment.class, (Provider) credentialCreationFormFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) connectionsFragmentSubcomponentFactoryProvider).put(ConnectionDetailsFragment.class, (Provider) connectionDetailsFragmentSubcomponentFactoryProvider).put(SharePassportFragment.class, (Provider) sharePassportFragmentSubcomponentFactoryProvider).put(SitesFragment.class, (Provider) sitesFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(IntroPassportFragment.class, (Provider) introPassportFragmentSubcomponentFactoryProvider).put(RegisterConfirmationFragment.class, (Provider) registerConfirmationFragmentSubcomponentFactoryProvider).put(RegisterDetailsFragment.class, (Provider) registerDetailsFragmentSubcomponentFactoryProvider).put(RegisterEmployerFragment.class, (Provider) registerEmployerFragmentSubcomponentFactoryProvider).put(RegisterPhoneFragment.class, (Provider) registerPhoneFragmentSubcomponentFactoryProvider).put(CompleteRegistrationFragment.class, (Provider) completeRegistrationFragmentSubcomponentFactoryProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentFactoryProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentFactoryProvider).put(BriefingsFragment.class, (Provider) briefingsFragmentSubcomponentFactoryProvider).put(CreateBriefingFragment.class, (Provider) createBriefingFragmentSubcomponentFactoryProvider).put(AttendanceRegisterFragment.class, (Provider) attendanceRegisterFragmentSubcomponentFactoryProvider).put(InductionFragment.class, (Provider) inductionFragmentSubcomponentFactoryProvider).put(FormViewFragment.class, (Provider) formViewFragmentSubcomponentFactoryProvider).put(UserDetailFragment.class, (Provider) userDetailFragmentSubcomponentFactoryProvider).put(EmergencyInitialFragment.class, (Provider) emergencyInitialFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ManagerFragment.class, (Provider) managerFragmentSubcomponentFactoryProvider).put(WorkerDetailsFragment.class, (Provider) workerDetailsFragmentSubcomponentFactoryProvider).put(WorkerNotesFragment.class, (Provider) workerNotesFragmentSubcomponentFactoryProvider).put(CurrentPermitsFragment.class, (Provider) currentPermitsFragmentSubcomponentFactoryProvider).put(TemplatePermitFragment.class, (Provider) templatePermitFragmentSubcomponentFactoryProvider).put(PermitDetailsFragment.class, (Provider) permitDetailsFragmentSubcomponentFactoryProvider).put(TeamTabFragment.class, (Provider) teamTabFragmentSubcomponentFactoryProvider).put(AddTeamMembersFragment.class, (Provider) addTeamMembersFragmentSubcomponentFactoryProvider).put(CtaContextualButtonFragment.class, (Provider) ctaContextualButtonFragmentSubcomponentFactoryProvider).put(TaskFragment.class, (Provider) taskFragmentSubcomponentFactoryProvider).put(ChecksFragment.class, (Provider) checksFragmentSubcomponentFactoryProvider).put(CameraXFragment.class, (Provider) cameraXFragmentSubcomponentFactoryProvider).put(ImagePreviewFragment.class, (Provider) imagePreviewFragmentSubcomponentFactoryProvider).put(SosFcmListenerService.class, (Provider) sosFcmListenerServiceSubcomponentFactoryProvider).put(RegionFetcherJobService.class, (Provider) regionFetcherJobServiceSubcomponentFactoryProvider).put(LocationService.class, (Provider) locationServiceSubcomponentFactoryProvider).build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call, using the class-keyed map and an empty
   * string-keyed map. When an object is injected, the injector looks up its runtime class. An
   * unlisted class gets no factory, and dagger.android reports that with an
   * IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Calls the module's logger method directly with the current SessionManager, with no caching.
   * Each call makes one request to the module. For example, injecting two camera fragments calls
   * it twice, and the fragment's logger and its presenter's logger come from separate requests.
   */
  private Logger logger() {
    return DataDogLoggerModule_ProvideDatadogLoggerFactory.provideDatadogLogger(dataDogLoggerModule, provideSessionManagerProvider.get());
  }

  /**
   * Order matters inside this method. Each create(...) call captures the provider fields named in
   * its arguments at that moment, so any field used as an argument must already be assigned above
   * the line that uses it.
   */
  private void initialize(final ApplicationModule applicationModule,
      final AnalyticsModule analyticsModule, final EventModule eventModule, final NetModule netModule,
      final LocationBuilderModule locationBuilderModule, final DataDogLoggerModule dataDogLoggerModule,
      final UseCasesModule useCasesModule, final SOSApplication applicationBuilder) {
    // Each anonymous provider below returns a new, stateless factory on every get(). These
    // providers read no other field when created, so they can come first, before any binding they
    // eventually use.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.firstSignOnActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory get() {
        return new FirstSignOnActivitySubcomponentFactory();
      }
    };
    this.startActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.Factory get() {
        return new StartActivitySubcomponentFactory();
      }
    };
    this.permitsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.Factory get() {
        return new PermitsActivitySubcomponentFactory();
      }
    };
    this.briefingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory get() {
        return new BriefingsActivitySubcomponentFactory();
      }
    };
    this.signedOnActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent.Factory get() {
        return new SignedOnActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.emergencyProgressActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory get() {
        return new EmergencyProgressActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.attendanceActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory get() {
        return new AttendanceActivitySubcomponentFactory();
      }
    };
    this.inductionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent.Factory get() {
        return new InductionActivitySubcomponentFactory();
      }
    };
    this.emergencyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory get() {
        return new EmergencyActivitySubcomponentFactory();
      }
    };
    this.troubleshootActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.Factory get() {
        return new TroubleshootActivitySubcomponentFactory();
      }
    };
    // Fragment factory providers start here. Like the activity ones, they only construct inner
    // factories, which reach the outer provider fields when a subcomponent is created.
    this.briefingListTabbedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory get() {
        return new BriefingListTabbedFragmentSubcomponentFactory();
      }
    };
    this.passportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent.Factory get() {
        return new PassportFragmentSubcomponentFactory();
      }
    };
    this.personalFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.Factory get() {
        return new PersonalFragmentSubcomponentFactory();
      }
    };
    this.emergencyInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory get() {
        return new EmergencyInfoFragmentSubcomponentFactory();
      }
    };
    this.credentialsPassportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory get() {
        return new CredentialsPassportFragmentSubcomponentFactory();
      }
    };
    this.phonePickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.Factory get() {
        return new PhonePickerFragmentSubcomponentFactory();
      }
    };
    this.credentialUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory get() {
        return new CredentialUpdateFragmentSubcomponentFactory();
      }
    };
    this.credentialTypesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory get() {
        return new CredentialTypesFragmentSubcomponentFactory();
      }
    };
    this.credentialCreationFormFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory get() {
        return new CredentialCreationFormFragmentSubcomponentFactory();
      }
    };
    this.connectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory get() {
        return new ConnectionsFragmentSubcomponentFactory();
      }
    };
    this.connectionDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory get() {
        return new ConnectionDetailsFragmentSubcomponentFactory();
      }
    };
    this.sharePassportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory get() {
        return new SharePassportFragmentSubcomponentFactory();
      }
    };
    this.sitesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory get() {
        return new SitesFragmentSubcomponentFactory();
      }
    };
    this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
        return new MenuFragmentSubcomponentFactory();
      }
    };
    this.introPassportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.Factory get() {
        return new IntroPassportFragmentSubcomponentFactory();
      }
    };
    this.registerConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory get() {
        return new RegisterConfirmationFragmentSubcomponentFactory();
      }
    };
    this.registerDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory get() {
        return new RegisterDetailsFragmentSubcomponentFactory();
      }
    };
    this.registerEmployerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory get() {
        return new RegisterEmployerFragmentSubcomponentFactory();
      }
    };
    this.registerPhoneFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory get() {
        return new RegisterPhoneFragmentSubcomponentFactory();
      }
    };
    this.completeRegistrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory get() {
        return new CompleteRegistrationFragmentSubcomponentFactory();
      }
    };
    this.registerPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory get() {
        return new RegisterPasswordFragmentSubcomponentFactory();
      }
    };
    this.documentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory get() {
        return new DocumentsFragmentSubcomponentFactory();
      }
    };
    this.briefingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory get() {
        return new BriefingsFragmentSubcomponentFactory();
      }
    };
    this.createBriefingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory get() {
        return new CreateBriefingFragmentSubcomponentFactory();
      }
    };
    this.attendanceRegisterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory get() {
        return new AttendanceRegisterFragmentSubcomponentFactory();
      }
    };
    this.inductionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent.Factory get() {
        return new InductionFragmentSubcomponentFactory();
      }
    };
    this.formViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory get() {
        return new FormViewFragmentSubcomponentFactory();
      }
    };
    this.userDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory get() {
        return new UserDetailFragmentSubcomponentFactory();
      }
    };
    this.emergencyInitialFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory get() {
        return new EmergencyInitialFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.managerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory get() {
        return new ManagerFragmentSubcomponentFactory();
      }
    };
    this.workerDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory get() {
        return new WorkerDetailsFragmentSubcomponentFactory();
      }
    };
    this.workerNotesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory get() {
        return new WorkerNotesFragmentSubcomponentFactory();
      }
    };
    this.currentPermitsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory get() {
        return new CurrentPermitsFragmentSubcomponentFactory();
      }
    };
    this.templatePermitFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory get() {
        return new TemplatePermitFragmentSubcomponentFactory();
      }
    };
    this.permitDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.Factory get() {
        return new PermitDetailsFragmentSubcomponentFactory();
      }
    };
    this.teamTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory get() {
        return new TeamTabFragmentSubcomponentFactory();
      }
    };
    this.addTeamMembersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory get() {
        return new AddTeamMembersFragmentSubcomponentFactory();
      }
    };
    this.ctaContextualButtonFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory get() {
        return new CtaContextualButtonFragmentSubcomponentFactory();
      }
    };
    this.taskFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory get() {
        return new TaskFragmentSubcomponentFactory();
      }
    };
    this.checksFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory get() {
        return new ChecksFragmentSubcomponentFactory();
      }
    };
    this.cameraXFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory get() {
        return new CameraXFragmentSubcomponentFactory();
      }
    };
    this.imagePreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.Factory get() {
        return new ImagePreviewFragmentSubcomponentFactory();
      }
    };
    // Service factory providers: FCM listener, region fetcher and location service. These are the
    // three non-UI entries in the injector map.
    this.sosFcmListenerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory get() {
        return new SosFcmListenerServiceSubcomponentFactory();
      }
    };
    this.regionFetcherJobServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory get() {
        return new RegionFetcherJobServiceSubcomponentFactory();
      }
    };
    this.locationServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory get() {
        return new LocationServiceSubcomponentFactory();
      }
    };
    // Assigned before the three Retrofit factories, which take this field and Moshi as arguments.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModule));
    this.provideMoshiSerializerBuilderProvider = DoubleCheck.provider(NetModule_ProvideMoshiSerializerBuilderFactory.create(netModule));
    // Retrofit receives the client and Moshi as providers, so neither is built until this Retrofit
    // is first requested.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    this.provideRetrofitWithNullsProvider = DoubleCheck.provider(NetModule_ProvideRetrofitWithNullsFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    this.provideRetrofitForMapResponseProvider = DoubleCheck.provider(NetModule_ProvideRetrofitForMapResponseFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    // Wraps the instance Builder validated. Every get() returns that same SOSApplication, so no
    // DoubleCheck is needed.
    this.applicationProvider = InstanceFactory.create(applicationBuilder);
    // Context comes from the application instance. It must precede analytics, DataFactory and
    // every location binding, which all take it.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule, applicationProvider));
    // Analytics needs only the context. It is assigned before DataFactory, which takes it as an
    // argument.
    this.provideAnalyticsBuilderProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsBuilderFactory.create(analyticsModule, provideContextProvider));
    // Preferences are derived from the application provider, not the context provider. They must
    // exist before DataFactory, the FCM token use case and DeviceService.
    this.provideSharedPrefProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefFactory.create(applicationModule, applicationProvider));
    // DataFactory takes eight inputs: three Retrofits, Moshi, Analytics, preferences and context,
    // all assigned above. Moving this line higher would capture null providers.
    this.providesDataFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataFactoryFactory.create(applicationModule, provideRetrofitProvider, provideMoshiSerializerBuilderProvider, provideRetrofitWithNullsProvider, provideRetrofitForMapResponseProvider, provideAnalyticsBuilderProvider, provideSharedPrefProvider, provideContextProvider));
    // The repository depends only on DataFactory. Almost every use case below captures this field,
    // so it sits early.
    this.provideDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDataRepositoryFactory.create(applicationModule, providesDataFactoryProvider));
    // Comes after the repository. Every later use case captures both fields, and logger() reads it
    // at injection time.
    this.provideSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionManagerFactory.create(applicationModule, applicationProvider));
    // Unlike most bindings, not wrapped in DoubleCheck. Each get() builds a logger through the
    // module with the current session.
    this.provideDatadogLoggerProvider = DataDogLoggerModule_ProvideDatadogLoggerFactory.create(dataDogLoggerModule, provideSessionManagerProvider);
    // Router needs nothing but its module.
    this.provideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterFactory.create(applicationModule));
    this.provideRxBusSignOnProvider = DoubleCheck.provider(EventModule_ProvideRxBusSignOnFactory.create(eventModule));
    // UserService has no inputs. It must precede the intro passport use case, which is the first
    // consumer on the next line.
    this.provideUserServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideUserServiceFactory.create(applicationModule));
    // Takes session, repository and user service, all assigned above.
    this.provideIntroPassportUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideIntroPassportUseCaseFactory.create(useCasesModule, provideSessionManagerProvider, provideDataRepositoryProvider, provideUserServiceProvider));
    // The argument order is repository then session, matching the module method.
    this.provideSignedOnStatusProvider = DoubleCheck.provider(UseCasesModule_ProvideSignedOnStatusFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideLocationServiceUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideLocationServiceUseCaseFactory.create(useCasesModule, provideContextProvider));
    // Needs the repository, session and preferences, which are assigned at 1244, 1245 and 1242.
    this.provideRegisterFcmTokenUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider, provideSharedPrefProvider));
    // DeviceService must come before the next line. The analytics use case built there captures
    // this provider.
    this.provideDeviceServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceServiceFactory.create(applicationModule, provideContextProvider, provideSharedPrefProvider));
    // The inner assignment stores the uncached analytics use case factory in its field and also
    // passes it as the argument. The cached delegate therefore wraps the same factory that the
    // field holds.
    this.provideAnalyticsEventDelegateServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory.create(applicationModule, this.provideAnalyticsEventUseCaseProvider = UseCasesModule_ProvideAnalyticsEventUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideDeviceServiceProvider, provideSessionManagerProvider)));
    // Left uncached. Its only consumer is the cached GeofenceManager on the next line.
    this.provideGeoFenceAdderProvider = LocationBuilderModule_ProvideGeoFenceAdderFactory.create(locationBuilderModule, provideContextProvider, provideSessionManagerProvider);
    this.provideGeoFenceManagerProvider = DoubleCheck.provider(LocationBuilderModule_ProvideGeoFenceManagerFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceAdderProvider));
    // Needs the analytics delegate from 1255. The offline jobs and NetworkAutoSignOnOff below in
    // turn need this line.
    this.provideNotificationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideNotificationUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideAnalyticsEventDelegateServiceProvider));
    // Both offline jobs take only the notification use case and must be assigned before
    // NetworkAutoSignOnOff captures them.
    this.provideSignOffJobProvider = DoubleCheck.provider(LocationBuilderModule_ProvideSignOffJobFactory.create(locationBuilderModule, provideNotificationUseCaseProvider));
    this.provideSignOnJobProvider = DoubleCheck.provider(LocationBuilderModule_ProvideSignOnJobFactory.create(locationBuilderModule, provideNotificationUseCaseProvider));
    // Captures six providers, two of them the jobs assigned just above. It is assigned before the
    // bridge, which takes it.
    this.provideNetworkAutoSignOffProvider = DoubleCheck.provider(LocationBuilderModule_ProvideNetworkAutoSignOffFactory.create(locationBuilderModule, provideSignOffJobProvider, provideSignOnJobProvider, provideContextProvider, provideSessionManagerProvider, provideNotificationUseCaseProvider, provideAnalyticsEventDelegateServiceProvider));
    // The bridge needs GeofenceManager and NetworkAutoSignOnOff, so it comes after both.
    this.provideLocationEngineBridgeProvider = DoubleCheck.provider(LocationBuilderModule_ProvideLocationEngineBridgeFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceManagerProvider, provideNetworkAutoSignOffProvider));
    // Last link of the location chain. It needs context, GeofenceManager and the bridge, all
    // assigned above.
    this.provideLocationManagerProvider = DoubleCheck.provider(LocationBuilderModule_ProvideLocationManagerFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceManagerProvider, provideLocationEngineBridgeProvider));
    // Event buses take only their module, so they can sit anywhere before the subcomponents read
    // them.
    this.provideRxBusMainActivityProvider = DoubleCheck.provider(EventModule_ProvideRxBusMainActivityFactory.create(eventModule));
    this.provideRxLocationPermissionResultProvider = DoubleCheck.provider(EventModule_ProvideRxLocationPermissionResultFactory.create(eventModule));
    // The internet check needs only the context.
    this.provideCheckForInternetConnectionUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory.create(useCasesModule, provideContextProvider));
    this.provideCompaniesForSiteProvider = DoubleCheck.provider(UseCasesModule_ProvideCompaniesForSiteFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideEvacuationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEvacuationUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    // Uncached: each get() builds a fresh passport use case from repository, session and user
    // service.
    this.provideShowPassportUseCaseProvider = UseCasesModule_ProvideShowPassportUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.provideRxBusPassportProvider = DoubleCheck.provider(EventModule_ProvideRxBusPassportFactory.create(eventModule));
    // FeatureFlagsManager has no inputs and is cached.
    this.provideFeatureFlagManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureFlagManagerFactory.create(applicationModule));
    this.providePersonalInfoUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePersonalInfoUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    // Mapper has no inputs and is cached. It is the last binding set by initialize.
    this.provideMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideMapperFactory.create(applicationModule));
  }

  /**
   * Continues the assignments from initialize. Of its parameters, only the use-case module and the
   * event module are read, while the other fields come from initialize.
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final EventModule eventModuleParam,
      final NetModule netModuleParam, final LocationBuilderModule locationBuilderModuleParam,
      final DataDogLoggerModule dataDogLoggerModuleParam, final UseCasesModule useCasesModuleParam,
      final SOSApplication applicationParam) {
    // The emergency-info use case takes repository, session and user service, all set in
    // initialize.
    this.provideEmergencyInfoUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmergencyInfoUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    // Left uncached, so each of the four credential presenters receives its own
    // CredentialsUseCaseImpl.
    this.provideCredentialsUseCaseProvider = UseCasesModule_ProvideCredentialsUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.providePhoneValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePhoneValidationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    // Uncached, and its arguments follow the module method: repository, user service, then
    // session.
    this.provideConnectionListUseCaseProvider = UseCasesModule_ProvideConnectionListUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideUserServiceProvider, provideSessionManagerProvider);
    this.provideUpdateEnrolmentUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideSharePassportUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideSharePassportUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideNearByListOfSitesProvider = DoubleCheck.provider(UseCasesModule_ProvideNearByListOfSitesFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    // Uncached: each menu presenter built through the factory receives its own MenuUseCase.
    this.provideMenuUseCaseProvider = UseCasesModule_ProvideMenuUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.provideUserRegisterUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideUserRegisterUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideEmailValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmailValidationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider));
    // Takes nothing but its module, so it cannot depend on ordering.
    this.provideSimpleTextValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideSimpleTextValidationUseCaseFactory.create(useCasesModuleParam));
    this.provideEmployersUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmployersUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider));
    this.provideCompleteRegistrationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCompleteRegistrationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideInductionUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideInductionUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    // Uncached documents use case over the repository and session.
    this.provideDocumentUseCaseProvider = UseCasesModule_ProvideDocumentUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider);
    this.providePermitsUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitsUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideFeatureFlagUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideFeatureFlagUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    // Cached briefing use case, distinct from the per-screen BriefingsUseCaseImpl factories built
    // inside subcomponents.
    this.provideBriefingUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideBriefingUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideRxUpdatePermitDetailsProvider = DoubleCheck.provider(EventModule_ProvideRxUpdatePermitDetailsFactory.create(eventModuleParam));
    // The arguments are session then repository, matching this module method's parameter order.
    this.providePermitTeamTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitTeamTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    this.provideRxBusTeamMemberProvider = DoubleCheck.provider(EventModule_ProvideRxBusTeamMemberFactory.create(eventModuleParam));
    this.provideRxBusUpdateCtaStateProvider = DoubleCheck.provider(EventModule_ProvideRxBusUpdateCtaStateFactory.create(eventModuleParam));
    this.provideRxUpdatePermitTeamTabProvider = DoubleCheck.provider(EventModule_ProvideRxUpdatePermitTeamTabFactory.create(eventModuleParam));
    this.provideRxBusAddTeamMemberProvider = DoubleCheck.provider(EventModule_ProvideRxBusAddTeamMemberFactory.create(eventModuleParam));
    this.provideCtaPermitContextualUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCtaPermitContextualUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    // Assigned before the task-tab use case at 1310, which captures it. Moving 1310 above this
    // line would capture null.
    this.provideRxTaskTabProvider = DoubleCheck.provider(EventModule_ProvideRxTaskTabFactory.create(eventModuleParam));
    this.provideRxChecksTabProvider = DoubleCheck.provider(EventModule_ProvideRxChecksTabFactory.create(eventModuleParam));
    this.provideRxTaskContentTypeComponentProvider = DoubleCheck.provider(EventModule_ProvideRxTaskContentTypeComponentFactory.create(eventModuleParam));
    this.provideRxChecksContentTypeComponentProvider = DoubleCheck.provider(EventModule_ProvideRxChecksContentTypeComponentFactory.create(eventModuleParam));
    // The only use case here that takes an event bus. It depends on 1306 having run.
    this.providePermitTaskTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitTaskTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider, provideRxTaskTabProvider));
    this.provideRxImageUriProvider = DoubleCheck.provider(EventModule_ProvideRxImageUriFactory.create(eventModuleParam));
    this.providePermitsChecksTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitsChecksTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    // Last assignment. From here on, every field a subcomponent reads is set.
    this.provideRxImageUriInChecksProvider = DoubleCheck.provider(EventModule_ProvideRxImageUriInChecksFactory.create(eventModuleParam));
  }

  /**
   * The one root injection. The application must call it before any activity or fragment asks for
   * injection, or they would have no dispatching injector to use.
   */
  @Override
  public void inject(SOSApplication application) {
    injectSOSApplication(application);
  }

  /**
   * Sets the application's AndroidInjector to a freshly built dispatching injector. Its map covers
   * every class listed in the injector map method.
   */
  private SOSApplication injectSOSApplication(SOSApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Called once per LocationService instance through the map. A null service throws
   * NullPointerException before any subcomponent is made.
   */
  private final class LocationServiceSubcomponentFactory implements ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent create(LocationService locationService) {
      Preconditions.checkNotNull(locationService);
      return new LocationServiceSubcomponentImpl(locationService);
    }
  }

  /**
   * Keeps no state. The constructor argument is not stored, and injection reads only the outer
   * cached providers.
   */
  private final class LocationServiceSubcomponentImpl implements ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent {
    private LocationServiceSubcomponentImpl(LocationService locationServiceParam) {

    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    /**
     * Sets two fields, both from cached providers. Every LocationService instance therefore gets
     * the same sign-on status use case and the same bridge.
     */
    private LocationService injectLocationService(LocationService instance) {
      LocationService_MembersInjector.injectSignOnStatusUseCaseImpl(instance, provideSignedOnStatusProvider.get());
      LocationService_MembersInjector.injectLocationEngineBridge(instance, provideLocationEngineBridgeProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent. Everything injected comes from the enclosing component.
   */
  private final class RegionFetcherJobServiceSubcomponentImpl implements ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent {
    private RegionFetcherJobServiceSubcomponentImpl(RegionFetcherJobService jobServiceParam) {

    }

    @Override
    public void inject(RegionFetcherJobService jobService) {
      injectRegionFetcherJobService(jobService);
    }

    /**
     * All four values are cached, and the LocationManager handed over here was itself built from
     * the GeofenceManager and bridge given on the lines above. So the service holds the same three
     * location objects that LocationManager holds.
     */
    private RegionFetcherJobService injectRegionFetcherJobService(RegionFetcherJobService instance) {
      RegionFetcherJobService_MembersInjector.injectSignOnStatusUseCaseImpl(instance, provideSignedOnStatusProvider.get());
      RegionFetcherJobService_MembersInjector.injectMBridge(instance, provideLocationEngineBridgeProvider.get());
      RegionFetcherJobService_MembersInjector.injectGeofenceManager(instance, provideGeoFenceManagerProvider.get());
      RegionFetcherJobService_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per job service instance. A null instance fails with
   * NullPointerException.
   */
  private final class RegionFetcherJobServiceSubcomponentFactory implements ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent create(RegionFetcherJobService instance) {
      Preconditions.checkNotNull(instance);
      return new RegionFetcherJobServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless. Injection uses four cached outer bindings.
   */
  private final class SosFcmListenerServiceSubcomponentImpl implements ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent {
    private SosFcmListenerServiceSubcomponentImpl(SosFcmListenerService instance) {
    }

    @Override
    public void inject(SosFcmListenerService instance) {
      injectSosFcmListenerService(instance);
    }

    /**
     * Sets four fields. The notification use case and FCM token use case are the same instances
     * that the activities and the signed-on presenter receive.
     */
    private SosFcmListenerService injectSosFcmListenerService(SosFcmListenerService instance) {
      SosFcmListenerService_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      SosFcmListenerService_MembersInjector.injectLocationManager(instance, DaggerApplicationComponent.this.provideLocationManagerProvider.get());
      SosFcmListenerService_MembersInjector.injectNotificationUseCase(instance, DaggerApplicationComponent.this.provideNotificationUseCaseProvider.get());
      SosFcmListenerService_MembersInjector.injectRegistrationUseCase(instance, DaggerApplicationComponent.this.provideRegisterFcmTokenUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * A new subcomponent is made per FCM service instance. A null instance throws
   * NullPointerException.
   */
  private final class SosFcmListenerServiceSubcomponentFactory implements ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent create(SosFcmListenerService instance) {
      Preconditions.checkNotNull(instance);
      return new SosFcmListenerServiceSubcomponentImpl(instance);
    }
  }

  /**
   * No presenter. The fragment gets only shared objects and a logger.
   */
  private final class ImagePreviewFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent {
    private ImagePreviewFragmentSubcomponentImpl(ImagePreviewFragment instance) {
    }

    @Override
    public void inject(ImagePreviewFragment instance) {
      injectImagePreviewFragment(instance);
    }

    /**
     * AndroidInjector is set first, so the fragment can inject its own children. The image-URI
     * buses are the same instances the task and checks presenters hold, and the Logger comes from
     * a new module call.
     */
    private ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ImagePreviewFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      ImagePreviewFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      ImagePreviewFragment_MembersInjector.injectRxBusTaskImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriProvider.get());
      ImagePreviewFragment_MembersInjector.injectRxBusChecksImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per preview fragment. A null fragment throws NullPointerException.
   */
  private final class ImagePreviewFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent create(ImagePreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ImagePreviewFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the preview subcomponent, with no presenter.
   */
  private final class CameraXFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent {
    private CameraXFragmentSubcomponentImpl(CameraXFragment instance) {
    }

    @Override
    public void inject(CameraXFragment instance) {
      injectCameraXFragment(instance);
    }

    /**
     * Receives the same two image-URI buses as the preview fragment, plus Router and a Logger from
     * a fresh logger() call.
     */
    private CameraXFragment injectCameraXFragment(CameraXFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CameraXFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      CameraXFragment_MembersInjector.injectRxBusTaskImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriProvider.get());
      CameraXFragment_MembersInjector.injectRxBusChecksImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider.get());
      CameraXFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  private final class CameraXFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent create(CameraXFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CameraXFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds one presenter provider, assigned once in the constructor and reused by every
   * viewModelFactory() call.
   */
  private final class ChecksFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent {
    private Provider<ChecksFragmentPresenterImpl> checksFragmentPresenterImplProvider;

    /**
     * initialize runs here, so the presenter provider is set before inject can build a
     * ViewModelFactory.
     */
    private ChecksFragmentSubcomponentImpl(ChecksFragment instance) {

      initialize(instance);
    }

    /**
     * The map has exactly one entry. A factory built from it knows only
     * ChecksFragmentPresenterImpl, so asking it for any other class finds nothing in the map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChecksFragmentPresenterImpl.class, (Provider) checksFragmentPresenterImplProvider);
    }

    /**
     * Each call creates a new ViewModelFactory over a new single-entry map. Both wrap the same
     * presenter provider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The presenter factory is not cached, so each get() builds a new presenter. The checks use
     * case and both buses it receives are cached and therefore shared.
     */
    private void initialize(final ChecksFragment instance) {
      this.checksFragmentPresenterImplProvider = ChecksFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsChecksTabUseCaseProvider, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider, DaggerApplicationComponent.this.provideRxChecksContentTypeComponentProvider);
    }

    @Override
    public void inject(ChecksFragment instance) {
      injectChecksFragment(instance);
    }

    /**
     * Sets four fields: AndroidInjector, the view-model factory, the shared Router and a Logger
     * from a fresh logger() call.
     */
    private ChecksFragment injectChecksFragment(ChecksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ChecksFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ChecksFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      ChecksFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per checks fragment. A null fragment throws NullPointerException.
   */
  private final class ChecksFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent create(ChecksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChecksFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The task tab counterpart of the checks subcomponent.
   */
  private final class TaskFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent {
    private Provider<TaskFragmentPresenterImpl> taskFragmentPresenterImplProvider;

    private TaskFragmentSubcomponentImpl(TaskFragment instance) {

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TaskFragmentPresenterImpl.class, (Provider) taskFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each presenter gets the cached task-tab use case, the task image bus and the task
     * content-type bus. The use case also holds the task-tab bus.
     */
    private void initialize(final TaskFragment instance) {
      this.taskFragmentPresenterImplProvider = TaskFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTaskTabUseCaseProvider, DaggerApplicationComponent.this.provideRxImageUriProvider, DaggerApplicationComponent.this.provideRxTaskContentTypeComponentProvider);
    }

    @Override
    public void inject(TaskFragment instance) {
      injectTaskFragment(instance);
    }

    /**
     * Same four injections as the checks fragment, using the task presenter's factory.
     */
    private TaskFragment injectTaskFragment(TaskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TaskFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      TaskFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per task fragment.
   */
  private final class TaskFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent create(TaskFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The presenter with the most dependencies among the permit screens. Its factory captures ten
   * outer providers.
   */
  private final class CtaContextualButtonFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent {
    private Provider<CtaContextualButtonFragmentPresenterImpl> ctaContextualButtonFragmentPresenterImplProvider;

    private CtaContextualButtonFragmentSubcomponentImpl(CtaContextualButtonFragment instance) {

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CtaContextualButtonFragmentPresenterImpl.class, (Provider) ctaContextualButtonFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CtaContextualButtonFragment instance) {
      // Captures the CTA use case, seven buses and the logger provider. The buses are the ones the
      // team, task, checks and permit details presenters hold, so this presenter shares objects
      // with all of those screens.
      this.ctaContextualButtonFragmentPresenterImplProvider = CtaContextualButtonFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCtaPermitContextualUseCaseProvider, DaggerApplicationComponent.this.provideRxBusUpdateCtaStateProvider, DaggerApplicationComponent.this.provideRxUpdatePermitDetailsProvider, DaggerApplicationComponent.this.provideRxUpdatePermitTeamTabProvider, DaggerApplicationComponent.this.provideRxTaskTabProvider, DaggerApplicationComponent.this.provideRxChecksTabProvider, DaggerApplicationComponent.this.provideRxTaskContentTypeComponentProvider, DaggerApplicationComponent.this.provideRxChecksContentTypeComponentProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider);
    }

    @Override
    public void inject(CtaContextualButtonFragment instance) {
      injectCtaContextualButtonFragment(instance);
    }

    /**
     * Sets only AndroidInjector, the view-model factory and Router. No Logger field is injected
     * into this fragment.
     */
    private CtaContextualButtonFragment injectCtaContextualButtonFragment(CtaContextualButtonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CtaContextualButtonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CtaContextualButtonFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per CTA fragment instance.
   */
  private final class CtaContextualButtonFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent create(CtaContextualButtonFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CtaContextualButtonFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Wires the add-team-members presenter from cached team objects.
   */
  private final class AddTeamMembersFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent {
    private Provider<AddTeamMemberFragmentPresenterImpl> addTeamMemberFragmentPresenterImplProvider;

    private AddTeamMembersFragmentSubcomponentImpl(AddTeamMembersFragment instance) {

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddTeamMemberFragmentPresenterImpl.class, (Provider) addTeamMemberFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AddTeamMembersFragment instance) {
      // The presenter shares the team-tab use case and both team-member buses with the team tab
      // presenter.
      this.addTeamMemberFragmentPresenterImplProvider = AddTeamMemberFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTeamTabUseCaseProvider, DaggerApplicationComponent.this.provideRxBusAddTeamMemberProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider);
    }

    @Override
    public void inject(AddTeamMembersFragment instance) {
      injectAddTeamMembersFragment(instance);
    }

    /**
     * Injects AndroidInjector, the view-model factory and Router.
     */
    private AddTeamMembersFragment injectAddTeamMembersFragment(AddTeamMembersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      AddTeamMembersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AddTeamMembersFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One presenter provider, built from the permits use case and the logger provider.
   */
  private final class CurrentPermitsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent {
    private Provider<CurrentPermitsFragmentPresenterImpl> currentPermitsFragmentPresenterImplProvider;

    private CurrentPermitsFragmentSubcomponentImpl(CurrentPermitsFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CurrentPermitsFragmentPresenterImpl.class, (Provider) currentPermitsFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentPermitsFragment arg0) {
      // Each presenter gets the cached permits use case and asks the logger provider for its own
      // Logger.
      this.currentPermitsFragmentPresenterImplProvider = CurrentPermitsFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(CurrentPermitsFragment arg0) {
      injectCurrentPermitsFragment(arg0);
    }

    /**
     * Router is set before the view-model factory here. The two calls do not depend on each other,
     * so the order does not matter.
     */
    private CurrentPermitsFragment injectCurrentPermitsFragment(CurrentPermitsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CurrentPermitsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      CurrentPermitsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per current-permits fragment.
   */
  private final class CurrentPermitsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent create(CurrentPermitsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CurrentPermitsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Permit details subcomponent with a single presenter entry.
   */
  private final class PermitDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent {
    private Provider<PermitDetailsFragmentPresenterImpl> permitDetailsFragmentPresenterImplProvider;

    private PermitDetailsFragmentSubcomponentImpl(PermitDetailsFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PermitDetailsFragmentPresenterImpl.class, (Provider) permitDetailsFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PermitDetailsFragment arg0) {
      // Shares the permits use case with current permits and documents, and the permit-details bus
      // with the CTA presenter.
      this.permitDetailsFragmentPresenterImplProvider = PermitDetailsFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsUseCaseProvider, DaggerApplicationComponent.this.provideRxUpdatePermitDetailsProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(PermitDetailsFragment arg0) {
      injectPermitDetailsFragment(arg0);
    }

    /**
     * Injects AndroidInjector, Router and the view-model factory.
     */
    private PermitDetailsFragment injectPermitDetailsFragment(PermitDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PermitDetailsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      PermitDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per details fragment.
   */
  private final class PermitDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent create(PermitDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PermitDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Team tab subcomponent. Its presenter reads four of the team-related buses.
   */
  private final class TeamTabFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent {
    private Provider<TeamFragmentPresenterImpl> teamFragmentPresenterImplProvider;

    private TeamTabFragmentSubcomponentImpl(TeamTabFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TeamFragmentPresenterImpl.class, (Provider) teamFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeamTabFragment arg0) {
      // Captures the cached team-tab use case, four buses and the logger provider. Three of the
      // buses are also held by the add-team-members or CTA presenters.
      this.teamFragmentPresenterImplProvider = TeamFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTeamTabUseCaseProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider, DaggerApplicationComponent.this.provideRxBusUpdateCtaStateProvider, DaggerApplicationComponent.this.provideRxUpdatePermitTeamTabProvider, DaggerApplicationComponent.this.provideRxBusAddTeamMemberProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(TeamTabFragment arg0) {
      injectTeamTabFragment(arg0);
    }

    /**
     * Injects AndroidInjector, the view-model factory and Router.
     */
    private TeamTabFragment injectTeamTabFragment(TeamTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TeamTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TeamTabFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per team tab fragment.
   */
  private final class TeamTabFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent create(TeamTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TeamTabFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the add-team-members subcomponent declared above. A null fragment throws
   * NullPointerException.
   */
  private final class AddTeamMembersFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent create(AddTeamMembersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddTeamMembersFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds two providers. The use case is built locally rather than taken from the outer component.
   */
  private final class TemplatePermitFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent {
    private Provider<PermitTemplateUseCaseImpl> permitTemplateUseCaseImplProvider;

    private Provider<TemplatePermitFragmentPresenterImpl> templatePermitFragmentPresenterImplProvider;

    private TemplatePermitFragmentSubcomponentImpl(TemplatePermitFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TemplatePermitFragmentPresenterImpl.class, (Provider) templatePermitFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TemplatePermitFragment arg0) {
      // The template use case is created here and not cached. It must be assigned before the next
      // line, whose presenter factory captures it, so each presenter gets a fresh use case over
      // the shared session and repository.
      this.permitTemplateUseCaseImplProvider = PermitTemplateUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDataRepositoryProvider);
      this.templatePermitFragmentPresenterImplProvider = TemplatePermitFragmentPresenterImpl_Factory.create(permitTemplateUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(TemplatePermitFragment arg0) {
      injectTemplatePermitFragment(arg0);
    }

    /**
     * Injects AndroidInjector, the view-model factory and Router.
     */
    private TemplatePermitFragment injectTemplatePermitFragment(TemplatePermitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TemplatePermitFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TemplatePermitFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per template fragment.
   */
  private final class TemplatePermitFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent create(TemplatePermitFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TemplatePermitFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The worker notes presenter reads nothing from the outer component.
   */
  private final class WorkerNotesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent {
    private Provider<WorkerNotesFragmentPresenterImpl> workerNotesFragmentPresenterImplProvider;

    private WorkerNotesFragmentSubcomponentImpl(WorkerNotesFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WorkerNotesFragmentPresenterImpl.class, (Provider) workerNotesFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkerNotesFragment arg0) {
      // The use case factory takes no inputs, so the presenter's only dependency is a new
      // WorkerNotesUseCaseImpl per get().
      this.workerNotesFragmentPresenterImplProvider = WorkerNotesFragmentPresenterImpl_Factory.create(WorkerNotesUseCaseImpl_Factory.create());
    }

    @Override
    public void inject(WorkerNotesFragment arg0) {
      injectWorkerNotesFragment(arg0);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private WorkerNotesFragment injectWorkerNotesFragment(WorkerNotesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      WorkerNotesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per worker notes fragment.
   */
  private final class WorkerNotesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent create(WorkerNotesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WorkerNotesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Like the template screen, it builds its use case locally.
   */
  private final class WorkerDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent {
    private Provider<WorkerDetailsUseCaseImpl> workerDetailsUseCaseImplProvider;

    private Provider<WorkerDetailsFragmentPresenterImpl> workerDetailsFragmentPresenterImplProvider;

    private WorkerDetailsFragmentSubcomponentImpl(WorkerDetailsFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WorkerDetailsFragmentPresenterImpl.class, (Provider) workerDetailsFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkerDetailsFragment arg0) {
      // Builds an uncached use case over the shared repository, session and analytics delegate. It
      // is assigned before the presenter factory captures it.
      this.workerDetailsUseCaseImplProvider = WorkerDetailsUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
      this.workerDetailsFragmentPresenterImplProvider = WorkerDetailsFragmentPresenterImpl_Factory.create(workerDetailsUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(WorkerDetailsFragment arg0) {
      injectWorkerDetailsFragment(arg0);
    }

    /**
     * Injects AndroidInjector, the view-model factory and Router.
     */
    private WorkerDetailsFragment injectWorkerDetailsFragment(WorkerDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      WorkerDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      WorkerDetailsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per worker details fragment.
   */
  private final class WorkerDetailsFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent create(WorkerDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WorkerDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent with no presenter. It holds no fields.
   */
  private final class ManagerFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent {
    private ManagerFragmentSubcomponentImpl(ManagerFragment managerFragment) {

    }

    @Override
    public void inject(ManagerFragment managerFragment) {
      injectManagerFragment(managerFragment);
    }

    /**
     * Sets AndroidInjector and the cached analytics delegate, the same delegate most screens hold.
     */
    private ManagerFragment injectManagerFragment(ManagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ManagerFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per ManagerFragment.
   */
  private final class ManagerFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent create(ManagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ManagerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for the settings screen.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {

    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Sets one field, the cached LocationManager shared with the activities and services.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMLocationManager(instance, (LocationManager) provideLocationManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per settings fragment.
   */
  private final class SettingsFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Its presenter is built from evacuation, logging and analytics bindings.
   */
  private final class EmergencyInitialFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent {
    private Provider<EmergencyInitialFragmentPresenterImpl> emergencyInitialFragmentPresenterImplProvider;

    private EmergencyInitialFragmentSubcomponentImpl(EmergencyInitialFragment emergencyInitialFragment) {

      initialize(emergencyInitialFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmergencyInitialFragmentPresenterImpl.class, (Provider) emergencyInitialFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmergencyInitialFragment emergencyInitialFragment) {
      // The bare field names resolve to the enclosing component's fields, because this inner class
      // declares none of them. The evacuation use case is the same cached instance the emergency
      // progress presenter gets.
      this.emergencyInitialFragmentPresenterImplProvider = EmergencyInitialFragmentPresenterImpl_Factory.create(provideEvacuationUseCaseProvider, provideDatadogLoggerProvider, provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(EmergencyInitialFragment emergencyInitialFragment) {
      injectEmergencyInitialFragment(emergencyInitialFragment);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private EmergencyInitialFragment injectEmergencyInitialFragment(EmergencyInitialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      EmergencyInitialFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per emergency initial fragment.
   */
  private final class EmergencyInitialFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent create(EmergencyInitialFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyInitialFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * No presenter. Only the analytics delegate is injected.
   */
  private final class UserDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent {

    private UserDetailFragmentSubcomponentImpl(UserDetailFragment userDetailFragment) {

    }

    @Override
    public void inject(UserDetailFragment userDetailFragment) {
      injectUserDetailFragment(userDetailFragment);
    }

    /**
     * The delegate is read through the outer field, so this fragment shares it with every other
     * holder.
     */
    private UserDetailFragment injectUserDetailFragment(UserDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserDetailFragment_MembersInjector.injectAnalyticsEventService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per user detail fragment.
   */
  private final class UserDetailFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent create(UserDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UserDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the user detail subcomponent.
   */
  private final class FormViewFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent {

    private FormViewFragmentSubcomponentImpl(FormViewFragment formViewFragment) {

    }

    @Override
    public void inject(FormViewFragment formViewFragment) {
      injectFormViewFragment(formViewFragment);
    }

    /**
     * Sets AndroidInjector and the shared analytics delegate.
     */
    private FormViewFragment injectFormViewFragment(FormViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FormViewFragment_MembersInjector.injectAnalyticsEventService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class FormViewFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent create(FormViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FormViewFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same shape. The induction fragment receives only the AndroidInjector and the analytics
   * delegate.
   */
  private final class InductionFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent {

    private InductionFragmentSubcomponentImpl(InductionFragment inductionFragment) {

    }

    @Override
    public void inject(InductionFragment inductionFragment) {
      injectInductionFragment(inductionFragment);
    }

    private InductionFragment injectInductionFragment(InductionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InductionFragment_MembersInjector.injectAnalyticsEventService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class InductionFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent create(InductionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InductionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds a local use case provider and the presenter provider built on it.
   */
  private final class AttendanceRegisterFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent {
    private Provider<AttendanceRegisterUseCaseImpl> attendanceRegisterUseCaseImplProvider;

    private Provider<AttendanceRegisterPresenterImpl> attendanceRegisterPresenterImplProvider;

    private AttendanceRegisterFragmentSubcomponentImpl(AttendanceRegisterFragment attendanceRegisterFragment) {

      initialize(attendanceRegisterFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AttendanceRegisterPresenterImpl.class, (Provider) attendanceRegisterPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttendanceRegisterFragment attendanceRegisterFragment) {
      // The use case is built here, not taken from the outer component. It must be assigned before
      // the presenter factory on the next line captures it, or the presenter would get a null
      // provider.
      this.attendanceRegisterUseCaseImplProvider = AttendanceRegisterUseCaseImpl_Factory.create(provideDataRepositoryProvider, provideSessionManagerProvider, provideAnalyticsEventDelegateServiceProvider);
      // The presenter also takes the cached feature-flag use case, which it shares with the
      // documents presenter.
      this.attendanceRegisterPresenterImplProvider = AttendanceRegisterPresenterImpl_Factory.create(attendanceRegisterUseCaseImplProvider, provideDatadogLoggerProvider, provideFeatureFlagUseCaseProvider);
    }

    @Override
    public void inject(AttendanceRegisterFragment attendanceRegisterFragment) {
      injectAttendanceRegisterFragment(attendanceRegisterFragment);
    }

    /**
     * This fragment's factory setter is named injectFactory, not injectViewModelFactory, but it
     * receives the same kind of ViewModelFactory.
     */
    private AttendanceRegisterFragment injectAttendanceRegisterFragment(AttendanceRegisterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AttendanceRegisterFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      AttendanceRegisterFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }
  }

  private final class AttendanceRegisterFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent create(AttendanceRegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttendanceRegisterFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The view-model provider is built from the outer cached briefing use case.
   */
  private final class CreateBriefingFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent {
    private Provider<CreateBriefingFragmentViewModel> createBriefingFragmentViewModelProvider;

    private CreateBriefingFragmentSubcomponentImpl(CreateBriefingFragment createBriefingFragment) {

      initialize(createBriefingFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CreateBriefingFragmentViewModel.class, (Provider) createBriefingFragmentViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateBriefingFragment createBriefingFragment) {
      // Uses the component-wide BriefingsUseCase, so this view model shares its use case with the
      // documents presenter. The other briefing screens do not share it.
      this.createBriefingFragmentViewModelProvider = CreateBriefingFragmentViewModel_Factory.create(provideBriefingUseCaseProvider);
    }

    @Override
    public void inject(CreateBriefingFragment createBriefingFragment) {
      injectCreateBriefingFragment(createBriefingFragment);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private CreateBriefingFragment injectCreateBriefingFragment(CreateBriefingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CreateBriefingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class CreateBriefingFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent create(CreateBriefingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateBriefingFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Builds its own briefing use case, separate from the cached outer one.
   */
  private final class BriefingsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent {
    private Provider<BriefingsUseCaseImpl> briefingsUseCaseImplProvider;

    private Provider<BriefingsPresenterImpl> briefingsPresenterImplProvider;

    private BriefingsFragmentSubcomponentImpl(BriefingsFragment briefingsFragment) {

      initialize(briefingsFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BriefingsPresenterImpl.class, (Provider) briefingsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BriefingsFragment briefingsFragment) {
      // A new uncached BriefingsUseCaseImpl factory is assigned before the presenter factory
      // captures it. So each presenter gets its own use case over the shared repository and
      // session.
      this.briefingsUseCaseImplProvider = BriefingsUseCaseImpl_Factory.create(provideDataRepositoryProvider, provideSessionManagerProvider);
      this.briefingsPresenterImplProvider = BriefingsPresenterImpl_Factory.create(briefingsUseCaseImplProvider, provideDatadogLoggerProvider, provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(BriefingsFragment briefingsFragment) {
      injectBriefingsFragment(briefingsFragment);
    }

    /**
     * Sets AndroidInjector, the view-model factory through injectFactory, and the shared Router.
     */
    private BriefingsFragment injectBriefingsFragment(BriefingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BriefingsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      BriefingsFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }
  }

  private final class BriefingsFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent create(BriefingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BriefingsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Registration factories appear before their impls. The order of nested classes has no effect on
   * behavior.
   */
  private final class RegisterDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent create(RegisterDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the register details presenter provider.
   */
  private final class RegisterDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent {
    private Provider<RegisterDetailsPresenterImpl> registerDetailsPresenterImplProvider;

    private RegisterDetailsFragmentSubcomponentImpl(RegisterDetailsFragment arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterDetailsPresenterImpl.class, (Provider) registerDetailsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegisterDetailsFragment arg0) {
      // Qualified and unqualified names both read the enclosing component's fields. The presenter
      // captures six of them: email and text validation, session, logger, analytics delegate and
      // internet check.
      this.registerDetailsPresenterImplProvider = RegisterDetailsPresenterImpl_Factory.create(provideEmailValidationUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, provideSimpleTextValidationUseCaseProvider, provideCheckForInternetConnectionUseCaseProvider);
    }

    @Override
    public void inject(RegisterDetailsFragment arg0) {
      injectRegisterDetailsFragment(arg0);
    }

    /**
     * The fragment gets a Logger from logger(), while its presenter asks the logger provider
     * itself. The fragment and the presenter each get a logger from a separate module call.
     */
    private RegisterDetailsFragment injectRegisterDetailsFragment(RegisterDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegisterDetailsFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per employer fragment.
   */
  private final class RegisterEmployerFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent create(RegisterEmployerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterEmployerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the employer presenter provider.
   */
  private final class RegisterEmployerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent {
    private Provider<RegisterEmployerPresenterImpl> registerEmployerPresenterImplProvider;

    private RegisterEmployerFragmentSubcomponentImpl(RegisterEmployerFragment arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterEmployerPresenterImpl.class, (Provider) registerEmployerPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegisterEmployerFragment arg0) {
      // Captures the cached employers use case, the logger provider and the internet check.
      this.registerEmployerPresenterImplProvider = RegisterEmployerPresenterImpl_Factory.create(provideEmployersUseCaseProvider, provideDatadogLoggerProvider, provideCheckForInternetConnectionUseCaseProvider);
    }

    @Override
    public void inject(RegisterEmployerFragment arg0) {
      injectRegisterEmployerFragment(arg0);
    }

    /**
     * Sets four fields: AndroidInjector, the view-model factory, the analytics delegate and a
     * Logger from logger().
     */
    private RegisterEmployerFragment injectRegisterEmployerFragment(RegisterEmployerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterEmployerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegisterEmployerFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      RegisterEmployerFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per phone fragment.
   */
  private final class RegisterPhoneFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent create(RegisterPhoneFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterPhoneFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the register phone presenter provider.
   */
  private final class RegisterPhoneFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent {
    private Provider<RegisterPhonePresenterImpl> registerPhonePresenterImplProvider;

    private RegisterPhoneFragmentSubcomponentImpl(RegisterPhoneFragment arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterPhonePresenterImpl.class, (Provider) registerPhonePresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegisterPhoneFragment arg0) {
      // The phone validation use case is the same cached instance the phone picker view model
      // receives.
      this.registerPhonePresenterImplProvider = RegisterPhonePresenterImpl_Factory.create(providePhoneValidationUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, provideDatadogLoggerProvider, provideCheckForInternetConnectionUseCaseProvider);
    }

    @Override
    public void inject(RegisterPhoneFragment arg0) {
      injectRegisterPhoneFragment(arg0);
    }

    /**
     * Sets AndroidInjector, the view-model factory and a Logger.
     */
    private RegisterPhoneFragment injectRegisterPhoneFragment(RegisterPhoneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterPhoneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegisterPhoneFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per complete-registration fragment.
   */
  private final class CompleteRegistrationFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent create(CompleteRegistrationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompleteRegistrationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the complete registration presenter provider.
   */
  private final class CompleteRegistrationFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent {
    private Provider<CompleteRegistrationPresenterImpl> completeRegistrationPresenterImplProvider;

    private CompleteRegistrationFragmentSubcomponentImpl(CompleteRegistrationFragment arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CompleteRegistrationPresenterImpl.class, (Provider) completeRegistrationPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CompleteRegistrationFragment arg0) {
      // Captures the internet check, the logger provider and the cached complete-registration use
      // case.
      this.completeRegistrationPresenterImplProvider = CompleteRegistrationPresenterImpl_Factory.create(provideCheckForInternetConnectionUseCaseProvider, provideDatadogLoggerProvider, provideCompleteRegistrationUseCaseProvider);
    }

    @Override
    public void inject(CompleteRegistrationFragment arg0) {
      injectCompleteRegistrationFragment(arg0);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private CompleteRegistrationFragment injectCompleteRegistrationFragment(CompleteRegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CompleteRegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per password fragment.
   */
  private final class RegisterPasswordFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent create(RegisterPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * No presenter and no fields. Injection uses outer bindings only.
   */
  private final class RegisterPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent {
    private RegisterPasswordFragmentSubcomponentImpl(RegisterPasswordFragment arg0) {
    }

    @Override
    public void inject(RegisterPasswordFragment arg0) {
      injectRegisterPasswordFragment(arg0);
    }

    /**
     * Sets AndroidInjector, the analytics delegate and a Logger from logger().
     */
    private RegisterPasswordFragment injectRegisterPasswordFragment(RegisterPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterPasswordFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      RegisterPasswordFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  /**
   * One subcomponent per documents fragment.
   */
  private final class DocumentsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent create(DocumentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Its presenter has the largest single set of inputs among the fragment screens here.
   */
  private final class DocumentsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent {
    private Provider<DocumentsFragmentPresenter> documentsFragmentPresenterProvider;

    private DocumentsFragmentSubcomponentImpl(DocumentsFragment arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DocumentsFragmentPresenter.class, (Provider) documentsFragmentPresenterProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final DocumentsFragment arg0) {
      // Captures eleven outer providers: two buses, four use cases (induction, documents, permits,
      // briefing), the feature-flag use case, the repository, the logger provider, the session and
      // the user service. The documents use case is uncached, so it is fresh per presenter, while
      // the rest are shared.
      this.documentsFragmentPresenterProvider = DocumentsFragmentPresenter_Factory.create(provideRxBusPassportProvider, provideRxBusSignOnProvider, provideInductionUseCaseProvider, provideDocumentUseCaseProvider, providePermitsUseCaseProvider, provideDataRepositoryProvider, provideDatadogLoggerProvider, provideFeatureFlagUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, provideUserServiceProvider, provideBriefingUseCaseProvider);
    }

    @Override
    public void inject(DocumentsFragment arg0) {
      injectDocumentsFragment(arg0);
    }

    /**
     * Sets only AndroidInjector and the view-model factory. All the data access goes through the
     * presenter.
     */
    private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      DocumentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per confirmation fragment.
   */
  private final class RegisterConfirmationFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent create(
        RegisterConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the register confirmation presenter provider.
   */
  private final class RegisterConfirmationFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent {
    private Provider<RegisterConfirmationPresenterImpl> registerConfirmationPresenterImplProvider;

    private RegisterConfirmationFragmentSubcomponentImpl(RegisterConfirmationFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterConfirmationPresenterImpl.class, (Provider) registerConfirmationPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegisterConfirmationFragment arg0) {
      // Captures the cached user-register use case, the session, the logger provider, the
      // analytics delegate and the user service.
      this.registerConfirmationPresenterImplProvider = RegisterConfirmationPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserRegisterUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, DaggerApplicationComponent.this.provideUserServiceProvider);
    }

    @Override
    public void inject(RegisterConfirmationFragment arg0) {
      injectRegisterConfirmationFragment(arg0);
    }

    /**
     * The unqualified logger() call resolves to the enclosing component's method, the same one the
     * other fragments reach through DaggerApplicationComponent.this.
     */
    private RegisterConfirmationFragment injectRegisterConfirmationFragment(
        RegisterConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegisterConfirmationFragment_MembersInjector.injectLogger(instance, logger());
      return instance;
    }
  }

  /**
   * One subcomponent per intro passport fragment.
   */
  private final class IntroPassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent create(
        IntroPassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IntroPassportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Declares the presenter provider before the use case provider. The assignment order in
   * initialize is what matters, not the declaration order.
   */
  private final class IntroPassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent {
    private Provider<IntroPassportPresenterImpl> introPassportPresenterImplProvider;

    private Provider<IntroPassportUseCaseImpl> introPassportUseCaseImplProvider;

    private IntroPassportFragmentSubcomponentImpl(IntroPassportFragment arg0) {

      initialize(arg0);

    }

    /**
     * The local use case must be assigned first. The presenter factory below captures it, and a
     * null there would be handed to every presenter.
     */
    private void initialize(final IntroPassportFragment arg0) {
      this.introPassportUseCaseImplProvider = IntroPassportUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideUserServiceProvider);
      // Each presenter gets a new IntroPassportUseCaseImpl, not the cached IntroPassportUseCase
      // that the signed-on and main-activity presenters share.
      this.introPassportPresenterImplProvider = IntroPassportPresenterImpl_Factory.create(introPassportUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(IntroPassportFragment arg0) {
      injectIntroPassportFragment(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(IntroPassportPresenterImpl.class, (Provider) introPassportPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets AndroidInjector, the view-model factory and Router.
     */
    private IntroPassportFragment injectIntroPassportFragment(IntroPassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      IntroPassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      IntroPassportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per menu fragment.
   */
  private final class MenuFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent create(
        MenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the menu presenter provider.
   */
  private final class MenuFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent {
    private Provider<MenuFragmentPresenter> menuFragmentPresenterProvider;

    private MenuFragmentSubcomponentImpl(MenuFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final MenuFragment arg0) {
      // The menu use case is uncached, so each menu presenter gets its own.
      this.menuFragmentPresenterProvider = MenuFragmentPresenter_Factory.create(DaggerApplicationComponent.this.provideMenuUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(MenuFragment arg0) {
      injectMenuFragment(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MenuFragmentPresenter.class, (Provider) menuFragmentPresenterProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Besides the view-model factory, the fragment directly receives the cached LocationManager
     * and notification use case, the same instances the activities and services hold.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MenuFragment_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
      MenuFragment_MembersInjector.injectNotificationUseCase(instance, provideNotificationUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per sites fragment.
   */
  private final class SitesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent create(
        SitesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SitesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the sites presenter provider.
   */
  private final class SitesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent {
    private Provider<SitesFragmentPresenterImpl> sitesFragmentPresenterImplProvider;

    private SitesFragmentSubcomponentImpl(SitesFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final SitesFragment arg0) {
      // The presenter captures the nearby-sites use case, the logger provider, the
      // location-permission bus it shares with the main-activity presenter, and the location
      // service use case.
      this.sitesFragmentPresenterImplProvider = SitesFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideNearByListOfSitesProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxLocationPermissionResultProvider, DaggerApplicationComponent.this.provideLocationServiceUseCaseProvider);
    }

    @Override
    public void inject(SitesFragment arg0) {
      injectSitesFragment(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SitesFragmentPresenterImpl.class, (Provider) sitesFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets AndroidInjector, the view-model factory, the FeatureFlagsManager and Router.
     */
    private SitesFragment injectSitesFragment(SitesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      SitesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SitesFragment_MembersInjector.injectFeatureFlagsManager(instance, provideFeatureFlagManagerProvider.get());
      SitesFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per share passport fragment.
   */
  private final class SharePassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent create(
        SharePassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SharePassportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the share passport presenter provider.
   */
  private final class SharePassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent {
    private Provider<SharePassportPresenterImpl> sharePassportPresenterImplProvider;

    private SharePassportFragmentSubcomponentImpl(SharePassportFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final SharePassportFragment arg0) {
      // Captures the cached share-passport use case, the logger provider and the analytics
      // delegate.
      this.sharePassportPresenterImplProvider = SharePassportPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideSharePassportUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(SharePassportFragment arg0) {
      injectSharePassportFragment(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SharePassportPresenterImpl.class, (Provider) sharePassportPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private SharePassportFragment injectSharePassportFragment(SharePassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      SharePassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per connection details fragment.
   */
  private final class ConnectionDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent create(
        ConnectionDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConnectionDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the connection details presenter provider.
   */
  private final class ConnectionDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent {
    private Provider<ConnectionDetailsPresenterImpl> connectionDetailsPresenterImplProvider;

    private ConnectionDetailsFragmentSubcomponentImpl(ConnectionDetailsFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final ConnectionDetailsFragment arg0) {
      // The connection list use case is uncached, so this presenter's instance is separate from
      // the connections presenter's. The enrolment use case is cached and shared.
      this.connectionDetailsPresenterImplProvider = ConnectionDetailsPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideConnectionListUseCaseProvider, DaggerApplicationComponent.this.provideUpdateEnrolmentUseCaseProvider);
    }

    @Override
    public void inject(ConnectionDetailsFragment arg0) {
      injectConnectionDetailsFragment(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConnectionDetailsPresenterImpl.class, (Provider) connectionDetailsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets AndroidInjector, the view-model factory and the FeatureFlagsManager.
     */
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConnectionDetailsFragment_MembersInjector.injectFeatureFlagsManager(instance, provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the connections presenter provider.
   */
  private final class ConnectionsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent {
    private Provider<ConnectionsPresenterImpl> connectionsPresenterImplProvider;

    private ConnectionsFragmentSubcomponentImpl(ConnectionsFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConnectionsPresenterImpl.class, (Provider) connectionsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ConnectionsFragment arg0) {
      // Captures the uncached connection list use case, the logger provider and the passport bus
      // shared with five other presenters.
      this.connectionsPresenterImplProvider = ConnectionsPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideConnectionListUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(ConnectionsFragment arg0) {
      injectConnectionsFragment(arg0);
    }

    /**
     * The fragment receives the view-model factory along with a Router that is resolved once at
     * injection.
     */
    private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ConnectionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConnectionsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

  }

  /**
   * One subcomponent per credential creation fragment.
   */
  private final class CredentialCreationFormFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent create(CredentialCreationFormFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialCreationFormFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the credential creation presenter provider.
   */
  private final class CredentialCreationFormFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent {
    private Provider<CredentialCreationPresenterImpl> credentialCreationPresenterImplProvider;

    private CredentialCreationFormFragmentSubcomponentImpl(CredentialCreationFormFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialCreationPresenterImpl.class, (Provider) credentialCreationPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialCreationFormFragment arg0) {
      // The credentials use case is uncached, so each presenter built here gets its own.
      this.credentialCreationPresenterImplProvider = CredentialCreationPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(CredentialCreationFormFragment arg0) {
      injectCredentialCreationFormFragment(arg0);
    }

    /**
     * Sets AndroidInjector, the view-model factory and the cached SessionManager.
     */
    private CredentialCreationFormFragment injectCredentialCreationFormFragment(CredentialCreationFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialCreationFormFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialCreationFormFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per credential update fragment.
   */
  private final class CredentialUpdateFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent create(CredentialUpdateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialUpdateFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the credential update presenter provider.
   */
  private final class CredentialUpdateFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent {
    private Provider<CredentialUpdatePresenterImpl> credentialUpdatePresenterImplProvider;

    private CredentialUpdateFragmentSubcomponentImpl(CredentialUpdateFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialUpdatePresenterImpl.class, (Provider) credentialUpdatePresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialUpdateFragment arg0) {
      // Captures the uncached credentials use case, the logger provider and the analytics
      // delegate.
      this.credentialUpdatePresenterImplProvider = CredentialUpdatePresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(CredentialUpdateFragment arg0) {
      injectCredentialUpdateFragment(arg0);
    }

    /**
     * Sets four fields: AndroidInjector, the view-model factory, the SessionManager and the
     * FeatureFlagsManager.
     */
    private CredentialUpdateFragment injectCredentialUpdateFragment(CredentialUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialUpdateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialUpdateFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      CredentialUpdateFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per credential types fragment.
   */
  private final class CredentialTypesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent create(CredentialTypesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialTypesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the credential types presenter provider.
   */
  private final class CredentialTypesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent {
    private Provider<CredentialTypesPresenterImpl> credentialTypesPresenterImplProvider;

    private CredentialTypesFragmentSubcomponentImpl(CredentialTypesFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialTypesPresenterImpl.class, (Provider) credentialTypesPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialTypesFragment arg0) {
      // The arguments are internet check, logger provider, then credentials use case, matching the
      // presenter factory's parameter order.
      this.credentialTypesPresenterImplProvider = CredentialTypesPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCheckForInternetConnectionUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideCredentialsUseCaseProvider);
    }

    @Override
    public void inject(CredentialTypesFragment arg0) {
      injectCredentialTypesFragment(arg0);
    }

    /**
     * Sets AndroidInjector, the view-model factory and the FeatureFlagsManager.
     */
    private CredentialTypesFragment injectCredentialTypesFragment(CredentialTypesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialTypesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialTypesFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per connections fragment.
   */
  private final class ConnectionsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent create(ConnectionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConnectionsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * One subcomponent per credentials passport fragment.
   */
  private final class CredentialsPassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent create(CredentialsPassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialsPassportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the credentials passport presenter provider.
   */
  private final class CredentialsPassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent {
    private Provider<CredentialsPassportPresenterImpl> credentialsPassportPresenterImplProvider;

    private CredentialsPassportFragmentSubcomponentImpl(CredentialsPassportFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialsPassportPresenterImpl.class, (Provider) credentialsPassportPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialsPassportFragment arg0) {
      // Captures the uncached credentials use case, the logger provider and the passport bus.
      this.credentialsPassportPresenterImplProvider = CredentialsPassportPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(CredentialsPassportFragment arg0) {
      injectCredentialsPassportFragment(arg0);
    }

    /**
     * Sets AndroidInjector, the view-model factory and the FeatureFlagsManager.
     */
    private CredentialsPassportFragment injectCredentialsPassportFragment(CredentialsPassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialsPassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialsPassportFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per phone picker fragment.
   */
  private final class PhonePickerFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent create(PhonePickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhonePickerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Its single entry is a ViewModel class rather than a presenter.
   */
  private final class PhonePickerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent {
    private Provider<PhonePickerViewModel> phonePickerViewModelProvider;

    private PhonePickerFragmentSubcomponentImpl(PhonePickerFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhonePickerViewModel.class, (Provider) phonePickerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhonePickerFragment arg0) {
      // Shares the cached phone validation use case and internet check with the register phone
      // presenter.
      this.phonePickerViewModelProvider = PhonePickerViewModel_Factory.create(DaggerApplicationComponent.this.providePhoneValidationUseCaseProvider, DaggerApplicationComponent.this.provideCheckForInternetConnectionUseCaseProvider);
    }

    @Override
    public void inject(PhonePickerFragment arg0) {
      injectPhonePickerFragment(arg0);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private PhonePickerFragment injectPhonePickerFragment(PhonePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PhonePickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per emergency info fragment.
   */
  private final class EmergencyInfoFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent create(EmergencyInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmergencyInfoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the emergency info presenter provider.
   */
  private final class EmergencyInfoFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent {
    private Provider<EmergencyInfoPresenterImpl> emergencyInfoPresenterImplProvider;

    private EmergencyInfoFragmentSubcomponentImpl(EmergencyInfoFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmergencyInfoPresenterImpl.class, (Provider) emergencyInfoPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmergencyInfoFragment arg0) {
      // The presenter takes the session, the logger provider, the cached emergency-info use case
      // and the passport bus.
      this.emergencyInfoPresenterImplProvider = EmergencyInfoPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideEmergencyInfoUseCaseProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(EmergencyInfoFragment arg0) {
      injectEmergencyInfoFragment(arg0);
    }

    /**
     * The fragment receives the SessionManager directly as well, so it and its presenter hold the
     * same session object, along with the shared Mapper.
     */
    private EmergencyInfoFragment injectEmergencyInfoFragment(EmergencyInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      EmergencyInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      EmergencyInfoFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      EmergencyInfoFragment_MembersInjector.injectMapper(instance, DaggerApplicationComponent.this.provideMapperProvider.get());
      return instance;
    }
  }

  /**
   * Holds the personal presenter provider.
   */
  private final class PersonalFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent {
    private Provider<PersonalPresenterImpl> personalPresenterImplProvider;

    private PersonalFragmentSubcomponentImpl(PersonalFragment personalFragment) {

      initialize(personalFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PersonalPresenterImpl.class,
      (Provider) personalPresenterImplProvider );
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory( mapOfClassOfAndProviderOfViewModel() );
    }

    private void initialize(final PersonalFragment personalFragment)
    {
      // Captures the session, the cached personal-info use case, the logger provider and the
      // passport bus.
      this.personalPresenterImplProvider = PersonalPresenterImpl_Factory.create(
          DaggerApplicationComponent.this.provideSessionManagerProvider,
          DaggerApplicationComponent.this.providePersonalInfoUseCaseProvider,
          DaggerApplicationComponent.this.provideDatadogLoggerProvider,
          DaggerApplicationComponent.this.provideRxBusPassportProvider
      );
    }

    @Override
    public void inject(PersonalFragment arg0)
    {
      injectPersonalFragment( arg0 );
    }

    /**
     * Sets AndroidInjector, the view-model factory, the SessionManager and the Mapper it shares
     * with the emergency info fragment.
     */
    private PersonalFragment injectPersonalFragment(PersonalFragment instance)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,  DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject() );
      PersonalFragment_MembersInjector.injectViewModelFactory(instance,  viewModelFactory() );
      PersonalFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get() );
      PersonalFragment_MembersInjector.injectMapper(instance, DaggerApplicationComponent.this.provideMapperProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per personal fragment.
   */
  private final class PersonalFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.Factory
  {
    @Override
    public FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent create(PersonalFragment personalFragment)
    {
      Preconditions.checkNotNull(personalFragment);
      return new PersonalFragmentSubcomponentImpl(personalFragment);
    }
  }

  /**
   * Holds the passport presenter provider.
   */
  private final class PassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent {
    private Provider<PassportPresenterImpl> passportPresenterImplProvider;

    private PassportFragmentSubcomponentImpl(PassportFragment passportFragment)
    {
      initialize(passportFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PassportPresenterImpl.class,
          (Provider) passportPresenterImplProvider );
    }

    private ViewModelFactory viewModelFactory()
    {
      return new ViewModelFactory( mapOfClassOfAndProviderOfViewModel() );
    }

    private void initialize(final PassportFragment passportFragment) {
      // Captures the uncached show-passport use case, the passport bus, the logger provider, the
      // sign-on bus and the main-activity bus. So this presenter shares buses with the signed-on
      // and main-activity presenters.
      passportPresenterImplProvider = PassportPresenterImpl_Factory.create(
          DaggerApplicationComponent.this.provideShowPassportUseCaseProvider,
          DaggerApplicationComponent.this.provideRxBusPassportProvider,
          DaggerApplicationComponent.this.provideDatadogLoggerProvider,
              DaggerApplicationComponent.this.provideRxBusSignOnProvider,
              DaggerApplicationComponent.this.provideRxBusMainActivityProvider
      );
    }

    @Override
    public void inject(PassportFragment arg0) {
      injectPassportFragment(arg0);
    }

    /**
     * Sets five fields: AndroidInjector, the view-model factory, SessionManager, Router and
     * FeatureFlagsManager.
     */
    private PassportFragment injectPassportFragment(PassportFragment instance)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PassportFragment_MembersInjector.injectViewModelFactory(instance,  viewModelFactory());
      PassportFragment_MembersInjector.injectSessionManager(instance,  DaggerApplicationComponent.this.provideSessionManagerProvider.get() );
      PassportFragment_MembersInjector.injectRouter(instance,  DaggerApplicationComponent.this.provideRouterProvider.get() );
      PassportFragment_MembersInjector.injectFeatureFlagsManager(instance,  DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per passport fragment.
   */
  private final class PassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent.Factory
  {
    @Override
    public FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent create(PassportFragment passportFragment)
    {
      Preconditions.checkNotNull(passportFragment);
      return new PassportFragmentSubcomponentImpl(passportFragment);
    }
  }

  /**
   * Builds its own briefing use case for its list presenter.
   */
  private final class BriefingListTabbedFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent
  {
    private Provider<BriefingTabFragmentListPresenter> briefingTabFragmentListPresenterProvider;
    private Provider<BriefingsUseCaseImpl> briefingsUseCaseImplProvider;

    private BriefingListTabbedFragmentSubcomponentImpl(BriefingListTabbedFragment briefingListTabbedFragment)
    {
      initialize(briefingListTabbedFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BriefingTabFragmentListPresenter.class,
          (Provider) briefingTabFragmentListPresenterProvider);
    }

    private ViewModelFactory viewModelFactory()
    {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The briefing use case is assigned before the presenter factory that captures it. Each
     * presenter then gets a fresh BriefingsUseCaseImpl.
     */
    private void initialize(final BriefingListTabbedFragment briefingListTabbedFragment)
    {
      this.briefingsUseCaseImplProvider = BriefingsUseCaseImpl_Factory.create(
          DaggerApplicationComponent.this.provideDataRepositoryProvider,
          DaggerApplicationComponent.this.provideSessionManagerProvider);
      this.briefingTabFragmentListPresenterProvider = BriefingTabFragmentListPresenter_Factory.create(briefingsUseCaseImplProvider);
    }

    @Override
    public void inject(BriefingListTabbedFragment arg0)
    {
      injectBriefingListTabbedFragment(arg0);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private BriefingListTabbedFragment injectBriefingListTabbedFragment(BriefingListTabbedFragment instance)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      BriefingListTabbedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * One subcomponent per briefing list fragment.
   */
  private final class BriefingListTabbedFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory
  {
    @Override
    public FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent create(BriefingListTabbedFragment briefingListTabbedFragment)
    {
      Preconditions.checkNotNull(briefingListTabbedFragment);
      return new BriefingListTabbedFragmentSubcomponentImpl(briefingListTabbedFragment);
    }
  }

  /**
   * Activity subcomponent with no presenter.
   */
  private final class PermitsActivitySubcomponentImpl implements ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent {
    private PermitsActivitySubcomponentImpl(PermitsActivity arg0) {
    }

    @Override
    public void inject(PermitsActivity arg0) {
      injectPermitsActivity(arg0);
    }

    /**
     * Activities use the AppCompat injector helper rather than the fragment one. The
     * AndroidInjector set here lets the activity inject its fragments through the same map.
     */
    private PermitsActivity injectPermitsActivity(PermitsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PermitsActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  private final class PermitsActivitySubcomponentFactory implements ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent create(PermitsActivity permitsActivity) {
      Preconditions.checkNotNull(permitsActivity);
      return new PermitsActivitySubcomponentImpl(permitsActivity);
    }
  }

  /**
   * Stateless activity subcomponent.
   */
  private final class StartActivitySubcomponentImpl implements ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent {
    private StartActivitySubcomponentImpl(StartActivity arg0) {
    }

    @Override
    public void inject(StartActivity arg0) {
      injectStartActivity(arg0);
    }

    /**
     * Sets AndroidInjector and the analytics delegate.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      StartActivity_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class StartActivitySubcomponentFactory implements ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent create(StartActivity startActivity) {
      Preconditions.checkNotNull(startActivity);
      return new StartActivitySubcomponentImpl(startActivity);
    }
  }

  /**
   * Stateless activity subcomponent.
   */
  private final class FirstSignOnActivitySubcomponentImpl implements ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent {
    private FirstSignOnActivitySubcomponentImpl(FirstSignOnActivity arg0) {
    }

    @Override
    public void inject(FirstSignOnActivity arg0) {
      injectFirstSignOnActivity(arg0);
    }

    /**
     * Sets AndroidInjector, the notification use case and the analytics delegate, all from the
     * outer cached providers.
     */
    private FirstSignOnActivity injectFirstSignOnActivity(FirstSignOnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FirstSignOnActivity_MembersInjector.injectNotificationUseCase(instance, DaggerApplicationComponent.this.provideNotificationUseCaseProvider.get());
      FirstSignOnActivity_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class FirstSignOnActivitySubcomponentFactory implements ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent create(FirstSignOnActivity firstSignOnActivity) {
      Preconditions.checkNotNull(firstSignOnActivity);
      return new FirstSignOnActivitySubcomponentImpl(firstSignOnActivity);
    }
  }

  /**
   * Stateless activity subcomponent.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Sets AndroidInjector, the sign-on status use case and LocationManager, the same instances
     * the location services receive.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectSignOnStatusUseCaseImpl(instance, DaggerApplicationComponent.this.provideSignedOnStatusProvider.get());
      SplashActivity_MembersInjector.injectLocationManager(instance, DaggerApplicationComponent.this.provideLocationManagerProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity splashActivity) {
      Preconditions.checkNotNull(splashActivity);
      return new SplashActivitySubcomponentImpl(splashActivity);
    }
  }

  /**
   * Stateless activity subcomponent.
   */
  private final class TroubleshootActivitySubcomponentImpl implements ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent {
    private TroubleshootActivitySubcomponentImpl(TroubleshootActivity arg0) {
    }

    @Override
    public void inject(TroubleshootActivity arg0) {
      injectTroubleshootActivity(arg0);
    }

    /**
     * Sets AndroidInjector and Router.
     */
    private TroubleshootActivity injectTroubleshootActivity(TroubleshootActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TroubleshootActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  private final class TroubleshootActivitySubcomponentFactory implements ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent create(TroubleshootActivity troubleshootActivity) {
      Preconditions.checkNotNull(troubleshootActivity);
      return new TroubleshootActivitySubcomponentImpl(troubleshootActivity);
    }
  }

  /**
   * Stateless activity subcomponent.
   */
  private final class EmergencyActivitySubcomponentImpl implements ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent {
    private EmergencyActivitySubcomponentImpl(EmergencyActivity arg0) {
    }

    @Override
    public void inject(EmergencyActivity arg0) {
      injectEmergencyActivity(arg0);
    }

    /**
     * Sets AndroidInjector and the analytics delegate.
     */
    private EmergencyActivity injectEmergencyActivity(EmergencyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      EmergencyActivity_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class EmergencyActivitySubcomponentFactory implements ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent create(EmergencyActivity emergencyActivity) {
      Preconditions.checkNotNull(emergencyActivity);
      return new EmergencyActivitySubcomponentImpl(emergencyActivity);
    }
  }

  /**
   * The qualified new expression still makes an inner instance. Its enclosing component is the one
   * that owns this factory.
   */
  private final class RegisterActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.RegisterActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the induction activity subcomponent. A null activity throws NullPointerException.
   */
  private final class InductionActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent create(
        InductionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.InductionActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the attendance activity subcomponent. A null activity throws NullPointerException.
   */
  private final class AttendanceActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent create(
        AttendanceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.AttendanceActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the briefings activity subcomponent, which builds its own presenter provider.
   */
  private final class BriefingsActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent create(
        BriefingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.BriefingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the signed-on activity subcomponent, which builds the presenter with the most inputs
   * among the activities except MainActivity.
   */
  private final class SignedOnActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent create(
        SignedOnActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.SignedOnActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the main activity subcomponent.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Creates the emergency progress activity subcomponent.
   */
  private final class EmergencyProgressActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesEmergencyProgressActivity
          .EmergencyProgressActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributesEmergencyProgressActivity
        .EmergencyProgressActivitySubcomponent create(EmergencyProgressActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.EmergencyProgressActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless. The inject method is placed after the helper here, which does not affect behavior.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity arg0) {}

    /**
     * Sets AndroidInjector and Router.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      RegisterActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }
  }

  private final class InductionActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent {
    private InductionActivitySubcomponentImpl(InductionActivity arg0) {}

    /**
     * Sets AndroidInjector, Router and the analytics delegate.
     */
    private InductionActivity injectInductionActivity(InductionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      InductionActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      InductionActivity_MembersInjector.injectAnalyticsEventDelegateService(
          instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(InductionActivity arg0) {
      injectInductionActivity(arg0);
    }
  }

  private final class AttendanceActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent {
    private AttendanceActivitySubcomponentImpl(AttendanceActivity arg0) {}

    /**
     * Sets AndroidInjector, Router and the analytics delegate.
     */
    private AttendanceActivity injectAttendanceActivity(AttendanceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      AttendanceActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      AttendanceActivity_MembersInjector.injectAnalyticsEventDelegateService(
          instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(AttendanceActivity arg0) {
      injectAttendanceActivity(arg0);
    }
  }

  /**
   * Like the briefings fragment and briefing list, it builds a local briefing use case.
   */
  private final class BriefingsActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent {
    private Provider<BriefingsUseCaseImpl> briefingsUseCaseImplProvider;

    private Provider<BriefingsActivityPresenter> briefingsActivityPresenterProvider;

    private BriefingsActivitySubcomponentImpl(BriefingsActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BriefingsActivityPresenter.class, (Provider) briefingsActivityPresenterProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BriefingsActivity arg0) {
      // Assigned before the presenter factory below captures it. So each activity presenter gets a
      // fresh BriefingsUseCaseImpl, not the cached outer BriefingsUseCase.
      this.briefingsUseCaseImplProvider =
          BriefingsUseCaseImpl_Factory.create(
              DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider);
      this.briefingsActivityPresenterProvider =
          BriefingsActivityPresenter_Factory.create(
              briefingsUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    /**
     * Sets AndroidInjector, the view-model factory and Router.
     */
    private BriefingsActivity injectBriefingsActivity(BriefingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BriefingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BriefingsActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(BriefingsActivity arg0) {
      injectBriefingsActivity(arg0);
    }
  }

  /**
   * Holds the signed-on presenter provider.
   */
  private final class SignedOnActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent {
    private Provider<SignOnActivityPresenterImpl> signOnActivityPresenterImplProvider;

    private SignedOnActivitySubcomponentImpl(SignedOnActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              SignOnActivityPresenterImpl.class, (Provider) signOnActivityPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignedOnActivity arg0) {
      // Captures eight outer providers, including the shared preferences. The same preferences are
      // also passed to DataFactory, DeviceService and the FCM token use case. The intro passport
      // use case here is the cached one shared with MainActivity.
      this.signOnActivityPresenterImplProvider =
          SignOnActivityPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideRxBusSignOnProvider,
              DaggerApplicationComponent.this.provideSharedPrefProvider,
              DaggerApplicationComponent.this.provideIntroPassportUseCaseProvider,
              DaggerApplicationComponent.this.provideSignedOnStatusProvider,
              DaggerApplicationComponent.this.provideDatadogLoggerProvider,
              DaggerApplicationComponent.this.provideSessionManagerProvider,
              DaggerApplicationComponent.this.provideLocationServiceUseCaseProvider,
              DaggerApplicationComponent.this.provideRegisterFcmTokenUseCaseProvider);
    }

    /**
     * Sets five fields. LocationManager, the notification use case, the analytics delegate and
     * Router are all cached and shared with other activities.
     */
    private SignedOnActivity injectSignedOnActivity(SignedOnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      SignedOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SignedOnActivity_MembersInjector.injectAnalyticsEventDelegateService(
          instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      SignedOnActivity_MembersInjector.injectLocationManager(
          instance, DaggerApplicationComponent.this.provideLocationManagerProvider.get());
      SignedOnActivity_MembersInjector.injectNotificationUseCase(
          instance, DaggerApplicationComponent.this.provideNotificationUseCaseProvider.get());
      SignedOnActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(SignedOnActivity arg0) {
      injectSignedOnActivity(arg0);
    }
  }

  /**
   * Holds the main-activity presenter provider.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityViewPresenterImpl> mainActivityViewPresenterImplProvider;

    private MainActivitySubcomponentImpl(MainActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MainActivityViewPresenterImpl.class, (Provider) mainActivityViewPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      // Captures ten outer providers: two buses, the internet check, the intro passport use case,
      // the repository, the session, the location service use case, the sign-on status use case,
      // the logger provider and the companies use case.
      this.mainActivityViewPresenterImplProvider =
          MainActivityViewPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideRxBusMainActivityProvider,
              DaggerApplicationComponent.this.provideRxLocationPermissionResultProvider,
              DaggerApplicationComponent.this.provideCheckForInternetConnectionUseCaseProvider,
              DaggerApplicationComponent.this.provideIntroPassportUseCaseProvider,
              DaggerApplicationComponent.this.provideDataRepositoryProvider,
              DaggerApplicationComponent.this.provideSessionManagerProvider,
              DaggerApplicationComponent.this.provideLocationServiceUseCaseProvider,
              DaggerApplicationComponent.this.provideSignedOnStatusProvider,
              DaggerApplicationComponent.this.provideDatadogLoggerProvider,
              DaggerApplicationComponent.this.provideCompaniesForSiteProvider);
    }

    /**
     * Sets AndroidInjector, the view-model factory, the analytics delegate, Router and
     * LocationManager.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MainActivity_MembersInjector.injectAnalyticsEventDelegateService(
          instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      MainActivity_MembersInjector.injectLocationManager(
          instance, DaggerApplicationComponent.this.provideLocationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Holds the emergency progress presenter provider.
   */
  private final class EmergencyProgressActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesEmergencyProgressActivity
          .EmergencyProgressActivitySubcomponent {
    private Provider<EmergencyProgressActivityPresenterImpl>
        emergencyProgressActivityPresenterImplProvider;

    private EmergencyProgressActivitySubcomponentImpl(EmergencyProgressActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              EmergencyProgressActivityPresenterImpl.class,
              (Provider)
                  emergencyProgressActivityPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmergencyProgressActivity arg0) {
      // Shares the cached evacuation use case with the emergency initial fragment presenter.
      this.emergencyProgressActivityPresenterImplProvider =
          EmergencyProgressActivityPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideEvacuationUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    /**
     * Sets only AndroidInjector and the view-model factory.
     */
    private EmergencyProgressActivity injectEmergencyProgressActivity(
        EmergencyProgressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      EmergencyProgressActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(EmergencyProgressActivity arg0) {
      injectEmergencyProgressActivity(arg0);
    }
  }

  /**
   * Static nested class, so it needs no component instance. It holds only the application until
   * build() runs.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application() is called. build() rejects a null here.
     */
    private SOSApplication application;

    /**
     * A null application throws NullPointerException at once, not later at build(). It returns
     * this, so calls can be chained.
     */
    @Override
    public DaggerApplicationComponent.Builder application(SOSApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Each call creates new modules and a new component. Two builds give two separate graphs, each
     * with its own cached instances.
     */
    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, SOSApplication.class);
      return new DaggerApplicationComponent(
          new ApplicationModule(),
          new AnalyticsModule(),
          new EventModule(),
          new NetModule(),
          new LocationBuilderModule(),
          new DataDogLoggerModule(),
          new UseCasesModule(),
          application);
    }
  }
}
