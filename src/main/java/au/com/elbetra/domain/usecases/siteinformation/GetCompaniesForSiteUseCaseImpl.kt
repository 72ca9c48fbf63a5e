/*
 * Fetches a site's companies from the repository, sending the site id, the session user's email, a
 * fixed key and the bearer token. Results arrive on the main thread. Saving passes a list straight
 * to the repository.
 */
package au.com.elbetra.domain.usecases.siteinformation

import au.com.elbetra.domain.models.CompaniesForSiteResponse
import au.com.elbetra.domain.models.Company
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class GetCompaniesForSiteUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager
) : GetCompaniesForSiteUseCase {
    override fun retrieveCompaniesForSite(siteId: String): Single<CompaniesForSiteResponse> {
        // !! throws before any request if the session user has no email.
        val email = sessionManager.currentUser["email"]!!
        return repository.getCompaniesForSite(
                siteId,
                email,
                "YOUR_API_KEY",
                "bearer " + sessionManager.token
        ).observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveCompaniesInSiteInDB(companies: List<Company>) {
        repository.saveCompaniesInDb(companies)
    }
}
