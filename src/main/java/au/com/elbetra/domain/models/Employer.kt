/*
 * Pairs a company id and name with a message and a status.
 */
package au.com.elbetra.domain.models

data class Employer (
    val msg: String,
    val company_id: Int,
    val company_name: String,
    val status: String
)
