package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeAddTeamTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCurrentPermitFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePermitDetails;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTeamTabFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeTemplatePermitFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeWorkerDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeWorkerNotesFragment;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl;
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl;
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCaseImpl_Factory;
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;
import au.com.elbetra.events.RxBusSelectedTeamMember;
import au.com.elbetra.events.RxBusUpdateCtaState;
import au.com.elbetra.events.RxBusUpdatePermitDetails;
import au.com.elbetra.events.RxBusUpdateTeamTab;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragmentPresenterImpl;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment_MembersInjector;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragmentPresenterImpl;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment;
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment;
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment_MembersInjector;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragmentPresenterImpl;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers shared by every fragment subcomponent below. Each subcomponent reads these
 * fields through DaggerApplicationComponent.this when it is built, so they must be assigned before
 * any subcomponent is created. A subcomponent built earlier would capture a null provider and keep
 * it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Logger> provideDatadogLoggerProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<PermitTeamTabUseCase> providePermitTeamTabUseCaseProvider;

  private Provider<RxBusSelectedTeamMember> provideRxBusTeamMemberProvider;

  private Provider<RxBusUpdateCtaState> provideRxBusUpdateCtaStateProvider;

  private Provider<RxBusAddUnSelectedTeamMember> provideRxBusAddTeamMemberProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<PermitsUseCase> providePermitsUseCaseProvider;

  private Provider<RxBusUpdatePermitDetails> provideRxUpdatePermitDetailsProvider;

  private Provider<RxBusUpdateTeamTab> provideRxUpdatePermitTeamTabProvider;

  /**
   * One instance is built per CurrentPermitsFragment handed to the factory. The presenter provider
   * is set once in initialize and reused by every view model factory this subcomponent makes.
   */
  private final class CurrentPermitsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent {
    private Provider<CurrentPermitsFragmentPresenterImpl> currentPermitsFragmentPresenterImplProvider;

    /**
     * The fragment is not stored; initialize receives it but does not read it.
     */
    private CurrentPermitsFragmentSubcomponentImpl(CurrentPermitsFragment arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map has exactly one entry, so the view model factory built from it knows only
      // CurrentPermitsFragmentPresenterImpl. The raw Provider cast is needed because Java generics
      // are invariant: a Provider<CurrentPermitsFragmentPresenterImpl> is not a
      // Provider<ViewModel>. The key type Class<? extends ViewModel> only compiles because the
      // presenter class extends ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CurrentPermitsFragmentPresenterImpl.class, (Provider) currentPermitsFragmentPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Every call builds a new ViewModelFactory, but all of them wrap the same presenter provider
      // held by this subcomponent.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentPermitsFragment arg0) {
      // Reads the component-wide providers at this moment, so later reassignment of those fields
      // does not reach this subcomponent.
      this.currentPermitsFragmentPresenterImplProvider = CurrentPermitsFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(CurrentPermitsFragment arg0) {
      injectCurrentPermitsFragment(arg0);
    }

    /**
     * The Android injector goes in first, then the router and the view model factory. The router
     * provider's get() runs on each injection, so the fragment receives whatever that provider
     * returns at that time.
     */
    private CurrentPermitsFragment injectCurrentPermitsFragment(CurrentPermitsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CurrentPermitsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      CurrentPermitsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class CurrentPermitsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCurrentPermitFragment.CurrentPermitsFragmentSubcomponent create(CurrentPermitsFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // allocated.
      Preconditions.checkNotNull(arg0);
      return new CurrentPermitsFragmentSubcomponentImpl(arg0);
    }
  }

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
      // The arguments follow the parameter order of
      // PermitDetailsFragmentPresenterImpl_Factory.create. Each one has a distinct provider type,
      // so a swap fails to compile instead of wiring the wrong dependency.
      this.permitDetailsFragmentPresenterImplProvider = PermitDetailsFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitsUseCaseProvider, DaggerApplicationComponent.this.provideRxUpdatePermitDetailsProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(PermitDetailsFragment arg0) {
      injectPermitDetailsFragment(arg0);
    }

    private PermitDetailsFragment injectPermitDetailsFragment(PermitDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PermitDetailsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      PermitDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class PermitDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePermitDetails.PermitDetailsFragmentSubcomponent create(PermitDetailsFragment arg0) {
      // A null fragment is rejected before construction, as in the other factories.
      Preconditions.checkNotNull(arg0);
      return new PermitDetailsFragmentSubcomponentImpl(arg0);
    }
  }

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
      // The argument order is the create method's order, not the field declaration order. The
      // permit team tab bus comes before the add-member bus here. Each RxBus provider has its own
      // type, so a misordering is a compile error.
      this.teamFragmentPresenterImplProvider = TeamFragmentPresenterImpl_Factory.create(DaggerApplicationComponent.this.providePermitTeamTabUseCaseProvider, DaggerApplicationComponent.this.provideRxBusTeamMemberProvider, DaggerApplicationComponent.this.provideRxBusUpdateCtaStateProvider, DaggerApplicationComponent.this.provideRxUpdatePermitTeamTabProvider, DaggerApplicationComponent.this.provideRxBusAddTeamMemberProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(TeamTabFragment arg0) {
      injectTeamTabFragment(arg0);
    }

    private TeamTabFragment injectTeamTabFragment(TeamTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      // This injects the view model factory before the router, the reverse of the permit
      // fragments. The two members are independent, so the order does not change the result.
      TeamTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TeamTabFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  private final class TeamTabFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent create(TeamTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TeamTabFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddTeamMembersFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent {
    /**
     * The fragment argument is ignored and there is no initialize step. This subcomponent keeps no
     * providers of its own, so each instance is stateless.
     */
    private AddTeamMembersFragmentSubcomponentImpl(AddTeamMembersFragment arg0) {
    }

    @Override
    public void inject(AddTeamMembersFragment arg0) {
      injectAddTeamMembersFragment(arg0);
    }

    // Uses the component-wide view model factory, as this subcomponent has no presenter of its own.
    private AddTeamMembersFragment injectAddTeamMembersFragment(AddTeamMembersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      // viewModelFactory() here resolves to the enclosing component's method, since this inner
      // class declares none.
      AddTeamMembersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AddTeamMembersFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  private final class AddTeamMembersFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent create(AddTeamMembersFragment arg0) {
      // Even though the subcomponent ignores the fragment, a null is still rejected here.
      Preconditions.checkNotNull(arg0);
      return new AddTeamMembersFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TemplatePermitFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent {
    /**
     * The use case provider is scoped to this subcomponent rather than the application component.
     * Each TemplatePermitFragment subcomponent builds its own provider chain.
     */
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
      // This must be assigned before the next line, which passes the field's current value.
      // Reversing the two lines would hand the presenter factory a null use case provider.
      this.permitTemplateUseCaseImplProvider = PermitTemplateUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDataRepositoryProvider);
      // The presenter depends on the local use case provider plus the shared logger. The use case
      // in turn depends on the session manager and data repository.
      this.templatePermitFragmentPresenterImplProvider = TemplatePermitFragmentPresenterImpl_Factory.create(permitTemplateUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(TemplatePermitFragment arg0) {
      injectTemplatePermitFragment(arg0);
    }

    private TemplatePermitFragment injectTemplatePermitFragment(TemplatePermitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      TemplatePermitFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TemplatePermitFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  private final class TemplatePermitFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent create(TemplatePermitFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TemplatePermitFragmentSubcomponentImpl(arg0);
    }
  }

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
      // The use case factory takes no arguments, so the notes use case draws on no component-wide
      // provider. This presenter also gets no logger, unlike the other presenters.
      this.workerNotesFragmentPresenterImplProvider = WorkerNotesFragmentPresenterImpl_Factory.create(WorkerNotesUseCaseImpl_Factory.create());
    }

    @Override
    public void inject(WorkerNotesFragment arg0) {
      injectWorkerNotesFragment(arg0);
    }

    /**
     * Only the Android injector and view model factory are set; WorkerNotesFragment receives no
     * router.
     */
    private WorkerNotesFragment injectWorkerNotesFragment(WorkerNotesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      WorkerNotesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class WorkerNotesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent create(WorkerNotesFragment arg0) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WorkerNotesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Built the same way as the template subcomponent: a local use case provider feeds the presenter
   * provider, and both live only as long as this subcomponent.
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
      // Must run before the presenter line below, which captures this field's value. The use case
      // draws on the shared repository, session manager and analytics delegate.
      this.workerDetailsUseCaseImplProvider = WorkerDetailsUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
      // The logger comes from the application component, while the use case provider is the local
      // one assigned just above.
      this.workerDetailsFragmentPresenterImplProvider = WorkerDetailsFragmentPresenterImpl_Factory.create(workerDetailsUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(WorkerDetailsFragment arg0) {
      injectWorkerDetailsFragment(arg0);
    }

    /**
     * Unlike the notes fragment, WorkerDetailsFragment also receives the router. Its get() is
     * called once per injection.
     */
    private WorkerDetailsFragment injectWorkerDetailsFragment(WorkerDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      WorkerDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      WorkerDetailsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }
}
