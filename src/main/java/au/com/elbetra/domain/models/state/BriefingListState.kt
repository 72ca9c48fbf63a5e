/*
 * Outcome of loading briefings; only NoData keeps the BriefingsResponse.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.models.BriefingsResponse

sealed class BriefingListState {
    object Success : BriefingListState()
    data class NoData(val response: BriefingsResponse) : BriefingListState()
    object Error : BriefingListState()
}
