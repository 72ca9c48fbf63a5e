package au.com.elbetra;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import au.com.elbetra.api.BackendOverride;
import com.segment.analytics.Analytics;
import au.com.elbetra.realm.SiteSettings;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/**
 * Plays the host for tests and the start command: the backend stand-in on a loopback port with the
 * app pointed at it, and waiting for the activity the app opens next.
 */
public final class AppHost {

    private static BackendServer backend;

    private AppHost() {
    }

    /**
     * The backend stand-in, started once per class loader, with the app's setting pointing at it.
     * Also what a device gives an installed app: its install-time permissions and the sticky
     * battery broadcast. Robolectric runs
     * every test's application in one JVM, while each Android process starts with an empty Segment
     * client registry (one client per write key): that registry is emptied here.
     */
    public static synchronized BackendServer backend() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.FOREGROUND_SERVICE);
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty(BackendOverride.PROPERTY, backend.url());
        Field clients = Analytics.class.getDeclaredField("INSTANCES");
        clients.setAccessible(true);
        ((List<?>) clients.get(null)).clear();
        return backend;
    }

    /**
     * Runs the main looper until the app starts an activity (network replies arrive on other
     * threads), and returns its intent, or null after the timeout.
     */
    public static Intent awaitStartedActivity(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    /** Starts the activity as launch does; its controller can recreate it, as turning the phone would. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    /** The app's requests go to a port nobody listens on. */
    public static void serverDown() throws IOException {
        int free;
        try (ServerSocket socket = new ServerSocket(0)) {
            free = socket.getLocalPort();
        }
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:" + free);
    }

    /** What a log-in leaves behind on the phone: the user in the local database and the session. */
    public static void logIn(BackendState.User user) {
        Realm realm = Realm.getDefaultInstance();
        new UserService(realm).createUser(user.id, user.firstName, user.lastName, user.email, null, user.companyName, user.phoneNumber, user.token);
        realm.close();
        new SessionManager(RuntimeEnvironment.getApplication()).createSession(user.email, user.firstName, user.lastName, user.phoneNumber, user.token, String.valueOf(user.id));
    }

    /** What a sign-on leaves behind on the phone: the session's site and that site's settings. */
    public static void signedOnAt(int siteId) {
        new SessionManager(RuntimeEnvironment.getApplication()).setSiteId(siteId);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        SiteSettings settings = new SiteSettings();
        settings.setSiteId(siteId);
        realm.copyToRealmOrUpdate(settings);
        realm.commitTransaction();
        realm.close();
    }
}
