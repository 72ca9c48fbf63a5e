/*
 * Declares the permit-template operations: creating a permit from a template with requestees and
 * optional dates, fetching one permit's info and fetching the site's permit templates, each
 * returned as an RxJava Single.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.PermitTemplate
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.SavePermitResponse
import au.com.elbetra.domain.models.SitePermitTemplateResponse
import io.reactivex.Single

interface PermitTemplateUseCase {
    fun createPermitAsync(permitTemplate: PermitTemplate, requesteeUserList: List<RequesteeUser>, startDate: String?, endDate: String?) : Single<SavePermitResponse>
    fun retrievePermitInfoAsync(permitId: String) : Single<PermitInfoResponse>
    fun retrieveSitePermitTemplateAsync() : Single<SitePermitTemplateResponse>
}
