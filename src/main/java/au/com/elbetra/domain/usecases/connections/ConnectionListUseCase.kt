/*
 * Declares how connection screens narrow the enrolment list and turn an enrolment's last sign-on
 * into display text.
 */
package au.com.elbetra.domain.usecases.connections

import au.com.elbetra.domain.models.Enrolment

interface ConnectionListUseCase {
    fun filterEnrolments(
        enrolments: List<Enrolment>
    ): List<Enrolment>
    fun convertTimeZoneDate(enrolment: Enrolment): String
}
