package au.com.elbetra.di.components;

import androidx.lifecycle.ViewModel;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeConnectionsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialCreationFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialDetailsFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialTypesFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeCredentialsPassportFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributeEmergencyInfoFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePersonalFragment;
import au.com.elbetra.di.modules.FragmentBuilderModule_ContributePhonePickerFragment;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl;
import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl;
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportPresenterImpl;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportPresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationPresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationPresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdatePresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdatePresenterImpl_Factory;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment_MembersInjector;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesPresenterImpl;
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesPresenterImpl_Factory;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment_MembersInjector;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoPresenterImpl;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoPresenterImpl_Factory;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.Mapper;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment_MembersInjector;
import au.com.elbetra.utilities.phonepicker.PhonePickerViewModel;
import au.com.elbetra.utilities.phonepicker.PhonePickerViewModel_Factory;

import com.datadog.android.log.Logger;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers shared by every fragment subcomponent below. Each subcomponent reads these
 * fields through DaggerApplicationComponent.this while it is being constructed, so all of them
 * must be assigned before any subcomponent is created; a field still null at that moment is handed
 * on as null to the presenter factory.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<RxBusPassport> provideRxBusPassportProvider;

  private Provider<Mapper> provideMapperProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<CredentialsUseCaseImpl> provideCredentialsUseCaseProvider;

  private Provider<FeatureFlagsManager> provideFeatureFlagManagerProvider;

  private Provider<Logger> provideDatadogLoggerProvider;

  private Provider<CheckForInternetConnectionUseCaseImpl>
      provideCheckForInternetConnectionUseCaseProvider;

  private Provider<AnalyticsEventDelegateService>
      provideAnalyticsEventDelegateServiceProvider;

  private Provider<PhoneValidationUseCaseImpl> providePhoneValidationUseCaseProvider;

  private Provider<PassportEmergencyInfoUseCaseImpl> provideEmergencyInfoUseCaseProvider;

  /**
   * Creates one subcomponent per fragment instance passed in; nothing is cached, so every call
   * returns a new subcomponent.
   */
  private final class CredentialCreationFormFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent create(CredentialCreationFormFragment arg0) {
      // Rejects a null fragment here with a NullPointerException, so a missing instance fails at
      // creation rather than later during injection.
      Preconditions.checkNotNull(arg0);
      return new CredentialCreationFormFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Wires a CredentialCreationFormFragment. It owns one presenter provider, and its view-model
   * factory can build only CredentialCreationPresenterImpl.
   */
  private final class CredentialCreationFormFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialCreationFragment.CredentialCreationFormFragmentSubcomponent {
    private Provider<CredentialCreationPresenterImpl> credentialCreationPresenterImplProvider;

    private CredentialCreationFormFragmentSubcomponentImpl(CredentialCreationFormFragment arg0) {

      initialize(arg0);

    }

    /**
     * The map is immutable and has exactly one entry, keyed by the presenter class. A fragment
     * under this subcomponent can therefore obtain only this one view-model type from its factory;
     * adding a second type means replacing singletonMap with a map that can hold more entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<CredentialCreationPresenterImpl> is not a Provider<ViewModel>. It compiles
      // unchecked and relies on the presenter class being a ViewModel subtype, which the Class<?
      // extends ViewModel> key also requires.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialCreationPresenterImpl.class, (Provider) credentialCreationPresenterImplProvider);
    }

    /**
     * Builds a new ViewModelFactory, and a new map, on every call. Each injected fragment gets its
     * own factory object, and all of them share the one presenter provider held by this
     * subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment argument is not read here. Only the shared providers from the enclosing
     * component are captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CredentialCreationFormFragment arg0) {
      // The shared providers are passed themselves, not their current values, so no presenter or
      // dependency is built here. Those values are resolved only when this provider's get() is
      // called.
      this.credentialCreationPresenterImplProvider = CredentialCreationPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider);
    }

    @Override
    public void inject(CredentialCreationFormFragment arg0) {
      injectCredentialCreationFormFragment(arg0);
    }

    private CredentialCreationFormFragment injectCredentialCreationFormFragment(CredentialCreationFormFragment instance) {
      // Gives the fragment the component's dispatching injector, which it uses to inject its own
      // child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialCreationFormFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // get() is called once at injection time, so the fragment keeps the SessionManager resolved
      // at that moment rather than a provider.
      CredentialCreationFormFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      return instance;
    }
  }

  private final class CredentialUpdateFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent create(CredentialUpdateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialUpdateFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same structure as the creation subcomponent. This presenter also takes the analytics service,
   * and the fragment also receives the FeatureFlagsManager.
   */
  private final class CredentialUpdateFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialDetailsFragment.CredentialUpdateFragmentSubcomponent {
    private Provider<CredentialUpdatePresenterImpl> credentialUpdatePresenterImplProvider;

    private CredentialUpdateFragmentSubcomponentImpl(CredentialUpdateFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialUpdatePresenterImpl.class, (Provider) credentialUpdatePresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialUpdateFragment arg0) {
      // Argument order must match the order CredentialUpdatePresenterImpl_Factory.create declares.
      // Three providers are passed here, compared with two for the creation presenter.
      this.credentialUpdatePresenterImplProvider = CredentialUpdatePresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideAnalyticsEventDelegateServiceProvider);
    }

    @Override
    public void inject(CredentialUpdateFragment arg0) {
      injectCredentialUpdateFragment(arg0);
    }

    private CredentialUpdateFragment injectCredentialUpdateFragment(CredentialUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialUpdateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialUpdateFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      CredentialUpdateFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  private final class CredentialTypesFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent create(CredentialTypesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialTypesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The presenter takes the internet-check use case as well. Unlike the creation and update
   * fragments, this fragment is not given a SessionManager.
   */
  private final class CredentialTypesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialTypesFragment.CredentialTypesFragmentSubcomponent {
    private Provider<CredentialTypesPresenterImpl> credentialTypesPresenterImplProvider;

    private CredentialTypesFragmentSubcomponentImpl(CredentialTypesFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialTypesPresenterImpl.class, (Provider) credentialTypesPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialTypesFragment arg0) {
      this.credentialTypesPresenterImplProvider = CredentialTypesPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCheckForInternetConnectionUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideCredentialsUseCaseProvider);
    }

    @Override
    public void inject(CredentialTypesFragment arg0) {
      injectCredentialTypesFragment(arg0);
    }

    private CredentialTypesFragment injectCredentialTypesFragment(CredentialTypesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialTypesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialTypesFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  private final class ConnectionsFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent create(ConnectionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConnectionsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConnectionsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent {
    // No providers of its own; the fragment is injected from the component's bindings.
    private ConnectionsFragmentSubcomponentImpl(ConnectionsFragment arg0) {
    }

    /**
     * This subcomponent defines no view-model map of its own. The fragment receives the factory
     * along with a Router that is resolved once at injection.
     */
    private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ConnectionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConnectionsFragment_MembersInjector.injectRouter(instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(ConnectionsFragment arg0) {
      injectConnectionsFragment(arg0);
    }
  }

  private final class CredentialsPassportFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent create(CredentialsPassportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CredentialsPassportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The presenter receives the RxBusPassport provider, so it shares that bus binding with
   * EmergencyInfoPresenterImpl.
   */
  private final class CredentialsPassportFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCredentialsPassportFragment.CredentialsPassportFragmentSubcomponent {
    private Provider<CredentialsPassportPresenterImpl> credentialsPassportPresenterImplProvider;

    private CredentialsPassportFragmentSubcomponentImpl(CredentialsPassportFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CredentialsPassportPresenterImpl.class, (Provider) credentialsPassportPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialsPassportFragment arg0) {
      this.credentialsPassportPresenterImplProvider = CredentialsPassportPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideCredentialsUseCaseProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(CredentialsPassportFragment arg0) {
      injectCredentialsPassportFragment(arg0);
    }

    private CredentialsPassportFragment injectCredentialsPassportFragment(CredentialsPassportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      CredentialsPassportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CredentialsPassportFragment_MembersInjector.injectFeatureFlagsManager(instance, DaggerApplicationComponent.this.provideFeatureFlagManagerProvider.get());
      return instance;
    }
  }

  private final class PhonePickerFragmentSubcomponentFactory implements FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent create(PhonePickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhonePickerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The only subcomponent here whose map key is a ViewModel rather than a presenter. The fragment
   * is injected with the factory alone and no other members.
   */
  private final class PhonePickerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePhonePickerFragment.PhonePickerFragmentSubcomponent {
    private Provider<PhonePickerViewModel> phonePickerViewModelProvider;

    private PhonePickerFragmentSubcomponentImpl(PhonePickerFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhonePickerViewModel.class, (Provider) phonePickerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhonePickerFragment arg0) {
      // Takes the phone validation and internet-check use cases only; it has no logger, unlike the
      // presenters above.
      this.phonePickerViewModelProvider = PhonePickerViewModel_Factory.create(DaggerApplicationComponent.this.providePhoneValidationUseCaseProvider, DaggerApplicationComponent.this.provideCheckForInternetConnectionUseCaseProvider);
    }

    @Override
    public void inject(PhonePickerFragment arg0) {
      injectPhonePickerFragment(arg0);
    }

    private PhonePickerFragment injectPhonePickerFragment(PhonePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      PhonePickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class EmergencyInfoFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent create(EmergencyInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmergencyInfoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EmergencyInfoFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeEmergencyInfoFragment.EmergencyInfoFragmentSubcomponent {
    private Provider<EmergencyInfoPresenterImpl> emergencyInfoPresenterImplProvider;

    private EmergencyInfoFragmentSubcomponentImpl(EmergencyInfoFragment arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmergencyInfoPresenterImpl.class, (Provider) emergencyInfoPresenterImplProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmergencyInfoFragment arg0) {
      // The presenter gets the SessionManager provider and resolves it on its own, while the
      // fragment below receives the value resolved at its injection. Four providers are passed in
      // the order the factory declares.
      this.emergencyInfoPresenterImplProvider = EmergencyInfoPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideSessionManagerProvider, DaggerApplicationComponent.this.provideDatadogLoggerProvider, DaggerApplicationComponent.this.provideEmergencyInfoUseCaseProvider, DaggerApplicationComponent.this.provideRxBusPassportProvider);
    }

    @Override
    public void inject(EmergencyInfoFragment arg0) {
      injectEmergencyInfoFragment(arg0);
    }

    private EmergencyInfoFragment injectEmergencyInfoFragment(EmergencyInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      EmergencyInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      EmergencyInfoFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.provideSessionManagerProvider.get());
      // The Mapper is resolved once here, at injection time.
      EmergencyInfoFragment_MembersInjector.injectMapper(instance, DaggerApplicationComponent.this.provideMapperProvider.get());
      return instance;
    }
  }

  private final class PersonalFragmentSubcomponentImpl implements FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent {
    private Provider<PersonalPresenterImpl> personalPresenterImplProvider;

    private PersonalFragmentSubcomponentImpl(PersonalFragment arg0) {

      initialize(arg0);

    }

  }
}
