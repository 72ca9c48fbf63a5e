/*
 * Callbacks the picker view model uses to close or report errors.
 */
package au.com.elbetra.utilities.phonepicker

/**
 * Phone Picker View
 */
interface PhonePickerView {

    fun goBack()

    fun showDataError(errorMessage: String)

    fun showValidationError()
}
