package au.com.elbetra.ui.passport.emergencyinfo

import au.com.elbetra.domain.models.User

/**
 * View callbacks the presenter drives; the error text may be null.
 */
interface EmergencyInfoDisplay {
    fun showDataErrors(error: String?)
    fun showUpdatedData(user: User)
    fun showNetworkErrors()
    fun showSaveButton()
    fun hideSaveButton()
}
