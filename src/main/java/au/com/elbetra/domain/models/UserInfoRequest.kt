/*
 * Carries a user's profile details, including a primary and a secondary contact, as one record.
 */
package au.com.elbetra.domain.models

import java.util.Date

/**
 * All properties are var, and only phone_number is non-null, so it must always be supplied.
 */
data class UserInfoRequest(
        var first_name: String?,
        var last_name: String?,
        var phone_number: PhoneNumber,
        var company_name: String?,
        var date_of_birth: Date?,
        var is_indigenous: Boolean?,
        var is_apprentice: Boolean?,
        var trade: String?,
        var gender: Gender?,
        var post_code: String?,
        var medical_information: String?,
        var contact: Contact?,
        var secondary_contact: Contact?
)
