/*
 * Holds a message, an in-use flag, an email status and an overall status.
 */
package au.com.elbetra.domain.models

data class EmailVerificationResponse(
    var msg: String,
    var in_use: Boolean,
    var email_status: String,
    var status: String
)
