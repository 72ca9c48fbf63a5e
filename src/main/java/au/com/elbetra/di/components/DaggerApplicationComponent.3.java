package au.com.elbetra.di.components;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeAttendanceActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeEmergencyActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeFirstSignOnActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesBriefingsActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesEmergencyProgressActivity;
import au.com.elbetra.di.modules.DataDogLoggerModule_ProvideDatadogLoggerFactory;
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
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.locationengine.LocationService;
import au.com.elbetra.ui.account.SettingsFragment;
import au.com.elbetra.ui.account.TroubleshootActivity;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity;
import au.com.elbetra.ui.attendanceregister.FormViewFragment;
import au.com.elbetra.ui.attendanceregister.UserDetailFragment;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity;
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.inductions.InductionFragment;
import au.com.elbetra.ui.documents.permits.PermitsActivity;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment;
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity;
import au.com.elbetra.ui.main.FirstSignOnActivity;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.ManagerFragment;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.main.SitesFragment;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.ui.main.menu.MenuFragment;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.ui.passport.share.SharePassportFragment;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.StartActivity;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.camera.CameraXFragment;
import au.com.elbetra.utilities.camera.ImagePreviewFragment;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment;

import com.datadog.android.log.Logger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. It holds one provider per Android subcomponent factory and
 * assembles them into the dispatching injector used for activities, fragments and services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below supplies the factory for one subcomponent. A new screen or service needs both
   * a field here and a matching put call in the map below, or injecting it will fail.
   */
  private Provider<FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory> addTeamMembersFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory> attendanceRegisterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory> briefingListTabbedFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory> briefingsActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory> briefingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory> cameraXFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory> checksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory> completeRegistrationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory> connectionDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory> connectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory> createBriefingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory> credentialCreationFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory> credentialTypesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory> credentialUpdateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory> credentialsPassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory> ctaContextualButtonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory> currentPermitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory> documentsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory> emergencyActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory> emergencyInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory> emergencyInitialFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory> emergencyProgressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory> firstSignOnActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory> formViewFragmentSubcomponentFactoryProvider;

  /**
   * Read only through get() inside logger(), so each logger receives whatever this provider
   * returns at that time.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  // Maps each injectable Android class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The 59 passed to newMapBuilder matches the number of put calls below: 13 activities, 43
    // fragments and 3 services. Adding or removing an entry without changing it only changes the
    // starting capacity, but keeping them equal shows at a glance that the list is complete.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(BriefingsActivity.class, (Provider) briefingsActivitySubcomponentFactoryProvider).put(SignedOnActivity.class, (Provider) signedOnActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(EmergencyProgressActivity.class, (Provider) emergencyProgressActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, (Provider) attendanceActivitySubcomponentFactoryProvider).put(InductionActivity.class, (Provider) inductionActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(TroubleshootActivity.class, (Provider) troubleshootActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(FirstSignOnActivity.class, (Provider) firstSignOnActivitySubcomponentFactoryProvider).put(StartActivity.class, (Provider) startActivitySubcomponentFactoryProvider).put(PermitsActivity.class, (Provider) permitsActivitySubcomponentFactoryProvider).put(BriefingListTabbedFragment.class, (Provider) briefingListTabbedFragmentSubcomponentFactoryProvider).put(PassportFragment.class, (Provider) passportFragmentSubcomponentFactoryProvider).put(PersonalFragment.class, (Provider) personalFragmentSubcomponentFactoryProvider).put(EmergencyInfoFragment.class, (Provider) emergencyInfoFragmentSubcomponentFactoryProvider).put(CredentialsPassportFragment.class, (Provider) credentialsPassportFragmentSubcomponentFactoryProvider).put(PhonePickerFragment.class, (Provider) phonePickerFragmentSubcomponentFactoryProvider).put(CredentialUpdateFragment.class, (Provider) credentialUpdateFragmentSubcomponentFactoryProvider).put(CredentialTypesFragment.class, (Provider) credentialTypesFragmentSubcomponentFactoryProvider).put(CredentialCreationFormFragment.class, (Provider) credentialCreationFormFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) connectionsFragmentSubcomponentFactoryProvider).put(ConnectionDetailsFragment.class, (Provider) connectionDetailsFragmentSubcomponentFactoryProvider).put(SharePassportFragment.class, (Provider) sharePassportFragmentSubcomponentFactoryProvider).put(SitesFragment.class, (Provider) sitesFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(IntroPassportFragment.class, (Provider) introPassportFragmentSubcomponentFactoryProvider).put(RegisterConfirmationFragment.class, (Provider) registerConfirmationFragmentSubcomponentFactoryProvider).put(RegisterDetailsFragment.class, (Provider) registerDetailsFragmentSubcomponentFactoryProvider).put(RegisterEmployerFragment.class, (Provider) registerEmployerFragmentSubcomponentFactoryProvider).put(RegisterPhoneFragment.class, (Provider) registerPhoneFragmentSubcomponentFactoryProvider).put(CompleteRegistrationFragment.class, (Provider) completeRegistrationFragmentSubcomponentFactoryProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentFactoryProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentFactoryProvider).put(BriefingsFragment.class, (Provider) briefingsFragmentSubcomponentFactoryProvider).put(CreateBriefingFragment.class, (Provider) createBriefingFragmentSubcomponentFactoryProvider).put(AttendanceRegisterFragment.class, (Provider) attendanceRegisterFragmentSubcomponentFactoryProvider).put(InductionFragment.class, (Provider) inductionFragmentSubcomponentFactoryProvider).put(FormViewFragment.class, (Provider) formViewFragmentSubcomponentFactoryProvider).put(UserDetailFragment.class, (Provider) userDetailFragmentSubcomponentFactoryProvider).put(EmergencyInitialFragment.class, (Provider) emergencyInitialFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ManagerFragment.class, (Provider) managerFragmentSubcomponentFactoryProvider).put(WorkerDetailsFragment.class, (Provider) workerDetailsFragmentSubcomponentFactoryProvider).put(WorkerNotesFragment.class, (Provider) workerNotesFragmentSubcomponentFactoryProvider).put(CurrentPermitsFragment.class, (Provider) currentPermitsFragmentSubcomponentFactoryProvider).put(TemplatePermitFragment.class, (Provider) templatePermitFragmentSubcomponentFactoryProvider).put(PermitDetailsFragment.class, (Provider) permitDetailsFragmentSubcomponentFactoryProvider).put(TeamTabFragment.class, (Provider) teamTabFragmentSubcomponentFactoryProvider).put(AddTeamMembersFragment.class, (Provider) addTeamMembersFragmentSubcomponentFactoryProvider).put(CtaContextualButtonFragment.class, (Provider) ctaContextualButtonFragmentSubcomponentFactoryProvider).put(TaskFragment.class, (Provider) taskFragmentSubcomponentFactoryProvider).put(ChecksFragment.class, (Provider) checksFragmentSubcomponentFactoryProvider).put(CameraXFragment.class, (Provider) cameraXFragmentSubcomponentFactoryProvider).put(ImagePreviewFragment.class, (Provider) imagePreviewFragmentSubcomponentFactoryProvider).put(SosFcmListenerService.class, (Provider) sosFcmListenerServiceSubcomponentFactoryProvider).put(RegionFetcherJobService.class, (Provider) regionFetcherJobServiceSubcomponentFactoryProvider).put(LocationService.class, (Provider) locationServiceSubcomponentFactoryProvider).build();
  }

  /**
   * This is the path for member injection of framework classes. An instance whose class is missing
   * from the map cannot be injected through it.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Each call builds a new map and a new DispatchingAndroidInjector from the current provider
    // fields. Callers get a separate injector instance every time.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Logger logger() {
    // The logger is built on each call, and the session manager is fetched from its provider at
    // that moment. Whether two calls share one SessionManager depends on how that provider is
    // scoped, not on this method.
    return DataDogLoggerModule_ProvideDatadogLoggerFactory.provideDatadogLogger(dataDogLoggerModule, provideSessionManagerProvider.get());
  }
}
