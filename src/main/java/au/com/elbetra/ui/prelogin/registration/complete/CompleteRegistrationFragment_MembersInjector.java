/*
 * Sets the injected fields of a CompleteRegistrationFragment that the fragment manager has already
 * constructed. injectMembers resolves the two stored providers at call time and writes
 * androidInjector, then viewModelFactory. dagger.android calls it from DaggerFragment.onAttach, so
 * viewModelFactory is unset before the fragment is attached.
 */
package au.com.elbetra.ui.prelogin.registration.complete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing CompleteRegistrationFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class CompleteRegistrationFragment_MembersInjector implements MembersInjector<CompleteRegistrationFragment> {
  /**
   * Supplies the androidInjector field that DaggerFragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CompleteRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompleteRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Same as the public constructor; the providers are only stored.
    return new CompleteRegistrationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompleteRegistrationFragment instance) {
    // Both providers are asked again on each call; a throw from the first leaves viewModelFactory
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * An unchecked field write, usable without an injector instance.
   */
  public static void injectViewModelFactory(CompleteRegistrationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
