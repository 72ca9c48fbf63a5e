/*
 * Three data-less check states; each object is one shared instance.
 */
package au.com.elbetra.domain.models.state

sealed class PermitChecksState {
    object RequestChecks : PermitChecksState()
    object InProgressChecks : PermitChecksState()
    object ClosingChecks : PermitChecksState()
}
