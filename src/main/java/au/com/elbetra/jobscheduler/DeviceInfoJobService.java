package au.com.elbetra.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

/**
 * Reports the phone and the app's version to the server once a day, which also tells the app the
 * newest version.
 */
public class DeviceInfoJobService extends JobService {
    private static final String LOG =
            "LocEng-" + DeviceInfoJobService.class.getSimpleName();
    static final int DEVICE_INFO_JOB_ID = 1004;
    private static final long DEVICE_INFO_PERIOD_MILLIS = 24 * 60 * 60 * 1000L;

    public static void schedule(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(new JobInfo.Builder(DEVICE_INFO_JOB_ID, new ComponentName(context, DeviceInfoJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(DEVICE_INFO_PERIOD_MILLIS)
                .build());
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        if (!new SessionManager(this).isLoggedIn()) {
            return false;
        }
        // Only a reply finishes the job; if none comes, the system stops it and onStopJob asks for
        // another try.
        new SOSAPI(this).postPhoneAndAppInfo(response -> {
            SLog.d(LOG, "Device info sent");
            jobFinished(params, false);
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
