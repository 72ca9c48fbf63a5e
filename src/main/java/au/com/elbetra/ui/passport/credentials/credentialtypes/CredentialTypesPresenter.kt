/*
 * Contract for registering the view, loading credential types, and matching names against search
 * text.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes

import au.com.elbetra.domain.models.CredentialType

interface CredentialTypesPresenter {
    fun retrieveListOfCredentialTypes()
    fun inject(credentialTypesView: CredentialTypesView)
    fun select(credentialType: CredentialType, text: String): Boolean
}
