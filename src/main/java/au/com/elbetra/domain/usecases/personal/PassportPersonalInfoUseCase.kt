/*
 * Declares the personal-info rules for the passport flow. They turn server status codes into
 * messages, reformat dates, map spinner labels to and from booleans, and decide when a tab change
 * needs action. Most checks return nothing and call whichever lambda matches the outcome, so the
 * caller's UI reaction sits in the lambdas. setRequest stores the update request that a later
 * update call sends.
 */
package au.com.elbetra.domain.usecases.personal

import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest

interface PassportPersonalInfoUseCase {

    /**
     * Maps the status of a fetch response to a message; the overload below handles update
     * responses.
     */
    fun getErrorMessage(userInfoResponse: UserInfoResponse): String
    fun getErrorMessage(updateUserInfoResponse: UpdateInfoResponse): String
    /**
     * Takes non-null input, while the response variant accepts null, since server dates may be
     * absent.
     */
    fun convertDateFormat(selectedDate: String): String?
    fun convertDateFormatResponse(selectedDate: String?): String?
    fun setRequest(updateRequest: UserInfoUpdateRequest)
    /**
     * Calls exactly one of the two lambdas, depending on whether a value was picked at all.
     */
    fun validSpinnerSelection(userValue: Boolean?, isValid: () -> Unit, isInValid: () -> Unit)
    fun validateEmptyAndNotProvidedValues(value: String, valid: () -> Unit, empty: () -> Unit)
    /**
     * Unlike the variant above, there is no callback for the empty case, so nothing happens then.
     */
    fun validateEmptyAndNotProvidedValuesForMandatoryFields(value: String, valid: () -> Unit)
    fun createPhoneNumberToBeUpdated(phoneText: String?, alpha2: String?): PhoneNumber
    fun validateNotProvidedValuesOnSpinnerForGender(value: String, valid: () -> Unit)
    fun validateNotProvidedValuesOnSpinnerForApprentice(value: String, valid: () -> Unit)
    fun validateNotProvidedValuesOnSpinnerForIndigenous(value: String, valid: () -> Unit)
    fun validateNotProvidedValuesOnSpinnerForConstructionExperience(value: String, valid: () -> Unit)
    fun validateNotProvidedValuesOnSpinnerForNativeSpeaker(value: String, valid: () -> Unit)
    fun validateNotProvidedValuesOnSpinnerForInterpreterRequired(value: String, valid: () -> Unit)
    fun validateIndigenousStatus(option: String): Boolean
    fun validateApprenticeStatus(option: String): Boolean
    fun convertConfirmationToBoolean(value: String): Boolean
    fun validateGender(gender: String, valid: () -> Unit, invalid: () -> Unit)
    fun convertApprenticeToString(status: Boolean): String
    fun convertHasExperienceToString(status: Boolean): String
    fun convertIndigenousStatusToString(status: Boolean): String
    fun convertNativeEnglishToString(status: Boolean): String
    fun convertNeedsInterpreterToString(status: Boolean): String
    /**
     * Each of the three tab checks takes the index of the tab being selected and calls callAction
     * only when leaving the personal-info tab while editing is flagged.
     */
    fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(
        position: Int,
        callAction: () -> Unit
    )

    fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(
        position: Int,
        callAction: () -> Unit
    )

    fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(
        position: Int,
        callAction: () -> Unit
    )


}
