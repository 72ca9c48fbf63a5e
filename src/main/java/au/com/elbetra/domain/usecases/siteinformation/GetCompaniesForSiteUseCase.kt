/*
 * Declares fetching a site's companies as a single response and storing a list of companies
 * locally.
 */
package au.com.elbetra.domain.usecases.siteinformation

import au.com.elbetra.domain.models.CompaniesForSiteResponse
import au.com.elbetra.domain.models.Company

import io.reactivex.Single

interface GetCompaniesForSiteUseCase {
    fun retrieveCompaniesForSite(siteId: String): Single<CompaniesForSiteResponse>
    fun saveCompaniesInSiteInDB(companies: List<Company>)
}
