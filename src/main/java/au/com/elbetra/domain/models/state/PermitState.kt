/*
 * Permit states that Moshi maps to and from the lowercase JSON strings in each @Json annotation.
 * Any new constant needs its own @Json name to match the JSON.
 */
package au.com.elbetra.domain.models.state

import com.squareup.moshi.Json

enum class PermitState {
    @Json(name = "request")
    Request,

    @Json(name = "pending_approval")
    PendingApproval,

    @Json(name = "in_progress")
    InProgress,

    @Json(name = "pending_closure")
    PendingClosure,

    @Json(name = "closed")
    Closed,

    @Json(name = "requester_cancelled")
    RequesterCancelled,

    @Json(name = "approver_cancelled")
    ApproverCancelled,

    /**
     * Kotlin allows the trailing comma, and it adds no constant.
     */
    @Json(name = "suspended")
    Suspended,
}
