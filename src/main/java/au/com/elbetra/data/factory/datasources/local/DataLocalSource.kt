/*
 * Declares the device-side storage contract: a briefing paging offset, the linked user id and
 * local user name, cached companies and briefings, site inductions, evacuation attendees, and
 * per-site abilities and settings.
 */
package au.com.elbetra.data.factory.datasources.local

import au.com.elbetra.domain.models.Company
import au.com.elbetra.domain.models.EvacuationVisitor
import au.com.elbetra.domain.models.StopEvacuationRequest
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.realm.SiteInduction

interface DataLocalSource {

    fun saveCompaniesInDb(companies: List<Company>)

    fun saveOffsetForBriefings(value: String)

    fun getOffsetValue(): String

    fun clearOffsetValue()

    fun saveActiveBriefing(briefing: WorkerBriefing, siteId: Int)

    fun saveLinkedUserId(userId: Long)

    fun getSavedPreviousLikedUserId(): Long

    fun deleteBriefings()

    fun getCurrentSiteName(siteId: Int): String

    fun saveInduction(
        inductionId: Int?,
        userId: Long,
        siteId: Int,
        inductionType: String?,
        inductionState: String?,
        updateAt: String?
    )

    fun deleteInduction(siteId: Int)

    /**
     * Returns null when the user has no stored induction for that site.
     */
    fun getSiteInductionForUser(userId: Long, siteId: Long): SiteInduction?

    fun saveSiteVisitorsForEvacuations(visitors: List<EvacuationVisitor>)

    /**
     * Returns the stored visitors in the request shape that DataNetSource.stopEvacuation takes.
     */
    fun getEvacuationVisitors(): List<StopEvacuationRequest>

    fun removeSiteVisits()

    fun canAccessUserInductions(userId: Long, siteId: Long): Boolean

    fun hasPermitManagementPermission(userId: Long, siteId: Long): Boolean

    fun getSiteTimeZone(siteId: Int): String?

    fun getLocalUserFullName(): String
}
