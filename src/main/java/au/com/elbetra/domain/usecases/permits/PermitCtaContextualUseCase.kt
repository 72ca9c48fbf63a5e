/*
 * Declares the operations behind a permit's contextual call-to-action button: mapping a permit to
 * a button state, holding permit info, team members and component forms, building save and update
 * requests, and sending them. Every network operation returns an RxJava Single, which emits one
 * result or one error.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.ComponentSaveResponsesRequest
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.models.ApiResponse
import io.reactivex.Single

interface PermitCtaContextualUseCase {
    fun checkForEmptyMandatoryFields()
    fun mapPermitStateForCta(permitInfo: PermitInfo): CtaContextualButtonFragmentState
    /**
     * The defaulted value comes before the required permitInfo, so a caller can only rely on the
     * default by passing permitInfo as a named argument.
     */
    fun mapForNewPermitStateForCta(value: Boolean = false, permitInfo: PermitInfo): CtaContextualButtonFragmentState
    fun setPermitInfo(permitInfo: PermitInfo)
    fun retrievePermitInfo(): PermitInfo
    fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse>
    fun setPermitChecksContentTypeState(permitContentTypeState: PermitContentTypeState)
    fun buildComponentTypeRespondRequest(): ComponentSaveResponsesRequest
    /**
     * The isRejectedPermit flag is passed alongside the permit, so the same builder serves
     * rejected and non-rejected permits.
     */
    fun buildUpdatePermitRequest(permitInfo: PermitInfo, isRejectedPermit: Boolean): UpdatePermitInfoRequest
    fun savePermitContentComponentsAsync(componentSaveResponsesRequest: ComponentSaveResponsesRequest, permitId: String): Single<ApiResponse>
    /**
     * The parameter accepts null, while retrieveListOfMembers returns a non-null list.
     */
    fun setListOfMembers(listOfTeamMembers: List<RequesteeUser>?)
    fun retrieveListOfMembers(): List<RequesteeUser>
    fun clearListOfMembersInCta()
    fun getComponentTypeFormList(): List<ComponentTypeForm>
    fun clearListOfComponents()
    fun setComponentTypeForm(componentTypeForm: ComponentTypeForm)
    fun updateCurrentPermitAsync(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<ApiResponse>
    fun markCurrentPermitAsDoneAsync(doneState: String): Single<ApiResponse>
    fun hasPermitsAndContentTypeSameResponses(): Boolean
}
