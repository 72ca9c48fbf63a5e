/*
 * Lets a screen ask the main activity to switch to the tab at a given index.
 */
package au.com.elbetra.ui.main

interface MainActivityNavigationListener {
    fun navigateToTab(index:Int)
}
