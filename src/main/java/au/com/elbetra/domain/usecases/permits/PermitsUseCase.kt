/*
 * Declares the operations behind the permit list and permit details screens. These cover fetching
 * the current permits and one permit's details, sending updates, and holding the selected permit
 * and its details. They also turn that data into a sorted list, a short description, a document
 * and screen states. The fetch and update calls return RxJava Singles, and each Single delivers
 * exactly one response or one error.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.PermitResponse
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.Document
import io.reactivex.Single

interface PermitsUseCase {
    fun retrieveCurrentPermitsAsync(): Single<PermitResponse>
    fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse>
    fun updateCurrentPermitAsync(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<ApiResponse>
    fun retrievePermit(): Permit
    /**
     * Declared nullable, unlike retrievePermit, so callers must handle a null result.
     */
    fun getPermitInfo(): PermitInfo?

    fun setPermit(permit: Permit)
    fun setPermitInfo(permitInfo: PermitInfo)

    fun sortPermitListByIdDescending(permits: List<Permit>): List<Permit>

    fun buildSmallPermitInfoDescription(permitInfo: PermitInfo) : String
    fun buildPermitDocument(): Document

    fun mapPermitInfoToToolbarState(permitInfo: PermitInfo): PermitDetailsFragmentState
    fun mapPermitInfoToPermitDetailsState(): PermitDetailsFragmentState

    fun mapPermitStateTitle(state: PermitState): String
}
