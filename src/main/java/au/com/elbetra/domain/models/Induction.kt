/*
 * Plain value holder for an induction record; every field may be null.
 */
package au.com.elbetra.domain.models

data class Induction(
    val id: Int?,
    val type: String?,
    val number: Int?,
    val state: State?
)
