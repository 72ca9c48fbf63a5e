/*
 * Request carrying only an authentication string, which stays null unless set.
 */
package au.com.elbetra.domain.models

data class EmployersRequest(
   var authentication: String? = null
)
