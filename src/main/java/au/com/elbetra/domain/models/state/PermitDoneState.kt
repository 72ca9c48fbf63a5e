/*
 * Moshi reads and writes each constant as the snake_case string in its @Json annotation.
 */
package au.com.elbetra.domain.models.state

import com.squareup.moshi.Json

enum class PermitDoneState {
    @Json(name = "finished_work")
    FinishedWork,

    @Json(name = "finished_request")
    FinishedRequest,

    @Json(name = "prerequest")
    PreRequest,

    @Json(name = "uninvited")
    UnInvited
}
