/*
 * Lists what the presenter can report back: refreshed user data, an error message, a network
 * failure, and the save button's visibility.
 */
package au.com.elbetra.ui.passport.emergencyinfo

import au.com.elbetra.domain.models.User

/**
 * View callbacks the presenter drives.
 */
interface EmergencyInfoDisplay {
    fun showDataErrors(error: String)
    fun showUpdatedData(user: User?)
    fun showNetworkErrors()
    fun showSaveButton()
    fun hideSaveButton()
}
