/*
 * Fills the injectable fields of a CredentialTypesFragment from three Dagger providers. The
 * constructor or create only stores the providers. injectMembers takes one value from each: first
 * the Android injector kept by the DaggerFragment base class, then the view model factory and the
 * feature flags manager. Unlike the two other fragment injectors, it sets no session manager. The
 * static inject methods each write one field, so a single field can be filled without a provider.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.FeatureFlagsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CredentialTypesFragment_MembersInjector implements MembersInjector<CredentialTypesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  public CredentialTypesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  public static MembersInjector<CredentialTypesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    return new CredentialTypesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureFlagsManagerProvider);
  }

  @Override
  public void injectMembers(CredentialTypesFragment instance) {
    // Values are fetched on each injectMembers call rather than when the injector is built. The
    // base-class injector is set before the fragment's own fields.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
  }

  public static void injectViewModelFactory(CredentialTypesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureFlagsManager(CredentialTypesFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    // The field is written directly, so the fragment's featureFlagsManager must stay reachable
    // from this package.
    instance.featureFlagsManager = featureFlagsManager;
  }
}
