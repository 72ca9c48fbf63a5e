package au.com.elbetra.domain.models

/**
 * One person of the muster list and whether they were marked safe when the evacuation ended.
 */
data class StopEvacuationRequest(
    val user_id: Long,
    val is_marked_safe: Boolean
)
