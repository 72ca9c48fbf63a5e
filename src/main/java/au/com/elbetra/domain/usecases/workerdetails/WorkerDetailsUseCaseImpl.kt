/*
 * Implements the attendee-row rules by matching the model's string fields (inductionType,
 * inductionState, briefingStatus, timeOut) against fixed literals, so any value not listed falls
 * into an else branch. The induction and notes visibility checks also ask the repository whether
 * the session's user may access inductions at the session's site.
 * getFragmentAccordingToInductionState builds the next screen with its Bundle arguments, then
 * drops it for forced inductions. The two async builders pass the session's token, email and site
 * id to the repository's sign-on and sign-off calls.
 */
package au.com.elbetra.domain.usecases.workerdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.elbetra.R
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.attendees.WorkerNotes
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.base.WorkerDetailsBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.ui.attendanceregister.FormViewFragment
import au.com.elbetra.ui.attendanceregister.InductionOptionsFragment
import au.com.elbetra.ui.attendanceregister.InductionReviewFragment
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * The two build…AsyncCall methods below override members of WorkerDetailsBaseUseCase, which takes
 * ApiResponse for both type arguments.
 */
class WorkerDetailsUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService,
) : WorkerDetailsBaseUseCase<ApiResponse, ApiResponse>(), WorkerDetailsUseCase {

    companion object {
        /**
         * These Bundle keys are written in getFragmentAccordingToInductionState, and only
         * ATTENDEE_ID is public.
         */
        private const val ARG_ACTION = "action"
        const val ATTENDEE_ID = "attendeeId"
        private const val INDUCTION_ID = "inductionId"
    }

    override fun getInductionIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        when {
            attendanceChildAdapterModel.inductionType == "visitor" -> R.drawable.ic_visitor_green_24dp
            attendanceChildAdapterModel.inductionState == "pending" -> R.drawable.ic_review_red_24dp

            attendanceChildAdapterModel.inductionState == "required" || attendanceChildAdapterModel.inductionState == "rejected"
            -> R.drawable.ic_red_cross_24dp

            attendanceChildAdapterModel.inductionState == "acknowledged" -> R.drawable.ic_check_green_24

            !attendanceChildAdapterModel.needsToDoInduction -> R.drawable.ic_n_a

            else -> R.drawable.ic_red_cross_24dp
        }

    override fun getBriefingIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        when (attendanceChildAdapterModel.briefingStatus) {
            "acknowledged" -> R.drawable.ic_check_green_24

            "unacknowledged" -> R.drawable.ic_red_cross_24dp

            else -> R.drawable.ic_n_a
        }

    // The first note with a known importance decides the icon.
    override fun getWorkerNotesIconState(workerNotesList: List<WorkerNotes>?): Int {
        // A null list skips the loop, and notes with any other importance are passed over; if
        // nothing matches, the not-applicable icon is returned.
        workerNotesList?.forEach {
            when (it.importance) {
                "info" -> return R.drawable.ic_info

                "warning" -> return R.drawable.ic_warn

                "alert" -> return R.drawable.ic_danger
            }
        }
        return R.drawable.ic_n_a
    }

    /**
     * Null and empty lists both hide the cell with INVISIBLE, which keeps its layout space.
     */
    override fun getWorkerNotesCellState(workerNotesList: List<WorkerNotes>?): Int =
        if (workerNotesList == null || workerNotesList.isEmpty()) View.INVISIBLE else View.VISIBLE

    /**
     * A timeOut holding the text "null" counts as not yet signed off, so the button offers sign
     * off; any other value offers sign on.
     */
    override fun getSignButtonState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        if (attendanceChildAdapterModel.timeOut.equals("null")) R.string.sign_off else R.string.sign_on

    override fun getInductionCellState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        if (attendanceChildAdapterModel.needsToDoInduction) View.VISIBLE else View.INVISIBLE

    override fun getFragmentAccordingToInductionState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Fragment? {
        // The branches below fill args, and ATTENDEE_ID is added only when a fragment is returned.
        var fragment: Fragment? = null
        val args = Bundle()
        when (attendanceChildAdapterModel.inductionState) {
            // An unset state and "required" both open the options screen, and any other state
            // leaves fragment null.
            null -> {
                fragment = InductionOptionsFragment()
            }

            "pending" -> {
                // This event is sent before the forced check, so it fires even when the method
                // then returns null.
                analyticsEventDelegateService.managerAttendanceRegisterSiteInductionReviewed(
                    attendanceChildAdapterModel.userId
                )
                fragment = InductionReviewFragment()
            }

            "acknowledged" -> {
                fragment = FormViewFragment()

                // The action key is set only for these two types; other types open the form view
                // with no action argument.
                if (attendanceChildAdapterModel.needsToDoInduction) {
                    when (attendanceChildAdapterModel.inductionType) {
                        "user_form" -> args.putString(ARG_ACTION, "view")
                        "forced_with_documents" -> args.putString(ARG_ACTION, "view_docs")
                    }
                }

                attendanceChildAdapterModel.inductionId?.let {
                    args.putLong(INDUCTION_ID, it.toInt().toLong())
                }
            }

            "required" -> {
                fragment = InductionOptionsFragment()
            }
        }

        // A forced induction that the worker still needs opens no screen, whatever state matched
        // above.
        if (checkForForcedInduction(attendanceChildAdapterModel)) {
            return null
        } else if (fragment != null) {
            args.putLong(ATTENDEE_ID, attendanceChildAdapterModel.userId.toLong())
            fragment.arguments = args
            return fragment
        }

        return null
    }

    /**
     * Visitors never see the inductions entry. For other rows, GONE removes the entry from the
     * layout when the repository denies access for the session's user and site.
     */
    override fun canAccessUserInductions(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        if (attendanceChildAdapterModel.inductionType != "visitor" && repository.canAccessUserInductions(
                sessionManager.userId.toLong(),
                sessionManager.siteId.toLong()
            )
        ) View.VISIBLE else View.GONE

    override fun analyticsForWorkerNotes() {
        analyticsEventDelegateService.workerNotes()
    }

    override fun attendanceRegisterWorkerSignOnPressedAnalytics(targetted_user_id: Int) {
        analyticsEventDelegateService.attendanceRegisterWorkerSignOnPressed(targetted_user_id)
    }

    override fun attendanceRegisterWorkerSignOffPressedAnalytics(targetted_user_id: Int) {
        analyticsEventDelegateService.attendanceRegisterWorkerSignOffPressed(targetted_user_id)
    }

    // Hidden only when the notes list is present but empty, or access is denied.
    override fun canAccessToWorkerNotes(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int =
        if (attendanceChildAdapterModel.inductionType != "visitor"
            && attendanceChildAdapterModel.workerNotes?.isEmpty() != true
            && repository.canAccessUserInductions(
                sessionManager.userId.toLong(),
                sessionManager.siteId.toLong()
            )
        ) View.VISIBLE else View.GONE

    /**
     * Both builders send the session token after a "bearer " prefix, along with the current user's
     * email. The !! throws a NullPointerException if the "email" lookup returns null.
     */
    override fun buildAttendeeSignOnAsyncCall(attendeeId: String): Single<ApiResponse> =
        repository.attendeeSignOn(
            "bearer " + sessionManager.token,
            sessionManager.currentUser["email"]!!,
            "YOUR_API_KEY",
            sessionManager.siteId.toString(),
            attendeeId
        )

    override fun buildAttendeeSignOffAsyncCall(attendeeId: String): Single<ApiResponse> =
        repository.attendeeSignOff(
            "bearer " + sessionManager.token,
            sessionManager.currentUser["email"]!!,
            "YOUR_API_KEY",
            sessionManager.siteId.toString(),
            attendeeId
        )

    /**
     * True only when the worker still needs the induction and its type is exactly "forced".
     */
    private fun checkForForcedInduction(attendanceChildAdapterModel: AttendanceChildAdapterModel) =
        attendanceChildAdapterModel.needsToDoInduction && attendanceChildAdapterModel.inductionType != null &&
            attendanceChildAdapterModel.inductionType == "forced"
}
