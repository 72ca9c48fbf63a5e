/*
 * Presents and saves a personal-information form. Conversions, option checks and tab-change checks
 * are passed straight to the use case. Loads and saves subscribe to use-case streams, and each
 * result is sent to the display. Button and clear-field events go through a PublishSubject that
 * observeStates subscribes to. inject must run before any result or event reaches the display.
 * Events sent before observeStates subscribes are lost, because the subject does not replay them.
 * onCleared disposes both subscription containers.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.domain.models.state.PersonalInfoFragmentState
import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl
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

class PersonalPresenterImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val personalInfoUseCaseImpl: PassportPersonalInfoUseCaseImpl,
    private val logger: Logger,
    private val rxBusPassport: RxBusPassport
) : BasePresenter(), PersonalPresenter {

    /**
     * Set only by inject. Any subscriber callback that runs before inject throws
     * UninitializedPropertyAccessException when it reaches this property.
     */
    private lateinit var personalDisplay: PersonalDisplay
    /**
     * Holds the load and save subscriptions. Once onCleared disposes it, anything added later is
     * disposed right away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the state-stream subscription. observeStates clears it and onCleared disposes it.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Hands the request to the use case before building the update stream. A valid
     * UserInfoResponse shows the returned user and ends editing. An invalid result shows its error
     * message and logs the response as JSON at warning level.
     */
    private fun updatePersonalInfo(userInfoUpdateRequest: UserInfoUpdateRequest) {
        personalInfoUseCaseImpl.setRequest(userInfoUpdateRequest)
        disposables.add(
            personalInfoUseCaseImpl.updateAndGetPersonalInfoAsync()
                .subscribe({ userInfo ->
                    when (userInfo) {
                        is UserInfoResponse -> {
                            if (NetworkErrorValidator.isValidResponse(userInfo)) {
                                personalDisplay.showUpdatedData(userInfo.user)
                                // Editing is cleared only after a valid save, so a rejected or
                                // failed save leaves the session marked as editing.
                                sessionManager.setEditingInPersonalInfoPassport(false)
                            } else {
                                personalDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(userInfo))
                                logger.w(this::class.java.name, attributes = mapOf("updatePersonalInfo" to userInfo.toJson()))
                            }
                        }
                        else -> {
                            // A result that is not a UserInfoResponse only has an effect when it
                            // is invalid. A valid one leaves both the display and the editing flag
                            // unchanged.
                            if (!NetworkErrorValidator.isValidResponse(userInfo)) {
                                personalDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(userInfo))
                                logger.w(this::class.java.name, attributes = mapOf("updatePersonalInfo" to userInfo.toJson()))
                            }
                        }
                    }
                }, { error ->
                    personalDisplay.showNetworkErrors()
                    // Stream errors show the generic network error and log the throwable's
                    // message, which may be null.
                    logger.e(this::class.java.name, attributes = mapOf("updatePersonalInfo" to error.message))
                })
        )
    }

    /**
     * Reloads without setting a request. It handles results like a save, but never touches the
     * editing flag.
     */
    override fun showUpdatedPersonalInfo() {
        disposables.add(
            personalInfoUseCaseImpl.getPersonalInfoAsync()
                .subscribe({ userInfo ->
                    if (NetworkErrorValidator.isValidResponse(userInfo)) {
                        personalDisplay.showUpdatedData(userInfo.user)
                    } else {
                        personalDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(userInfo))
                        logger.w(this::class.java.name, attributes = mapOf("showUpdatedPersonalInfo" to userInfo.toJson()))
                    }
                }, { error ->
                    personalDisplay.showNetworkErrors()
                    logger.e(this::class.java.name, attributes = mapOf("showUpdatedPersonalInfo" to error.message))
                })
        )
    }

    override fun inject(personalDisplay: PersonalDisplay) {
        this.personalDisplay = personalDisplay
    }

    override fun convertDateFormat(selectedDate: String?): String? {
        // A null date returns null without calling the use case.
        return selectedDate?.let { personalInfoUseCaseImpl.convertDateFormat(selectedDate) }
    }

    override fun updateBadgeNotificationNumber(counter: Int?) {
        // The counter may be null and is passed on as it is, tagged for the personal tab on the
        // passport bus.
        rxBusPassport.send(BadgeNotification(counter, "personal_tab_notification"))
    }

    override fun convertDateFormatResponse(selectedDate: String): String? {
        return personalInfoUseCaseImpl.convertDateFormatResponse(selectedDate)
    }

    override fun validateIndigenousStatus(option: String): Boolean {
        return personalInfoUseCaseImpl.validateIndigenousStatus(option)
    }

    override fun validateApprenticeStatus(option: String): Boolean {
        return personalInfoUseCaseImpl.validateApprenticeStatus(option)
    }

    override fun convertIndigenousStatusToString(status: Boolean): String {
        return personalInfoUseCaseImpl.convertIndigenousStatusToString(status)
    }

    override fun convertApprenticeToString(status: Boolean): String {
        return personalInfoUseCaseImpl.convertApprenticeToString(status)
    }

    override fun convertHasExperienceToString(status: Boolean): String {
        return personalInfoUseCaseImpl.convertHasExperienceToString(status)
    }

    override fun convertNativeEnglishToString(status: Boolean): String {
        return personalInfoUseCaseImpl.convertNativeEnglishToString(status)
    }

    override fun convertConfirmationToBoolean(value: String): Boolean {
        return personalInfoUseCaseImpl.convertConfirmationToBoolean(value)
    }

    override fun convertNeedsInterpreterToString(status: Boolean): String {
        return personalInfoUseCaseImpl.convertNeedsInterpreterToString(status)
    }

    override fun createPhoneNumberToBeUpdated(phoneText: String, alpha2: String?): PhoneNumber {
        return personalInfoUseCaseImpl.createPhoneNumberToBeUpdated(phoneText, alpha2)
    }

    /**
     * This and the next two methods delegate to the use case, passing position and callAction
     * unchanged. Whether callAction runs is decided there.
     */
    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(position: Int, callAction: () -> Unit) {
        return personalInfoUseCaseImpl.checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(position, callAction)
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(
        position: Int,
        callAction: () -> Unit
    ) {
        return personalInfoUseCaseImpl.checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(position, callAction)
    }

    override fun checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position: Int, callAction: () -> Unit) {
        return personalInfoUseCaseImpl.checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position, callAction)
    }

    // reactive stream
    private val uiStateObservable: PublishSubject<PersonalInfoFragmentState> = PublishSubject.create()

    /**
     * Takes effect only while observeStates has a live subscription. Otherwise the event is
     * dropped.
     */
    override fun showSaveButton() {
        uiStateObservable.onNext(PersonalInfoFragmentState.ShowSaveButton)
    }

    override fun hideSaveButton() {
        uiStateObservable.onNext(PersonalInfoFragmentState.HideSaveButton)
    }

    /**
     * The save goes through the subject, so updatePersonalInfo runs only when observeStates has
     * subscribed.
     */
    override fun updatePersonalInfoData(userInfoUpdateRequest: UserInfoUpdateRequest) {
        uiStateObservable.onNext(PersonalInfoFragmentState.SaveButtonClicked(userInfoUpdateRequest))
    }

    override fun clearButtonClicked(value: String) {
        uiStateObservable.onNext(PersonalInfoFragmentState.ClearButtonClicked(value))
    }

    override fun observeStates() {
        // Lives inside each observeStates call and is captured by that call's subscriber, so each
        // new subscription starts from the hidden state.
        var lastButtonState: PersonalInfoFragmentState? = PersonalInfoFragmentState.HideSaveButton

        // A recreated view observes again; the earlier subscription is ended first.
        disposable.clear()
        disposable.add(
            uiStateObservable
                .subscribe { personalInfoFragment ->
                    when (personalInfoFragment) {
                        is PersonalInfoFragmentState.ShowSaveButton -> {
                            // Explicit show and hide events also update the recorded state that
                            // the clear-field handling reapplies.
                            personalDisplay.showSaveButton()
                            lastButtonState = personalInfoFragment
                        }
                        is PersonalInfoFragmentState.HideSaveButton -> {
                            personalDisplay.hideSaveButton()
                            lastButtonState = personalInfoFragment
                        }
                        is PersonalInfoFragmentState.SaveButtonClicked -> {
                            // Saving does not change the recorded button state or the button
                            // itself. The button changes only after a later show, hide or clear
                            // event.
                            updatePersonalInfo(personalInfoFragment.userInfoUpdateRequest)
                        }
                        is PersonalInfoFragmentState.ClearButtonClicked -> {
                            // For example, the value "Smith" matches neither case. The button is
                            // shown, ShowSaveButton is recorded and editing is set to true. The
                            // final step then shows the button again.
                            when (personalInfoFragment.value) {
                                "".empty() -> {
                                    // Ends editing for a value matching the result of "".empty().
                                    // The display and the recorded state stay in step with the
                                    // hidden button.
                                    sessionManager.setEditingInPersonalInfoPassport(false)
                                    personalDisplay.hideSaveButton()
                                    lastButtonState = PersonalInfoFragmentState.HideSaveButton
                                }
                                "Not provided" -> {
                                    // "Not provided" is treated like the first case: editing ends
                                    // and the button is hidden.
                                    sessionManager.setEditingInPersonalInfoPassport(false)
                                    personalDisplay.hideSaveButton()
                                    lastButtonState = PersonalInfoFragmentState.HideSaveButton
                                }
                                else -> {
                                    personalDisplay.showSaveButton()
                                    lastButtonState = PersonalInfoFragmentState.ShowSaveButton
                                    sessionManager.setEditingInPersonalInfoPassport(true)
                                }
                            }
                            // The value branch above may already have shown or hidden the button,
                            // and this step then applies the last Show/Hide state. An empty or
                            // "Not provided" value records HideSaveButton, so the button stays hidden.
                            when (lastButtonState) {
                                PersonalInfoFragmentState.ShowSaveButton -> personalDisplay.showSaveButton()
                                else -> personalDisplay.hideSaveButton()
                            }
                        }
                    }
                }
        )
    }

    /**
     * Stops pending loads, saves and the state subscription. The subject itself is never
     * completed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposable.dispose()
    }

    override fun validateEmptyAndNotProvidedValues(value: String, valid: () -> Unit, empty: () -> Unit) {
        // Tests only emptiness, so "Not provided" is non-empty and calls valid. Exactly one
        // callback always runs.
        if (value.isNotEmpty()) {
            valid()
        } else {
            empty()
        }
    }

    override fun validateEmptyAndNotProvidedValuesForMandatoryFields(value: String, valid: () -> Unit) {
        // An empty value calls nothing. There is no fallback callback.
        if (value.isNotEmpty()) {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForGender(value: String, valid: () -> Unit) {
        // An exact, case-sensitive comparison, so "not provided" or an empty string still calls
        // valid. The five spinner checks that follow use the same rule.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForApprentice(value: String, valid: () -> Unit) {
        // Same rule as the gender spinner: any value other than exactly "Not provided" calls
        // valid.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForIndigenous(value: String, valid: () -> Unit) {
        // Same rule: only the exact text "Not provided" suppresses valid.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForConstructionExperience(value: String, valid: () -> Unit) {
        // Same rule: only the exact text "Not provided" suppresses valid.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForNativeEnglishSpeaker(value: String, valid: () -> Unit) {
        // Same rule: only the exact text "Not provided" suppresses valid.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateNotProvidedValuesOnSpinnerForInterpreterRequired(value: String, valid: () -> Unit) {
        // Same rule: only the exact text "Not provided" suppresses valid.
        if (value != "Not provided") {
            valid()
        }
    }

    override fun validateGender(gender: String, valid: () -> Unit, invalid: () -> Unit) {
        // Any non-empty text, including "Not provided", calls valid. An empty string calls
        // invalid.
        if (gender.isNotEmpty()) {
            valid()
        } else {
            invalid()
        }
    }

    override fun validSpinnerSelection(userValue: Boolean?, isValid: () -> Unit, isInValid: () -> Unit) {
        // Only null counts as no selection. false calls isValid just as true does.
        if (userValue != null) {
            isValid()
        } else {
            isInValid()
        }
    }
}
