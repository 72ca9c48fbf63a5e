/*
 * Builds a CredentialCreateUpdateRequest by walking the field list once. Each value whose title
 * matches a fixed label or identifierName, ignoring case, is copied into the request, and a later
 * field with the same title overwrites an earlier one. The six labels from Issue date onward skip
 * values that are empty, null or "optional" in any case. For example, a field titled "issue DATE"
 * holding "OPTIONAL" leaves issue_date unset.
 */
package au.com.elbetra.domain.utilities

import android.text.TextUtils
import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialField

object Mapper {

    /*
        Method to map create credential fields into request
    * */
    fun mapCredentialFieldToRequest(
        credentialFieldList: List<CredentialField?>,
        identifierName: String?
    ): CredentialCreateUpdateRequest? {
        // Always created and returned, so the nullable result is never null, even for an empty
        // list.
        val request = CredentialCreateUpdateRequest()
        for (field in credentialFieldList) {
            // The String?.equals extension treats a null title as unequal to a non-null label, so
            // a null field or title matches no fixed label.
            if (field?.title.equals("Name", ignoreCase = true)) {
                request.name = field?.value
            }
            // No empty or "optional" filter applies here. If identifierName is null, a null field
            // or null title matches and sets identifier to null. If identifierName is "Name", one
            // field fills both name and identifier.
            if (field?.title.equals(
                    identifierName,
                    ignoreCase = true
                )
            ) {
                request.identifier = field?.value
            }
            // TextUtils.isEmpty is true for null as well as for empty strings, so a missing value
            // never reaches the request.
            if (field?.title.equals("Issue date", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.issue_date = field?.value
            }
            if (field?.title.equals("Issued By", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.issued_by = field?.value
            }
            if (field?.title.equals("Expiry date", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.expiry_date = field?.value
            }
            if (field?.title.equals("RTO", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.rto = field?.value
            }
            if (field?.title.equals("Reference", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.reference = field?.value
            }
            if (field?.title.equals("Registration Number", ignoreCase = true)
                && !TextUtils.isEmpty(field?.value) && !field?.value.equals(
                    "optional",
                    ignoreCase = true
                )
            ) {
                request.registration_number = field?.value
            }
        }
        return request
    }
}
