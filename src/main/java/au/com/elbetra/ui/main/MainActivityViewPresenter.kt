/*
 * Operations the main activity asks of its presenter, from checking sign-on status and registering
 * notifications to loading a site's companies and choosing the passport fragment. inject attaches
 * the view that receives the results.
 */
package au.com.elbetra.ui.main

import androidx.fragment.app.Fragment

import au.com.elbetra.domain.models.RequestPermission

interface MainActivityViewPresenter {
    fun checkForSignedStatus()
    fun registerNotificationListener()
    fun unRegisterFirebaseIdToken()
    fun sendLocationPermissionResult(requestPermission: RequestPermission)
    fun getCompaniesForSite(siteId: String)
    fun inject(mainActivityView: MainActivityView)
    /**
     * The choice is delivered through callbacks rather than a return value: one receives a
     * fragment, and the other takes no arguments.
     */
    fun fragmentPassportSelector(
        callback: (fragment: Fragment) -> Unit,
        userHasPassportCallback: () -> Unit
    )
}
