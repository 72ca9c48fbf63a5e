/*
 * Separate type with the same tab-position callback signature as MainTabMenuListener.
 */
package au.com.elbetra.ui.passport.listeners

interface MainTabMenuToEmergencyListener {
    fun mainMenuTabSelected(position: Int)
}
