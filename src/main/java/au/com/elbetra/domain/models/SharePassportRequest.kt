/*
 * Request body that carries the list of email addresses a passport is shared with.
 */
package au.com.elbetra.domain.models

data class SharePassportRequest(val email_addresses: List<String>)
