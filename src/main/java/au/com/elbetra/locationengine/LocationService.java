package au.com.elbetra.locationengine;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.utilities.NotificationUtil;
import au.com.elbetra.utilities.SLog;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/*
 * The location engine's foreground service. A geofence transition or a request to watch for two
 * minutes makes it gather location fixes for the LocationFilter, which signs the user on or off;
 * it stops once a fix has settled where the user is, after two minutes, or when asked to stop.
 * Fixes come from the platform's location providers on a worker thread, since signing on waits
 * for the server.
 */
public class LocationService extends Service implements LocationListener,
        LocationFilter.LocationFilterDelegate, DisposableLocationObserver {
    private static final String LOG =
            "LocEng-" + LocationService.class.getSimpleName();
    static final String ACTION_STOP = "SOSLocationStop";
    static final String ACTION_TWO_MINUTES = "SOSLocationTwoMinutes";
    /** The action of the PendingIntent GeofenceAdder registers with Play services. */
    static final String ACTION_GEOFENCE_TRANSITION = "SOSGeofenceTransition";
    private static final long MONITOR_MILLIS = 2 * 60 * 1000L;
    private static final long MIN_TIME_MILLIS = 1000L;
    private static final String[] PROVIDERS = {
            android.location.LocationManager.GPS_PROVIDER,
            android.location.LocationManager.NETWORK_PROVIDER
    };

    @Inject
    SignOnStatusUseCaseImpl signOnStatusUseCaseImpl;
    @Inject
    LocationEngineBridge locationEngineBridge;

    private HandlerThread mWorkerThread;
    private Handler mWorker;
    private Handler mMainHandler;
    private LocationFilter mLocationFilter;
    private android.location.LocationManager mPlatformLocationManager;
    /** Worker thread only: whether location updates are requested. */
    private boolean mMonitoring = false;
    /** Worker thread only: the start id of the last command the worker took up. */
    private int mHandledStartId;
    private final Runnable mMonitoringTimeout = () -> {
        SLog.d(LOG, "Two minutes passed, stopping");
        finish();
    };

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        mWorkerThread = new HandlerThread(LOG);
        mWorkerThread.start();
        mWorker = new Handler(mWorkerThread.getLooper());
        mMainHandler = new Handler(getMainLooper());
        mLocationFilter = new LocationFilter(this, locationEngineBridge, this);
        mPlatformLocationManager = (android.location.LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Started with startForegroundService, so it must go into the foreground at once, even
        // when it is asked to stop.
        if (!startInForeground()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String action = intent == null ? null : intent.getAction();
        SLog.d(LOG, "Got action " + action);
        if (ACTION_GEOFENCE_TRANSITION.equals(action)) {
            final Location triggeringLocation = readGeofenceTransition(intent);
            mWorker.post(() -> startMonitoring(startId, triggeringLocation));
        } else if (ACTION_TWO_MINUTES.equals(action)) {
            mWorker.post(() -> startMonitoring(startId, null));
        } else {
            // SOSLocationStop, or a restart without its intent.
            mWorker.post(() -> {
                mHandledStartId = startId;
                finish();
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mWorker.removeCallbacksAndMessages(null);
        disposeLocation();
        mWorkerThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean startInForeground() {
        Notification notification = NotificationUtil.buildLocationEngineServiceNotification(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NotificationUtil.NOTIFICATION_LOCATION_SERVICE, notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NotificationUtil.NOTIFICATION_LOCATION_SERVICE, notification);
            }
            return true;
        } catch (RuntimeException e) {
            // From Android 14 a location service can't run without the location permission.
            SLog.e(LOG, "Could not go into the foreground: " + e.getMessage());
            return false;
        }
    }

    /**
     * The location Play services used for the transition, or null.
     */
    private Location readGeofenceTransition(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            SLog.e(LOG, "Geofence error: " + (event == null ? "no event" : event.getErrorCode()));
            return null;
        }
        StringBuilder sites = new StringBuilder();
        if (event.getTriggeringGeofences() != null) {
            for (Geofence geofence : event.getTriggeringGeofences()) {
                sites.append(geofence.getRequestId()).append(' ');
            }
        }
        SLog.i(LOG, "Geofence transition " + event.getGeofenceTransition() + " at sites " + sites);
        return event.getTriggeringLocation();
    }

    /**
     * Worker thread. Watches the location for two minutes from now, after trying the given fix and
     * the last known ones.
     */
    private void startMonitoring(int startId, Location location) {
        mHandledStartId = startId;
        if (!locationEngineBridge.shouldAct()) {
            SLog.d(LOG, "Location engine inactive, stopping");
            finish();
            return;
        }
        if (!mMonitoring && !requestLocationUpdates()) {
            finish();
            return;
        }
        mMonitoring = true;
        mWorker.removeCallbacks(mMonitoringTimeout);
        mWorker.postDelayed(mMonitoringTimeout, MONITOR_MILLIS);
        if (location != null && mLocationFilter.onLocation(location)) {
            return;
        }
        Location lastKnown = lastKnownLocation();
        if (lastKnown != null) {
            mLocationFilter.onLocation(lastKnown);
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean requestLocationUpdates() {
        if (mPlatformLocationManager == null || !hasLocationPermission()) {
            SLog.e(LOG, "No location permission");
            return false;
        }
        boolean requested = false;
        for (String provider : PROVIDERS) {
            if (!mPlatformLocationManager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                mPlatformLocationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, 0f, this, mWorkerThread.getLooper());
                requested = true;
            } catch (SecurityException | IllegalArgumentException e) {
                SLog.e(LOG, "No updates from " + provider + ": " + e.getMessage());
            }
        }
        return requested;
    }

    private Location lastKnownLocation() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = mPlatformLocationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                SLog.e(LOG, "No last location from " + provider + ": " + e.getMessage());
            }
        }
        return newest;
    }

    /**
     * Worker thread. Stops watching and stops the service, unless a command came in since that the
     * worker has not taken up yet.
     */
    private void finish() {
        mWorker.removeCallbacks(mMonitoringTimeout);
        disposeLocation();
        final int startId = mHandledStartId;
        mMainHandler.post(() -> stopSelfResult(startId));
    }

    @Override
    public void disposeLocation() {
        if (mPlatformLocationManager != null) {
            mPlatformLocationManager.removeUpdates(this);
        }
        mMonitoring = false;
    }

    @Override
    public void onLocationResolved(Location location) {
        SLog.d(LOG, "Location settled, stopping");
        finish();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mMonitoring) {
            mLocationFilter.onLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
