/*
 * Parses the reply to an FCM token registration; Moshi reads tokenUpdated from the JSON key "token
 * updated", which contains a space.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

import com.squareup.moshi.Json

data class RegisterFcmTokenResponse(
    val msg: String,
    @Json(name = "token updated")
    val tokenUpdated: Boolean,
    override val status: String
) : ApiResponse(status)
