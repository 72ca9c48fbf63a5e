/*
 * Holds one user's id, first and last name, company name and phone number.
 */
package au.com.elbetra.domain.models

data class EnrolledUser (
        val user_id: Int,
        val first_name: String,
        val last_name: String,
        val company_name: String,
        val phone_number: String
)
