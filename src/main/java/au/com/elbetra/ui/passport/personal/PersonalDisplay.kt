/*
 * Display contract for showing a nullable User, data or network errors, and showing or hiding a
 * save button.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.domain.models.User

interface PersonalDisplay {
    fun showUpdatedData(user: User?)
    fun showDataErrors(error: String)
    fun showNetworkErrors()
    fun hideSaveButton()
    fun showSaveButton()
}
