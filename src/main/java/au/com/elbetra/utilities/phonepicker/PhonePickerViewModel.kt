/*
 * Checks connectivity, then asks the phone validation use case about a country code and number,
 * and reports the outcome to a PhonePickerView bound through inject. Results are observed on the
 * main thread, and subscriptions are kept in a CompositeDisposable that is released in onCleared.
 */
package au.com.elbetra.utilities.phonepicker

import androidx.lifecycle.ViewModel

import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl
import au.com.elbetra.models.ApiResponse

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * View Model
 */
class PhonePickerViewModel @Inject constructor(
        private val phoneValidationUseCaseImpl: PhoneValidationUseCaseImpl,
        private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl
) : ViewModel() {

    /**
     * Set by inject; every callback dereferences it with !!, so inject must run before
     * validatePhoneNumber.
     */
    private var phonePickerView: PhonePickerView? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Send a number off for validation
     */
    fun validatePhoneNumber(alpha2: String, number: String) {
        // Each call adds another subscription; all of them are disposed together in onCleared.
        disposables.add(
            internetConnectionUseCaseImpl.isInternetConnected()
                .flatMap { isInternetConnected ->
                    if (isInternetConnected) {
                        phoneValidationUseCaseImpl.validatePhoneNumber(alpha2, number)
                    } else {
                        // When offline, the error is reported here, before observeOn. The Unit
                        // emitted next is not an ApiResponse, so the subscriber ignores it.
                        phonePickerView!!.showValidationError()
                        Single.just(Unit)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response is ApiResponse) {
                            // A valid response closes the picker through goBack; otherwise the use
                            // case's error message is shown.
                            if (phoneValidationUseCaseImpl.isValidResponse(response)) {
                                phonePickerView!!.goBack()
                            } else {
                                phonePickerView!!.showDataError(phoneValidationUseCaseImpl.getErrorMessage(response))
                            }
                        }
                    },
                    {
                        // Any error from the connectivity check or the validation call lands here.
                        phonePickerView!!.showValidationError()
                    }
                )
        )
    }

    /**
     * Bind the [PhonePickerView] interface
     */
    fun inject(phonePickerView: PhonePickerView) {
        this.phonePickerView = phonePickerView
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending results from calling back into the view once the view model is
        // cleared.
        disposables.dispose()
    }
}
