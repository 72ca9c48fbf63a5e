/*
 * Robolectric tests that drive the app from its splash screen to the signed-on home screen's Docs
 * list, then into the briefing and induction screens, against an in-process backend whose state
 * the tests seed and later inspect. setUp makes a new site for each test, signedOn creates the
 * user and puts login and sign-on on the phone, and home launches the app, so signedOn must run
 * before home. Server replies arrive on other threads, so the helpers poll with until, which runs
 * the main looper against a deadline. nextActivity, dialogMessage, dialogsSaying and the toast
 * checks read what the app did through Robolectric shadows, and http makes real requests to the
 * backend as a loaded page would.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import au.com.elbetra.api.BackendOverride;
import au.com.elbetra.realm.services.UserAbilitiesService;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.inductions.WebFormInterfaceForAnalytics;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** The Site Docs tab, daily briefings and the site induction, from the signed-on home screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * The server the app talks to; tests change its state directly to set up cases and to check
     * what the app sent.
     */
    private BackendServer backend;
    private Context app;
    /**
     * Made in setUp; newId gives each site a distinct name.
     */
    private BackendState.Site site;
    /**
     * Set only by signedOn, so it stays null in any test that has not called it yet.
     */
    private BackendState.User user;
    /** The home screen home() opened, to turn the phone with. */
    private ActivityController<SignedOnActivity> homeScreen;

    /**
     * Needs at least one company in the backend state, because the site goes to the first one; the
     * site also gets coordinates, the value 100 and a time zone.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        site = backend.state.addSite("Docs Site " + backend.state.newId(), "5 Dock St, Brisbane QLD 4000",
                backend.state.companies.get(0), -27.47, 153.02, 100, "Australia/Brisbane");
    }

    /** A logged-in user signed on to the site, with what login and sign-on leave on the phone. */
    private void signedOn(boolean manager) throws Exception {
        // newId makes the email distinct, so each call adds a new account.
        user = backend.state.addUser("docs" + backend.state.newId() + "@example.com", "secret1", "Kim", "Lee", "0412345678", "Southern Scaffolding");
        // The server records the sign-on first, and the phone then gets matching login and
        // signed-on state, so both sides agree on the site.
        backend.state.signOn(user, site, null);
        AppHost.logIn(user);
        AppHost.signedOnAt(site.id);
        // The server's manager list and the phone's stored abilities are kept apart;
        // managerErrorsShowTheAppsOwnMessages later removes only the server entry to make them
        // disagree.
        if (manager) {
            backend.state.addManager(user.id, site.id);
            // The Realm opened here is closed once the abilities are written.
            Realm realm = Realm.getDefaultInstance();
            JSONObject abilities = new JSONObject().put("can_evacuate", true).put("can_visitor_register", true)
                    .put("can_manage_user_inductions", true).put("can_manage_briefings", true).put("can_manage_permits", true);
            // The abilities go in under user_id, site_id and site_abilities, with every manager
            // ability set to true.
            new UserAbilitiesService(realm).setAbilities(new JSONObject().put("user_id", user.id).put("site_id", site.id).put("site_abilities", abilities));
            realm.close();
        }
    }

    /** A site manager who sets the briefings. */
    private BackendState.User boss() {
        // The boss is a manager on the server but never logs in; it only sets briefings for the
        // signed-on worker.
        BackendState.User boss = backend.state.addUser("boss" + backend.state.newId() + "@example.com", "secret1", "Pat", "Reid", "0400111222", "Harbour Build Co");
        backend.state.addManager(boss.id, site.id);
        return boss;
    }

    /** Launches the app and opens its home screen, then waits for the Docs list to show the given row text. */
    private SignedOnActivity home(String expected) throws Exception {
        // The splash screen runs first and starts the next activity; nextActivity asserts that it
        // is SignedOnActivity before that intent is used.
        Robolectric.buildActivity(SplashActivity.class).setup();
        homeScreen = AppHost.start(SignedOnActivity.class, nextActivity(SignedOnActivity.class));
        SignedOnActivity home = homeScreen.get();
        // The Docs list fills after a server reply, so the row text is polled rather than read at
        // once.
        until(() -> docsText(home).contains(expected));
        return home;
    }

    private static String docsText(Activity home) {
        return allText(home.findViewById(R.id.documents_list));
    }

    /**
     * Walks the views depth first and keeps only visible TextViews, each followed by a newline, so
     * a title and the status under it read as "Daily Briefing\nAcknowledgement required".
     * Visibility is checked only on TextViews, so a visible text inside a hidden group still
     * counts, and EditTexts count as well.
     */
    private static String allText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The row view of the Docs list showing the given text. */
    private static View docsRow(Activity home, String text) {
        // Only the children the RecyclerView has laid out are searched, so a row scrolled out of
        // view is not found, and the first matching row wins.
        RecyclerView list = home.findViewById(R.id.documents_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (allText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message includes the whole list's text to show what was there.
        throw new AssertionError("no row " + text + " in " + allText(list));
    }

    /** Runs the main looper (with its clock) until the condition holds; replies arrive on other threads. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock: 15 seconds in all, whatever time the looper's clock is
        // moved on.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper clock on by 50 ms, which runs delayed tasks too, and the
            // sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static Intent nextActivity(Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda store the intent. Each getNextStartedActivity call
        // takes the intent off the queue, so each call to this method gets the next activity
        // started.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Only the class name of the target is compared, not the extras.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String dialogMessage() throws InterruptedException {
        // Waits for any alert dialog, so callers reset ShadowAlertDialog first to keep an older
        // dialog from matching.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    /** How many dialogs shown so far in the test carry this message. */
    private static long dialogsSaying(String message) {
        // Counts every dialog shown in the test, so one error shown twice after a screen is
        // recreated gives 2. String.valueOf turns a missing message into "null", which then fails
        // to match.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))).count();
    }

    /** An HTTP call as a web page would make it; returns the body. */
    static String http(String method, String url, String authorization, String form) throws Exception {
        // A real request from the test thread. A form body is sent URL-encoded in UTF-8, and any
        // status other than 200 fails the test before the body is read.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void docsTabShowsBriefingInductionAndPermits() throws Exception {
        // A plain briefing, a site that needs induction and the permits flag each add a row to the
        // list; home waits until the Permits row has appeared.
        signedOn(false);
        backend.state.setBriefing(site, boss(), "plain", "Crane lift at 10am");
        backend.state.inductionSites.add(site.id);
        backend.state.setFeatureFlag(user.id, "permits", true);

        SignedOnActivity home = home("Permits");

        String rows = docsText(home);
        assertTrue(rows, rows.contains("Daily Briefing\nAcknowledgement required"));
        assertTrue(rows, rows.contains("Site Induction\nRequired"));
        // Loading the list leaves the server's induction record for this user and site in state
        // "required".
        assertEquals("required", backend.state.induction(user.id, site.id).state);
        // The home pager moves to page index 1 with no swipe from the test.
        until(() -> ((ViewPager) home.findViewById(R.id.container)).getCurrentItem() == 1);
    }

    @Test
    public void readAndAcknowledgeTodaysRichBriefing() throws Exception {
        signedOn(false);
        // Rich content is HTML, and the screen shows it in a read-only editor page, not as plain
        // text.
        BackendState.Briefing briefing = backend.state.setBriefing(site, boss(), "rich", "<p>Crane lift at <b>10am</b></p>");
        SignedOnActivity home = home("Acknowledgement required");

        docsRow(home, "Daily Briefing").performClick();
        Activity screen = AppHost.launch(nextActivity(BriefingsActivity.class));
        WebView page = screen.findViewById(R.id.quill_webview);
        ShadowWebView shadowPage = shadowOf(page);
        String pageUrl = shadowPage.getLastLoadedUrl();
        // The page comes from the backend with an Authorization header; fetching it with the same
        // header checks that the server serves the page and its set_content script.
        assertEquals(backend.url() + "/mobile/api/v2/quill_editor?readonly=true", pageUrl);
        String authorization = shadowPage.getLastAdditionalHttpHeaders().get("Authorization");
        assertTrue(http("GET", pageUrl, authorization, null).contains("window.set_content"));
        // The page has loaded: the WebView tells its client, the app hands the page the content.
        shadowPage.getWebViewClient().onPageFinished(page, pageUrl);
        assertEquals("javascript:window.set_content(\"\\u003cp\\u003eCrane lift at \\u003cb\\u003e10am\\u003c/b\\u003e\\u003c/p\\u003e\")", shadowPage.getLastLoadedUrl());
        // The server marks the briefing seen once it is shown, before any acknowledgement.
        until(() -> briefing.seenBy.contains(user.id));
        // Fullscreen video draws under the bars while shown; hiding it puts the window back as it was.
        View decor = screen.getWindow().getDecorView();
        int uiBefore = decor.getSystemUiVisibility();
        // An empty callback stands for the page's fullscreen video view.
        shadowPage.getWebChromeClient().onShowCustomView(new View(screen), () -> { });
        assertFalse(screen.getWindow().decorFitsSystemWindows());
        shadowPage.getWebChromeClient().onHideCustomView();
        assertTrue(screen.getWindow().decorFitsSystemWindows());
        assertEquals(uiBefore, decor.getSystemUiVisibility());

        // Acknowledging sends the user back to the home screen and shows the success text on the
        // briefing screen.
        screen.findViewById(R.id.briefing_acknowledged_button).performClick();
        until(() -> briefing.acknowledgedBy.contains(user.id));
        nextActivity(SignedOnActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.acknowledgement_success_text).getVisibility());
    }

    @Test
    public void managerBrowsesPastBriefings() throws Exception {
        signedOn(true);
        // Twelve briefings, all set by the signed-on manager, so the history has more than one
        // page.
        for (int i = 1; i <= 12; i++) {
            backend.state.setBriefing(site, user, "plain", "Toolbox talk " + i);
        }
        SignedOnActivity home = home("Daily Briefing");

        // The "see all" link on the row, not the row itself, opens the history.
        docsRow(home, "Daily Briefing").findViewById(R.id.document_see_all_text_view).performClick();
        Activity screen = AppHost.launch(nextActivity(BriefingsActivity.class));
        until(() -> {
            RecyclerView dates = screen.findViewById(R.id.briefing_date_list);
            RecyclerView contents = screen.findViewById(R.id.briefing_content_list);
            return dates != null && dates.getChildCount() > 0 && contents != null && contents.getChildCount() > 0;
        });
        RecyclerView contents = screen.findViewById(R.id.briefing_content_list);
        // Only 10 of the 12 load, with the newest first, numbered #12.
        assertEquals(10, contents.getAdapter().getItemCount());
        String newest = allText(contents.getChildAt(0));
        assertTrue(newest, newest.contains("Toolbox talk 12\n") && newest.contains("#12"));
    }

    @Test
    public void managerSetsNewDailyBriefing() throws Exception {
        signedOn(true);
        backend.state.setBriefing(site, user, "plain", "Old talk");
        SignedOnActivity home = home("Daily Briefing");

        docsRow(home, "Daily Briefing").performClick();
        // start keeps the controller, which the test needs in order to recreate the screen later.
        ActivityController<BriefingsActivity> briefingScreen = AppHost.start(BriefingsActivity.class, nextActivity(BriefingsActivity.class));
        BriefingsActivity screen = briefingScreen.get();
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.new_briefing));
        until(() -> screen.findViewById(R.id.briefing_content_edit_text) != null);
        // Back from the form returns to the briefing, without opening the document list.
        screen.onBackPressed();
        until(() -> screen.findViewById(R.id.briefing_content_edit_text) == null && screen.findViewById(R.id.site_briefing_text_view) != null);
        // No activity was started by pressing back, and the briefing screen stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.new_briefing));
        until(() -> screen.findViewById(R.id.briefing_content_edit_text) != null);
        // The phone turns with the form open; saving then confirms once.
        BriefingsActivity turned = briefingScreen.recreate().get();
        until(() -> turned.findViewById(R.id.briefing_content_edit_text) != null);
        ((EditText) turned.findViewById(R.id.briefing_content_edit_text)).setText("Wet weather: scaffold closed");
        assertTrue(shadowOf(turned).clickMenuItem(R.id.save_briefing));

        until(turned::isFinishing);
        assertEquals("New briefing set", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Exactly one toast shows, so the recreated screen does not confirm twice.
        assertEquals(1, ShadowToast.shownToastCount());
        BackendState.Briefing active = backend.state.activeBriefing(site.id);
        assertEquals("Wet weather: scaffold closed", active.content);
        // The server records the signed-on manager as the one who set the briefing.
        assertEquals(user, active.setBy);
    }

    @Test
    public void workerCompletesSiteInduction() throws Exception {
        signedOn(false);
        // Listing the site in inductionSites makes the server require an induction there.
        backend.state.inductionSites.add(site.id);
        SignedOnActivity home = home("Required");

        docsRow(home, "Site Induction").performClick();
        Activity screen = AppHost.launch(nextActivity(InductionActivity.class));
        WebView page = screen.findViewById(R.id.webview);
        ShadowWebView shadowPage = shadowOf(page);
        BackendState.Induction induction = backend.state.induction(user.id, site.id);
        // The form URL carries the server's induction id for this user and site.
        assertEquals(backend.url() + "/site_inductions/" + induction.id + "/form", shadowPage.getLastLoadedUrl());
        String form = http("GET", shadowPage.getLastLoadedUrl(), shadowPage.getLastAdditionalHttpHeaders().get("Authorization"), null);
        // The form page names the JavaScript channel that the app registers on the WebView.
        assertTrue(form.contains("signonsite_message_channel"));
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());

        // The page's script: it starts, sends the answers to the server, then tells the app.
        WebFormInterfaceForAnalytics channel = (WebFormInterfaceForAnalytics) shadowPage.getJavascriptInterface("signonsite_message_channel");
        // Events are JSON strings with an event field. The form's POST carries auth_token in its
        // body, so no Authorization header is sent.
        channel.postMessage("{\"event\":\"form_started\"}");
        String reply = http("POST", backend.url() + "/site_inductions/" + induction.id + "/form", null,
                "auth_token=" + user.token + "&full_name=Kim+Lee&agree=yes");
        assertEquals("success", new JSONObject(reply).getString("status"));
        channel.postMessage("{\"event\":\"form_submitted\"}");

        // form_submitted makes the app open the home screen with induction_submitted set and close
        // the induction screen.
        Intent docs = nextActivity(SignedOnActivity.class);
        assertTrue(docs.getBooleanExtra("induction_submitted", false));
        assertTrue(screen.isFinishing());
        // The server moved the induction to pending when the form was posted.
        assertEquals("pending", induction.state);
        // Back on the Docs list, the induction waits for review.
        SignedOnActivity docsAgain = (SignedOnActivity) AppHost.launch(docs);
        until(() -> docsText(docsAgain).contains("Site Induction\nPending review"));
        docsRow(docsAgain, "Site Induction").performClick();
        // Tapping a pending induction shows a toast and does not open the form.
        assertEquals("Your induction is currently being reviewed by a site staff member.",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void errorsShowTheAppsOwnMessages() throws Exception {
        signedOn(false);
        BackendState.Briefing briefing = backend.state.setBriefing(site, boss(), "plain", "Crane lift at 10am");
        home("Acknowledgement required");
        // The phone turns: the Docs tab is made again and registers with its kept presenter.
        SignedOnActivity home = homeScreen.recreate().get();
        until(() -> docsText(home).contains("Acknowledgement required"));

        // Acknowledging after the server has signed the user off.
        docsRow(home, "Daily Briefing").performClick();
        ActivityController<BriefingsActivity> briefingScreen = AppHost.start(BriefingsActivity.class, nextActivity(BriefingsActivity.class));
        // The phone turns on the briefing too; the error below still shows once.
        Activity screen = briefingScreen.recreate().get();
        // The sign-off happens only after the briefing screen has been recreated, so the server
        // rejects the acknowledgement.
        backend.state.signOff(user);
        // Clearing the dialogs before the tap lets dialogMessage wait for the new one.
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.briefing_acknowledged_button).performClick();
        assertEquals("user not signed on to briefings site", dialogMessage());
        assertEquals(1, dialogsSaying("user not signed on to briefings site"));
        // The failed acknowledgement leaves the briefing unacknowledged on the server.
        assertFalse(briefing.acknowledgedBy.contains(user.id));

        // Pulling the Docs list down with the server down.
        ShadowAlertDialog.reset();
        // The property points the app's later requests at a local port, so they fail as if the
        // server were down; it stays set for the rest of the test.
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:1");
        SwipeRefreshLayout refresh = home.findViewById(R.id.documents_swipe_refresh);
        // The refresh listener is a private field of SwipeRefreshLayout; calling it directly runs
        // the same code a pull-down would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals(app.getString(R.string.documents_retrieve_error), dialogMessage());
        assertEquals(1, dialogsSaying(app.getString(R.string.documents_retrieve_error)));
        // After the error dialog, the list shows its unavailable state in place of the rows.
        until(() -> docsText(home).contains("Documents unavailable"));
    }

    @Test
    public void managerErrorsShowTheAppsOwnMessages() throws Exception {
        signedOn(true);
        backend.state.setBriefing(site, user, "plain", "Old talk");
        SignedOnActivity home = home("Daily Briefing");

        // Setting a briefing once the server no longer counts the user as the site's manager.
        docsRow(home, "Daily Briefing").performClick();
        BriefingsActivity screen = (BriefingsActivity) AppHost.launch(nextActivity(BriefingsActivity.class));
        // Manager entries are keyed as user id, a colon, then site id; removing the entry takes
        // away only the server's view of this user as manager.
        backend.state.managers.remove(user.id + ":" + site.id);
        shadowOf(screen).clickMenuItem(R.id.new_briefing);
        until(() -> screen.findViewById(R.id.briefing_content_edit_text) != null);
        ((EditText) screen.findViewById(R.id.briefing_content_edit_text)).setText("Late change");
        ShadowAlertDialog.reset();
        shadowOf(screen).clickMenuItem(R.id.save_briefing);
        assertEquals("unauthorised user info", dialogMessage());
        // The rejected save leaves the old briefing active.
        assertEquals("Old talk", backend.state.activeBriefing(site.id).content);

        // Past briefings with the server down.
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:1");
        docsRow(home, "Daily Briefing").findViewById(R.id.document_see_all_text_view).performClick();
        AppHost.launch(nextActivity(BriefingsActivity.class));
        // The history screen shows its connection message as a toast, not as a dialog;
        // getLatestToast can be null until a toast has shown.
        until(() -> ShadowToast.getLatestToast() != null && "Please re-connect to wifi or mobile data and try again"
                .equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()));
    }
}
