/*
 * Fills the four injectable fields of a CredentialUpdateFragment from Dagger providers. The
 * constructor or create only stores the providers. injectMembers pulls one value from each and
 * writes them in turn: first the Android injector kept by the DaggerFragment base class, then the
 * view model factory, the session manager and the feature flags manager. The static inject methods
 * each set a single field directly, so a caller holding a value can fill that field alone without
 * a provider.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.FeatureFlagsManager;
import au.com.elbetra.utilities.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CredentialUpdateFragment_MembersInjector implements MembersInjector<CredentialUpdateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  public CredentialUpdateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    // Only the providers are kept, so nothing is resolved until injectMembers runs. Building the
    // injector therefore costs nothing, even if a binding is expensive to produce.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  public static MembersInjector<CredentialUpdateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    return new CredentialUpdateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionManagerProvider, featureFlagsManagerProvider);
  }

  @Override
  public void injectMembers(CredentialUpdateFragment instance) {
    // The base class's injector goes in before this fragment's own fields. The three later calls
    // write separate fields and read none of them, so their relative order does not matter here.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
  }

  public static void injectViewModelFactory(CredentialUpdateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(CredentialUpdateFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFeatureFlagsManager(CredentialUpdateFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    // This is the one field this fragment gets beyond those of the creation form fragment. The
    // fragment's featureFlagsManager field must stay reachable from this package, because it is
    // assigned without a setter.
    instance.featureFlagsManager = featureFlagsManager;
  }
}
