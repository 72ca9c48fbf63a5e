package au.com.elbetra.jobs.offline;

import android.content.Context;
import android.location.Location;

import au.com.elbetra.api.AutoSignOnOff;
import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.locationengine.NetworkAutoSignOnOff;
import au.com.elbetra.locationengine.signonoffnotifications.SignOnOffNotifier;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import org.json.JSONObject;

/**
 * An automatic sign-off made while the phone was offline, sent once the network is back. The app
 * already counts the user as signed off; the notification follows when the server agrees, and if it
 * does not, the app goes back to signed on (unless the user has signed on somewhere since). In
 * memory only, like SignOnJob.
 */
public class SignOffJob extends Job {
    private static final String LOG = "LocEng-" + SignOffJob.class.getSimpleName();

    private final transient NotificationUseCase notificationUseCase;
    private final int siteId;
    private final transient Location location;
    private final long occurredAt;

    /**
     * The job the dependency graph holds: a template that forSite copies for each sign-off.
     */
    public SignOffJob(NotificationUseCase notificationUseCase) {
        this(notificationUseCase, 0, null, 0L);
    }

    private SignOffJob(NotificationUseCase notificationUseCase, int siteId, Location location, long occurredAt) {
        super(new Params(SignOnJob.PRIORITY).requireNetwork().groupBy(SignOnJob.GROUP));
        this.notificationUseCase = notificationUseCase;
        this.siteId = siteId;
        this.location = location;
        this.occurredAt = occurredAt;
    }

    /**
     * A job that signs the user off the site, as they were at the location (may be null) at the
     * time occurredAt.
     */
    public SignOffJob forSite(int siteId, Location location, long occurredAt) {
        return new SignOffJob(notificationUseCase, siteId, location, occurredAt);
    }

    @Override
    public void onAdded() {
        SLog.d(LOG, "Queued the sign-off from " + siteId);
    }

    @Override
    public void onRun() throws Throwable {
        Context context = getApplicationContext();
        JSONObject reply = AutoSignOnOff.signOff(context, siteId, location, occurredAt);
        if (reply.optBoolean("signedOff")) {
            SLog.i(LOG, "Queued sign-off from " + siteId + " done");
            notificationUseCase.hasPrompt(false).isUserSignedOn(false).setSiteId(siteId).buildSiteNotifications();
            return;
        }
        SLog.e(LOG, "Queued sign-off from " + siteId + " refused: " + reply);
        if (NetworkAutoSignOnOff.SIGN_OFF_PROMPT.equals(reply.optString("status"))) {
            notificationUseCase.hasPrompt(true).isUserSignedOn(false).setSiteId(siteId).buildSiteNotifications();
        }
        SessionManager session = new SessionManager(context);
        if (session.getSiteId() == 0) {
            session.setSiteId(siteId);
            new SignOnOffNotifier(context).signOn();
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        SLog.e(LOG, "Gave up the sign-off from " + siteId + ": " + throwable);
        Context context = getApplicationContext();
        if (context != null) {
            DiagnosticsManager.logEvent(context, DiagnosticLog.Tag.LOC_AUTO_OFF_ERR, location, String.valueOf(siteId));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        SLog.e(LOG, "Sign-off from " + siteId + " failed, run " + runCount + ": " + throwable);
        return RetryConstraint.createExponentialBackoff(runCount, SignOnJob.RETRY_DELAY_MILLIS);
    }

    @Override
    protected int getRetryLimit() {
        return SignOnJob.RETRY_LIMIT;
    }
}
