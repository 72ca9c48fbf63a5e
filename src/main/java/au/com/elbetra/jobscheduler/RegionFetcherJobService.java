package au.com.elbetra.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;

import au.com.elbetra.api.Regions;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.locationengine.GeofenceManager;
import au.com.elbetra.locationengine.LocationEngineBridge;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.models.Region;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import kotlin.Unit;

/**
 * Keeps the regions of the user's enrolled sites fresh: fetches them from the server, stores them
 * through the bridge, puts the geofences on them and (re)starts the location engine if it should
 * run. It runs once as soon as the network allows after schedule(), and every few hours after.
 */
public class RegionFetcherJobService extends JobService {
    private static final String LOG =
            "LocEng-" + RegionFetcherJobService.class.getSimpleName();
    static final int FETCH_NOW_JOB_ID = 1001;
    static final int FETCH_PERIODIC_JOB_ID = 1002;
    private static final long FETCH_PERIOD_MILLIS = 6 * 60 * 60 * 1000L;
    private static final long STATUS_TIMEOUT_SECONDS = 30;

    @Inject
    SignOnStatusUseCaseImpl signOnStatusUseCaseImpl;
    @Inject
    LocationEngineBridge mBridge;
    @Inject
    GeofenceManager geofenceManager;
    @Inject
    LocationManager locationManager;

    public static void schedule(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName service = new ComponentName(context, RegionFetcherJobService.class);
        jobScheduler.schedule(new JobInfo.Builder(FETCH_NOW_JOB_ID, service)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
        jobScheduler.schedule(new JobInfo.Builder(FETCH_PERIODIC_JOB_ID, service)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(FETCH_PERIOD_MILLIS)
                .build());
        SLog.d(LOG, "Scheduled region fetching");
    }

    public static void cancel(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(FETCH_NOW_JOB_ID);
        jobScheduler.cancel(FETCH_PERIODIC_JOB_ID);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        // The fetch and the geofences wait for the network, so they run off the main thread.
        new Thread(() -> jobFinished(params, !fetchRegions())).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    /**
     * Returns false when the fetch should be tried again later.
     */
    private boolean fetchRegions() {
        if (!new SessionManager(this).isLoggedIn()) {
            SLog.d(LOG, "Not logged in, no regions to fetch");
            return true;
        }
        JSONObject reply;
        try {
            reply = Regions.get(this);
        } catch (ExecutionException | TimeoutException e) {
            SLog.e(LOG, "Regions not fetched: " + e.getMessage());
            return false;
        } catch (InterruptedException e) {
            return false;
        }
        if (!"success".equals(reply.optString("status"))) {
            SLog.e(LOG, "Regions refused: " + reply);
            return true;
        }
        refreshSignOnStatus();
        try {
            mBridge.setRegions(parseRegions(reply.getJSONArray("regions")));
        } catch (JSONException e) {
            SLog.e(LOG, "Regions not understood: " + e.getMessage());
            return true;
        }
        if (mBridge.shouldAct()) {
            if (geofenceManager.start(mBridge.getRegions())) {
                SLog.d(LOG, "Geofences restarted");
            } else {
                SLog.e(LOG, "Geofences not restarted");
            }
        }
        // Last, because starting the services schedules this job again, which stops this run.
        locationManager.refresh();
        return true;
    }

    /**
     * The server's word on whether and where the user is signed on goes into the session, so the
     * geofence of the current site is the widened one.
     */
    private void refreshSignOnStatus() {
        final CountDownLatch answered = new CountDownLatch(1);
        try {
            signOnStatusUseCaseImpl.getUserStatusAsync(signedOn -> {
                SLog.d(LOG, "Signed on at the server: " + signedOn);
                answered.countDown();
                return Unit.INSTANCE;
            });
            // The answer lands on the main thread. It must be in the session before the geofences
            // go on and the location engine acts, or a late answer would undo a sign-on made since.
            if (!answered.await(STATUS_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                SLog.e(LOG, "Sign-on status not answered");
            }
        } catch (RuntimeException | InterruptedException e) {
            SLog.e(LOG, "Sign-on status not checked: " + e.getMessage());
        }
    }

    private static Region[] parseRegions(JSONArray json) throws JSONException {
        Region[] regions = new Region[json.length()];
        for (int i = 0; i < json.length(); i++) {
            JSONObject item = json.getJSONObject(i);
            Region region = new Region();
            region.id = item.getLong("id");
            region.name = item.optString("name");
            region.manager = item.optString("manager");
            region.points = item.optString("points");
            region.address = item.optString("address");
            Location center = new Location("");
            center.setLatitude(item.getDouble("lat"));
            center.setLongitude(item.getDouble("long"));
            region.center = center;
            region.radius = item.getDouble("radius");
            regions[i] = region;
        }
        return regions;
    }
}
