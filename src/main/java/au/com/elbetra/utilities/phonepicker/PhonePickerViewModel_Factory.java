/*
 * Supplies PhonePickerViewModel instances from a phone-validation use case and an
 * internet-connection use case. create wraps the two providers in this factory. get() takes one
 * value from each provider and passes them to newInstance, which calls the view model's
 * constructor. Code that already holds both use cases can call newInstance directly and skip the
 * providers.
 */
package au.com.elbetra.utilities.phonepicker;

import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhonePickerViewModel from 2 providers. Every get() asks each provider again and constructs
 * a new instance; scoping, if any, is left to the caller.
 */
public final class PhonePickerViewModel_Factory implements Factory<PhonePickerViewModel> {
  private final Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider;

  private final Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider;

  public PhonePickerViewModel_Factory(
      Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    this.phoneValidationUseCaseImplProvider = phoneValidationUseCaseImplProvider;
    this.internetConnectionUseCaseImplProvider = internetConnectionUseCaseImplProvider;
  }

  @Override
  public PhonePickerViewModel get() {
    // Argument order matches the PhonePickerViewModel constructor: validation first, connectivity
    // second.
    return newInstance(phoneValidationUseCaseImplProvider.get(), internetConnectionUseCaseImplProvider.get());
  }

  public static PhonePickerViewModel_Factory create(
      Provider<PhoneValidationUseCaseImpl> phoneValidationUseCaseImplProvider,
      Provider<CheckForInternetConnectionUseCaseImpl> internetConnectionUseCaseImplProvider) {
    return new PhonePickerViewModel_Factory(phoneValidationUseCaseImplProvider, internetConnectionUseCaseImplProvider);
  }

  public static PhonePickerViewModel newInstance(
      PhoneValidationUseCaseImpl phoneValidationUseCaseImpl,
      CheckForInternetConnectionUseCaseImpl internetConnectionUseCaseImpl) {
    return new PhonePickerViewModel(phoneValidationUseCaseImpl, internetConnectionUseCaseImpl);
  }
}
