package au.com.elbetra.di.components;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.di.modules.AnalyticsModule;
import au.com.elbetra.di.modules.ApplicationModule;
import au.com.elbetra.di.modules.DataDogLoggerModule;
import au.com.elbetra.di.modules.EventModule;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusAddTeamMemberFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusTeamMemberFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxBusUpdateCtaStateFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxChecksContentTypeComponentFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxChecksTabFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxImageUriFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxImageUriInChecksFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxTaskContentTypeComponentFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxTaskTabFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxUpdatePermitDetailsFactory;
import au.com.elbetra.di.modules.EventModule_ProvideRxUpdatePermitTeamTabFactory;
import au.com.elbetra.di.modules.LocationBuilderModule;
import au.com.elbetra.di.modules.NetModule;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeLocationService;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeRegionFetcherJobService;
import au.com.elbetra.di.modules.UseCasesModule;
import au.com.elbetra.di.modules.UseCasesModule_ProvideBriefingUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCompleteRegistrationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideConnectionListUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCredentialsUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideCtaPermitContextualUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideDocumentUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmailValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmergencyInfoUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideEmployersUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideFeatureFlagUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideInductionUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideMenuUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideNearByListOfSitesFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitTaskTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitTeamTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitsChecksTabUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePermitsUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvidePhoneValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSharePassportUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideSimpleTextValidationUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory;
import au.com.elbetra.di.modules.UseCasesModule_ProvideUserRegisterUseCaseFactory;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase;
import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase;
import au.com.elbetra.domain.usecases.menu.MenuUseCase;
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;
import au.com.elbetra.events.RxBusChecksContentTypeComponent;
import au.com.elbetra.events.RxBusChecksImageUri;
import au.com.elbetra.events.RxBusChecksTab;
import au.com.elbetra.events.RxBusSelectedTeamMember;
import au.com.elbetra.events.RxBusTaskContentTypeComponent;
import au.com.elbetra.events.RxBusTaskImageUri;
import au.com.elbetra.events.RxBusTaskTab;
import au.com.elbetra.events.RxBusUpdateCtaState;
import au.com.elbetra.events.RxBusUpdatePermitDetails;
import au.com.elbetra.events.RxBusUpdateTeamTab;
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.jobscheduler.RegionFetcherJobService_MembersInjector;
import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.locationengine.LocationService;
import au.com.elbetra.locationengine.LocationService_MembersInjector;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Providers are kept in fields so that the inner subcomponents,
 * which are non-static and hold a reference to this component, can read them when they inject.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<PassportEmergencyInfoUseCaseImpl> provideEmergencyInfoUseCaseProvider;

  private Provider<CredentialsUseCaseImpl> provideCredentialsUseCaseProvider;

  private Provider<PhoneValidationUseCaseImpl> providePhoneValidationUseCaseProvider;

  private Provider<ConnectionListUseCaseImpl> provideConnectionListUseCaseProvider;

  private Provider<UpdateEnrolmentUseCaseImpl> provideUpdateEnrolmentUseCaseProvider;

  private Provider<SharePassportUseCaseImpl> provideSharePassportUseCaseProvider;

  private Provider<GetListOfSitesNearByUseCaseImpl> provideNearByListOfSitesProvider;

  private Provider<MenuUseCase> provideMenuUseCaseProvider;

  private Provider<UserRegisterUseCaseImpl> provideUserRegisterUseCaseProvider;

  private Provider<EmailValidationUseCaseImpl> provideEmailValidationUseCaseProvider;

  private Provider<SimpleTextValidationUseCaseImpl> provideSimpleTextValidationUseCaseProvider;

  private Provider<EmployersUseCaseImpl> provideEmployersUseCaseProvider;

  private Provider<CompleteRegistrationUseCaseImpl> provideCompleteRegistrationUseCaseProvider;

  private Provider<InductionsUseCase> provideInductionUseCaseProvider;

  private Provider<DocumentsUseCase> provideDocumentUseCaseProvider;

  private Provider<PermitsUseCase> providePermitsUseCaseProvider;

  private Provider<FeatureFlagsUseCase> provideFeatureFlagUseCaseProvider;

  private Provider<BriefingsUseCase> provideBriefingUseCaseProvider;

  private Provider<RxBusUpdatePermitDetails> provideRxUpdatePermitDetailsProvider;

  private Provider<PermitTeamTabUseCase> providePermitTeamTabUseCaseProvider;

  private Provider<RxBusSelectedTeamMember> provideRxBusTeamMemberProvider;

  private Provider<RxBusUpdateCtaState> provideRxBusUpdateCtaStateProvider;

  private Provider<RxBusUpdateTeamTab> provideRxUpdatePermitTeamTabProvider;

  private Provider<RxBusAddUnSelectedTeamMember> provideRxBusAddTeamMemberProvider;

  private Provider<PermitCtaContextualUseCase> provideCtaPermitContextualUseCaseProvider;

  private Provider<RxBusTaskTab> provideRxTaskTabProvider;

  private Provider<RxBusChecksTab> provideRxChecksTabProvider;

  private Provider<RxBusTaskContentTypeComponent> provideRxTaskContentTypeComponentProvider;

  private Provider<RxBusChecksContentTypeComponent> provideRxChecksContentTypeComponentProvider;

  private Provider<PermitTaskTabUseCase> providePermitTaskTabUseCaseProvider;

  private Provider<RxBusTaskImageUri> provideRxImageUriProvider;

  private Provider<PermitsChecksTabUseCase> providePermitsChecksTabUseCaseProvider;

  private Provider<RxBusChecksImageUri> provideRxImageUriInChecksProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<SignOnStatusUseCaseImpl> provideSignedOnStatusProvider;

  private Provider<GeofenceManager> provideGeoFenceManagerProvider;

  private Provider<LocationEngineBridge> provideLocationEngineBridgeProvider;

  /**
   * Builds the use-case and event-bus providers from the two modules. The repository,
   * session-manager and user-service provider fields must already be assigned when this runs: each
   * create call captures the Provider reference held at that moment, so a field still null here
   * stays null inside the factory even if it is set later.
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final EventModule eventModuleParam,
      final NetModule netModuleParam, final LocationBuilderModule locationBuilderModuleParam,
      final DataDogLoggerModule dataDogLoggerModuleParam, final UseCasesModule useCasesModuleParam,
      final SOSApplication applicationParam) {
    // DoubleCheck.provider caches the first object the factory returns and hands out that same
    // object on every later get(), locking so concurrent first calls still produce only one.
    // Bindings wrapped this way act as one instance per component.
    this.provideEmergencyInfoUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmergencyInfoUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    // Not wrapped in DoubleCheck, so every get() builds a new credentials use case; the
    // connection-list, menu and document bindings behave the same way. Wrapping any of them would
    // change them to a single shared instance.
    this.provideCredentialsUseCaseProvider = UseCasesModule_ProvideCredentialsUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.providePhoneValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePhoneValidationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideConnectionListUseCaseProvider = UseCasesModule_ProvideConnectionListUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideUserServiceProvider, provideSessionManagerProvider);
    this.provideUpdateEnrolmentUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideUpdateEnrolmentUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideSharePassportUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideSharePassportUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideNearByListOfSitesProvider = DoubleCheck.provider(UseCasesModule_ProvideNearByListOfSitesFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideMenuUseCaseProvider = UseCasesModule_ProvideMenuUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider);
    this.provideUserRegisterUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideUserRegisterUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideEmailValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmailValidationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider));
    this.provideSimpleTextValidationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideSimpleTextValidationUseCaseFactory.create(useCasesModuleParam));
    this.provideEmployersUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideEmployersUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider));
    this.provideCompleteRegistrationUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCompleteRegistrationUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideInductionUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideInductionUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideDocumentUseCaseProvider = UseCasesModule_ProvideDocumentUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider);
    this.providePermitsUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitsUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    this.provideFeatureFlagUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideFeatureFlagUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider, provideUserServiceProvider));
    this.provideBriefingUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideBriefingUseCaseFactory.create(useCasesModuleParam, provideDataRepositoryProvider, provideSessionManagerProvider));
    // Every event bus is wrapped in DoubleCheck, so each class that injects a given bus gets the
    // same object. Publishers and subscribers only reach each other through that shared instance;
    // a bus left unwrapped would give each holder its own bus, and its events would not reach
    // other holders.
    this.provideRxUpdatePermitDetailsProvider = DoubleCheck.provider(EventModule_ProvideRxUpdatePermitDetailsFactory.create(eventModuleParam));
    // The permit use cases take the session-manager provider before the repository provider, the
    // reverse of the order the earlier use cases use. Each factory's create takes its arguments in
    // its own fixed order.
    this.providePermitTeamTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitTeamTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    this.provideRxBusTeamMemberProvider = DoubleCheck.provider(EventModule_ProvideRxBusTeamMemberFactory.create(eventModuleParam));
    this.provideRxBusUpdateCtaStateProvider = DoubleCheck.provider(EventModule_ProvideRxBusUpdateCtaStateFactory.create(eventModuleParam));
    this.provideRxUpdatePermitTeamTabProvider = DoubleCheck.provider(EventModule_ProvideRxUpdatePermitTeamTabFactory.create(eventModuleParam));
    this.provideRxBusAddTeamMemberProvider = DoubleCheck.provider(EventModule_ProvideRxBusAddTeamMemberFactory.create(eventModuleParam));
    this.provideCtaPermitContextualUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvideCtaPermitContextualUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    this.provideRxTaskTabProvider = DoubleCheck.provider(EventModule_ProvideRxTaskTabFactory.create(eventModuleParam));
    this.provideRxChecksTabProvider = DoubleCheck.provider(EventModule_ProvideRxChecksTabFactory.create(eventModuleParam));
    this.provideRxTaskContentTypeComponentProvider = DoubleCheck.provider(EventModule_ProvideRxTaskContentTypeComponentFactory.create(eventModuleParam));
    this.provideRxChecksContentTypeComponentProvider = DoubleCheck.provider(EventModule_ProvideRxChecksContentTypeComponentFactory.create(eventModuleParam));
    // Takes provideRxTaskTabProvider, so this line must stay after that field is assigned above.
    // Moving it earlier would pass null into the factory.
    this.providePermitTaskTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitTaskTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider, provideRxTaskTabProvider));
    this.provideRxImageUriProvider = DoubleCheck.provider(EventModule_ProvideRxImageUriFactory.create(eventModuleParam));
    this.providePermitsChecksTabUseCaseProvider = DoubleCheck.provider(UseCasesModule_ProvidePermitsChecksTabUseCaseFactory.create(useCasesModuleParam, provideSessionManagerProvider, provideDataRepositoryProvider));
    // The checks image-URI bus is a separate type and binding from the task image-URI bus above.
    // Events on one never appear on the other.
    this.provideRxImageUriInChecksProvider = DoubleCheck.provider(EventModule_ProvideRxImageUriInChecksFactory.create(eventModuleParam));
  }

  /**
   * Entry point for the application object; it is expected to be called once, early, before
   * anything asks the application for injection.
   */
  @Override
  public void inject(SOSApplication application) {
    injectSOSApplication(application);
  }

  /**
   * Sets only the dispatching Android injector on the application. The dagger.android base classes
   * use that injector to route later inject requests for services to their subcomponent factories.
   */
  private SOSApplication injectSOSApplication(SOSApplication instance) {
    // dispatchingAndroidInjectorOfObject() is called on each injection, so the injector object is
    // not stored in a field here.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Creates a subcomponent for one LocationService instance, each time the dispatching injector
   * handles that service.
   */
  private final class LocationServiceSubcomponentFactory implements ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent create(LocationService locationService) {
      // Rejects a null service with a NullPointerException before any subcomponent exists, so
      // inject is never reached with nothing to fill.
      Preconditions.checkNotNull(locationService);
      return new LocationServiceSubcomponentImpl(locationService);
    }
  }

  /**
   * Holds no bindings of its own. Everything it injects comes from the enclosing component's
   * provider fields.
   */
  private final class LocationServiceSubcomponentImpl implements ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent {
    /**
     * The service is accepted but not stored. Injection uses the instance passed to inject, not
     * this one.
     */
    private LocationServiceSubcomponentImpl(LocationService locationServiceParam) {

    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    /**
     * Calls get() at injection time, so whether the service receives a shared or a fresh object
     * depends on how each provider field was built, not on this subcomponent. Both provider fields
     * must be assigned before any LocationService is injected, or get() throws a
     * NullPointerException.
     */
    private LocationService injectLocationService(LocationService instance) {
      // The sign-on status use case is injected before the bridge; the calls are independent
      // setters, so their order carries no dependency.
      LocationService_MembersInjector.injectSignOnStatusUseCaseImpl(instance, provideSignedOnStatusProvider.get());
      LocationService_MembersInjector.injectLocationEngineBridge(instance, provideLocationEngineBridgeProvider.get());
      return instance;
    }
  }

  /**
   * Works like the location-service subcomponent but fills four members. The same provider fields
   * feed both services, so any binding that is wrapped in DoubleCheck is shared between them.
   */
  private final class RegionFetcherJobServiceSubcomponentImpl implements ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent {
    /**
     * The job service is accepted but not stored. Only the instance given to inject is filled.
     */
    private RegionFetcherJobServiceSubcomponentImpl(RegionFetcherJobService jobServiceParam) {

    }

    @Override
    public void inject(RegionFetcherJobService jobService) {
      injectRegionFetcherJobService(jobService);
    }

    /**
     * Every provider read here must already be assigned when a job service is injected. The
     * location bridge goes into the member the injector calls MBridge, which gets the same object
     * LocationService receives whenever that binding is cached.
     */
    private RegionFetcherJobService injectRegionFetcherJobService(RegionFetcherJobService instance) {
      RegionFetcherJobService_MembersInjector.injectSignOnStatusUseCaseImpl(instance, provideSignedOnStatusProvider.get());
      RegionFetcherJobService_MembersInjector.injectMBridge(instance, provideLocationEngineBridgeProvider.get());
      RegionFetcherJobService_MembersInjector.injectGeofenceManager(instance, provideGeoFenceManagerProvider.get());
      RegionFetcherJobService_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
      return instance;
    }
  }
}
