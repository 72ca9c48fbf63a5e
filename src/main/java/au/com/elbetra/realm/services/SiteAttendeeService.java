/*
 * Keeps the Realm list of people attending the current site. It stores attendees parsed from
 * server JSON along with their induction, looks them up by user id, marks enrolments inactive and
 * clears the list. Creating and deactivating both take the current site id from
 * SiteSettingsService and hand the induction write or delete to SiteInductionService. That service
 * commits its own transactions on the same Realm, so those calls sit outside this class's
 * transactions.
 */
package au.com.elbetra.realm.services;

import android.util.Log;

import au.com.elbetra.realm.SiteAttendee;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteAttendeeService {
    private static final String LOG = SiteAttendeeService.class.getSimpleName();
    private static final String SITE_ID = "siteId";
    private static final String USER_ID = "userId";
    private Realm mRealm;

    public SiteAttendeeService(Realm realm) {
        mRealm = realm;
    }

    /**
     * Creates or updates a SiteAttendee record from the supplied person JSONObject, storing the
     * person's induction for the current site if one is present.
     */
    public void createOrUpdateSiteAttendee(JSONObject person) {
        try {
            // Stays "required" when the induction key is missing or JSON null.
            String inductionStatus = "required";

            SiteInductionService siteInductionService = new SiteInductionService(mRealm);

            long siteId = new SiteSettingsService(mRealm).getSiteId();
            long userId = person.getLong("user_id");

            if (!person.isNull("induction")) {
                JSONObject inductionObject = person.getJSONObject("induction");
                int inductionId = inductionObject.getInt("id");
                String inductionType = inductionObject.getString("type");
                JSONObject state = inductionObject.getJSONObject("state");
                inductionStatus = state.getString("as_string");
                String updatedAt = state.getString("set_at");

                // Must run before beginTransaction, because SiteInductionService opens its own
                // transaction and Realm would reject a nested one.
                siteInductionService.createOrUpdateInduction(inductionId, userId, siteId, inductionType, inductionStatus, updatedAt);
            }

            mRealm.beginTransaction();
            SiteAttendee attendee = new SiteAttendee();

            attendee.setUserId(person.getLong("user_id"));
            attendee.setFirstName(person.getString("first_name"));
            attendee.setLastName(person.getString("last_name"));
            attendee.setPhoneNumber(person.getString("phone_number"));
            attendee.setCompany(person.getString("company_name"));
            // A missing has_active_enrolment key throws here and cancels the transaction, even
            // though the induction is already committed.
            attendee.setEnrolmentState(person.getBoolean("has_active_enrolment"));
            attendee.setInductionStatus(inductionStatus);
            // Every create or update resets the check-in time to null and the safe mark to false.
            // For example, resending an attendee who had checked in and been marked safe clears
            // both.
            attendee.setCheckInTime(null);
            attendee.setMarkedSafe(false);

            mRealm.copyToRealmOrUpdate(attendee);
            mRealm.commitTransaction();
        } catch (JSONException e) {
            // Do not leave the write transaction open after a parse failure
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            Log.e(LOG, "JSONException Occurred: " + e.getMessage());
        }
    }

    /**
     * Returns the managed object or null. It stays valid only while the Realm is open, and
     * changing it needs a write transaction.
     */
    public SiteAttendee getSiteAttendee(long userId) {
        SiteAttendee siteattendee = mRealm.where(SiteAttendee.class)
                .equalTo(USER_ID, userId)
                .findFirst();

        return siteattendee;
    }

    /**
     * True for any stored attendee, whatever their enrolment state or check-in time.
     */
    public boolean userOnSite(long userId) {
        return getSiteAttendee(userId) != null;
    }

    /**
     * Marks the enrolment of the SiteAttendee as inactive and deletes their induction for the
     * current site. The attendee record itself is not removed.
     *
     * @param userId The id of the attendee record.
     */
    public void deactivateEnrolment(long userId) {
        // Read before the lookup because the attendee query filters by user only; the site id
        // decides which induction is removed.
        long siteId = new SiteSettingsService(mRealm).getSiteId();

        SiteAttendee attendee = mRealm.where(SiteAttendee.class)
                .equalTo(USER_ID, userId)
                .findFirst();

        if (attendee != null) {
            mRealm.beginTransaction();
            attendee.setEnrolmentState(false);
            // Committed before the induction delete, since SiteInductionService begins its own
            // transaction.
            mRealm.commitTransaction();

            SiteInductionService siteInductionService = new SiteInductionService(mRealm);
            siteInductionService.deleteInductionForUserOnSite(userId, siteId);
        }
    }

    /**
     * Removes all SiteAttendee objects from the Realm instance.
     */
    public void deleteAllSiteAttendees() {
        RealmResults<SiteAttendee> mResults = mRealm.where(SiteAttendee.class).findAll();

        // Skips an empty write transaction when no attendees are stored.
        if (mResults.size() < 1) return;

        mRealm.beginTransaction();
        mResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }
}
