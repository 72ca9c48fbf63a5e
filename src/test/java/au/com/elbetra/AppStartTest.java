package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.main.SignedOnActivity;
import au.com.elbetra.ui.prelogin.LoginActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.ui.prelogin.StartActivity;
import au.com.elbetra.ui.prelogin.registration.RegisterActivity;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** Launch lands on the right home screen, and the start screen's two ways in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private BackendState.User loggedInUser() {
        BackendState.User user = backend.state.addUser("worker" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        AppHost.logIn(user);
        return user;
    }

    /** Launches the app and opens the screen it goes to; returns that screen's class name. */
    private String landingAfterSplash() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash may wait on a server reply before choosing, so the main looper is idled for
        // up to 10 seconds.
        Intent next = AppHost.awaitStartedActivity(10000);
        assertNotNull("the splash screen opened nothing", next);
        Activity landing = AppHost.launch(next);
        // Launching the landing screen as well catches a screen that finishes itself at once.
        assertFalse(landing.isFinishing());
        return landing.getClass().getName();
    }

    @Test
    public void newInstallLandsOnStartScreen() throws Exception {
        assertEquals(StartActivity.class.getName(), landingAfterSplash());
    }

    @Test
    public void sessionNotSignedOnLandsOnMain() throws Exception {
        loggedInUser();
        assertEquals(MainActivity.class.getName(), landingAfterSplash());
    }

    @Test
    public void signedOnToStoredSiteLandsOnSignedOn() throws Exception {
        BackendState.User user = loggedInUser();
        BackendState.Site site = backend.state.sites.get(0);
        // Phone and server agree: the server has an open visit at the site, and the session stores
        // that site's id.
        backend.state.signOn(user, site, null);
        new SessionManager(app).setSiteId(site.id);
        assertEquals(SignedOnActivity.class.getName(), landingAfterSplash());
    }

    @Test
    public void serverSaysSignedOffClearsStoredSite() throws Exception {
        loggedInUser();
        new SessionManager(app).setSiteId(backend.state.sites.get(0).id);
        // The session names a site but the server has no visit. The app lands on MainActivity and
        // resets the stored site id to 0.
        assertEquals(MainActivity.class.getName(), landingAfterSplash());
        assertEquals(0, new SessionManager(app).getSiteId());
    }

    @Test
    public void offlineRoutesByStoredSite() throws Exception {
        loggedInUser();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stored site alone decides: 0 lands on MainActivity, a set
        // site on SignedOnActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(MainActivity.class.getName(), landingAfterSplash());
        new SessionManager(app).setSiteId(backend.state.sites.get(0).id);
        assertEquals(SignedOnActivity.class.getName(), landingAfterSplash());
    }

    @Test
    public void startScreenButtonsOpenLoginAndRegistration() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Each click's started activity is taken from the queue before the next click.
        // newUserButton must open LoginActivity and existingUserButton RegisterActivity.
        start.findViewById(R.id.newUserButton).performClick();
        assertEquals(LoginActivity.class.getName(), AppHost.awaitStartedActivity(1000).getComponent().getClassName());
        start.findViewById(R.id.existingUserButton).performClick();
        assertEquals(RegisterActivity.class.getName(), AppHost.awaitStartedActivity(1000).getComponent().getClassName());
    }
}
