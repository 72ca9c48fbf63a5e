/*
 * Drives the app under Robolectric against a backend server whose state each test seeds directly:
 * a new site, a user logged in and signed on through the app's own sign-on call, and workers
 * signed on only at the server. Each test launches the splash screen and follows the intents it
 * starts into the signed-on home, the Manager tab and the attendance register. Views are then
 * found and tapped by their visible text, and `until` polls the main looper while replies arrive
 * on other threads. Order matters: `signedOn` and `worker` must run before `home` or `register`,
 * because the screens load what the server holds when they open. The static helpers are
 * package-visible.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.ui.attendanceregister.AttendanceActivity;
import au.com.elbetra.ui.attendanceregister.ManualInductionFormViewerInterface;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;

/** The Manager tab, the attendance register and the worker screens. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /**
     * Shared server, reached through AppHost; tests change its state directly and read it back
     * after acting in the app.
     */
    private BackendServer backend;
    /**
     * Replaced before every test, so each register lists only the workers that this test signs on.
     */
    private BackendState.Site site;
    /** The attendance register last opened, to turn it as a rotation would. */
    private ActivityController<AttendanceActivity> registerScreen;

    @Before
    public void setUp() throws Exception {
        // The server object is reused, which is why setUp makes a new site rather than resetting
        // state.
        backend = AppHost.backend();
        site = ManagerTest.newSite(backend.state);
    }

    /** A site of its own for each test, far from the others (the server outlives a test). */
    static BackendState.Site newSite(BackendState state) {
        // The new site copies the first site's address, radius and time zone, but gets its own
        // owner company and the coordinates -40, 120; `newId` keeps its name and its owner's name
        // unique.
        BackendState.Site first = state.sites.get(0);
        return state.addSite("Site " + state.newId(), first.address, state.addCompany("Owner " + state.newId()), -40, 120, first.radius, first.timeZone);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, 15 seconds from now; once it has passed, the assertion
        // fails the test with the description of what was awaited.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once without running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // `idle` runs the tasks posted to the main looper so far, which delivers callbacks
            // from network threads to the UI; the 20 ms sleep gives those threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // `isShown` needs the view and all its ancestors to be visible, so text in hidden or
        // collapsed rows is left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, with a parent's text before its children's, so the list follows the order
        // of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of the toasts shown (the app's toasts are a text view). */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        // Robolectric records every toast shown during the test, newest last.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView()).getText().toString());
        }
        return texts;
    }

    /** The text of the last toast, or null. */
    static String toast() {
        List<String> texts = toasts();
        // Null rather than an exception when nothing has been shown, so a condition such as
        // `"x".equals(toast())` keeps polling.
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** Taps the row or button that shows the text. */
    static void tapText(View root, String text) {
        // Finds the first shown text view, depth-first, whose text equals `text` exactly.
        View view = find(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), view);
        // Climbs to the nearest ancestor with a click listener; for example, a label inside a list
        // row clicks the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search that returns the first shown `TextView` whose whole text equals `text`,
     * or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A worker signed on to the site (on the server alone). */
    static BackendState.User worker(BackendState state, BackendState.Site site, String firstName) {
        // A lower-cased first name plus a new id keeps each email unique on the shared server. The
        // last name, phone and company are fixed, and the tests look for "Alex Reyes",
        // "0400111222" and "Southern Scaffolding" in the register.
        BackendState.User user = state.addUser(firstName.toLowerCase() + state.newId() + "@example.com", "secret1", firstName, "Reyes", "0400111222", "Southern Scaffolding");
        // Enrolment comes before sign-on. The app learns of the worker only when the register
        // loads from the server.
        state.enrol(user, site, null);
        state.signOn(user, site, null);
        return user;
    }

    /**
     * A user logged in (as a login leaves them) and signed on to the site through the app's own
     * sign-on call, whose reply stores their abilities there; a manager of the site when asked.
     */
    static BackendState.User signedOn(BackendState state, BackendState.Site site, boolean manager) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BackendState.User user = state.addUser("boss" + state.newId() + "@example.com", "secret1", "Morgan", "Lee", "0412000111", "Harbour Build Co");
        if (manager) {
            state.addManager(user.id, site.id);
        }
        AppHost.logIn(user);
        SessionManager session = new SessionManager(app);
        // A one-element array lets the lambdas store the reply. Either callback ends the wait, so
        // a failed sign-on ends it too; the reply itself is never checked.
        String[] reply = new String[1];
        new SOSAPI(app).signOnSite(false, site.id, null, response -> reply[0] = response, () -> reply[0] = "error");
        until("the sign-on reply", () -> reply[0] != null);
        // The site id goes into the session only after the reply has arrived.
        session.setSiteId(site.id);
        return user;
    }

    /** Launches the app from its splash screen; returns the signed-on home once its tabs are up. */
    static SignedOnActivity home() throws Exception {
        // `setup` takes the splash through create, start and resume; the activity it starts is
        // picked up within 10 seconds.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStartedActivity(10000);
        // Fails early when no user was signed on first, because a signed-on user is the case that
        // goes to `SignedOnActivity`.
        assertEquals(SignedOnActivity.class.getName(), next.getComponent().getClassName());
        SignedOnActivity home = (SignedOnActivity) AppHost.launch(next);
        ViewPager pager = home.findViewById(R.id.container);
        until("the tabs", () -> pager.getAdapter() != null);
        return home;
    }

    /** The Manager tab's screen. */
    static View managerTab(SignedOnActivity home) throws InterruptedException {
        ViewPager pager = home.findViewById(R.id.container);
        // For a manager, the fourth page (index 3) must be titled Manager; `workerHasNoManagerTab`
        // shows that index is Menu for a worker.
        assertEquals("Manager", pager.getAdapter().getPageTitle(3));
        pager.setCurrentItem(3);
        until("the manager panel", () -> home.findViewById(R.id.manage_visitors_button) != null);
        // Returns the root of the hierarchy that holds the button, so later lookups cover the
        // whole panel.
        return home.findViewById(R.id.manage_visitors_button).getRootView();
    }

    /** Opens today's attendance register from the Manager tab. */
    private FragmentActivity register() throws Exception {
        // Each call launches the app afresh, so the user and workers must already be set up on the
        // server.
        View panel = managerTab(home());
        panel.findViewById(R.id.manage_visitors_button).performClick();
        Intent next = AppHost.awaitStartedActivity(10000);
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        // Kept in `registerScreen` so a test can recreate the activity later.
        registerScreen = AppHost.start(AttendanceActivity.class, next);
        return registerScreen.get();
    }

    @Test
    public void managerTabShowsTheManagersButtons() throws Exception {
        signedOn(backend.state, site, true);
        View panel = managerTab(home());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.managers_site_emergency_button).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.manage_visitors_button).getVisibility());
    }

    @Test
    public void workerHasNoManagerTab() throws Exception {
        signedOn(backend.state, site, false);
        ViewPager pager = home().findViewById(R.id.container);
        // A worker gets four pages, and the last one, index 3, is Menu.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Menu", pager.getAdapter().getPageTitle(3));
    }

    @Test
    public void registerListsTodaysWorkersByCompany() throws Exception {
        signedOn(backend.state, site, true);
        worker(backend.state, site, "Alex");
        Activity register = register();
        View list = register.findViewById(R.id.expandable_list_view);
        // Workers are grouped under their company, and a worker's row appears only after the group
        // is tapped open.
        until("the register", () -> texts(list).contains("Southern Scaffolding"));
        tapText(list, "Southern Scaffolding");
        until("the worker's row", () -> texts(list).contains("Alex Reyes"));
        // Turned while the server is down, the register reloads and says so once.
        AppHost.serverDown();
        // Dialogs are counted before the recreate, so only dialogs shown after it count.
        int shown = ShadowDialog.getShownDialogs().size();
        registerScreen.recreate();
        until("the network error", () -> ShadowDialog.getShownDialogs().size() > shown);
        // The sleep and a further idle give any second error dialog time to appear, so the exact
        // count checks that the error was shown once, not merely at least once.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** Who has acknowledged the site's active briefing, in the register and a worker's details. */
    @Test
    public void registerShowsWhoAcknowledgedTheBriefing() throws Exception {
        BackendState.User manager = signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        worker(backend.state, site, "Sam");
        // Only Alex's id is added to the briefing's `acknowledgedBy`, so Sam remains
        // unacknowledged.
        backend.state.setBriefing(site, manager, "plain", "Scaffold on level 3 is closed").acknowledgedBy.add(alex.id);
        View list = register().findViewById(R.id.expandable_list_view);
        until("the register", () -> texts(list).contains("Southern Scaffolding"));
        tapText(list, "Southern Scaffolding");
        // Waiting for Sam's row as well makes sure both rows are there before their icons are
        // read.
        until("the workers' rows", () -> texts(list).contains("Sam Reyes"));
        assertEquals(R.drawable.ic_check_green_24, icon(list, "Alex Reyes", R.id.alert_status_icon));
        assertEquals(R.drawable.ic_red_cross_24dp, icon(list, "Sam Reyes", R.id.alert_status_icon));
        Activity details = workerDetails("Alex Reyes");
        // In the details screen the search starts at the name view itself, and `icon` climbs from
        // there to the ancestor that holds the briefing image.
        assertEquals(R.drawable.ic_check_green_24, icon(details.findViewById(R.id.attendee_name_text_view), "Alex Reyes", R.id.daily_briefing_image));
    }

    /** The image shown by the view with that id in the nearest parent of the text that holds one. */
    private static int icon(View root, String text, int id) {
        // `findViewById` searches a view and its descendants, so the first ancestor that returns
        // non-null is the nearest one holding the id.
        View view = find(root, text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        ImageView image = view.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        // `getCreatedFromResId` gives the drawable resource that the image was loaded from, which
        // is compared against `R.drawable` ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void managerSignsAWorkerOff() throws Exception {
        signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        Activity register = workerDetails("Alex Reyes");
        register.findViewById(R.id.attendee_sign_button).performClick();
        // The server no longer has an open visit for Alex, which is what a successful sign-off
        // request leaves.
        until("the sign-off", () -> backend.state.openVisit(alex.id) == null);
        until("the toast", () -> "Successfully signed Alex Reyes Off".equals(toast()));
    }

    /** The register with the owner's worker_notes flag on, then the manager opens a worker's details. */
    private Activity workerDetails(String name) throws Exception {
        // Sets the flag on the site's principal company and replaces any set stored for that
        // company, before the register loads.
        backend.state.companyFeatureFlags.put(site.principalCompany.id, new HashSet<>(List.of("worker_notes")));
        Activity register = register();
        View list = register.findViewById(R.id.expandable_list_view);
        until("the register", () -> texts(list).contains("Southern Scaffolding"));
        tapText(list, "Southern Scaffolding");
        until("the worker's row", () -> texts(list).contains(name));
        tapText(list, name);
        // The details open in the same register activity; the sign button appears once they are
        // shown.
        until("the worker's details", () -> register.findViewById(R.id.attendee_sign_button) != null);
        return register;
    }

    @Test
    public void managerSeesAWorkersDetails() throws Exception {
        signedOn(backend.state, site, true);
        worker(backend.state, site, "Alex");
        Activity details = workerDetails("Alex Reyes");
        assertEquals("Alex Reyes", ((TextView) details.findViewById(R.id.attendee_name_text_view)).getText().toString());
        assertEquals("Southern Scaffolding", ((TextView) details.findViewById(R.id.attendee_company_text_view)).getText().toString());
        assertEquals("0400111222", ((TextView) details.findViewById(R.id.attendee_phone_number_text_view)).getText().toString());
    }

    @Test
    public void managerReadsAWorkersNotes() throws Exception {
        BackendState.User manager = signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        // A "warning" note written by the manager, stored at the server before the details screen
        // opens.
        backend.state.addWorkerNote(alex, site, manager, "warning", "Works without a harness");
        Activity details = workerDetails("Alex Reyes");
        details.findViewById(R.id.worker_notes_cell).performClick();
        View root = details.getWindow().getDecorView();
        until("the notes", () -> texts(root).contains("Works without a harness"));
    }

    @Test
    public void managerSeesAWorkersVisitsToday() throws Exception {
        signedOn(backend.state, site, true);
        worker(backend.state, site, "Alex");
        Activity details = workerDetails("Alex Reyes");
        details.findViewById(R.id.attendee_history_cell).performClick();
        View root = details.getWindow().getDecorView();
        // The text "present" appears once the day's visits for the worker have loaded.
        until("the visits", () -> texts(root).contains("present"));
    }

    @Test
    public void riskyWorkerAlertOpensTheWorker() throws Exception {
        signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        backend.state.companyFeatureFlags.put(site.principalCompany.id, new HashSet<>(List.of("worker_notes")));
        // A data-only message: the notification body is a JSON string inside the data, and
        // `utc_sent_at` is the current instant in ISO-8601 form.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notification_name", "WORKER_NOTE_ALERT").addData("user_id", String.valueOf(alex.id))
                .addData("notification", "{\"body\":\"Alex Reyes has an alert note\"}").addData("analytics_metadata", "{}")
                .addData("utc_sent_at", java.time.Instant.now().toString()).build();
        // Calling `onMessageReceived` directly delivers the message on the test thread, without
        // Firebase.
        Robolectric.setupService(SosFcmListenerService.class).onMessageReceived(message);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the service posts it under.
        Notification alert = shadowOf(notifications).getNotification(441);
        // `getSavedIntent` recovers the intent inside the `PendingIntent`; launching it stands for
        // tapping the notification.
        Activity register = AppHost.launch(shadowOf(alert.contentIntent).getSavedIntent());
        until("the worker's details", () -> register.findViewById(R.id.attendee_name_text_view) != null);
        assertEquals("Alex Reyes", ((TextView) register.findViewById(R.id.attendee_name_text_view)).getText().toString());
    }

    @Test
    public void managerFindsEnrolledWorkersAndAddsANewOne() throws Exception {
        signedOn(backend.state, site, true);
        worker(backend.state, site, "Alex");
        Activity register = register();
        View root = register.getWindow().getDecorView();
        until("the register", () -> texts(root).contains("Southern Scaffolding"));
        // The options menu item switches the register to the list of enrolled workers.
        shadowOf(register).clickMenuItem(R.id.view_all_users);
        until("the enrolled workers", () -> texts(root).contains("Alex Reyes") && register.findViewById(R.id.add_worker_button) != null);
        register.findViewById(R.id.add_worker_button).performClick();
        until("the new worker form", () -> register.findViewById(R.id.sign_on_button) != null);
        ((TextView) register.findViewById(R.id.first_name_edit_text)).setText("Jordan");
        ((TextView) register.findViewById(R.id.last_name_edit_text)).setText("Blake");
        ((TextView) register.findViewById(R.id.phone_number_edit_text)).setText("0400 999 888");
        // The phone number is entered with spaces, and the sign-on still succeeds.
        register.findViewById(R.id.sign_on_button).performClick();
        until("the toast", () -> "Successfully signed Jordan On".equals(toast()));
        // Takes the last entry of `users` as the user the form created.
        BackendState.User jordan = backend.state.users.get(backend.state.users.size() - 1);
        assertEquals("Blake", jordan.lastName);
        // The new user has an open visit at this site, not just an account.
        assertEquals(site.id, backend.state.openVisit(jordan.id).siteId);
    }

    @Test
    public void registerMistakesGiveTheCodesMessages() throws Exception {
        signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        Activity register = workerDetails("Alex Reyes");
        // Alex is signed off at the server behind the app's back, so the app's own sign-off then
        // fails and it shows the error toast.
        backend.state.signOff(alex);
        register.findViewById(R.id.attendee_sign_button).performClick();
        until("the error toast", () -> "Error signed Alex Reyes Off".equals(toast()));
        // Back returns from the details to the register, where the options menu is available
        // again.
        register.onBackPressed();
        shadowOf(register).clickMenuItem(R.id.view_all_users);
        until("the enrolled workers", () -> register.findViewById(R.id.add_worker_button) != null);
        register.findViewById(R.id.add_worker_button).performClick();
        until("the new worker form", () -> register.findViewById(R.id.sign_on_button) != null);
        register.findViewById(R.id.sign_on_button).performClick();
        // Checked straight after the click, with no waiting, so this validation message is shown
        // synchronously for the empty form.
        assertEquals("Please enter the worker's first and last name, mobile number and company.", toast());
    }

    @Test
    public void managerInductsAWorkerByHand() throws Exception {
        signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        // The site goes into `inductionSites` before the details open; after that, the induction
        // cell offers the manual induct button.
        backend.state.inductionSites.add(site.id);
        Activity details = workerDetails("Alex Reyes");
        details.findViewById(R.id.attendee_induction_cell).performClick();
        until("the induction options", () -> details.findViewById(R.id.manually_induct_user_button) != null);
        details.findViewById(R.id.manually_induct_user_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A manual induction leaves the record in state "acknowledged" with type "forced".
        until("the induction", () -> "acknowledged".equals(backend.state.induction(alex.id, site.id).state));
        assertEquals("forced", backend.state.induction(alex.id, site.id).type);
        until("the toast", () -> "Alex has been inducted".equals(toast()));
    }

    @Test
    public void managerAcceptsAWorkersSubmittedInduction() throws Exception {
        BackendState.User boss = signedOn(backend.state, site, true);
        BackendState.User alex = worker(backend.state, site, "Alex");
        backend.state.inductionSites.add(site.id);
        BackendState.Induction induction = backend.state.induction(alex.id, site.id);
        // The worker submits the induction form over plain HTTP, form-encoded, with their own
        // token, so it is waiting for review when the manager opens it.
        DocumentsTest.http("POST", backend.url() + "/site_inductions/" + induction.id + "/form", null,
                "auth_token=" + alex.token + "&full_name=Alex+Reyes&agree=yes");
        Activity details = workerDetails("Alex Reyes");
        details.findViewById(R.id.attendee_induction_cell).performClick();
        until("the review screen", () -> details.findViewById(R.id.review_induction_button) != null);
        details.findViewById(R.id.review_induction_button).performClick();
        until("the review page", () -> details.findViewById(R.id.webview) != null);
        ShadowWebView page = shadowOf((WebView) details.findViewById(R.id.webview));
        assertEquals(backend.url() + "/site_inductions/" + induction.id + "/review", page.getLastLoadedUrl());
        // Fetches the page again with the same Authorization header the web view sent, to read its
        // HTML.
        String html = DocumentsTest.http("GET", page.getLastLoadedUrl(), page.getLastAdditionalHttpHeaders().get("Authorization"), null);
        // The page's script calls the JavaScript interface that the app registers under the name
        // "Android", passing the worker's id.
        assertTrue(html.contains("Android.inductionAccepted(" + alex.id + ")"));
        // The page's Accept: it posts the decision, then tells the app.
        DocumentsTest.http("POST", page.getLastLoadedUrl(), null, "auth_token=" + boss.token + "&decision=acknowledged");
        // The server records the decision before the app is told of it.
        assertEquals("acknowledged", induction.state);
        ((ManualInductionFormViewerInterface) page.getJavascriptInterface("Android")).inductionAccepted(alex.id);
        until("the toast", () -> "The induction has been accepted".equals(toast()));
        // Once accepted, the web view is removed and the worker's details return.
        until("back on the worker", () -> details.findViewById(R.id.webview) == null && details.findViewById(R.id.attendee_sign_button) != null);
    }
}
