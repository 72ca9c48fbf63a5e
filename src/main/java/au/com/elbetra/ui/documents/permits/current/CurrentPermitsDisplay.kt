/*
 * View callbacks the current-permits presenter uses for the list, errors, progress and navigation.
 */
package au.com.elbetra.ui.documents.permits.current

import au.com.elbetra.domain.models.Permit

interface CurrentPermitsDisplay {

    fun showPermitList(permits: List<Permit>)
    fun navigateToTemplatePermitFragment()
    fun navigateToPermitDetails(permit: Permit)
    fun showPermitsError()
    fun showProgressView()
    fun removeProgressView()
}
