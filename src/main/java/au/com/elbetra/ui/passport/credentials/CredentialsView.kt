/*
 * Callbacks a credentials screen implements to receive a list, a network failure or a data error
 * message.
 */
package au.com.elbetra.ui.passport.credentials

import au.com.elbetra.domain.models.Credential

interface CredentialsView {
    fun reloadData(credentials: List<Credential>)
    fun showNetworkErrors()
    fun showDataErrors(errorMessage: String)
}
