/*
 * View contract a presenter drives with nearby sites, an empty result, network errors or
 * permission results.
 */
package au.com.elbetra.ui.main

import au.com.elbetra.domain.models.NearSite

interface SitesFragmentDisplay {
    fun showListOfSites(sites: List<NearSite?>)
    fun showEmptyListOfSites()
    fun showNetworkErrors()
    fun onRequestPermissionsResultListener(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
