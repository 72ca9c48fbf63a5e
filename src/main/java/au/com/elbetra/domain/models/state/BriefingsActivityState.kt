/*
 * Briefings screen states; only DataError carries text, a message string.
 */
package au.com.elbetra.domain.models.state

sealed class BriefingsActivityState {
   object StartProgressDialog: BriefingsActivityState()
    object Success : BriefingsActivityState()
    object Error : BriefingsActivityState()
    data class DataError(val error: String) : BriefingsActivityState()

}
