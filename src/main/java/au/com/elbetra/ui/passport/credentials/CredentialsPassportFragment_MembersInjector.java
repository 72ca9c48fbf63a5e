/*
 * Completes an already constructed CredentialsPassportFragment. injectMembers reads the Android
 * injector, view-model factory and feature-flags manager from providers, in that order, and writes
 * each into the fragment. Before that call nothing is resolved, since the constructor and create
 * only store the providers. The two static inject methods each set one field and can be used on
 * their own with ready values.
 */
package au.com.elbetra.ui.passport.credentials;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.FeatureFlagsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and featureFlagsManager into an existing CredentialsPassportFragment by
 * assigning the fields directly, so they must stay non-private and non-final. The androidInjector
 * field inherited from DaggerFragment is set first.
 */
public final class CredentialsPassportFragment_MembersInjector implements MembersInjector<CredentialsPassportFragment> {
  /**
   * Its value is handed to DaggerFragment_MembersInjector instead of to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  public CredentialsPassportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and behaves the same as calling
   * the constructor.
   */
  public static MembersInjector<CredentialsPassportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    return new CredentialsPassportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureFlagsManagerProvider);
  }

  @Override
  public void injectMembers(CredentialsPassportFragment instance) {
    // Repeating injectMembers asks every provider again and overwrites the fields. If one get()
    // throws, fields assigned before it stay assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
  }

  public static void injectViewModelFactory(CredentialsPassportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No null check is made, so passing null leaves the fragment's featureFlagsManager null.
   */
  public static void injectFeatureFlagsManager(CredentialsPassportFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }
}
