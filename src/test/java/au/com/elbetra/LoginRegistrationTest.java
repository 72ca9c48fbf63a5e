/*
 * Exercises login and the multi-step registration under Robolectric against an in-process backend
 * whose state the tests seed and read. Each flow starts at the splash screen through
 * fromStartScreen, fills fields with type, presses buttons with tap and reads alerts from the
 * dialogs Robolectric records. step and await pump the main looper until the expected registration
 * fragment or condition appears. Races are staged by holding the backend state's monitor, which
 * the tests treat as holding the server. The test then leaves the screen and runs the looper
 * through crashWithin to check the late answer. offline and AppHost.serverDown supply the network
 * failures behind the error-message checks.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.prelogin.LoginActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity;
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment;
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment;
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment;
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment;
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment;
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** Log in, reset the password, the privacy policy and terms, register and finish registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegistrationTest {

    /**
     * Shown both when the phone is offline and when the server cannot be reached.
     */
    private static final String NETWORK_ERROR = "Please re-connect to wifi or mobile data and try again";

    private BackendServer backend;
    private Context app;
    /**
     * Set by offline(true) and given back by offline(false), so offline(true) has to come first.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        // Application context used for strings, session reads and system services.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logInOpensMainWithSession() throws Exception {
        // newId makes the address unique among accounts already in the backend state.
        BackendState.User user = backend.state.addUser("login" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        // newUserButton on the start screen leads to login. The registration tests use
        // existingUserButton.
        Activity login = fromStartScreen(R.id.newUserButton);
        // Spaces around the address check that login trims it.
        type(login, R.id.email_edit_text, " " + user.email + " ");
        type(login, R.id.password_edit_text, "secret1");
        tap(login.findViewById(R.id.login_button));
        Intent main = AppHost.awaitStartedActivity(15000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Success is checked in both stores: the session token and the Realm current user must
        // match the backend account.
        assertEquals(user.token, new SessionManager(app).getToken());
        assertEquals(user.id, new UserService(Realm.getDefaultInstance()).getCurrentUserId());
        // The launched main screen must stay open with the session in place.
        assertTrue(!AppHost.launch(main).isFinishing());
    }

    @Test
    public void logInChecksFieldsAndServerAnswers() throws Exception {
        BackendState.User user = backend.state.addUser("limit" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        Activity login = fromStartScreen(R.id.newUserButton);
        // The checks go in this order: blank email, malformed email, then blank password. Each
        // alert is read from the dialogs shown after its own tap.
        assertEquals(app.getString(R.string.error_blank_email), alertAfterTap(login.findViewById(R.id.login_button)));
        type(login, R.id.email_edit_text, "not-an-email");
        assertEquals(app.getString(R.string.error_invalid_email), alertAfterTap(login.findViewById(R.id.login_button)));
        type(login, R.id.email_edit_text, user.email);
        type(login, R.id.password_edit_text, "   ");
        assertEquals(app.getString(R.string.error_blank_password), alertAfterTap(login.findViewById(R.id.login_button)));
        type(login, R.id.password_edit_text, "wrong1");
        // Each of the first MAX_FAILED_LOGINS wrong attempts gets the credentials message. For
        // example, with a limit of 5, attempts 1 to 5 get it and the 6th gets the rate-limit
        // message.
        for (int i = 0; i < BackendState.MAX_FAILED_LOGINS; i++) {
            assertEquals("Please ensure that you have typed in your email address and password correctly.", alertAfterTap(login.findViewById(R.id.login_button)));
        }
        assertEquals(app.getString(R.string.rate_limit_error_message), alertAfterTap(login.findViewById(R.id.login_button)));
        // Once the server is unreachable, the app shows its connection message instead.
        AppHost.serverDown();
        assertEquals("Please make sure you are connected to the internet.", alertAfterTap(login.findViewById(R.id.login_button)));
        // No progress dialog may be left showing after any of these failures.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void forgotPasswordOpensResetPageInBrowser() throws Exception {
        Activity login = fromStartScreen(R.id.newUserButton);
        // The reset page opens through a VIEW intent to the browser, not an in-app screen.
        tap(login.findViewById(R.id.forgot_password_button));
        assertBrowser("https://app.vendor.example/password/reset");
    }

    @Test
    public void privacyPolicyAndTermsOpenInBrowser() throws Exception {
        Activity login = fromStartScreen(R.id.newUserButton);
        tap(login.findViewById(R.id.privacy_policy_text_view));
        assertBrowser("https://documents.vendor.example/privacy_policy.pdf");
        // Registration needs a second launch from the splash screen.
        // navigateToRegisterConfirmation jumps straight to the last step to reach its own links.
        RegisterActivity registration = (RegisterActivity) fromStartScreen(R.id.existingUserButton);
        registration.navigateToRegisterConfirmation();
        View confirmation = step(registration, RegisterConfirmationFragment.class);
        tap(confirmation.findViewById(R.id.terms_and_conditions_text_view));
        assertBrowser("https://documents.example/app_terms_and_conditions.pdf");
        tap(confirmation.findViewById(R.id.privacy_policy_text_view));
        assertBrowser("https://documents.example/privacy_policy.pdf");
    }

    @Test
    public void registerCreatesAccount() throws Exception {
        String email = "new" + backend.state.newId() + "@example.com";
        RegisterActivity registration = registerUntilComplete(email);
        BackendState.User user = backend.state.userByEmail(email);
        // The apostrophe in the last name and the local phone number reach the backend unchanged.
        assertEquals("O'Neil", user.lastName);
        assertEquals("0412345678", user.phoneNumber);
        assertEquals("Acme Formwork", user.companyName);
        assertEquals("secret12", user.password);
        // Registering under an employer name the server did not know creates that company.
        assertNotNull(backend.state.companyNamed("Acme Formwork"));
        assertEquals(user.token, new SessionManager(app).getToken());
        assertEquals(String.valueOf(user.id), new SessionManager(app).getUserId());
        // Once the account exists, the session's registration details no longer hold the password.
        assertEquals(null, new SessionManager(app).getRegistrationDetails().get("password"));
    }

    @Test
    public void registrationStepsCheckTheirFields() throws Exception {
        // An existing account whose address, upper-cased, is entered below to check that the
        // taken-address check ignores case.
        BackendState.User taken = backend.state.addUser("taken" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        RegisterActivity registration = (RegisterActivity) fromStartScreen(R.id.existingUserButton);
        View details = step(registration, RegisterDetailsFragment.class);
        // A digit in the first name shows the inline format warning as soon as the text changes.
        type(details, R.id.firstNameEditText, "Alex1");
        assertEquals(View.VISIBLE, details.findViewById(R.id.wrong_first_name_format).getVisibility());
        // Dialogs shown so far are counted, so alertsFrom reads only those this submit adds.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(details.findViewById(R.id.submitDetailsButton));
        // One submit with empty email and last name and a bad first name shows all five messages,
        // in this order.
        assertEquals(List.of("Please enter your email", "Please enter a valid email address",
                "Please make sure your first name contains only letters, hyphens or apostrophes",
                "Please enter your last name", "Please make sure your last name contains only letters, hyphens or apostrophes"), alertsFrom(shown));
        type(details, R.id.firstNameEditText, "Alex");
        type(details, R.id.lastNameEditText, "O'Neil");
        type(details, R.id.emailRegEditText, taken.email.toUpperCase());
        assertEquals("This email address is already in use.", alertAfterTap(details.findViewById(R.id.submitDetailsButton)));
        // A misspelt common mail domain gets its own warning.
        type(details, R.id.emailRegEditText, "alex@gmial.com");
        assertEquals("The entered email address appears to have a mistake in it, please check it carefully and try again.", alertAfterTap(details.findViewById(R.id.submitDetailsButton)));
        // Offline, the check of a new address fails with the network message. Back online, the
        // same details pass.
        offline(true);
        type(details, R.id.emailRegEditText, "alex" + backend.state.newId() + "@example.com");
        assertEquals(NETWORK_ERROR, alertAfterTap(details.findViewById(R.id.submitDetailsButton)));
        offline(false);
        tap(details.findViewById(R.id.submitDetailsButton));

        View phone = step(registration, RegisterPhoneFragment.class);
        ((CountryCodePicker) phone.findViewById(R.id.ccp)).setCountryForNameCode("AU");
        // A hyphen fails as a non-digit. Five digits fail as an invalid number. The international
        // form passes.
        type(phone, R.id.phoneEditText, "0412-345");
        assertEquals("Please make sure your number only contains numbers.", alertAfterTap(phone.findViewById(R.id.submitDetailsButton)));
        type(phone, R.id.phoneEditText, "04123");
        assertEquals("There was an error with your phone number, please insert your country code and try again.", alertAfterTap(phone.findViewById(R.id.submitDetailsButton)));
        type(phone, R.id.phoneEditText, "+61412345678");
        tap(phone.findViewById(R.id.submitDetailsButton));

        View password = step(registration, RegisterPasswordFragment.class);
        assertEquals("Password cannot be empty!", alertAfterTap(password.findViewById(R.id.submitPasswordButton)));
        // 73 characters is one over the 72 limit. "abc12" below has 5 characters, one short of the
        // minimum of 6.
        type(password, R.id.newPasswordEditText1, "x".repeat(73));
        assertEquals("Your password cannot be more than 72 characters!", alertAfterTap(password.findViewById(R.id.submitPasswordButton)));
        type(password, R.id.newPasswordEditText1, "abc12");
        assertEquals("Your password must be at least 6 characters!", alertAfterTap(password.findViewById(R.id.submitPasswordButton)));
        type(password, R.id.newPasswordEditText1, "secret12");
        // The confirmation differs in its last character, to get the mismatch message.
        type(password, R.id.newPasswordEditText2, "secret13");
        assertEquals("Oops! Your passwords do not match.", alertAfterTap(password.findViewById(R.id.submitPasswordButton)));
        type(password, R.id.newPasswordEditText2, "secret12");
        tap(password.findViewById(R.id.submitPasswordButton));

        View employer = step(registration, RegisterEmployerFragment.class);
        // Waits until the field has its suggestion adapter before typing.
        await(() -> ((android.widget.AutoCompleteTextView) employer.findViewById(R.id.employer_auto_complete_text_view)).getAdapter() != null);
        // A field of only spaces counts as no employer.
        type(employer, R.id.employer_auto_complete_text_view, "  ");
        assertEquals("Please enter an employer", alertAfterTap(employer.findViewById(R.id.next_button)));
        type(employer, R.id.employer_auto_complete_text_view, "Harbour Build Co");
        tap(employer.findViewById(R.id.next_button));
        View first = step(registration, RegisterConfirmationFragment.class);
        // Someone registers the address between the first step and the last.
        backend.state.addUser(new SessionManager(app).getCurrentUser().get("email"), "other1", "Al", "Other", "0412000000", "Harbour Build Co");
        // Back while the registration is in flight (the server held): its late refusal reaches no screen.
        agree(first);
        shown = ShadowDialog.getShownDialogs().size();
        // While this thread holds the monitor the backend cannot answer. So the tap, the back
        // press and the arrival on the employer step all happen before the refusal.
        synchronized (backend.state) {
            tap(first.findViewById(R.id.register_button));
            registration.onBackPressed();
            step(registration, RegisterEmployerFragment.class);
        }
        // After the monitor is released the looper runs for 3 seconds. The late refusal must
        // neither throw on the main thread nor show an alert.
        assertNull(crashWithin(3000));
        assertEquals(List.of(), alertsFrom(shown));
        // Back on the employer step, each of the server's employers is suggested once.
        View again = step(registration, RegisterEmployerFragment.class);
        android.widget.AutoCompleteTextView suggestions = again.findViewById(R.id.employer_auto_complete_text_view);
        await(() -> suggestions.getAdapter() != null);
        // The adapter count must equal the backend's company count, so reopening the step adds no
        // duplicates.
        assertEquals(backend.state.companies.size(), suggestions.getAdapter().getCount());
        tap(again.findViewById(R.id.next_button));

        View confirmation = step(registration, RegisterConfirmationFragment.class);
        // Each unticked box has its own message, checked in the order terms, privacy policy, age.
        assertEquals(app.getString(R.string.registration_error_terms_conditions_text), alertAfterTap(confirmation.findViewById(R.id.register_button)));
        ((CheckBox) confirmation.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        assertEquals(app.getString(R.string.registration_error_privacy_policy_text), alertAfterTap(confirmation.findViewById(R.id.register_button)));
        ((CheckBox) confirmation.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        assertEquals(app.getString(R.string.registration_error_acknowledge_age_text), alertAfterTap(confirmation.findViewById(R.id.register_button)));
        ((CheckBox) confirmation.findViewById(R.id.age_consent_checkbox)).setChecked(true);
        // The address was registered meanwhile with another password, so the server refuses.
        assertEquals("Account is already registered with that email and a different password", alertAfterTap(confirmation.findViewById(R.id.register_button)));
        AppHost.serverDown();
        // With the server down, the last step shows the shared network message.
        assertEquals(NETWORK_ERROR, alertAfterTap(confirmation.findViewById(R.id.register_button)));
    }

    /** The passport button opens the home screen on its Passport tab. */
    @Test
    public void completeRegistrationOpensPassportTab() throws Exception {
        RegisterActivity registration = registerUntilComplete("pass" + backend.state.newId() + "@example.com");
        // The completion step is the fragment left in the registration container.
        View complete = registration.getSupportFragmentManager().findFragmentById(R.id.register_container).requireView();
        View createPassport = complete.findViewById(R.id.create_passport_registration_button);
        // The tap waits until a click listener is attached to the button.
        await(() -> createPassport.hasOnClickListeners());
        tap(createPassport);
        Intent main = AppHost.awaitStartedActivity(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent carries NAV_PASSPORT, and the home screen then selects tab 1.
        assertTrue(main.getBooleanExtra("NAV_PASSPORT", false));
        TabLayout tabs = AppHost.launch(main).findViewById(R.id.tabs);
        await(() -> tabs.getSelectedTabPosition() == 1);
    }

    @Test
    public void completeRegistrationWithoutPassportsGoesToSites() throws Exception {
        // The passports flag is removed only for this registration. finally restores it, so later
        // tests on the same backend state still have it.
        backend.state.newAccountFeatureFlags.remove("passports");
        RegisterActivity registration;
        try {
            registration = registerUntilComplete("sites" + backend.state.newId() + "@example.com");
        } finally {
            backend.state.newAccountFeatureFlags.add("passports");
        }
        View complete = registration.getSupportFragmentManager().findFragmentById(R.id.register_container).requireView();
        // Without the flag the completion screen hides the passport text and button. The sites
        // button then sends GET_REG_LOC.
        await(() -> complete.findViewById(R.id.passport_create_description_title).getVisibility() == View.GONE);
        assertEquals(View.GONE, complete.findViewById(R.id.create_passport_registration_button).getVisibility());
        tap(complete.findViewById(R.id.search_for_sites_registration_button));
        Intent main = AppHost.awaitStartedActivity(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("GET_REG_LOC", false));
    }

    /** Back from the completion screen while its passport check hangs: the check's late failure reaches no screen. */
    @Test
    public void leavingCompletionWhileItsCheckHangs() throws Exception {
        String email = "slow" + backend.state.newId() + "@example.com";
        RegisterActivity registration = registerUntilConfirmation(email);
        tap(step(registration, RegisterConfirmationFragment.class).findViewById(R.id.register_button));
        synchronized (backend.state) {
            // The server holds once the account exists, before the completion screen asks about passports.
            while (backend.state.userByEmail(email) == null) {
                backend.state.wait(20);
            }
            // The completion step appears while the monitor is held. Backing out then leaves its
            // passport check pending.
            step(registration, CompleteRegistrationFragment.class);
            registration.onBackPressed();
            step(registration, RegisterConfirmationFragment.class);
            // Past the app's 10 second read timeout.
            assertNull(crashWithin(13000));
        }
    }

    /** Launches the app on a new install and taps the start screen's button; returns the screen it opens. */
    private Activity fromStartScreen(int buttonId) throws Exception {
        // setup() takes the splash activity through create, start and resume so it issues its
        // navigation.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity start = AppHost.launch(AppHost.awaitStartedActivity(10000));
        // The splash screen opens the start screen twice (its logout step and its own start).
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // After the clearing above, only this button's start is left to await.
        start.findViewById(buttonId).performClick();
        return AppHost.launch(AppHost.awaitStartedActivity(2000));
    }

    /** Runs the five registration steps with good values; returns on the completion screen. */
    private RegisterActivity registerUntilComplete(String email) throws Exception {
        RegisterActivity registration = registerUntilConfirmation(email);
        // Register is pressed with all three boxes already ticked by registerUntilConfirmation.
        tap(step(registration, RegisterConfirmationFragment.class).findViewById(R.id.register_button));
        step(registration, CompleteRegistrationFragment.class);
        return registration;
    }

    /** Fills the first four registration steps with good values; returns on the confirmation, its boxes ticked. */
    private RegisterActivity registerUntilConfirmation(String email) throws Exception {
        RegisterActivity registration = (RegisterActivity) fromStartScreen(R.id.existingUserButton);
        View details = step(registration, RegisterDetailsFragment.class);
        type(details, R.id.firstNameEditText, "Alex");
        type(details, R.id.lastNameEditText, "O'Neil");
        type(details, R.id.emailRegEditText, email);
        tap(details.findViewById(R.id.submitDetailsButton));
        View phone = step(registration, RegisterPhoneFragment.class);
        ((CountryCodePicker) phone.findViewById(R.id.ccp)).setCountryForNameCode("AU");
        type(phone, R.id.phoneEditText, "0412345678");
        tap(phone.findViewById(R.id.submitDetailsButton));
        View password = step(registration, RegisterPasswordFragment.class);
        type(password, R.id.newPasswordEditText1, "secret12");
        type(password, R.id.newPasswordEditText2, "secret12");
        tap(password.findViewById(R.id.submitPasswordButton));
        View employer = step(registration, RegisterEmployerFragment.class);
        // The chosen password is not written to the phone's storage.
        assertFalse(app.getSharedPreferences("SignOnSitePref", Context.MODE_PRIVATE).contains("password"));
        type(employer, R.id.employer_auto_complete_text_view, "Acme Formwork");
        tap(employer.findViewById(R.id.next_button));
        agree(step(registration, RegisterConfirmationFragment.class));
        return registration;
    }

    /** Ticks the confirmation's three boxes. */
    private static void agree(View confirmation) {
        // The order matches the order of the confirmation's refusal messages: terms, privacy, age.
        for (int box : new int[] {R.id.terms_and_conditions_checkbox, R.id.privacy_policy_checkbox, R.id.age_consent_checkbox}) {
            ((CheckBox) confirmation.findViewById(box)).setChecked(true);
        }
    }

    /** Waits until the registration shows a step of the given type; returns its view. */
    private static View step(RegisterActivity registration, Class<? extends Fragment> type) throws InterruptedException {
        await(() -> {
            Fragment shown = registration.getSupportFragmentManager().findFragmentById(R.id.register_container);
            // The fragment must be of the type and also have its view created, so requireView
            // below finds a view.
            return type.isInstance(shown) && shown.getView() != null;
        });
        return registration.getSupportFragmentManager().findFragmentById(R.id.register_container).requireView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper so posted UI work runs, then tests the condition. It
        // sleeps 20 ms so background threads can deliver, and fails with "timed out" after 15
        // seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for the given time; returns what an uncaught exception on it would have ended the app with, or null. */
    private static Throwable crashWithin(long millis) throws InterruptedException {
        // A one-element array lets the handler lambda store the error.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // The thread's handler is replaced for the run and restored in finally, so only errors
        // reported during this window are recorded.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        try {
            // Idles the looper every 20 ms until the time is up, so callbacks from late answers
            // run inside the window.
            for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        return crash[0];
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Focuses the field, as a touch does, and replaces its text. */
    private static void type(View screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** A tap a second after the last, past the buttons' debounce. */
    private static void tap(View view) {
        // The clock moves 2 seconds before each click, so repeated taps are not dropped as
        // duplicates. performClick must report that a listener ran.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(view.performClick());
    }

    /** Taps and waits for the first alert the tap shows; returns its message. */
    private static String alertAfterTap(View view) throws InterruptedException {
        // Only dialogs shown after this count are read. The first new message is returned even if
        // more follow.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(view);
        await(() -> !alertsFrom(shown).isEmpty());
        return alertsFrom(shown).get(0);
    }

    /** The messages of the alerts shown from the given count of dialogs on (progress dialogs left out). */
    private static List<String> alertsFrom(int count) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : dialogs.subList(count, dialogs.size())) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Progress dialogs and dialogs without the platform message view are skipped.
            if (!(dialog instanceof ProgressDialog) && message != null) {
                messages.add(message.getText().toString());
            }
        }
        return messages;
    }

    private void assertBrowser(String url) throws InterruptedException {
        // The browser intent is the next started activity, awaited for up to 2 seconds.
        Intent browser = AppHost.awaitStartedActivity(2000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    /** Takes the phone's network away (true) or gives it back (false). */
    private void offline(boolean off) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            // The current network is saved only when going offline, so a later offline(false) can
            // restore it.
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(off ? null : network);
    }

    /** Points the app at a loopback port nothing listens on (the next test's setUp points it back). */}
