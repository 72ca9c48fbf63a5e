/*
 * Fills the injectable fields of an EmergencyProgressActivity that the platform has already
 * created. The injector keeps two providers. injectMembers pulls one value from each and writes
 * the inherited androidInjector through the DaggerAppCompatActivity helper, then the activity's
 * own viewModelFactory. injectViewModelFactory can also be called alone on an instance.
 */
package au.com.elbetra.ui.evacuation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing EmergencyProgressActivity by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerAppCompatActivity is set first.
 */
public final class EmergencyProgressActivity_MembersInjector implements MembersInjector<EmergencyProgressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyProgressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyProgressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyProgressActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyProgressActivity instance) {
    // This is the activity helper, not the fragment helper used by the fragment injectors, because
    // the inherited field lives on DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmergencyProgressActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value; calling injectMembers again replaces the factory with a new
    // one from the provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
