/*
 * The callbacks the presenter uses to show its states: the template list, an error with retry,
 * permit navigation and the progress view.
 */
package au.com.elbetra.ui.documents.permits.template

import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.SitePermitTemplate

interface TemplatePermitsDisplay {
    fun showPermitTemplateList(permitTemplateList: List<SitePermitTemplate>)
    fun showPermitTemplateError()
    fun navigateToPermitDetails(permitInfo: PermitInfo)
    fun showProgressView()
    fun removeProgressView()
}
