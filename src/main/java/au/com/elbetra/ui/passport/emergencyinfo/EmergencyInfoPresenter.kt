/*
 * Declares what the view layer can ask of the presenter: loading and saving user data, contact
 * checks, tab-switch checks, badge counts and save-button state. inject supplies the display that
 * results are reported to.
 */
package au.com.elbetra.ui.passport.emergencyinfo

import au.com.elbetra.domain.models.Contact
import au.com.elbetra.models.UserInfoUpdateRequest

interface EmergencyInfoPresenter {
    fun showUpdatedEmergencyInfo()
    fun inject(emergencyInfoDisplay: EmergencyInfoDisplay)
    /**
     * Returns either a Contact built from the name, phone and alpha2 values, or null.
     */
    fun validateContact(
        nameContact: String,
        phoneContact: String,
        alpha2: String
    ): Contact?

    fun checkedFlagsBeforeSelectedAnotherOptionOnMainTab(
        position: Int,
        callAction: () -> Unit
    )

    fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(
        position: Int,
        callAction: () -> Unit
    )
    fun updateBadgeNotificationNumber(counter: Int?)
    fun showSaveButton()
    fun hideSaveButton()
    fun updateEmergencyInfoData(userInfoUpdateRequest: UserInfoUpdateRequest)
    fun clearButtonClicked(value:String)
    fun observeStates()
    fun isMedicalInfoEmpty(
        information:String?,
        isEmpty: () -> Unit,
        isNotEmpty: () -> Unit)

}
