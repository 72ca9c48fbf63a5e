package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeConnectionsDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeConnectionsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeIntroPassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeMenuFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterConfirmationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSharePassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeSitesFragment;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.menu.MenuUseCase;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl;
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl;
import au.com.elbetra.events.RxBusLocationPermissionResult;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.SitesFragment;
import au.com.elbetra.ui.main.SitesFragmentPresenterImpl;
import au.com.elbetra.ui.main.SitesFragmentPresenterImpl_Factory;
import au.com.elbetra.ui.main.SitesFragment_MembersInjector;
import au.com.elbetra.ui.main.menu.MenuFragment;
import au.com.elbetra.ui.main.menu.MenuFragmentPresenter;
import au.com.elbetra.ui.main.menu.MenuFragmentPresenter_Factory;
import au.com.elbetra.ui.main.menu.MenuFragment_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment;
import au.com.elbetra.ui.passport.connections.ConnectionsPresenterImpl;
import au.com.elbetra.ui.passport.connections.ConnectionsPresenterImpl_Factory;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsPresenterImpl;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsPresenterImpl_Factory;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.intro.IntroPassportPresenterImpl;
import au.com.elbetra.ui.passport.intro.IntroPassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.share.SharePassportFragment;
import au.com.elbetra.ui.passport.share.SharePassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.share.SharePassportPresenterImpl;
import au.com.elbetra.ui.passport.share.SharePassportPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl_Factory;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every per-fragment subcomponent below reads. The
 * subcomponents are inner, non-static classes so they can reach these fields through
 * DaggerApplicationComponent.this, and each one needs a live enclosing component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, so each must be assigned before any subcomponent is
   * created. A subcomponent's initialize copies the field's value at that moment, so a field still
   * null then is handed on as null to the presenter factory.
   */
  private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

  private Provider<ConnectionListUseCaseImpl> provideConnectionListUseCaseProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<Logger> provideDatadogLoggerProvider;

  private Provider<FeatureFlagsManager> provideFeatureFlagManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationServiceUseCase> provideLocationServiceUseCaseProvider;

  private Provider<MenuUseCase> provideMenuUseCaseProvider;

  private Provider<GetListOfSitesNearByUseCaseImpl> provideNearByListOfSitesProvider;

  private Provider<NotificationUseCase> provideNotificationUseCaseProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<RxBusPassport> provideRxBusPassportProvider;

  private Provider<RxBusLocationPermissionResult> provideRxLocationPermissionResultProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<SharePassportUseCaseImpl> provideSharePassportUseCaseProvider;

  private Provider<UpdateEnrolmentUseCaseImpl> provideUpdateEnrolmentUseCaseProvider;

  private Provider<UserRegisterUseCaseImpl> provideUserRegisterUseCaseProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Each create call builds a new subcomponent, so every fragment instance gets its own presenter
   * providers rather than sharing one subcomponent.
   */
  private final class RegisterConfirmationFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent create(
        RegisterConfirmationFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or
      // provider is built.
      Preconditions.checkNotNull(arg0);
      return new RegisterConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one RegisterConfirmationFragment. Its presenter provider is wired once, in
   * the constructor, from the enclosing component's providers.
   */
  private final class RegisterConfirmationFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent {
    private Provider<RegisterConfirmationPresenterImpl> registerConfirmationPresenterImplProvider;

    private RegisterConfirmationFragmentSubcomponentImpl(RegisterConfirmationFragment arg0) {

      initialize(arg0);

    }

    /**
     * The enclosing providers are read once, here, not on every get(). Reassigning an outer
     * provider field afterwards is not seen by a subcomponent that already exists.
     */
    private void initialize(final RegisterConfirmationFragment arg0) {
      this.registerConfirmationPresenterImplProvider = RegisterConfirmationPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserRegisterUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, DaggerApplicationComponent.this.provideUserServiceProvider);
    }

    @Override
    public void inject(RegisterConfirmationFragment arg0) {
      injectRegisterConfirmationFragment(arg0);
    }

    private RegisterConfirmationFragment injectRegisterConfirmationFragment(
        RegisterConfirmationFragment instance) {
      // The fragment's Android injector comes from the enclosing component. Child fragments it
      // hosts are therefore resolved against the application-wide bindings, not this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      RegisterConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegisterConfirmationFragment_MembersInjector.injectLogger(instance, logger());
      return instance;
    }
  }

  private final class IntroPassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent create(
        IntroPassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IntroPassportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the use case and the presenter provider per subcomponent. Only the Router and the
   * shared services come from the enclosing component.
   */
  private final class IntroPassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent {
    private Provider<IntroPassportPresenterImpl> introPassportPresenterImplProvider;

    private Provider<IntroPassportUseCaseImpl> introPassportUseCaseImplProvider;

    private IntroPassportFragmentSubcomponentImpl(IntroPassportFragment arg0) {

      initialize(arg0);

    }

    /**
     * The use-case provider must be assigned first because the presenter factory takes it as an
     * argument. Swapping the two lines would pass a null provider to
     * IntroPassportPresenterImpl_Factory.create.
     */
    private void initialize(final IntroPassportFragment arg0) {
      this.introPassportUseCaseImplProvider = IntroPassportUseCaseImpl_Factory.create(DaggerApplicationComponent.this.provideDataRepositoryProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideUserServiceProvider);
      this.introPassportPresenterImplProvider = IntroPassportPresenterImpl_Factory.create(introPassportUseCaseImplProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(IntroPassportFragment arg0) {
      injectIntroPassportFragment(arg0);
    }

    /**
     * The map holds exactly one entry, keyed by the presenter class. A request for any other
     * ViewModel class finds no entry in it. Collections.singletonMap is immutable, so entries
     * cannot be added later.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<IntroPassportPresenterImpl> is not a
      // Provider<ViewModel> under Java's invariant generics. The key
      // IntroPassportPresenterImpl.class only fits Class<? extends ViewModel> if the presenter
      // extends ViewModel, so the unchecked cast holds.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(IntroPassportPresenterImpl.class, (Provider) introPassportPresenterImplProvider);
    }

    /**
     * A new ViewModelFactory and map are built on each call. Every injection therefore hands the
     * fragment its own factory instance, backed by this subcomponent's single presenter provider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private IntroPassportFragment injectIntroPassportFragment(IntroPassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      IntroPassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // get() runs once per injection. Whether fragments share one Router depends on how
      // provideRouterProvider is bound, not on this line.
      IntroPassportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  private final class MenuFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent create(
        MenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same pattern as the passport intro subcomponent. The presenter provider is per subcomponent,
   * and the location and notification services are pulled from the enclosing component at
   * injection time.
   */
  private final class MenuFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent {
    private Provider<MenuFragmentPresenter> menuFragmentPresenterProvider;

    private MenuFragmentSubcomponentImpl(MenuFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final MenuFragment arg0) {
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
     * Members are set in this order: Android injector, then ViewModel factory, then services. Each
     * get() here is evaluated when the fragment is injected, not when the subcomponent is created.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MenuFragment_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
      MenuFragment_MembersInjector.injectNotificationUseCase(instance, provideNotificationUseCaseProvider.get());
      return instance;
    }
  }

  private final class SitesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent create(
        SitesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SitesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The presenter for the sites list draws four enclosing providers. All four must already be
   * assigned when create is called, for the reason given on the provider fields.
   */
  private final class SitesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent {
    private Provider<SitesFragmentPresenterImpl> sitesFragmentPresenterImplProvider;

    private SitesFragmentSubcomponentImpl(SitesFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final SitesFragment arg0) {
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
     * The feature-flag manager and Router are fetched with get() on each injection, so a fragment
     * injected twice receives whatever the provider returns on the second call.
     */
    private SitesFragment injectSitesFragment(SitesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      SitesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SitesFragment_MembersInjector.injectFeatureFlagsManager(instance, provideFeatureFlagManagerProvider.get());
      SitesFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  private final class SharePassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent create(
        SharePassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SharePassportFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SharePassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent {
    private Provider<SharePassportPresenterImpl> sharePassportPresenterImplProvider;

    private SharePassportFragmentSubcomponentImpl(SharePassportFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final SharePassportFragment arg0) {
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
     * This fragment receives only the Android injector and the ViewModel factory. Its presenter
     * reaches the share use case, logger and analytics through the factory, not through fragment
     * fields.
     */
    private SharePassportFragment injectSharePassportFragment(SharePassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      SharePassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ConnectionDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent create(
        ConnectionDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConnectionDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Presenter wiring uses only the connection-list and enrolment-update use cases from the
   * enclosing component.
   */
  private final class ConnectionDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeConnectionsDetailsFragment.ConnectionDetailsFragmentSubcomponent {
    private Provider<ConnectionDetailsPresenterImpl> connectionDetailsPresenterImplProvider;

    private ConnectionDetailsFragmentSubcomponentImpl(ConnectionDetailsFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final ConnectionDetailsFragment arg0) {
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
     * The feature-flag manager is injected straight into the fragment, separately from the
     * presenter built by the ViewModel factory.
     */
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConnectionDetailsFragment_MembersInjector.injectFeatureFlagsManager(instance, provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  private final class ConnectionsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent {
    private Provider<ConnectionsPresenterImpl> connectionsPresenterImplProvider;

    private ConnectionsFragmentSubcomponentImpl(ConnectionsFragment arg0) {

      initialize(arg0);

    }

    /**
     * Reads connectionsPresenterImplProvider at call time. It is only non-null after the
     * constructor's initialize has run, so this must not be called from within construction before
     * that point.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConnectionsPresenterImpl.class, (Provider) connectionsPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Declared after the map helpers, but the constructor calls it first. The provider is
     * therefore set before any map or factory is built from it.
     */
    private void initialize(final ConnectionsFragment arg0) {
      this.connectionsPresenterImplProvider = ConnectionsPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideConnectionListUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(ConnectionsFragment arg0) {
      injectConnectionsFragment(arg0);
    }

  }
}
