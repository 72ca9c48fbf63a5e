/*
 * Decides, for a permit's checks tab, whether each of the three check sections (request,
 * in-progress, closing) is editable, read-only or greyed out. The decision rests on the permit's
 * state, its start date and the current user's role. A caller first stores the permit with
 * setPermitInfo; the section rules, emptiness checks and getPermitInfo then all read that stored
 * permit, so calling them earlier fails on the uninitialised lateinit field. mapComponentState
 * routes a PermitChecksState to one of the three section rules, and each rule tests the permit
 * state first and then the role, asking about the requester before the manager. The remaining
 * methods map check item type strings to content types, pick the latest response, and pass image
 * uploads and the user name through to the repository.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import org.joda.time.format.ISODateTimeFormat

/**
 * Each instance holds a single permit at a time; a later setPermitInfo replaces it for every
 * following call.
 */
class PermitsChecksTabUseCaseImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: DataRepository
) : PermitsChecksTabUseCase {

    /**
     * Unset until setPermitInfo runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permitInfo: PermitInfo

    private fun isManager(): Boolean {
        // Asks the repository whether the session user has manager permission on the session site,
        // with both ids converted to Long; in the section rules it is only reached after the
        // requester test has failed.
        return repository.hasManagerPermission(sessionManager.userId.toLong(), sessionManager.siteId.toLong())
    }

    private fun isRequester(): Boolean {
        // Compares the permit's requester id with the session user id converted to Int.
        return permitInfo.requester_user.id == sessionManager.userId.toInt()
    }

    private fun isPermitInRequestState(): Boolean {
        return permitInfo.state == PermitState.Request
    }

    private fun isPermitInPendingApprovalState(): Boolean {
        return permitInfo.state == PermitState.PendingApproval
    }

    private fun isPermitInApprovedState(): Boolean {
        // True only for PermitState.InProgress; the section rules pair it with the start date to
        // split InProgress permits into already started and not yet started.
        return permitInfo.state == PermitState.InProgress
    }

    private fun isPermitInClosingState(): Boolean {
        return permitInfo.state == PermitState.PendingClosure
    }

    private fun isPermitInClosedState(): Boolean {
        // Closed, Suspended and RequesterCancelled are grouped and handled by the same branch in
        // every section rule.
        return permitInfo.state == PermitState.Closed || permitInfo.state == PermitState.Suspended || permitInfo.state == PermitState.RequesterCancelled
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        this.permitInfo = permitInfo
    }

    override fun getPermitInfo(): PermitInfo {
        return permitInfo
    }

    override fun mapComponentState(checksState: PermitChecksState) = checkRulesForComponentState(checksState)

    override fun mapStringTypeToContentType(contentTypeItem: ContentTypeItem): PermitContentType {
        // Exact, case-sensitive match on the type string; any other value, for example "Photo"
        // with a capital letter, maps to EmptyType.
        return when(contentTypeItem.type) {
            "text_input" -> PermitContentType.TextInput
            "photo" -> PermitContentType.Photo
            "checkbox" -> PermitContentType.CheckBox
            "fixed_text" -> PermitContentType.PlainText
            else -> PermitContentType.EmptyType
        }
    }

    /**
     * Only a permit in Request state can be edited here. The requester gets ReadableAndEditable,
     * and any other user gets Readable once at least one requestee is marked FinishedRequest,
     * otherwise ReadableAndEditable. Every other state yields Readable for every role.
     */
    override fun getRequestChecksSectionState(): PermitContentTypeState {
        return if (isPermitInRequestState()) {
            if (isRequester()) {
                PermitContentTypeState.ReadableAndEditable
            } else {
                if (checkIfAllWorkersHaveBeenMarkedAsDone(permitInfo, PermitDoneState.FinishedRequest)) {
                    PermitContentTypeState.Readable
                } else {
                    PermitContentTypeState.ReadableAndEditable
                }
            }
        } else if (isPermitInPendingApprovalState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInApprovedState() && isStartDateBefore(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInApprovedState() && isStartDateAfter(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInClosingState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInClosedState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else {
            PermitContentTypeState.Readable
        }
    }

    /**
     * GreyedOut while the permit is in Request or PendingApproval. For an InProgress permit whose
     * start date is still in the future, the requester gets Readable and everyone else gets
     * ReadableAndEditable. Once the start has passed, and in the closing and closed states, the
     * result is Readable. An InProgress permit with no start date matches neither date branch and
     * lands in the final else, which is also Readable.
     */
    override fun getInProgressChecksSectionState(): PermitContentTypeState {
        return if (isPermitInRequestState()) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else {
                if (checkIfAllWorkersHaveBeenMarkedAsDone(permitInfo, PermitDoneState.FinishedRequest)) {
                    PermitContentTypeState.GreyedOut
                } else {
                    PermitContentTypeState.GreyedOut
                }
            }
        } else if (isPermitInPendingApprovalState()) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else if (isManager()) {
                PermitContentTypeState.GreyedOut
            } else {
                PermitContentTypeState.GreyedOut
            }
        } else if (isPermitInApprovedState() && isStartDateBefore(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInApprovedState() && isStartDateAfter(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.ReadableAndEditable
            } else {
                PermitContentTypeState.ReadableAndEditable
            }
        } else if (isPermitInClosingState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInClosedState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else {
            PermitContentTypeState.Readable
        }
    }

    /**
     * GreyedOut from Request through InProgress and in the final else. In PendingClosure only a
     * manager who is not the requester gets ReadableAndEditable; because isRequester is tested
     * first, a requester who also has manager permission gets Readable. Closed-group permits are
     * Readable for everyone.
     */
    override fun getClosingChecksSectionState(): PermitContentTypeState {
        return if (isPermitInRequestState()) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else if (isManager()) {
                PermitContentTypeState.GreyedOut
            } else {
                PermitContentTypeState.GreyedOut
            }
        } else if (isPermitInPendingApprovalState()) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else if (isManager()) {
                PermitContentTypeState.GreyedOut
            } else {
                PermitContentTypeState.GreyedOut
            }
        } else if (isPermitInApprovedState() && isStartDateBefore(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else if (isManager()) {
                PermitContentTypeState.GreyedOut
            } else {
                PermitContentTypeState.GreyedOut
            }
        } else if (isPermitInApprovedState() && isStartDateAfter(permitInfo.start_date)) {
            if (isRequester()) {
                PermitContentTypeState.GreyedOut
            } else if (isManager()) {
                PermitContentTypeState.GreyedOut
            } else {
                PermitContentTypeState.GreyedOut
            }
        } else if (isPermitInClosingState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.ReadableAndEditable
            } else {
                PermitContentTypeState.Readable
            }
        } else if (isPermitInClosedState()) {
            if (isRequester()) {
                PermitContentTypeState.Readable
            } else if (isManager()) {
                PermitContentTypeState.Readable
            } else {
                PermitContentTypeState.Readable
            }
        } else {
            PermitContentTypeState.GreyedOut
        }
    }

    /**
     * Runs exactly one of the two callbacks: values when the request checks list has items, empty
     * when it has none.
     */
    override fun checkForRequestChecksComponents(values: () -> Unit, empty: () -> Unit) {
        if (permitInfo.request_checks.isNotEmpty()) {
            values()
        } else {
            empty()
        }
    }

    override fun checkForInProgressChecksComponents(values: () -> Unit, empty: () -> Unit) {
        if (permitInfo.in_progress_checks.isNotEmpty()) {
            values()
        } else {
            empty()
        }
    }

    override fun checkForClosingChecksComponents(values: () -> Unit, empty: () -> Unit) {
        if (permitInfo.pending_closure_checks.isNotEmpty()) {
            values()
        } else {
            empty()
        }
    }

    /**
     * True only when all three check lists are empty; a single item in any of them makes it false.
     */
    override fun areComponentsEmpty(): Boolean {
        return permitInfo.request_checks.isEmpty() && permitInfo.in_progress_checks.isEmpty() && permitInfo.pending_closure_checks.isEmpty()
    }

    override fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses {
        // Sorts ascending by utc_date_time and takes the last entry, so the greatest timestamp
        // wins. Because sortedBy is stable, among equal timestamps the entry that comes later in
        // the input is returned. An empty list makes last() throw NoSuchElementException.
        return responses.sortedBy { it.utc_date_time }.last()
    }

    override fun uploadImages(file: File, fileName: String) : Single<UploadImageResponse> {
        // observeOn moves the downstream success and error callbacks onto the Android main thread;
        // the upload itself runs on whatever scheduler the repository's Single uses.
        return repository.uploadImages(file, fileName).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLocalFullDateName(): String {
        return repository.getLocalUserFullName()
    }

    private fun checkRulesForComponentState(checksState: PermitChecksState): PermitContentTypeState {
        // Any value other than RequestChecks and InProgressChecks falls through to the closing
        // section rules.
        return if (checksState == PermitChecksState.RequestChecks) {
           getRequestChecksSectionState()
        } else if (checksState == PermitChecksState.InProgressChecks) {
            getInProgressChecksSectionState()
        } else {
            getClosingChecksSectionState()
        }
    }

    private fun checkIfAllWorkersHaveBeenMarkedAsDone(permitInfo: PermitInfo, permitDoneState: PermitDoneState): Boolean {
        // Returns true when at least one requestee has the given status; an empty requestee list
        // gives false.
        return permitInfo.requestee_users.filter { it.status == permitDoneState }.isNotEmpty()
    }

    // A missing start date counts as neither before nor after now
    private fun isStartDateBefore(startDateTime: String?): Boolean {
        return if (startDateTime != null) {
            // dateTimeParser accepts ISO date or date-time text, and text it cannot parse throws
            // IllegalArgumentException. isBeforeNow compares against the current clock, so a start
            // date in the past returns true.
            ISODateTimeFormat.dateTimeParser().parseDateTime(startDateTime).isBeforeNow
        } else {
            false
        }
    }

    private fun isStartDateAfter(startDateTime: String?): Boolean {
        return if (startDateTime != null) {
            // A start equal to the current instant is neither before nor after now, so an
            // InProgress permit in that case falls to the final else branch of each section rule.
            ISODateTimeFormat.dateTimeParser().parseDateTime(startDateTime).isAfterNow
        } else {
            false
        }
    }
}
