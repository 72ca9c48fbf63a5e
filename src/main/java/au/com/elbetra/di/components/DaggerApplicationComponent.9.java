package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCompleteRegistrationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeDocumentsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterConfirmationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterEmployerFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterPasswordFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeRegisterPhoneFragment;
import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase;
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase;
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase;
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.permits.PermitsUseCase;
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.ui.main.documents.DocumentsFragmentPresenter;
import au.com.elbetra.ui.main.documents.DocumentsFragmentPresenter_Factory;
import au.com.elbetra.ui.main.documents.DocumentsFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerPresenterImpl;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerPresenterImpl_Factory;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment_MembersInjector;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhonePresenterImpl;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhonePresenterImpl_Factory;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that injects the registration and documents fragments. Each fragment type has a
 * factory that opens a per-fragment subcomponent. The subcomponent wires that fragment's presenter
 * from the application-wide providers held in the fields below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The subcomponents read these provider fields when they initialize and when they inject, not
     * when this component is built. So every field must hold its provider before the first
     * fragment is injected.
     */
    private Provider<AnalyticsEventDelegateService> provideAnalyticsEventDelegateServiceProvider;

    private Provider<BriefingsUseCase> provideBriefingUseCaseProvider;

    private Provider<CheckForInternetConnectionUseCaseImpl> provideCheckForInternetConnectionUseCaseProvider;

    private Provider<CompleteRegistrationUseCaseImpl> provideCompleteRegistrationUseCaseProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<Logger> provideDatadogLoggerProvider;

    private Provider<DocumentsUseCase> provideDocumentUseCaseProvider;

    private Provider<EmailValidationUseCaseImpl> provideEmailValidationUseCaseProvider;

    private Provider<EmployersUseCaseImpl> provideEmployersUseCaseProvider;

    private Provider<FeatureFlagsUseCase> provideFeatureFlagUseCaseProvider;

    private Provider<InductionsUseCase> provideInductionUseCaseProvider;

    private Provider<PermitsUseCase> providePermitsUseCaseProvider;

    private Provider<PhoneValidationUseCaseImpl> providePhoneValidationUseCaseProvider;

    private Provider<RxBusPassport> provideRxBusPassportProvider;

    private Provider<RxBusSigOnActivity> provideRxBusSignOnProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<SimpleTextValidationUseCaseImpl> provideSimpleTextValidationUseCaseProvider;

    private Provider<UserService> provideUserServiceProvider;


    private final class RegisterConfirmationFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent {
        private Provider<RegisterConfirmationPresenterImpl> registerConfirmationPresenterImplProvider;

        private RegisterConfirmationFragmentSubcomponentImpl(RegisterConfirmationFragment arg0) {
            initialize(arg0);
        }

        /**
         * Holds exactly one immutable entry. The view-model factory built from it can create only
         * this fragment's presenter, and any other class looked up through it has no entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // The raw Provider cast is needed because Java generics do not treat
            // Provider<RegisterConfirmationPresenterImpl> as a Provider<ViewModel>. The unchecked
            // cast is sound only because the key class, which must extend ViewModel to compile
            // here, is the class the provider produces.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterConfirmationPresenterImpl.class, (Provider) registerConfirmationPresenterImplProvider);
        }

        /**
         * Builds a new factory on every call. Each inject call asks for one, so each injection
         * gets its own factory over the same single-entry map.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

    }

    /**
     * Creates one subcomponent per fragment instance handed to it.
     */
    private final class RegisterDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent create(RegisterDetailsFragment arg0) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // presenter wiring is built.
            Preconditions.checkNotNull(arg0);
            return new RegisterDetailsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Per-fragment scope for the details screen. It owns only the presenter provider, and
     * everything else comes from the enclosing component.
     */
    private final class RegisterDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent {
        private Provider<RegisterDetailsPresenterImpl> registerDetailsPresenterImplProvider;

        private RegisterDetailsFragmentSubcomponentImpl(RegisterDetailsFragment arg0) {
            initialize(arg0);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Same unchecked cast as the other subcomponents. It holds because
            // RegisterDetailsPresenterImpl is the ViewModel subclass used as the key.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterDetailsPresenterImpl.class, (Provider) registerDetailsPresenterImplProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only providers are passed, so no use case, logger or session manager is resolved until
         * the presenter itself is requested. The fragment argument is not used in the wiring.
         */
        private void initialize(final RegisterDetailsFragment arg0) {
            // Arguments are positional and follow the presenter's constructor parameters: email
            // validation, session manager, logger, analytics, text validation, internet check. The
            // unqualified names resolve to the enclosing component's fields, the same as the ones
            // written with DaggerApplicationComponent.this.
            this.registerDetailsPresenterImplProvider = RegisterDetailsPresenterImpl_Factory.create(provideEmailValidationUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, provideSimpleTextValidationUseCaseProvider, provideCheckForInternetConnectionUseCaseProvider);
        }

        @Override
        public void inject(RegisterDetailsFragment arg0) {
            injectRegisterDetailsFragment(arg0);
        }

        /**
         * Fills the fragment's injected members: the dispatching injector, its own view-model
         * factory and the logger. Returns the same instance it was given.
         */
        private RegisterDetailsFragment injectRegisterDetailsFragment(RegisterDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            RegisterDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            RegisterDetailsFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
            return instance;
        }
    }

    private final class RegisterEmployerFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent create(RegisterEmployerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegisterEmployerFragmentSubcomponentImpl(arg0);
        }
    }

    private final class RegisterEmployerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent {
        private Provider<RegisterEmployerPresenterImpl> registerEmployerPresenterImplProvider;

        private RegisterEmployerFragmentSubcomponentImpl(RegisterEmployerFragment arg0) {
            initialize(arg0);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterEmployerPresenterImpl.class, (Provider) registerEmployerPresenterImplProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final RegisterEmployerFragment arg0) {
            // Positional order is employers use case, logger, internet check, matching the
            // presenter's constructor.
            this.registerEmployerPresenterImplProvider = RegisterEmployerPresenterImpl_Factory.create(provideEmployersUseCaseProvider, provideDatadogLoggerProvider, provideCheckForInternetConnectionUseCaseProvider);
        }

        @Override
        public void inject(RegisterEmployerFragment arg0) {
            injectRegisterEmployerFragment(arg0);
        }

        private RegisterEmployerFragment injectRegisterEmployerFragment(RegisterEmployerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            RegisterEmployerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            // Unlike the presenter, which receives the provider, the fragment receives the
            // analytics service instance resolved at injection time.
            RegisterEmployerFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
            RegisterEmployerFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
            return instance;
        }
    }

    private final class RegisterPhoneFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent create(RegisterPhoneFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegisterPhoneFragmentSubcomponentImpl(arg0);
        }
    }

    private final class RegisterPhoneFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent {
        private Provider<RegisterPhonePresenterImpl> registerPhonePresenterImplProvider;

        private RegisterPhoneFragmentSubcomponentImpl(RegisterPhoneFragment arg0) {
            initialize(arg0);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterPhonePresenterImpl.class, (Provider) registerPhonePresenterImplProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final RegisterPhoneFragment arg0) {
            // Positional order is phone validation, session manager, analytics, logger, internet
            // check. Analytics and logger are in the reverse order from the details presenter, so
            // keep each call matched to its own constructor.
            this.registerPhonePresenterImplProvider = RegisterPhonePresenterImpl_Factory.create(providePhoneValidationUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider, provideDatadogLoggerProvider, provideCheckForInternetConnectionUseCaseProvider);
        }

        @Override
        public void inject(RegisterPhoneFragment arg0) {
            injectRegisterPhoneFragment(arg0);
        }

        private RegisterPhoneFragment injectRegisterPhoneFragment(RegisterPhoneFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            RegisterPhoneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            RegisterPhoneFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
            return instance;
        }
    }

    private final class CompleteRegistrationFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent create(CompleteRegistrationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CompleteRegistrationFragmentSubcomponentImpl(arg0);
        }
    }

    private final class CompleteRegistrationFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCompleteRegistrationFragment.CompleteRegistrationFragmentSubcomponent {
        private Provider<CompleteRegistrationPresenterImpl> completeRegistrationPresenterImplProvider;

        private CompleteRegistrationFragmentSubcomponentImpl(CompleteRegistrationFragment arg0) {
            initialize(arg0);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CompleteRegistrationPresenterImpl.class, (Provider) completeRegistrationPresenterImplProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final CompleteRegistrationFragment arg0) {
            // Positional order is internet check, logger, registration use case.
            this.completeRegistrationPresenterImplProvider = CompleteRegistrationPresenterImpl_Factory.create(provideCheckForInternetConnectionUseCaseProvider, provideDatadogLoggerProvider, provideCompleteRegistrationUseCaseProvider);
        }

        @Override
        public void inject(CompleteRegistrationFragment arg0) {
            injectCompleteRegistrationFragment(arg0);
        }

        /**
         * Receives no logger or analytics service directly. Those reach this screen only through
         * the presenter's providers.
         */
        private CompleteRegistrationFragment injectCompleteRegistrationFragment(CompleteRegistrationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            CompleteRegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private final class RegisterPasswordFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent create(RegisterPasswordFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegisterPasswordFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * The password screen has no presenter. Its subcomponent keeps no state and never builds a
     * view-model factory.
     */
    private final class RegisterPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent {
        /**
         * The fragment argument is accepted only to satisfy the factory and is not stored.
         */
        private RegisterPasswordFragmentSubcomponentImpl(RegisterPasswordFragment arg0) {
        }

        @Override
        public void inject(RegisterPasswordFragment arg0) {
            injectRegisterPasswordFragment(arg0);
        }

        private RegisterPasswordFragment injectRegisterPasswordFragment(RegisterPasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            // Resolved once at injection, so the fragment keeps whatever analytics instance the
            // provider returns at that moment.
            RegisterPasswordFragment_MembersInjector.injectAnalyticsEventDelegateService(instance, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider.get());
            RegisterPasswordFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.logger());
            return instance;
        }
    }

    private final class DocumentsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent create(DocumentsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DocumentsFragmentSubcomponentImpl(arg0);
        }
    }

    private final class DocumentsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent {
        private Provider<DocumentsFragmentPresenter> documentsFragmentPresenterProvider;

        private DocumentsFragmentSubcomponentImpl(DocumentsFragment arg0) {
            initialize(arg0);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DocumentsFragmentPresenter.class, (Provider) documentsFragmentPresenterProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Wires eleven providers in constructor order: passport bus, sign-on bus, inductions,
         * documents, permits, data repository, logger, feature flags, session manager, user
         * service, briefings. Reordering these breaks the match with the presenter's parameters
         * unless the constructor changes in step.
         */
        private void initialize(final DocumentsFragment arg0) {
            this.documentsFragmentPresenterProvider = DocumentsFragmentPresenter_Factory.create(provideRxBusPassportProvider, provideRxBusSignOnProvider, provideInductionUseCaseProvider, provideDocumentUseCaseProvider, providePermitsUseCaseProvider, provideDataRepositoryProvider, provideDatadogLoggerProvider, provideFeatureFlagUseCaseProvider, DaggerApplicationComponent.this.provideSessionManagerProvider, provideUserServiceProvider, provideBriefingUseCaseProvider);
        }

        @Override
        public void inject(DocumentsFragment arg0) {
            injectDocumentsFragment(arg0);
        }

        /**
         * Sets only the dispatching injector and the view-model factory. All other dependencies of
         * this screen go through its presenter.
         */
        private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
            DocumentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }
}
