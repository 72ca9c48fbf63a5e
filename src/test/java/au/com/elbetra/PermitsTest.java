/*
 * Robolectric tests that drive the permit screens end to end against an in-process backend whose
 * state the tests seed and then read back. Each test creates workers on its own site, adds permits
 * to `backend.state`, and opens `PermitsActivity`, either through the splash and Site Docs path or
 * directly. It then acts through text-based taps and dialog answers and asserts on the shown views
 * or the changed backend state. The fields `backend`, `site`, `app` and `current` are shared by
 * the helpers. `openPermits` destroys the previous controller, which lets one test act as several
 * users in turn. `waitFor`, `tap` and `answer` poll the main looper because the app's replies post
 * there, and `turnPhone` recreates the activity to check what survives a configuration change.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.TimePicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.joda.time.DateTimeZone;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import java.util.function.BooleanSupplier;

import au.com.elbetra.domain.models.state.UsingCameraX;
import au.com.elbetra.realm.services.UserAbilitiesService;
import au.com.elbetra.ui.documents.permits.PermitsActivity;
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment;
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.ProgressViewFragment;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.camera.CameraXFragment;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** Permits, from the Site Docs tab of a signed-on worker with the 'permits' feature flag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PermitsTest {

    /**
     * The in-process server. The app's requests change this same state, so tests assert on its
     * permits, requestees and files after each action.
     */
    private BackendServer backend;
    private BackendState.Site site;
    private Context app;
    /**
     * Controller of the permits activity opened last. It is null until the first open, replaced by
     * `openPermits` and recreated in place by `turnPhone`.
     */
    private ActivityController<PermitsActivity> current;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        // The application context, used for `SessionManager`, the camera service, the external
        // pictures directory and the intent `openPermits` builds.
        app = RuntimeEnvironment.getApplication();
        // A site of its own, far from the seed sites, so its team list holds this test's workers only.
        site = backend.state.addSite("Permit Test Site", "1 Hay St, Perth WA 6000", backend.state.companies.get(0), -31.9523, 115.8613, 100, "Australia/Perth");
    }

    /** A worker signed on to the site with the permits feature on. */
    private BackendState.User worker(String firstName) {
        // A fresh id goes into both the email and the last name, so workers sharing a first name
        // stay distinct; `name()` later rebuilds the full name from this generated last name to
        // find a worker's row.
        BackendState.User user = backend.state.addUser(firstName.toLowerCase() + backend.state.newId() + "@example.com", "secret1", firstName, "Taylor" + backend.state.newId(), "0412345678", "Southern Scaffolding");
        // Enrols the user at the test's site and signs them on there, with no third argument in
        // either call.
        backend.state.enrol(user, site, null);
        backend.state.signOn(user, site, null);
        // The flag is set per user id, so each worker made here can reach the Permits screens.
        backend.state.setFeatureFlag(user.id, "permits", true);
        return user;
    }

    /** What login and sign-on leave on the phone for this user. */
    private void onPhone(BackendState.User user) {
        // Puts this user's login and the signed-on site id on the phone through `AppHost`, as a
        // real login and sign-on would.
        AppHost.logIn(user);
        AppHost.signedOnAt(site.id);
        // Only site managers get abilities written. Other workers leave none, so the screens see
        // `can_manage_permits` only for users made managers before this call.
        if (backend.state.isManager(user.id, site.id)) {
            // What the sign-on reply leaves for a site manager.
            Realm abilities = Realm.getDefaultInstance();
            new UserAbilitiesService(abilities).setAbilities(new JSONObject(Map.of("user_id", user.id, "site_id", site.id,
                    "site_abilities", new JSONObject(Map.of("can_evacuate", true, "can_visitor_register", true,
                            "can_manage_user_inductions", true, "can_manage_briefings", true, "can_manage_permits", true)))));
            // Releases the Realm instance opened just above once the abilities are stored.
            abilities.close();
        }
    }

    /** The user's way in: the app's start, the Site Docs tab and its Permits row. */
    private PermitsActivity openPermitsFromDocs(BackendState.User user) throws Exception {
        onPhone(user);
        // `setup()` runs the splash through create, start and resume. Its navigation arrives as
        // started intents, which the loop below reads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = AppHost.awaitStartedActivity(10000);
        // The splash may start other activities first. Each intent that is not `SignedOnActivity`
        // is dropped and the next one awaited, each wait taking up to ten seconds.
        while (!home.getComponent().getClassName().equals(SignedOnActivity.class.getName())) {
            home = AppHost.awaitStartedActivity(10000);
        }
        Activity signedOn = AppHost.launch(home);
        ((ViewPager) signedOn.findViewById(R.id.container)).setCurrentItem(1);
        // Taps the Permits row on the second pager page, index 1, selected just above.
        tap(signedOn, "Permits");
        Intent next = AppHost.awaitStartedActivity(5000);
        // Proves the row starts `PermitsActivity`. The test then starts it with that very intent,
        // so any extras are the app's own.
        assertEquals(PermitsActivity.class.getName(), next.getComponent().getClassName());
        current = AppHost.start(PermitsActivity.class, next);
        return current.get();
    }

    /** Opens the permits screens as the user, with the intent the Site Docs tab's Permits row sends. */
    private PermitsActivity openPermits(BackendState.User user) throws Exception {
        onPhone(user);
        // Only one permits activity lives at a time. Destroying the old one lets `cta` open the
        // same screens again as a different user within one test.
        if (current != null) {
            current.pause().stop().destroy();
        }
        current = AppHost.start(PermitsActivity.class, new Intent(app, PermitsActivity.class));
        return current.get();
    }

    /** The phone turned: the activity is built again, its fragments and their view models kept. */
    private PermitsActivity turnPhone() {
        // `recreate()` rebuilds the activity from saved state. Idling the looper lets the work
        // posted during recreation, such as reloads and dialogs, run before the new activity is
        // returned.
        current.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return current.get();
    }

    @Test
    public void seesTheSitesCurrentPermits() throws Exception {
        BackendState.User user = worker("Sam");
        // Template 0 prints as "Hot Work" in list rows, e.g. "Hot Work <humanId> is being drafted"
        // for a permit still in its first state.
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), worker("Alex"));
        BackendState.Permit closed = backend.state.addPermit(site, backend.state.permitTemplates.get(1), user);
        // Setting the state directly on the server copy, before the screens load, makes this
        // permit one the list must leave out.
        closed.state = "closed";
        PermitsActivity screen = openPermitsFromDocs(user);
        waitFor(() -> find(screen.getWindow().getDecorView(), permit.humanId) != null);
        assertNotNull(find(screen.getWindow().getDecorView(), "Hot Work " + permit.humanId + " is being drafted"));
        // The closed permit's id is absent from every visible text, though the user is its
        // requester.
        assertEquals(null, find(screen.getWindow().getDecorView(), closed.humanId));
    }

    @Test
    public void createsAPermitFromATemplate() throws Exception {
        BackendState.User user = worker("Sam");
        PermitsActivity screen = openPermits(user);
        // Waits for the floating button that opens the template list.
        waitFor(() -> screen.findViewById(R.id.new_permit_fab) != null);
        screen.findViewById(R.id.new_permit_fab).performClick();
        waitFor(() -> shown(screen, "Working at Height"));
        // A refused creation takes its spinner away without a back stack entry that would bring it back.
        int entries = screen.getSupportFragmentManager().getBackStackEntryCount();
        // Points the session at site id 9999, so the creation request for this template is refused
        // and shows the "No network available" dialog.
        new SessionManager(app).setSiteId(9999);
        tap(screen, "Working at Height");
        dialogShows("No network available");
        answer("Dismiss");
        assertEquals(entries, screen.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(fragment -> fragment instanceof ProgressViewFragment));
        // Restores the real site, so the second tap of the same template succeeds.
        new SessionManager(app).setSiteId(site.id);
        int permits = backend.state.permits.size();
        tap(screen, "Working at Height");
        waitFor(() -> backend.state.permits.size() > permits);
        // The newest permit is the one just created, since the count only rose after the tap.
        BackendState.Permit created = backend.state.permits.get(backend.state.permits.size() - 1);
        assertEquals(user.id, created.requesterId);
        assertEquals("request", created.state);
        assertEquals("Working at Height", created.template.name);
        waitFor(() -> shown(screen, "Working at Height " + created.humanId + " is being drafted"));
        // A permit in "request" shows its requester the Obtain approval call to action.
        assertTrue(shown(screen, "Obtain approval"));
    }

    @Test
    public void viewsAPermitsHeaderAndTabs() throws Exception {
        BackendState.User user = worker("Sam");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), worker("Alex"));
        // Makes the user a team member still in "prerequest", so the permit's header shows the
        // Request stage.
        permit.requestees.put(user.id, "prerequest");
        PermitsActivity screen = openPermits(user);
        tap(screen, permit.humanId);
        waitFor(() -> shown(screen, "Hot Work " + permit.humanId + " is being drafted"));
        assertTrue(shown(screen, "Request"));
        // The header names the requester as first name, space, last name, matching `name()`.
        assertTrue(shown(screen, name(permit.requesterId)));
        tap(screen, "Task");
        waitFor(() -> shown(screen, "Describe the work"));
        tap(screen, "Checks");
        waitFor(() -> shown(screen, "Fire extinguisher on hand"));
    }

    @Test
    public void movesAPermitThroughItsWorkflow() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User kim = worker("Kim");
        BackendState.User boss = worker("Max");
        // Made a manager before any screen opens, so `onPhone` writes the manager abilities when
        // `cta` logs this user in.
        backend.state.addManager(boss.id, site.id);
        // Template 1 with a start one hour ago: the window runs from now minus 1 h to now plus 7
        // h, already open when the permit reaches "in_progress".
        BackendState.Permit permit = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), -1);
        permit.requestees.put(alex.id, "prerequest");
        permit.requestees.put(kim.id, "prerequest");
        // Alex ticks the harness check and presses Done, moving his entry from "prerequest" to
        // "finished_request".
        cta(alex, permit, "Harness inspected", "Done", "Yes");
        waitFor(() -> "finished_request".equals(permit.requestees.get(alex.id)));
        // An empty check opens the Checks tab without ticking. Kim is still in "prerequest", yet
        // Obtain approval moves the permit to "pending_approval".
        cta(requester, permit, "", "Obtain approval", "Yes");
        waitFor(() -> permit.state.equals("pending_approval"));
        // A null check skips the Checks tab, and the manager approves straight from the call to
        // action.
        cta(boss, permit, null, "Approve / Reject", "Yes");
        waitFor(() -> permit.state.equals("in_progress"));
        cta(alex, permit, null, "Done", "Yes");
        // In the work phase the same Done button moves Alex to "finished_work" while the permit
        // itself stays "in_progress", as the next line checks.
        waitFor(() -> "finished_work".equals(permit.requestees.get(alex.id)));
        assertEquals("in_progress", permit.state);
        cta(requester, permit, null, "Send for closure", "Yes");
        waitFor(() -> permit.state.equals("pending_closure"));
    }

    @Test
    public void addsATeamMemberAndSendsToTeam() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User kim = worker("Kim");
        // Starts one hour from now, so the permit is not yet under way.
        BackendState.Permit permit = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), 1);
        PermitsActivity screen = openPermits(requester);
        tap(screen, permit.humanId);
        tap(screen, "Checks");
        // Ticks a check before switching to the Team tab.
        tap(screen, "Harness inspected");
        tap(screen, "Team");
        waitFor(() -> screen.findViewById(R.id.add_new_team_member_fab).isShown());
        screen.findViewById(R.id.add_new_team_member_fab).performClick();
        // Selects both workers on the add screen. Back then returns to the team list with them
        // listed but not yet sent.
        tap(screen, name(alex.id));
        tap(screen, name(kim.id));
        screen.onBackPressed();
        tap(screen, "Send to team");
        // Send to team records both on the server in "prerequest".
        waitFor(() -> "prerequest".equals(permit.requestees.get(alex.id)) && "prerequest".equals(permit.requestees.get(kim.id)));
        // A member added and sent is the same person the server's team holds, so removing her reaches it.
        tap(screen, name(kim.id));
        // Tapping a member row opens a dialog whose Remove action sends the removal.
        answer("Remove");
        waitFor(() -> !permit.requestees.containsKey(kim.id));
        assertTrue(permit.requestees.containsKey(alex.id));
        // The removed member's row no longer shows.
        assertEquals(null, find(screen.getWindow().getDecorView(), name(kim.id)));
    }

    @Test
    public void addScreenTurnedShowsARefusalOnce() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User kim = worker("Kim");
        BackendState.Permit permit = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), 1);
        // Alex is already on the team, so only Kim is offered on the add screen.
        permit.requestees.put(alex.id, "prerequest");
        PermitsActivity screen = openPermits(requester);
        tap(screen, permit.humanId);
        waitFor(() -> shown(screen, name(alex.id)));
        screen.findViewById(R.id.add_new_team_member_fab).performClick();
        // Turned while the add screen is open. The recreated activity must still show that screen,
        // listing Kim as a candidate.
        PermitsActivity turned = turnPhone();
        waitFor(() -> shown(turned, name(kim.id)));
        turned.onBackPressed();
        // Back from the add screen shows the team list again, with Alex and without the unadded
        // Kim.
        waitFor(() -> !shown(turned, name(kim.id)) && shown(turned, name(alex.id)));
        // Back on the add screen with the network gone: one refusal, not one per turn.
        AppHost.serverDown();
        turned.findViewById(R.id.add_new_team_member_fab).performClick();
        dialogShows("No network available");
        // Exactly one refusal dialog, so the turn earlier did not leave a second observer raising
        // its own copy.
        assertEquals(1, dialogsShowing("No network available"));
    }

    @Test
    public void redoesCallsAndRemovesTeamMembers() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User kim = worker("Kim");
        BackendState.Permit permit = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), 1);
        // Alex has finished his request and can be redone. Kim is still pending and can be called
        // or removed.
        permit.requestees.put(alex.id, "finished_request");
        permit.requestees.put(kim.id, "prerequest");
        PermitsActivity screen = openPermits(requester);
        tap(screen, permit.humanId);
        waitFor(() -> shown(screen, name(alex.id)));
        // Turned, then a Redo refused while the permit awaits approval: one error, whose Retry,
        // once the permit is back in request, redoes the same member.
        PermitsActivity turned = turnPhone();
        // Changed after the turn and before the tap, so the server refuses the Redo with a "Permit
        // error".
        permit.state = "pending_approval";
        tap(turned, name(alex.id));
        answer("Redo");
        dialogShows("Permit error");
        assertEquals(1, dialogsShowing("Permit error"));
        // Restores "request" before Retry. The retried call must carry the same member, putting
        // Alex back in "prerequest".
        permit.state = "request";
        answer("Retry");
        waitFor(() -> "prerequest".equals(permit.requestees.get(alex.id)));
        tap(turned, name(kim.id));
        // Call starts a dial intent rather than placing a call, carrying `tel:` followed by the
        // member's phone number.
        answer("Call");
        Intent dial = AppHost.awaitStartedActivity(5000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + kim.phoneNumber, dial.getDataString());
        tap(turned, name(kim.id));
        answer("Remove");
        waitFor(() -> !permit.requestees.containsKey(kim.id));
        assertTrue(permit.requestees.containsKey(alex.id));
    }

    @Test
    public void refusalsShowTheCodesMessages() throws Exception {
        BackendState.User user = worker("Sam");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(1), user);
        PermitsActivity screen = openPermits(user);
        // Removed from the server after the list has loaded, so the row still shows but opening it
        // is refused.
        backend.state.permits.remove(permit);
        tap(screen, permit.humanId);
        dialogShows("No network available");
        answer("Dismiss");
        // Turned, each screen asks again and shows its refusal once.
        screen = turnPhone();
        dialogShows("No network available");
        assertEquals(1, dialogsShowing("No network available"));
        answer("Dismiss");
        // With the site id pointed at 9999, going back to the list makes its reload refused too.
        new SessionManager(app).setSiteId(9999);
        screen.onBackPressed();
        dialogShows("No network available");
        answer("Dismiss");
        screen = turnPhone();
        dialogShows("No network available");
        assertEquals(1, dialogsShowing("No network available"));
        answer("Dismiss");
        // The template list is refused the same way while the site id stays at 9999.
        screen.findViewById(R.id.new_permit_fab).performClick();
        dialogShows("No network available");
        answer("Dismiss");
        screen = turnPhone();
        dialogShows("No network available");
        assertEquals(1, dialogsShowing("No network available"));
    }

    /** The permit's dates: start in hours from now (negative: already started), end eight hours later. */
    private static BackendState.Permit withDates(BackendState.Permit permit, int startHours) {
        // Example with startHours 1: start is now plus 1 h and end is now plus 9 h, written as
        // ISO-8601 with offset, which `OffsetDateTime.parse` reads back later.
        permit.startDate = OffsetDateTime.now().plusHours(startHours).toString();
        permit.endDate = OffsetDateTime.now().plusHours(startHours + 8).toString();
        return permit;
    }

    private static void dialogShows(String text) throws InterruptedException {
        // Only the latest dialog counts, and it must be showing and contain the text somewhere in
        // its view tree.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** How many showing dialogs hold the text. */
    private static long dialogsShowing(String text) {
        // Looks across every dialog shown so far, not just the latest, so duplicates stacked by a
        // recreation are counted.
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null).count();
    }

    @Test
    public void fillsInTheTaskAndChecksThenObtainsApproval() throws Exception {
        // Both the JDK and Joda defaults are saved, because they are kept separately; the finally
        // block restores both.
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        // The phone's zone as its dates print it (the picker hands the app Date.toString() text).
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+10:00"));
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        // The requests the app sends, as its HTTP log prints them.
        ShadowLog.setLoggable("OkHttp", Log.DEBUG);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        StreamHandler wire = new StreamHandler(sent, new SimpleFormatter());
        // Request bodies logged through `java.util.logging` under this logger are copied into
        // `sent` for the count at the end.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        okhttp.addHandler(wire);
        try {
            BackendState.User user = worker("Sam");
            BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), user);
            PermitsActivity screen = openPermits(user);
            tap(screen, permit.humanId);
            tap(screen, "Task");
            waitFor(() -> screen.findViewById(R.id.start_date_picker) != null);
            // Tomorrow at the current clock time. `at()` later fixes the hour and zeroes the rest.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            // Order matters: start at tomorrow 09:00, then end time 08:00 set before the end day.
            // Once the end day is tomorrow, the end comes one hour before the start, and the
            // "please select end date" text shows.
            pickDay(screen.findViewById(R.id.start_date_picker), tomorrow);
            pickTime(screen.findViewById(R.id.start_time_picker), 9);
            pickTime(screen.findViewById(R.id.end_time_picker), 8);
            pickDay(screen.findViewById(R.id.end_date_picker), tomorrow);
            assertTrue("an end before the start is not taken", shown(screen, screen.getString(R.string.please_select_end_date)));
            // End at 17:00 gives an eight-hour window, and the warning clears.
            pickTime(screen.findViewById(R.id.end_time_picker), 17);
            waitFor(() -> !shown(screen, screen.getString(R.string.please_select_end_date)));
            ((TextView) screen.findViewById(R.id.permit_content_type_text_input)).setText("Weld the rail");
            ((TextView) screen.findViewById(R.id.permit_content_type_text_input)).setText("Weld the stair rail");
            tap(screen, "Checks");
            tap(screen, "Fire extinguisher on hand");
            tap(screen, "Obtain approval");
            answer("Yes");
            waitFor(() -> permit.state.equals("pending_approval"));
            // Compares instants, so the offset the app writes does not matter, only the moment.
            // Tomorrow 09:00 in GMT+10:00 must match.
            assertEquals(at(tomorrow, 9).toInstant(), OffsetDateTime.parse(permit.startDate).toInstant());
            assertEquals(at(tomorrow, 17).toInstant(), OffsetDateTime.parse(permit.endDate).toInstant());
            // The latest saved answer is the second text, not the first.
            assertEquals("Weld the stair rail", lastAnswer(permit, "tasks"));
            assertEquals(true, lastAnswer(permit, "request_checks"));
            // The save request holds one answer for the task's text, though it changed twice.
            wire.flush();
            // Splitting on the input's id followed by a comma yields one more piece than there are
            // matches. Exactly one match gives two pieces, 2 − 1 = 1. The comma keeps id 12 from
            // also matching 123.
            assertEquals(1, sent.toString().split("\"form_input_id\":" + permit.sections.get("tasks").get(0).id + ",").length - 1);
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
            okhttp.removeHandler(wire);
        }
    }

    private static Date at(Calendar day, int hour) {
        // Clones the calendar so the caller's day, reused for both the start and end checks, stays
        // unchanged.
        Calendar time = (Calendar) day.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTime();
    }

    private static Object lastAnswer(BackendState.Permit permit, String section) {
        // Reads the section's first input. Its last response is the value saved most recently.
        List<BackendState.Response> responses = permit.sections.get(section).get(0).responses;
        return responses.get(responses.size() - 1).value;
    }

    /** The user taps a day on the calendar: what its day grid hands the calendar's listener. */
    private static void pickDay(CalendarView calendar, Calendar day) throws Exception {
        // The listener sits on a private delegate inside `CalendarView`. Reflection reaches it
        // because setting the date programmatically does not call it.
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(calendar);
        Field listenerField = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        listenerField.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(TimePicker picker, int hour) {
        // Minutes are zeroed, so each pick is a whole hour and the test can compare exact
        // instants.
        picker.setHour(hour);
        picker.setMinute(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void managerRejectsOrCancelsAPermitAwaitingApproval() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User boss = worker("Max");
        backend.state.addManager(boss.id, site.id);
        BackendState.Permit rejected = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), 1);
        BackendState.Permit cancelled = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), 1);
        for (BackendState.Permit permit : new BackendState.Permit[]{rejected, cancelled}) {
            // Both permits wait for approval with Alex's request finished, the state a manager
            // sees after Obtain approval.
            permit.requestees.put(alex.id, "finished_request");
            permit.state = "pending_approval";
        }
        cta(boss, rejected, null, "Approve / Reject", "Reject");
        waitFor(() -> rejected.state.equals("request"));
        // A rejected approval sends the permit back to "request" and resets Alex to "prerequest",
        // so his request has to be done again.
        assertEquals("prerequest", rejected.requestees.get(alex.id));
        PermitsActivity screen = openPermits(boss);
        tap(screen, cancelled.humanId);
        // The cancel button shows before the permit has loaded; until then it acts on the permit opened before.
        waitFor(() -> shown(screen, "Approve / Reject") && screen.findViewById(R.id.permit_action_bar_cancel_button).isShown());
        screen.findViewById(R.id.permit_action_bar_cancel_button).performClick();
        answer("Yes");
        // A manager's cancel ends in "approver_cancelled", while the requester's cancel in
        // `cancelsAPermit` ends in "requester_cancelled".
        waitFor(() -> cancelled.state.equals("approver_cancelled"));
    }

    @Test
    public void managerApprovesOrRejectsAPermitsClosure() throws Exception {
        BackendState.User requester = worker("Sam");
        BackendState.User alex = worker("Alex");
        BackendState.User boss = worker("Max");
        backend.state.addManager(boss.id, site.id);
        BackendState.Permit approved = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), -1);
        BackendState.Permit rejected = withDates(backend.state.addPermit(site, backend.state.permitTemplates.get(1), requester), -1);
        for (BackendState.Permit permit : new BackendState.Permit[]{approved, rejected}) {
            // Both permits wait for closure with Alex's work finished.
            permit.requestees.put(alex.id, "finished_work");
            permit.state = "pending_closure";
        }
        cta(boss, approved, null, "Approve / Reject", "Yes");
        waitFor(() -> approved.state.equals("closed"));
        cta(boss, rejected, null, "Approve / Reject", "Reject");
        // A rejected closure returns the permit to "in_progress" rather than closing it.
        waitFor(() -> rejected.state.equals("in_progress"));
    }

    @Test
    public void takesPhotosForTheTaskAndTheChecks() throws Exception {
        BackendState.User user = worker("Kim");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), user);
        PermitsActivity screen = openPermits(user);
        tap(screen, permit.humanId);
        tap(screen, "Checks");
        // The host's back camera.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // Its output sizes by the HAL's formats: BLOB (JPEG), implementation-defined, YUV_420_888.
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(640, 480)).addOutputSize(0x22, new Size(640, 480)).addOutputSize(0x23, new Size(640, 480)).build());
        // Registers the built characteristics as camera "0" with the shadowed camera service.
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", characteristics);
        // Granting the camera permission up front keeps a permission prompt from blocking the
        // camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        takePhoto(screen, ChecksFragment.class, UsingCameraX.ChecksFragment.INSTANCE, "IMG_20261217_090000.jpg");
        tap(screen, "Task");
        takePhoto(screen, TaskFragment.class, UsingCameraX.TaskFragment.INSTANCE, "IMG_20261217_090500.jpg");

        // With the only camera removed, the next Take photo has no camera to open.
        shadowOf(cameras).removeCamera("0");
        // Without a camera, the camera screen says so and goes back.
        tap(tab(screen, TaskFragment.class), "Take photo");
        // The camera screen closes itself, and a toast explains why.
        waitFor(() -> tab(screen, CameraXFragment.class) == null);
        assertEquals("The camera is not available on this device", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** Taps the tab's Take photo; once the camera is ready the host's camera saves the shot, which the user then uses. */
    private void takePhoto(PermitsActivity screen, Class<?> tab, UsingCameraX from, String fileName) throws Exception {
        tap(tab(screen, tab), "Take photo");
        // An enabled shutter button shows the camera screen has bound the registered camera.
        waitFor(() -> tab(screen, CameraXFragment.class) != null && tab(screen, CameraXFragment.class).findViewById(R.id.take_photo_button).isEnabled());
        CameraXFragment camera = (CameraXFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CameraXFragment).findFirst().get();
        // The host's camera: CameraX saves the shot to a file and the camera screen opens its preview.
        File shot = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 4 × 4 bitmap compressed as JPEG at quality 90 is enough for the preview and the
            // upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Opens the preview as a finished capture would. `from` names the tab the preview returns
        // to and attaches the photo for.
        camera.getRouter().navigateToImagePreview(screen, Uri.fromFile(shot), from);
        tap(screen, "Use photo");
        // The upload has reached the server once a stored file's name contains the shot's name.
        waitFor(() -> backend.state.files.values().stream().anyMatch(file -> file.name.contains(fileName)));
        // Back on the tab, which lists the uploaded photo.
        waitFor(() -> tab(screen, CameraXFragment.class) == null && tab(screen, tab).findViewById(R.id.file_description_constraintLayout).isShown());
    }

    /** The view of the shown fragment of that class, or null. */
    private static View tab(PermitsActivity screen, Class<?> type) {
        // Returns the first fragment of that class, or null when none is attached. Its view may
        // also be null.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .map(androidx.fragment.app.Fragment::getView).findFirst().orElse(null);
    }

    @Test
    public void cancelsAPermit() throws Exception {
        BackendState.User user = worker("Sam");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(1), user);
        PermitsActivity screen = openPermits(user);
        tap(screen, permit.humanId);
        waitFor(() -> screen.findViewById(R.id.permit_action_bar_cancel_button).isShown());
        screen.findViewById(R.id.permit_action_bar_cancel_button).performClick();
        answer("Yes");
        waitFor(() -> permit.state.equals("requester_cancelled"));
    }

    /** Opens the permit as the user, looks at the checks (check "") or ticks one (when named) and takes the action the CTA button offers, confirming the dialog. */
    private void cta(BackendState.User user, BackendState.Permit permit, String check, String button, String confirm) throws Exception {
        // `cta` always opens a fresh activity as `user`. With check null it skips the Checks tab;
        // with "" it only opens it; with a name it ticks that check.
        PermitsActivity screen = openPermits(user);
        tap(screen, permit.humanId);
        if (check != null) {
            tap(screen, "Checks");
            if (!check.isEmpty()) {
                tap(screen, check);
            }
        }
        tap(screen, button);
        answer(confirm);
    }

    private String name(int userId) {
        // Full names here come from the server's record of the user, matching how rows and headers
        // print them.
        BackendState.User user = backend.state.user(userId);
        return user.firstName + " " + user.lastName;
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    // --- host helpers: the user's taps, and waiting for replies that post to the main looper ---

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition ten seconds. Each pass idles the main looper so posted replies run,
        // then sleeps 20 ms so background requests can finish. The timeout fails the test through
        // `assertTrue`.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The shown view whose text is exactly text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not visible hides its whole subtree, so text on hidden tabs or closed
        // panels never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact match through `contentEquals`, which also compares styled text. "Team" does not
        // match "Send to team".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first visible match wins when the text appears
            // twice.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show, then taps it (or the row holding it). */
    private static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text in the dialog on top. */
    private static void answer(String text) throws InterruptedException {
        // Waits until a dialog is on top and showing before searching inside it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        // Climbs from the text to the nearest clickable ancestor, or stops at the row that is a
        // direct child of an `AdapterView`.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // List rows take a click through the list's item listener, at the row's position with
            // id 0. A plain `performClick` on the row would not reach that listener.
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        // Runs whatever the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
