/*
 * Checks email addresses in two ways: a local pattern match, and a remote verification request
 * sent through the data repository with a fixed authentication value. The remote result is
 * observed on the Android main thread, so subscribers can update views directly.
 */
package au.com.elbetra.domain.usecases.registration

import android.util.Patterns

import au.com.elbetra.domain.models.EmailVerificationRequest
import au.com.elbetra.domain.models.EmailVerificationResponse
import au.com.elbetra.domain.repository.DataRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class EmailValidationUseCaseImpl @Inject constructor(
    private val dataRepository: DataRepository
) : EmailValidationUseCase {
    override fun validateEmail(email: String): Single<EmailVerificationResponse> {
        return dataRepository.validateEmail(
            buildRequest(email = email)
        ).observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildRequest(email: String): EmailVerificationRequest {
        return EmailVerificationRequest().apply {
            this.authentication = "YOUR_API_AUTH_KEY"
            this.email = email
        }
    }

    override fun isValidEmailAddress(email: String): Boolean {
        // Uses Android's built-in email pattern; matches() requires the whole string to fit, so
        // leading or trailing spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
