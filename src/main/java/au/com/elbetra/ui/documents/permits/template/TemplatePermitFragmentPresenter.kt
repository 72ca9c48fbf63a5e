/*
 * The contract the fragment uses to drive the presenter: attach a display, observe states, fetch
 * templates and create a permit.
 */
package au.com.elbetra.ui.documents.permits.template

import au.com.elbetra.domain.models.SitePermitTemplate

interface TemplatePermitFragmentPresenter {
    fun inject(display: TemplatePermitsDisplay)
    fun getPermitTemplates()
    fun observeStates()
    fun createPermit(template: SitePermitTemplate)
}
