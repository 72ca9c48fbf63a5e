package au.com.elbetra.domain.models

/**
 * The state of an induction: as_string is required, pending, rejected or acknowledged, set_at
 * when it was set, and reason why (for a rejection).
 */
data class State(
    val as_string: String?,
    val set_at: String?,
    val reason: String?
)
