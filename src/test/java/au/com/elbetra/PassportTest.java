/*
 * Robolectric tests that drive the passport screens of the home activity against a backend whose
 * in-memory state (backend.state) each test seeds before launch and checks after acting on the UI.
 * Each test logs in a new user with loggedInUser, launches through the splash screen with
 * openPassportTab, and then reaches a sub-tab through passport or one of the list helpers. Because
 * loading and saving finish asynchronously, every wait goes through await, which idles the main
 * looper and polls a probe. The home field keeps the last MainActivity controller so a test can
 * recreate it as a rotation would. serverDown and serverUp switch the backend address through a
 * system property to simulate an unreachable server.
 */
package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import au.com.elbetra.api.BackendOverride;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.connections.ConnectionsFragment;
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment;
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment;
import au.com.elbetra.ui.passport.intro.IntroPassportFragment;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.ui.passport.share.SharePassportFragment;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** The passport, from the Passport tab of the home screen the app lands on. */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {

    /**
     * Taken from AppHost in setUp; tests write fixtures into its state and read saved results back
     * from the same objects.
     */
    private BackendServer backend;
    private Context app;
    /** The home screen last opened, to turn it as a rotation would. */
    private ActivityController<MainActivity> home;

    /**
     * Runs before each test, so each test gets the backend from AppHost afresh.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Each call adds a distinct user, because the email embeds a new id from the backend state.
     * The passport flag is set before logging in, so the app sees it on its first load: tests
     * passing false then expect IntroPassportFragment, and tests passing true expect the passport
     * itself.
     */
    private BackendState.User loggedInUser(boolean hasPassport) {
        BackendState.User user = backend.state.addUser("worker" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        user.hasPassport = hasPassport;
        AppHost.logIn(user);
        return user;
    }

    /** Runs the main looper until probe gives a non-null, non-false value. */
    private static <T> T await(String what, Callable<T> probe) throws Exception {
        // Uses a 15000 ms wall-clock deadline. Each round first idles the main looper so posted UI
        // work and callbacks run, and only then calls the probe.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            // Both null and Boolean.FALSE mean not ready yet. Any other value, whether
            // Boolean.TRUE, a view or a fragment, ends the wait and is returned, so boolean probes
            // and lookup probes share this helper.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The short sleep lets work on other threads, such as network calls to the backend,
            // move on between polls.
            Thread.sleep(20);
        }
        // On timeout, the label passed in names what never appeared, which makes the failure
        // readable.
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Skips fragments whose view is null, so a fragment that is added but not yet laid out, or
     * whose view is gone, is not returned. The first match in iteration order wins. It returns
     * null when nothing matches, which keeps await polling.
     */
    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Launches the app from the splash screen and opens the Passport tab of the home screen. */
    private MainActivity openPassportTab() throws Exception {
        // setup() takes the splash activity through create, start and resume. The intent it starts
        // next is fetched from AppHost with a 10000 ms limit and used to start MainActivity, so
        // the home screen gets whatever the splash put in that intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStartedActivity(10000);
        // Kept in the field so a test can later call home.recreate() and then use home.get() for
        // the new activity.
        home = AppHost.start(MainActivity.class, next);
        MainActivity main = home.get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The tabs are only touched once all three exist. Index 1 is the Passport tab.
        await("the home tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        return main;
    }

    /** The passport screen with its data loaded, showing the tab at index. */
    private PassportFragment passport(MainActivity main, int tab) throws Exception {
        // Looks in the activity's own fragment manager. The passport's tabs and sub-screens live
        // in its child manager, which the callers search instead.
        PassportFragment passport = await("the passport", () -> find(main.getSupportFragmentManager().getFragments(), PassportFragment.class));
        TabLayout tabs = passport.requireView().findViewById(R.id.passport_tabsLayout);
        // The tab is selected before waiting on the header, so the chosen sub-tab starts loading
        // alongside the user's data.
        tabs.getTabAt(tab).select();
        // The layout's placeholder is "Name" until the user's data arrives.
        await("the passport header", () -> !"Name".equals(text(passport.requireView(), R.id.name)));
        return passport;
    }

    /**
     * Works for EditText fields as well, because EditText extends TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog now showing, which is then dismissed. */
    private static String dialogText() throws Exception {
        // Only accepts the latest dialog while it is showing. A dialog that an earlier call
        // already dismissed does not count, so back-to-back calls each wait for a new dialog.
        android.app.Dialog dialog = await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        // android.R.id.message is the standard message view of a platform AlertDialog.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing the dialog here keeps the next dialogText call from reading the same message
        // twice.
        dialog.dismiss();
        return message;
    }

    @Test
    public void introCreatesPassport() throws Exception {
        // No passport yet, so the Passport tab shows the intro with its create button.
        BackendState.User user = loggedInUser(false);
        MainActivity main = openPassportTab();
        IntroPassportFragment intro = await("the intro", () -> find(main.getSupportFragmentManager().getFragments(), IntroPassportFragment.class));
        // The intro pages are counted through the tabs of its TabLayout, which must be five.
        assertEquals(5, ((TabLayout) intro.requireView().findViewById(R.id.intro_tablayout)).getTabCount());
        intro.requireView().findViewById(R.id.create_passport_button).performClick();
        // Creating the passport sends the app back to the splash screen. The test catches that as
        // the next activity started on the application.
        Intent next = await("the app restarting", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The flag is set on the backend's user object by the app's create request, not by this
        // test.
        assertTrue(user.hasPassport);
        // Opening the tab again now shows the passport, with the header built from the first and
        // last names given in loggedInUser.
        assertEquals("Sam Taylor", text(passport(openPassportTab(), 0).requireView(), R.id.name));
    }

    @Test
    public void passportShowsHeaderAndTabs() throws Exception {
        loggedInUser(true);
        PassportFragment passport = passport(openPassportTab(), 0);
        // The company name shown is the last argument of loggedInUser.
        assertEquals("Southern Scaffolding", text(passport.requireView(), R.id.company_name));
        TabLayout tabs = passport.requireView().findViewById(R.id.passport_tabsLayout);
        // Tab indexes used in these tests: 0 is Personal, 1 is emergency info, 2 is credentials
        // and 3 is Connections.
        assertEquals("Personal", tabs.getTabAt(0).getText());
        assertEquals("Connections", tabs.getTabAt(3).getText());
        PersonalFragment personal = await("the personal tab", () -> find(passport.getChildFragmentManager().getFragments(), PersonalFragment.class));
        // The Personal form fills its first-name field only after the user data loads, so the test
        // waits for it.
        await("the personal data", () -> text(personal.requireView(), R.id.first_name_personal_info_edit_text).equals("Sam"));
    }

    @Test
    public void personalInfoSavesEveryFieldAndClearsOne() throws Exception {
        BackendState.User user = loggedInUser(true);
        // A post code is seeded so the clear button later has a stored value to remove.
        backend.state.passport(user).addProperty("post_code", "4000");
        PassportFragment passport = passport(openPassportTab(), 0);
        PersonalFragment personal = await("the personal tab", () -> find(passport.getChildFragmentManager().getFragments(), PersonalFragment.class));
        View view = personal.requireView();
        // Edits are only made after the loaded data is shown, so a late load cannot overwrite
        // them.
        await("the personal data", () -> text(view, R.id.postcode_editText).equals("4000"));
        ((EditText) view.findViewById(R.id.last_name_personal_info_edit_text)).setText("Nguyen");
        ((EditText) view.findViewById(R.id.trade_personal_info_edit_text)).setText("Carpenter");
        ((Spinner) view.findViewById(R.id.indigenous_status_spinner)).setSelection(2);
        ((Spinner) view.findViewById(R.id.apprentice_spinner)).setSelection(1);
        ((Spinner) view.findViewById(R.id.gender_spinner)).setSelection(2);
        ((Spinner) view.findViewById(R.id.experience_spinner)).setSelection(1);
        ((Spinner) view.findViewById(R.id.native_speaker_spinner)).setSelection(2);
        ((Spinner) view.findViewById(R.id.interpreter_spinner)).setSelection(2);
        // The looper is idled after the clear click so that its effect is applied before the save
        // reads the form.
        view.findViewById(R.id.postcode_clear_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.save_personal_info_fab).performClick();
        // Waits on the last name because it is updated on the backend's user object. The passport
        // fields are read once that has arrived.
        await("the saved profile", () -> "Nguyen".equals(user.lastName));
        JsonObject saved = backend.state.passport(user);
        assertEquals("Carpenter", saved.get("trade").getAsString());
        // Together with the spinner selections above, these checks fix the mapping: index 1 on the
        // apprentice and experience spinners saves true, and index 2 on the indigenous,
        // native-speaker and interpreter spinners saves false.
        assertEquals(false, saved.get("is_indigenous").getAsBoolean());
        assertEquals(true, saved.get("is_apprentice").getAsBoolean());
        // The cleared post code is left out of the saved JSON, so get returns null.
        assertNull(saved.get("post_code"));
        // Index 2 of the gender spinner is saved as an object whose tag is "female".
        assertEquals("female", saved.getAsJsonObject("gender").get("tag").getAsString());
        assertEquals(true, saved.get("is_experienced").getAsBoolean());
        assertEquals(false, saved.get("is_english_native").getAsBoolean());
        assertEquals(false, saved.get("is_interpreter_required").getAsBoolean());
        // After a rotation, a save that cannot reach the server says so once.
        home.recreate();
        // After recreate, the old views are gone, so the tab and its fragment are looked up again
        // on the new activity.
        View turned = await("the personal tab", () -> find(passport(home.get(), 0).getChildFragmentManager().getFragments(), PersonalFragment.class)).requireView();
        await("the personal data", () -> text(turned, R.id.last_name_personal_info_edit_text).equals("Nguyen"));
        // The server is taken down only after the data has loaded again, so the save is the only
        // request that fails.
        serverDown();
        // The dialog count is taken before the save, so the check below can tell whether more than
        // one dialog appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        turned.findViewById(R.id.save_personal_info_fab).performClick();
        assertEquals("Please re-connect to wifi or mobile data and try again", dialogText());
        // The pause and idle give any second, duplicate dialog time to appear. shown + 1 then
        // proves that only the one read by dialogText was shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Writes the credential straight into the backend state, so it must run before the app loads
     * the list. typeIndex picks an entry of credentialTypes and uses that entry's id. The issue
     * date is fixed, and the expiry comes from the caller in year-month-day form.
     */
    private BackendState.Credential addCredential(BackendState.User user, int typeIndex, String identifier, String expiry) {
        BackendState.Credential credential = new BackendState.Credential();
        credential.id = backend.state.newId();
        credential.userId = user.id;
        credential.typeId = backend.state.credentialTypes.get(typeIndex).get("id").getAsInt();
        credential.fields.addProperty("identifier", identifier);
        credential.fields.addProperty("issue_date", "2020-01-15");
        credential.fields.addProperty("expiry_date", expiry);
        backend.state.credentials.add(credential);
        return credential;
    }

    /** The credentials tab with its list shown (rows laid out). */
    private RecyclerView credentialList(MainActivity main, int rows) throws Exception {
        // Tab 2 is the credentials tab.
        PassportFragment passport = passport(main, 2);
        CredentialsPassportFragment credentials = await("the credentials tab", () -> find(passport.getChildFragmentManager().getFragments(), CredentialsPassportFragment.class));
        RecyclerView list = credentials.requireView().findViewById(R.id.credential_list);
        // Waits for exactly this many rows, so passing 0 waits for an empty list, as after a
        // delete.
        await("the credential rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // A position off screen has no view holder, so the list is scrolled first.
        // findViewHolderForAdapterPosition stays null until layout runs, which is why the lookup
        // is polled.
        list.scrollToPosition(position);
        return await("row " + position, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null ? holder.itemView : null;
        });
    }

    @Test
    public void credentialsShowExpiryState() throws Exception {
        BackendState.User user = loggedInUser(true);
        // One credential's expiry has already passed and the other's is far ahead. Type index 1 is
        // listed as Working at Heights.
        addCredential(user, 1, "WAH-1", "2021-01-15");
        addCredential(user, 1, "WAH-2", "2999-01-15");
        RecyclerView list = credentialList(openPassportTab(), 2);
        View expired = row(list, 0);
        assertEquals("Working at Heights", text(expired, R.id.credential_type_name));
        assertEquals("WAH-1", text(expired, R.id.credential_id_number));
        // The stored year-month-day expiry is shown as the day, a short month name and the year.
        assertEquals("15 Jan 2021", text(expired, R.id.credential_expiry_date));
        // getCreatedFromResId shows which drawable the icon was built from: a red warning for the
        // expired row, and a green tick for the valid row below.
        assertEquals(R.drawable.ic_warning_red_24dp, shadowOf(((ImageView) expired.findViewById(R.id.credential_expiry_tick)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_check_circle_green_24dp, shadowOf(((ImageView) row(list, 1).findViewById(R.id.credential_expiry_tick)).getDrawable()).getCreatedFromResId());
    }

    /** From the credentials tab's add button, the form for the type named, with its field rows. */
    private RecyclerView creationForm(MainActivity main, String typeName) throws Exception {
        // The empty list must be loaded before the add button is pressed.
        credentialList(main, 0);
        main.findViewById(R.id.add_new_credential).performClick();
        // The type picker must show exactly three rows before the test looks for the name.
        RecyclerView types = await("the credential types", () -> {
            RecyclerView list = main.findViewById(R.id.credential_types_list);
            return list != null && list.getChildCount() == 3 ? list : null;
        });
        // Clicks every row whose name matches. If none matches, nothing is clicked and the form
        // wait below times out.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (text(types.getChildAt(i), R.id.credential_type_name).equals(typeName)) {
                types.getChildAt(i).performClick();
            }
        }
        // The form counts as ready once at least one field row is laid out.
        return await("the credential form", () -> {
            RecyclerView fields = main.findViewById(R.id.create_credential_fields_list);
            return fields != null && fields.getChildCount() > 0 ? fields : null;
        });
    }

    @Test
    public void addCredentialOfListedType() throws Exception {
        BackendState.User user = loggedInUser(true);
        MainActivity main = openPassportTab();
        RecyclerView fields = creationForm(main, "White Card");
        // Storage alone is not enough: a front photo first asks for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted but the camera denied, tapping the front photo shows an explanation
        // dialog before any system request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.credential_creation_form_front_photo_imageView).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) await("the camera request", ShadowDialog::getLatestDialog);
        // The title of the explanation dialog ends with the phrase about taking photos.
        assertTrue(shadowOf(ask).getTitle().toString().endsWith("allow you to take Photos"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the activity asks for the permission with request code 2.
        assertEquals(2, await("the permission request", () -> shadowOf(main).getLastRequestedPermission()).requestCode);
        ((EditText) fields.getChildAt(0).findViewById(R.id.credential_field_value_edit_text)).setText("WC-778");
        ((EditText) fields.getChildAt(1).findViewById(R.id.credential_picker_date_field_value_edit_text)).setText("12 Mar 2024");
        main.findViewById(R.id.creation_credential_from_save_button).performClick();
        // Field 0 holds the identifier and field 1 the issue date. The date typed as day, short
        // month and year is saved in year-month-day form, as the checks below show.
        await("the saved credential", () -> backend.state.credentialsOf(user.id).size() == 1);
        BackendState.Credential saved = backend.state.credentialsOf(user.id).get(0);
        assertEquals("WC-778", saved.fields.get("identifier").getAsString());
        assertEquals("2024-03-12", saved.fields.get("issue_date").getAsString());
        // After saving, the credentials list shows one row of the new type.
        assertEquals("White Card", text(row(credentialList(main, 1), 0), R.id.credential_type_name));
    }

    @Test
    public void addCustomLicenceNeedsItsName() throws Exception {
        BackendState.User user = loggedInUser(true);
        MainActivity main = openPassportTab();
        // The custom type's form is saved untouched, so its mandatory name is empty.
        creationForm(main, "Custom Licence");
        main.findViewById(R.id.creation_credential_from_save_button).performClick();
        assertTrue(dialogText().startsWith("Mandatory fields for this credential have not been populated"));
        // A refused save leaves the backend with no credential for the user.
        assertTrue(backend.state.credentialsOf(user.id).isEmpty());
    }

    /** Points the app at a closed port, as when the server is down (the setting is read per call). */
    private static void serverDown() {
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:9");
    }

    private void serverUp() {
        // Puts back the backend's real address. Only requests made after this call reach the
        // server again.
        System.setProperty(BackendOverride.PROPERTY, backend.url());
    }

    /**
     * Searches the activity's fragment manager, where PhonePickerFragment,
     * CredentialUpdateFragment, ConnectionDetailsFragment and SharePassportFragment are found in
     * these tests.
     */
    private static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) throws Exception {
        return await(type.getSimpleName(), () -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    @Test
    public void creatingPassportWhileServerDownOffersRetry() throws Exception {
        BackendState.User user = loggedInUser(false);
        MainActivity main = openPassportTab();
        IntroPassportFragment intro = screen(main, IntroPassportFragment.class);
        // The server goes down only once the intro is on screen, so only the create request fails.
        serverDown();
        intro.requireView().findViewById(R.id.create_passport_button).performClick();
        // Same wait as dialogText, but the dialog is kept open so that one of its buttons can be
        // pressed.
        android.app.AlertDialog dialog = (android.app.AlertDialog) await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Please re-connect to wifi or mobile data and try again", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The server is brought back before the negative button is pressed. That button retries
        // the creation, which this time reaches the backend.
        serverUp();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await("the retried creation", () -> user.hasPassport);
    }

    @Test
    public void headshotFromCameraIsUploaded() throws Exception {
        BackendState.User user = loggedInUser(true);
        // All three permissions are granted up front, so tapping the photo goes straight to the
        // chooser without an explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openPassportTab();
        PassportFragment passport = passport(main, 0);
        passport.requireView().findViewById(R.id.profile_photo_passport_imageView).performClick();
        // The chooser is started for a result, and the test keeps its intent to answer it.
        Intent chooser = await("the photo chooser", () -> shadowOf(main).getNextStartedActivityForResult()).intent;
        // The result carries a 40 by 40 bitmap under the "data" extra, where a camera thumbnail
        // result puts its image.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, photo);
        await("the headshot", () -> backend.state.passport(user).has("headshot_photo"));
        // headshot_photo holds a key into the backend's stored files. The upload is stored under
        // the name HeadShotPhoto with a non-empty body.
        BackendState.StoredFile file = backend.state.files.get(backend.state.passport(user).get("headshot_photo").getAsString());
        assertEquals("HeadShotPhoto", file.name);
        assertTrue(file.bytes.length > 0);
    }

    @Test
    public void phonePickerChangesCountryAndNumber() throws Exception {
        BackendState.User user = loggedInUser(true);
        MainActivity main = openPassportTab();
        PersonalFragment personal = await("the personal tab", () -> find(passport(main, 0).getChildFragmentManager().getFragments(), PersonalFragment.class));
        // The picker is opened only after the stored number is shown in the field.
        await("the personal data", () -> text(personal.requireView(), R.id.phone_personal_editText).equals("0412345678"));
        personal.requireView().findViewById(R.id.phone_personal_editText).performClick();
        PhonePickerFragment picker = screen(main, PhonePickerFragment.class);
        ((CountryCodePicker) picker.requireView().findViewById(R.id.passport_ccp)).setCountryForNameCode("NZ");
        // The number typed is what is validated, not the stored one.
        ((EditText) picker.requireView().findViewById(R.id.new_passport_phone_number)).setText("021");
        picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
        // A three-digit number fails validation. The picker stays open so the user can correct it.
        assertTrue(dialogText().startsWith("An unexpected error occurred."));
        assertTrue(picker.isVisible());
        ((EditText) picker.requireView().findViewById(R.id.new_passport_phone_number)).setText("0212345678");
        picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
        // A valid number closes the picker and appears in the Personal phone field, but it is not
        // saved until the save button is pressed.
        await("the picked number", () -> text(personal.requireView(), R.id.phone_personal_editText).equals("0212345678"));
        personal.requireView().findViewById(R.id.save_personal_info_fab).performClick();
        await("the saved number", () -> "0212345678".equals(user.phoneNumber));
        // The country chosen in the picker is saved as the user's two-letter code.
        assertEquals("NZ", user.alpha2);
    }

    @Test
    public void phonePickerWhileServerDownSaysNotValidated() throws Exception {
        loggedInUser(true);
        MainActivity main = openPassportTab();
        PersonalFragment personal = await("the personal tab", () -> find(passport(main, 0).getChildFragmentManager().getFragments(), PersonalFragment.class));
        personal.requireView().findViewById(R.id.phone_personal_editText).performClick();
        PhonePickerFragment picker = screen(main, PhonePickerFragment.class);
        serverDown();
        // The number is submitted as the picker shows it, while the server is unreachable, so
        // validation cannot run.
        picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
        assertTrue(dialogText().startsWith("We were not able to validate this phone number."));
    }

    @Test
    public void emergencyContactsAndMedicalNotesSaved() throws Exception {
        BackendState.User user = loggedInUser(true);
        JsonObject second = new JsonObject();
        second.addProperty("name", "Old Neighbour");
        // A secondary contact is seeded so the clear icon later has something to remove.
        backend.state.passport(user).add("secondary_contact", second);
        MainActivity main = openPassportTab();
        EmergencyInfoFragment emergency = await("the emergency tab", () -> find(passport(main, 1).getChildFragmentManager().getFragments(), EmergencyInfoFragment.class));
        View view = emergency.requireView();
        await("the emergency data", () -> text(view, R.id.second_contact_name_emergency_editText).equals("Old Neighbour"));
        ((EditText) view.findViewById(R.id.contact_name_emergency_editText)).setText("Alex Taylor");
        // Tapping the phone field opens the picker. The number it confirms is written back into
        // that field.
        view.findViewById(R.id.contact_phone_emergency_editText).performClick();
        PhonePickerFragment picker = screen(main, PhonePickerFragment.class);
        ((EditText) picker.requireView().findViewById(R.id.new_passport_phone_number)).setText("0498765432");
        picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
        await("the picked number", () -> text(view, R.id.contact_phone_emergency_editText).equals("0498765432"));
        ((EditText) view.findViewById(R.id.medical_info_editText)).setText("Asthma");
        // Clearing the second contact's name drops the whole secondary_contact from the save, as
        // the last check shows.
        view.findViewById(R.id.second_contact_name_clear_icon).performClick();
        view.findViewById(R.id.save_emergency_info_fab).performClick();
        JsonObject saved = backend.state.passport(user);
        // The saved passport object is polled until the primary contact arrives.
        await("the saved contacts", () -> saved.has("primary_contact"));
        assertEquals("Alex Taylor", saved.getAsJsonObject("primary_contact").get("name").getAsString());
        assertEquals("0498765432", saved.getAsJsonObject("primary_contact").getAsJsonObject("phone_number").get("number").getAsString());
        assertEquals("Asthma", saved.get("medical_information").getAsString());
        assertNull(saved.get("secondary_contact"));
    }

    @Test
    public void eachEmergencyContactKeepsItsCountry() throws Exception {
        BackendState.User user = loggedInUser(true);
        MainActivity main = openPassportTab();
        EmergencyInfoFragment emergency = await("the emergency tab", () -> find(passport(main, 1).getChildFragmentManager().getFragments(), EmergencyInfoFragment.class));
        View view = emergency.requireView();
        // Each country code and number pair is used with the phone field at the same index in the
        // array below.
        String[][] contacts = {{"AU", "0498765432"}, {"NZ", "0212345678"}};
        int[] fields = {R.id.contact_phone_emergency_editText, R.id.second_phone_number_emergency_editText};
        for (int i = 0; i < 2; i++) {
            view.findViewById(fields[i]).performClick();
            PhonePickerFragment picker = screen(main, PhonePickerFragment.class);
            ((CountryCodePicker) picker.requireView().findViewById(R.id.passport_ccp)).setCountryForNameCode(contacts[i][0]);
            ((EditText) picker.requireView().findViewById(R.id.new_passport_phone_number)).setText(contacts[i][1]);
            picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
            // The loop index changes, so it cannot be captured by the lambda. These effectively
            // final copies are what the await probe reads.
            int field = fields[i];
            String number = contacts[i][1];
            await("the picked number", () -> text(view, field).equals(number));
        }
        ((EditText) view.findViewById(R.id.contact_name_emergency_editText)).setText("Alex Taylor");
        ((EditText) view.findViewById(R.id.second_contact_name_emergency_editText)).setText("Jo Taylor");
        view.findViewById(R.id.save_emergency_info_fab).performClick();
        JsonObject saved = backend.state.passport(user);
        await("the saved contacts", () -> saved.has("secondary_contact"));
        assertEquals("AU", saved.getAsJsonObject("primary_contact").getAsJsonObject("phone_number").get("alpha2").getAsString());
        // Each contact keeps the country picked for its own number, not the one picked last.
        assertEquals("NZ", saved.getAsJsonObject("secondary_contact").getAsJsonObject("phone_number").get("alpha2").getAsString());
    }

    /** Backing out of the first contact's picker leaves that contact out of the next pick. */
    @Test
    public void backingOutOfPrimaryPickerLeavesPrimaryContact() throws Exception {
        loggedInUser(true);
        MainActivity main = openPassportTab();
        EmergencyInfoFragment emergency = await("the emergency tab", () -> find(passport(main, 1).getChildFragmentManager().getFragments(), EmergencyInfoFragment.class));
        View view = emergency.requireView();
        view.findViewById(R.id.contact_phone_emergency_editText).performClick();
        // Pressing the home item in the picker backs out without picking anything.
        screen(main, PhonePickerFragment.class).onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        view.findViewById(R.id.second_phone_number_emergency_editText).performClick();
        PhonePickerFragment picker = screen(main, PhonePickerFragment.class);
        ((EditText) picker.requireView().findViewById(R.id.new_passport_phone_number)).setText("0498765432");
        picker.requireView().findViewById(R.id.passport_new_number_button).performClick();
        await("the picked number", () -> text(view, R.id.second_phone_number_emergency_editText).equals("0498765432"));
        // The first contact's phone field stays empty, while the second contact gets the number.
        assertEquals("", text(view, R.id.contact_phone_emergency_editText));
    }

    /** A refused save shows the server's reason alone, not a network error after it. */
    @Test
    public void refusedEmergencySaveShowsOnlyItsReason() throws Exception {
        BackendState.User user = loggedInUser(true);
        JsonObject phone = new JsonObject();
        // The stored contact number of three digits is what the server refuses when the emergency
        // info is saved.
        phone.addProperty("number", "123");
        phone.addProperty("alpha2", "AU");
        JsonObject first = new JsonObject();
        first.addProperty("name", "Alex Taylor");
        first.add("phone_number", phone);
        backend.state.passport(user).add("primary_contact", first);
        MainActivity main = openPassportTab();
        EmergencyInfoFragment emergency = await("the emergency tab", () -> find(passport(main, 1).getChildFragmentManager().getFragments(), EmergencyInfoFragment.class));
        View view = emergency.requireView();
        await("the emergency data", () -> text(view, R.id.contact_name_emergency_editText).equals("Alex Taylor"));
        ((EditText) view.findViewById(R.id.medical_info_editText)).setText("Asthma");
        // The dialog count is taken before the save, so duplicate error dialogs would show in the
        // totals below.
        int shown = ShadowDialog.getShownDialogs().size();
        view.findViewById(R.id.save_emergency_info_fab).performClick();
        assertEquals("Please check your phone number carefully.", dialogText());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // Because the save was refused, the medical note never reaches the backend.
        assertFalse(backend.state.passport(user).has("medical_information"));
        // After a rotation, the refused save still shows its reason once.
        home.recreate();
        View turned = await("the emergency tab", () -> find(passport(home.get(), 1).getChildFragmentManager().getFragments(), EmergencyInfoFragment.class)).requireView();
        await("the emergency data", () -> text(turned, R.id.contact_name_emergency_editText).equals("Alex Taylor"));
        turned.findViewById(R.id.save_emergency_info_fab).performClick();
        assertEquals("Please check your phone number carefully.", dialogText());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // One dialog for each of the two refused saves, so shown + 2.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    /** The update form of the credential in the list's first row. */
    private CredentialUpdateFragment openCredential(MainActivity main) throws Exception {
        // Tapping the first row opens the update form. It is ready once its field list has rows.
        row(credentialList(main, 1), 0).performClick();
        CredentialUpdateFragment update = screen(main, CredentialUpdateFragment.class);
        RecyclerView fields = update.requireView().findViewById(R.id.update_credential_fields_list);
        await("the credential fields", () -> fields.getChildCount() > 0);
        return update;
    }

    @Test
    public void updateCredential() throws Exception {
        BackendState.User user = loggedInUser(true);
        BackendState.Credential credential = addCredential(user, 1, "WAH-1", "2030-01-15");
        MainActivity main = openPassportTab();
        CredentialUpdateFragment update = openCredential(main);
        RecyclerView fields = update.requireView().findViewById(R.id.update_credential_fields_list);
        assertEquals("Certificate number", text(fields.getChildAt(0), R.id.credential_field_title));
        EditText identifier = fields.getChildAt(0).findViewById(R.id.credential_field_value_edit_text);
        // The field receives a touch-down at the origin, as a tap would deliver, before its text
        // is replaced.
        identifier.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        identifier.setText("WAH-9");
        update.requireView().findViewById(R.id.update_credential_from_save_button).performClick();
        // Only the identifier changes. The expiry is kept, and the user still has one credential,
        // so the save updated the existing record.
        await("the updated credential", () -> "WAH-9".equals(credential.fields.get("identifier").getAsString()));
        assertEquals("2030-01-15", credential.fields.get("expiry_date").getAsString());
        assertEquals(1, backend.state.credentialsOf(user.id).size());
    }

    @Test
    public void deleteCredential() throws Exception {
        BackendState.User user = loggedInUser(true);
        addCredential(user, 0, "WC-1", "2030-01-15");
        MainActivity main = openPassportTab();
        // The delete action is started straight through the fragment's options-menu handler.
        openCredential(main).onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        android.app.AlertDialog confirm = (android.app.AlertDialog) await("the confirmation", ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the deletion", () -> backend.state.credentialsOf(user.id).isEmpty());
        // The list reloads with no rows.
        credentialList(main, 0);
    }

    /** The connections tab's list once loaded. */
    private RecyclerView connections(MainActivity main, int rows) throws Exception {
        ConnectionsFragment tab = await("the connections tab", () -> find(passport(main, 3).getChildFragmentManager().getFragments(), ConnectionsFragment.class));
        RecyclerView list = tab.requireView().findViewById(R.id.connection_list);
        await("the connections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void connectionsListAutomaticSites() throws Exception {
        BackendState.User user = loggedInUser(true);
        // Site 0 is enrolled, signed on and off, and keeps automatic attendance. Site 1 is
        // enrolled with automatic attendance turned off.
        backend.state.enrol(user, backend.state.sites.get(0), "Southern Scaffolding");
        backend.state.signOn(user, backend.state.sites.get(0), null);
        backend.state.signOff(user);
        backend.state.enrol(user, backend.state.sites.get(1), "Southern Scaffolding").automaticAttendance = false;
        // Only one row is listed, the site that keeps automatic attendance.
        View first = row(connections(openPassportTab(), 1), 0);
        assertEquals("North Quay Tower", text(first, R.id.site_name_in_connection));
        // The row shows the company the user signs on as, which was given at enrolment.
        assertEquals("Southern Scaffolding", text(first, R.id.sign_on_as_texview));
    }

    @Test
    public void endConnection() throws Exception {
        BackendState.User user = loggedInUser(true);
        BackendState.Enrolment enrolment = backend.state.enrol(user, backend.state.sites.get(0), "Southern Scaffolding");
        MainActivity main = openPassportTab();
        row(connections(main, 1), 0).performClick();
        ConnectionDetailsFragment details = screen(main, ConnectionDetailsFragment.class);
        // The details show the site's owner. The last sign-on reads "None" because this user never
        // signed on there.
        assertEquals("Harbour Build Co", text(details.requireView(), R.id.site_connection_details_owner_value));
        assertEquals("None", text(details.requireView(), R.id.site_connection_details_last_sign_on_value));
        details.requireView().findViewById(R.id.end_connection_button).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) await("the confirmation", ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ending the connection clears automatic attendance on the enrolment, and the list then
        // empties.
        await("the ended connection", () -> !enrolment.automaticAttendance);
        connections(main, 0);
    }

    @Test
    public void sharePassportByEmail() throws Exception {
        BackendState.User user = loggedInUser(true);
        MainActivity main = openPassportTab();
        Toolbar toolbar = passport(main, 0).requireView().findViewById(R.id.toolbar_passport);
        // Share is opened through the passport toolbar's menu item.
        toolbar.getMenu().performIdentifierAction(R.id.share_button, 0);
        View share = screen(main, SharePassportFragment.class).requireView();
        EditText email = share.findViewById(R.id.share_email_edit_text_view);
        share.findViewById(R.id.share_action_button).performClick();
        // Pressing share with an empty email shows a prompt asking for one.
        assertEquals("Please enter your email", dialogText());
        email.setText("office@site");
        // An address without a dotted domain shows the inline invalid label as soon as it is
        // typed, and share refuses it.
        assertEquals(View.VISIBLE, share.findViewById(R.id.invalid_email_textview).getVisibility());
        share.findViewById(R.id.share_action_button).performClick();
        assertEquals("Please enter a valid email address", dialogText());
        email.setText("office@site.example.com");
        share.findViewById(R.id.share_action_button).performClick();
        assertEquals("You have successfully shared your passport with office@site.example.com", dialogText());
        // The accepted address is recorded against the user's id as the only share.
        assertEquals(Arrays.asList("office@site.example.com"), backend.state.shares.get(user.id));
    }
}
