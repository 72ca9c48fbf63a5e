/*
 * Implements DataLocalSource by keeping small scalar values in SharedPreferences and domain
 * records in Realm. A single Realm instance is opened when the object is constructed and is shared
 * by every Realm-backed method. Many of those methods close it before returning, while the
 * permission, time-zone and induction lookups leave it open. Writes that replace a table run the
 * delete and the inserts inside explicit transactions. Reads that must outlive a close copy their
 * results into plain Kotlin objects first.
 */
package au.com.elbetra.data.factory.datasources.local

import android.content.SharedPreferences
import au.com.elbetra.domain.models.Company
import au.com.elbetra.domain.models.EvacuationVisitor
import au.com.elbetra.domain.models.StopEvacuationRequest
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.realm.EnrolledSite
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.realm.SiteAttendee
import au.com.elbetra.realm.SiteInduction
import au.com.elbetra.realm.SiteSettings
import au.com.elbetra.realm.UserAbilities
import au.com.elbetra.realm.services.BriefingService
import au.com.elbetra.realm.services.SiteInductionService
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.emptySpace
import io.realm.Realm

class LocalService(private val sharedPreferences: SharedPreferences) : DataLocalSource {

    /**
     * This is the only place the realm is opened. Once a method closes it, Realm use ends for this
     * instance, so each closing call needs its own LocalService.
     */
    val realm: Realm = Realm.getInstance(RealmManager.getRealmConfiguration())

    override fun saveCompaniesInDb(companies: List<Company>) {
        realm.beginTransaction()
        // The delete commits in its own transaction before the inserts begin, so an empty
        // companies list leaves the Company table empty.
        realm.where(au.com.elbetra.realm.Company::class.java).findAll().deleteAllFromRealm()
        realm.commitTransaction()
        realm.beginTransaction()
        companies.forEach {
            val company = au.com.elbetra.realm.Company()
            company.companyId = it.id
            company.name = it.name
            // copyToRealmOrUpdate merges objects that share a primary key instead of inserting a
            // second copy.
            realm.copyToRealmOrUpdate(company)
        }
        realm.commitTransaction()
        realm.close()
    }

    override fun saveOffsetForBriefings(value: String) {
        val sharedPrefEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPrefEditor.putString("offset", value)
        sharedPrefEditor.apply()
    }

    override fun getOffsetValue(): String {
        // Falls back to "0" when no offset has been saved, for example right after
        // clearOffsetValue.
        return sharedPreferences.getString("offset", "0").toString()
    }

    override fun clearOffsetValue() {
        val sharedPrefEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPrefEditor.remove("offset")
        sharedPrefEditor.apply()
        sharedPrefEditor.apply()
    }

    override fun saveActiveBriefing(briefing: WorkerBriefing, siteId: Int) {
        val briefingService = BriefingService(realm)
        // Only the setter's first name is stored, and the argument after it is always passed as
        // null.
        briefingService.storeBriefing(
            briefing.id,
            siteId,
            briefing.content,
            briefing.set_by_user.first_name,
            null,
            briefing.needs_acknowledgement
        )
        realm.close()
    }

    override fun saveLinkedUserId(userId: Long) {
        val sharedPrefEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPrefEditor.putLong("save_user_id", userId)
        sharedPrefEditor.apply()
    }

    override fun getSavedPreviousLikedUserId(): Long {
        // Returns 0 when no id has been saved.
        return sharedPreferences.getLong("save_user_id", 0)
    }

    override fun deleteBriefings() {
        val briefingService = BriefingService(realm)
        briefingService.deleteAllBriefings()
        realm.close()
    }

    override fun getCurrentSiteName(siteId: Int): String {
        val enrolledSite = realm.where(EnrolledSite::class.java).equalTo("id", siteId).findFirst()
        // An unknown siteId yields the value of empty() rather than null. The name is copied into
        // a local before close(), since a managed Realm object can't be read after its realm
        // closes.
        val siteName = if (enrolledSite != null) enrolledSite.name else "".empty()
        realm.close()
        return siteName
    }

    override fun saveInduction(
        inductionId: Int?,
        userId: Long,
        siteId: Int,
        inductionType: String?,
        inductionState: String?,
        updateAt: String?
    ) {
        val siteInductionService = SiteInductionService(realm)
        siteInductionService.createOrUpdateInduction(
            inductionId,
            userId,
            siteId.toLong(),
            inductionType,
            inductionState,
            updateAt
        )
        realm.close()
    }

    override fun deleteInduction(siteId: Int) {
        val inductions = realm.where(SiteInduction::class.java).equalTo("siteId", siteId).findAll()
        // With no matching rows it returns before opening a transaction, and the realm is left
        // open.
        if (inductions.size < 1) return
        realm.beginTransaction()
        inductions.deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    override fun getSiteInductionForUser(userId: Long, siteId: Long): SiteInduction? {
        // A siteId of 0 returns null without touching Realm.
        if (siteId == 0L) return null
        // The existence check and the fetch run the same query. The result is a managed object,
        // and the realm is not closed here, so the object stays readable.
        return if (userHasInductionOnSite(userId, siteId)) {
            realm.where(SiteInduction::class.java).equalTo("userId", userId).equalTo("siteId", siteId).findFirst()
        } else {
            null
        }
    }

    override fun saveSiteVisitorsForEvacuations(visitors: List<EvacuationVisitor>) {
        realm.beginTransaction()
        // Deleting and inserting share one transaction, so readers see either the old attendee
        // list or the new one. For example, two visitors replace any prior rows with two
        // attendees, both with isMarkedSafe false.
        realm.where(SiteAttendee::class.java).findAll().deleteAllFromRealm()
        visitors.forEach {
            val attendee = SiteAttendee()
            attendee.userId = it.user_id
            attendee.firstName = it.first_name
            attendee.lastName = it.last_name
            attendee.phoneNumber = it.phone_number
            attendee.company = it.company
            attendee.checkInTime = it.check_in_time
            attendee.isMarkedSafe = false
            realm.copyToRealmOrUpdate(attendee)
        }
        realm.commitTransaction()
        realm.close()
    }

    override fun getEvacuationVisitors(): List<StopEvacuationRequest> {
        val evacuationVisitors = realm.where(SiteAttendee::class.java).findAll()
        val stopEvacuationVisitors = mutableListOf<StopEvacuationRequest>()
        // Each attendee becomes a plain StopEvacuationRequest holding its user id and safe flag,
        // so the list stays usable after close().
        evacuationVisitors.forEach {
            stopEvacuationVisitors.add(StopEvacuationRequest(it.userId, it.isMarkedSafe))
        }
        realm.close()
        return stopEvacuationVisitors
    }

    override fun removeSiteVisits() {
        realm.beginTransaction()
        realm.where(SiteAttendee::class.java).findAll().deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    override fun canAccessUserInductions(userId: Long, siteId: Long): Boolean {
        val userAbilities = realm.where(UserAbilities::class.java)
            .equalTo("userId", userId)
            .equalTo("siteId", siteId)
            .findFirst()
        // A user with no UserAbilities row for that site gets false.
        return userAbilities != null && userAbilities.canManageUserInductions()
    }

    override fun hasPermitManagementPermission(userId: Long, siteId: Long): Boolean {
        val userPermissions = realm.where(UserAbilities::class.java)
            .equalTo("userId", userId)
            .equalTo("siteId", siteId)
            .findFirst()
        return userPermissions != null && userPermissions.canManagerUserHasPermitPermission()
    }

    override fun getSiteTimeZone(siteId: Int): String? {
        val siteSettings = realm.where(SiteSettings::class.java)
            .equalTo("siteId", siteId)
            .findFirst()
        // Null when the site has no SiteSettings row.
        return siteSettings?.siteTimeZone
    }

    override fun getLocalUserFullName(): String {
        // Missing names fall back to empty(), and the two parts are joined with emptySpace().
        return sharedPreferences.getString("first_name", "".empty()) +
                "".emptySpace() +
                sharedPreferences.getString("last_name", "".empty())
    }

    private fun userHasInductionOnSite(userId: Long, siteId: Long): Boolean {
        // True when at least one SiteInduction matches both the user and the site.
        return realm.where(SiteInduction::class.java).equalTo("userId", userId).equalTo("siteId", siteId).findFirst() != null
    }
}
