/*
 * Chooses the call-to-action button state for a permit screen and passes permit fetch, update,
 * done-marking and response-saving calls to the repository, each with a bearer header built from
 * the session token. It keeps mutable state between calls: the current permit, the local team
 * member list, the form responses keyed by input id, and a list of flags from mandatory-field
 * checks. setPermitInfo must run before anything that reads permitInfo, and a non-empty member
 * list must be set before the requester branches of mapPermitStateForCta or
 * buildUpdatePermitRequest, because both are lateinit. Run checkForEmptyMandatoryFields after
 * recording responses so that the button mapping sees the current result.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.ComponentSaveResponsesRequest
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.SavePermitResponse
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PermitCtaContextualUseCaseBase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.filterByMandatoryField
import au.com.elbetra.utilities.filterMandatoryFieldsById
import au.com.elbetra.utilities.haveSomeElements

import io.reactivex.Single

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

class PermitCtaContextualUseCaseImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: DataRepository
) : PermitCtaContextualUseCaseBase<SavePermitResponse, ApiResponse, PermitInfoResponse, ApiResponse>(), PermitCtaContextualUseCase {
    /**
     * Lateinit, so any read before setPermitInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var permitInfo: PermitInfo
    /**
     * Stays uninitialized until setListOfMembers gets a non-empty list or clearListOfMembersInCta
     * runs, because setListOfMembers ignores null and empty input.
     */
    private lateinit var listOfMembers: List<RequesteeUser>
    /**
     * Holds at most one entry per form_input_id as long as entries are added only through
     * setComponentTypeForm.
     */
    private var componentTypeFormList: MutableList<ComponentTypeForm> = mutableListOf()
    /**
     * Filled by checkForEmptyMandatoryFields: a passing check resets it to a single false, and a
     * failing check appends true. Any true left in it marks the permit as having unanswered
     * mandatory fields.
     */
    private val checkForEmptyResponsesList: MutableList<Boolean> = mutableListOf()
    private var contentTypeState: PermitContentTypeState? = null

    /**
     * Computed on every read by asking the repository about the session user and site, so it is
     * never cached between button mappings.
     */
    private val isManager: Boolean
        get() {
            val userId = sessionManager.userId.toLong()
            return repository.hasManagerPermission(userId, sessionManager.siteId.toLong())
        }

    /**
     * The branches are tested from top to bottom and the first match wins. A requester in Request
     * state sees send-to-team when local members are not yet saved on the permit, and
     * obtain-approval otherwise. Either button is enabled only when both dates are set and no
     * mandatory field is empty. Other users and other states fall through to done, approve/reject
     * or closure buttons, and anything unmatched hides the button.
     */
    override fun mapPermitStateForCta(permitInfo: PermitInfo): CtaContextualButtonFragmentState {
        // The requester id is compared with the session user id converted to Int.
        val isMeTheRequester = permitInfo.requester_user.id == sessionManager.userId.toInt()
        return when {
            permitInfo.state == PermitState.Request && isMeTheRequester -> {
                // True as soon as at least one requestee has FinishedRequest, not only when all of
                // them do. That case selects the warning variant of send-to-team.
                if (checkIfAllWorkersHaveBeenMarkedAsDone(permitInfo, PermitDoneState.FinishedRequest)) {
                    when {
                        hasUnSavedTeamMembers(listOfMembers, permitInfo) -> {
                            if (hasPermitStartDateTimeAndEndDateTime(permitInfo) && !hasEmptyMandatoryFieldsInputFields()) {
                                CtaContextualButtonFragmentState.ShowSendToTeamButtonWithWarningMessage
                            } else {
                                CtaContextualButtonFragmentState.ShowSendToTeamDisableButton
                            }
                        }

                        else -> {
                            if (hasPermitStartDateTimeAndEndDateTime(permitInfo) && !hasEmptyMandatoryFieldsInputFields()) {
                                CtaContextualButtonFragmentState.ShowObtainApprovalButton
                            } else {
                                CtaContextualButtonFragmentState.ShowObtainApprovalDisableButton
                            }
                        }
                    }
                } else {
                    when {
                        hasUnSavedTeamMembers(listOfMembers, permitInfo) -> {
                            if (hasPermitStartDateTimeAndEndDateTime(permitInfo) && !hasEmptyMandatoryFieldsInputFields()) {
                                CtaContextualButtonFragmentState.ShowSendToTeamButton
                            } else {
                                CtaContextualButtonFragmentState.ShowSendToTeamDisableButton
                            }
                        }

                        else -> {
                            if (hasPermitStartDateTimeAndEndDateTime(permitInfo) && !hasEmptyMandatoryFieldsInputFields()) {
                                CtaContextualButtonFragmentState.ShowObtainApprovalButton
                            } else {
                                CtaContextualButtonFragmentState.ShowObtainApprovalDisableButton
                            }
                        }
                    }
                }
            }

            // Reached by a non-requester in Request state who has not marked FinishedRequest and
            // has no empty mandatory fields.
            permitInfo.state == PermitState.Request && !isPermitInDoneFinishedRequestState() && !hasEmptyMandatoryFieldsInputFields() -> {
                CtaContextualButtonFragmentState.ShowDoneInRequestButton
            }

            permitInfo.state == PermitState.PendingApproval && isManager && !isPermitInDoneFinishedRequestState() -> {
                CtaContextualButtonFragmentState.ShowApproveRejectButton
            }

            permitInfo.state == PermitState.PendingApproval && !isPermitInDoneFinishedRequestState() -> {
                CtaContextualButtonFragmentState.ShowApproveRejectDisableButton
            }

            // Example: InProgress, current user is requester, one of three requestees has
            // FinishedWork, no empty fields, so this shows the send-for-closure button. With no
            // FinishedWork it shows the disabled variant below. With empty fields both branches
            // fail, and so does the done branch, which ends in HideCtaButton.
            permitInfo.state == PermitState.InProgress && isMeTheRequester && checkIfAllWorkersHaveBeenMarkedAsDone(permitInfo, PermitDoneState.FinishedWork) && !hasEmptyMandatoryFieldsInputFields() -> {
                CtaContextualButtonFragmentState.ShowSendForClosureButton
            }

            permitInfo.state == PermitState.InProgress && isMeTheRequester && !checkIfAllWorkersHaveBeenMarkedAsDone(
                permitInfo,
                PermitDoneState.FinishedWork
            ) && !hasEmptyMandatoryFieldsInputFields() -> {
                CtaContextualButtonFragmentState.ShowSendForClosureDisableButton
            }

            // Lets a non-requester mark done once the start date has passed and they have not yet
            // recorded FinishedWork.
            permitInfo.state == PermitState.InProgress && isPermitStartDateBeforeNow(permitInfo) && !isPermitInDoneFinishedWorkState() && !hasEmptyMandatoryFieldsInputFields() -> {
                CtaContextualButtonFragmentState.ShowDoneInProgressButton
            }

            permitInfo.state == PermitState.PendingClosure && isManager && !hasEmptyMandatoryFieldsInputFields() -> {
                CtaContextualButtonFragmentState.ShowApproveRejectClosureButton
            }

            else -> {
                CtaContextualButtonFragmentState.HideCtaButton
            }
        }
    }

    /**
     * The caller's flag must be true, both dates present and mandatory fields filled, or the send
     * button stays disabled.
     */
    override fun mapForNewPermitStateForCta(value: Boolean, permitInfo: PermitInfo): CtaContextualButtonFragmentState {
        return if (value && permitInfo.start_date != null && permitInfo.end_date != null && !hasEmptyMandatoryFieldsInputFields()) {
            CtaContextualButtonFragmentState.ShowSendToTeamButton
        } else {
            CtaContextualButtonFragmentState.ShowSendToTeamDisableButton
        }
    }

    /**
     * A null start_date gives false. A non-null value is parsed with Joda's ISO parser, which
     * throws on text it cannot parse.
     */
    private fun isPermitStartDateBeforeNow(permitInfo: PermitInfo): Boolean {
        return permitInfo.start_date?.let {
            val jodaTime = ISODateTimeFormat.dateTimeParser().parseDateTime(permitInfo.start_date)
            jodaTime.isBeforeNow
        } ?: false
    }

    private fun hasPermitStartDateTimeAndEndDateTime(permitInfo: PermitInfo): Boolean {
        return permitInfo.start_date != null && permitInfo.end_date != null
    }

    /**
     * Looks up the session user among requestees. If the user is absent, the result is false.
     */
    private fun isPermitInDoneFinishedWorkState(): Boolean {
        return permitInfo.requestee_users.find {
            it.id == sessionManager.userId.toInt()
        }?.let {
            it.status == PermitDoneState.FinishedWork
        } ?: false
    }

    private fun isPermitInDoneFinishedRequestState(): Boolean {
        return permitInfo.requestee_users.find {
            it.id == sessionManager.userId.toInt()
        }?.let {
            it.status == PermitDoneState.FinishedRequest
        } ?: false
    }

    /**
     * Returns true only when the permit has no saved requestees and the local list is non-empty.
     * Example: local [A, B] with permit [] gives true, while local [A, B] with permit [A] gives
     * false. Comparison uses element equality and order.
     */
    private fun hasUnSavedTeamMembers(listOfMembers: List<RequesteeUser>, permitInfo: PermitInfo): Boolean {
        if (listOfMembers.isNotEmpty() || permitInfo.requestee_users.isNotEmpty()) {
            val doesTeamListAreEqual = permitInfo.requestee_users.size == listOfMembers.size &&
                    permitInfo.requestee_users.toTypedArray().contentEquals(listOfMembers.toTypedArray())
            if (!doesTeamListAreEqual && permitInfo.requestee_users.isEmpty() && listOfMembers.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Trace: any true flag gives true. For [false], find returns null and all{} is false, so the
     * result is false. For an empty list in Request state, the negated part is true and all{} on
     * empty is true, so the result is true. An empty list in any other state gives false.
     */
    private fun hasEmptyMandatoryFieldsInputFields(): Boolean {
        return when {
            checkForEmptyResponsesList.find { it } == true -> {
                true
            }
            else -> {
                !(checkForEmptyResponsesList.isEmpty() && permitInfo.state != PermitState.Request) && checkForEmptyResponsesList.all { it }
            }
        }
    }

    override fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse> {
        return getPermitInfoAsync(permitId)
    }

    override fun updateCurrentPermitAsync(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<ApiResponse> {
        return updatePermitAsync(updatePermitRequest, permitId)
    }

    override fun savePermitContentComponentsAsync(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String
    ): Single<ApiResponse> {
        return savePermitComponentTypeResponseAsync(componentSaveResponsesRequest, permitId)
    }

    /**
     * Only Request or PendingApproval permits that are not rejected send members and dates. Every
     * other case sends just the state string, with null lists and dates. The state sent is the
     * permit's current state as mapped below.
     */
    override fun buildUpdatePermitRequest(permitInfo: PermitInfo, isRejectedPermit: Boolean): UpdatePermitInfoRequest {
        return if ((permitInfo.state == PermitState.Request || permitInfo.state == PermitState.PendingApproval) && !isRejectedPermit) {
            val members = permitInfo.state.mapPermitStateToString()
            val teamMembers = listOfMembers.map { it.id }
            val startDate = permitInfo.start_date
            val endDate = permitInfo.end_date
            // Member ids come from the local list, not from permit.requestee_users, so unsaved
            // team changes are included.
            UpdatePermitInfoRequest(state = members, requestee_users = teamMembers, start_date = startDate, end_date = endDate)
        } else {
            UpdatePermitInfoRequest(permitInfo.state.mapPermitStateToString(), null, null, null)
        }
    }

    /**
     * Any state not listed, including suspended itself, maps to "suspended".
     */
    private fun PermitState.mapPermitStateToString(): String {
        return when (this) {
            PermitState.Request -> "request"
            PermitState.PendingApproval -> "pending_approval"
            PermitState.InProgress -> "in_progress"
            PermitState.PendingClosure -> "pending_closure"
            PermitState.Closed -> "closed"
            PermitState.RequesterCancelled -> "requester_cancelled"
            PermitState.ApproverCancelled -> "approver_cancelled"
            else -> "suspended"
        }
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        this.permitInfo = permitInfo
    }

    override fun retrievePermitInfo(): PermitInfo {
        return permitInfo
    }

    /**
     * Null or empty input leaves the previous list unchanged, so this cannot clear members. Use
     * clearListOfMembersInCta for that.
     */
    override fun setListOfMembers(listOfTeamMembers: List<RequesteeUser>?) {
        if (!listOfTeamMembers.isNullOrEmpty()) {
            listOfMembers = listOfTeamMembers
        }
    }

    override fun setPermitChecksContentTypeState(permitContentTypeState: PermitContentTypeState) {
        contentTypeState = permitContentTypeState
    }

    override fun retrieveListOfMembers(): List<RequesteeUser> {
        // Stores the de-duplicated list back, so duplicates are dropped for later reads as well.
        listOfMembers = listOfMembers.distinct()
        return listOfMembers
    }

    override fun markCurrentPermitAsDoneAsync(doneState: String): Single<ApiResponse> {
        val userId = sessionManager.userId
        return markPermitAsDoneAsync(userId, doneState)
    }

    /**
     * Also initializes the lateinit list, which makes later reads safe.
     */
    override fun clearListOfMembersInCta() {
        listOfMembers = mutableListOf()
    }

    override fun clearListOfComponents() {
        componentTypeFormList.clear()
    }

    /**
     * Upsert by form_input_id. Example: an existing entry for id 7 gets its value replaced in
     * place, while an unseen id 9 is appended.
     */
    override fun setComponentTypeForm(componentTypeForm: ComponentTypeForm) {
        componentTypeFormList.find {
            it.form_input_id == componentTypeForm.form_input_id
        }?.also {
            it.value = componentTypeForm.value
        } ?: componentTypeFormList.add(componentTypeForm)
    }

    override fun getComponentTypeFormList(): List<ComponentTypeForm> {
        return componentTypeFormList.distinct()
    }

    /**
     * Sends the stored list itself, after any in-place value updates.
     */
    override fun buildComponentTypeRespondRequest(): ComponentSaveResponsesRequest {
        return ComponentSaveResponsesRequest(responses = componentTypeFormList)
    }

    /**
     * Builds the mandatory item list for the current state. It keeps those items that the
     * extension matches against recorded responses and compares the result with the full list,
     * element by element and in order. A full match resets the flags to [false]. Otherwise true is
     * appended, so earlier failures stay recorded until a later check passes.
     */
    override fun checkForEmptyMandatoryFields() {
        val permitFilteredByMandatoryFieldsList = getPermitFilteredByMandatoryFieldsList()
        val mandatoryFilterById = permitFilteredByMandatoryFieldsList.filterMandatoryFieldsById(componentTypeFormList)
        val containSameElementsNoOrder = mandatoryFilterById.toTypedArray().contentEquals(permitFilteredByMandatoryFieldsList.toTypedArray())

        when {
            containSameElementsNoOrder -> {
                checkForEmptyResponsesList.clear()
                checkForEmptyResponsesList.add(false)
            }

            else -> {
                checkForEmptyResponsesList.add(true)
            }
        }

        // When nothing is mandatory, the flags are always reset to [false], whatever the
        // comparison above gave.
        if (permitFilteredByMandatoryFieldsList.isEmpty()) {
            checkForEmptyResponsesList.clear()
            checkForEmptyResponsesList.add(false)
        }
    }

    override fun hasPermitsAndContentTypeSameResponses(): Boolean {
        // Both lists are de-duplicated by equality before the overlap test.
        val permitsContentChecksListFilteredByName = getPermitFilteredByMandatoryFieldsList().distinct()
        val filteredComponentTypeFormList = componentTypeFormList.distinct()
        return filteredComponentTypeFormList.haveSomeElements(permitsContentChecksListFilteredByName)
    }

    /**
     * Merges the mandatory checks for the current state with the mandatory tasks, then keeps only
     * checkbox, text_input and photo items. States other than Request, InProgress and
     * PendingClosure contribute tasks only.
     */
    private fun getPermitFilteredByMandatoryFieldsList(): List<ContentTypeItem> {
        val permitsFilteredByType = when(permitInfo.state) {
            PermitState.Request -> permitInfo.request_checks.filterByMandatoryField()

            PermitState.InProgress -> permitInfo.in_progress_checks.filterByMandatoryField()

            PermitState.PendingClosure -> permitInfo.pending_closure_checks.filterByMandatoryField()

            else -> { mutableListOf<ContentTypeItem>() }
        } as MutableList<ContentTypeItem>

        // Mandatory tasks are added in every state, so this mutates the list produced above.
        permitsFilteredByType.addAll(permitInfo.tasks.filterByMandatoryField())

        val addedContentList = permitsFilteredByType.filter {
            it.type == "checkbox" || it.type == "text_input" || it.type == "photo"
        }

        return addedContentList
    }

    /**
     * The result is true when at least one requestee has the given status. An empty requestee list
     * gives false.
     */
    private fun checkIfAllWorkersHaveBeenMarkedAsDone(
        permitInfo: PermitInfo,
        permitDoneState: PermitDoneState,
    ): Boolean {
        val workerWhoAreInDoneStatus = permitInfo.requestee_users.filter {
            it.status == permitDoneState
        }

        return workerWhoAreInDoneStatus.isNotEmpty()
    }

    override fun buildUpdatePermitAsyncCall(
        updatePermitRequest: UpdatePermitInfoRequest,
        permitId: String,
    ): Single<ApiResponse> {
        // The header is "bearer " followed by the raw session token. The other call builders use
        // the same format.
        val token = "bearer ${sessionManager.token}"
        return repository.updatePermit(updatePermitRequest, permitId, token)
    }

    override fun buildGetPermitInfoAsyncCall(permitId: String): Single<PermitInfoResponse> {
        val token = "bearer ${sessionManager.token}"
        return repository.getPermitInfo(permitId, token)
    }

    override fun buildMarkPermitAsDoneAsyncCall(
        userId: String,
        status: String,
    ): Single<ApiResponse> {
        // Takes the id from the stored permit, not from a parameter, so setPermitInfo must have
        // run first.
        val permitId = permitInfo.id.toString()
        val token = "bearer ${sessionManager.token}"
        return repository.setTeamMemberStatus(
            permitId = permitId,
            userId = userId,
            status = status,
            authHeader = token,
        )
    }

    override fun buildSavePermitComponentTypeResponseCall(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String,
    ): Single<ApiResponse> {
        val token = "bearer ${sessionManager.token}"
        return repository.saveResponses(componentSaveResponsesRequest, permitId, token)
    }
}
