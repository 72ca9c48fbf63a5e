/*
 * Sealed states for a permit task tab's start and end dates: picker clicks, date updates, showing
 * a date or an empty date, read-only dates, and loading the view components.
 */
package au.com.elbetra.domain.models.state

sealed class PermitTaskTabFragmentState {
    /**
     * The flag carries the visibility of the layout tied to this date click.
     */
    data class ClickOnStartDate(val isLayoutVisible: Boolean): PermitTaskTabFragmentState()
    data class ClickOnEndDate(val isLayoutVisible: Boolean): PermitTaskTabFragmentState()
    /**
     * Dates travel as preformatted strings, both here and in the Show states, not as date objects.
     */
    data class UpdateStartDate(val date: String): PermitTaskTabFragmentState()
    data class UpdateEndDate(val date: String): PermitTaskTabFragmentState()
    object LoadAllViewComponents: PermitTaskTabFragmentState()
    data class ShowStartDate(val date: String): PermitTaskTabFragmentState()
    data class ShowEndDate(val date: String): PermitTaskTabFragmentState()
    object ShowEmptyStartDate: PermitTaskTabFragmentState()
    object ShowEmptyEndDate: PermitTaskTabFragmentState()
    object ReadOnlyDates: PermitTaskTabFragmentState()
}
