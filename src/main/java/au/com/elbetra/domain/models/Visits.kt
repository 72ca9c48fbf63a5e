/*
 * Links a user to a site for one visit; either timestamp may be null.
 */
package au.com.elbetra.domain.models

data class Visits(
    val visit_id: Int,
    val user_id: Int,
    val site_id: Int,
    val check_in_time: String?,
    val check_out_time: String?,
    val is_briefing_acknowledged: Boolean
)
