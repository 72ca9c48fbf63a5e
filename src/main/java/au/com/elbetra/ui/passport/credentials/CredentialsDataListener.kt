/*
 * Callback through which a credentials response, possibly null, reaches a listener.
 */
package au.com.elbetra.ui.passport.credentials

import au.com.elbetra.domain.models.CredentialsResponse

interface CredentialsDataListener {
    fun showData(credentialsResponse: CredentialsResponse?)
}
