/*
 * Callback that passes an implementer the position of a selected main-menu tab.
 */
package au.com.elbetra.ui.passport.listeners

interface MainTabMenuListener {
    fun mainMenuTabSelected(position: Int)
}
