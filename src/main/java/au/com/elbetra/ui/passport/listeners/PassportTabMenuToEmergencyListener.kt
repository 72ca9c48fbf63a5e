/*
 * Separate type with the same tab-position callback signature as PassportTabMenuListener.
 */
package au.com.elbetra.ui.passport.listeners

interface PassportTabMenuToEmergencyListener {
    fun passportMenuTabSelected(position: Int)
}
