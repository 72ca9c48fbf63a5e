package au.com.elbetra.di.components;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.data.factory.DataFactory;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeRegisterActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeSplashActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeStartActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributeTroubleshootActivity;
import au.com.elbetra.di.modules.ActivityBuilderModule_ContributesSignedOnActivity;
import au.com.elbetra.di.modules.AnalyticsModule;
import au.com.elbetra.di.modules.ApplicationModule;
import au.com.elbetra.di.modules.DataDogLoggerModule;
import au.com.elbetra.di.modules.EventModule;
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
import au.com.elbetra.di.modules.NetModule;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeRegionFetcherJobService;
import au.com.elbetra.di.modules.ServiceBuilderModule_ContributeSoSGcmListenerService;
import au.com.elbetra.di.modules.UseCasesModule;
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.realm.services.UserService;

import javax.inject.Provider;

/**
 * Application-wide component holding one Provider per binding it exposes. The constructor wires
 * all providers, and the only way to build an instance is through builder().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these Provider fields yields the subcomponent factory for one activity, fragment or
   * service type. They are not final because Java only lets final fields be assigned in a
   * constructor or initializer. Helper methods such as initialize need to be able to set them.
   */
  private Provider<ActivityBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>
      registerActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterDetailsFragment.RegisterDetailsFragmentSubcomponent.Factory>
      registerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterConfirmationFragment.RegisterConfirmationFragmentSubcomponent.Factory>
      registerConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterEmployerFragment.RegisterEmployerFragmentSubcomponent.Factory>
      registerEmployerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory>
      registerPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Factory>
      registerPhoneFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.Factory>
      regionFetcherJobServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory> teamTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeUserDetailFragment.UserDetailFragmentSubcomponent.Factory>
      userDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributesSignedOnActivity.SignedOnActivitySubcomponent.Factory>
      signedOnActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTaskTabFragment.TaskFragmentSubcomponent.Factory> taskFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSitesFragment.SitesFragmentSubcomponent.Factory> sitesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeStartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeTroubleshootActivity.TroubleshootActivitySubcomponent.Factory>
      troubleshootActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.Factory>
      sosFcmListenerServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeTemplatePermitFragment.TemplatePermitFragmentSubcomponent.Factory>
      templatePermitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeSharePassportFragment.SharePassportFragmentSubcomponent.Factory>
      sharePassportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeWorkerDetailsFragment.WorkerDetailsFragmentSubcomponent.Factory>
      workerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_ContributeWorkerNotesFragment.WorkerNotesFragmentSubcomponent.Factory>
      workerNotesFragmentSubcomponentFactoryProvider;

  /**
   * Providers for use-case implementations. Each get() call goes through whatever binding produced
   * the provider, so these fields never hold the use-case objects directly.
   */
  private Provider<SimpleTextValidationUseCaseImpl> provideSimpleTextValidationUseCaseProvider;

  private Provider<UpdateEnrolmentUseCaseImpl> provideUpdateEnrolmentUseCaseProvider;

  private Provider<SignOnStatusUseCaseImpl> provideSignedOnStatusProvider;

  private Provider<UserRegisterUseCaseImpl> provideUserRegisterUseCaseProvider;

  /**
   * Providers for the data factory and the user service, reached through Provider.get() like the
   * use-case providers above.
   */
  private Provider<DataFactory> providesDataFactoryProvider;

  private Provider<UserService> provideUserServiceProvider;

  private final DataDogLoggerModule dataDogLoggerModule;

  /**
   * Private, so callers outside this class can only obtain a component through builder(). All
   * seven modules and the application instance are handed to both initialize steps in the same
   * order.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam,
      EventModule eventModuleParam,
      NetModule netModuleParam,
      LocationBuilderModule locationBuilderModuleParam,
      DataDogLoggerModule dataDogLoggerModuleParam,
      UseCasesModule useCasesModuleParam,
      SOSApplication applicationParam) {
    // Assigned before either initialize step runs, so the module is already set if those steps
    // read it. This is also the only module kept as a field; the others are only passed along
    // during construction.
    this.dataDogLoggerModule = dataDogLoggerModuleParam;
    initialize(
        applicationModuleParam,
        analyticsModuleParam,
        eventModuleParam,
        netModuleParam,
        locationBuilderModuleParam,
        dataDogLoggerModuleParam,
        useCasesModuleParam,
        applicationParam);
    // Runs after initialize on every construction. Keep this order, because swapping the two
    // changes which providers are already assigned when the second step runs.
    initialize2(
        applicationModuleParam,
        analyticsModuleParam,
        eventModuleParam,
        netModuleParam,
        locationBuilderModuleParam,
        dataDogLoggerModuleParam,
        useCasesModuleParam,
        applicationParam);
  }

  /**
   * Returns a fresh Builder on each call. Nothing is cached, so two calls never share partially
   * set module state.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }
}
