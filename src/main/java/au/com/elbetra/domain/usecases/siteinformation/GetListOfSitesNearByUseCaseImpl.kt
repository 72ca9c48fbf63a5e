/*
 * Looks up nearby sites through the repository. It sends the current user id as text, the session
 * token with a "bearer " prefix, and the position and uncertainty unchanged. The response is
 * observed on the main thread, so subscribers run their handlers there.
 */
package au.com.elbetra.domain.usecases.siteinformation

import au.com.elbetra.domain.models.NearSitesResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class GetListOfSitesNearByUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager,
        private val userService: UserService

) : GetListOfSitesNearByUseCase{
    override fun getNearBySites(latitude: Float, longitude: Float, uncertainty: Float): Single<NearSitesResponse> {
        return repository.getNearBySites(
                userService.currentUserId.toString(),
                "bearer " + sessionManager.token,
                latitude,
                longitude,
                uncertainty
        ).observeOn(AndroidSchedulers.mainThread())
    }
}
