/*
 * Mutable request holding an email and an authentication string, both null by default.
 */
package au.com.elbetra.domain.models

data class EmailVerificationRequest(
    var email: String? = null,
    var authentication: String? = null
)
