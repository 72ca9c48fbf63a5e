/*
 * Actions a connection details screen asks for: updating an enrolment, formatting its last sign-on
 * time, attaching a display.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails

import au.com.elbetra.domain.models.Enrolment

interface ConnectionDetailsPresenter {
    fun updateEnrolments(enrolment: Enrolment)
    fun getDateTimeZone(enrolment: Enrolment): String
    fun inject(connectionDetailsDisplay: ConnectionDetailsDisplay)
}
