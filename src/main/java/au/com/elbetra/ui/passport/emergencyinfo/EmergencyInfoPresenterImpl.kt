/*
 * Runs the emergency info screen by turning view events into a stream of states and acting on
 * them. The show, hide, update and clear calls only push an EmergencyInfoFragmentState into a
 * PublishSubject; observeStates subscribes to it, switches the save button through the display
 * and, on a save click, sends the request through the use case and reports the result. A
 * PublishSubject does not replay, so events pushed before observeStates runs are lost. inject must
 * also be called before any state or response reaches the display. Network subscriptions and the
 * state subscription sit in separate containers, and onCleared disposes both.
 */
package au.com.elbetra.ui.passport.emergencyinfo

import au.com.elbetra.domain.models.Contact
import au.com.elbetra.domain.models.state.EmergencyInfoFragmentState
import au.com.elbetra.domain.models.state.PersonalInfoFragmentState
import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.models.BadgeNotification
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class EmergencyInfoPresenterImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val emergencyInfoUseCaseImpl: PassportEmergencyInfoUseCaseImpl,
    private val rxBusPassport: RxBusPassport,
) : BasePresenter(), EmergencyInfoPresenter{
    private lateinit var emergencyInfoDisplay: EmergencyInfoDisplay
    var isPrimaryContact = false
    var isSecondaryContact = false
    /**
     * Holds the network subscriptions from the use case; it comes from the RxJava 2 package, so
     * those use-case streams are RxJava 2 types.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the state-stream subscription. It is an RxJava 3 container to match the subject
     * below, and it is cleared on its own so that re-observing does not cancel pending network
     * calls.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Hot subject with no replay: a state emitted while nobody is subscribed is dropped.
     */
    private val uiStateObservable = PublishSubject.create<EmergencyInfoFragmentState>()


    /**
     * Reached only from observeStates on a SaveButtonClicked state; it logs the request, stores it
     * in the use case, then subscribes to the combined update-and-fetch call.
     */
    private fun updateEmergencyInfo(request: UserInfoUpdateRequest) {
        logger.i(this::class.java.name, attributes = mapOf(("updateEmergencyInfo" to request.toJson())))

        // The request is set first because the update call below takes no argument.
        emergencyInfoUseCaseImpl.setRequest(request)

        disposables.add(
            emergencyInfoUseCaseImpl.updateAndGetPersonalInfoAsync().subscribe(
                { response ->
                    if (response is UserInfoResponse) {
                        // Only a valid UserInfoResponse ends emergency editing and refreshes the
                        // view; an invalid one shows the data errors.
                        if (NetworkErrorValidator.isValidResponse(response))  {
                            sessionManager.setEditingInEmergencyPassport(false)
                            emergencyInfoDisplay.showUpdatedData(response.user)
                        } else {
                            emergencyInfoDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(response))
                            logger.w(this::class.java.name, attributes = mapOf("updateEmergencyInfo" to response.toJson()))
                        }
                    } else if (!NetworkErrorValidator.isValidResponse(response)) {
                        emergencyInfoDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(response))
                        logger.w(this::class.java.name, attributes = mapOf("updateEmergencyInfo" to response.toJson()))
                    }
                }, {
                    emergencyInfoDisplay.showNetworkErrors()
                    logger.e(this::class.java.name, attributes = mapOf("updateEmergencyInfo" to it?.message))
                }
            )
        )
    }

    /**
     * Fetches the current user without updating anything. A valid response refreshes the view, an
     * invalid one shows its error message, and a stream error shows the network error. Unlike the
     * save path, it never touches the editing flag.
     */
    override fun showUpdatedEmergencyInfo() {
        disposables.add(
            emergencyInfoUseCaseImpl.getPersonalInfoAsync().subscribe(
                { response: UserInfoResponse ->
                    if (NetworkErrorValidator.isValidResponse(response)) {
                        emergencyInfoDisplay.showUpdatedData(response.user)
                    } else {
                        emergencyInfoDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(response))
                        logger.w(this::class.java.name, attributes = mapOf(("showUpdatedEmergencyInfo" to response.toJson())))
                    }
                }, {
                    emergencyInfoDisplay.showNetworkErrors()
                    logger.e(this::class.java.name, attributes = mapOf("showUpdatedEmergencyInfo" to it.message))
                }
            )
        )
    }

    /**
     * Must run before any state or response is delivered, because emergencyInfoDisplay is lateinit
     * and reading it earlier throws.
     */
    override fun inject(emergencyInfoDisplay: EmergencyInfoDisplay) {
        this.emergencyInfoDisplay = emergencyInfoDisplay
    }

    override fun validateContact(nameContact: String, phoneContact: String, alpha2: String): Contact? {
        return emergencyInfoUseCaseImpl.validateContact(nameContact, phoneContact, alpha2)
    }

    /**
     * Passes position and callAction unchanged to the use case; whether and when callAction runs
     * is left to it.
     */
    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTab(position: Int, callAction: () -> Unit) {
        emergencyInfoUseCaseImpl.checkedFlagsBeforeSelectedAnotherOptionOnMainTab(position, callAction)
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(
        position: Int,
        callAction: () -> Unit
    ) {
        emergencyInfoUseCaseImpl.checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position, callAction)
    }

    /**
     * Posts the count on the passport bus under the emergency_tab_notification key, passing a null
     * counter through as is.
     */
    override fun updateBadgeNotificationNumber(counter: Int?) {
        rxBusPassport.send(
            BadgeNotification(
                counter,
                "emergency_tab_notification"
            )
        )
    }

    /**
     * Does not touch the view directly; the button only changes once observeStates has subscribed.
     */
    override fun showSaveButton() {
        uiStateObservable.onNext(
            EmergencyInfoFragmentState.ShowSaveButton
        )
    }

    override fun hideSaveButton() {
        uiStateObservable.onNext(
            EmergencyInfoFragmentState.HideSaveButton
        )
    }
     /**
      * Saving also goes through the state stream, so a request is sent only while observeStates is
      * subscribed, and each emitted click sends one request.
      */
     override fun updateEmergencyInfoData(
         userInfoUpdateRequest: UserInfoUpdateRequest
     ) {
         uiStateObservable.onNext(
             EmergencyInfoFragmentState.SaveButtonClicked(
                 userInfoUpdateRequest
             )
         )

     }

    /**
     * In observeStates, the value decides the outcome: empty text or "Not provided" hides the
     * button and ends editing, while anything else, such as "Bob", shows it and starts editing.
     */
    override fun clearButtonClicked(value: String) {
        uiStateObservable.onNext(
            EmergencyInfoFragmentState.ClearButtonClicked(value)
        )
    }

    override fun observeStates() {
        // Local to this subscription and starting at hidden, so each call to observeStates starts
        // again from hidden.
        var lastButtonState: Any = EmergencyInfoFragmentState.HideSaveButton

            // A recreated view observes again; the earlier subscription is ended first.
            disposable.clear()
            disposable.add(
                uiStateObservable.subscribe { state ->
                    when (state) {
                        is EmergencyInfoFragmentState.ClearButtonClicked-> {
                            when(state.value) {
                                // Compared by equality against the result of the empty() helper.
                                String().empty() -> {
                                    sessionManager.setEditingInEmergencyPassport(false)
                                    emergencyInfoDisplay.hideSaveButton()
                                    lastButtonState = EmergencyInfoFragmentState.HideSaveButton
                                }
                                "Not provided" -> {
                                    sessionManager.setEditingInEmergencyPassport(false)
                                    emergencyInfoDisplay.hideSaveButton()
                                    lastButtonState = EmergencyInfoFragmentState.HideSaveButton
                                }
                                else -> {
                                    emergencyInfoDisplay.showSaveButton()
                                    lastButtonState = EmergencyInfoFragmentState.ShowSaveButton
                                    sessionManager.setEditingInEmergencyPassport(true)
                                }
                            }
                            // Final visibility follows the remembered state, which each case
                            // above updates.
                            val buttonState = lastButtonState == EmergencyInfoFragmentState.ShowSaveButton
                            if (buttonState) {
                                emergencyInfoDisplay.showSaveButton()
                            } else if (!buttonState) {
                                emergencyInfoDisplay.hideSaveButton()
                            }
                        }
                        is EmergencyInfoFragmentState.ShowSaveButton -> {
                            emergencyInfoDisplay.showSaveButton()
                            lastButtonState = state
                        }
                        is EmergencyInfoFragmentState.HideSaveButton -> {
                            emergencyInfoDisplay.hideSaveButton()
                            lastButtonState = state
                        } else -> {}
                    }
                    // A separate when handles SaveButtonClicked, which matches none of the cases
                    // above, and starts the network update.
                    when(state){
                        is EmergencyInfoFragmentState.SaveButtonClicked-> {
                            updateEmergencyInfo(state.userInfoUpdateRequest)
                        } else -> {}
                    }

            }
        )
    }

    /**
     * Disposing ends in-flight network calls and the state subscription. A disposed container
     * disposes anything added to it later, so calling observeStates or saving after this has no
     * effect.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposable.dispose()
    }
    /**
     * Calls exactly one callback: isEmpty for null or "", otherwise isNotEmpty. For example, " "
     * has length 1 and so counts as not empty.
     */
    override fun isMedicalInfoEmpty(
        information: String?,
        isEmpty: () -> Unit,
        isNotEmpty: () -> Unit) {
       return if (information.isNullOrEmpty())  isEmpty() else isNotEmpty()
    }
}
