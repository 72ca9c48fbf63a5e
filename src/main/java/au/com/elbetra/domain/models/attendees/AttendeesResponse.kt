/*
 * Wraps the attendee list with the status string passed up to ApiResponse.
 */
package au.com.elbetra.domain.models.attendees

import au.com.elbetra.models.ApiResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendeesResponse(
    val attendees: List<Attendee>,
    override val status: String
) : ApiResponse(status)
