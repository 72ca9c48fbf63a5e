/*
 * Fills the injectable fields of an EmergencyInitialFragment that was created elsewhere; it does
 * not create the fragment. create or the constructor stores two providers. injectMembers pulls one
 * value from each and writes them in a fixed order: first through the shared DaggerFragment
 * helper, then through injectViewModelFactory. The static inject method can also set its one field
 * by itself.
 */
package au.com.elbetra.ui.evacuation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing EmergencyInitialFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class EmergencyInitialFragment_MembersInjector implements MembersInjector<EmergencyInitialFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyInitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyInitialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyInitialFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyInitialFragment instance) {
    // The inherited field is filled before the fragment's own field. Each call takes a fresh value
    // from the provider rather than reusing an earlier one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmergencyInitialFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no check, so whatever value is passed, null included, is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
