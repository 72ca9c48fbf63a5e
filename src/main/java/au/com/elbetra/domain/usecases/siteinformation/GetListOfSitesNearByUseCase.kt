/*
 * Declares looking up sites near a position and uncertainty, as one response.
 */
package au.com.elbetra.domain.usecases.siteinformation

import au.com.elbetra.domain.models.NearSitesResponse

import io.reactivex.Single

interface GetListOfSitesNearByUseCase {
    fun getNearBySites(latitude: Float, longitude: Float, uncertainty: Float): Single<NearSitesResponse>
}
