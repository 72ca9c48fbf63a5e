/*
 * Saves enrolled users parsed from server JSON into Realm, together with each user's induction for
 * the current site, and deletes users one at a time or all at once. Saving a user first takes the
 * current site id from SiteSettingsService. It then passes any induction to SiteInductionService,
 * which commits its own transactions on the same Realm. Only after that does this class open its
 * own transaction for the user row.
 */
package au.com.elbetra.realm.services;

import android.util.Log;

import au.com.elbetra.realm.EnrolledUser;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrolledUserService {

    private static final String TAG = EnrolledUserService.class.getSimpleName();
    private static final String USER_ID = "id";
    private Realm mRealm;

    public EnrolledUserService(Realm realm) {
        mRealm = realm;
    }

    public void createOrUpdateEnrolledUser(JSONObject person) {
        try {
            // This default is kept when the induction key is missing or JSON null, so such users
            // are stored as "required".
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

                // Called before beginTransaction because SiteInductionService begins and commits
                // its own transactions, and Realm does not allow nested ones. If a later getString
                // throws, the induction stays committed while the user row is not written.
                siteInductionService.createOrUpdateInduction(inductionId, userId, siteId, inductionType, inductionStatus, updatedAt);
            }

            mRealm.beginTransaction();
            EnrolledUser enrolledUser = new EnrolledUser();

            enrolledUser.setId(userId);
            enrolledUser.setFirstName(person.getString("first_name"));
            enrolledUser.setLastName(person.getString("last_name"));
            enrolledUser.setPhoneNumber(person.getString("phone_number"));
            enrolledUser.setCompanyName(person.getString("company_name"));
            enrolledUser.setInductionStatus(inductionStatus);

            // The user id is the key copyToRealmOrUpdate matches, so resending a user replaces all
            // of their fields.
            mRealm.copyToRealmOrUpdate(enrolledUser);
            mRealm.commitTransaction();

        } catch (JSONException e) {
            // Do not leave the write transaction open after a parse failure
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            Log.e(TAG, "JSONException Occurred: " + e.getMessage());
        }
    }

    public void deleteAllEnrolledUsers() {
        // Unlike the other services' bulk deletes, this one opens a transaction even when there
        // are no users.
        mRealm.beginTransaction();
        mRealm.where(EnrolledUser.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public void deleteEnrolledUser(long userId) {
        mRealm.beginTransaction();
        // The lookup runs inside the transaction, so an unknown user id still commits an empty
        // transaction.
        EnrolledUser user = mRealm.where(EnrolledUser.class).equalTo(USER_ID, userId).findFirst();

        if (user != null) {
            user.deleteFromRealm();
        }

        mRealm.commitTransaction();
    }
}
