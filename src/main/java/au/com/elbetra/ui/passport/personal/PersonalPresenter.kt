/*
 * Declares what the personal-details screen needs from its presenter: tab-change guards, badge and
 * save-button control, loading and updating user info, spinner validation, and conversion between
 * yes/no spinner text and Booleans. Most validators report their result through callbacks rather
 * than a return value. The display is handed over through inject rather than a constructor.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.models.UserInfoUpdateRequest

interface PersonalPresenter {
    fun inject(personalDisplay: PersonalDisplay)
	/**
	 * Each tab guard takes the target position and a callAction lambda. Whether or when callAction
	 * runs is left to implementations.
	 */
	fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(position: Int, callAction: () -> Unit)
	fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position: Int, callAction: () -> Unit)
	fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(position: Int, callAction: () -> Unit)
	fun updateBadgeNotificationNumber(counter: Int?)
	fun observeStates()
	fun updatePersonalInfoData(userInfoUpdateRequest: UserInfoUpdateRequest)
	fun showUpdatedPersonalInfo()
	/**
	 * Only a valid callback is given, so a failing value triggers no callback at all.
	 */
	fun validateEmptyAndNotProvidedValuesForMandatoryFields(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForGender(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForIndigenous(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForInterpreterRequired(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForNativeEnglishSpeaker(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForApprentice(value: String, valid: () -> Unit)
	fun validateNotProvidedValuesOnSpinnerForConstructionExperience(value: String, valid: () -> Unit)
	/**
	 * The extra empty callback lets callers tell an empty value apart from a valid one.
	 */
	fun validateEmptyAndNotProvidedValues(
        value: String,
        valid: () -> Unit,
        empty: () -> Unit
    )
	/**
	 * UpdateGenderAction passes the gender spinner's selected text here.
	 */
	fun validateGender(gender: String, valid: () -> Unit, invalid: () -> Unit)
	fun validateIndigenousStatus(option: String): Boolean
	fun convertConfirmationToBoolean(value: String): Boolean
	fun convertIndigenousStatusToString(status: Boolean): String
	fun convertApprenticeToString(status: Boolean): String
	fun convertHasExperienceToString(status: Boolean): String
	fun convertNativeEnglishToString(status: Boolean): String
	fun convertNeedsInterpreterToString(status: Boolean): String
	/**
	 * alpha2 is nullable, so a PhoneNumber must still be returned when alpha2 is null.
	 */
	fun createPhoneNumberToBeUpdated(
        phoneText: String,
        alpha2: String?
    ): PhoneNumber

	fun convertDateFormat(selectedDate: String?): String?
	fun convertDateFormatResponse(selectedDate: String): String?
	fun validSpinnerSelection(userValue: Boolean?, isValid: () -> Unit, isInValid: () -> Unit)
	fun validateApprenticeStatus(option: String): Boolean
	fun clearButtonClicked(value: String)
	fun showSaveButton()
	fun hideSaveButton()
}
