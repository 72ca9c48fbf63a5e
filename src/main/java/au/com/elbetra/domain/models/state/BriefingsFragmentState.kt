/*
 * Briefing view states covering text style, progress visibility, errors, and acknowledgement and
 * signature flags.
 */
package au.com.elbetra.domain.models.state

sealed class BriefingsFragmentState {
    object ShowRichTypeText : BriefingsFragmentState()
    object ShowPlainTypeText : BriefingsFragmentState()
    object ShowProgressLayout: BriefingsFragmentState()
    object HideProgressLayout: BriefingsFragmentState()
    object Error : BriefingsFragmentState()
    data class DataError(val error: String) : BriefingsFragmentState()

    /**
     * Because the flag is a var, it can change after construction, which alters equals and
     * hashCode results.
     */
    data class NeedsAcknowledge(var isAcknowledge: Boolean): BriefingsFragmentState()
    data class ShouldShowSignature(var hasSignature: Boolean): BriefingsFragmentState()
}
