package au.com.elbetra.di.components;

import au.com.elbetra.SOSApplication;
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
import au.com.elbetra.di.modules.EventModule_ProvideRxBusMainActivityFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusPassportFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusSignOnFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxLocationPermissionResultFactory;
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
import au.com.elbetra.di.modules.UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCompaniesForSiteFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEvacuationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideIntroPassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideLocationServiceUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideNotificationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePersonalInfoUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideShowPassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSignedOnStatusFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide component that owns one provider per binding. Scoped bindings are wrapped in
 * DoubleCheck, so each yields one instance per component. Unwrapped ones yield a new instance per
 * get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the application instance passed to initialize. Context, shared preferences and the
   * session manager are all derived from it.
   */
  private Provider<SOSApplication> applicationProvider;

  /**
   * Providers for the per-activity, per-fragment and per-service subcomponent factories. Each
   * get() returns a fresh factory, and nothing is built until it is called.
   */
  private Provider<ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent.Factory>
      firstSignOnActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent.Factory>
      briefingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesEmergencyProgressActivity.EmergencyProgressActivitySubcomponent.Factory>
      emergencyProgressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeAttendanceActivity.AttendanceActivitySubcomponent.Factory>
      attendanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent.Factory>
      emergencyActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingListTabbedFragment.BriefingListTabbedFragmentSubcomponent.Factory>
      briefingListTabbedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory>
      emergencyInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory>
      credentialsPassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory>
      credentialUpdateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory>
      credentialTypesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory>
      credentialCreationFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory>
      connectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory>
      connectionDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory>
      completeRegistrationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory>
      documentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent.Factory>
      briefingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.Factory>
      createBriefingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent.Factory>
      attendanceRegisterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent.Factory>
      formViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory>
      emergencyInitialFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory>
      currentPermitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory>
      addTeamMembersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory>
      ctaContextualButtonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory>
      checksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory>
      cameraXFragmentSubcomponentFactoryProvider;

  /**
   * The component's single setup pass. It assigns every provider field from the supplied modules
   * and the application instance. The modules are referenced only through the factories created
   * here. applicationBuilder is the application object itself, not a builder.
   */
  private void initialize(final ApplicationModule applicationModule,
      final AnalyticsModule analyticsModule, final EventModule eventModule, final NetModule netModule,
      final LocationBuilderModule locationBuilderModule, final DataDogLoggerModule dataDogLoggerModule,
      final UseCasesModule useCasesModule, final SOSApplication applicationBuilder) {
    // Each anonymous provider returns a new subcomponent factory on every get(), with no caching.
    // These providers build nothing until get() is called. That is why they can be assigned before
    // the scoped bindings further down without needing those bindings to exist yet.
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
    // Factories capture the provider references they are given at create() time. Each binding must
    // therefore be assigned before any line that passes it as an argument. Moving a line above one
    // of its dependencies hands that factory a null provider, and it fails only when first
    // resolved. The network bindings come first because the data factory depends on all of them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModule));
    this.provideMoshiSerializerBuilderProvider = DoubleCheck.provider(NetModule_ProvideMoshiSerializerBuilderFactory.create(netModule));
    // All three Retrofit variants receive the same scoped OkHttp client and Moshi builder
    // providers. They therefore share one client instance, including its connection pool and
    // interceptors, and differ only in how each module method configures them.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    this.provideRetrofitWithNullsProvider = DoubleCheck.provider(NetModule_ProvideRetrofitWithNullsFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    this.provideRetrofitForMapResponseProvider = DoubleCheck.provider(NetModule_ProvideRetrofitForMapResponseFactory.create(netModule, provideOkHttpClientProvider, provideMoshiSerializerBuilderProvider));
    // InstanceFactory wraps the application object passed to initialize. It rejects a null
    // instance, so a missing application fails here rather than later in the graph. Context,
    // shared preferences and the session manager below all derive from it, so this line must stay
    // above them.
    this.applicationProvider = InstanceFactory.create(applicationBuilder);
    // Context is scoped and derived from the application instance, so every Context injected
    // through this component is the same object for the component's lifetime.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule, applicationProvider));
    // The analytics builder depends on the Context binding from the line above, so it cannot move
    // higher. It is scoped, so the data factory and anything else injecting it share one builder.
    this.provideAnalyticsBuilderProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsBuilderFactory.create(analyticsModule, provideContextProvider));
    // Shared preferences come from the application instance, not from the Context binding. The
    // only ordering rule is to stay below applicationProvider. The device service and the data
    // factory both take this same scoped instance.
    this.provideSharedPrefProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefFactory.create(applicationModule, applicationProvider));
    // The data factory takes all three Retrofit variants, the Moshi builder, analytics, shared
    // preferences and context. Every one of them must be assigned above this line. It is scoped,
    // so one data factory backs the single repository built on the next line.
    this.providesDataFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataFactoryFactory.create(applicationModule, provideRetrofitProvider, provideMoshiSerializerBuilderProvider, provideRetrofitWithNullsProvider, provideRetrofitForMapResponseProvider, provideAnalyticsBuilderProvider, provideSharedPrefProvider, provideContextProvider));
    // The repository is scoped and built from the one data factory. Every use case below that
    // takes provideDataRepositoryProvider therefore shares the same repository instance.
    this.provideDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDataRepositoryFactory.create(applicationModule, providesDataFactoryProvider));
    this.provideSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionManagerFactory.create(applicationModule, applicationProvider));
    // The Datadog logger is not wrapped in DoubleCheck, so every injection point gets its own
    // logger instance. They all read the one scoped session manager built on the line above.
    // Wrapping this in DoubleCheck would make every consumer share a single logger.
    this.provideDatadogLoggerProvider = DataDogLoggerModule_ProvideDatadogLoggerFactory.create(dataDogLoggerModule, provideSessionManagerProvider);
    this.provideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterFactory.create(applicationModule));
    // Each event bus binding (sign-on, main activity, location permission result, passport) is
    // scoped separately. Publishers and subscribers must inject the same named binding to reach
    // the same bus instance.
    this.provideRxBusSignOnProvider = DoubleCheck.provider(EventModule_ProvideRxBusSignOnFactory.create(eventModule));
    this.provideUserServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideUserServiceFactory.create(applicationModule));
    // The use cases from here down mostly depend on the scoped repository, session manager and
    // user service. Those must all be assigned first, which is why the user service sits on the
    // line above.
    this.provideIntroPassportUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideIntroPassportUseCaseFactory.create(useCasesModule, provideSessionManagerProvider, provideDataRepositoryProvider, provideUserServiceProvider));
    // The signed-on status use case is scoped, so callers share one instance built from the shared
    // repository and session manager.
    this.provideSignedOnStatusProvider = DoubleCheck.provider(UseCasesModule_ProvideSignedOnStatusFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideLocationServiceUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideLocationServiceUseCaseFactory.create(useCasesModule, provideContextProvider));
    this.provideRegisterFcmTokenUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideRegisterFcmTokenUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    // The device service combines the scoped context and shared preferences. It must be assigned
    // before the analytics event use case on the next line, which captures this provider.
    this.provideDeviceServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceServiceFactory.create(applicationModule, provideContextProvider, provideSharedPrefProvider));
    // The analytics event use case provider is assigned inside the argument list, so the field and
    // the delegate service share the same unscoped provider. The delegate service is wrapped in
    // DoubleCheck, so its factory runs once and takes one use case instance for the life of the
    // component. Any other consumer of provideAnalyticsEventUseCaseProvider gets a new use case on
    // every get(). Because the assignment sits inside the call, provideDeviceServiceProvider must
    // already be set on the line above. Otherwise the use case factory would capture a null
    // provider.
    this.provideAnalyticsEventDelegateServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsEventDelegateServiceFactory.create(applicationModule, this.provideAnalyticsEventUseCaseProvider = UseCasesModule_ProvideAnalyticsEventUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideDeviceServiceProvider, provideSessionManagerProvider)));
    // The geofence adder is unscoped, so each get() creates a new adder. In this component only
    // the scoped geofence manager on the next line receives this provider.
    this.provideGeoFenceAdderProvider = LocationBuilderModule_ProvideGeoFenceAdderFactory.create(locationBuilderModule, provideContextProvider, provideSessionManagerProvider);
    // The geofence manager is scoped, so the adder factory is invoked when the manager is first
    // built, not on every manager lookup. The manager must be assigned before the location engine
    // bridge and location manager, which both take it.
    this.provideGeoFenceManagerProvider = DoubleCheck.provider(LocationBuilderModule_ProvideGeoFenceManagerFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceAdderProvider));
    // The notification use case captures the scoped analytics delegate service, so it must follow
    // the line above. It is scoped, so the sign-off job, the sign-on job and the network auto
    // sign-off all share one instance.
    this.provideNotificationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideNotificationUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideAnalyticsEventDelegateServiceProvider));
    // The sign-off and sign-on jobs are each scoped and built from the same notification use case.
    // Both must be assigned before the network auto sign-off, which takes both providers.
    this.provideSignOffJobProvider = DoubleCheck.provider(LocationBuilderModule_ProvideSignOffJobFactory.create(locationBuilderModule, provideNotificationUseCaseProvider));
    this.provideSignOnJobProvider = DoubleCheck.provider(LocationBuilderModule_ProvideSignOnJobFactory.create(locationBuilderModule, provideNotificationUseCaseProvider));
    // The network auto sign-off draws on both jobs, context, session manager, notification use
    // case and analytics delegate. Every one of those is assigned above this line. It is scoped,
    // so the location engine bridge holds the only instance built here.
    this.provideNetworkAutoSignOffProvider = DoubleCheck.provider(LocationBuilderModule_ProvideNetworkAutoSignOffFactory.create(locationBuilderModule, provideSignOffJobProvider, provideSignOnJobProvider, provideContextProvider, provideSessionManagerProvider, provideNotificationUseCaseProvider, provideAnalyticsEventDelegateServiceProvider));
    this.provideLocationEngineBridgeProvider = DoubleCheck.provider(LocationBuilderModule_ProvideLocationEngineBridgeFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceManagerProvider, provideNetworkAutoSignOffProvider));
    // The location manager sits at the end of the location chain: adder, geofence manager, jobs,
    // auto sign-off, bridge. It receives the same scoped geofence manager that the bridge holds,
    // so both refer to one manager.
    this.provideLocationManagerProvider = DoubleCheck.provider(LocationBuilderModule_ProvideLocationManagerFactory.create(locationBuilderModule, provideContextProvider, provideGeoFenceManagerProvider, provideLocationEngineBridgeProvider));
    this.provideRxBusMainActivityProvider = DoubleCheck.provider(EventModule_ProvideRxBusMainActivityFactory.create(eventModule));
    this.provideRxLocationPermissionResultProvider = DoubleCheck.provider(EventModule_ProvideRxLocationPermissionResultFactory.create(eventModule));
    this.provideCheckForInternetConnectionUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory.create(useCasesModule, provideContextProvider));
    // The companies-for-site and evacuation use cases are each scoped, and each is built from the
    // shared repository and session manager.
    this.provideCompaniesForSiteProvider = DoubleCheck.provider(UseCasesModule_ProvideCompaniesForSiteFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideEvacuationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEvacuationUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider));
    // The show-passport use case is unscoped, unlike its neighbours, so each get() builds a new
    // instance. Its three dependencies are the scoped repository, session manager and user
    // service, so those are still shared.
    this.provideShowPassportUseCaseProvider = UseCasesModule_ProvideShowPassportUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.provideRxBusPassportProvider = DoubleCheck.provider(EventModule_ProvideRxBusPassportFactory.create(eventModule));
    this.provideFeatureFlagManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureFlagManagerFactory.create(applicationModule));
    this.providePersonalInfoUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePersonalInfoUseCaseFactory.create(useCasesModule, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideMapperFactory.create(applicationModule));
  }
}
