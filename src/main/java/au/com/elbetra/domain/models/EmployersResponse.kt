/*
 * Holds a message, a status and company names keyed by integer id.
 */
package au.com.elbetra.domain.models

data class EmployersResponse (
        var msg: String,
        var companies: Map<Int, String>,
        var status: String
)
