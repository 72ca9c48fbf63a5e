/*
 * Carries out passport sharing through the data repository. An address is checked against the
 * platform email pattern and wrapped as the only recipient of a request. That request is sent with
 * the current user id and the session token. The result is delivered on the main thread.
 */
package au.com.elbetra.domain.usecases.sharepassport

import android.util.Patterns

import au.com.elbetra.domain.models.SharePassportRequest
import au.com.elbetra.domain.models.SharePassportResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SharePassportUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager,
        private val userService: UserService
) : SharePassportUseCase {
    override fun isValidEmailAddress(email: String): Boolean {
        // matches() needs the whole text to fit the pattern, so an address with surrounding spaces
        // fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun buildShareRequest(email: String): SharePassportRequest {
        return SharePassportRequest(arrayListOf(email))
    }

    override fun sharePassport(sharePassportRequest: SharePassportRequest): Single<SharePassportResponse> {
        return repository.sharePassport(sharePassportRequest, userService.currentUserId.toString(), "bearer " + sessionManager.token).observeOn(
                AndroidSchedulers.mainThread())
    }

}
