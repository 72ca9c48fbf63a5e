/*
 * Presenter for the worker details screen that hands every query to WorkerDetailsUseCaseImpl and
 * returns its Int state codes unchanged. Sign-on and sign-off run asynchronously through the use
 * case, which delivers an ApiResponse or Throwable to an observer built here. On success the
 * observer records analytics; in every case it reports the outcome to the display registered by
 * inject, and it logs failures through the Datadog Logger. inject must therefore run before either
 * sign call completes, and onCleared passes disposal on to the use case.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails

import androidx.fragment.app.Fragment

import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.attendees.WorkerNotes
import au.com.elbetra.domain.usecases.workerdetails.WorkerDetailsUseCaseImpl
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class WorkerDetailsFragmentPresenterImpl @Inject constructor(
    private val workerDetailsUseCase: WorkerDetailsUseCaseImpl,
    private val logger: Logger
) : BasePresenter(), WorkerDetailsFragmentPresenter {

    /**
     * Set only by inject; a sign-on or sign-off result that arrives before inject throws
     * UninitializedPropertyAccessException when a callback touches this field.
     */
    lateinit var workerDetailsFragmentDisplay: WorkerDetailsFragmentDisplay

    override fun inject(workerDetailsFragmentDisplay: WorkerDetailsFragmentDisplay) {
        this.workerDetailsFragmentDisplay = workerDetailsFragmentDisplay
    }


    /**
     * This and the other query overrides add nothing of their own, so the meaning of each returned
     * Int lives in the use case.
     */
    override fun getInductionIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.getInductionIconState(attendanceChildAdapterModel)
    }

    override fun getBriefingIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.getBriefingIconState(attendanceChildAdapterModel)
    }

    override fun getWorkerNotesIconState(workerNotesList: List<WorkerNotes>?): Int {
        return workerDetailsUseCase.getWorkerNotesIconState(workerNotesList)
    }

    override fun getFragmentAccordingToInductionState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Fragment? {
        return workerDetailsUseCase.getFragmentAccordingToInductionState(attendanceChildAdapterModel)
    }

    /**
     * Fire-and-forget: the outcome is reported later through signOnSuccessful or signOnError,
     * never as a return value.
     */
    override fun signOnAttendee(attendeeId: String) {
        workerDetailsUseCase.signOnAttendeeAsync(
            attendeeId,
            object : DisposableSingleObserver<ApiResponse>() {
                override fun onSuccess(apiResponse: ApiResponse) {
                    // Only an exact status of "success" counts; any other status, for example
                    // "error", shows the error and logs the whole response as JSON at warning
                    // level.
                    if (apiResponse.status == "success") {
                        // Analytics runs before the display update, and toInt throws
                        // NumberFormatException for a non-numeric id such as "A12", in which case
                        // signOnSuccessful is not reached.
                        workerDetailsUseCase.attendanceRegisterWorkerSignOnPressedAnalytics(
                            attendeeId.toInt()
                        )
                        workerDetailsFragmentDisplay.signOnSuccessful()
                    } else {
                        workerDetailsFragmentDisplay.signOnError()
                        logger.w(
                            WorkerDetailsFragmentPresenterImpl::class.java.name,
                            attributes = mapOf(
                                "signOnAttendee" to apiResponse.toJson()
                            )
                        )
                    }
                }

                // Transport and other failures land here; only the exception message, which may be
                // null, is logged, at error level.
                override fun onError(e: Throwable) {
                    workerDetailsFragmentDisplay.signOnError()
                    logger.e(
                        WorkerDetailsFragmentPresenterImpl::class.java.name,
                        attributes = mapOf("signOnAttendee" to e.message)
                    )
                }
            }
        )
    }

    /**
     * Same flow as signOnAttendee, with the sign-off use case call, analytics event, display
     * callbacks and log key.
     */
    override fun signOffAttendee(attendeeId: String) {
        workerDetailsUseCase.signOffAttendeeAsync(
            attendeeId,
            object : DisposableSingleObserver<ApiResponse>() {
                override fun onSuccess(apiResponse: ApiResponse) {
                    if (apiResponse.status == "success") {
                        workerDetailsUseCase.attendanceRegisterWorkerSignOffPressedAnalytics(attendeeId.toInt())
                        workerDetailsFragmentDisplay.signOffSuccessful()
                    } else {
                        workerDetailsFragmentDisplay.signOffError()
                        logger.w(
                            WorkerDetailsFragmentPresenterImpl::class.java.name,
                            attributes = mapOf(
                                "signOffAttendee" to apiResponse.toJson()
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    workerDetailsFragmentDisplay.signOffError()
                    logger.e(
                        WorkerDetailsFragmentPresenterImpl::class.java.name,
                        attributes = mapOf("signOffAttendee" to e.message)
                    )
                }
            }
        )
    }

    override fun analyticsForWorkerNotes() {
        workerDetailsUseCase.analyticsForWorkerNotes()
    }

    /**
     * Answers with the use case's induction-access check for this attendance model.
     */
    override fun showCellIfUserHasPermissions(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.canAccessUserInductions(attendanceChildAdapterModel)
    }

    override fun canAccessToWorkingNotes(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.canAccessToWorkerNotes(attendanceChildAdapterModel)
    }

    override fun getSignButtonState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.getSignButtonState(attendanceChildAdapterModel)
    }

    override fun getWorkerNotesCellState(workerNotesList: List<WorkerNotes>?): Int {
        return workerDetailsUseCase.getWorkerNotesCellState(workerNotesList)
    }
    override fun getInductionCellState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int {
        return workerDetailsUseCase.getInductionCellState(attendanceChildAdapterModel)
    }

    /**
     * Runs BasePresenter's own cleanup first, then calls the use case's dispose.
     */
    override fun onCleared() {
        super.onCleared()
        workerDetailsUseCase.dispose()
    }
}
