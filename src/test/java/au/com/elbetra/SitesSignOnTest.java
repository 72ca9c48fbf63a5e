package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.MainActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** B1-B7, C1, C4, C5: finding sites, signing on and off, and the two home screens. */
@RunWith(RobolectricTestRunner.class)
public class SitesSignOnTest {

    private BackendServer backend;
    private Context app;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        user = backend.state.addUser("site" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        Realm realm = Realm.getDefaultInstance();
        new UserService(realm).createUser(user.id, user.firstName, user.lastName, user.email, null, user.companyName, user.phoneNumber, user.token);
        realm.close();
        new SessionManager(app).createSession(user.email, user.firstName, user.lastName, user.phoneNumber, user.token, String.valueOf(user.id));
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's position as the platform reports it. */
    private void deviceAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** From the splash screen to the home screen it opens. */
    private Activity launchApp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStartedActivity(10000);
        assertNotNull("the splash screen opened nothing", next);
        return AppHost.launch(next);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Searches from the Site tab at the given position and waits for the list. */
    private RecyclerView searchSites(Activity main) throws Exception {
        main.findViewById(R.id.sites_button).performClick();
        deviceAt(-27.4680, 153.0236);
        RecyclerView list = main.findViewById(R.id.site_list);
        await("the site list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void b1_findsNearbySitesByLocation() throws Exception {
        grantLocation();
        Activity main = launchApp();
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView list = searchSites(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("North Quay Tower", ((TextView) list.getChildAt(0).findViewById(R.id.site_name_text_view)).getText().toString());
    }
}
