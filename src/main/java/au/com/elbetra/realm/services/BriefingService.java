package au.com.elbetra.realm.services;

import android.util.Log;

import au.com.elbetra.events.BriefingEvent;
import au.com.elbetra.realm.Briefing;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the briefings stored on the device. storeBriefing keeps one briefing per site by deleting
 * the older one first.
 */
public class BriefingService {
    private static final String LOG = BriefingService.class.getSimpleName();
    private static final String BRIEFING_SITE_ID = "siteId";
    private static final String BRIEFING_ID = "id";
    private Realm mRealm;

    public BriefingService(Realm realm) {
        mRealm = realm;
    }

    /**
     * Stores a briefing in the local store, replacing any other briefing for the same site. If the
     * briefing is already stored, only its acknowledged state is updated.
     *
     * @param briefingId id of the briefing
     * @param siteId of the site the briefing belongs to
     * @param briefingText the briefing text
     * @param author the name of the author of the briefing
     * @param briefingDate the timestamp of the briefing
     * @param needsAcknowledgement whether this briefing needs to be acknowledged
     */
    public void storeBriefing(int briefingId, int siteId, String briefingText, String author, String briefingDate, boolean needsAcknowledgement) {
        // Does nothing at all when no Realm was supplied.
        if (mRealm == null) return;

        Briefing mBriefing = mRealm.where(Briefing.class).equalTo(BRIEFING_ID, briefingId).findFirst();

        // An already stored briefing keeps its text, author and date, and no event is posted for
        // it.
        if (mBriefing != null) {
            Log.i(LOG, "Briefing already stored");

            mRealm.beginTransaction();
            // Briefing is already stored, only update its acknowledged state
            mBriefing.setAcknowledged(!needsAcknowledgement);
            mRealm.commitTransaction();

            return;
        }

        // If there is a briefing for this site already, lets delete it and save our new one.
        RealmResults<Briefing> result = mRealm.where(Briefing.class).equalTo(BRIEFING_SITE_ID, siteId).findAll();
        // The deletion is committed on its own, before the new briefing is written. A failure
        // between the two leaves the site with no briefing.
        if (result.size() > 0) {
            mRealm.beginTransaction();
            result.deleteAllFromRealm();
            mRealm.commitTransaction();
        }

        Log.i(LOG, "Storing new briefing");

        mRealm.beginTransaction();
        Briefing briefing = new Briefing();
        briefing.setId(briefingId);
        // A briefing that needs no acknowledgement is stored as already acknowledged.
        briefing.setAcknowledged(!needsAcknowledgement);
        briefing.setSiteId(siteId);
        briefing.setBriefingText(briefingText);
        briefing.setAuthor(author);
        briefing.setCreatedAt(briefingDate);
        mRealm.copyToRealmOrUpdate(briefing);
        mRealm.commitTransaction();

        // Posted only for newly stored briefings, and only after the commit.
        EventBus.getDefault().post(new BriefingEvent("new_briefing"));
    }

    /**
     * Retrieves an unmanaged copy of the briefing for the filtered site and closes the Realm
     * instance. This should only ever return a single object as there should only be one briefing
     * per site at a time.
     */
    public Briefing getBriefingForSite(long siteId) {
        Briefing briefing = mRealm.where(Briefing.class).equalTo(BRIEFING_SITE_ID, siteId).findFirst();
        if (briefing != null) briefing = mRealm.copyFromRealm(briefing);
        mRealm.close();

        return briefing;
    }


    /**
     * Gets the stored briefing content as a string.
     *
     * @param briefingId the briefing id to get the briefing content for.
     * @return the briefing text, or an empty string if no briefing is stored.
     */
    public String getBriefingContent(long briefingId) {
        Briefing briefing = mRealm.where(Briefing.class).equalTo(BRIEFING_ID, briefingId).findFirst();
        String content = "";

        if (briefing == null) {
            return content;
        }

        content = briefing.getBriefingText();
        return content;
    }

    public boolean getBriefingAcknowledged(int briefingId) {
        Briefing briefingRecord = mRealm.where(Briefing.class).equalTo(BRIEFING_ID, briefingId).findFirst();

        // A briefing that is not stored reports as acknowledged.
        if (briefingRecord == null) return true;

        return briefingRecord.isAcknowledged();
    }

    public void setBriefingAcknowledged(int briefingId) {
        Briefing briefingRecord = mRealm.where(Briefing.class).equalTo(BRIEFING_ID, briefingId).findFirst();
        if (briefingRecord == null) return;

        mRealm.beginTransaction();
        briefingRecord.setAcknowledged(true);
        mRealm.commitTransaction();
    }

    private void deleteBriefing(int briefingId) {
        Briefing briefingRecord = mRealm.where(Briefing.class).equalTo(BRIEFING_ID, briefingId).findFirst();
        if (briefingRecord == null) return;

        mRealm.beginTransaction();
        briefingRecord.deleteFromRealm();
        mRealm.commitTransaction();
    }

    /**
     * Deletes all briefings stored for the given site.
     */
    public void deleteBriefingsForSite(int siteId) {
        RealmResults<Briefing> mResults = mRealm.where(Briefing.class).equalTo(BRIEFING_SITE_ID, siteId).findAll();

        if (mResults.size() < 1) return;

        mRealm.beginTransaction();
        mResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public void deleteAllBriefings() {
        RealmResults<Briefing> mResults = mRealm.where(Briefing.class).findAll();

        if (mResults.size() < 1) return;

        mRealm.beginTransaction();
        mResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }
}
