/*
 * Builds the request for the signed-in user's personal info. It passes the current user id from
 * UserService as a string and an authorization value made of "bearer " followed by the
 * SessionManager token.
 */
package au.com.elbetra.domain.usecases.menu

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.MenuBaseUseCase
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import javax.inject.Inject

class MenuUseCase @Inject constructor(
        private val repository: DataRepository,
        private val userService: UserService,
        private val sessionManager: SessionManager
) : MenuBaseUseCase<UserInfoResponse>() {

    override fun buildGetPersonalInfoAsyncCall(): Single<UserInfoResponse> {
        // The id and token are read each time this method runs, so a token changed since the last
        // call is used in the new Single.
        return repository.getPersonalInfo(
                userService.getCurrentUserId().toString(),
                "bearer ".plus(sessionManager.getToken())
        )
    }
}
