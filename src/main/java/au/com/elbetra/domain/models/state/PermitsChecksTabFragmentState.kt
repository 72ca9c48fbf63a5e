/*
 * Three variants hold the same pair of content items and PermitChecksState, so only the variant
 * type separates request, in-progress and closing; the empty-state object holds nothing.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.ContentTypeItem

/**
 * Represents the different states of the permits checks tab fragment.
 */
sealed class PermitsChecksTabFragmentState {
    data class ShowRequestState(
        val components: List<ContentTypeItem>,
        val state: PermitChecksState
    ): PermitsChecksTabFragmentState()

    data class ShowInProgressState(
        val components: List<ContentTypeItem>,
        val state: PermitChecksState
    ): PermitsChecksTabFragmentState()

    data class ShowClosingState(
        val components: List<ContentTypeItem>,
        val state: PermitChecksState
    ): PermitsChecksTabFragmentState()

    object ShowTextForEmptyState : PermitsChecksTabFragmentState()
}
