/*
 * Shows the signed-on site screen. This is a tabbed pager of site, documents, passport, an
 * optional manager page and a menu, and it sits behind a spinner overlay until the tabs are built.
 * onCreate logs analytics for notification taps found in the launch extras. It then gets a
 * presenter from the ViewModelProvider and asks it to choose the passport fragment, and
 * configureTabs builds the pager and reveals the signed-on layout. A local broadcast receiver is
 * registered only between onResume and onPause, and the EventBus only between onStart and onStop.
 * Sign-off, status and emergency events lead to MainActivity or EmergencyActivity, each started
 * with the old task cleared.
 */
package au.com.elbetra.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;
import au.com.elbetra.SOSApplication;
import au.com.elbetra.adapters.SignedOnSectionsPagerAdapter;
import au.com.elbetra.api.IsEmergency;
import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.domain.models.SignOnOffType;
import au.com.elbetra.domain.models.WorkerBriefing;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.events.EmergencyEvent;
import au.com.elbetra.events.StatusEvent;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.models.BadgeNotification;
import au.com.elbetra.models.Document;
import au.com.elbetra.realm.User;
import au.com.elbetra.ui.documents.briefings.BriefingsActivity;
import au.com.elbetra.ui.documents.inductions.InductionActivity;
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.ui.passport.PassportFragment;
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment;
import au.com.elbetra.ui.passport.listeners.MainTabMenuListener;
import au.com.elbetra.ui.passport.listeners.MainTabMenuToEmergencyListener;
import au.com.elbetra.ui.passport.personal.PersonalFragment;
import au.com.elbetra.utilities.AlertDialogMessageHelper;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.NotificationUtil;
import au.com.elbetra.utilities.PermissionCheckers;
import au.com.elbetra.utilities.SLog;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the host for the signed-on and documents fragments, the navigation target for the
 * passport fragments, and the view driven by SignOnActivityPresenterImpl.
 */
public class SignedOnActivity extends DaggerAppCompatActivity implements SignedOnFragment.OnButtonInteractionListener, DocumentsFragment.OnListFragmentInteractionListener, SignedOnActivityNavigationListener, SignOnActivityView {

    /**
     * Also used in onStop as the tag for cancelling this activity's queued jobs and pending
     * requests.
     */
    private static final String LOG = "SignedOnActivity";
    /**
     * Both menu listeners are static, so they are shared by every instance, and only the most
     * recently set one of each kind is told about page changes.
     */
    private static MainTabMenuListener mainTabMenuListener;
    private static MainTabMenuToEmergencyListener mainTabMenuToEmergencyListener;
    // The {@link ViewPager} that will host the section contents.
    protected ViewPager mViewPager;
    /**
     * Updated from onPageSelected with the index of the page that was last selected.
     */
    protected int mTabPosition;
    @Inject
    LocationManager locationManager;
    @Inject
    AnalyticsEventDelegateService analyticsEventDelegateService;
    @Inject
    NotificationUseCase notificationUseCase;
    /**
     * The next four views form the overlay pair: mSignedOnLayout holds the normal content and
     * mProgressLayout holds the spinner and message, and the show methods toggle between them.
     */
    protected LinearLayout mSignedOnLayout;
    protected LinearLayout mProgressLayout;
    protected TextView mProgressDescriptionTextView;
    protected ImageView mProgressSpinner;
    private SignOnActivityPresenterImpl presenter;
    private SignedOnSectionsPagerAdapter mSectionsPagerAdapter;
    private TabLayout mTabLayout;
    private TextView mTitleTextView;
    private SOSAPI mAPI;
    private JobManager mJobManager;
    /**
     * Opened in onCreate and closed in onDestroy; checkEmergencyState reads the stored User
     * through it.
     */
    private Realm mRealm;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    @Inject
    Router router;
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Both badges stay null until configureTabs runs, so badge updates that arrive earlier are
     * dropped.
     */
    private BadgeDrawable passportBadge;
    private BadgeDrawable documentsBadge;
    /**
     * Kept from the launch intent so that onBriefingNotificationSend can read and update the same
     * bundle later.
     */
    private Bundle extras;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_signed_on);


        // Registers this activity with both passport fragments through static setters, so they can
        // ask it to switch tabs.
        PersonalFragment.setSignedOnActivityNavigationListener(this);
        EmergencyInfoFragment.setSignedOnActivityNavigationListener(this);

        // The ViewModelProvider returns the same presenter for this activity across configuration
        // changes; inject hands it this view before any listener is registered.
        presenter = new ViewModelProvider(this, viewModelFactory).get(SignOnActivityPresenterImpl.class);
        presenter.inject(this);
        presenter.registerNotificationListener();
        presenter.registerFirebaseIdToken();

        // Is null when the activity starts with no extras, and in that case all the notification
        // analytics below are skipped.
        extras = getIntent().getExtras();

        if (extras != null) {
            // Analytics are counted only when the user tapped a notification; the local and remote
            // flags are checked separately, so a bundle with both set is logged on both paths.
            if (extras.getBoolean("user_has_tabbed_on_notification")) {
                if (extras.getBoolean("is_local_notification")) {
                    if (extras.getBoolean("briefing_notification")) {
                        analyticsEventDelegateService.notificationClicked(
                                "NEW_ACTIVE_BRIEFING",
                                "local",
                                new HashMap<>(),
                                null);
                    }
                    if (extras.getBoolean("auto_notification_on_off_notification")) {
                        analyticsEventDelegateService.notificationClicked(
                                "AUTO_SIGN_ON",
                                "local",
                                new HashMap<>(),
                                null);
                    }
                }
                if (extras.getBoolean("is_remote_notification")) {
                    if (extras.getBoolean("briefing_notification")) {
                        // If "has_metadata" is absent, get returns null and the cast passes, so a
                        // null map goes to the analytics call.
                        HashMap<String, Object> stringObjectHashMap = (HashMap<String, Object>) extras.get("has_metadata");
                        analyticsEventDelegateService.notificationClicked(
                                "NEW_ACTIVE_BRIEFING",
                                Objects.requireNonNull(extras.getString("briefing_notification_type")),
                                stringObjectHashMap,
                                extras.getString("notification_sent_at"));
                    }
                    // getBoolean defaults to false, so any tapped remote notification whose bundle
                    // lacks "induction_submitted" opens InductionActivity. For example, an
                    // EVACUATION_STARTED tap opens the induction screen and also logs its
                    // analytics below.
                    if (!extras.getBoolean("induction_submitted")) {
                        Intent intent = new Intent(this, InductionActivity.class);
                        this.startActivity(intent);

                        extras.putBoolean("induction_submitted", false);
                    }
                    // Objects.equals lets a missing notification name compare as unequal instead
                    // of throwing.
                    if (Objects.equals(extras.getString("notification_name"), "EVACUATION_ENDED")) {
                        analyticsEventDelegateService.notificationClicked(
                                "EVACUATION_ENDED",
                                "remote",
                                new HashMap<>(),
                                null);
                        // Clears notification id 111111, the same id that onStatusEvent clears on
                        // sign-off.
                        notificationUseCase.cancelNotifications(111111);

                    }
                    if (Objects.equals(extras.getString("notification_name"), "EVACUATION_STARTED")) {
                        analyticsEventDelegateService.notificationClicked(
                                "EVACUATION_STARTED",
                                "remote",
                                new HashMap<>(),
                                null);

                    }
                    if (Objects.equals(extras.getString("notification_name"), "INDUCTION_REJECTED")) {
                        analyticsEventDelegateService.notificationClicked(
                                "INDUCTION_REJECTED",
                                "remote",
                                new HashMap<>(),
                                null);
                    }
                }
            }
        }

        // The view with id appbar is used as the signed-on content that the progress methods hide
        // and showSignedOnView restores.
        mSignedOnLayout = (LinearLayout) findViewById(R.id.appbar);
        mProgressLayout = (LinearLayout) findViewById(R.id.progress_linear_layout);
        mProgressDescriptionTextView = (TextView) findViewById(R.id.progress_action_text_view);
        mProgressSpinner = (ImageView) findViewById(R.id.progress_spinner_image_view);
        mProgressLayout.setVisibility(View.GONE);
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        mTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title_text_view);
        mTitleTextView.setText("Site");
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar, so getSupportActionBar returns the toolbar-backed bar
        // and the overlay can hide it until configureTabs calls showSignedOnView.
        showSigningOnProgressView();
        // requireNonNull would throw if no action bar were set, which cannot happen here because
        // setSupportActionBar ran just before.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        mAPI = new SOSAPI(this);
        mJobManager = SOSApplication.getInstance().getJobManager();
        mRealm = Realm.getDefaultInstance();

        // Only logs the "sentTokenToServer" preference, read with a default of false, each time a
        // "registrationComplete" broadcast arrives.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
                SLog.i(LOG, "GCM sentToken status is: " + sentToken);

            }
        };
        PermissionCheckers.checkDoNotDisturbPermission(this);
        PermissionCheckers.checkBatteryOptimisationSettings(this);

        // The presenter calls the first lambda with the fragment it chose, or the second when it
        // has none, which falls back to a plain PassportFragment. Either way configureTabs runs
        // and ends the loading overlay.
        presenter.fragmentPassportSelector(fragment -> {
            configureTabs(fragment);
            return null;
        }, () -> {
            configureTabs(new PassportFragment());
            return null;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver only hears broadcasts while the
        // activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        // Re-checks sign-on state on every resume; network failures come back through
        // showInternetError and bad data through showDataError.
        presenter.checkForSignedStatus();
        NotificationUtil.cancelNotifications(this, NotificationUtil.NOTIFICATION_ATTENDANCE_ID);
        Log.i(LOG, "about to call is_emergency");
        // Asks the server about an active emergency on each resume, in addition to the check
        // triggered by EmergencyEvent.
        checkEmergencyState();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart and removal in onStop, so onStatusEvent and
        // onEmergencyEvent fire only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        //Cancel any queued up jobs and pending requests tagged with this activity
        String JOB_TAG = LOG;
        // Cancels, in the background, every queued job carrying the tag, with TagConstraint.ANY
        // matching jobs that have that tag among theirs.
        mJobManager.cancelJobsInBackground(null, TagConstraint.ANY, JOB_TAG);
        // Cancels pending network requests tagged with the same value as the jobs above.
        SOSApplication.getInstance().cancelPendingRequests(JOB_TAG);
    }

    @Override
    protected void onDestroy() {
        // The Realm instance opened in onCreate has to be closed by this activity, which owns it.
        if (mRealm != null) {
            mRealm.close();
        }
        super.onDestroy();
    }

    /**
     * Left empty, so new-button clicks from the signed-on fragment do nothing here.
     */
    @Override
    public void onClickNewButton(Document document) {

    }

    /**
     * Hides the action bar, the content and the tabs, then shows the overlay with a rotating
     * spinner. The progress methods below repeat this pattern with different text.
     */
    private void showSigningOnProgressView() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mSignedOnLayout.setVisibility(View.GONE);
        mProgressDescriptionTextView.setText("loading...");
        mProgressLayout.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    protected void showSigningOffProgressView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mSignedOnLayout.setVisibility(View.GONE);
        mProgressDescriptionTextView.setText("Signing you off...");
        mProgressLayout.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    /**
     * Unlike the other progress views, this one leaves the tab layout visible.
     */
    protected void showVisitorRegisterProgressView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mSignedOnLayout.setVisibility(View.GONE);
        mProgressDescriptionTextView.setText("Retrieving site visitors...");
        mProgressLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    public void showLoggingOutProgressView() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mSignedOnLayout.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mProgressDescriptionTextView.setText("Logging you out...");
        mProgressLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    /**
     * Undoes every progress view by showing the action bar, content and tabs and hiding the
     * overlay; the spinner animation is not stopped, but its view is hidden.
     */
    public void showSignedOnView() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        mSignedOnLayout.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces the previous static listener, including one set by an earlier instance of
     * this activity.
     */
    public static void setMainTabMenuListener(MainTabMenuListener listener) {
        SignedOnActivity.mainTabMenuListener = listener;
    }

    public static void setMenuToEmergencyListener(MainTabMenuToEmergencyListener listener) {
        SignedOnActivity.mainTabMenuToEmergencyListener = listener;
    }

    // Sets up the pager, tab titles, icons and badges with the chosen passport fragment
    private void configureTabs(Fragment chosenPassportFragment) {
        boolean siteManager = false;
        // The adapter is built once with the first fragment passed in; later calls only refresh it
        // and do not swap in the new passport fragment.
        if (mSectionsPagerAdapter == null) {
            mSectionsPagerAdapter = new SignedOnSectionsPagerAdapter(getSupportFragmentManager(), chosenPassportFragment);
        } else {
            mSectionsPagerAdapter.notifyDataSetChanged();
        }
        // Five pages means the manager page sits at index 3 and the menu at 4; with four pages the
        // menu is at 3. The titles and icons below use this flag.
        if (mSectionsPagerAdapter.getCount() == 5) {
            siteManager = true;
        }

        // With four offscreen pages, all five pages stay loaded once created.
        mViewPager.setOffscreenPageLimit(4);

        mViewPager.setAdapter(this.mSectionsPagerAdapter);

        // Copied into an effectively final local so the anonymous page listener can read it.
        boolean finalSiteManager = siteManager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.i(LOG, "onPageSelected, position: " + position);
                mTabPosition = position;
                // Passes the selected index to both static menu listeners, if they are set, before
                // the title is updated.
                if (mainTabMenuListener != null) {
                    mainTabMenuListener.mainMenuTabSelected(position);
                }
                if (mainTabMenuToEmergencyListener != null) {
                    mainTabMenuToEmergencyListener.mainMenuTabSelected(position);
                }
                switch (position) {
                    case 0:
                        mTitleTextView.setText("Site");
                        break;
                    case 1:
                        mTitleTextView.setText("Site Documents");
                        break;
                    case 2:
                        mTitleTextView.setText("Passport");
                        break;
                    case 3:
                        // Index 3 is titled "Manager" only when the adapter has five pages;
                        // otherwise it is the menu page.
                        if (finalSiteManager)
                            mTitleTextView.setText("Manager");
                        else
                            mTitleTextView.setText("Menu");
                        break;
                    case 4:
                        mTitleTextView.setText("Menu");
                        break;

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter, so badges and icons have to be
        // set after this call or they would be lost.
        mTabLayout.setupWithViewPager(mViewPager);
        // Expects at least three tabs. Both badges start hidden until
        // updateNotificationValueForPassport shows a count.
        passportBadge = mTabLayout.getTabAt(2).getOrCreateBadge();
        passportBadge.setVisible(false);

        documentsBadge = mTabLayout.getTabAt(1).getOrCreateBadge();
        documentsBadge.setVisible(false);

        // Tab 0 starts orange because it is the page first shown; every other tab starts white,
        // and the selection listener below swaps the colors from then on.
        int orange = ContextCompat.getColor(this, R.color.orange_primary);
        int white = ContextCompat.getColor(this, R.color.white);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            switch (i) {
                case 0:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_location);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(orange, PorterDuff.Mode.SRC_IN);
                    break;
                case 1:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_docs);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(white, PorterDuff.Mode.SRC_IN);
                    break;
                case 2:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_licences);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(white, PorterDuff.Mode.SRC_IN);
                    break;
                case 3:
                    if (siteManager) {
                        mTabLayout.getTabAt(i).setIcon(R.drawable.icon_managers_panel);
                        mTabLayout.getTabAt(i).getIcon().setColorFilter(white, PorterDuff.Mode.SRC_IN);
                    } else {
                        mTabLayout.getTabAt(i).setIcon(R.drawable.icon_menu);
                        mTabLayout.getTabAt(i).getIcon().setColorFilter(white, PorterDuff.Mode.SRC_IN);
                    }
                    break;
                case 4:
                    mTabLayout.getTabAt(i).setIcon(R.drawable.icon_menu);
                    mTabLayout.getTabAt(i).getIcon().setColorFilter(white, PorterDuff.Mode.SRC_IN);
                    break;
            }
        }

        // Extends ViewPagerOnTabSelectedListener, so the super calls keep moving the pager to the
        // tapped tab while this subclass recolors the icons.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab turns orange only if it is non-null and has an icon; the
                // unselect path checks only the icon.
                if (tab != null) {
                    super.onTabSelected(tab);

                    int orange1 = ContextCompat.getColor(SignedOnActivity.this, R.color.orange_primary);

                    if (tab.getIcon() != null) {
                        tab.getIcon().setColorFilter(orange1, PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int white1 = ContextCompat.getColor(SignedOnActivity.this, R.color.white);

                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(white1, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });

        showSignedOnView();

    }


    @Subscribe
    public void onStatusEvent(StatusEvent event) {
        Log.i(LOG, "Status Event received. " + event.toString());
        if (event.eventType.equals("signed_off")) {
            if (!isFinishing()) {
                notificationUseCase.cancelNotifications(NotificationUtil.NOTIFICATION_INDUCTION_ID);
                notificationUseCase.cancelNotifications(NotificationUtil.NOTIFICATION_BRIEFING_ID);
                notificationUseCase.cancelNotifications(111111);
                navigateToMainActivity();
            }
        }
    }

    @Subscribe
    public void onEmergencyEvent(EmergencyEvent event) {
        Log.i(LOG, "Emergency Event received. " + event.toString());
        if (event.isEmergency) {
            if (!isFinishing()) {
                checkEmergencyState();
            }
        }
    }

    @Override
    public void onSignOffPressed(final Integer siteID) {
        Log.i("where sign off", "onSignOffpressed activated");
        analyticsEventDelegateService.signedOff(SignOnOffType.Manual);
        showSigningOffProgressView();
        signOffSite(siteID);
    }

    @Override
    public void onDocumentSelected(Document document, WorkerBriefing activeBriefing) {
        String docType = document.getDocType();

        if (docType.equals("Briefing")) {

            analyticsEventDelegateService.siteBriefingOpened();

            Intent intent = new Intent(this, BriefingsActivity.class);
            intent.putExtra("active_briefing", activeBriefing);
            startActivity(intent);
        } else if (docType.equals("Induction")) {
            if (document.getState().equals("required") || document.getState().equals("rejected")) {
                Intent intent = new Intent(this, InductionActivity.class);
                startActivity(intent);
            } else {
                if (document.getState().equals("pending")) {
                    DarkToast.makeText(this, "Your induction is currently being reviewed by a site staff member.");
                } else if (document.getState().equals("acknowledged")) {
                    DarkToast.makeText(this, "Your induction has been completed");
                }
            }
        } else if (docType.equals("Permits")) {
            router.navigateToPermitActivity(this);
        }
    }

    @Override
    public void onClickSeeAllButton(Document document) {
        String type = document.getDocType();
        if (type.equals("Briefing")) {
            Intent intent = new Intent(SignedOnActivity.this, BriefingsActivity.class);
            intent.putExtra("Briefing_List", true);
            startActivity(intent);
        }
    }

    protected void signOffSite(final Integer siteID) {
        SLog.i("this is where sgn off initiated", "its signonactivity.java");
        // The response is a JSON string. If "signedOff" is true, the attendance and briefing
        // notifications are cleared and MainActivity replaces the task. If it is false, the
        // overlay is removed and a connectivity toast shows. A parse error only removes the
        // overlay, and the second lambda handles request failure with the same overlay removal and
        // toast.
        mAPI.signOffSite(false, siteID, null, (response) -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean signedOff = jsonObject.getBoolean("signedOff");

                if (signedOff) {
                    NotificationUtil.cancelNotifications(this, NotificationUtil.NOTIFICATION_ATTENDANCE_ID);
                    NotificationUtil.cancelNotifications(this, NotificationUtil.NOTIFICATION_BRIEFING_ID);
                    Intent mainActivityIntent = new Intent(this, MainActivity.class);
                    mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainActivityIntent);
                } else {
                    showSignedOnView();
                    DarkToast.makeText(this, "There was a problem signing you off, please make sure you have internet connectivity and try again.");
                }
            } catch (JSONException e) {
                SLog.d(LOG, "JSON Exception occurred: " + e.getMessage());
                showSignedOnView();
            }
        }, () -> {
            showSignedOnView();
            DarkToast.makeText(this, "There was a problem signing you off, please make sure you have internet connectivity and try again.");
        });
    }

    private void checkEmergencyState() {
        // Sends the location manager with the request and passes null as the error callback. JSON
        // errors in the reply are only logged, and the current screen stays as it is.
        IsEmergency.post(this, locationManager, (response) -> {
            Log.i(LOG, "response received from is_emergency");
            try {
                boolean isEmergency = response.getBoolean("is_emergency");
                if (isEmergency) {
                    //navigate to emergency screen here
                    Long userId = 0L;
                    User user = mRealm.where(User.class).findFirst();
                    if (user != null) {
                        userId = user.getId();
                    }
                    // The Long is unboxed and the int widened, so the match is numeric. For
                    // example, initiator 42 with stored user id 42 starts EmergencyActivity with
                    // "initiator" true; any other value starts it without that extra. Both paths
                    // clear the task.
                    if (response.getInt("initiator") == userId) {//means that this user started the emergency
                        Intent emergencyActivityIntent = new Intent(SignedOnActivity.this, EmergencyActivity.class);
                        emergencyActivityIntent.putExtra("initiator", true);
                        emergencyActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        emergencyActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(emergencyActivityIntent);
                    } else {
                        Intent emergencyActivityIntent = new Intent(SignedOnActivity.this, EmergencyActivity.class);
                        emergencyActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        emergencyActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(emergencyActivityIntent);
                    }
                }
            } catch (JSONException e) {
                SLog.e(LOG, "JSON Exception occurred. " + e.getMessage());
            }
        }, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only below Android R are results forwarded by hand to each attached PassportFragment;
        // from R onward nothing is forwarded here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PassportFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void navigateToTab(Integer tabIndex) {
        // The index has to be within the tab count, because getTabAt returns null otherwise and
        // select would then throw.
        mTabLayout.getTabAt(tabIndex).select();
    }

    @Override
    public void updateNotificationValueForPassport(BadgeNotification event) {
        // Notifier keys are matched ignoring case. A count above zero shows that number on the
        // badge; zero or less clears and hides it, and either change is skipped while the badge is
        // still null.
        if (event.getNotifier().equalsIgnoreCase("passport_signed_main_tab_notification")) {
            if (passportBadge != null) {
                if (event.getBadgeNumber() > 0) {
                    passportBadge.setVisible(true);
                    passportBadge.setNumber(event.getBadgeNumber());
                } else {
                    passportBadge.clearNumber();
                    passportBadge.setVisible(false);
                }
            }
        }
        if (event.getNotifier().equalsIgnoreCase("documents_signed_main_tab_notification")) {
            if (documentsBadge != null) {
                if (event.getBadgeNumber() > 0) {
                    documentsBadge.setVisible(true);
                    documentsBadge.setNumber(event.getBadgeNumber());
                } else {
                    documentsBadge.clearNumber();
                    documentsBadge.setVisible(false);
                }
            }
        }
    }

    @Override
    public void showProgressView(String description) {
        mSignedOnLayout.setVisibility(View.GONE);
        mProgressDescriptionTextView.setText(description);
        mProgressLayout.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    @Override
    public void showInternetError() {
        // The dialog's retry action runs the signed-status check again, which can lead back here
        // if the network is still down.
        AlertDialogMessageHelper.networkErrorMessage(this, () -> {
            presenter.checkForSignedStatus();
            return null;
        });
    }

    @Override
    public void showDataError(String message) {
        AlertDialogMessageHelper.dataErrorMessage(this, message);
    }

    @Override
    public void isThereADocActive(boolean isThereAActiveDoc) {
        if (isThereAActiveDoc) {
            // After a 500 ms delay, posted through the pager's message queue, switches to the
            // documents page at index 1; nothing happens when no document is active.
            mViewPager.postDelayed(() -> {
                mViewPager.setCurrentItem(1);
            }, 500);
        }
    }

    @Override
    public void onBriefingNotificationSend(WorkerBriefing activeBriefing) {
        if (extras != null) {
            // Opens the briefing only when both flags are set in the launch extras. It then sets
            // the unacknowledged flag to false in the kept bundle, so later calls in this activity
            // do not open it again.
            if (extras.getBoolean("unacknowledged_briefing")) {

                if (extras.getBoolean("briefing_notification")) {

                    Intent intent = new Intent(this, BriefingsActivity.class);
                    intent.putExtra("active_briefing", activeBriefing);
                    startActivity(intent);
                    extras.putBoolean("unacknowledged_briefing", false);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // If the permits container currently holds CurrentPermitsFragment, back goes to the
        // documents fragment through the router; otherwise the default back handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.doc_permits_container);
        if (fragment instanceof CurrentPermitsFragment) {
            router.navigateToDocumentFragment(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void navigateToMainActivity() {
        // NEW_TASK with CLEAR_TASK drops every activity in the task, this one included, leaving
        // MainActivity as the only one.
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivityIntent);
    }
}
