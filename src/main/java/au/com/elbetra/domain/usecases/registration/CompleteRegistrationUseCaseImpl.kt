/*
 * Fetches a user's feature flags and personal info in parallel, then maps the passports flag and
 * the user's passport status to a ViewSelector. Both requests use the current user id and a bearer
 * token read from the session, and the combined result is delivered on the Android main thread. A
 * separate check turns the chosen selector into whether a passport button should be shown.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.FeatureFlag
import au.com.elbetra.domain.models.FeatureFlagsResponse
import au.com.elbetra.domain.models.User
import au.com.elbetra.domain.models.ViewSelector
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class CompleteRegistrationUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val user: UserService
) : CompleteRegistrationUseCase {
    /**
     * Single.zip calls the combiner only after both requests succeed; if either fails, the
     * returned Single fails and no selector is produced.
     */
    override fun validateFirstTimeUser(): Single<ViewSelector> {
        return Single.zip(
            repository.getFeatureFlags(user.currentUserId.toString(), "bearer ${sessionManager.token}"),
            repository.getPersonalInfo(user.currentUserId.toString(), "bearer ${sessionManager.token}"),
            BiFunction { featureFlagResponse: FeatureFlagsResponse,
              userInfoResponse: UserInfoResponse ->
                validateFeatureFlagAndPassportFlag(featureFlagResponse.user_feature_flags, userInfoResponse.user)
            }
        ).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Each branch returns, so only the first flag named passports decides the result: passports on
     * with has_passport true gives PassportFragmentCreator, on with false gives
     * IntroPassportFragmentCreator, and off gives CredentialsFragmentCreator. has_passport is read
     * with !! only when the flag is on, so it must be non-null in that case.
     */
    private fun validateFeatureFlagAndPassportFlag(listOfFlags: List<FeatureFlag>, user: User): ViewSelector {
        for (flag in listOfFlags) {
            if (flag.feature_flag_name.contentEquals("passports") && flag.value && user.has_passport!!) {
                return ViewSelector.PassportFragmentCreator
            }

            if (flag.feature_flag_name.contentEquals("passports") && !flag.value) {
                return ViewSelector.CredentialsFragmentCreator
            }

            if (flag.feature_flag_name.contentEquals("passports") && flag.value && !user.has_passport!!) {
                return ViewSelector.IntroPassportFragmentCreator
            }
        }
        //means the user does not enable passport feature flag
        return ViewSelector.CredentialsFragmentCreator
    }

    /**
     * Only IntroPassportFragmentCreator yields true; PassportFragmentCreator and every other
     * selector yield false.
     */
    override fun validateIfShowPassportButton(viewSelector: ViewSelector): Boolean {
        return when (viewSelector) {
            is ViewSelector.IntroPassportFragmentCreator -> true
            is ViewSelector.PassportFragmentCreator -> false
            else -> false
        }
    }


}
