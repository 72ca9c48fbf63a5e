/*
 * Runs the passport intro flow against the data repository. Each network call uses the current
 * user id as a string and the session token prefixed with "bearer ". Both network calls return
 * Singles observed on the Android main thread, so subscribers can update views directly. A caller
 * can load user info, choose a fragment from its passport flag, and create a passport by sending
 * an update that sets has_passport true. A failed update's status can then be turned into a
 * display message.
 */
package au.com.elbetra.domain.usecases.passport

import androidx.fragment.app.Fragment

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.ui.passport.PassportFragment
import au.com.elbetra.ui.passport.intro.IntroPassportFragment
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class IntroPassportUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val userService: UserService
) : IntroPassportUseCase {

    override fun validateFirstTimeUser(): Single<UserInfoResponse> =
        repository.getPersonalInfo(
            userService.currentUserId.toString(), "bearer ${sessionManager.token}"
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * A null flag falls to the else branch and shows PassportFragment, so only an explicit false
     * shows IntroPassportFragment.
     */
    override fun validateFragment(hasUserPassport: Boolean?): Fragment {
        return when (hasUserPassport) {
            true -> PassportFragment()
            false -> IntroPassportFragment()
            else -> PassportFragment()
        }
    }

    override fun getErrorMessage(
        userInfoResponse: UpdateInfoResponse
    ): String {
        // Any status other than the three listed gets the generic retry message.
        return when (userInfoResponse.status) {
            "unauthorised" -> "unauthorised user info"
            "unauthentic" -> "unauthentic user info"
            "bad_input" -> "bad user input"
            else -> "An unexpected error occurred.\nPlease try again."
        }
    }

    override fun createPassport(): Single<UpdateInfoResponse> {
        val request =  buildUserInfoRequest()
        return repository.updatePersonalInfo(request, userService.currentUserId.toString(), "bearer ${sessionManager.token}")
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request sets has_passport and nothing else; other fields keep their constructor
     * defaults.
     */
    private fun buildUserInfoRequest(): UserInfoUpdateRequest {
        val request = UserInfoUpdateRequest()
        request.has_passport = true
        return request
    }
}
