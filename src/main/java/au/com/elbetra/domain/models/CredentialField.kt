/*
 * Holds a mutable title and value pair, both nullable and null by default.
 */
package au.com.elbetra.domain.models

data class CredentialField(
    var title: String? = null,
    var value: String? = null
)
