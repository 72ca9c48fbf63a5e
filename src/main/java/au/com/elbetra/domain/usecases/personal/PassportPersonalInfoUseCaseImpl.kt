/*
 * Implements the personal-info rules with a repository, a session manager and a user service.
 * setRequest stores an update request. The update builder then chains that update with a fresh
 * fetch into one Flowable, so the screen gets the update result followed by the reloaded info.
 * Both builders read the current user id and token when they are built, and they prefix the token
 * with "bearer ". The remaining methods are pure label mappings or lambda dispatch. The exception
 * is the tab checks, which read the editing flag from the session.
 */
package au.com.elbetra.domain.usecases.personal

import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PassportPersonalBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Flowable
import io.reactivex.Single

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

class PassportPersonalInfoUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val userService: UserService,
) :
    PassportPersonalBaseUseCase<UserInfoResponse, ApiResponse>(), PassportPersonalInfoUseCase {
    /**
     * Must be set through setRequest before buildUpdateAndGetPersonalInfoAsyncCall runs; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var updateRequest: UserInfoUpdateRequest

    override fun getErrorMessage(userInfoResponse: UserInfoResponse): String {
        // Any status not listed, including unknown server codes, falls through to the generic
        // retry message.
        return when (userInfoResponse.status) {
            "unauthorised" -> "unauthorised user info"
            "unauthentic" -> "unauthentic user info"
            "bad_input" -> "bad user input"
            else -> "An unexpected error occurred.\nPlease try again."
        }
    }

    /**
     * Adds the update-only codes bad_phone_number and no_passport to the codes shared with the
     * fetch overload.
     */
    override fun getErrorMessage(updateUserInfoResponse: UpdateInfoResponse): String {
        return when (updateUserInfoResponse.status) {
            "bad_phone_number" -> "bad phone number"
            "unauthorised" -> "unauthorised user info"
            "no_passport" -> "user has not passport"
            "unauthentic" -> "unauthentic user info"
            "bad_input" -> "bad user input"
            else -> "An unexpected error occurred.\nPlease try again."
        }
    }

    override fun setRequest(updateRequest: UserInfoUpdateRequest) {
        this.updateRequest = updateRequest
    }

    /**
     * Single.concat subscribes to the fetch only after the update succeeds, so the stream emits
     * the update response and then the refreshed info. If the update fails, the stream errors
     * without fetching. The id and token are read once, when this method runs, not at
     * subscription.
     */
    override fun buildUpdateAndGetPersonalInfoAsyncCall(): Flowable<ApiResponse> =
        Single.concat(
            repository.updatePersonalInfo(
                updateRequest,
                userService.currentUserId.toString(),
                "bearer " + sessionManager.getToken()
            ),
            repository.getPersonalInfo(
                userService.currentUserId.toString(),
                "bearer " + sessionManager.getToken()
            )
        )

    /**
     * Fetches only; the emitted UserInfoResponse is what getErrorMessage(UserInfoResponse) reads.
     */
    override fun buildGetPersonalInfoAsyncCall(): Single<UserInfoResponse> {
        return repository.getPersonalInfo(
            userService.currentUserId.toString(),
            "bearer " + sessionManager.getToken()
        )
    }

    override fun convertDateFormat(selectedDate: String): String? {
        // SimpleDateFormat is lenient by default, so "06-03-2021" gives "06 Mar 2021" and an
        // out-of-range "32-01-2021" rolls over to "01 Feb 2021" instead of failing. Month names
        // follow the default locale.
        val incomingFormat = SimpleDateFormat("dd-MM-yyyy")
        return try {
            val date = incomingFormat.parse(selectedDate)
            SimpleDateFormat("dd MMM yyyy").format(date)
        } catch (e: ParseException) {
            // Only unparseable text becomes null; the caller must handle the null result.
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses Date.toString()-style text, e.g. "Sat Mar 06 23:30:00 GMT 2021". Output uses the
     * device time zone, so that day can print as "07 Mar 2021". Only null input and ParseException
     * become null.
     */
    override fun convertDateFormatResponse(selectedDate: String?): String? {
        val incomingFormat =
            SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy")
        return try {
            val date = incomingFormat.parse(selectedDate ?: return null)
            SimpleDateFormat("dd MMM yyyy").format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    override fun createPhoneNumberToBeUpdated(phoneText: String?, alpha2: String?): PhoneNumber =
        PhoneNumber().apply {
            // A null country code falls back to "AU", but a null phone text is kept as is.
            this.alpha2 = alpha2 ?: "AU"
            number = phoneText
        }

    override fun validSpinnerSelection(userValue: Boolean?, isValid: () -> Unit, isInValid: () -> Unit) {
        // Only null counts as unselected; false is a valid answer, so a "No" choice still calls
        // isValid.
        if (userValue != null) isValid.invoke() else isInValid.invoke()
    }

    override fun validateEmptyAndNotProvidedValues(
        value: String,
        valid: () -> Unit,
        empty: () -> Unit,
    ) {
        // Checks length only, so "  " is treated as provided.
        if (value.isNotEmpty()) valid.invoke() else empty.invoke()
    }

    override fun validateEmptyAndNotProvidedValuesForMandatoryFields(value: String, valid: () -> Unit) {
        if (value.isNotEmpty()) valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForGender(value: String, valid: () -> Unit) {
        // The match is exact and case-sensitive: "not provided" or an empty string still calls
        // valid.
        if (value != "Not provided") valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForApprentice(value: String, valid: () -> Unit) {
        if (value != "Not provided") valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForIndigenous(value: String, valid: () -> Unit) {
        if (value != "Not provided") valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForConstructionExperience(
        value: String,
        valid: () -> Unit,
    ) {
        if (value != "Not provided") valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForNativeSpeaker(value: String, valid: () -> Unit) {
        if (value != "Not provided") valid.invoke()
    }

    override fun validateNotProvidedValuesOnSpinnerForInterpreterRequired(
        value: String,
        valid: () -> Unit,
    ) {
        if (value != "Not provided") valid.invoke()
    }

    /**
     * Exact match only, so "Not Indigenous" and any other label give false; this inverts
     * convertIndigenousStatusToString.
     */
    override fun validateIndigenousStatus(option: String) = option == "Indigenous"

    override fun validateApprenticeStatus(option: String) = option == "Apprentice"

    /**
     * Only the exact text "Yes" is true, so "yes", "No" and "" are all false.
     */
    override fun convertConfirmationToBoolean(value: String): Boolean {
        return when (value) {
            "Yes" -> true
            else -> false
        }
    }

    override fun validateGender(gender: String, valid: () -> Unit, invalid: () -> Unit) {
        // Any non-empty label, even "Not provided", counts as valid here.
        if (gender.isNotEmpty()) valid.invoke() else invalid.invoke()
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(
        position: Int,
        callAction: () -> Unit,
    ) {
        // Position 1 is the personal-info tab here. For example, selecting position 0 while
        // editing calls callAction, while reselecting 1 does nothing.
        if (position != 1) {
            if (sessionManager.getEditingInPersonalInfoPassport()) {
                callAction.invoke()
            }
        }
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(
        position: Int,
        callAction: () -> Unit,
    ) {
        // In this activity the personal-info tab sits at position 2.
        if (position != 2) {
            if (sessionManager.getEditingInPersonalInfoPassport()) {
                callAction.invoke()
            }
        }
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(
        position: Int,
        callAction: () -> Unit,
    ) {
        // On the passport tab strip, personal info is position 0.
        if (position != 0) {
            if (sessionManager.getEditingInPersonalInfoPassport()) {
                callAction.invoke()
            }
        }
    }

    /**
     * Round-trips with validateApprenticeStatus: true gives "Apprentice", which parses back to
     * true.
     */
    override fun convertApprenticeToString(status: Boolean): String =
        if (status) "Apprentice" else "Not Apprentice"

    /**
     * "Yes" and "No" match what convertConfirmationToBoolean expects, so these labels parse back
     * to the same boolean.
     */
    override fun convertHasExperienceToString(status: Boolean): String =
        if (status) "Yes" else "No"

    override fun convertIndigenousStatusToString(status: Boolean): String =
        if (status) "Indigenous" else "Not Indigenous"

    override fun convertNativeEnglishToString(status: Boolean): String =
        if (status) "Yes" else "No"

    override fun convertNeedsInterpreterToString(status: Boolean): String =
        if (status) "Yes" else "No"


}
