/*
 * Drives the evacuation flow end to end under Robolectric against an in-process backend whose
 * state the tests both seed and inspect. A signed-on manager opens the emergency screen from the
 * Manager tab, starts a drill, ticks people off the muster list and finishes, and the tests then
 * check the backend's live and ended evacuation records. Worker tests start an evacuation directly
 * in the backend state and hand the app's FCM service a data message. They then check the posted
 * notification, the session's emergency flag and the alarm screen. Helpers shared with ManagerTest
 * sign users on, read view texts and wait on conditions. The emergency, drill and push helpers
 * only work once a user has been signed on.
 */
package au.com.elbetra;

import static au.com.elbetra.ManagerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;

/** A manager starts, runs and ends an evacuation; a worker's phone gets the alarm. */
@RunWith(RobolectricTestRunner.class)
public class EvacuationTest {

    /**
     * In-process server; tests write to and read from its state object directly instead of going
     * through the app.
     */
    private BackendServer backend;
    /**
     * Site the tests attach every user, sign-on and evacuation to.
     */
    private BackendState.Site site;

    @Before
    public void setUp() throws Exception {
        // Fetched before each test, and the site is added to this backend's state, so the app and
        // the assertions see the same records.
        backend = AppHost.backend();
        site = ManagerTest.newSite(backend.state);
    }

    /** The manager opens the evacuation screen from the Manager tab. */
    private ActivityController<EmergencyActivity> emergency() throws Exception {
        // home() opens the signed-on home screen, so a manager must already be signed on before
        // this helper runs.
        View panel = ManagerTest.managerTab(ManagerTest.home());
        panel.findViewById(R.id.managers_site_emergency_button).performClick();
        // Under Robolectric the click only records the start request. The intent is awaited for up
        // to 10 seconds and then started by hand.
        Intent next = AppHost.awaitStartedActivity(10000);
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity, so a caller can run lifecycle steps
        // such as recreate() before taking the activity.
        return AppHost.start(EmergencyActivity.class, next);
    }

    private Activity emergencyScreen() throws Exception {
        // For callers that only need the created emergency activity.
        return emergency().get();
    }

    /** The manager starts a drill; returns the muster screen it opens. */
    private Activity drill() throws Exception {
        emergencyScreen().findViewById(R.id.drill_evacuation_button).performClick();
        Intent next = AppHost.awaitStartedActivity(10000);
        // A null intent means nothing opened within 10 seconds. Asserting first gives a message
        // instead of a NullPointerException on getComponent.
        assertNotNull("no muster screen opened", next);
        assertEquals(EmergencyProgressActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.launch(next);
    }

    /** An FCM data message as Firebase hands it to the app's messaging service. */
    private static void push(String key) {
        // Sets the given key to the string "true" and adds a display message. The message goes
        // straight to a newly set-up service instance, so no Firebase connection is involved. The
        // tests use the keys start_evacuation and finish_evacuation.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData(key, "true").addData("message", "Evacuate the site").build();
        Robolectric.setupService(SosFcmListenerService.class).onMessageReceived(message);
    }

    private static NotificationManager notifications() {
        // Looked up on each call. Its Robolectric shadow records the notifications and channels
        // that the worker tests count and inspect.
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void managerStartsADrill() throws Exception {
        // true signs the user on as a manager of the site. The worker gives the drill someone
        // besides the manager to account for.
        BackendState.User manager = ManagerTest.signedOn(backend.state, site, true);
        ManagerTest.worker(backend.state, site, "Alex");
        drill();
        // Evacuations are keyed by site id. By the time drill() returns, the backend is expected
        // to hold the manager's drill.
        BackendState.Evacuation evacuation = backend.state.evacuations.get(site.id);
        assertEquals(manager.id, evacuation.initiatorId);
        assertTrue(evacuation.drill);
    }

    @Test
    public void managerAccountsForPeople() throws Exception {
        ManagerTest.signedOn(backend.state, site, true);
        ManagerTest.worker(backend.state, site, "Alex");
        Activity muster = drill();
        TextView counter = muster.findViewById(R.id.site_log_counter);
        // The muster list fills asynchronously, so the counter is read only once the worker's name
        // is shown. The total of 2 is the manager plus the one worker.
        until("the muster list", () -> ManagerTest.texts(muster.getWindow().getDecorView()).contains("Alex Reyes"));
        assertEquals("0 of 2 checked", counter.getText().toString());
        // Tapping the worker's row marks that person checked, moving the counter from 0 of 2 to 1
        // of 2.
        ManagerTest.tapText(muster.getWindow().getDecorView(), "Alex Reyes");
        assertEquals("1 of 2 checked", counter.getText().toString());
    }

    @Test
    public void managerEndsTheEvacuation() throws Exception {
        BackendState.User manager = ManagerTest.signedOn(backend.state, site, true);
        BackendState.User alex = ManagerTest.worker(backend.state, site, "Alex");
        Activity muster = drill();
        until("the muster list", () -> ManagerTest.texts(muster.getWindow().getDecorView()).contains("Alex Reyes"));
        ManagerTest.tapText(muster.getWindow().getDecorView(), "Alex Reyes");
        // Finishing is expected to return the manager to the signed-on home screen.
        muster.findViewById(R.id.toolbar_finish_button).performClick();
        Intent next = AppHost.awaitStartedActivity(10000);
        assertEquals(SignedOnActivity.class.getName(), next.getComponent().getClassName());
        // Finishing removes the site's live evacuation and appends a record to endedEvacuations.
        // The last entry is therefore the one just ended.
        assertNull(backend.state.evacuations.get(site.id));
        BackendState.EndedEvacuation ended = backend.state.endedEvacuations.get(backend.state.endedEvacuations.size() - 1);
        // Only the tapped worker is marked safe. The untapped manager is recorded as an explicit
        // false, not left out of the map.
        assertEquals(Boolean.TRUE, ended.markedSafe.get(alex.id));
        assertEquals(Boolean.FALSE, ended.markedSafe.get(manager.id));
    }

    @Test
    public void workerAlarmShowsTheMusterPoint() throws Exception {
        // false signs the user on as a plain worker. home() puts the app in its signed-on state
        // before the push arrives.
        ManagerTest.signedOn(backend.state, site, false);
        ManagerTest.home();
        // The initiator is a separate manager. newId makes its email unique among the accounts
        // already in the state.
        BackendState.User manager = backend.state.addUser("site.manager@example.com" + backend.state.newId(), "secret1", "Kim", "Ng", "0400000000", "Harbour Build Co");
        // false starts a real evacuation, not a drill. It is created before the push, so the
        // backend already holds it when the app handles the message.
        backend.state.startEvacuation(site, manager, false);
        push("start_evacuation");
        // The start message posts exactly one notification.
        assertEquals(1, shadowOf(notifications()).size());
        // The alarm must sound through Do Not Disturb.
        String channel = shadowOf(notifications()).getAllNotifications().get(0).getChannelId();
        assertTrue("channel " + channel + " does not bypass Do Not Disturb", notifications().getNotificationChannel(channel).canBypassDnd());
        // The push also starts the emergency screen, which is launched by hand from the recorded
        // intent.
        Intent next = AppHost.awaitStartedActivity(10000);
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        Activity alarm = AppHost.launch(next);
        TextView info = alarm.findViewById(R.id.emergency_info_text_view);
        // For a worker the screen shows the muster point message and hides the drill button.
        assertEquals(alarm.getString(R.string.muster_point_message), info.getText().toString());
        assertEquals(View.GONE, alarm.findViewById(R.id.drill_evacuation_button).getVisibility());
    }

    @Test
    public void workerAlarmEndsWithTheEvacuation() throws Exception {
        ManagerTest.signedOn(backend.state, site, false);
        ManagerTest.home();
        BackendState.User manager = backend.state.addUser("site.manager@example.com" + backend.state.newId(), "secret1", "Kim", "Ng", "0400000000", "Harbour Build Co");
        backend.state.startEvacuation(site, manager, false);
        push("start_evacuation");
        // The start message sets the session's emergency flag before any screen is launched.
        assertTrue(new SessionManager(RuntimeEnvironment.getApplication()).isEmergency());
        Intent next = AppHost.awaitStartedActivity(10000);
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        Activity alarm = AppHost.launch(next);
        // The backend record is removed first, so the state matches a server whose evacuation has
        // ended when the finish message arrives.
        backend.state.evacuations.remove(site.id);
        push("finish_evacuation");
        // The finish message clears the emergency flag and removes the alarm notification, leaving
        // none posted.
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isEmergency());
        assertEquals(0, shadowOf(notifications()).size());
        // The muster instruction no longer stands: the alarm screen closes.
        assertTrue(alarm.isFinishing());
    }

    @Test
    public void startingMistakesGiveTheCodesMessages() throws Exception {
        // The manager record is kept so its manager role can be revoked below.
        BackendState.User manager = ManagerTest.signedOn(backend.state, site, true);
        // Rotated first: the recreated view must still show each message once.
        Activity screen = emergency().recreate().get();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after the offline check.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the app refuses before starting anything, so the backend stays
        // without an evacuation.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.emergency_evacuation_button).performClick();
        assertEquals("No network available. Please re-connect to wifi or mobile data and try again.", ManagerTest.toast());
        assertNull(backend.state.evacuations.get(site.id));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Manager roles are keyed "userId:siteId". Removing the entry keeps the user signed on
        // without the role, so the server answers with the refusal ending in "unauthorised".
        backend.state.managers.remove(manager.id + ":" + site.id);
        screen.findViewById(R.id.emergency_evacuation_button).performClick();
        String refusal = "There was a problem starting the evacuation, please try again. unauthorised";
        until("the refusal", () -> ManagerTest.toasts().contains(refusal));
        // The refusal must appear exactly once, even with the view recreated, and no success
        // message may follow it.
        assertEquals("toasts: " + ManagerTest.toasts(), 1, Collections.frequency(ManagerTest.toasts(), refusal));
        assertFalse("toasts: " + ManagerTest.toasts(), ManagerTest.toasts().contains("Evacuation in progress"));
        assertNull(backend.state.evacuations.get(site.id));
    }

    @Test
    public void companiesTabKeepsCompaniesThatDifferOnlyInCase() throws Exception {
        ManagerTest.signedOn(backend.state, site, true);
        // The third argument is the company the worker signs on under. The two names differ only
        // in letter case.
        backend.state.signOn(ManagerTest.worker(backend.state, site, "Alex"), site, "Acme Formwork");
        backend.state.signOn(ManagerTest.worker(backend.state, site, "Sam"), site, "ACME FORMWORK");
        Activity muster = drill();
        ((ViewPager) muster.findViewById(R.id.container)).setCurrentItem(1);
        // Index 1 of the muster screen's pager holds the companies list.
        View companies = muster.findViewById(R.id.expandable_list_view);
        // The list fills asynchronously, so it is read only once it shows any text.
        until("the companies list", () -> !ManagerTest.texts(companies).isEmpty());
        List<String> shown = ManagerTest.texts(companies);
        // Both workers must be listed, whichever spelling of the company each signed on under.
        assertTrue("companies list: " + shown, shown.contains("Alex Reyes") && shown.contains("Sam Reyes"));
    }
}
