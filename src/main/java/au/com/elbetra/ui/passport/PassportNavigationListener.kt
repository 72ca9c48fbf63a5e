/*
 * Callback for switching the passport screen to a tab by index, which may be null.
 */
package au.com.elbetra.ui.passport

interface PassportNavigationListener {
    fun navigateToTab(index: Int?)
}
