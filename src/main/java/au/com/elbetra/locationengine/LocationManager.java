/*
 * Keeps background work in step with the bridge's shouldAct value. refresh compares that value
 * with a static running flag under a static one-permit semaphore and acts only on a change.
 * Starting enables the boot receiver and schedules three jobs. Stopping disables the receiver,
 * cancels the region fetcher job, removes geofences on a separate thread and sends a stop action
 * to LocationService. monitorLocationForTwoMinutes sends a separate action to LocationService
 * while shouldAct holds.
 */
package au.com.elbetra.locationengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import au.com.elbetra.jobscheduler.DeviceInfoJobService;
import au.com.elbetra.jobscheduler.DiagnosticLogFlushJobService;
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.jobscheduler.SOSBootReceiver;
import au.com.elbetra.utilities.SLog;

import java.util.concurrent.Semaphore;

/*

Location Manager starts and stops the location engine's background services.
*/

public class LocationManager {
    private static final String LOG =
            "LocEng-" + LocationManager.class.getSimpleName();
    private LocationEngineBridge mBridge;
    private Context mContext;
    private GeofenceManager mGeofenceManager;
    /**
     * Static, so it is shared by every LocationManager instance; it starts false, so the first
     * refresh that sees shouldAct true starts the services.
     */
    private static boolean running = false;

    /**
     * One permit serialises refresh across threads and instances, so two callers cannot both read
     * the old running value and both start or stop.
     */
    private static Semaphore mutex = new Semaphore(1);

    public LocationManager(Context context, GeofenceManager manager, LocationEngineBridge bridge) {
        SLog.d(LOG, "Building location manager!");
        mContext = context;
        mGeofenceManager = manager;
        mBridge = bridge;
    }

    public void refresh() {
        SLog.d(LOG, "Got refresh");
        try {
            // acquire can be interrupted; refresh then returns with no change and without the
            // permit, so the finally below must not run.
            mutex.acquire();
        } catch (Exception e) {
            SLog.e(LOG, "Couldn't acquire mutex");
            return;
        }
        try {
            boolean newRunning = mBridge.shouldAct();
            // Only a change acts. Example: running false and shouldAct true starts services and
            // sets running true; the next refresh with true again does nothing.
            if (newRunning != running) {
                if (newRunning) {
                    SLog.d(LOG, "starting services");
                    startServices();
                } else {
                    SLog.d(LOG, "stopping services");
                    stopServices();
                }
                running = newRunning;
            }
        } finally {
            // Released in finally, so an exception while starting or stopping cannot leave the
            // permit held and block every later refresh.
            mutex.release();
        }
    }

    public void startServices() {
        //enable the boot receiver so the services are restarted on reboot
        final ComponentName receiver = new ComponentName(mContext, SOSBootReceiver.class);
        mContext.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        //schedule region fetching job
        RegionFetcherJobService.schedule(mContext);
        DiagnosticLogFlushJobService.schedule(mContext);
        DeviceInfoJobService.schedule(mContext);
    }

    public void stopServices() {
        // Change the setting for the boot receiver so that we do not restart the services on reboot.
        final ComponentName receiver = new ComponentName(mContext, SOSBootReceiver.class);
        mContext.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        //cancel region fetching job
        SLog.d(LOG, "cancelling the region fetcher job service");
        RegionFetcherJobService.cancel(mContext);

        // stop() reports its outcome synchronously, so it runs off the calling thread;
        // stopServices does not wait for it, and the result is only logged.
        Thread tmpThread = new Thread() {
            public void run() {
                SLog.d(LOG, "calling geofence stop");
                if (mGeofenceManager.stop()) {
                    SLog.d(LOG, "removed geofences");
                } else {
                    SLog.e(LOG, "FAILED TO REMOVE GEOFENCES");
                }
            }
        };
        tmpThread.start();
        SLog.d(LOG, "stopping location service");

        Intent tmp = new Intent(mContext, LocationService.class);
        tmp.setAction("SOSLocationStop");
        // From API 26 a service started while the app may be in the background has to use
        // startForegroundService, and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(tmp);
        } else {
            mContext.startService(tmp);
        }
        SLog.d(LOG, "stopped services");
    }

    /* Make an intent that asks the location service to monitor location for two minutes.
     * */
    public void monitorLocationForTwoMinutes() {
        // Checks shouldAct directly rather than the running flag, so the current session state
        // decides whether monitoring starts.
        if (!mBridge.shouldAct()) {
            SLog.d(LOG, "Monitor location for two minutes called, but location manager not active. Doing nothing.");
            return;
        }
        SLog.d(LOG, "Making intent to start two minute monitoring.");
        Intent twoMinStop = new Intent(mContext, LocationService.class);
        twoMinStop.setAction("SOSLocationTwoMinutes");
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(twoMinStop);
        } else {
            mContext.startService(twoMinStop);
        }
    }
}
