/*
 * Declares email checks: a remote verification call and a local format test.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.EmailVerificationResponse

import io.reactivex.Single

interface EmailValidationUseCase {
    fun validateEmail(email: String): Single<EmailVerificationResponse>
    fun isValidEmailAddress(email: String): Boolean
}
