package au.com.elbetra.jobscheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.elbetra.utilities.SLog;

/**
 * Restarts the location engine after the phone boots. LocationManager enables this receiver while
 * the engine runs. The region fetch it schedules stores fresh regions, puts the geofences back and
 * refreshes the LocationManager, which starts the engine's services again.
 */
public class SOSBootReceiver extends BroadcastReceiver {
    private static final String LOG =
            "LocEng-" + SOSBootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            SLog.d(LOG, "Boot completed, scheduling the region fetch");
            RegionFetcherJobService.schedule(context);
        }
    }
}
