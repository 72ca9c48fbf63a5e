/*
 * Groups a credential's mutable, nullable fields, each defaulting to null, so an instance can
 * start empty and be filled in one property at a time.
 */
package au.com.elbetra.domain.models

data class CredentialCreateUpdateRequest(
    var edits_credential_id: Int? = null,
    var credential_type_id: Int? = null,
    var identifier: String? = null,
    var name: String? = null,
    var front_photo: String? = null,
    var back_photo: String? = null,
    var issue_date: String? = null,
    var expiry_date: String? = null,
    var issued_by: String? = null,
    var rto: String? = null,
    var registration_number: String? = null,
    var reference: String? = null
)
