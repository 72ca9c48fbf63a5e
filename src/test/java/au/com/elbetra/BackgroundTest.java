package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import com.datadog.android.Datadog;
import org.robolectric.shadows.ShadowLog;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import au.com.elbetra.jobscheduler.SOSBootReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import android.app.PendingIntent;
import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.RemoteMessage;
import au.com.elbetra.jobscheduler.DeviceInfoJobService;
import au.com.elbetra.jobscheduler.DiagnosticLogFlushJobService;
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.locationengine.LocationService;
import au.com.elbetra.realm.EnrolledSite;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import android.preference.PreferenceManager;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** The app's background work, driven as Android, Play services and FCM would drive it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private BackendServer backend;
    private Context app;
    /**
     * The network Robolectric starts with, kept so network(true) can restore it after
     * network(false) clears it.
     */
    private NetworkInfo onlineInfo;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        // Read before any test changes connectivity, so the saved value is the original online
        // network.
        onlineInfo = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Every test's application is a new process on a phone, where the location engine starts stopped.
        java.lang.reflect.Field running = au.com.elbetra.locationengine.LocationManager.class.getDeclaredField("running");
        running.setAccessible(true);
        // The field is static, so null stands for the receiver. setAccessible is needed because it
        // is not public.
        running.set(null, false);
    }

    private BackendState.User loggedInUser() {
        BackendState.User user = backend.state.addUser("worker" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        AppHost.logIn(user);
        return user;
    }

    /** Idles the main looper (where network replies land) until the condition holds. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns at once.
        // After 20 seconds assertTrue fails the test with the awaited name, rather than returning
        // null as AppHost.awaitStartedActivity does.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs a scheduled job as the system would; returns whether it asked to be run again. */
    static boolean runJob(Class<? extends JobService> type) throws InterruptedException {
        JobService service = Robolectric.buildService(type).create().get();
        // The job gets null parameters. Its result is read from what the shadow records when the
        // job calls jobFinished: whether it finished and whether it asked to be rescheduled.
        service.onStartJob(null);
        await(type.getSimpleName(), () -> shadowOf(service).getIsJobFinished());
        return shadowOf(service).getIsRescheduleNeeded();
    }

    private static Notification posted(Context app, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null while no notification with that id is posted, which is what the await
        // conditions poll for.
        return shadowOf(manager).getNotification(id);
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** A fresh fix metres north of the site's centre. */
    static Location near(BackendState.Site site, double metres) {
        Location location = new Location("gps");
        // One degree of latitude is taken as 111320 metres, so 20 metres north adds about 0.00018
        // degrees while longitude stays the same.
        location.setLatitude(site.latitude + metres / 111320.0);
        location.setLongitude(site.longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Play services delivers a geofence transition to the PendingIntent the app registered. */
    static LocationService geofence(int transition, Location location) {
        // LocationService gets the transition type and the triggering fix as extras on an intent
        // with the SOSGeofenceTransition action.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationService.class).setAction("SOSGeofenceTransition");
        intent.putExtra("com.google.android.location.intent.extra.transition", transition);
        intent.putExtra("com.google.android.location.intent.extra.triggering_location", location);
        // startCommand(0, 1) delivers the intent once with flags 0 and start id 1. The service is
        // returned so a test can read its foreground notification.
        return Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1).get();
    }

    /** The phone loses its network (the server can't be reached either), or gets it back. */
    private void network(boolean connected) throws java.io.IOException {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connected) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            System.setProperty("elbetra.backend", backend.url().replace(":" + backend.port(), ":" + closedPort()));
            return;
        }
        System.setProperty("elbetra.backend", backend.url());
        shadowOf(connectivity).setActiveNetworkInfo(onlineInfo);
        // After the restore, every callback the app registered is called by hand with the active
        // network, as a reconnect would do on a phone.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    /** A user enrolled at the first site, whose phone has fetched the region of that site. */
    private BackendState.User enrolledWithRegions() throws InterruptedException {
        BackendState.User user = loggedInUser();
        backend.state.enrol(user, backend.state.sites.get(0), null);
        grantLocation();
        // false means the fetch finished without asking to be run again, so the enrolled site's
        // region is stored before any geofence is delivered.
        assertFalse(runJob(RegionFetcherJobService.class));
        return user;
    }

    private static String text(Notification notification) {
        return shadowOf(notification).getContentText().toString();
    }

    /** What opens when the user taps the notification. */
    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** FCM hands a data message to the app's messaging service. */
    private static void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // Arguments pair up as key then value. An odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each message also gets fixed analytics_metadata and utc_sent_at entries after the
        // caller's pairs.
        message.addData("analytics_metadata", "{\"site_id\": 7}");
        message.addData("utc_sent_at", "2026-12-17T09:00:00Z");
        // A new service instance handles each push, and onMessageReceived runs directly on the
        // test thread.
        Robolectric.buildService(SosFcmListenerService.class).create().get().onMessageReceived(message.build());
    }

    /** Opens what a notification tap starts with SplashActivity, and returns the screen it goes to. */
    private static Intent splashFrom(Intent tapped) throws InterruptedException {
        // The tapped intent, extras included, is what SplashActivity starts with, so its routing
        // depends on those extras.
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        return AppHost.awaitStartedActivity(10000);
    }

    @Test
    public void regionFetchKeepsEnrolledSitesForGeofences() throws Exception {
        BackendState.User user = loggedInUser();
        BackendState.Site site = backend.state.sites.get(0);
        backend.state.enrol(user, site, null);
        grantLocation();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(AppHost.awaitStartedActivity(10000));
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Once the splash has led somewhere, the region-fetch job must be pending. It is matched
        // by the class name of its service.
        assertTrue(scheduler.getAllPendingJobs().stream().anyMatch(job -> job.getService().getClassName().equals(RegionFetcherJobService.class.getName())));
        assertFalse(runJob(RegionFetcherJobService.class));
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        EnrolledSite stored = realm.where(EnrolledSite.class).findFirst();
        // Exactly one site is stored, with the server's id, radius and latitude. The tolerances
        // 0.01 and 0.0001 allow for floating-point storage.
        assertEquals(1, realm.where(EnrolledSite.class).findAll().size());
        assertEquals(site.id, stored.getId());
        assertEquals(site.radius, stored.getRegionRadius(), 0.01);
        assertEquals(site.latitude, stored.getRegionLat(), 0.0001);
        realm.close();
    }

    @Test
    public void regionFetchRetriesWhenServerRefusesOrIsDown() throws Exception {
        BackendState.User user = loggedInUser();
        grantLocation();
        user.token = "revoked";
        // A revoked token makes the server refuse, and the job must ask to be rescheduled. An
        // unreachable server must then give the same true.
        assertTrue(runJob(RegionFetcherJobService.class));
        System.setProperty("elbetra.backend", backend.url().replace(":" + backend.port(), ":" + closedPort()));
        try {
            assertTrue(runJob(RegionFetcherJobService.class));
        } finally {
            System.setProperty("elbetra.backend", backend.url());
        }
    }

    /**
     * Binds a free ephemeral port and closes the socket at once, leaving a port nothing listens on
     * for the moment.
     */
    private static int closedPort() throws java.io.IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void enteringAndLeavingSiteSignsOnAndOffAutomatically() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        SessionManager session = new SessionManager(app);
        LocationService service = geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        // While it handles the transition, LocationService runs in the foreground with a
        // notification on location_channel.
        assertEquals("location_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
        // The session update and notification 1 come only after the server replies, so both are
        // awaited together.
        await("the automatic sign-on", () -> session.getSiteId() == site.id && posted(app, 1) != null);
        assertEquals(site.id, backend.state.openVisit(user.id).siteId);
        assertEquals("attendance_channel", posted(app, 1).getChannelId());
        assertEquals("You have signed on to " + site.name, text(posted(app, 1)));
        // Tapping the sign-on notification opens SplashActivity, which then routes by the stored
        // site.
        assertEquals(SplashActivity.class.getName(), tap(posted(app, 1)).getComponent().getClassName());

        // The exit fix is 1000 metres north, well outside the site. The sign-off reuses id 1, so
        // its text replaces the sign-on text.
        geofence(Geofence.GEOFENCE_TRANSITION_EXIT, near(site, 1000));
        await("the automatic sign-off", () -> session.getSiteId() == 0);
        assertNull(backend.state.openVisit(user.id));
        assertEquals("You have just left site and been signed off.", text(posted(app, 1)));
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        assertEquals("diagnostics are off unless the user turns them on", 0, realm.where(au.com.elbetra.realm.DiagnosticLog.class).findAll().size());
        realm.close();
    }

    @Test
    public void leavingSiteWithoutAutomaticAttendancePromptsToSignOff() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        await("the automatic sign-on", () -> new SessionManager(app).getSiteId() == site.id);
        // Automatic attendance is switched off at the server only after the sign-on. On exit the
        // app posts prompt 39 instead of signing off, and both the server visit and the session
        // stay on the site.
        backend.state.enrolment(user.id, site.id).automaticAttendance = false;
        geofence(Geofence.GEOFENCE_TRANSITION_EXIT, near(site, 1000));
        await("the sign-off prompt", () -> posted(app, 39) != null);
        assertTrue(text(posted(app, 39)).startsWith("You may have left the site boundary"));
        assertEquals(SplashActivity.class.getName(), tap(posted(app, 39)).getComponent().getClassName());
        assertEquals(site.id, backend.state.openVisit(user.id).siteId);
        assertEquals(site.id, new SessionManager(app).getSiteId());
    }

    @Test
    public void siteWithoutAutomaticAttendancePromptsInsteadOfSigningOn() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        // Switched off before entering: the app posts prompt 39, signs nothing on, and the
        // prompt's tap opens MainActivity with PROMPT_REQUEST set.
        backend.state.enrolment(user.id, site.id).automaticAttendance = false;
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        await("the sign-on prompt", () -> posted(app, 39) != null);
        assertNull(backend.state.openVisit(user.id));
        assertEquals(0, new SessionManager(app).getSiteId());
        assertTrue(text(posted(app, 39)).startsWith("You may be near a work site."));
        Intent tapped = tap(posted(app, 39));
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertTrue(tapped.getBooleanExtra("PROMPT_REQUEST", false));
    }

    @Test
    public void offlineSignOnIsQueuedAndSentWhenTheNetworkIsBack() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        network(false);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        // Offline, the app still records the sign-on in the session at once. The server has no
        // visit until the network returns and the queued request is sent.
        await("the sign-on the app counts", () -> new SessionManager(app).getSiteId() == site.id);
        assertNull(backend.state.openVisit(user.id));
        network(true);
        await("the queued sign-on at the server", () -> backend.state.openVisit(user.id) != null && posted(app, 1) != null);
        assertEquals(site.id, backend.state.openVisit(user.id).siteId);
        assertEquals("You have signed on to " + site.name, text(posted(app, 1)));
    }

    @Test
    public void queuedSignOnTheServerRefusesSignsTheAppBackOff() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        network(false);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        await("the sign-on the app counts", () -> new SessionManager(app).getSiteId() == site.id);
        // The enrolment changes while the sign-on waits in the queue. When sent it is refused, and
        // the app clears the session's site and posts prompt 39.
        backend.state.enrolment(user.id, site.id).automaticAttendance = false;
        network(true);
        await("the app back off the site", () -> new SessionManager(app).getSiteId() == 0 && posted(app, 39) != null);
        assertNull(backend.state.openVisit(user.id));
    }

    @Test
    public void bootRestartsTheLocationEngine() throws Exception {
        enrolledWithRegions();
        ComponentName receiver = new ComponentName(app, SOSBootReceiver.class);
        // A receiver in the disabled state would not get the boot broadcast, so its enabled state
        // is checked first.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Jobs already pending are cancelled, so the later check passes only if the boot broadcast
        // scheduled the region fetch again.
        scheduler.cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scheduler.getAllPendingJobs().stream().anyMatch(job -> job.getService().getClassName().equals(RegionFetcherJobService.class.getName())));
    }

    @Test
    public void diagnosticsAndDeviceInfoAreUploaded() throws Exception {
        // commit writes the preference synchronously, so it is set before the app reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_key_diagnostics", true).commit();
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        await("the automatic sign-on", () -> new SessionManager(app).getSiteId() == site.id);
        // The flush must finish without a retry, upload the LOC_AUTO_ON event with the site id as
        // its message, and empty the local DiagnosticLog table.
        assertFalse(runJob(DiagnosticLogFlushJobService.class));
        assertTrue(backend.state.diagnostics.stream().anyMatch(event -> event.userId == user.id
                && "LOC_AUTO_ON".equals(event.tag) && String.valueOf(site.id).equals(event.message)));
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        assertEquals(0, realm.where(au.com.elbetra.realm.DiagnosticLog.class).findAll().size());
        realm.close();
        // Only the uploaded device_type is checked, not the job's return value.
        runJob(DeviceInfoJobService.class);
        assertEquals("android", user.phoneAndAppInfo.get("device_type"));
    }

    @Test
    public void diagnosticsStayOnThePhoneUntilTheServerTakesThem() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_key_diagnostics", true).commit();
        BackendState.User user = enrolledWithRegions();
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(backend.state.sites.get(0), 20));
        await("the automatic sign-on", () -> new SessionManager(app).getSiteId() != 0);
        user.token = "revoked";
        // A refused upload asks for a retry, and the logged events stay in Realm for the next run.
        assertTrue(runJob(DiagnosticLogFlushJobService.class));
        assertFalse(backend.state.diagnostics.stream().anyMatch(event -> event.userId == user.id));
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        assertTrue(realm.where(au.com.elbetra.realm.DiagnosticLog.class).findAll().size() > 0);
        realm.close();
    }

    @Test
    public void briefingPushOpensSignedOnDocuments() throws Exception {
        BackendState.User user = loggedInUser();
        BackendState.Site site = backend.state.sites.get(0);
        backend.state.signOn(user, site, null);
        new SessionManager(app).setSiteId(site.id);
        // The notification value is a JSON string whose body becomes the text of notification 8 on
        // briefing_channel.
        push("notification_name", "NEW_ACTIVE_BRIEFING", "notification", "{\"body\": \"A new briefing is up\"}");
        Notification notification = posted(app, 8);
        assertEquals("briefing_channel", notification.getChannelId());
        assertEquals("A new briefing is up", text(notification));
        Intent next = splashFrom(tap(notification));
        assertEquals(SignedOnActivity.class.getName(), next.getComponent().getClassName());
        // When these extras are absent the defaults are 0 and false, so the assertions prove the
        // splash passed them on.
        assertEquals(1, next.getIntExtra("tab_index", 0));
        assertTrue(next.getBooleanExtra("unacknowledged_briefing", false));
    }

    @Test
    public void inductionRejectedPushOpensSiteDocuments() throws Exception {
        BackendState.User user = loggedInUser();
        BackendState.Site site = backend.state.sites.get(0);
        backend.state.signOn(user, site, null);
        new SessionManager(app).setSiteId(site.id);
        push("notification_name", "INDUCTION_REJECTED", "notification", "{\"body\": \"Your induction was rejected\"}");
        Notification notification = posted(app, 27);
        assertEquals("induction_channel", notification.getChannelId());
        Intent next = splashFrom(tap(notification));
        assertEquals(SignedOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tab_index", 0));
        assertEquals("INDUCTION_REJECTED", next.getStringExtra("notification_name"));
        // The signed-on home opens the induction, for the user to redo it.
        AppHost.launch(next);
        // The signed-on home, launched from the routed intent, must start InductionActivity within
        // 10 seconds.
        Intent induction = AppHost.awaitStartedActivity(10000);
        assertNotNull("the induction did not open", induction);
        assertEquals(InductionActivity.class.getName(), induction.getComponent().getClassName());
        // The induction is launched too, so a failure while it starts fails the test.
        AppHost.launch(induction);
    }

    @Test
    public void riskyWorkerPushOpensAttendanceForTheWorker() throws Exception {
        loggedInUser();
        // No splash is involved: the tap opens AttendanceActivity directly with user_id as a
        // string extra.
        push("notification_name", "WORKER_NOTE_ALERT", "user_id", "4321", "notification", "{\"body\": \"A worker with a note signed on\"}");
        Notification notification = posted(app, 441);
        assertEquals("risky_worker_channel", notification.getChannelId());
        assertEquals("A worker with a note signed on", text(notification));
        Intent tapped = tap(notification);
        assertEquals(AttendanceActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("4321", tapped.getStringExtra("user_id"));
    }

    @Test
    public void analyticsEventsAndRemoteLogsAreRecorded() throws Exception {
        BackendState.User user = enrolledWithRegions();
        BackendState.Site site = backend.state.sites.get(0);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER, near(site, 20));
        // Segment writes queued events to files in its disk-queue directory. The wait is for the
        // event name, then the site name and the user's email must appear in the same queue.
        await("the sign-on event in Segment's queue", () -> segmentQueue().contains("ANDROID_APP_SIGNED_ON"));
        assertTrue(segmentQueue().contains(site.name));
        assertTrue(segmentQueue().contains(user.email));

        // With the server unreachable, MainActivity's checkForSignedStatus fails. The test expects
        // an ERROR log under the Android Logger tag, captured by ShadowLog.
        System.setProperty("elbetra.backend", backend.url().replace(":" + backend.port(), ":" + closedPort()));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            await("the remote log of the failed status check", () -> ShadowLog.getLogsForTag("Android Logger").stream()
                    .anyMatch(log -> log.type == android.util.Log.ERROR && log.msg.contains("checkForSignedStatus")));
        } finally {
            System.setProperty("elbetra.backend", backend.url());
        }
        // Datadog must carry the logged-in user's id as a string.
        assertEquals(String.valueOf(user.id), Datadog.INSTANCE.getUserId());
    }

    /** The events Segment's client has queued on disk for upload. */
    private String segmentQueue() {
        StringBuilder queued = new StringBuilder();
        File[] files = app.getDir("segment-disk-queue", Context.MODE_PRIVATE).listFiles();
        // listFiles returns null when the directory can't be listed, which is taken as an empty
        // queue.
        for (File file : files == null ? new File[0] : files) {
            try {
                queued.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A read failure becomes an AssertionError, so the test fails with the cause
                // attached.
                throw new AssertionError(e);
            }
        }
        return queued.toString();
    }

    @Test
    public void pushTokenIsRegisteredOnceLoggedInAndWhenItChanges() throws Exception {
        SosFcmListenerService fcm = Robolectric.buildService(SosFcmListenerService.class).create().get();
        // A token received before any login must be kept and registered once a user exists. The
        // server stores it prefixed with "android:".
        fcm.onNewToken("token-before-login");
        BackendState.User user = loggedInUser();
        BackendState.Site site = backend.state.sites.get(0);
        backend.state.signOn(user, site, null);
        new SessionManager(app).setSiteId(site.id);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The landing screen is launched before waiting, so the kept token can be registered for
        // the now logged-in user.
        AppHost.launch(AppHost.awaitStartedActivity(10000));
        await("the token kept from before login", () -> "android:token-before-login".equals(backend.state.pushTokens.get(user.id)));
        // A rotated token must replace the stored one without any new login.
        fcm.onNewToken("token-rotated");
        await("the new token", () -> "android:token-rotated".equals(backend.state.pushTokens.get(user.id)));
    }
}
