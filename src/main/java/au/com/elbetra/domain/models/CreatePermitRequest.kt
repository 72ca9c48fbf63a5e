/*
 * Carries a template id, requestee ids and states, and optional start and end dates.
 */
package au.com.elbetra.domain.models

data class CreatePermitRequest(
    val permit_template_id: Int,
    val requestee_user_ids: List<Int>,
    val requestee_states: RequesteeStates,
    val start_date: String?,
    val end_date: String?
) {
}
