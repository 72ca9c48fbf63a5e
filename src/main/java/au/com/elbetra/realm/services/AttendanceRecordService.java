/*
 * Writes attendance records parsed from server JSON into the Realm it was given, and can clear
 * them all. Each method opens and commits its own write transaction, so none may be called while
 * one is already open.
 */
package au.com.elbetra.realm.services;

import android.util.Log;

import au.com.elbetra.realm.AttendanceRecord;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceRecordService {

    private static final String LOG = AttendanceRecordService.class.getSimpleName();
    /**
     * Supplied and owned by the caller; this class never closes it.
     */
    private Realm mRealm;

    public AttendanceRecordService(Realm realm) {
        mRealm = realm;
    }

    /**
     * Every one of the five keys must be present with the right type, or JSONException cancels the
     * open transaction and nothing is stored. visit_id becomes the id that copyToRealmOrUpdate
     * matches on, so sending the same visit again overwrites its earlier record instead of adding
     * a second.
     */
    public void createOrUpdateAttendanceRecord(JSONObject attendanceRecord) {

        try {
            mRealm.beginTransaction();

            AttendanceRecord record = new AttendanceRecord();

            record.setId(attendanceRecord.getLong("visit_id"));
            record.setUserId(attendanceRecord.getLong("user_id"));
            record.setSiteId(attendanceRecord.getLong("site_id"));
            record.setCheckInTime(attendanceRecord.getString("check_in_time"));
            record.setCheckOutTime(attendanceRecord.getString("check_out_time"));

            mRealm.copyToRealmOrUpdate(record);
            mRealm.commitTransaction();

        } catch (JSONException e) {
            // Do not leave the write transaction open after a parse failure
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            Log.e(LOG, "JSONException Occurred: " + e.getMessage());
        }
    }

    public void deleteAllAttendanceRecords() {
        RealmResults<AttendanceRecord> mResults = mRealm.where(AttendanceRecord.class).findAll();

        // Returning early skips an empty write transaction when no records are stored.
        if (mResults.size() < 1) return;

        mRealm.beginTransaction();
        mResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }
}
