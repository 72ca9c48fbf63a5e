/*
 * Operations the connections screen needs from its presenter; inject registers the display before
 * any fetch.
 */
package au.com.elbetra.ui.passport.connections

import au.com.elbetra.domain.models.Enrolment

interface ConnectionsPresenter {
    fun inject(connectionsDisplay: ConnectionsDisplay)

    fun retrieveConnectionList()

    fun getDateTimeZone(enrolment: Enrolment): String

    fun filterEnrolmentsByAttendanceEnabledAndHidden(enrolments: List<Enrolment>): List<Enrolment>

    fun updateBadgeNotificationNumber(counter: Int?)
}
