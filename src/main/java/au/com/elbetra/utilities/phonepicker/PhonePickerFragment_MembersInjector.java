/*
 * Fills the injected fields of a PhonePickerFragment after the platform has created it. The
 * constructor or create keeps two providers. Each injectMembers call reads both again: it hands
 * DaggerFragment its androidInjector, then writes the view model factory. injectViewModelFactory
 * sets that one field by itself for callers that already hold a factory.
 */
package au.com.elbetra.utilities.phonepicker;

import au.com.elbetra.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing PhonePickerFragment by assigning the fields directly,
 * so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class PhonePickerFragment_MembersInjector implements MembersInjector<PhonePickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PhonePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhonePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhonePickerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhonePickerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If viewModelFactoryProvider.get() throws, androidInjector is already assigned but
    // viewModelFactory keeps whatever it held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhonePickerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
