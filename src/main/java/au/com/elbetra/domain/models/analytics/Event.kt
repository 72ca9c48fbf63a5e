/*
 * Analytics event with a name, optional targeted user id and optional new-form flag.
 */
package au.com.elbetra.domain.models.analytics

data class Event(
    val name: String,
    val targetted_user_id: Int?,
    val is_new_form: Boolean?,
)
