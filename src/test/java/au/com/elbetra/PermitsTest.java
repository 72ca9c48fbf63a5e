package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.documents.permits.PermitsActivity;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** E5-E12: permits, from the Site Docs tab of a signed-on worker with the 'permits' feature flag. */
@RunWith(RobolectricTestRunner.class)
public class PermitsTest {

    private BackendServer backend;
    private BackendState.Site site;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        site = backend.state.sites.get(0);
    }

    /** A worker signed on to the site with the permits feature on. */
    private BackendState.User worker(String firstName) {
        BackendState.User user = backend.state.addUser(firstName.toLowerCase() + backend.state.newId() + "@example.com", "secret1", firstName, "Taylor", "0412345678", "Southern Scaffolding");
        backend.state.enrol(user, site, null);
        backend.state.signOn(user, site, null);
        backend.state.setFeatureFlag(user.id, "permits", true);
        return user;
    }

    /** What login and sign-on leave on the phone for this user. */
    private void onPhone(BackendState.User user) {
        Realm realm = Realm.getDefaultInstance();
        new UserService(realm).createUser(user.id, user.firstName, user.lastName, user.email, null, user.companyName, user.phoneNumber, user.token);
        realm.close();
        SessionManager session = new SessionManager(app);
        session.createSession(user.email, user.firstName, user.lastName, user.phoneNumber, user.token, String.valueOf(user.id));
        session.setSiteId(site.id);
    }

    /** Opens the permits screens as the user, with the intent the Site Docs tab's Permits row sends. */
    private PermitsActivity openPermits(BackendState.User user) throws Exception {
        onPhone(user);
        PermitsActivity permits = Robolectric.buildActivity(PermitsActivity.class, new Intent(app, PermitsActivity.class)).setup().visible().get();
        return permits;
    }

    @Test
    public void seesTheSitesCurrentPermits() throws Exception {
        BackendState.User user = worker("Sam");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), worker("Alex"));
        BackendState.Permit closed = backend.state.addPermit(site, backend.state.permitTemplates.get(1), user);
        closed.state = "closed";
        PermitsActivity screen = openPermits(user);
        waitFor(() -> find(screen.getWindow().getDecorView(), permit.humanId) != null);
        assertNotNull(find(screen.getWindow().getDecorView(), "Hot Work " + permit.humanId + " is being drafted"));
        assertEquals(null, find(screen.getWindow().getDecorView(), closed.humanId));
    }

    @Test
    public void createsAPermitFromATemplate() throws Exception {
        BackendState.User user = worker("Sam");
        PermitsActivity screen = openPermits(user);
        waitFor(() -> screen.findViewById(R.id.new_permit_fab) != null);
        screen.findViewById(R.id.new_permit_fab).performClick();
        tap(screen, "Working at Height");
        BackendState.Permit created = backend.state.permits.get(backend.state.permits.size() - 1);
        assertEquals(user.id, created.requesterId);
        assertEquals("request", created.state);
        assertEquals("Working at Height", created.template.name);
        waitFor(() -> shown(screen, "Working at Height " + created.humanId + " is being drafted"));
        assertTrue(shown(screen, "Obtain approval"));
    }

    @Test
    public void viewsAPermitsHeaderAndTabs() throws Exception {
        BackendState.User user = worker("Sam");
        BackendState.Permit permit = backend.state.addPermit(site, backend.state.permitTemplates.get(0), worker("Alex"));
        permit.requestees.put(user.id, "prerequest");
        PermitsActivity screen = openPermits(user);
        tap(screen, permit.humanId);
        waitFor(() -> shown(screen, "Hot Work " + permit.humanId + " is being drafted"));
        assertTrue(shown(screen, "Request"));
        assertTrue(shown(screen, "Alex Taylor"));
        tap(screen, "Task");
        waitFor(() -> shown(screen, "Describe the work"));
        tap(screen, "Checks");
        waitFor(() -> shown(screen, "Fire extinguisher on hand"));
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    // --- host helpers: the user's taps, and waiting for replies that post to the main looper ---

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The shown view whose text is exactly text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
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
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
