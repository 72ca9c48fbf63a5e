/*
 * Declares the call that submits a new user's registration and returns the response.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.UserRegistrationResponse

import io.reactivex.Single

interface UserRegisterUseCase {
    fun registration(): Single<UserRegistrationResponse>
}
