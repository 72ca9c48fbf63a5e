/*
 * Completes an already constructed ConnectionDetailsFragment by pulling three values from
 * providers inside injectMembers. These are the Android injector for the DaggerFragment base, the
 * view-model factory and the feature-flags manager. The constructor and create only keep the
 * providers, so building the injector resolves nothing. Each static inject method writes one field
 * and can be called alone by code holding the value.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.FeatureFlagsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and featureFlagsManager into an existing ConnectionDetailsFragment by
 * assigning the fields directly, so they must stay non-private and non-final. The androidInjector
 * field inherited from DaggerFragment is set first.
 */
public final class ConnectionDetailsFragment_MembersInjector implements MembersInjector<ConnectionDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  /**
   * Providers are stored without null checks. A null one fails with a NullPointerException only
   * when injectMembers calls its get().
   */
  public ConnectionDetailsFragment_MembersInjector(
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
  public static MembersInjector<ConnectionDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider) {
    return new ConnectionDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureFlagsManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionDetailsFragment instance) {
    // Each provider is asked once per call, so calling again replaces all three fields. An
    // exception from a later get() leaves earlier fields already set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
  }

  public static void injectViewModelFactory(ConnectionDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment, so a null argument is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureFlagsManager(ConnectionDetailsFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }
}
