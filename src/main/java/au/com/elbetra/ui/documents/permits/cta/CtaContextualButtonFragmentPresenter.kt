/*
 * Contract for the presenter behind the call-to-action area. It receives a
 * CtaContextualButtonDisplay through inject and keeps the current PermitInfo. It observes tabs,
 * responses and state to drive that display.
 */
package au.com.elbetra.ui.documents.permits.cta

import au.com.elbetra.domain.models.PermitInfo

interface CtaContextualButtonFragmentPresenter {

    fun inject(ctaContextualButtonDisplay: CtaContextualButtonDisplay)

    fun setPermitInfo(permitInfo: PermitInfo)

    fun retrievePermitInfo(): PermitInfo

    fun onClickCtaPermitListener()

    /**
     * The updated PermitInfo comes back through the callback rather than as a return value.
     */
    fun markAsDonePermit(doneState: String, callback: (PermitInfo) -> Unit)

    fun setCtaButtonTitle(permitInfo: PermitInfo)

    fun observeChecksTab()

    fun observeTaskTab()

    fun observeTeamMembersTab()

    fun observeState()

    fun observeChecksResponses()

    fun observeTasksResponses()

    fun clearListOfComponents()

    fun clearListOfTeamMembers()

    fun updateAnExistingPermit(permitInfo: PermitInfo, isRejectedPermit: Boolean)

    fun observeForRemoteCtaState()
}
