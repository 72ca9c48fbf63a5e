/*
 * Holds a user's id and first and last name, all non-null.
 */
package au.com.elbetra.domain.models

data class SetBy(
    val id: Int,
    val first_name: String,
    val last_name: String,
)
