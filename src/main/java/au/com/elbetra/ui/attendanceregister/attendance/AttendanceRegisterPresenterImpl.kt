/*
 * Drives the attendance register screen. getWorkersVisits first fetches the company feature flags,
 * then picks one of three loads and turns each result into a NewAttendanceRegisterFragmentState
 * written to uiState. observeStates registers a callback on uiState that maps each state to one
 * call on the injected display, so that shared field is the only link between the network
 * callbacks and the view. Callers need inject before any state arrives and observeStates before
 * getWorkersVisits, since earlier states are not replayed. onCleared unregisters the callback and
 * disposes the use case.
 */
package au.com.elbetra.ui.attendanceregister.attendance

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import au.com.elbetra.domain.models.CompanyFeatureFlagResponse
import au.com.elbetra.domain.models.TodaysVisitsResponse
import au.com.elbetra.domain.models.attendees.AttendeesResponse
import au.com.elbetra.domain.models.state.NewAttendanceRegisterFragmentState
import au.com.elbetra.domain.usecases.attendance.AttendanceRegisterUseCaseImpl
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.DisposableSingleObserver
import java.util.ArrayList
import javax.inject.Inject

/**
 * Each write to uiState reaches the display at once, in the order written, which is why every
 * branch below orders its progress and result states with care.
 */
class AttendanceRegisterPresenterImpl @Inject constructor(
    private val attendanceRegisterUseCase: AttendanceRegisterUseCaseImpl,
    private val logger: Logger,
    private val featureFlagsUseCase: FeatureFlagsUseCase) : BasePresenter(), AttendanceRegisterPresenter {

    /**
     * Holds only the removal action for the uiState callback, so clearing or disposing it
     * unregisters that callback.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by inject. A matching state that arrives before then makes the callback throw
     * UninitializedPropertyAccessException when it reads display.
     */
    private lateinit var display: AttendanceRegisterDisplay

    /**
     * Only ever set to true, inside getWorkersVisits when the worker_notes flag is on. Nothing
     * here resets it, so it stays true for later calls.
     */
    var isWorkerNotesFeatureFlagActivated : Boolean = false

    /**
     * ObservableField.set notifies only when the new value differs from the current one, so
     * writing the same state twice in a row reaches the display once. Each pair of different
     * states below therefore yields two display calls.
     */
    private val uiState = ObservableField<NewAttendanceRegisterFragmentState>()

    override fun inject(display: AttendanceRegisterDisplay) {
        this.display = display
    }

    /**
     * extras may be null. Only a notification_name of WORKER_NOTE_ALERT changes the path, and then
     * user_id must be present and numeric.
     */
    override fun getWorkersVisits(extras: Bundle?) {
        // Shown before the flag request, so the spinner covers both network hops.
        uiState.set(NewAttendanceRegisterFragmentState.ShowProgressView)
        featureFlagsUseCase.getCompanyFeatureFlagsAsync(object:
            DisposableSingleObserver<CompanyFeatureFlagResponse?>() {
            override fun onSuccess(response: CompanyFeatureFlagResponse) {
                // Any status other than "success" hides the progress view and shows an error.
                if(response.status == "success"){
                    // The worker notes flag decides between the attendee list and today's visits
                    val flag = response.owner_company_feature_flags.find{ it.feature_flag_name == "worker_notes"}
                    // A missing flag and a false flag both fall through to the today's visits
                    // branch.
                    if (flag != null && flag.value) {
                        isWorkerNotesFeatureFlagActivated = true

                        // A worker note alert opens one worker's details instead of the whole
                        // list.
                        if(extras != null && extras.getString("notification_name") == "WORKER_NOTE_ALERT" ){
                            // The !! throws if user_id is absent, and toInt throws
                            // NumberFormatException if it is not a decimal integer. For example
                            // "12" gives 12 but "abc" fails, and both of these happen inside this
                            // onSuccess.
                            attendanceRegisterUseCase.getAttendeeWorkerAsync(
                                extras.getString("user_id")!!.toInt(),
                                object : DisposableSingleObserver<AttendeesResponse>() {
                                    // The same id is parsed again below to pick that worker out of
                                    // the response.
                                    override fun onSuccess(response: AttendeesResponse) {
                                        if (NetworkErrorValidator.isValidResponse(response)) {
                                            // getRiskyWorker may return null, and in that case
                                            // the progress view is hidden and an error is shown.
                                            uiState.set(
                                                attendanceRegisterUseCase.getRiskyWorker(response, extras.getString("user_id")!!.toInt())
                                                    ?.let { NewAttendanceRegisterFragmentState.ShowWorkerDetails(it) }
                                                    ?: run {
                                                        // This inner set runs while the argument is
                                                        // evaluated, so HideProgressView reaches the display
                                                        // before the outer set delivers Error.
                                                        uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                                        NewAttendanceRegisterFragmentState.Error
                                                    }
                                            )
                                        } else {
                                            // Hide goes first so the error appears with the
                                            // spinner already gone; the raw response is then
                                            // logged as a warning.
                                            uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                            uiState.set(
                                                NewAttendanceRegisterFragmentState.DataError(
                                                    NetworkErrorValidator.getErrorMessage(
                                                        response
                                                    )
                                                )
                                            )
                                            // Serialised with a fresh Gson instance, unlike the
                                            // toJson extension used by the other branches.
                                            logger.w(
                                                AttendanceRegisterPresenterImpl::class.java.name,
                                                attributes = mapOf("getWorkersVisits" to Gson().toJson(response))
                                            )
                                        }
                                    }

                                    // Transport failures map to the generic network error, while
                                    // invalid bodies above carry the server message in DataError.
                                    override fun onError(error: Throwable) {
                                        uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                        uiState.set(NewAttendanceRegisterFragmentState.Error)
                                        logger.e(
                                            AttendanceRegisterPresenterImpl::class.java.name,
                                            attributes = mapOf("getWorkersVisits" to error.message),
                                            throwable = error
                                        )
                                    }

                                })
                        }
                        else {
                            // Without a notification alert, the full attendee list is loaded.
                            attendanceRegisterUseCase.getAttendeesAsync(object :
                                DisposableSingleObserver<AttendeesResponse>() {
                                override fun onSuccess(response: AttendeesResponse) {
                                    if (NetworkErrorValidator.isValidResponse(response)) {
                                        // The mapped list is copied into an ArrayList for the
                                        // state. The data state is set before HideProgressView,
                                        // the reverse of the failure order.
                                        uiState.set(
                                            NewAttendanceRegisterFragmentState.SuccessResponse(
                                                ArrayList(
                                                    attendanceRegisterUseCase.mapAttendeeToAttendanceAdapterParentModel(
                                                        response
                                                    )
                                                )
                                            )
                                        )
                                        uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                    } else {
                                        uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                        uiState.set(
                                            NewAttendanceRegisterFragmentState.DataError(
                                                NetworkErrorValidator.getErrorMessage(
                                                    response
                                                )
                                            )
                                        )
                                        logger.w(
                                            AttendanceRegisterPresenterImpl::class.java.name,
                                            attributes = mapOf("getWorkersVisits" to response.toJson())
                                        )
                                    }
                                }

                                override fun onError(error: Throwable) {
                                    uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                    uiState.set(NewAttendanceRegisterFragmentState.Error)
                                    logger.e(
                                        AttendanceRegisterPresenterImpl::class.java.name,
                                        attributes = mapOf("getWorkersVisits" to error.message),
                                        throwable = error
                                    )
                                }
                            })
                        }
                    }
                    else{
                        // With the flag off or absent, today's visits are loaded and sent through
                        // Success rather than SuccessResponse, so they reach display.showData.
                        attendanceRegisterUseCase.getTodayVisitsAsync(object:
                            DisposableSingleObserver<TodaysVisitsResponse>() {
                            override fun onSuccess(response: TodaysVisitsResponse) {
                                if(NetworkErrorValidator.isValidResponse(response)) {
                                    uiState.set(
                                        NewAttendanceRegisterFragmentState.Success(
                                            ArrayList(attendanceRegisterUseCase.mapTodaysAttendanceToNewAttendanceAdapterParentModel(
                                                response)))
                                    )
                                    uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                } else {
                                    uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                    uiState.set(NewAttendanceRegisterFragmentState.DataError(
                                        NetworkErrorValidator.getErrorMessage(
                                            response
                                        )
                                    ))
                                    logger.w(
                                        AttendanceRegisterPresenterImpl::class.java.name,
                                        attributes = mapOf("getWorkersVisits" to response.toJson())
                                    )
                                }
                            }

                            override fun onError(error: Throwable) {
                                uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                                uiState.set(NewAttendanceRegisterFragmentState.Error)
                                logger.e(
                                    AttendanceRegisterPresenterImpl::class.java.name,
                                    attributes = mapOf("getWorkersVisits" to error.message),
                                    throwable = error
                                )
                            }
                        })
                    }
                } else {
                    // No log is written for a non-success status, unlike the other failure paths.
                    uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                    uiState.set(NewAttendanceRegisterFragmentState.Error)
                }
            }

            // A failed flag request ends the whole chain, and no attendee or visit request is
            // made.
            override fun onError(error: Throwable) {
                uiState.set(NewAttendanceRegisterFragmentState.HideProgressView)
                uiState.set(NewAttendanceRegisterFragmentState.Error)
                logger.e(
                    AttendanceRegisterPresenterImpl::class.java.name,
                    attributes = mapOf("getWorkersVisits" to error.message),
                    throwable = error
                )
            }
        })
    }

    override fun attendanceRegisterWorkerViewedAnalytics(
        targetted_user_id: Int,
    ) {
        // Passes the id straight to the use case without touching uiState, so the display gets no
        // callback.
        attendanceRegisterUseCase.attendanceRegisterWorkerViewedAnalytics(targetted_user_id)
    }

    /**
     * Only later changes reach the display, because registering does not replay the current value.
     * A second call replaces the earlier callback, so each state is shown once.
     */
    override fun observeStates() {
        // Clearing disposes the old entries, which runs their removal actions, so at most one
        // callback from this presenter stays on uiState.
        disposables.clear()
        disposables.add(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: androidx.databinding.Observable?,
                propertyId: Int,
            ) {
                // The cast holds because this callback is only ever added to uiState. A null
                // state matches no branch and is ignored.
                when ((sender as ObservableField<NewAttendanceRegisterFragmentState>).get()) {
                    is NewAttendanceRegisterFragmentState.Success -> {
                        // Success carries the mapped today's visits and goes to showData.
                        val data =
                            (sender.get() as NewAttendanceRegisterFragmentState.Success).listAttendance
                        display.showData(data)
                    }

                    is NewAttendanceRegisterFragmentState.SuccessResponse -> {
                        // SuccessResponse carries the mapped attendee list and goes to
                        // showAttendance.
                        val listAttendanceResponse =
                            (sender.get() as NewAttendanceRegisterFragmentState.SuccessResponse).listAttendance
                        display.showAttendance(listAttendanceResponse)
                    }

                    is NewAttendanceRegisterFragmentState.ShowWorkerDetails -> {
                        val attendeeToAttendanceAdapterChildModel =
                            (sender.get() as NewAttendanceRegisterFragmentState.ShowWorkerDetails).childAdapterModel
                        display.showWorkerDetails(attendeeToAttendanceAdapterChildModel)
                    }

                    is NewAttendanceRegisterFragmentState.DataError -> {
                        val dataError =
                            (sender.get() as NewAttendanceRegisterFragmentState.DataError).errorMessage
                        display.showDataError(dataError)
                    }

                    is NewAttendanceRegisterFragmentState.Error -> {
                        display.showNetworkError()
                    }

                    is NewAttendanceRegisterFragmentState.ShowProgressView -> {
                        display.showProgressView()
                    }

                    is NewAttendanceRegisterFragmentState.HideProgressView -> {
                        display.hideProgressView()
                    }

                    null -> {}
                }
            }

        }.run {
            // run returns the Disposable built on the next line, and that is what disposables.add
            // receives.
            uiState.addOnPropertyChangedCallback(this)
            // Captures this callback instance, so removal targets exactly the one that was
            // registered.
            Disposables.fromAction { uiState.removeOnPropertyChangedCallback(this) }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Uses dispose rather than clear, so a later observeStates call would have its new
        // registration disposed as soon as it is added.
        disposables.dispose()
        // The observers of pending requests were handed to the use case rather than kept in
        // disposables, so they are released through this call.
        attendanceRegisterUseCase.dispose()
    }
}
