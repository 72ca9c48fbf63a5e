/*
 * Submits a registration built from details already stored in the session and delivers the
 * response on the Android main thread. Earlier registration steps must fill the session's current
 * user and registration details before registration() is called.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.UserRegistrationRequest
import au.com.elbetra.domain.models.UserRegistrationResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class UserRegisterUseCaseImpl @Inject constructor(
    private val dataRepository: DataRepository,
    private val sessionManager: SessionManager
) : UserRegisterUseCase {
    override fun registration(): Single<UserRegistrationResponse> {
        return dataRepository.userRegistration(
            buildRequest()
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every field except email is read with !!, so a missing password, first_name, last_name,
     * phone_number, alpha2 or company entry throws, while a missing email is sent as null. The
     * company entry fills company_name, the verification token is always null and diagnostics are
     * always off.
     */
    private fun buildRequest(): UserRegistrationRequest {
        return UserRegistrationRequest(
            email = sessionManager.currentUser["email"] as String?,
            email_verification_token = null,
            password = sessionManager.registrationDetails["password"]!! as String,
            first_name = sessionManager.currentUser["first_name"]!! as String,
            last_name = sessionManager.currentUser["last_name"]!! as String,
            phone_number = sessionManager.currentUser["phone_number"]!! as String,
            alpha2 = sessionManager.registrationDetails["alpha2"]!! as String,
            company_name = sessionManager.currentUser["company"]!! as String,
            diagnostics_enable = false
        )
    }
}
