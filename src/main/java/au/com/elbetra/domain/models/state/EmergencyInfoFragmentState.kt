/*
 * Sealed set of four states: two objects carry no data, and two data classes carry a string or a
 * user info update request.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.models.UserInfoUpdateRequest

sealed class EmergencyInfoFragmentState {
    data class ClearButtonClicked(val value: String) : EmergencyInfoFragmentState()
    object ShowSaveButton : EmergencyInfoFragmentState()
    object HideSaveButton : EmergencyInfoFragmentState()
    data class SaveButtonClicked(val userInfoUpdateRequest: UserInfoUpdateRequest) : EmergencyInfoFragmentState()
}
