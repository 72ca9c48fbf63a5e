/*
 * Declares the emergency-passport operations: clear operations that send an edited user-info
 * request and stream the update and refreshed info, contact validation from form text, and checks
 * that run a callback based on empty medical text or tab position.
 */
package au.com.elbetra.domain.usecases.emergency

import au.com.elbetra.domain.models.Contact
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import io.reactivex.Flowable

interface PassportEmergencyInfoUseCase {
    fun setRequest(updateRequest: UserInfoUpdateRequest)

    fun clearMedicalInfo(userInfoUpdateRequest: UserInfoUpdateRequest): Flowable<ApiResponse>

    //region Secondary contact validate and updated
    fun clearSecondaryContact(userInfoUpdateRequest: UserInfoUpdateRequest): Flowable<ApiResponse>

    /**
     * Returns null or a Contact built from the form text; see the implementation for how
     * placeholder text is handled.
     */
    fun validateContact(nameContact: String, phoneContact: String, alpha2: String?): Contact?
    //endregion

    fun isEmptyMedicalInformation(information: String?, isEmpty: () -> Unit, isNotEmpty: () -> Unit)

    fun checkedFlagsBeforeSelectedAnotherOptionOnMainTab(position: Int, callAction: () -> Unit)

    fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position: Int, callAction: () -> Unit)
}
