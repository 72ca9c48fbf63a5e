/*
 * Request body for updating a permit's state, requestee users and dates.
 */
package au.com.elbetra.domain.models

data class UpdatePermitInfoRequest(
    var state: String? = null,
    var requestee_users: List<Int>? = null,
    var start_date: String? = null,
    var end_date: String? = null
)
