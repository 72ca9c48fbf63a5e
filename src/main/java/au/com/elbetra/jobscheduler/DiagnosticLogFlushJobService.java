/*
 * Uploads every stored DiagnosticLog record to the server as one JSON array, then deletes the
 * records that were sent. schedule registers a periodic job that needs any network. Each run does
 * its work in flush on a new thread and reports back through jobFinished. flush opens and closes
 * its own Realm instance on that thread. Its boolean decides whether the system retries: false on
 * a refused reply or an unexpected exception, true otherwise.
 */
package au.com.elbetra.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import au.com.elbetra.api.Diagnostics;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the recorded diagnostic events every few hours and deletes those the server has taken.
 */
public class DiagnosticLogFlushJobService extends JobService {
    private static final String LOG =
            "LocEng-" + DiagnosticLogFlushJobService.class.getSimpleName();
    static final int FLUSH_JOB_ID = 1003;
    /**
     * 12 * 60 * 60 * 1000 = 43,200,000 ms, so JobScheduler runs the upload once within each
     * twelve-hour period, not at a fixed hour.
     */
    private static final long FLUSH_PERIOD_MILLIS = 12 * 60 * 60 * 1000L;

    public static void schedule(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(new JobInfo.Builder(FLUSH_JOB_ID, new ComponentName(context, DiagnosticLogFlushJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(FLUSH_PERIOD_MILLIS)
                .build());
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        // flush blocks on Realm and the network, so it runs off the main thread. Its result is
        // negated because jobFinished takes "reschedule": flush returning false (try later)
        // becomes true.
        new Thread(() -> jobFinished(params, !flush())).start();
        // True keeps the job alive after this method returns, until the thread calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // If the system stops the job before jobFinished, true asks for the job to be run again.
        return true;
    }

    /**
     * Returns false when the upload should be tried again later.
     */
    private boolean flush() {
        if (!new SessionManager(this).isLoggedIn()) {
            // When nobody is logged in, the run counts as done, so no retry is requested.
            return true;
        }
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            // The results are copied into a list so the set that is sent is fixed; exactly these
            // objects are deleted later.
            List<DiagnosticLog> logs = new ArrayList<>(realm.where(DiagnosticLog.class).findAll());
            if (logs.isEmpty()) {
                return true;
            }
            JSONArray json = new JSONArray();
            for (DiagnosticLog log : logs) {
                JSONObject item = new JSONObject();
                item.put("time", log.getTime());
                // Missing values become JSON null because putting a Java null would remove the key
                // instead.
                item.put("tag", log.getTag() == null ? JSONObject.NULL : log.getTag().name());
                item.put("latitude", log.getLatitude() == null ? JSONObject.NULL : log.getLatitude());
                item.put("longitude", log.getLongitude() == null ? JSONObject.NULL : log.getLongitude());
                item.put("accuracy", log.getAccuracy() == null ? JSONObject.NULL : log.getAccuracy());
                item.put("message", log.getMessage() == null ? JSONObject.NULL : log.getMessage());
                json.put(item);
            }
            JSONObject reply = Diagnostics.post(this, json);
            // Any status other than "success", including an absent one, keeps the events stored
            // and asks for a retry.
            if (!"success".equals(reply.optString("status"))) {
                SLog.e(LOG, "Diagnostics refused: " + reply);
                return false;
            }
            // Only the events sent: any recorded meanwhile wait for the next run.
            realm.beginTransaction();
            for (DiagnosticLog log : logs) {
                log.deleteFromRealm();
            }
            realm.commitTransaction();
            SLog.d(LOG, "Uploaded " + logs.size() + " diagnostic events");
            return true;
        } catch (JSONException e) {
            SLog.e(LOG, "Diagnostics not written: " + e.getMessage());
            return true;
        } catch (Exception e) {
            SLog.e(LOG, "Diagnostics not uploaded: " + e.getMessage());
            return false;
        } finally {
            // Runs on every return path, including the early ones.
            realm.close();
        }
    }
}
