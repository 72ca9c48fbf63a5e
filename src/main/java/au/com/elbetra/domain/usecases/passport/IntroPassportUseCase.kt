/*
 * Declares the passport intro steps: loading the current user's info, picking the fragment from a
 * nullable passport flag, mapping an update status to a message, and creating the passport.
 */
package au.com.elbetra.domain.usecases.passport

import androidx.fragment.app.Fragment

import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UserInfoResponse

import io.reactivex.Single

interface IntroPassportUseCase {

    fun validateFirstTimeUser(): Single<UserInfoResponse>

    fun validateFragment(hasUserPassport: Boolean?): Fragment

    fun getErrorMessage(userInfoResponse: UpdateInfoResponse): String

    fun createPassport(): Single<UpdateInfoResponse>
}
