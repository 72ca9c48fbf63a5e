package au.com.elbetra.di.components;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeAttendanceActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeInductionActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeRegisterActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesBriefingsActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesEmergencyProgressActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesMainActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesSignedOnActivity;
import au.com.elbetra.di.modules.AnalyticsModule;
import au.com.elbetra.di.modules.ApplicationModule;
import au.com.elbetra.di.modules.DataDogLoggerModule;
import au.com.elbetra.di.modules.EventModule;
import au.com.elbetra.di.modules.LocationBuilderModule;
import au.com.elbetra.di.modules.NetModule;
import au.com.elbetra.di.modules.UseCasesModule;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase;
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl;
import au.com.elbetra.events.RxBusLocationPermissionResult;
import au.com.elbetra.events.RxBusMainActivity;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity_MembersInjector;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity;
import au.com.elbetra.ui.documents.briefings.BriefingsActivityPresenter;
import au.com.elbetra.ui.documents.briefings.BriefingsActivityPresenter_Factory;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity_MembersInjector;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.inductions.InductionActivity_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivityPresenterImpl;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivityPresenterImpl_Factory;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity_MembersInjector;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.MainActivityViewPresenterImpl;
import au.com.elbetra.ui.main.MainActivityViewPresenterImpl_Factory;
import au.com.elbetra.ui.main.MainActivity_MembersInjector;
import au.com.elbetra.ui.main.SignOnActivityPresenterImpl;
import au.com.elbetra.ui.main.SignOnActivityPresenterImpl_Factory;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.main.SignedOnActivity_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity_MembersInjector;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component. Builds the activity subcomponents and wires their
 * dependencies from the providers the component keeps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every subcomponent reads these providers through DaggerApplicationComponent.this, so they must
   * all be assigned before any activity subcomponent factory is used; a null provider here
   * surfaces as a NullPointerException during an activity's injection, not at startup.
   */
  private Provider<CheckForInternetConnectionUseCaseImpl>
      provideCheckForInternetConnectionUseCaseProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<RegisterFcmTokenUseCase> provideRegisterFcmTokenUseCaseProvider;

  private Provider<NotificationUseCase> provideNotificationUseCaseProvider;

  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<SignOnStatusUseCaseImpl> provideSignedOnStatusProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<IntroPassportUseCase> provideIntroPassportUseCaseProvider;

  private Provider<EvacuationUseCase> provideEvacuationUseCaseProvider;

  private Provider<LocationServiceUseCase> provideLocationServiceUseCaseProvider;

  private Provider<RxBusMainActivity> provideRxBusMainActivityProvider;

  private Provider<RxBusLocationPermissionResult> provideRxLocationPermissionResultProvider;

  private Provider<GetCompaniesForSiteUseCaseImpl> provideCompaniesForSiteProvider;

  private Provider<RxBusSigOnActivity> provideRxBusSignOnProvider;

  /**
   * SharedPreferences reaches only the signed-on presenter; no activity gets it directly.
   */
  private Provider<SharedPreferences> provideSharedPrefProvider;

  /**
   * The Datadog logger is shared by every presenter built below, and no activity is injected with
   * it directly.
   */
  private Provider<Logger> provideDatadogLoggerProvider;

  /**
   * The router is the one dependency injected into most activities; only EmergencyProgressActivity
   * does without it.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Each factory builds a new subcomponent per activity instance, so two instances of one activity
   * share only the outer providers, never subcomponent state.
   */
  private final class RegisterActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.RegisterActivitySubcomponentImpl(arg0);
    }
  }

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

  private final class MainActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerApplicationComponent.MainActivitySubcomponentImpl(arg0);
    }
  }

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
   * Holds no state: every dependency comes straight from the outer component, and the activity
   * argument is not kept.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity arg0) {}

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // The Android injector is set first, as on every activity here, so fragments the activity
      // hosts can be injected through the same graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // get() runs on every inject call, so each injection asks the provider again rather than
      // reusing an earlier result.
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
     * Injects the router and analytics service, the same pair AttendanceActivity receives.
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

  private final class BriefingsActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesBriefingsActivity.BriefingsActivitySubcomponent {
    /**
     * Provider chain for the briefings view model; it is built once per subcomponent, while
     * instances are created only when the factory asks for them.
     */
    private Provider<BriefingsUseCaseImpl> briefingsUseCaseImplProvider;

    private Provider<BriefingsActivityPresenter> briefingsActivityPresenterProvider;

    private BriefingsActivitySubcomponentImpl(BriefingsActivity arg0) {
      // Runs in the constructor so the provider fields are set before inject can build the view
      // model factory from them.
      initialize(arg0);
    }

    /**
     * One entry only: this activity's factory can create BriefingsActivityPresenter and nothing
     * else.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because Provider<BriefingsActivityPresenter> is not a
      // Provider<ViewModel> under Java's invariant generics.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BriefingsActivityPresenter.class, (Provider) briefingsActivityPresenterProvider);
    }

    /**
     * A new factory is built on every call, but it wraps the same presenter provider held by this
     * subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BriefingsActivity arg0) {
      // Must be assigned before the presenter provider below, which takes it as an argument;
      // swapping the two would hand the presenter factory a null provider.
      this.briefingsUseCaseImplProvider =
          BriefingsUseCaseImpl_Factory.create(
              DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider);
      // Only wires providers together; the presenter and its use case are constructed later, when
      // the view model factory requests one.
      this.briefingsActivityPresenterProvider =
          BriefingsActivityPresenter_Factory.create(
              briefingsUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    private BriefingsActivity injectBriefingsActivity(BriefingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The view model factory is injected, not a presenter, so the activity decides when the
      // presenter is created.
      BriefingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BriefingsActivity_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(BriefingsActivity arg0) {
      injectBriefingsActivity(arg0);
    }
  }

  private final class SignedOnActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent {
    /**
     * Provider for the signed-on presenter, set in the constructor and read by the view model map.
     */
    private Provider<SignOnActivityPresenterImpl> signOnActivityPresenterImplProvider;

    private SignedOnActivitySubcomponentImpl(SignedOnActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Maps only SignOnActivityPresenterImpl; asking this factory for any other view model class
      // has no entry to find.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              SignOnActivityPresenterImpl.class, (Provider) signOnActivityPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignedOnActivity arg0) {
      // Arguments are positional and must follow the parameter order of
      // SignOnActivityPresenterImpl_Factory.create; all eight come from the outer component.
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

    private SignedOnActivity injectSignedOnActivity(SignedOnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Besides the factory, this activity takes the analytics service, location manager,
      // notification use case and router directly, each fetched once per inject call.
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

  private final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesMainActivity.MainActivitySubcomponent {
    /**
     * Provider for the main presenter, set in the constructor and read by the view model map.
     */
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
      // Ten positional arguments in the order SignOnActivityPresenterImpl's counterpart,
      // MainActivityViewPresenterImpl_Factory.create, declares them; several share the signed-on
      // presenter's providers, such as the session manager and sign-on status.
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

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The location manager is given to both this activity and SignedOnActivity from the same
      // outer provider.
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

  private final class EmergencyProgressActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesEmergencyProgressActivity
          .EmergencyProgressActivitySubcomponent {
    /**
     * Provider for the emergency progress presenter, built from the evacuation use case and the
     * logger only.
     */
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
      // Wiring only: nothing is constructed until the view model factory requests the presenter.
      this.emergencyProgressActivityPresenterImplProvider =
          EmergencyProgressActivityPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideEvacuationUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    private EmergencyProgressActivity injectEmergencyProgressActivity(
        EmergencyProgressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // This activity receives just the Android injector and the view model factory; no router or
      // analytics service is set.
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
   * Collects the one required input, the application, before a component can be built.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private SOSApplication application;

    @Override
    public DaggerApplicationComponent.Builder application(SOSApplication application) {
      // A null application fails immediately here with NullPointerException instead of later at
      // build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component is never
      // built without it.
      Preconditions.checkBuilderRequirement(application, SOSApplication.class);
      // Every build call creates fresh module instances, so two builds give two independent graphs
      // that share no providers.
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
