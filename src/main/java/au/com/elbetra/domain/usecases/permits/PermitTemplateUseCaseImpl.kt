/*
 * Creates permits from templates and reads the related data. The three build...AsyncCall methods
 * each turn a request into a DataRepository call, attaching "bearer " plus the session token and,
 * for templates and creation, the session's site id as a string. The public methods hand off to
 * the inherited createNewPermitAsync, getPermitInfoAsync and getSitePermitTemplateAsync and return
 * their Single unchanged.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.CreatePermitRequest
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.PermitTemplate
import au.com.elbetra.domain.models.RequesteeStates
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.SavePermitResponse
import au.com.elbetra.domain.models.SitePermitTemplateResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PermitTemplateBaseUseCase
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import javax.inject.Inject

class PermitTemplateUseCaseImpl @Inject constructor(private val sessionManager: SessionManager, private val repository: DataRepository) : PermitTemplateBaseUseCase<SitePermitTemplateResponse, SavePermitResponse, PermitInfoResponse>(), PermitTemplateUseCase {

    /**
     * The site id comes from the session rather than from a parameter, and filterEnable is always
     * true for this call.
     */
    override fun buildGetSitePermitTemplateAsyncCall(): Single<SitePermitTemplateResponse> =
        repository.getPermitTemplates(
            siteId = sessionManager.getSiteId().toString(),
            authHeader = "bearer " + sessionManager.getToken(),
            filterEnable = true
        )

    override fun buildCreatePermitsAsyncCall(createPermitRequest: CreatePermitRequest): Single<SavePermitResponse> =
        repository.createPermit(
            createPermitRequest = createPermitRequest,
            siteId = sessionManager.getSiteId().toString(),
            authHeader = "bearer " + sessionManager.getToken()
        )

    /**
     * Only the permit id and the bearer header are sent; no site id is attached here.
     */
    override fun buildGetPermitInfoAsyncCall(permitId: String): Single<PermitInfoResponse> =
        repository.getPermitInfo(
            permitId = permitId,
            authHeader = "bearer " + sessionManager.getToken()
        )

    /**
     * The template id becomes permit_template_id, and every requestee is sent as all_uninvited. Null start
     * and end dates are passed on as they are.
     */
    override fun createPermitAsync(permitTemplate: PermitTemplate, requesteeUserList: List<RequesteeUser>, startDate: String?, endDate: String?): Single<SavePermitResponse> {
        // The requestee list is reduced to ids in its given order, so an empty list sends an empty
        // id list.
        with(permitTemplate) {
            return createNewPermitAsync(
                CreatePermitRequest(
                    permit_template_id = id,
                    requestee_user_ids = requesteeUserList.map { it.id },
                    requestee_states = RequesteeStates.all_uninvited,
                    start_date = startDate,
                    end_date = endDate
                )
            )
        }
    }

    override fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse> =
        getPermitInfoAsync(permitId)

    override fun retrieveSitePermitTemplateAsync(): Single<SitePermitTemplateResponse> =
        getSitePermitTemplateAsync()

}
