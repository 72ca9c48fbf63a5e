package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService_MembersInjector;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeAddTeamTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCameraXFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeChecksTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCtaContextualButtonFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePreviewImageFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTaskTabFragment;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeRegionFetcherJobService;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeSoSGcmListenerService;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase;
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
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMemberFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMemberFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.camera.CameraXFragment;
import au.com.elbetra.utilities.camera.CameraXFragment_MembersInjector;
import au.com.elbetra.utilities.camera.ImagePreviewFragment;
import au.com.elbetra.utilities.camera.ImagePreviewFragment_MembersInjector;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers. Each nested Factory/SubcomponentImpl pair injects one
 * service or fragment from those providers. The provider fields are not final and stay null until
 * assigned, so no subcomponent may inject before that.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<NotificationUseCase> provideNotificationUseCaseProvider;

  private Provider<RegisterFcmTokenUseCase> provideRegisterFcmTokenUseCaseProvider;

  private Provider<PermitTeamTabUseCase> providePermitTeamTabUseCaseProvider;

  private Provider<RxBusUpdateTeamTab> provideRxUpdatePermitTeamTabProvider;

  private Provider<RxBusAddUnSelectedTeamMember> provideRxBusAddTeamMemberProvider;

  private Provider<RxBusSelectedTeamMember> provideRxBusTeamMemberProvider;

  private Provider<PermitTaskTabUseCase> providePermitTaskTabUseCaseProvider;

  private Provider<RxBusTaskImageUri> provideRxImageUriProvider;

  private Provider<RxBusTaskContentTypeComponent> provideRxTaskContentTypeComponentProvider;

  private Provider<RxBusUpdatePermitDetails> provideRxUpdatePermitDetailsProvider;

  private Provider<RxBusTaskTab> provideRxTaskTabProvider;

  private Provider<RxBusUpdateCtaState> provideRxBusUpdateCtaStateProvider;

  private Provider<RxBusChecksTab> provideRxChecksTabProvider;

  private Provider<RxBusChecksContentTypeComponent> provideRxChecksContentTypeComponentProvider;

  private Provider<PermitCtaContextualUseCase> provideCtaPermitContextualUseCaseProvider;

  private Provider<Logger> provideDatadogLoggerProvider;

  private Provider<PermitsChecksTabUseCase> providePermitsChecksTabUseCaseProvider;

  private Provider<RxBusChecksImageUri> provideRxImageUriInChecksProvider;

  private Provider<Router> provideRouterProvider;

  private final class RegionFetcherJobServiceSubcomponentFactory implements ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent create(RegionFetcherJobService instance) {
      // Throws NullPointerException on a null instance before any subcomponent is created, so
      // inject never runs on null.
      Preconditions.checkNotNull(instance);
      return new RegionFetcherJobServiceSubcomponentImpl(instance);
    }
  }

  private final class SosFcmListenerServiceSubcomponentImpl implements ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent {
    /**
     * The instance argument is not stored. This subcomponent has no state of its own and reads
     * every dependency from the enclosing component each time inject runs.
     */
    private SosFcmListenerServiceSubcomponentImpl(SosFcmListenerService instance) {
    }

    @Override
    public void inject(SosFcmListenerService instance) {
      injectSosFcmListenerService(instance);
    }

    /**
     * Each get() runs at injection time, so the service receives whatever the component's
     * providers return at that moment.
     */
    private SosFcmListenerService injectSosFcmListenerService(SosFcmListenerService instance) {
      SosFcmListenerService_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
      SosFcmListenerService_MembersInjector.injectLocationManager(instance, DaggerApplicationComponent.this.provideLocationManagerProvider.get());
      SosFcmListenerService_MembersInjector.injectNotificationUseCase(instance, DaggerApplicationComponent.this.provideNotificationUseCaseProvider.get());
      SosFcmListenerService_MembersInjector.injectRegistrationUseCase(instance, DaggerApplicationComponent.this.provideRegisterFcmTokenUseCaseProvider.get());
      return instance;
    }
  }

  private final class SosFcmListenerServiceSubcomponentFactory implements ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent create(SosFcmListenerService instance) {
      // A null service instance fails here with NullPointerException instead of during injection.
      Preconditions.checkNotNull(instance);
      return new SosFcmListenerServiceSubcomponentImpl(instance);
    }
  }

  private final class ImagePreviewFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent {
    private ImagePreviewFragmentSubcomponentImpl(ImagePreviewFragment instance) {
    }

    @Override
    public void inject(ImagePreviewFragment instance) {
      injectImagePreviewFragment(instance);
    }

    private ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment instance) {
      // The base DaggerFragment injector is set first, then the fragment's own fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ImagePreviewFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      ImagePreviewFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      // Receives both the task and checks image-URI buses, because a preview can belong to either
      // tab.
      ImagePreviewFragment_MembersInjector.injectRxBusTaskImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriProvider.get());
      ImagePreviewFragment_MembersInjector.injectRxBusChecksImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider.get());
      return instance;
    }
  }

  private final class ImagePreviewFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent create(ImagePreviewFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ImagePreviewFragmentSubcomponentImpl(instance);
    }
  }

  private final class CameraXFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent {
    private CameraXFragmentSubcomponentImpl(CameraXFragment instance) {
    }

    @Override
    public void inject(CameraXFragment instance) {
      injectCameraXFragment(instance);
    }

    private CameraXFragment injectCameraXFragment(CameraXFragment instance) {
      // The base DaggerFragment field is injected before the camera-specific fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CameraXFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      // Gets the same two image-URI providers as ImagePreviewFragment, so captured and previewed
      // images share buses with the task and checks presenters.
      CameraXFragment_MembersInjector.injectRxBusTaskImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriProvider.get());
      CameraXFragment_MembersInjector.injectRxBusChecksImageUri(instance, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider.get());
      CameraXFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  private final class CameraXFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent create(CameraXFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new CameraXFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment subcomponent. It builds the checks presenter provider once in its constructor and
   * creates a ViewModelFactory for each injection.
   */
  private final class ChecksFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent {
    private Provider<ChecksFragmentPresenterImpl> checksFragmentPresenterImplProvider;

    private ChecksFragmentSubcomponentImpl(ChecksFragment instance) {

      // initialize has to run in the constructor. inject calls viewModelFactory(), which reads
      // checksFragmentPresenterImplProvider, and before this assignment that field is still null.
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics treat a
      // Provider<ChecksFragmentPresenterImpl> as a different type from a Provider<ViewModel>. The
      // map holds only one key, so this factory can supply ChecksFragmentPresenterImpl and no
      // other ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChecksFragmentPresenterImpl.class, (Provider) checksFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ChecksFragment instance) {
      // The image-URI argument is the checks provider (RxBusChecksImageUri), not the task one.
      // CameraXFragment and ImagePreviewFragment receive both buses, and each tab's presenter
      // reads only its own. Component providers are passed rather than their values, so they are
      // only resolved when a presenter is created.
      this.checksFragmentPresenterImplProvider = ChecksFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsChecksTabUseCaseProvider, DaggerApplicationComponent.this.provideRxImageUriInChecksProvider, DaggerApplicationComponent.this.provideRxChecksContentTypeComponentProvider);
    }

    @Override
    public void inject(ChecksFragment instance) {
      injectChecksFragment(instance);
    }

    private ChecksFragment injectChecksFragment(ChecksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      // viewModelFactory() builds a new ViewModelFactory on every inject call. The presenter
      // provider inside it is the one set in initialize and is not wrapped in any caching here.
      ChecksFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ChecksFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      ChecksFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  private final class ChecksFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeChecksTabFragment.ChecksFragmentSubcomponent create(ChecksFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ChecksFragmentSubcomponentImpl(instance);
    }
  }

  private final class TaskFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent {
    private Provider<TaskFragmentPresenterImpl> taskFragmentPresenterImplProvider;

    private TaskFragmentSubcomponentImpl(TaskFragment instance) {

      // Must run before inject. viewModelFactory() depends on taskFragmentPresenterImplProvider,
      // which is null until this call.
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has a single key, so only TaskFragmentPresenterImpl can come from this factory.
      // The raw cast bridges Provider<TaskFragmentPresenterImpl> to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TaskFragmentPresenterImpl.class, (Provider) taskFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TaskFragment instance) {
      // Uses the task image-URI bus (RxBusTaskImageUri), the counterpart of the checks bus used by
      // ChecksFragmentPresenterImpl.
      this.taskFragmentPresenterImplProvider = TaskFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTaskTabUseCaseProvider, DaggerApplicationComponent.this.provideRxImageUriProvider, DaggerApplicationComponent.this.provideRxTaskContentTypeComponentProvider);
    }

    @Override
    public void inject(TaskFragment instance) {
      injectTaskFragment(instance);
    }

    private TaskFragment injectTaskFragment(TaskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TaskFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      TaskFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
      return instance;
    }
  }

  private final class TaskFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent create(TaskFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new TaskFragmentSubcomponentImpl(instance);
    }
  }

  private final class CtaContextualButtonFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent {
    private Provider<CtaContextualButtonFragmentPresenterImpl> ctaContextualButtonFragmentPresenterImplProvider;

    private CtaContextualButtonFragmentSubcomponentImpl(CtaContextualButtonFragment instance) {

      // Sets the presenter provider that viewModelFactory() places in its map. Without it the map
      // would hold null.
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The single-entry map restricts this factory to CtaContextualButtonFragmentPresenterImpl.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CtaContextualButtonFragmentPresenterImpl.class, (Provider) ctaContextualButtonFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CtaContextualButtonFragment instance) {
      // There are ten providers, passed by position, so their order must match the parameter order
      // of CtaContextualButtonFragmentPresenterImpl_Factory.create. This presenter shares the
      // content-type, tab and team-member providers with the task, checks and add-team presenters,
      // so one provider field feeds several screens. The Datadog logger goes in as a provider
      // here, while the other fragments get their logger through logger().
      this.ctaContextualButtonFragmentPresenterImplProvider = CtaContextualButtonFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCtaPermitContextualUseCaseProvider, DaggerApplicationComponent.this.provideRxBusUpdateCtaStateProvider, DaggerApplicationComponent.this.provideRxUpdatePermitDetailsProvider, DaggerApplicationComponent.this.provideRxUpdatePermitTeamTabProvider, DaggerApplicationComponent.this.provideRxTaskTabProvider, DaggerApplicationComponent.this.provideRxChecksTabProvider, DaggerApplicationComponent.this.provideRxTaskContentTypeComponentProvider, DaggerApplicationComponent.this.provideRxChecksContentTypeComponentProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider);
    }

    @Override
    public void inject(CtaContextualButtonFragment instance) {
      injectCtaContextualButtonFragment(instance);
    }

    private CtaContextualButtonFragment injectCtaContextualButtonFragment(CtaContextualButtonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CtaContextualButtonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CtaContextualButtonFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      // Unlike the other fragments, no logger is injected into this fragment. Its logging
      // dependency goes only to the presenter.
      return instance;
    }
  }

  private final class CtaContextualButtonFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent create(CtaContextualButtonFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new CtaContextualButtonFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddTeamMembersFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent {
    private Provider<AddTeamMemberFragmentPresenterImpl> addTeamMemberFragmentPresenterImplProvider;

    private AddTeamMembersFragmentSubcomponentImpl(AddTeamMembersFragment instance) {

      // Must assign the presenter provider before inject can build a ViewModelFactory.
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only AddTeamMemberFragmentPresenterImpl is registered, through the raw Provider cast
      // needed for the ViewModel value type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddTeamMemberFragmentPresenterImpl.class, (Provider) addTeamMemberFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AddTeamMembersFragment instance) {
      // The selected-team-member provider given here is the same field passed to the CTA
      // presenter. Changing how it is provided affects both screens.
      this.addTeamMemberFragmentPresenterImplProvider = AddTeamMemberFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTeamTabUseCaseProvider, DaggerApplicationComponent.this.provideRxBusAddTeamMemberProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider);
    }

    @Override
    public void inject(AddTeamMembersFragment instance) {
      injectAddTeamMembersFragment(instance);
    }
  }
}
