/*
 * Supplies the active-documents stream for the current site by fetching inductions and then
 * briefings, each with the session's bearer token.
 */
package au.com.elbetra.domain.usecases.documents

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.DocumentsBaseUseCase
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class DocumentsUseCase @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager): DocumentsBaseUseCase<Any>() {

    override fun buildGetActiveDocumentsAsyncCall(): Flowable<Any> {
        // concat subscribes to briefings only after inductions succeed, so inductions are emitted
        // first and an inductions error ends the stream; the email lookup throws if the session
        // user has no email.
        return Single.concat(
                repository.getActiveInductions("bearer ${sessionManager.token}",sessionManager.currentUser["email"]!!
                    ,"YOUR_API_KEY",sessionManager.siteId.toString()),
                repository.getActiveBriefings(sessionManager.siteId.toString(),"bearer ${sessionManager.token}"),
                )
    }
}
