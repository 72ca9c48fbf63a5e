package au.com.elbetra.locationengine;

import android.content.Context;
import android.location.Location;

import au.com.elbetra.SOSApplication;
import au.com.elbetra.api.AutoSignOnOff;
import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.domain.models.CompanyPropertyType;
import au.com.elbetra.domain.models.CompanySegmentProperties;
import au.com.elbetra.domain.models.SignOnOffType;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.jobs.offline.SignOffJob;
import au.com.elbetra.jobs.offline.SignOnJob;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.EnrolledSite;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.utilities.NetworkUtil;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import io.realm.Realm;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/*
 * The location engine's automatic sign-on and sign-off at the server. Each call waits for the
 * server, so it must not run on the main thread. The results are the strings LocationEngineBridge
 * compares by identity, so only these constants are ever returned.
 *
 * Without the network the call is queued as a SignOnJob or SignOffJob, which makes it once the
 * network is back, and the result says it succeeded, so the app follows the user at once.
 */
public class NetworkAutoSignOnOff {
    private static final String LOG =
            "LocEng-" + NetworkAutoSignOnOff.class.getSimpleName();
    public static final String INDUCTED = "inducted";
    public static final String NOT_INDUCTED = "not_inducted";
    public static final String SIGN_ON_BLOCKED = "auto_signon_blocked";
    public static final String SIGN_ON_PROMPT = "auto_signon_prompt";
    public static final String SIGNED_OFF = "signed_off";
    public static final String SIGN_OFF_FAILED = "sign_off_failed";
    public static final String SIGN_OFF_BLOCKED = "auto_signoff_blocked";
    public static final String SIGN_OFF_PROMPT = "auto_signoff_prompt";

    private final Context mContext;
    private final SessionManager mSession;
    private final NotificationUseCase mNotificationUseCase;
    private final SignOffJob mSignOffJob;
    private final SignOnJob mSignOnJob;
    private final AnalyticsEventDelegateService mAnalyticsEventDelegateService;

    public NetworkAutoSignOnOff(Context context, SessionManager sessionManager,
                                NotificationUseCase notificationUseCase, SignOffJob signOffJob,
                                SignOnJob signOnJob,
                                AnalyticsEventDelegateService analyticsEventDelegateService) {
        mContext = context;
        mSession = sessionManager;
        mNotificationUseCase = notificationUseCase;
        mSignOffJob = signOffJob;
        mSignOnJob = signOnJob;
        mAnalyticsEventDelegateService = analyticsEventDelegateService;
    }

    /**
     * Signs the user on to the site: INDUCTED or NOT_INDUCTED when done (or queued), SIGN_ON_PROMPT
     * when the server wants the user to sign on by hand (they get a notification asking them to),
     * SIGN_ON_BLOCKED when the server refuses or fails.
     */
    public String signOn(Integer siteId, Location location) {
        long occurredAt = System.currentTimeMillis();
        JSONObject reply;
        try {
            if (!NetworkUtil.networkIsConnected(mContext)) {
                return queueSignOn(siteId, location, occurredAt);
            }
            reply = AutoSignOnOff.signOn(mContext, siteId, location, occurredAt);
        } catch (ExecutionException | TimeoutException e) {
            SLog.e(LOG, "Sign-on call failed: " + e.getMessage());
            return SIGN_ON_BLOCKED;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return SIGN_ON_BLOCKED;
        }

        String status = reply.optString("status");
        switch (status) {
            case "success":
                // The session holds no site yet, so the event names the site it was signed on to.
                mAnalyticsEventDelegateService.setSiteId(siteId).signedOn(SignOnOffType.Auto,
                        new CompanySegmentProperties(CompanyPropertyType.Auto, null), false);
                mNotificationUseCase.hasPrompt(false).isUserSignedOn(true).setSiteId(siteId).buildSiteNotifications();
                return reply.optBoolean("inducted") ? INDUCTED : NOT_INDUCTED;
            case SIGN_ON_PROMPT:
                mNotificationUseCase.hasPrompt(true).isUserSignedOn(true).setSiteId(siteId).buildSiteNotifications();
                return SIGN_ON_PROMPT;
            case SIGN_ON_BLOCKED:
                return SIGN_ON_BLOCKED;
            default:
                SLog.e(LOG, "Sign-on refused: " + reply);
                DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_AUTO_ON_ERR, location, String.valueOf(siteId));
                return SIGN_ON_BLOCKED;
        }
    }

    /**
     * Signs the user off the site (the session's when null): SIGNED_OFF when done (or queued),
     * SIGN_OFF_PROMPT when the server wants the user to sign off by hand (they get a notification
     * asking them to), SIGN_OFF_BLOCKED when the server refuses, SIGN_OFF_FAILED when it fails.
     */
    public String signOff(Integer siteId, Location location) {
        int site = siteId != null ? siteId : mSession.getSiteId();
        long occurredAt = System.currentTimeMillis();
        JSONObject reply;
        try {
            if (!NetworkUtil.networkIsConnected(mContext)) {
                return queueSignOff(site, location, occurredAt);
            }
            reply = AutoSignOnOff.signOff(mContext, site, location, occurredAt);
        } catch (ExecutionException | TimeoutException e) {
            SLog.e(LOG, "Sign-off call failed: " + e.getMessage());
            return SIGN_OFF_FAILED;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return SIGN_OFF_FAILED;
        }

        String status = reply.optString("status");
        if (SIGN_OFF_PROMPT.equals(status)) {
            mNotificationUseCase.hasPrompt(true).isUserSignedOn(false).setSiteId(site).buildSiteNotifications();
            return SIGN_OFF_PROMPT;
        }
        if (SIGN_OFF_BLOCKED.equals(status)) {
            return SIGN_OFF_BLOCKED;
        }
        if (!reply.optBoolean("signedOff")) {
            SLog.e(LOG, "Sign-off refused: " + reply);
            return SIGN_OFF_FAILED;
        }
        mAnalyticsEventDelegateService.signedOff(SignOnOffType.Auto);
        mNotificationUseCase.hasPrompt(false).isUserSignedOn(false).setSiteId(site).buildSiteNotifications();
        return SIGNED_OFF;
    }

    /**
     * Queues the sign-on for when the network is back. Until then the user counts as signed on,
     * inducted as far as the app last knew.
     */
    private String queueSignOn(int siteId, Location location, long occurredAt) {
        SLog.i(LOG, "No network, queueing the sign-on to " + siteId);
        SOSApplication.getInstance().getJobManager().addJobInBackground(mSignOnJob.forSite(siteId, location, occurredAt));
        return wasInducted(siteId) ? INDUCTED : NOT_INDUCTED;
    }

    private String queueSignOff(int siteId, Location location, long occurredAt) {
        SLog.i(LOG, "No network, queueing the sign-off from " + siteId);
        SOSApplication.getInstance().getJobManager().addJobInBackground(mSignOffJob.forSite(siteId, location, occurredAt));
        return SIGNED_OFF;
    }

    private boolean wasInducted(int siteId) {
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            EnrolledSite site = realm.where(EnrolledSite.class).equalTo("id", siteId).findFirst();
            return site != null && site.inducted();
        } finally {
            realm.close();
        }
    }
}
