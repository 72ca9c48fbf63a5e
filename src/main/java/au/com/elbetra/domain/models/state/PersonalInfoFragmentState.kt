/*
 * Defines personal info screen states: the two save-button states are payload-free objects, while
 * the clear and save variants carry a value or a UserInfoUpdateRequest.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.models.UserInfoUpdateRequest

sealed class PersonalInfoFragmentState {
    data class ClearButtonClicked(val value: String) : PersonalInfoFragmentState()
    object ShowSaveButton : PersonalInfoFragmentState()
    object HideSaveButton : PersonalInfoFragmentState()
    data class SaveButtonClicked(val userInfoUpdateRequest: UserInfoUpdateRequest) :
        PersonalInfoFragmentState()

}
