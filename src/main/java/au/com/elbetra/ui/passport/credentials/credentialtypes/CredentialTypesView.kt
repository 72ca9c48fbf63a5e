/*
 * Callbacks through which the presenter delivers types, connectivity failures and server errors.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes

import au.com.elbetra.domain.models.CredentialType

interface CredentialTypesView {
    fun showData(credentials: List<CredentialType>)
    fun showNetworkErrors()
    fun showDataError(errorMessage: String)
}
