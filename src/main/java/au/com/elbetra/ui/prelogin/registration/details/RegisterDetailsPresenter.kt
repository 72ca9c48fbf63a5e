/*
 * Presenter contract for the details step: a yes-or-no format check for each field, and
 * validateEmail, which can report only through the injected display.
 */
package au.com.elbetra.ui.prelogin.registration.details

interface RegisterDetailsPresenter {
    fun inject(registerDetailsDisplay: RegisterDetailsDisplay)
    fun validateEmail(email: String, firstName: String, lastName: String)
    fun validateEmailFormat(email: String): Boolean
    fun validateFirstNameFormat(firstName: String): Boolean
    fun validateLastNameFormat(lastName: String): Boolean
}
