/*
 * Sealed state with one variant, telling a briefing screen whether to use its advanced layout.
 */
package au.com.elbetra.domain.models.state

sealed class CreateBriefingFragmentState {
    data class IsAdvancedBriefingLayout(val isAdvancedLayout: Boolean): CreateBriefingFragmentState()
}
