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
 * An automatic sign-on made while the phone was offline, sent once the network is back. The app
 * already counts the user as signed on; the notification follows when the server agrees, and if it
 * does not, the app goes back to signed off. The jobs live in memory only (the notification use
 * case can't be stored), so a restart of the app drops them.
 */
public class SignOnJob extends Job {
    private static final String LOG = "LocEng-" + SignOnJob.class.getSimpleName();
    /** Sign-ons and sign-offs share a group, so they reach the server in the order they happened. */
    static final String GROUP = "auto_sign_on_off";
    static final int PRIORITY = 1;
    static final int RETRY_LIMIT = 10;
    static final int RETRY_DELAY_MILLIS = 1000;

    private final transient NotificationUseCase notificationUseCase;
    private final int siteId;
    private final transient Location location;
    private final long occurredAt;

    /**
     * The job the dependency graph holds: a template that forSite copies for each sign-on.
     */
    public SignOnJob(NotificationUseCase notificationUseCase) {
        this(notificationUseCase, 0, null, 0L);
    }

    private SignOnJob(NotificationUseCase notificationUseCase, int siteId, Location location, long occurredAt) {
        super(new Params(PRIORITY).requireNetwork().groupBy(GROUP));
        this.notificationUseCase = notificationUseCase;
        this.siteId = siteId;
        this.location = location;
        this.occurredAt = occurredAt;
    }

    /**
     * A job that signs the user on to the site, as they were at the location (may be null) at the
     * time occurredAt.
     */
    public SignOnJob forSite(int siteId, Location location, long occurredAt) {
        return new SignOnJob(notificationUseCase, siteId, location, occurredAt);
    }

    @Override
    public void onAdded() {
        SLog.d(LOG, "Queued the sign-on to " + siteId);
    }

    @Override
    public void onRun() throws Throwable {
        Context context = getApplicationContext();
        JSONObject reply = AutoSignOnOff.signOn(context, siteId, location, occurredAt);
        String status = reply.optString("status");
        if ("success".equals(status)) {
            SLog.i(LOG, "Queued sign-on to " + siteId + " done");
            notificationUseCase.hasPrompt(false).isUserSignedOn(true).setSiteId(siteId).buildSiteNotifications();
            return;
        }
        SLog.e(LOG, "Queued sign-on to " + siteId + " refused: " + reply);
        if (NetworkAutoSignOnOff.SIGN_ON_PROMPT.equals(status)) {
            notificationUseCase.hasPrompt(true).isUserSignedOn(true).setSiteId(siteId).buildSiteNotifications();
        }
        SessionManager session = new SessionManager(context);
        if (session.getSiteId() == siteId) {
            session.clearSiteId();
            new SignOnOffNotifier(context).signOff();
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        SLog.e(LOG, "Gave up the sign-on to " + siteId + ": " + throwable);
        Context context = getApplicationContext();
        if (context != null) {
            DiagnosticsManager.logEvent(context, DiagnosticLog.Tag.LOC_AUTO_ON_ERR, location, String.valueOf(siteId));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        SLog.e(LOG, "Sign-on to " + siteId + " failed, run " + runCount + ": " + throwable);
        return RetryConstraint.createExponentialBackoff(runCount, RETRY_DELAY_MILLIS);
    }

    @Override
    protected int getRetryLimit() {
        return RETRY_LIMIT;
    }
}
