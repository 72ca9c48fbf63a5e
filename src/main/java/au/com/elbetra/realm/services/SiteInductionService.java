package au.com.elbetra.realm.services;

import android.util.Log;

import au.com.elbetra.realm.SiteInduction;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Stores, reads and deletes inductions, keyed by user and site, in the Realm passed in.
 */
public class SiteInductionService {
    private static final String LOG = SiteInductionService.class.getSimpleName();
    private static final String SITE_ID = "siteId";
    private static final String USER_ID = "userId";
    private Realm mRealm;

    public SiteInductionService(Realm realm) {
        mRealm = realm;
    }

    /**
     * Stores an induction for the user on the site, replacing any induction already stored for them.
     *
     * @param inductionId          id of the induction
     * @param userId               id of the user who holds the induction
     * @param siteId               id of the site the induction is for
     * @param inductionType        type of induction
     * @param inductionState       the state of the induction
     * @param inductionUpdatedAt   the timestamp of the induction state being last updated
     */
    public void createOrUpdateInduction(Integer inductionId, long userId, long siteId, String inductionType, String inductionState, String inductionUpdatedAt) {
        SiteInduction mInduction = mRealm.where(SiteInduction.class)
                .equalTo(SITE_ID, siteId)
                .equalTo(USER_ID, userId)
                .findFirst();

        // The old induction is deleted in its own transaction. A failure before the insert below
        // commits leaves the user with no induction on the site.
        if (mInduction != null) {
            mRealm.beginTransaction();
            // If there is already an induction for this user on this site, delete it so we can store the new one
            mInduction.deleteFromRealm();
            mRealm.commitTransaction();
        }

        Log.i(LOG, "Storing new induction");

        mRealm.beginTransaction();
        SiteInduction induction = new SiteInduction();

        induction.setId(inductionId);
        induction.setUserId(userId);
        induction.setSiteId(siteId);
        induction.setState(inductionState);
        induction.setType(inductionType);
        induction.setUpdatedAt(inductionUpdatedAt);

        mRealm.copyToRealmOrUpdate(induction);
        mRealm.commitTransaction();
    }

    /**
     * Retrieves the users induction object for the site they're currently on, and only if
     * the supplied userId has an induction for this site, otherwise null.
     *
     * @param userId the userId of the attendee we want the induction for
     * @return SiteInduction
     */
    public SiteInduction getSiteInductionForUser(long userId) {
        SiteInduction induction;
        // Reads the current site from SiteSettingsService, so callers pass only the user.
        Long siteId = new SiteSettingsService(mRealm).getSiteId();

        // A site id of 0 or null means no current site, and null is returned without querying
        // inductions.
        if (siteId != null && siteId != 0) {
            boolean inductionExists = userHasInductionOnSite(userId, siteId);

            // The existence check and the fetch run the same query. A missing induction yields
            // null.
            if (inductionExists) {
                induction = mRealm.where(SiteInduction.class)
                        .equalTo(USER_ID, userId)
                        .equalTo(SITE_ID, siteId)
                        .findFirst();
            } else {
                induction = null;
            }
        } else {
            induction = null;
        }

        return induction;
    }

    /**
     * Queries the database to check the supplied userId has a SiteInduction on the site specified.
     * Returns true if found, otherwise false.
     *
     * @param userId the userId of the attendee we want to induction for
     * @param siteId the id of the site you want to check the induction for
     * @return boolean
     */
    private boolean userHasInductionOnSite(long userId, long siteId) {
        SiteInduction mInduction = mRealm.where(SiteInduction.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        return mInduction != null;
    }

    /**
     * Deletes the induction of the specified user on the specified site, if one is stored.
     *
     * @param userId the ID of the user who is attending the site
     * @param siteId the ID of the site the user is attending
     */
    public void deleteInductionForUserOnSite(long userId, long siteId) {
        SiteInduction induction = mRealm.where(SiteInduction.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        if (induction != null) {
            mRealm.beginTransaction();
            induction.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }


    /**
     * Deletes all inductions stored for the specified site.
     *
     * @param siteId This is the site ID
     */
    public void deleteInductionsForSite(long siteId) {
        RealmResults<SiteInduction> mResults = mRealm.where(SiteInduction.class).equalTo(SITE_ID, siteId).findAll();

        // Skips opening a write transaction when nothing is stored for the site.
        if (mResults.size() < 1) return;

        mRealm.beginTransaction();
        mResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }
}
