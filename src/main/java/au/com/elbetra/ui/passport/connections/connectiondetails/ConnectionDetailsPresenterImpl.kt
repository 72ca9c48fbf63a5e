/*
 * Presenter for a connection's detail screen: it formats an enrolment's time zone date through the
 * connection list use case and sends an enrolment update through the update use case, reporting
 * the outcome to a display. inject must be called before an update's callbacks run, because the
 * display field is lateinit. Update subscriptions are collected in one composite that is disposed
 * when the presenter is cleared.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails

import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.models.EnrolmentUpdateResponse
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl
import au.com.elbetra.domain.usecases.connections.UpdateEnrolmentUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ConnectionDetailsPresenterImpl @Inject constructor(
    private val connectionsUseCaseConnectionImpl: ConnectionListUseCaseImpl,
    private val updateEnrolmentUseCaseImpl: UpdateEnrolmentUseCaseImpl
) : BasePresenter(), ConnectionDetailsPresenter {

    private lateinit var connectionDetailsDisplay: ConnectionDetailsDisplay
    private val disposables = CompositeDisposable()

    override fun inject(connectionDetailsDisplay: ConnectionDetailsDisplay) {
        this.connectionDetailsDisplay = connectionDetailsDisplay
    }

    override fun getDateTimeZone(enrolment: Enrolment): String {
        return connectionsUseCaseConnectionImpl.convertTimeZoneDate(enrolment)
    }

    /**
     * The enrolment id is sent as a string; a valid response makes the display reload, an invalid
     * one shows the validator's error message, and a stream error shows the network error.
     */
    override fun updateEnrolments(enrolment: Enrolment) {
        disposables.add(updateEnrolmentUseCaseImpl.updateEnrolment(enrolment.id.toString())
            .subscribe({ response: EnrolmentUpdateResponse ->
                if (NetworkErrorValidator.isValidResponse(response)) {
                    connectionDetailsDisplay.reloadData()
                } else {
                    connectionDetailsDisplay.showDataErrors(
                        NetworkErrorValidator.getErrorMessage(response)
                    )
                }
            }, { connectionDetailsDisplay.showNetworkErrors() })
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a pending update, so its callbacks no longer reach the display after
        // clearing.
        disposables.dispose()
    }
}
