/*
 * Declares a single callback through which a user, possibly null, is handed over for display.
 */
package au.com.elbetra.ui.passport.emergencyinfo

import au.com.elbetra.domain.models.User

interface EmergencyInfoDataListener {
    fun showData(user: User?)
}
