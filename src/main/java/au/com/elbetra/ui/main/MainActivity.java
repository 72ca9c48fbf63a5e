/*
 * Hosts the signed-in home screen. A loading overlay covers it until the presenter picks the
 * passport-tab fragment, and then a three-tab pager (Site, Passport, Menu) is built. The activity
 * also handles manual sign-on to a selected site, location updates, permission and activity
 * results, and the passport badge count. MainActivityViewPresenterImpl drives the screen through
 * the MainActivityView callbacks, and the activity and presenter share state through
 * SessionManager (site id, near site) and mCurrentLocation. Lifecycle pairing matters: EventBus is
 * registered in onStart and unregistered in onStop, while the notifier delegate and the local
 * broadcast receiver are attached in onResume and detached in onPause.
 */
package au.com.elbetra.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;
import au.com.elbetra.SOSApplication;
import au.com.elbetra.adapters.MainSectionsPagerAdapter;
import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.domain.models.CompanyPropertyType;
import au.com.elbetra.domain.models.CompanySegmentProperties;
import au.com.elbetra.domain.models.NearSite;
import au.com.elbetra.domain.models.RequestPermission;
import au.com.elbetra.domain.models.SignOnOffType;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.events.StatusEvent;
import au.com.elbetra.jobscheduler.RegionFetcherJobService;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.locationengine.signonoffnotifications.SignOnOffDelegate;
import au.com.elbetra.locationengine.signonoffnotifications.SignOnOffNotifier;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.EnrolledSite;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.listeners.MainTabMenuListener;
import au.com.elbetra.ui.passport.listeners.MainTabMenuToEmergencyListener;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.utilities.AlertDialogMessageHelper;
import au.com.elbetra.utilities.LogoutUtil;
import au.com.elbetra.utilities.NotificationUtil;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DaggerAppCompatActivity implements LocationListener,
        ResultCallback<Status>,
        SitesFragment.OnListFragmentInteractionListener, MainActivityNavigationListener, MainActivityView {

    /**
     * Also serves as the tag for the background jobs and network requests that onStop cancels.
     */
    protected static final String LOG = "MainActivity";
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Shares the value 1 with REQUEST_CHECK_SETTINGS without clashing, because permission results
     * arrive in onRequestPermissionsResult and settings results arrive in onActivityResult.
     */
    protected static final int REQUEST_LOCATION = 1;
    protected static final int REQUEST_PHONE_STATE = 0;
    protected static final int REQUEST_IGNORE_BATTERY_OPTIMISATIONS = 2;
    /**
     * Set from the GET_REG_LOC extra only when PROMPT_REQUEST is false, and cleared once the first
     * location after registration has been logged.
     */
    protected Boolean mNewRegistration = false;
    /**
     * onResult iterates this list on a successful status, so it must be populated before a
     * geofence result arrives.
     */
    protected ArrayList<Geofence> mGeofenceList;
    /**
     * Last known location, written by onLocationChanged and checkIfUserHasCompanyEnrolmentLocked,
     * and read when signing on or opening FirstSignOnActivity.
     */
    protected Location mCurrentLocation;
    protected LinearLayout mProgressView;
    protected ImageView mProgressSpinner;
    protected LinearLayout mContentView;
    protected TextView mProgressStatusTextView;
    protected TextView mSignOnInformationTextView;
    protected SOSAPI mSoSApi;
    private RealmConfiguration mRealmConfig;
    private SessionManager mSession;
    private SignOnOffNotifier mNotifier;
    private SignOnOffDelegate mNotifierDelegate;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private JobManager mJobManager;
    /**
     * Stays null unless the PROMPT_REQUEST extra is true; it is handed to the pager adapter when
     * the adapter is first built.
     */
    private Boolean PromptRequest;
    protected int mTabPosition;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Created on tab index 1 in configureTabs, so it is null until the tabs exist;
     * updateNotificationValueForPassport checks for that.
     */
    private BadgeDrawable passportBadge;

    /**
     * Static, so whatever listener was last set through the static setters is called on every page
     * selection, across activity instances.
     */
    private static MainTabMenuListener mainTabMenuListener;
    private static MainTabMenuToEmergencyListener mainTabMenuToEmergencyListener;
    private MainActivityViewPresenterImpl presenter;
    private TextView titleTextView;

    @Inject
    LocationManager locationManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Router router;
    @Inject
    AnalyticsEventDelegateService analyticsEventDelegateService;

    /**
     * Only assigned when the presenter supplies a fragment; it is reused when the tabs are rebuilt
     * after the location permission result.
     */
    private Fragment introOrPassportFragment;
    private ActionBar actionBar;
    /**
     * The adapter and both listeners are kept so a repeated configureTabs call can reuse the
     * adapter and swap the listeners instead of stacking them.
     */
    private MainSectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Obtained through ViewModelProvider, so the same presenter instance survives
        // configuration changes; inject must run before registerNotificationListener so the
        // presenter has a view to report to.
        presenter = new ViewModelProvider(this, viewModelFactory).get(MainActivityViewPresenterImpl.class);
        presenter.inject(this);
        presenter.registerNotificationListener();

        Toolbar mainToolBar = findViewById(R.id.toolbar_main);
        // The toolbar's own title is blanked because the custom title text view shows the tab
        // name, starting with "Site" to match tab 0.
        mainToolBar.setTitle("");
        titleTextView = mainToolBar.findViewById(R.id.toolbar_title_text_view);
        titleTextView.setText("Site");
        setSupportActionBar(mainToolBar);

        // Set navigation listeners
        PersonalFragment.setMainActivityNavigationListener(this);
        // Static registration lets these fragments call back into this activity for navigation.
        EmergencyInfoFragment.setMainActivityNavigationListener(this);

        mProgressView = findViewById(R.id.progress_linear_layout);
        mProgressSpinner = findViewById(R.id.progress_spinner_image_view);
        mProgressStatusTextView = findViewById(R.id.progress_action_text_view);
        mSignOnInformationTextView = findViewById(R.id.progress_information_text_view);
        mContentView = findViewById(R.id.appbar);
        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.pager);
        // The overlay stays until configureTabs ends with showActivityContentView.
        showLoadingProgressView();
        actionBar = getSupportActionBar();

        mSession = new SessionManager(getApplicationContext());
        // Held so onStop can cancel this screen's tagged jobs.
        mJobManager = SOSApplication.getInstance().getJobManager();
        mSoSApi = new SOSAPI(this);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            // A true PROMPT_REQUEST takes priority: for example, extras with PROMPT_REQUEST=true
            // and GET_REG_LOC=true leave mNewRegistration false.
            if(args.getBoolean("PROMPT_REQUEST")){
                PromptRequest = args.getBoolean("PROMPT_REQUEST");
            } else {
                mNewRegistration = args.getBoolean("GET_REG_LOC");
            }
            // The presenter flag is only set when the extra is true; configureTabs later reads it
            // to preselect the Passport tab.
            Boolean NavPassport = args.getBoolean("NAV_PASSPORT");
            if (args.getBoolean("NAV_PASSPORT")){
                presenter.setUserJustCreatePassport(NavPassport);
            }
            // Launches from the auto sign-off notification are recorded as a local notification
            // click.
            if (args.getBoolean("auto_notification_on_off_notification")) {
                analyticsEventDelegateService.notificationClicked(
                        "AUTO_SIGN_OFF",
                        "local",
                        new HashMap<>(),
                        null
                );
            }
        }

        // Sets default values for the app, including preferences, and method is called each time the activity starts
        // the 3rd argument readAgain should be set to false so that the default values are only set the first time the activity starts
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        // Reused by signOnSite to open a Realm instance for each sign-on result.
        mRealmConfig = RealmManager.getRealmConfiguration();

        mNotifier = new SignOnOffNotifier(this);
        // The delegate only logs; it is attached in onResume and detached in onPause, so it fires
        // only while the screen is in the foreground.
        mNotifierDelegate = new SignOnOffDelegate() {
            @Override
            public void signedOn() {
                SLog.d(LOG, "Got signed on notification!!!");
            }
            @Override
            public void signedOff() {
                SLog.d(LOG, "Got signed off notification!!!");
            }
        };

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the flag with a default of false, so a missing preference is logged as
                // false.
                boolean sentToken = PreferenceManager
                        .getDefaultSharedPreferences(context)
                        .getBoolean("sentTokenToServer", false);
                SLog.i(LOG, "GCM sentToken status is: " + sentToken);
            }
        };

        // A logged-out session triggers logout, and the return skips tab setup, so the loading
        // overlay is not replaced here.
        if (!mSession.isLoggedIn()){
            LogoutUtil.logoutUser(MainActivity.this, locationManager);
            return;
        }

        // Pick the fragment for the passport tab, then build the tabs
        presenter.fragmentPassportSelector( passportFragment -> {
            configureTabs(passportFragment);
            introOrPassportFragment = passportFragment;
            return null;
        }, () -> {
            configureTabs(new PassportFragment());
            return null;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the signed-on status is rechecked each time
        // the screen resumes.
        presenter.unRegisterFirebaseIdToken();
        presenter.checkForSignedStatus();

        mNotifier.setDelegate(mNotifierDelegate);

        // Update the app info with server
        mSoSApi.postPhoneAndAppInfo(null);

        // register GCM registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        // Clears any attendance notification once the user is back on this screen.
        NotificationUtil.cancelNotifications(this, NotificationUtil.NOTIFICATION_ATTENDANCE_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mNotifier.unsetDelegate();

        // unregister GCM registration broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering between onStart and onStop means onStatusEvent only receives events while
        // the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        // Cancels background jobs and pending network requests tagged with LOG once the screen is
        // stopped.
        mJobManager.cancelJobsInBackground(null, TagConstraint.ANY, LOG);
        SOSApplication.getInstance().cancelPendingRequests(LOG);
    }

    /**
     * Can run more than once: from the onCreate callback and after a location permission result.
     * Only the first call builds the adapter, so the fragment argument is ignored on later calls,
     * which just notify the existing adapter.
     */
    private void configureTabs(Fragment introOrPassport) {
        if (mSectionsPagerAdapter == null) {
            mSectionsPagerAdapter = new MainSectionsPagerAdapter(this, getSupportFragmentManager(), PromptRequest, introOrPassport);
        } else {
            mSectionsPagerAdapter.notifyDataSetChanged();
        }
        mViewPager.setAdapter(mSectionsPagerAdapter);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i(LOG, "onPageSelected, position: " + position);
                // Records the position, forwards it to both static listeners when they are set,
                // and maps it to a toolbar title.
                mTabPosition = position;
                if (mainTabMenuListener != null) {
                    mainTabMenuListener.mainMenuTabSelected(position);
                }

                if (mainTabMenuToEmergencyListener != null) {
                    mainTabMenuToEmergencyListener.mainMenuTabSelected(position);
                }

                // Positions 0, 1 and 2 map to Site, Passport and Menu; any other value leaves the
                // previous title.
                switch (position) {
                    case 0:
                        titleTextView.setText("Site");
                        break;
                    case 1:
                        titleTextView.setText("Passport");
                        break;
                    case 2:
                        titleTextView.setText("Menu");
                        break;
                }

                int newPosition = 0;
                if ((position == newPosition) && (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
                    Bundle args = new Bundle();
                    args.putString("isPrompt", String.valueOf(PromptRequest));
                    SitesFragment siteFrag = new SitesFragment();
                    siteFrag.setArguments(args);
                }
            }
        };
        // Removing the previous listener before adding the new one keeps exactly one page listener
        // after repeated calls.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = pageChangeListener;
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // With three tabs, a limit of 3 keeps every page alive instead of recreating pages when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);

        // setupWithViewPager recreates the tabs from the adapter, so the badge and icons must be
        // applied after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        //Add badge to tab Passport
        passportBadge = mTabLayout.getTabAt(1).getOrCreateBadge();
        passportBadge.setVisible(false);

        int orangePrimay = ContextCompat.getColor(this, R.color.orange_primary);
        int whiteColor = ContextCompat.getColor(this, R.color.white);
        // Tab 0 is tinted orange as the selected tab and the others white; the tab listener below
        // recolours icons when the selection changes.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            switch (i) {
                case 0:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_location);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(orangePrimay, PorterDuff.Mode.SRC_IN);
                    break;
                case 1:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_licences);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
                    break;
                case 2 : {
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_menu);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
                    break;
                }

            }
        }

        // The previous tab listener is removed for the same reason as the page listener: to avoid
        // duplicates on rebuild.
        if (mTabSelectedListener != null) {
            mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
        }
        // The superclass calls switch the pager page; the overrides only add orange and white icon
        // tinting, skipping tabs without an icon.
        mTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(mViewPager){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int tabIconColor = ContextCompat.getColor(MainActivity.this, R.color.orange_primary);
                if(tab.getIcon() != null){
                    tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int tabIconColor = ContextCompat.getColor(MainActivity.this, R.color.white);
                if(tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        };
        mTabLayout.addOnTabSelectedListener(mTabSelectedListener);
        // Selecting tab 1 fires the tab listener, which recolours the icons and moves the pager to
        // the Passport page.
        if (presenter.getUserJustCreatePassport()){
            mTabLayout.getTabAt(1).select();
        }
        // Replaces the loading overlay with the tabs once they are ready.
        showActivityContentView();
    }

    @Override
    public void onResult(@NonNull Status status) {
        // On success, the request id of each geofence in mGeofenceList is stored in the session; a
        // failure only logs the status message.
        if (status.isSuccess()) {
            SLog.i(LOG, "Monitoring Geofences");
            ArrayList<String> geofencesIdsArrayList = new ArrayList<>();
            for (Geofence geofence : mGeofenceList){
                geofencesIdsArrayList.add(geofence.getRequestId());
            }
            mSession.setGeofenceIds(geofencesIdsArrayList);
            SLog.i(LOG, "Geofence IDs stored locally");
        } else {
            SLog.e(LOG, status.getStatusMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        SLog.i(LOG, "Location is: " + location.toString());
        mCurrentLocation = location;

        // Every location update triggers a signed-status check through the presenter.
        presenter.checkForSignedStatus();

        // After a new registration, log the first location received
        if (mNewRegistration){
            DiagnosticsManager.logEvent(this, DiagnosticLog.Tag.LOC_REGISTER, mCurrentLocation, null);
            mNewRegistration = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings result is only logged; neither outcome changes any state here.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case RESULT_OK:
                        // All required changes were successfully made
                        SLog.i(LOG, "User agreed to make required location settings changes.");
                        break;
                    case RESULT_CANCELED:
                        // No changes were made
                        SLog.i(LOG, "User chose not to make required location settings changes.");
                        break;
                }
                break;
        }

        // Forward the result to the passport fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments){
            if (fragment instanceof PassportFragment){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        mSoSApi.postPhoneAndAppInfo(null);
    }

    /**
     * A locked enrolment signs on directly with the current location and the session's site id.
     * Otherwise FirstSignOnActivity is opened with NEW_TASK and CLEAR_TASK, which clears the
     * existing task, this activity included.
     */
    protected void navigateToSignedOnState(Boolean hasEnrolmentLocked) {
        // If the site is locked, we just proceed with signing the user onto the site
        if (hasEnrolmentLocked) signOnSite(mCurrentLocation, mSession.getSiteId());
        // if the site is not locked then we proceed to first sign on activity
        else {
            Intent intent = new Intent(this, FirstSignOnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("near_site", mSession.getNearSite());
            intent.putExtra("location", mCurrentLocation);
            intent.putExtra("siteId", mSession.getSiteId());
            startActivity(intent);
        }
    }

    // Listener for confirming location permission settings
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The location result goes to the presenter, and then the tabs are rebuilt with the saved
        // fragment.
        if (requestCode == REQUEST_LOCATION) {
            SLog.i(LOG, "Response received for Location permission request");
            presenter.sendLocationPermissionResult(new RequestPermission(requestCode, permissions, grantResults));
            configureTabs(introOrPassportFragment);
        } else if (requestCode == REQUEST_PHONE_STATE) {
            SLog.i(LOG, "Response received for Read Phone State permission request");
            // Exactly one grant is required; an empty results array, as from an interrupted
            // request, falls to the denied branch.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SLog.i(LOG, "Read Phone State has been GRANTED");
            } else {
                SLog.i(LOG, "Read Phone State permission was DENIED");
            }
        } else if (requestCode == REQUEST_IGNORE_BATTERY_OPTIMISATIONS) {
            SLog.i(LOG, "Response received from Ignore Battery Optimisations request");
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SLog.i(LOG, "Ignore Battery Optimisations permission has been GRANTED");
                // Builds a diagnostic payload such as {"state":"allow"}; the try is needed because
                // put declares a checked JSONException.
                JSONObject json = new JSONObject();
                try {
                    json.put("state", "allow");
                } catch (JSONException e) {
                    SLog.e(LOG, "JsonException occurred: " + e.getMessage());
                }
                DiagnosticsManager.logEvent(this, DiagnosticLog.Tag.BATT_OPT_IGNORE_REQUEST, null, json.toString());
            } else {
                SLog.i(LOG, "Ignore Battery Optimisations permission was DENIED");
                JSONObject json = new JSONObject();
                try {
                    json.put("state", "hard_deny");
                } catch (JSONException e) {
                    SLog.e(LOG, "JsonException occurred: " + e.getMessage());
                }
                DiagnosticsManager.logEvent(this, DiagnosticLog.Tag.BATT_OPT_IGNORE_REQUEST, null, json.toString());
            }
        }
        // Both fine and coarse location denied
        else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
            presenter.sendLocationPermissionResult(new RequestPermission(requestCode, permissions, grantResults));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Shows the action bar, content and tabs, and hides the progress overlay.
     */
    public void showActivityContentView() {
        if (actionBar != null) {
            actionBar.show();
        }
        mProgressView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Unlike the other overlays, this one hides the content with GONE instead of INVISIBLE and
     * also shows the sign-on information text.
     */
    protected void showSiteSearchProgressView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        mContentView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        mSignOnInformationTextView.setVisibility(View.VISIBLE);
        mProgressStatusTextView.setText("Searching for sites...");
        mTabLayout.setVisibility(View.GONE);

        Animation aniRotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(aniRotate);
    }

    /**
     * The loading text comes from a string resource, while the other overlays use literal text.
     */
    private void showLoadingProgressView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        mContentView.setVisibility(View.INVISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mSignOnInformationTextView.setVisibility(View.INVISIBLE);
        mProgressStatusTextView.setText(getResources().getString(R.string.loading_plain_title));
        mTabLayout.setVisibility(View.GONE);

        Animation aniRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(aniRotate);
    }

    /**
     * Shown when a site is selected, while the presenter fetches that site's companies.
     */
    protected void showSigningOnProgressView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        mContentView.setVisibility(View.INVISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mSignOnInformationTextView.setVisibility(View.INVISIBLE);
        mProgressStatusTextView.setText("Signing you on...");
        mTabLayout.setVisibility(View.GONE);

        Animation aniRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(aniRotate);
    }

    public void showLoggingOutProgressView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        mContentView.setVisibility(View.INVISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mSignOnInformationTextView.setVisibility(View.INVISIBLE);
        mProgressStatusTextView.setText("Logging you out...");
        mTabLayout.setVisibility(View.GONE);

        Animation aniRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(aniRotate);
    }

    /**
     * Brings back the tabs and content and hides the overlay, but leaves the overlay's status text
     * as it was.
     */
    protected void onCompleteProgressView() {
        if (actionBar != null) {
            actionBar.show();
        }

        mTabLayout.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Receives status events posted through EventBus.
     * @param statusEvent
     */
    @Subscribe
    public void onStatusEvent(StatusEvent statusEvent) {
        Log.i(LOG, "Status Event received. " + statusEvent.toString());

        // Only "signed_on" events are acted on, and eventType must not be null. The isFinishing
        // check skips presenter work while the activity is being torn down.
        if(statusEvent.eventType.equals("signed_on")) {
            if (!isFinishing()){
                presenter.getCompaniesForSite(String.valueOf(mSession.getSiteId()));
                presenter.checkForSignedStatus();
            }
        }
    }

    @Override
    public void onSiteSelected(NearSite site) {
        Log.i(LOG, "Site: " + site.toString());
        // Both branches run the same sign-on steps; for a site that is not connected, they run
        // only from the dialog's confirm callback. The last analytics argument is therefore true
        // only on the dialog path.
        if(!site.is_connected()) {
            // Alert the user before signing on to a site that isn't connected
            AlertDialogMessageHelper.showAlertDialogBeforeSingOn(this, site, () -> {
                mSession.setSiteId(site.getId());
                mSession.setNearSite(site);
                showSigningOnProgressView();
                presenter.getCompaniesForSite(String.valueOf(site.getId()));
                analyticsEventDelegateService.signedOn(SignOnOffType.Manual, new CompanySegmentProperties(CompanyPropertyType.Auto, null), !site.is_connected());
                return null;
            });
        } else {
            mSession.setSiteId(site.getId());
            mSession.setNearSite(site);
            showSigningOnProgressView();
            presenter.getCompaniesForSite(String.valueOf(site.getId()));
            analyticsEventDelegateService.signedOn(SignOnOffType.Manual, new CompanySegmentProperties(CompanyPropertyType.Auto, null), !site.is_connected());
        }
    }



    /**
     * Signs on through the API callback. Only a "success" status updates the session, stores the
     * site locally and navigates; any other status does nothing, a JSON error is logged, and a
     * network error restores the content view.
     */
    private void signOnSite(Location location, final Integer siteId){
        mSoSApi.signOnSite(false, siteId, location, resultFromSignOn -> {
            SLog.i(LOG, "Result from signon.php received: " + resultFromSignOn);

            try {
                JSONObject jsonResultFromSignOn = new JSONObject(resultFromSignOn);
                String status = jsonResultFromSignOn.getString("status");
                if (status.equals("success")) {
                    SLog.i(LOG, "Manual sign on successful");
                    mSession.setSiteId(siteId);
                    mSession.setSignOnTime();

                    // A Realm instance is opened for each result. The finally block cancels a
                    // transaction left open by an exception, for example a missing "lat" key,
                    // before closing; that exception then reaches the outer catch, and no
                    // navigation happens.
                    Realm realm = Realm.getInstance(mRealmConfig);
                    try {

                    // An existing site row is matched by id and only its inducted flag is updated;
                    // otherwise a new row is filled from the response fields.
                    EnrolledSite enrolledSite = realm.where(EnrolledSite.class).equalTo("id", siteId).findFirst();
                    realm.beginTransaction();
                    if(enrolledSite != null) {
                        // alter existing enrolled site object
                        enrolledSite.setInducted(jsonResultFromSignOn.getBoolean("inducted"));
                    } else {
                        // create a new EnrolledSite Realm object
                        EnrolledSite enrolledSiteObj = new EnrolledSite();
                        enrolledSiteObj.setId(jsonResultFromSignOn.getLong("site_id"));
                        enrolledSiteObj.setName(jsonResultFromSignOn.getString("site_name"));
                        enrolledSiteObj.setPoints(jsonResultFromSignOn.getString("points"));
                        enrolledSiteObj.setManagerName(jsonResultFromSignOn.getString("address"));
                        enrolledSiteObj.setSiteAddress(jsonResultFromSignOn.getString("company_name"));
                        enrolledSiteObj.setRegionLat(jsonResultFromSignOn.getDouble("lat"));
                        enrolledSiteObj.setRegionLong(jsonResultFromSignOn.getDouble("long"));
                        enrolledSiteObj.setRegionRadius(jsonResultFromSignOn.getDouble("radius"));
                        enrolledSiteObj.setInducted(jsonResultFromSignOn.getBoolean("inducted"));
                        realm.copyToRealmOrUpdate(enrolledSiteObj);
                    }
                    realm.commitTransaction();
                    } finally {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.close();
                    }

                    // Runs only after the transaction has committed and Realm is closed; it
                    // schedules region fetching and then opens the signed-on screen.
                    RegionFetcherJobService.schedule(MainActivity.this);
                    router.navigateToSignedOnActivity(MainActivity.this);
                }
            } catch (JSONException e) {
                SLog.i(LOG, "There was a JSON Exception: " + e.getMessage());
            }
        }, () -> {
            SLog.e(LOG, "There was a volley error");

            showActivityContentView();
        });
    }

    @Override
    public void showProgressView(String message) {
        if (actionBar != null) {
            actionBar.hide();
        }
        mContentView.setVisibility(View.INVISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mSignOnInformationTextView.setVisibility(View.INVISIBLE);
        mProgressStatusTextView.setText(message);
        mTabLayout.setVisibility(View.GONE);

        Animation aniRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(aniRotate);
    }

    @Override
    public void showInternetError() {
        AlertDialogMessageHelper.networkErrorMessage(this);
    }

    //This method set a listener to accept change tab on this main activity
    public static void setMainTabMenuListener(MainTabMenuListener listener){
        // Replaces any previously set listener; only one tab listener is kept at a time.
        mainTabMenuListener = listener;
    }

    public static void setMenuToEmergencyListener(MainTabMenuToEmergencyListener emergencyListener){
        mainTabMenuToEmergencyListener = emergencyListener;
    }

    @Override
    public void navigateToTab(int index) {
        // The index must name an existing tab, because getTabAt returns null for an out-of-range
        // index.
        mTabLayout.getTabAt(index).select();
    }

    @Override
    public void checkIfUserHasCompanyEnrolmentLocked(boolean hasEnrolmentLocked, Location location) {
        // Stores the location first, because the locked path signs on with mCurrentLocation.
        mCurrentLocation = location;
        navigateToSignedOnState(hasEnrolmentLocked);
    }

    @Override
    public void updateNotificationValueForPassport(Integer counterValue) {
        // Ignored until configureTabs has created the badge. For example, a count of 3 shows the
        // number 3, while 0 or a negative count hides and clears the badge; a null count cannot be
        // unboxed.
        if (passportBadge != null){
            if (counterValue > 0){
                passportBadge.setVisible(true);
                passportBadge.setNumber(counterValue);
            } else {
                passportBadge.setVisible(false);
                passportBadge.clearNumber();
            }
        }
    }

    @Override
    public void showDataError(String message) {
        AlertDialogMessageHelper.dataErrorMessage(this, message);
    }

    @Override
    public void navigateToSignedActivity() {
        // Navigation is left to the injected router.
        router.navigationToSignedActivity(this);
    }

}
