/*
 * Validates phone numbers locally by pattern and length, and remotely through the data repository
 * using the session user's email. The response helpers map the returned status to a pass flag and
 * to a message for the user.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.text.Regex

class PhoneValidationUseCaseImpl @Inject constructor(
    private val dataRepository: DataRepository,
    private val sessionManager: SessionManager
) : PhoneValidationUseCase {

    /**
     * The session's current user must hold an email string; otherwise the !! cast throws before
     * any request is made.
     */
    override fun validatePhoneNumber(alpha2: String, raw: String): Single<ApiResponse> {
        return dataRepository.validatePhoneNumber(
            alpha2 = alpha2,
            raw = raw,
            email = sessionManager.currentUser["email"]!! as String,
            auth = "YOUR_API_AUTH_KEY"
        ).observeOn(AndroidSchedulers.mainThread())
    }

    override fun validatePhoneFormat(number: String): Boolean {
        // An optional leading + followed by 4 to 15 digits: "+61412345678" passes, while "0412
        // 345" fails on the space.
        return Regex("^[+]?[0-9]{4,15}$").matches(number)
    }

    override fun validatePhoneLength(number: String): Boolean {
        // Counts characters, not digits, so a + counts toward the 4 to 15 limit; "+123" has length
        // 4 and passes.
        return number.length in 4..15
    }

    override fun getErrorMessage(apiResponse: ApiResponse): String {
        // Only "unauthentic" and "unauthorised" get specific messages; any other status, success
        // included, gets the generic text.
        return when (apiResponse.status) {
            "unauthentic" -> "unauthentic user info"
            "unauthorised" -> "unauthorised user info"
            else -> "An unexpected error occurred.\nPlease try again."
        }
    }

    override fun isValidResponse(apiResponse: ApiResponse): Boolean {
        return when (apiResponse.status) {
            "success" -> true
            else -> false
        }
    }
}
