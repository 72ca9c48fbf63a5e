/*
 * A ViewModel-backed presenter that fetches enrolments through the connection-list use case and
 * routes the outcome to the registered display. inject must set the display before
 * retrieveConnectionList, because both callbacks use it. A response that passes
 * NetworkErrorValidator is shown. One that fails is shown as a data error and logged as a warning
 * with its JSON. A thrown error is treated as a network problem and logged as an error. Filtering
 * and time-zone formatting are delegated to the use case, and badge counts go out on the passport
 * bus.
 */
package au.com.elbetra.ui.passport.connections

import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.models.EnrolmentResponse
import au.com.elbetra.domain.usecases.connections.ConnectionListUseCaseImpl
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.models.BadgeNotification
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class ConnectionsPresenterImpl @Inject constructor(
    private val connectionsUseCaseConnectionImpl: ConnectionListUseCaseImpl,
    private val logger: Logger,
    private val rxBusPassport: RxBusPassport
) : BasePresenter(), ConnectionsPresenter {
    private lateinit var connectionsDisplay: ConnectionsDisplay

    override fun inject(connectionsDisplay: ConnectionsDisplay) {
        this.connectionsDisplay = connectionsDisplay
    }

    override fun retrieveConnectionList() {
        // For a single observer exactly one of onSuccess or onError fires per request.
        connectionsUseCaseConnectionImpl.getEnrollmentsAsync(object : DisposableSingleObserver<EnrolmentResponse>() {
            override fun onSuccess(enrolmentResponse: EnrolmentResponse) {
                // Rejected responses also arrive through onSuccess, so validity has to be checked
                // here.
                if (NetworkErrorValidator.isValidResponse(enrolmentResponse)) {
                    connectionsDisplay.reloadData(enrolmentResponse.enrolments)
                } else {
                    connectionsDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(enrolmentResponse))
                    logger.w(
                        ConnectionsPresenterImpl::class.java.name,
                        attributes = mapOf("retrieveConnectionList" to enrolmentResponse.toJson())
                    )
                }
            }

            override fun onError(error: Throwable) {
                connectionsDisplay.showNetworkErrors()
                logger.e(
                    ConnectionsPresenterImpl::class.java.name,
                    attributes = mapOf("retrieveConnectionList" to error.message)
                )
            }
        })
    }

    override fun filterEnrolmentsByAttendanceEnabledAndHidden(enrolments: List<Enrolment>):
        List<Enrolment> {
        return connectionsUseCaseConnectionImpl.filterEnrolments(enrolments)
    }

    override fun getDateTimeZone(enrolment: Enrolment): String {
        return connectionsUseCaseConnectionImpl.convertTimeZoneDate(enrolment)
    }

    /**
     * The counter may be null and is sent tagged with the connections tab key.
     */
    override fun updateBadgeNotificationNumber(counter: Int?) {
        rxBusPassport.send(
            BadgeNotification(
                counter,
                "connection_tab_notification"
            )
        )
    }

    /**
     * Runs when the ViewModel is discarded and releases the use case through its dispose.
     */
    override fun onCleared() {
        super.onCleared()
        connectionsUseCaseConnectionImpl.dispose()
    }
}
