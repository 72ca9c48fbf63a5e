package au.com.elbetra.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.data.factory.datasources.device.DeviceService;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeAttendanceActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeEmergencyActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeFirstSignOnActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeInductionActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributePermitActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesBriefingsActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesEmergencyProgressActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesMainActivity;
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
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeLocationService;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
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
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl;
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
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
import au.com.elbetra.locationengine.GeofenceAdder;
import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.locationengine.NetworkAutoSignOnOff;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import com.segment.analytics.Analytics;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated component class. Holds the provider fields that the component keeps
 * for its application-level bindings and per-subcomponent factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Calling get() on any of these fields asks its binding for an instance. Whether repeated calls
   * return the same object depends on the binding's scope, not on the field. Holding a Provider
   * instead of a value also lets a binding be created lazily, at the first get().
   */
  private Provider<SOSApplication> applicationProvider;

  /**
   * Context is bound as its own key, separate from SOSApplication. Code that asks for Context
   * receives this binding, not the application provider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Moshi> provideMoshiSerializerBuilderProvider;

  /**
   * Three bindings in this component share the type Retrofit. Dagger tells them apart only by
   * qualifier, so each injection site must carry the qualifier of the configuration it expects.
   * Two Retrofit bindings with the same qualifier, or both with none, fail at compile time as
   * duplicate bindings.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofitWithNullsProvider;

  private Provider<Mapper> provideMapperProvider;

  /**
   * SharedPreferences is a single binding with no qualifier. Only one unqualified
   * SharedPreferences can exist in this component, so a second preferences file needs a qualifier.
   */
  private Provider<SharedPreferences> provideSharedPrefProvider;

  /**
   * Each event bus has its own binding and its own type. A publisher and a subscriber exchange
   * events only when both receive the same instance. Under Dagger that holds only if the binding
   * is scoped to this component; an unscoped binding hands each injection site a fresh bus.
   */
  private Provider<RxBusSigOnActivity> provideRxBusSignOnProvider;

  private Provider<RxBusMainActivity> provideRxBusMainActivityProvider;

  private Provider<RxBusSelectedTeamMember> provideRxBusTeamMemberProvider;

  private Provider<RxBusPassport> provideRxBusPassportProvider;

  private Provider<RxBusAddUnSelectedTeamMember> provideRxBusAddTeamMemberProvider;

  private Provider<RxBusUpdateTeamTab> provideRxUpdatePermitTeamTabProvider;

  /**
   * The task tab and checks tab keep separate buses for content type components and image URIs.
   * Posting on the task variant does not reach subscribers of the checks variant, and the reverse
   * is also true.
   */
  private Provider<RxBusTaskTab> provideRxTaskTabProvider;

  private Provider<RxBusLocationPermissionResult> provideRxLocationPermissionResultProvider;

  private Provider<RxBusTaskContentTypeComponent> provideRxTaskContentTypeComponentProvider;

  private Provider<RxBusTaskImageUri> provideRxImageUriProvider;

  private Provider<RxBusChecksContentTypeComponent> provideRxChecksContentTypeComponentProvider;

  private Provider<RxBusChecksImageUri> provideRxImageUriInChecksProvider;

  private Provider<RxBusUpdateCtaState> provideRxBusUpdateCtaStateProvider;

  private Provider<RxBusChecksTab> provideRxChecksTabProvider;

  private Provider<RxBusUpdatePermitDetails> provideRxUpdatePermitDetailsProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<PermitTeamTabUseCase> providePermitTeamTabUseCaseProvider;

  private Provider<PermitTaskTabUseCase> providePermitTaskTabUseCaseProvider;

  private Provider<PermitCtaContextualUseCase> provideCtaPermitContextualUseCaseProvider;

  private Provider<PermitsChecksTabUseCase> providePermitsChecksTabUseCaseProvider;

  /**
   * Device, offline job and feature flag objects all come from this application-level component.
   * Every subcomponent that requests them resolves to these same bindings.
   */
  private Provider<DeviceService> provideDeviceServiceProvider;

  private Provider<SignOffJob> provideSignOffJobProvider;

  private Provider<SignOnJob> provideSignOnJobProvider;

  private Provider<FeatureFlagsManager> provideFeatureFlagManagerProvider;

  private Provider<Analytics> provideAnalyticsBuilderProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<NetworkAutoSignOnOff> provideNetworkAutoSignOffProvider;

  private Provider<GeofenceAdder> provideGeoFenceAdderProvider;

  private Provider<LocationEngineBridge> provideLocationEngineBridgeProvider;

  private Provider<GeofenceManager> provideGeoFenceManagerProvider;

  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<Router> provideRouterProvider;

  /**
   * Unlike the Impl-typed bindings, these use cases are keyed on the type named here. Replacing
   * one with its implementation type changes the key every injection site must use.
   */
  private Provider<InductionsUseCase> provideInductionUseCaseProvider;

  private Provider<FeatureFlagsUseCase> provideFeatureFlagUseCaseProvider;

  private Provider<MenuUseCase> provideMenuUseCaseProvider;

  private Provider<DocumentsUseCase> provideDocumentUseCaseProvider;

  private Provider<EvacuationUseCase> provideEvacuationUseCaseProvider;

  /**
   * Several use case bindings are keyed on the concrete Impl class rather than an interface.
   * Besides this one, that covers the companies, passport, share passport, registration, personal,
   * emergency, internet, employers, phone, credentials, email and connection list bindings. A
   * consumer must request the Impl type itself; asking for an interface type does not resolve
   * through these fields.
   */
  private Provider<GetListOfSitesNearByUseCaseImpl> provideNearByListOfSitesProvider;

  private Provider<GetCompaniesForSiteUseCaseImpl> provideCompaniesForSiteProvider;

  private Provider<BriefingsUseCase> provideBriefingUseCaseProvider;

  private Provider<AnalyticsEventUseCase> provideAnalyticsEventUseCaseProvider;

  private Provider<ShowUserPassportUseCaseImpl> provideShowPassportUseCaseProvider;

  private Provider<IntroPassportUseCase> provideIntroPassportUseCaseProvider;

  private Provider<SharePassportUseCaseImpl> provideSharePassportUseCaseProvider;

  private Provider<NotificationUseCase> provideNotificationUseCaseProvider;

  private Provider<CompleteRegistrationUseCaseImpl> provideCompleteRegistrationUseCaseProvider;

  private Provider<PassportPersonalInfoUseCaseImpl> providePersonalInfoUseCaseProvider;

  private Provider<PassportEmergencyInfoUseCaseImpl> provideEmergencyInfoUseCaseProvider;

  private Provider<CheckForInternetConnectionUseCaseImpl> provideCheckForInternetConnectionUseCaseProvider;

  private Provider<EmployersUseCaseImpl> provideEmployersUseCaseProvider;

  private Provider<PhoneValidationUseCaseImpl> providePhoneValidationUseCaseProvider;

  private Provider<RegisterFcmTokenUseCase> provideRegisterFcmTokenUseCaseProvider;

  private Provider<LocationServiceUseCase> provideLocationServiceUseCaseProvider;

  private Provider<CredentialsUseCaseImpl> provideCredentialsUseCaseProvider;

  private Provider<PermitsUseCase> providePermitsUseCaseProvider;

  private Provider<EmailValidationUseCaseImpl> provideEmailValidationUseCaseProvider;

  private Provider<ConnectionListUseCaseImpl> provideConnectionListUseCaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Logger> provideDatadogLoggerProvider;

  /**
   * This is the third Retrofit binding, after the two above. The same qualifier rule applies to
   * it.
   */
  private Provider<Retrofit> provideRetrofitForMapResponseProvider;

  /**
   * Each Factory provider belongs to a dagger.android contributed-injector subcomponent. The
   * factory builds a new subcomponent for every Activity, Fragment or Service instance it injects.
   * Objects scoped inside that subcomponent therefore live only as long as that one instance.
   * Bindings of this component stay reachable from every subcomponent, because a Dagger
   * subcomponent can see its parent's bindings.
   */
  private Provider<ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory> firstSignOnActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory> emergencyProgressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent.Factory> inductionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory> emergencyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent.Factory> permitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory> briefingsActivitySubcomponentFactoryProvider;

  /**
   * The location service is injected through the same factory mechanism as the activities and
   * fragments. Its subcomponent is a direct child of this component, not of any activity's. It can
   * only draw on this component's bindings and its own module, never on activity-scoped objects.
   */
  private Provider<ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory> locationServiceSubcomponentFactoryProvider;

  /**
   * Fragment factories are held here at application level, next to the activity ones. Each
   * fragment's subcomponent is therefore a child of this component, and it cannot see bindings
   * scoped inside an activity subcomponent.
   */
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
   * This is the last subcomponent factory. A new contributed Activity, Fragment or Service adds
   * one more Factory provider of this shape, keyed by its subcomponent type.
   */
  private Provider<FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory> managerFragmentSubcomponentFactoryProvider;
}
