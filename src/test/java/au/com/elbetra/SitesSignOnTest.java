/*
 * Robolectric tests that drive the app from its splash screen through finding nearby sites, first
 * and repeat sign-on, sign-off and the two home screens, against a backend whose state each test
 * seeds and later inspects through backend.state. setUp creates a fresh user and logs them in
 * through AppHost, and the helpers below grant permissions, feed GPS fixes and tap views. Replies
 * come back asynchronously, so the helpers poll with await. An activity that one screen starts
 * arrives as an intent from AppHost.awaitStartedActivity and is launched explicitly, usually
 * through next, which also checks which screen it is. Pointing BackendOverride.PROPERTY at a local
 * address makes later requests fail, and the tests use that to reach the server-down paths.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import au.com.elbetra.api.BackendOverride;
import au.com.elbetra.ui.main.FirstSignOnActivity;
import au.com.elbetra.ui.main.SignedOnActivity;

import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;

/** Finding sites, signing on and off, and the two home screens. */
@RunWith(RobolectricTestRunner.class)
public class SitesSignOnTest {

    /**
     * Shared backend whose state each test seeds (users, sites, enrolments) and then queries for
     * visits and companies.
     */
    private BackendServer backend;
    private Context app;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        // newId makes the email unique, so a user added by one test never collides with another.
        // The name and company given here are the values the menu-header and employer-list tests
        // later expect.
        user = backend.state.addUser("site" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        AppHost.logIn(user);
    }

    /**
     * Granting both fine and coarse location up front means tapping the Site tab goes straight to
     * a search instead of showing the permission dialog that grantsLocationWhenAsked walks
     * through.
     */
    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's position as the platform reports it. */
    private void deviceAt(double latitude, double longitude) {
        // Builds a GPS fix with the accuracy and timestamp a real fix carries, then hands it to
        // the shadow LocationManager, which delivers it to whatever location listeners the app has
        // registered.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** From the splash screen to the home screen it opens. */
    private Activity launchApp() throws Exception {
        // setup drives create, start and resume. The splash screen then starts the next screen,
        // and the test catches that as an intent within 10000 ms instead of letting Robolectric
        // open it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStartedActivity(10000);
        assertNotNull("the splash screen opened nothing", next);
        Activity home = AppHost.launch(next);
        // Waits for a view that marks a home screen: sites_button on the main screen, or
        // sign_off_button on the signed-on screen. The caller can then check which one opened.
        await("the tabs", () -> home.findViewById(R.id.sites_button) != null || home.findViewById(R.id.sign_off_button) != null);
        return home;
    }

    /**
     * Polls until the condition holds. On each pass it checks the 10 s deadline, runs the tasks
     * that background replies have posted to the main looper, and sleeps 20 ms, so it makes at
     * most about 500 passes. A condition that is already true returns at once, without idling the
     * looper.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Returns "" for a view that is not there yet, so await conditions can call equals on the
     * result before the layout exists without hitting a null pointer.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Searches from the Site tab at the given position and waits for the list. */
    private RecyclerView searchSites(Activity main) throws Exception {
        // The tab is tapped before the fix arrives, so the app's location request is already
        // registered when the position is delivered. These coordinates are the ones where
        // findsNearbySitesByLocation expects exactly one site.
        main.findViewById(R.id.sites_button).performClick();
        deviceAt(-27.4680, 153.0236);
        RecyclerView list = main.findViewById(R.id.site_list);
        await("the site list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Rows are laid out some time after the adapter is set, so the test waits until the row at
     * this position exists as a child before clicking it.
     */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        await("row " + position, () -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    private Activity next(String expected) throws Exception {
        Intent intent = AppHost.awaitStartedActivity(10000);
        assertNotNull("nothing opened, expected " + expected, intent);
        // The short class name can keep a package prefix, as in ".ui.main.SignedOnActivity". The
        // greedy regex removes everything up to the last dot, leaving "SignedOnActivity".
        assertEquals(expected, intent.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        return AppHost.launch(intent);
    }

    /** From the splash screen, searches and taps the first site; returns the screen that opens. */
    private Activity tapNearbySite(String expected) throws Exception {
        grantLocation();
        Activity main = launchApp();
        clickRow(searchSites(main), 0);
        // The app may show a confirmation dialog before a first sign-on. If it is showing, the
        // test accepts it; otherwise the tap itself starts the next screen.
        AlertDialog firstSignOn = ShadowAlertDialog.getLatestAlertDialog();
        if (firstSignOn != null && firstSignOn.isShowing()) {
            firstSignOn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return next(expected);
    }

    /**
     * Every test works with the first site in the backend state.
     */
    private BackendState.Site site() {
        return backend.state.sites.get(0);
    }

    @Test
    public void findsNearbySitesByLocation() throws Exception {
        grantLocation();
        Activity main = launchApp();
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView list = searchSites(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("North Quay Tower", ((TextView) list.getChildAt(0).findViewById(R.id.site_name_text_view)).getText().toString());
    }

    @Test
    public void noSiteNearbyOrServerDown() throws Exception {
        grantLocation();
        Activity main = launchApp();
        main.findViewById(R.id.sites_button).performClick();
        // A position with no site nearby, as the not-found message the test waits for shows.
        deviceAt(-33.86, 151.21);
        await("the not-found text", () -> text(main, R.id.sites_information_text_view).equals(main.getString(R.string.sites_not_found_message)));
        // With the override in place, the refetch plus a fresh fix makes the request fail. The app
        // answers with an alert titled "No network available", which the wait below looks for.
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:9");
        main.findViewById(R.id.refetch_sites_button).performClick();
        deviceAt(-27.4680, 153.0236);
        await("the network error", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No network available".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
    }

    @Test
    public void signsOnWithLockedCompany() throws Exception {
        // A locked company on the enrolment lets the tap sign on directly with "Harbour Build Co"
        // instead of opening FirstSignOnActivity.
        BackendState.Enrolment enrolment = backend.state.enrol(user, site(), "Harbour Build Co");
        enrolment.companyLocked = true;
        // Making the user a manager of the site changes the reply, which the tab count of 5 below
        // reflects.
        backend.state.addManager(user.id, site().id);
        Activity signedOn = tapNearbySite("SignedOnActivity");
        BackendState.Visit visit = backend.state.openVisit(user.id);
        assertEquals(site().id, visit.siteId);
        assertEquals("Harbour Build Co", visit.companyName);
        // The signed-on site id is also stored locally through SessionManager.
        assertEquals(site().id, new SessionManager(app).getSiteId());
        // The reply carried the user's abilities there: a manager gets the Manager tab.
        TabLayout tabs = signedOn.findViewById(R.id.tabs);
        await("the tabs", () -> tabs.getTabCount() > 0);
        assertEquals(5, tabs.getTabCount());
    }

    @Test
    public void firstSignOnPicksEmployerFromList() throws Exception {
        // A second user enrolled under "Southern Scaffolding" puts that company on the site's
        // employer list. In this list row 0 is "Harbour Build Co" (see
        // automaticSignOnAfterTheFirstAsksNoCompanyAgain) and row 1 is "Southern Scaffolding".
        BackendState.User other = backend.state.addUser("other" + backend.state.newId() + "@example.com", "secret1", "Jo", "Lee", "0400000000", "Southern Scaffolding");
        backend.state.enrol(other, site(), "Southern Scaffolding");
        Activity first = tapNearbySite("FirstSignOnActivity");
        first.findViewById(R.id.search_companies_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The company list is reached as child 1 of search_view rather than by id, so this lookup
        // depends on that layout's child order.
        RecyclerView companies = (RecyclerView) ((ViewGroup) first.findViewById(R.id.search_view)).getChildAt(1);
        clickRow(companies, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Southern Scaffolding", text(first, R.id.company_confirmation_text_view));
        first.findViewById(R.id.details_correct_button).performClick();
        next("SignedOnActivity");
        assertEquals("Southern Scaffolding", backend.state.openVisit(user.id).companyName);
        // Confirming the company also creates the user's enrolment at the site on the server.
        assertEquals(site().id, backend.state.enrolment(user.id, site().id).siteId);
    }

    @Test
    public void addsNewCompanyButNotAnEmptyName() throws Exception {
        Activity first = tapNearbySite("FirstSignOnActivity");
        first.findViewById(R.id.search_companies_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.company_not_found_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.add_company_button).performClick();
        // With an empty name, no screen may open within 1500 ms and no visit may be opened on the
        // server.
        assertNull(AppHost.awaitStartedActivity(1500));
        assertNull(backend.state.openVisit(user.id));
        ((EditText) first.findViewById(R.id.company_name_text_view)).setText("  Quay Electrical ");
        // Lets just over a second pass on the clock between the first tap and the second one.
        SystemClock.sleep(1100);
        first.findViewById(R.id.add_company_button).performClick();
        next("SignedOnActivity");
        // The name was typed with spaces around it, so the visit and the new company both hold the
        // trimmed "Quay Electrical".
        assertEquals("Quay Electrical", backend.state.openVisit(user.id).companyName);
        assertNotNull(backend.state.companyNamed("Quay Electrical"));
    }

    @Test
    public void withoutLocationGoesBackToMain() throws Exception {
        // FirstSignOnActivity opened on its own, without a site search before it, must send the
        // user back to MainActivity.
        Robolectric.buildActivity(FirstSignOnActivity.class).setup();
        assertEquals(MainActivity.class.getName(), AppHost.awaitStartedActivity(1000).getComponent().getClassName());
    }

    /** Signs on by hand from the splash screen and opens the signed-on home screen. */
    private Activity signedOnScreen() throws Exception {
        // An enrolment under the user's own company, locked, so tapNearbySite skips the company
        // choice and lands on SignedOnActivity.
        backend.state.enrol(user, site(), user.companyName).companyLocked = true;
        return tapNearbySite("SignedOnActivity");
    }

    @Test
    public void signsOffByHand() throws Exception {
        Activity signedOn = signedOnScreen();
        signedOn.findViewById(R.id.sign_off_button).performClick();
        next("MainActivity");
        assertNull(backend.state.openVisit(user.id));
    }

    @Test
    public void signOffWithServerDownSaysSo() throws Exception {
        Activity signedOn = signedOnScreen();
        // The override takes effect only after sign-on, so only the sign-off request fails. The
        // server's visit must then stay open, as the last assertion checks.
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:9");
        signedOn.findViewById(R.id.sign_off_button).performClick();
        await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertTrue(((TextView) ShadowToast.getLatestToast().getView()).getText().toString().startsWith("There was a problem signing you off"));
        assertNotNull(backend.state.openVisit(user.id));
    }

    @Test
    public void homeScreenFollowsServerSignOnState() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The server signs the user on without the app. Pausing and resuming MainActivity makes it
        // recheck, so it starts SignedOnActivity, whose intent is caught and built next.
        backend.state.signOn(user, site(), null);
        main.pause().resume();
        ActivityController<SignedOnActivity> signedOn = Robolectric.buildActivity(SignedOnActivity.class, AppHost.awaitStartedActivity(10000)).setup();
        await("the signed-on tabs", () -> signedOn.get().findViewById(R.id.tabs).getVisibility() == View.VISIBLE);
        // The reverse case: a sign-off on the server followed by a resume must bring the user back
        // to MainActivity.
        backend.state.signOff(user);
        signedOn.pause().resume();
        next("MainActivity");
    }

    @Test
    public void automaticSignOnMovesMainToSignedOn() throws Exception {
        // An enrolment without a company. Background location must be granted before the region
        // job and the geofence event can sign the user on automatically.
        backend.state.enrol(user, site(), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        BackgroundTest.runJob(au.com.elbetra.jobscheduler.RegionFetcherJobService.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Drains every intent that MainActivity's startup fires, so the next call only sees the
        // screen opened by the automatic sign-on.
        while (AppHost.awaitStartedActivity(500) != null) { }
        // A simulated geofence entry at a point 20 m from the site, which should make the app sign
        // on by itself.
        BackgroundTest.geofence(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, BackgroundTest.near(site(), 20));
        await("the automatic sign-on", () -> backend.state.openVisit(user.id) != null);
        next("SignedOnActivity");
    }

    @Test
    public void automaticSignOnAfterTheFirstAsksNoCompanyAgain() throws Exception {
        // The first sign-on, by hand, for the company the user picks.
        Activity first = tapNearbySite("FirstSignOnActivity");
        first.findViewById(R.id.search_companies_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickRow((RecyclerView) ((ViewGroup) first.findViewById(R.id.search_view)).getChildAt(1), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbour Build Co", text(first, R.id.company_confirmation_text_view));
        first.findViewById(R.id.details_correct_button).performClick();
        next("SignedOnActivity").findViewById(R.id.sign_off_button).performClick();
        next("MainActivity");
        // Later, with the home screen in front, the location engine signs the user on there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        BackgroundTest.runJob(au.com.elbetra.jobscheduler.RegionFetcherJobService.class);
        BackgroundTest.geofence(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, BackgroundTest.near(site(), 20));
        await("the automatic sign-on", () -> backend.state.openVisit(user.id) != null);
        next("SignedOnActivity");
        // Further launches are allowed while the automatic sign-on settles, but each one must be
        // SignedOnActivity. Each is launched in turn until none arrives within 2000 ms.
        for (Intent opened; (opened = AppHost.awaitStartedActivity(2000)) != null; ) {
            assertEquals(SignedOnActivity.class.getName(), opened.getComponent().getClassName());
            AppHost.launch(opened);
        }
        // The automatic sign-on must reuse the company picked at the first sign-on instead of
        // asking again.
        assertEquals(site().id, backend.state.openVisit(user.id).siteId);
        assertEquals("Harbour Build Co", backend.state.openVisit(user.id).companyName);
    }

    @Test
    public void promptSearchesOnEachLocationFix() throws Exception {
        grantLocation();
        // Opening MainActivity with PROMPT_REQUEST set must start a search on the location fix
        // alone, with no tap on the Site tab.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("PROMPT_REQUEST", true)).setup().visible().get();
        await("the tabs", () -> ((RecyclerView) main.findViewById(R.id.site_list)) != null);
        deviceAt(-27.4680, 153.0236);
        RecyclerView list = main.findViewById(R.id.site_list);
        await("the site list", () -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    @Test
    public void grantsLocationWhenAsked() throws Exception {
        Activity main = launchApp();
        main.findViewById(R.id.sites_button).performClick();
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        // Without a grant, tapping the Site tab first shows an explanation dialog, and only its
        // positive button leads to the system request.
        assertEquals(main.getString(R.string.location_permission_title), shadowOf(info).getTitle().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // The first request has two entries, the foreground location permissions. Background
        // location comes in a second, separate request.
        assertEquals(2, asked.length);
        grant(main, asked);
        String[] background = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, background[0]);
        grant(main, background);
        // The granted result rebuilds the tabs; the user searches again.
        assertEquals(1, searchSites(main).getAdapter().getItemCount());
    }

    /** The user allows what the app asked for; Android hands the result back. */
    private void grant(Activity activity, String[] permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // An int array left at its default is all zeros, and 0 is
        // PackageManager.PERMISSION_GRANTED, so this result reports every permission as granted.
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]);
        // "@android:requestPermissions:" is the key Activity uses to route a result to
        // onRequestPermissionsResult. The request code is taken from the last request so that the
        // result matches it.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", shadowOf(activity).getLastRequestedPermission().requestCode, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void decliningAllTheTimeStillSearches() throws Exception {
        Activity main = launchApp();
        main.findViewById(R.id.sites_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grant(main, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        String[] background = asked.requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, background[0]);
        // The user keeps "While using the app"; Android hands back the one denial. On a phone an
        // exception nothing catches on the main thread ends the app.
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", background)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // The lambda can only write to an effectively final variable, so the uncaught error is
        // stored in a one-element array. The previous handler is restored in finally even if
        // dispatching throws.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        try {
            shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, result);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull("the app crashed: " + crash[0], crash[0]);
        // It is not asked again, and fine location is enough to search.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        assertEquals(1, searchSites(main).getAdapter().getItemCount());
    }

    @Test
    public void decliningStaysOnMain() throws Exception {
        Activity main = launchApp();
        main.findViewById(R.id.sites_button).performClick();
        // Declining the explanation dialog must end with MainActivity being shown again, not a
        // sign-on screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next("MainActivity");
    }

    @Test
    public void siteTabShowsWhereAndWhen() throws Exception {
        Activity signedOn = signedOnScreen();
        await("the site name", () -> text(signedOn, R.id.signed_on_site_name_text_view).equals("North Quay Tower"));
        assertEquals("1 North Quay, Brisbane QLD 4000", text(signedOn, R.id.signed_on_address_text_view));
        assertEquals("Harbour Build Co", text(signedOn, R.id.signed_on_owner_name_text_view));
        assertEquals("Sam Taylor", text(signedOn, R.id.signed_on_name_text_view));
        // The sign-on time text is checked only by its prefix, since the time itself changes on
        // every run.
        assertTrue(text(signedOn, R.id.signed_on_time_text_view).startsWith("Signed on at"));
    }

    @Test
    public void menuHeaderShowsWhoIsLoggedIn() throws Exception {
        Activity main = launchApp();
        // The initials are built from the first and last names set in setUp, "Sam" and "Taylor",
        // giving "ST".
        await("the initials", () -> text(main, R.id.initials_text_view).equals("ST"));
        assertEquals("Sam", text(main, R.id.first_name_text_view));
        assertEquals("Taylor", text(main, R.id.last_name_text_view));
        assertEquals("Southern Scaffolding", text(main, R.id.company_text_view));
        // The home screen also reported the phone and app to the server.
        assertEquals("android", user.phoneAndAppInfo.get("device_type"));
    }

    @Test
    public void passportBadgeCountsMissingFields() throws Exception {
        // Setting hasPassport on the user record makes the home screen show a badge on the
        // passport tab, at index 1.
        user.hasPassport = true;
        Activity main = launchApp();
        TabLayout tabs = main.findViewById(R.id.tabs);
        await("the passport badge", () -> tabs.getTabAt(1).getBadge() != null && tabs.getTabAt(1).getBadge().isVisible());
        // No trade, and no emergency contact name or number.
        assertEquals(3, tabs.getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void documentsBadgeCountsTheUnreadBriefing() throws Exception {
        // One briefing for this user at the site, not yet read, so the documents tab badge on the
        // signed-on screen should count exactly 1.
        backend.state.setBriefing(site(), user, "Daily", "Crane works on level 3 today");
        Activity signedOn = signedOnScreen();
        TabLayout tabs = signedOn.findViewById(R.id.tabs);
        await("the documents badge", () -> tabs.getTabCount() > 1 && tabs.getTabAt(1).getBadge() != null && tabs.getTabAt(1).getBadge().isVisible());
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());
    }
}
