package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeEmergencyActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeFirstSignOnActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeInductionActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributePermitActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeSplashActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeStartActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeTroubleshootActivity;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeBriefingListTabbedFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePersonalFragment;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl_Factory;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl;
import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.events.RxBusMainActivity;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.ui.account.TroubleshootActivity;
import au.com.elbetra.ui.account.TroubleshootActivity_MembersInjector;
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment;
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment_MembersInjector;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter;
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter_Factory;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.permits.PermitsActivity;
import au.com.elbetra.ui.documents.permits.PermitsActivity_MembersInjector;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.evacuation.EmergencyActivity_MembersInjector;
import au.com.elbetra.ui.main.FirstSignOnActivity;
import au.com.elbetra.ui.main.FirstSignOnActivity_MembersInjector;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.PassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.PassportPresenterImpl;
import au.com.elbetra.ui.passport.PassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.ui.passport.personal.PersonalFragment_MembersInjector;
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl;
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.SplashActivity_MembersInjector;
import au.com.elbetra.ui.prelogin.StartActivity;
import au.com.elbetra.ui.prelogin.StartActivity_MembersInjector;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide graph. The provider fields below are shared by every screen subcomponent nested
 * here, and each subcomponent reads them through DaggerApplicationComponent.this, so a
 * subcomponent is tied to the component instance that created it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These fields are not final. A subcomponent reads them when it is built, so each must be
     * assigned before any subcomponent factory runs, or that subcomponent keeps a null provider.
     */
    private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;
    private Provider<DataRepository> provideDataRepositoryProvider;
    private Provider<Logger> provideDatadogLoggerProvider;
    private Provider<FeatureFlagsManager> provideFeatureFlagManagerProvider;
    private Provider<LocationManager> provideLocationManagerProvider;
    private Provider<Mapper> provideMapperProvider;
    private Provider<NotificationUseCase> provideNotificationUseCaseProvider;
    private Provider<PassportPersonalInfoUseCaseImpl> providePersonalInfoUseCaseProvider;
    private Provider<Router> provideRouterProvider;
    private Provider<RxBusMainActivity> provideRxBusMainActivityProvider;
    private Provider<RxBusPassport> provideRxBusPassportProvider;
    private Provider<RxBusSigOnActivity> provideRxBusSignOnProvider;
    private Provider<SessionManager> provideSessionManagerProvider;
    private Provider<ShowUserPassportUseCaseImpl> provideShowPassportUseCaseProvider;
    private Provider<SignOnStatusUseCaseImpl> provideSignedOnStatusProvider;

    /**
     * Per-fragment scope for PersonalFragment. It owns the presenter provider, and one is built
     * for each fragment instance passed to its factory.
     */
    private final class PersonalFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent {
        private Provider<PersonalPresenterImpl> personalPresenterImplProvider;

        /**
         * The fragment argument only passes through to initialize, which does not read it. Every
         * subcomponent built here is set up the same way.
         */
        private PersonalFragmentSubcomponentImpl(PersonalFragment personalFragment) {

            initialize(personalFragment);
        }

        /**
         * The map key must be the exact class the fragment asks the ViewModelFactory for. A lookup
         * under any other ViewModel class finds no entry in this one-entry map.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw Provider cast is needed because Java generics are invariant:
            // Provider<PersonalPresenterImpl> is not a Provider<ViewModel>, even though the
            // presenter is a ViewModel.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    PersonalPresenterImpl.class,
            (Provider) personalPresenterImplProvider );
        }

        /**
         * Each call builds a new factory and a new map, but both wrap the same presenter provider
         * held by this subcomponent.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory( mapOfClassOfAndProviderOfViewModel() );
        }

        /**
         * Runs from the constructor, before any inject call, because viewModelFactory reads
         * personalPresenterImplProvider. A null provider would sit in the map unnoticed until the
         * fragment requests its presenter.
         */
        private void initialize(final PersonalFragment personalFragment)
        {
            // The arguments are positional and must follow the order the presenter factory
            // expects: session manager, personal-info use case, logger, passport bus. Only the
            // provider references are captured here. Nothing is created until the presenter
            // provider's get is called.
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
         * Fills the fragment's fields in a fixed order, starting with the Android injector. The
         * remaining values are fetched from the providers on every injection, not when the
         * subcomponent is built.
         */
        private PersonalFragment injectPersonalFragment(PersonalFragment instance)
        {
            // Gives the fragment the shared dispatching injector, which it uses to inject any
            // objects it hosts. All fragments and activities in this component receive the same
            // injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,  DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject() );
            PersonalFragment_MembersInjector.injectViewModelFactory(instance,  viewModelFactory() );
            PersonalFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get() );
            PersonalFragment_MembersInjector.injectMapper(instance, DaggerApplicationComponent.this.provideMapperProvider.get());
            return instance;
        }
    }

    private final class PersonalFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.Factory
    {
        @Override
        public FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent create(PersonalFragment personalFragment)
        {
            // A null fragment fails here with a NullPointerException, before a subcomponent
            // exists. The same check guards every factory below.
            Preconditions.checkNotNull(personalFragment);
            return new PersonalFragmentSubcomponentImpl(personalFragment);
        }
    }

    /**
     * Per-fragment scope for PassportFragment. It is wired like the personal one, but its
     * presenter also depends on the sign-on and main-activity buses.
     */
    private final class PassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePassportFragment.PassportFragmentSubcomponent {
        private Provider<PassportPresenterImpl> passportPresenterImplProvider;

        private PassportFragmentSubcomponentImpl(PassportFragment passportFragment)
        {
            initialize(passportFragment);
        }

        /**
         * The key is PassportPresenterImpl.class. The fragment must request that exact class from
         * the factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    PassportPresenterImpl.class,
                    (Provider) passportPresenterImplProvider );
        }

        private ViewModelFactory viewModelFactory()
        {
            return new ViewModelFactory( mapOfClassOfAndProviderOfViewModel() );
        }

        /**
         * There are five positional providers, in this order: passport use case, passport bus,
         * logger, sign-on bus, main-activity bus. This must run before viewModelFactory is used.
         */
        private void initialize(final PassportFragment passportFragment) {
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
         * Besides the view-model factory, this fragment gets the session manager, router and
         * feature flags straight from the application providers.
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
     * This subcomponent builds its use-case provider locally rather than taking one from the
     * application component. Each fragment instance therefore gets its own BriefingsUseCaseImpl
     * provider chain.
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

        private void initialize(final BriefingListTabbedFragment briefingListTabbedFragment)
        {
            // Must be assigned before the presenter factory below. That factory captures this
            // field's current value, so swapping the two lines would give it a null use-case
            // provider.
            this.briefingsUseCaseImplProvider = BriefingsUseCaseImpl_Factory.create(
                    DaggerApplicationComponent.this.provideDataRepositoryProvider,
                    DaggerApplicationComponent.this.provideSessionManagerProvider);
            // The presenter depends only on the briefings use case, which in turn takes the data
            // repository and session manager.
            this.briefingTabFragmentListPresenterProvider = BriefingTabFragmentListPresenter_Factory.create(briefingsUseCaseImplProvider);
        }

        @Override
        public void inject(BriefingListTabbedFragment arg0)
        {
            injectBriefingListTabbedFragment(arg0);
        }

        /**
         * This fragment receives only the Android injector and the view-model factory. Its other
         * dependencies reach it through the presenter.
         */
        private BriefingListTabbedFragment injectBriefingListTabbedFragment(BriefingListTabbedFragment instance)
        {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            BriefingListTabbedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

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
     * Activity subcomponents hold no state of their own. The activity argument is ignored, and
     * every dependency is fetched from the application providers at inject time.
     */
    private final class PermitsActivitySubcomponentImpl implements ActivityBuilderModule_ContributePermitActivity.PermitsActivitySubcomponent {
        private PermitsActivitySubcomponentImpl(PermitsActivity arg0) {
        }

        @Override
        public void inject(PermitsActivity arg0) {
            injectPermitsActivity(arg0);
        }

        /**
         * The Android injector is set first, then the router. The router is fetched from its
         * provider on each injection.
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

    private final class StartActivitySubcomponentImpl implements ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent {
        private StartActivitySubcomponentImpl(StartActivity arg0) {
        }

        @Override
        public void inject(StartActivity arg0) {
            injectStartActivity(arg0);
        }

        /**
         * StartActivity needs only the analytics service beyond the Android injector.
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

    private final class FirstSignOnActivitySubcomponentImpl implements ActivityBuilderModule_ContributeFirstSignOnActivity.FirstSignOnActivitySubcomponent {
        private FirstSignOnActivitySubcomponentImpl(FirstSignOnActivity arg0) {
        }

        @Override
        public void inject(FirstSignOnActivity arg0) {
            injectFirstSignOnActivity(arg0);
        }

        /**
         * Both values are fetched from the application providers on each call: the notification
         * use case and the analytics service.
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

    private final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity arg0) {
        }

        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        /**
         * The splash screen gets the sign-on status use case and the location manager, in that
         * order.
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

    private final class TroubleshootActivitySubcomponentImpl implements ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent {
        private TroubleshootActivitySubcomponentImpl(TroubleshootActivity arg0) {
        }

        @Override
        public void inject(TroubleshootActivity arg0) {
            injectTroubleshootActivity(arg0);
        }

        /**
         * Receives the router, the same dependency PermitsActivity and PassportFragment get.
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

    private final class EmergencyActivitySubcomponentImpl implements ActivityBuilderModule_ContributeEmergencyActivity.EmergencyActivitySubcomponent {
        private EmergencyActivitySubcomponentImpl(EmergencyActivity arg0) {
        }

        @Override
        public void inject(EmergencyActivity arg0) {
            injectEmergencyActivity(arg0);
        }

        /**
         * The emergency screen gets only the analytics service beyond the Android injector.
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
     * Like the other activity subcomponents, this one keeps no reference to the activity it was
     * built for. Injection happens entirely in inject.
     */
    private final class InductionActivitySubcomponentImpl implements ActivityBuilderModule_ContributeInductionActivity.InductionActivitySubcomponent {
        private InductionActivitySubcomponentImpl(InductionActivity arg0) {
        }

        @Override
        public void inject(InductionActivity arg0) {
            injectInductionActivity(arg0);
        }
    }
}
