/*
 * Tests the Menu tab's screens from start to finish. Before each test a new user is made on the
 * shared server and logged in, and each test launches the app from its splash screen. `launchApp`
 * follows the intent the splash starts, `menuTab` moves the main screen's pager to page 2, and
 * `tapMenu` and `openFromMenu` tap a cell, then capture or launch the activity it starts.
 * Assertions check the effects outside the screens as well: the server's user and visit state,
 * `SessionManager`, the Realm database and the package manager's enabled state for the boot
 * receiver. Some tests point `BackendOverride.PROPERTY` at a local address so that the app's
 * requests fail.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import au.com.elbetra.jobscheduler.SOSBootReceiver;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.User;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.account.AccountActivity;
import au.com.elbetra.ui.account.SettingsActivity;
import au.com.elbetra.ui.account.TroubleshootActivity;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.StartActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** The Menu tab's settings, account, troubleshooting, help and log-out, and the signed-on permission prompts. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

    private BackendServer backend;
    private Context app;
    /**
     * The user of the current test, made fresh in setUp; tests read its fields to see what the
     * server stored.
     */
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        // A unique email on the shared server; the user is logged in but not signed on to a site,
        // so the splash leads to `MainActivity`.
        user = backend.state.addUser("worker" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        AppHost.logIn(user);
    }

    /** Launches the app, lands on its home screen and returns it. */
    private Activity launchApp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 10 seconds for the intent that the splash starts, then launches it.
        return AppHost.launch(AppHost.awaitStartedActivity(10000));
    }

    /** From the app's start, swipes to the Menu tab of the home screen and returns that screen. */
    private Activity menuTab() throws Exception {
        Activity main = launchApp();
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null);
        // The Menu tab is page 2 of the main screen's pager.
        pager.setCurrentItem(2);
        // The log-out button marks that the Menu tab's view has been built.
        await(() -> main.findViewById(R.id.log_out_button) != null);
        return main;
    }

    /** Taps the Menu tab's cell and returns what it starts. */
    private Intent tapMenu(int cell) throws Exception {
        menuTab().findViewById(cell).performClick();
        // Returns the started intent without launching it, so a cell that opens a browser can be
        // checked too.
        return AppHost.awaitStartedActivity(5000);
    }

    private Activity openFromMenu(int cell) throws Exception {
        return AppHost.launch(tapMenu(cell));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle plus a 20 ms sleep, about 10 seconds. The final assertion
        // checks again, so a condition that becomes true on the last round still passes.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static String dialogMessage() {
        return message(ShadowDialog.getLatestDialog());
    }

    private static String message(android.app.Dialog dialog) {
        // `android.R.id.message` is the message view that both platform and AppCompat alert
        // dialogs use.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown platform alert whose message starts so. */
    private static android.app.AlertDialog alertSaying(String start) {
        // Searches every dialog shown during the test in the order shown, dismissed ones included,
        // and returns the first match.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && message(dialog).startsWith(start)) {
                return (android.app.AlertDialog) dialog;
            }
        }
        throw new AssertionError("no dialog saying " + start);
    }

    private static String darkToastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private int bootReceiverState() {
        // Returns the enabled, disabled or default state of the boot receiver component; the test
        // only tells enabled apart from the rest.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, SOSBootReceiver.class));
    }

    @Test
    public void settingsTurnAutoSignOnAndDiagnosticsOnAndOff() throws Exception {
        Activity settings = openFromMenu(R.id.menu_app_settings_cell);
        assertTrue(settings instanceof SettingsActivity);
        ListView list = settings.findViewById(android.R.id.list);
        // Waits until both preference rows are laid out. Each row's first child is taken to be its
        // switch.
        await(() -> list.getChildCount() == 2);
        CompoundButton autoSignOn = (CompoundButton) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        CompoundButton diagnostics = (CompoundButton) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        assertEquals("Automatic sign-on", autoSignOn.getText().toString());
        // Automatic sign-on starts on and diagnostics starts off.
        assertTrue(autoSignOn.isChecked());
        assertFalse(diagnostics.isChecked());

        autoSignOn.performClick();
        // Running the posted work lets the change reach `SessionManager` and the package manager
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new SessionManager(app).getAutoSignOnEnabled());
        // Turning off is only required to leave the receiver not enabled: either disabled or
        // default passes.
        assertFalse(bootReceiverState() == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        autoSignOn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new SessionManager(app).getAutoSignOnEnabled());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());

        diagnostics.performClick();
        // Read with no idling, so this setting is stored during the click itself.
        assertTrue(new SessionManager(app).diagnosticsIsEnabled());
    }

    /** Opens the account screen's cell and returns the account screen. */
    private AccountActivity openAccountCell(int cell) throws Exception {
        AccountActivity account = (AccountActivity) openFromMenu(R.id.menu_account_cell);
        // The account screen shows the logged-in user's email; each sub-screen returns to this
        // screen when it succeeds.
        assertEquals(user.email, ((TextView) account.findViewById(R.id.account_email_text_view)).getText().toString());
        account.findViewById(cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return account;
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void accountChangesNameAndMobileNumber() throws Exception {
        AccountActivity account = openAccountCell(R.id.account_name_cell);
        assertEquals("Change Name", ((TextView) account.findViewById(R.id.toolbar_title_text_view)).getText().toString());
        type(account, R.id.first_name_edit_text, "Samantha");
        account.findViewById(R.id.submit_name_button).performClick();
        // The email view reappearing marks the return to the account screen after the server
        // accepted the change.
        await(() -> account.findViewById(R.id.account_email_text_view) != null);
        assertEquals("Samantha", user.firstName);
        // The session's stored copy of the user is updated as well as the server.
        assertEquals("Samantha", new SessionManager(app).getCurrentUser().get("first_name"));

        account.findViewById(R.id.account_mobile_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(account, R.id.new_number_edit_text, "0498 765 432");
        account.findViewById(R.id.submit_number_button).performClick();
        await(() -> account.findViewById(R.id.account_email_text_view) != null);
        // The number reaches the server with its spaces removed: "0498 765 432" becomes
        // "0498765432".
        assertEquals("0498765432", user.phoneNumber);

        account.findViewById(R.id.account_employer_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(account, R.id.new_employer_autocomplete, "Harbour Build Co");
        account.findViewById(R.id.update_employer_button).performClick();
        await(() -> account.findViewById(R.id.account_email_text_view) != null);
        assertEquals("Harbour Build Co", user.companyName);
        Realm realm = Realm.getDefaultInstance();
        // The local Realm copy of the user picks up both the new phone number and the new
        // employer.
        assertEquals("0498765432", realm.where(User.class).findFirst().getPhoneNumber());
        assertEquals("Harbour Build Co", realm.where(User.class).findFirst().getCompany());
        realm.close();

        account.findViewById(R.id.account_password_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(account, R.id.old_password_edit_text, "secret1");
        type(account, R.id.new_password_edit_text, "newsecret");
        type(account, R.id.confirm_password_edit_text, "newsecret");
        account.findViewById(R.id.submit_password_button).performClick();
        await(() -> account.findViewById(R.id.account_email_text_view) != null);
        assertEquals("newsecret", user.password);
    }

    @Test
    public void accountRefusesEmptyNameInvalidNumberAndWrongPasswordAndReportsServerDown() throws Exception {
        AccountActivity account = openAccountCell(R.id.account_name_cell);
        // A single space counts as an empty last name, and the check happens before any request.
        type(account, R.id.last_name_edit_text, " ");
        account.findViewById(R.id.submit_name_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter both your first and last name.", dialogMessage());

        account.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        account.findViewById(R.id.account_mobile_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "12" fails the server's check, and the server keeps the old number.
        type(account, R.id.new_number_edit_text, "12");
        account.findViewById(R.id.submit_number_button).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && dialogMessage().startsWith("We were not able to validate this phone number."));
        assertEquals("0412345678", user.phoneNumber);

        account.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        account.findViewById(R.id.account_password_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(account, R.id.old_password_edit_text, "wrong1");
        type(account, R.id.new_password_edit_text, "newsecret");
        type(account, R.id.confirm_password_edit_text, "newsecret2");
        account.findViewById(R.id.submit_password_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mismatch is reported after a single idle, before the current password is checked.
        assertEquals("The new passwords do not match.", dialogMessage());
        type(account, R.id.confirm_password_edit_text, "newsecret");
        // Runs the main looper's work due within the next two seconds before submitting again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        account.findViewById(R.id.submit_password_button).performClick();
        // Only the server knows the current password, so this message comes back from the request,
        // and the stored password is unchanged.
        await(() -> dialogMessage().equals("Your current password is not correct."));
        assertEquals("secret1", user.password);

        account.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        account.findViewById(R.id.account_mobile_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty(au.com.elbetra.api.BackendOverride.PROPERTY, "http://127.0.0.1:9");
        type(account, R.id.new_number_edit_text, "0498765432");
        // Clears the earlier dialogs so that the wait below needs a new one.
        ShadowDialog.reset();
        account.findViewById(R.id.submit_number_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // When the server cannot be reached, the app shows the same message as for an invalid
        // number.
        assertTrue(dialogMessage().startsWith("We were not able to validate this phone number."));
        assertEquals("0412345678", user.phoneNumber);
    }

    @Test
    public void troubleshootShowsTheStatesAndAsksForLocation() throws Exception {
        Activity troubleshoot = openFromMenu(R.id.menu_troubleshooting_cell);
        assertTrue(troubleshoot instanceof TroubleshootActivity);
        // Version "1.0" and code "1" are those of the test build; the code is also what the app
        // reports to the server.
        assertEquals("1.0", ((TextView) troubleshoot.findViewById(R.id.app_version_text_view)).getText().toString());
        assertEquals("On", ((TextView) troubleshoot.findViewById(R.id.auto_sign_on_enabled_text_view)).getText().toString());
        assertEquals("Never", ((TextView) troubleshoot.findViewById(R.id.location_permissions_granted_text_view)).getText().toString());
        // Opening the screen asks for location with request code 1, and "Never" is shown while
        // nothing is granted.
        assertEquals(1, shadowOf(troubleshoot).getLastRequestedPermission().requestCode);
        await(() -> user.phoneAndAppInfo != null);
        assertEquals("1", user.phoneAndAppInfo.get("app_version_code"));
        // The update item stays hidden while the server's current version code equals the app's
        // own.
        assertEquals(View.GONE, troubleshoot.findViewById(R.id.menu_update_app_item).getVisibility());

        // The grant comes first, so that when the screen re-reads permissions after the result it
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        troubleshoot.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // "When using" is shown when fine location is granted.
        assertEquals("When using", ((TextView) troubleshoot.findViewById(R.id.location_permissions_granted_text_view)).getText().toString());
        troubleshoot.findViewById(R.id.location_permission_row).performClick();
        // Tapping the row opens the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(troubleshoot).getNextStartedActivity().getAction());
    }

    @Test
    public void helpOpensTheSupportPage() throws Exception {
        Intent browser = tapMenu(R.id.menu_help_cell);
        // The help cell opens a view intent rather than one of the app's screens.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.vendor.example/support", browser.getDataString());
    }

    /** What a sign-on leaves: the user on the site at the server, the session's site and its settings. */
    private BackendState.Site signedOn() {
        BackendState.Site site = backend.state.sites.get(0);
        backend.state.signOn(user, site, null);
        AppHost.signedOnAt(site.id);
        return site;
    }

    @Test
    public void logOutSignsOffClearsSessionAndDatabaseAndOpensStart() throws Exception {
        signedOn();
        Activity home = launchApp();
        assertTrue(home instanceof SignedOnActivity);
        ViewPager pager = home.findViewById(R.id.container);
        await(() -> pager.getAdapter() != null);
        // On the signed-on home the Menu tab is the last page, whatever the page count is.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        await(() -> home.findViewById(R.id.log_out_button) != null);
        home.findViewById(R.id.log_out_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?", dialogMessage());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = AppHost.awaitStartedActivity(5000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // After log-out there is no open visit at the server, the session is logged out and the
        // Realm user is gone.
        assertNull(backend.state.openVisit(user.id));
        assertFalse(new SessionManager(app).isLoggedIn());
        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(User.class).findFirst());
        realm.close();
    }

    @Test
    public void logOutStaysLoggedInWhenSiteSignOffFails() throws Exception {
        Activity main = menuTab();
        // The session names a site while every request fails, so the sign-off that log-out needs
        // cannot succeed.
        new SessionManager(app).setSiteId(backend.state.sites.get(0).id);
        System.setProperty(au.com.elbetra.api.BackendOverride.PROPERTY, "http://127.0.0.1:9");
        main.findViewById(R.id.log_out_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please sign off site before logging off", darkToastText());
        // The failure shows a toast and leaves the user logged in.
        assertTrue(new SessionManager(app).isLoggedIn());
    }

    @Test
    public void signedOnScreenAsksForDoNotDisturbAndBackgroundAccess() throws Exception {
        // Diagnostics is turned on before launch; the declined prompt is later found in the
        // `DiagnosticLog` table.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_key_diagnostics", true).commit();
        signedOn();
        Activity signedOn = launchApp();
        assertTrue(signedOn instanceof SignedOnActivity);
        // Both prompts are open at launch, and each is found by the start of its message, whatever
        // order they appear in.
        android.app.AlertDialog battery = alertSaying("In a moment you will be asked to allow SignOnSite to ignore battery");
        battery.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent batteryIntent = shadowOf(signedOn).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, batteryIntent.getAction());
        // The request names the app's own package as a `package:` URI.
        assertEquals("package:au.com.elbetra", batteryIntent.getDataString());
        android.app.AlertDialog dnd = alertSaying("During an evacuation, SignOnSite will override your volume");
        dnd.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(signedOn).getNextStartedActivity().getAction());
        // Declining the same dialog is what writes the "soft_deny" entry checked below.
        dnd.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Realm realm = Realm.getDefaultInstance();
        DiagnosticLog log = realm.where(DiagnosticLog.class).findFirst();
        assertEquals(DiagnosticLog.Tag.DND_OVERRIDE, log.getTag());
        assertEquals("{\"state\":\"soft_deny\"}", log.getMessage());
        realm.close();
    }

    @Test
    public void troubleshootOffersTheStoreWhenServerHasNewerVersion() throws Exception {
        // A server version code of 2 is newer than the app's 1. The finally block puts back 1,
        // because the server state outlives this test.
        backend.state.currentAndroidVersionCode = 2;
        try {
            Activity troubleshoot = openFromMenu(R.id.menu_troubleshooting_cell);
            View update = troubleshoot.findViewById(R.id.menu_update_app_item);
            await(() -> update.getVisibility() == View.VISIBLE);
            update.performClick();
            Intent store = shadowOf(troubleshoot).getNextStartedActivity();
            // Tapping the item opens the store page for the app's package.
            assertEquals("https://play.google.com/store/apps/details?id=au.com.elbetra", store.getDataString());
        } finally {
            backend.state.currentAndroidVersionCode = 1;
        }
    }
}
