/*
 * Turns the current session (user, site, token) into authorised repository calls for the permit
 * list, a single permit's info and permit updates, and maps permit states to titles, descriptions
 * and fragment states. The public retrieve and update methods hand off to the inherited
 * getCurrentPermitsAsync, getPermitInfoAsync and updatePermitAsync, while the build…AsyncCall
 * overrides supply the repository Single for each request. The selected permit and its info are
 * kept in fields filled by setPermit and setPermitInfo. retrievePermit and
 * mapPermitInfoToPermitDetailsState read those fields directly, so the matching setter must run
 * first.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.PermitResponse
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PermitBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.Document
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

class PermitsUseCaseImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: DataRepository
) : PermitBaseUseCase<PermitResponse, PermitInfoResponse, ApiResponse>(), PermitsUseCase {

    /**
     * Reading either lateinit field before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permit: Permit
    private lateinit var permitInfo: PermitInfo
    /**
     * Recomputed on every read, so each check asks the repository again for the current session's
     * user and site.
     */
    private val isManager: Boolean
        get() = (repository.hasManagerPermission(sessionManager.userId.toLong(), sessionManager.siteId.toLong()))

    override fun buildPermitDocument(): Document {
        return Document().apply {
            state = String().empty()
            docType = "Permits"
        }
    }

    override fun sortPermitListByIdDescending(permits: List<Permit>): List<Permit> {
        // Example: ids 3, 7, 5 come back as 7, 5, 3, as a new list; the input list is left as it
        // was.
        return permits.sortedByDescending {
            it.id
        }
    }

    override fun mapPermitStateTitle(state: PermitState): String {
        return when (state) {
            PermitState.Request -> "Request"
            PermitState.PendingApproval -> "Pending Approval"
            // An in-progress permit is titled "Approved"; any state not listed here maps to the
            // empty() result.
            PermitState.InProgress -> "Approved"
            PermitState.PendingClosure -> "Closing"
            else -> String().empty()
        }
    }


    override fun buildSmallPermitInfoDescription(permitInfo: PermitInfo): String {
        return when (permitInfo.state) {
            // Only the Request wording leaves out the word "permit", e.g. "Hot Work 12 is being
            // drafted" versus "Hot Work permit 12 requires approval".
            PermitState.Request -> permitInfo.permit_template.name + " " + permitInfo.human_id + " is being drafted"
            PermitState.PendingApproval -> permitInfo.permit_template.name + " permit " + permitInfo.human_id + " requires approval"
            PermitState.InProgress -> permitInfo.permit_template.name + " permit " + permitInfo.human_id + " has been approved"
            PermitState.PendingClosure -> permitInfo.permit_template.name + " permit " + permitInfo.human_id + " is pending closure"
            else -> String().empty()
        }
    }

    override fun retrieveCurrentPermitsAsync(): Single<PermitResponse> {
        return getCurrentPermitsAsync()
    }

    override fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse> {
        return getPermitInfoAsync(permitId)
    }

    override fun updateCurrentPermitAsync(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<ApiResponse> {
        return updatePermitAsync(updatePermitRequest, permitId)
    }

    override fun getPermitInfo(): PermitInfo? {
        // The isInitialized check lets callers ask before any info is set and get null instead of
        // an exception.
        return if (::permitInfo.isInitialized) {
            permitInfo
        } else {
            null
        }
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        this.permitInfo = permitInfo
    }

    override fun setPermit(permit: Permit) {
        this.permit = permit
    }

    override fun retrievePermit(): Permit {
        return permit
    }

    override fun mapPermitInfoToToolbarState(permitInfo: PermitInfo): PermitDetailsFragmentState {
        // The requester test compares against the session user id as an Int, while isManager uses
        // it as a Long.
        val isRequester = permitInfo.requester_user.id == sessionManager.userId.toInt()
        // The first matching branch wins. Because && short-circuits, the manager lookup only runs
        // when the state, and for InProgress the start date, already match.
        return when {
            permitInfo.state == PermitState.Request && isRequester -> {
                (PermitDetailsFragmentState.ShowPermitToolbar)
            }
            permitInfo.state == PermitState.PendingApproval && isManager -> {
                (PermitDetailsFragmentState.ShowPermitToolbar)
            }
            // For InProgress, the toolbar appears only after the start date has passed, and only
            // for managers.
            permitInfo.state == PermitState.InProgress && isPermitStartDateBeforeNow(permitInfo) && isManager -> {
                (PermitDetailsFragmentState.ShowPermitToolbar)
            }
            else -> {
                (PermitDetailsFragmentState.HidePermitToolbar)
            }
        }
    }

    override fun buildGetCurrentPermitsAsyncCall(): Single<PermitResponse> {
        // The token is sent with a lowercase "bearer " prefix, and the same form is used for all
        // three requests.
        return repository.getCurrentPermits(
            siteId = sessionManager.siteId.toString(),
            authHeader = "bearer ${sessionManager.token}"
        )
    }

    override fun buildGetPermitInfoAsyncCall(permitId: String): Single<PermitInfoResponse> {
        return repository.getPermitInfo(
            permitId = permitId,
            authHeader = "bearer ${sessionManager.token}"
        )
    }

    private fun isPermitStartDateBeforeNow(permitInfo: PermitInfo): Boolean {
        // A null start date counts as not started. A string the ISO parser rejects throws
        // IllegalArgumentException here rather than returning false.
        permitInfo.start_date?.let {
            val time = ISODateTimeFormat.dateTimeParser().parseDateTime(it)
            return time.isBeforeNow
        }
        return false
    }

    override fun mapPermitInfoToPermitDetailsState(): PermitDetailsFragmentState {
        // Unlike getPermitInfo, this reads the field directly and throws if setPermitInfo was
        // never called. Only Request gets the in-request dialog; PendingClosure and all other
        // states fall to the in-progress one.
        return when (permitInfo.state) {
            PermitState.Request -> PermitDetailsFragmentState.ShowCancelAlertDialogInRequest
            else -> PermitDetailsFragmentState.ShowCancelAlertDialogInProgress
        }
    }

    override fun buildUpdatePermitAsyncCall(
        updatePermitRequest: UpdatePermitInfoRequest,
        permitId: String
    ): Single<ApiResponse> {
        return repository.updatePermit(updatePermitRequest, permitId, "bearer ${sessionManager.token}")
    }

}
