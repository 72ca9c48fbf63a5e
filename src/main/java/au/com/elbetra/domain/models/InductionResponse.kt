/*
 * Wraps an optional Induction and a form flag, passing status up to ApiResponse.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.empty

data class InductionResponse(
    override val status: String,
    val form_available: Boolean?,
    var induction: Induction?,
) : ApiResponse(status) {
    /**
     * No-argument constructor; both nullable fields start as null.
     */
    constructor() : this(status = String().empty(), form_available = null, induction = null)
}
