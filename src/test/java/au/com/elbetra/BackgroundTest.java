package au.com.elbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.SessionManager;
import backend.BackendServer;
import backend.BackendState;
import io.realm.Realm;

/** I1-I11: the app's background work, driven as Android, Play services and FCM would drive it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private BackendServer backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private BackendState.User loggedInUser() {
        BackendState.User user = backend.state.addUser("worker" + backend.state.newId() + "@example.com", "secret1", "Sam", "Taylor", "0412345678", "Southern Scaffolding");
        Realm realm = Realm.getDefaultInstance();
        new UserService(realm).createUser(user.id, user.firstName, user.lastName, user.email, null, user.companyName, user.phoneNumber, user.token);
        realm.close();
        new SessionManager(app).createSession(user.email, user.firstName, user.lastName, user.phoneNumber, user.token, String.valueOf(user.id));
        return user;
    }

    /** Idles the main looper (where network replies land) until the condition holds. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs a scheduled job as the system would; returns whether it asked to be run again. */
    private static boolean runJob(Class<? extends JobService> type) throws InterruptedException {
        JobService service = Robolectric.buildService(type).create().get();
        service.onStartJob(null);
        await(type.getSimpleName(), () -> shadowOf(service).getIsJobFinished());
        return shadowOf(service).getIsRescheduleNeeded();
    }

    private static Notification posted(Context app, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void pushTokenIsRegistered() throws Exception {
        BackendState.User user = loggedInUser();
        SosFcmListenerService fcm = Robolectric.buildService(SosFcmListenerService.class).create().get();
        fcm.onNewToken("token-" + user.id);
        await("the token on the server", () -> backend.state.pushTokens.containsKey(user.id));
        assertEquals("android:token-" + user.id, backend.state.pushTokens.get(user.id));
    }
}
