/*
 * Presenter contract: takes a display, loads nearby sites, observes location-permission results.
 */
package au.com.elbetra.ui.main

interface SitesFragmentPresenter {
    fun inject(sitesFragmentDisplay: SitesFragmentDisplay)
    fun retrieveNearBySites()
    fun observeForPermissionLocationResult()
}
