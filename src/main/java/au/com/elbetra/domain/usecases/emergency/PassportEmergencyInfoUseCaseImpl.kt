/*
 * Implements the emergency-passport use case on PassportEmergencyBaseUseCase by supplying the
 * repository calls it builds: a fetch of the current user's personal info, and an update followed
 * by a re-fetch. Both calls authorize with the session token and the current user id. The clear
 * methods store an edited request and then start updateAndGetPersonalInfoAsync, so the stored
 * request must be set before the update builder runs. The remaining methods are synchronous
 * helpers for form text and tab changes.
 */
package au.com.elbetra.domain.usecases.emergency

import au.com.elbetra.domain.models.Contact
import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PassportEmergencyBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class PassportEmergencyInfoUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager,
        private val userService: UserService):  PassportEmergencyBaseUseCase<UserInfoResponse, ApiResponse>(), PassportEmergencyInfoUseCase {

    /**
     * Read by buildUpdateAndGetPersonalInfoAsyncCall; as a lateinit it throws
     * UninitializedPropertyAccessException if read before setRequest or a clear method assigns it.
     */
    private lateinit var updateRequest: UserInfoUpdateRequest

    override fun setRequest(updateRequest: UserInfoUpdateRequest) {
        this.updateRequest = updateRequest
    }

    override fun buildGetPersonalInfoAsyncCall(): Single<UserInfoResponse> =
            repository.getPersonalInfo(userService.currentUserId.toString(), "bearer " + sessionManager.token)

    /**
     * Single.concat subscribes to the fetch only after the update succeeds, so the Flowable emits
     * the update response first and then the refreshed info; an update error ends the stream
     * without fetching.
     */
    override fun buildUpdateAndGetPersonalInfoAsyncCall(): Flowable<ApiResponse> = Single.concat(repository.updatePersonalInfo(updateRequest, userService.currentUserId.toString(), "bearer " + sessionManager.token), repository.getPersonalInfo(userService.currentUserId.toString(), "bearer " + sessionManager.token))

    /**
     * Example: name "Not provided", phone "123", alpha2 null gives a Contact named "" with number
     * "123" and alpha2 "AU". Two empty strings are not the placeholder, so they yield a non-null
     * Contact with nothing set.
     */
    override fun validateContact(nameContact: String, phoneContact: String, alpha2: String?): Contact? {
        val contact = Contact()
        val number = PhoneNumber()

        // "Not provided" is the placeholder text for a missing value
        if ((nameContact == "Not provided") && (phoneContact == "Not provided")) return null

        if (nameContact != "Not provided"  && nameContact.isNotEmpty()) contact.name = nameContact

        if (phoneContact != "Not provided" && phoneContact.isNotEmpty()) {
            number.number = phoneContact
            if (alpha2 != null) number.alpha2 = alpha2 else number.alpha2 = "AU"
            contact.phone_number = number

            // A phone number without a usable name still gets an empty, non-null name.
            if (contact.name == null) contact.name = ""
        }

        return contact
    }

    override fun isEmptyMedicalInformation(information: String?, isEmpty: () -> Unit, isNotEmpty: () -> Unit) {
        if (information == null || information.isEmpty()) isEmpty() else isNotEmpty()
    }

    /**
     * Position 2 never triggers the callback; any other position does so only while the session
     * flag editingInEmergencyPassport is set.
     */
    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTab(position: Int, callAction: () -> Unit) {
        if (position == 2) return

        if (sessionManager.editingInEmergencyPassport) {
            callAction()
        }
    }

    /**
     * Same rule as the main tab, but here position 1 is the one skipped.
     */
    override fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position: Int, callAction: () -> Unit) {
        if(position == 1) return

        if (sessionManager.editingInEmergencyPassport) {
            callAction()
        }
    }

    override fun clearMedicalInfo(userInfoUpdateRequest: UserInfoUpdateRequest): Flowable<ApiResponse> {
        // The caller's request object is mutated rather than copied, and it stays stored as
        // updateRequest for later update calls.
        updateRequest = userInfoUpdateRequest
        updateRequest.medical_information = null

        return updateAndGetPersonalInfoAsync()
    }

    override fun clearSecondaryContact(userInfoUpdateRequest: UserInfoUpdateRequest): Flowable<ApiResponse> {
        updateRequest = userInfoUpdateRequest
        updateRequest.secondary_contact = null

        return updateAndGetPersonalInfoAsync()
    }
}
