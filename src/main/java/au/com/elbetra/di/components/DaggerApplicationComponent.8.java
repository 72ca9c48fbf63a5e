package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeAttendanceRegisterFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeBriefingsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCreateBriefingFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeEmergencyInitialFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeFormViewFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeFragmentManager;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeInductionFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSettingsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeUserDetailFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeWorkerDetailsFragment;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.account.SettingsFragment;
import au.com.elbetra.ui.account.SettingsFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.FormViewFragment;
import au.com.elbetra.ui.attendanceregister.FormViewFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.UserDetailFragment;
import au.com.elbetra.ui.attendanceregister.UserDetailFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterPresenterImpl;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment_MembersInjector;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl;
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl_Factory;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragmentViewModel;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragmentViewModel_Factory;
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment_MembersInjector;
import au.com.elbetra.ui.documents.inductions.InductionFragment;
import au.com.elbetra.ui.documents.inductions.InductionFragment_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragmentPresenterImpl;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.evacuation.EmergencyInitialFragment_MembersInjector;
import au.com.elbetra.ui.main.ManagerFragment;
import au.com.elbetra.ui.main.ManagerFragment_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the fragment screens. It holds the providers shared by every fragment
 * subcomponent below. The inner classes are non-static so that they can read these outer fields
 * directly. Each subcomponent pairs a Factory, which checks the fragment argument, with an Impl,
 * which fills the fragment's fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields below are read when a subcomponent is constructed or injects, so they must
   * be assigned before the first subcomponent is created. A field that is still null at that point
   * would be captured as null by the subcomponent's factories.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<EvacuationUseCase> provideEvacuationUseCaseProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<FeatureFlagsUseCase> provideFeatureFlagUseCaseProvider;

  private Provider<BriefingsUseCase> provideBriefingUseCaseProvider;

  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<Logger> provideDatadogLoggerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private final class WorkerDetailsFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent create(WorkerDetailsFragment instance) {
      // Throws NullPointerException on a null fragment, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WorkerDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class ManagerFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent {
    /**
     * The fragment passed here is not kept. inject receives the instance to fill, so create and
     * inject may be given different fragments.
     */
    private ManagerFragmentSubcomponentImpl(ManagerFragment managerFragment) {


    }

    @Override
    public void inject(ManagerFragment managerFragment) {
      injectManagerFragment(managerFragment);
    }

    private ManagerFragment injectManagerFragment(ManagerFragment instance) {
      // Fills the injector field declared by DaggerFragment before the screen-specific fields.
      // Each call asks dispatchingAndroidInjectorOfObject for a fresh value.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() is called at inject time, so each injection receives whatever the shared provider
      // yields at that moment.
      ManagerFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class ManagerFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeFragmentManager.ManagerFragmentSubcomponent create(ManagerFragment instance) {
      // A null fragment fails here with NullPointerException, so no subcomponent is created for
      // it.
      Preconditions.checkNotNull(instance);
      return new ManagerFragmentSubcomponentImpl(instance);
    }
  }

  private final class SettingsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {


    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // This is the only field set on SettingsFragment. Unlike the other screens, no
      // DaggerFragment injector call is made here.
      SettingsFragment_MembersInjector.injectMLocationManager(instance, (LocationManager) provideLocationManagerProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      // Rejects a null fragment with NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(instance);
    }
  }

  private final class EmergencyInitialFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent {
    private Provider<EmergencyInitialFragmentPresenterImpl> emergencyInitialFragmentPresenterImplProvider;

    private EmergencyInitialFragmentSubcomponentImpl(EmergencyInitialFragment emergencyInitialFragment) {

      initialize(emergencyInitialFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) cast is needed because Java generics are invariant:
      // Provider<EmergencyInitialFragmentPresenterImpl> is not a Provider<ViewModel>. The map key
      // must name the same class as the provider's product, since nothing here checks that they
      // match. The map has exactly one entry and is immutable.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmergencyInitialFragmentPresenterImpl.class, (Provider) emergencyInitialFragmentPresenterImplProvider);
    }

    /**
     * Builds a new ViewModelFactory and a new map on every call. All of them still share the
     * single presenter provider that initialize stores for this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs once per subcomponent, from the constructor. The fragment argument is not used; it only
     * wires the presenter factory to the shared outer providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EmergencyInitialFragment emergencyInitialFragment) {
      // Argument order follows the factory's create signature: evacuation use case, Datadog
      // logger, analytics service. Reordering them would pass the wrong provider types.
      this.emergencyInitialFragmentPresenterImplProvider = EmergencyInitialFragmentPresenterImpl_Factory.create(provideEvacuationUseCaseProvider, provideDatadogLoggerProvider, provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(EmergencyInitialFragment emergencyInitialFragment) {
      injectEmergencyInitialFragment(emergencyInitialFragment);
    }

    /**
     * Sets the injector first, then a ViewModelFactory that can only build
     * EmergencyInitialFragmentPresenterImpl.
     */
    private EmergencyInitialFragment injectEmergencyInitialFragment(EmergencyInitialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      EmergencyInitialFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class EmergencyInitialFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeEmergencyInitialFragment.EmergencyInitialFragmentSubcomponent create(EmergencyInitialFragment instance) {
      // Null check comes first; the subcomponent's constructor then wires its presenter provider.
      Preconditions.checkNotNull(instance);
      return new EmergencyInitialFragmentSubcomponentImpl(instance);
    }
  }

  private final class UserDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent {

    private UserDetailFragmentSubcomponentImpl(UserDetailFragment userDetailFragment) {


    }

    @Override
    public void inject(UserDetailFragment userDetailFragment) {
      injectUserDetailFragment(userDetailFragment);
    }

    /**
     * Sets the injector, then the analytics service. The setter is named
     * injectAnalyticsEventService, not injectAnalyticsEventDelegateService as on ManagerFragment.
     */
    private UserDetailFragment injectUserDetailFragment(UserDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserDetailFragment_MembersInjector.injectAnalyticsEventService(instance, (AnalyticsEventDelegateService) provideAnalyticsEventDelegateServiceProvider.get());
      return instance;
    }
  }

  private final class UserDetailFragmentSubcomponentFactory
      implements FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent create(UserDetailFragment instance) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new UserDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class FormViewFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeFormViewFragment.FormViewFragmentSubcomponent {

    private FormViewFragmentSubcomponentImpl(FormViewFragment formViewFragment) {


    }

    @Override
    public void inject(FormViewFragment formViewFragment) {
      injectFormViewFragment(formViewFragment);
    }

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
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new FormViewFragmentSubcomponentImpl(instance);
    }
  }

  private final class InductionFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeInductionFragment.InductionFragmentSubcomponent {

    private InductionFragmentSubcomponentImpl(InductionFragment inductionFragment) {


    }

    @Override
    public void inject(InductionFragment inductionFragment) {
      injectInductionFragment(inductionFragment);
    }

    /**
     * Sets the injector, then the analytics service, through injectAnalyticsEventService.
     */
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
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new InductionFragmentSubcomponentImpl(instance);
    }
  }

  private final class AttendanceRegisterFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeAttendanceRegisterFragment.AttendanceRegisterFragmentSubcomponent {
    private Provider<AttendanceRegisterUseCaseImpl> attendanceRegisterUseCaseImplProvider;

    private Provider<AttendanceRegisterPresenterImpl> attendanceRegisterPresenterImplProvider;

    private AttendanceRegisterFragmentSubcomponentImpl(AttendanceRegisterFragment attendanceRegisterFragment) {

      initialize(attendanceRegisterFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Single-entry, immutable map keyed by AttendanceRegisterPresenterImpl. The raw cast works
      // around generic invariance, so keep the key class and the provider type in step by hand.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AttendanceRegisterPresenterImpl.class, (Provider) attendanceRegisterPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttendanceRegisterFragment attendanceRegisterFragment) {
      // Order matters here. The presenter factory on the next line takes
      // attendanceRegisterUseCaseImplProvider as an argument. If these two lines were swapped, the
      // presenter would be built around a null use-case provider.
      this.attendanceRegisterUseCaseImplProvider = AttendanceRegisterUseCaseImpl_Factory.create(provideDataRepositoryProvider, provideSessionManagerProvider, provideAnalyticsEventDelegateServiceProvider);
      // The presenter depends on the attendance use case, the Datadog logger and feature flags, in
      // that order.
      this.attendanceRegisterPresenterImplProvider = AttendanceRegisterPresenterImpl_Factory.create(attendanceRegisterUseCaseImplProvider, provideDatadogLoggerProvider, provideFeatureFlagUseCaseProvider);
    }

    @Override
    public void inject(AttendanceRegisterFragment attendanceRegisterFragment) {
      injectAttendanceRegisterFragment(attendanceRegisterFragment);
    }

    /**
     * Three fields are filled here: the injector, a ViewModelFactory limited to
     * AttendanceRegisterPresenterImpl, and the shared Router from the root component.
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
      // Null check first; the constructor then builds the use-case and presenter providers.
      Preconditions.checkNotNull(instance);
      return new AttendanceRegisterFragmentSubcomponentImpl(instance);
    }
  }

  private final class CreateBriefingFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent {
    private Provider<CreateBriefingFragmentViewModel> createBriefingFragmentViewModelProvider;

    private CreateBriefingFragmentSubcomponentImpl(CreateBriefingFragment createBriefingFragment) {

      initialize(createBriefingFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Single-entry, immutable map that pairs CreateBriefingFragmentViewModel with its provider.
      // The raw cast bypasses generic checks, so a mismatched key would only show up when used.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CreateBriefingFragmentViewModel.class, (Provider) createBriefingFragmentViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateBriefingFragment createBriefingFragment) {
      // The view model's only dependency is the root-level briefing use case.
      this.createBriefingFragmentViewModelProvider = CreateBriefingFragmentViewModel_Factory.create(provideBriefingUseCaseProvider);
    }

    @Override
    public void inject(CreateBriefingFragment createBriefingFragment) {
      injectCreateBriefingFragment(createBriefingFragment);
    }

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
      // Null check first; the constructor then builds the view-model provider.
      Preconditions.checkNotNull(instance);
      return new CreateBriefingFragmentSubcomponentImpl(instance);
    }
  }

  private final class BriefingsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeBriefingsFragment.BriefingsFragmentSubcomponent {
    private Provider<BriefingsUseCaseImpl> briefingsUseCaseImplProvider;

    private Provider<BriefingsPresenterImpl> briefingsPresenterImplProvider;

    private BriefingsFragmentSubcomponentImpl(BriefingsFragment briefingsFragment) {

      initialize(briefingsFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Single-entry, immutable map for BriefingsPresenterImpl. The key class and the provider's
      // product must agree, because the raw cast hides any mismatch from the compiler.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BriefingsPresenterImpl.class, (Provider) briefingsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BriefingsFragment briefingsFragment) {
      // Must stay before the presenter line. BriefingsPresenterImpl_Factory captures
      // briefingsUseCaseImplProvider when it is created, so assigning it afterwards would leave
      // the presenter with null.
      this.briefingsUseCaseImplProvider = BriefingsUseCaseImpl_Factory.create(provideDataRepositoryProvider, provideSessionManagerProvider);
      this.briefingsPresenterImplProvider = BriefingsPresenterImpl_Factory.create(briefingsUseCaseImplProvider, provideDatadogLoggerProvider, provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(BriefingsFragment briefingsFragment) {
      injectBriefingsFragment(briefingsFragment);
    }

    /**
     * Same shape as the attendance screen: injector, a one-entry ViewModelFactory, then the
     * Router.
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
      // Null check first; the constructor then builds the use-case and presenter providers.
      Preconditions.checkNotNull(instance);
      return new BriefingsFragmentSubcomponentImpl(instance);
    }
  }
}
