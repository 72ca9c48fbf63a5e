/*
 * Builds title/value field lists for a credential type or a saved credential, and prepares related
 * lists and update requests. Each field builder first hands its input to a validator through a set
 * call, then queries it once per field, adding one field for each non-null answer in a fixed
 * order. The remaining methods mutate and return the list or request passed in.
 */
package au.com.elbetra.domain.utilities

import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialField
import au.com.elbetra.domain.models.CredentialType

object Builder {
    fun buildFieldsFromCredentialType(credentialType: CredentialType): List<CredentialField> {
        val fields = mutableListOf<CredentialField>()
        // Set first: every check below queries the validator with no argument, so it must already
        // hold this type.
        CredentialTypeValidator.setCredentialType(credentialType)

        // Custom licences get a leading Name field whose value is the literal "required", ahead of
        // all validated fields.
        if (credentialType.name.equals("Custom Licence", ignoreCase = true)) {
            val field = CredentialField()
            field.title = "Name"
            field.value = "required"

            fields.add(field)
        }
        // Here the validator only gates each field; most values come straight from the type's own
        // properties, except Issued By, which shows the validator's result.
        if (CredentialTypeValidator.validateIdentifier() != null) {
            val field = CredentialField()
            field.title = credentialType.identifier_name
            field.value = credentialType.identifier

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialIssueDate() != null) {
            val field = CredentialField()
            field.title = "Issue date"
            field.value = credentialType.issue_date

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialExpiryDate() != null) {
            val field = CredentialField()
            field.title = "Expiry date"
            field.value = credentialType.expiry_date

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialIssueBy() != null) {
            val field = CredentialField()
            field.title = "Issued By"
            field.value = CredentialTypeValidator.validateCredentialIssueBy()

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialRto() != null) {
            val field = CredentialField()
            field.title = "RTO"
            field.value = credentialType.rto

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialReferenceNumber() != null) {
            val field = CredentialField()
            field.title = "Registration Number"
            field.value = credentialType.registration_number

            fields.add(field)
        }
        if (CredentialTypeValidator.validateCredentialReference() != null) {
            val field = CredentialField()
            field.title = "Reference"
            field.value = credentialType.reference

            fields.add(field)
        }
        return fields
    }

    fun buildFieldsFromCredential(credential: Credential): List<CredentialField> {
        val fields = mutableListOf<CredentialField>()
        // Same set-then-query order as above, but here most values are the validator's results
        // rather than raw credential properties.
        CredentialValidator.setCredential(credential)

        if (CredentialValidator.validateIdentifier() != null) {
            val field = CredentialField()
            // Falls back to the title "Id Number" when the credential has no type.
            field.title = if (credential.credential_type != null) credential.credential_type!!.identifier_name else "Id Number"
            field.value = CredentialValidator.validateIdentifier()

            fields.add(field)
        }
        // Expiry date comes before issue date here, the reverse of the order in the type builder.
        if (CredentialValidator.validateCredentialExpiryDate() != null) {
            val field = CredentialField()
            field.title = "Expiry date"
            field.value = CredentialValidator.validateCredentialExpiryDate()

            fields.add(field)
        }
        if (CredentialValidator.validateCredentialIssueDate() != null) {
            val field = CredentialField()
            field.title = "Issue date"
            // Unlike its neighbours, this value is read from the credential, not the validator.
            field.value = credential.issue_date

            fields.add(field)
        }
        if (CredentialValidator.validateCredentialIssueBy() != null) {
            val field = CredentialField()
            field.title = "Issued By"
            field.value = CredentialValidator.validateCredentialIssueBy()

            fields.add(field)
        }
        if (CredentialValidator.validateCredentialRto() != null) {
            val field = CredentialField()
            field.title = "RTO"
            field.value = CredentialValidator.validateCredentialRto()

            fields.add(field)
        }
        if (CredentialValidator.validateCredentialRegistrationNumber() != null) {
            val field = CredentialField()
            field.title = "Registration Number"
            field.value = CredentialValidator.validateCredentialRegistrationNumber()

            fields.add(field)
        }
        if (CredentialValidator.validateCredentialReference() != null) {
            val field = CredentialField()
            field.title = "Reference"
            field.value = CredentialValidator.validateCredentialReference()

            fields.add(field)
        }
        return fields
    }

    /**
     * Appends one custom licence template to the caller's list and returns that same list; calling
     * it twice adds two templates.
     */
    fun customLicense(credentials: MutableList<CredentialType>): List<CredentialType> {
        val credential = CredentialType()
        credential.name = "Custom Licence"
        credential.identifier = "optional"
        credential.identifier_name = "Id Number"
        credential.front_photo = "optional"
        credential.back_photo = "optional"
        credential.issue_date = "optional"
        credential.expiry_date = "optional"
        credential.issued_by = "optional"
        credential.rto = "optional"
        credential.registration_number = "optional"
        credential.reference = "optional"
        credentials.add(credential)

        return credentials
    }

    fun buildMissingFieldsForUpdateRequest(request: CredentialCreateUpdateRequest, credential: Credential): CredentialCreateUpdateRequest {
        // With a type, only its id is copied; without one, the type id is cleared and the
        // credential's name is carried over instead.
        credential.credential_type?.let {
            request.credential_type_id = it.id
        } ?: run {
            request.credential_type_id = null
            request.name = credential.name
        }

        // Photos only overwrite when the credential has them, so photos already set on the request
        // survive.
        if (credential.back_photo != null) request.back_photo = credential.back_photo
        if (credential.front_photo != null) request.front_photo = credential.front_photo
        // Always points the request at the credential being edited; the same request object is
        // returned.
        request.edits_credential_id = credential.id
        return request
    }

    fun addNotSelectedOption(issuers: MutableList<String>): List<String> {
        // Prepends the placeholder unless it is already first, so repeat calls add it once: [A, B]
        // becomes [Not selected, A, B]. An empty list throws at issuers[0].
        if (issuers[0] != "Not selected") issuers.add(0, "Not selected")
        return issuers
    }
}
