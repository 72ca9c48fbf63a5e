package au.com.elbetra.ui.main

/**
 * Lets a child of the signed-on screen switch it to the tab at tabIndex (0 Site, 1 Site Docs,
 * 2 Passport, then Manager and/or Menu).
 */
interface SignedOnActivityNavigationListener {
    fun navigateToTab(tabIndex: Int?)
}
