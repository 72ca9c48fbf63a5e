/*
 * Callbacks through which a presenter hands the screen enrolments or an error to show.
 */
package au.com.elbetra.ui.passport.connections

import au.com.elbetra.domain.models.Enrolment

interface ConnectionsDisplay {
    fun reloadData(enrolments: List<Enrolment>)

    fun showNetworkErrors()

    fun showDataErrors(messages: String)
}
