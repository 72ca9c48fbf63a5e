/*
 * Models the states a template-permit screen can be in: a template list, an error, navigation
 * carrying permit info, and showing or removing a progress view.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.SitePermitTemplate

sealed class TemplatePermitFragmentState {
    data class ShowTemplateList(val templateList: List<SitePermitTemplate>) :
        TemplatePermitFragmentState()

    object ShowError : TemplatePermitFragmentState()
    data class NavigateToPermitDetails(val permitInfo: PermitInfo) : TemplatePermitFragmentState()
    object ShowProgressView : TemplatePermitFragmentState()
    object RemoveProgressView : TemplatePermitFragmentState()
}
