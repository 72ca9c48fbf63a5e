package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.adapters.EnrolledWorkerSearchRecyclerViewAdapter;
import au.com.elbetra.api.API;
import au.com.elbetra.api.EnrolledUsers;
import au.com.elbetra.databinding.ActivityVisitorBinding;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.realm.EnrolledUser;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.SiteAttendee;
import au.com.elbetra.realm.services.EnrolledUserService;
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterFragment;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.SLog;

import dagger.android.support.DaggerAppCompatActivity;

import io.realm.Realm;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The manager's attendance register for the current site. It shows today's register
 * (AttendanceRegisterFragment) and hosts the worker screens pushed over it in R.id.container:
 * worker details, visit history, induction screens, the enrolled-worker search and the add-worker
 * form. Opened from the Manager tab, or from a risky-worker notification whose extras
 * (notification_name, user_id) go to the register as its arguments.
 */
public class AttendanceActivity extends DaggerAppCompatActivity
        implements AttendanceRegisterFragment.ShowProgressViewForNewAttendance,
        EnrolledWorkerSearchRecyclerViewAdapter.OnUserSelectedListener {

    private static final String LOG = AttendanceActivity.class.getSimpleName();

    /**
     * Implemented by the worker details screen so this activity can ask it to refresh the worker's
     * status from today's visits.
     */
    public interface UpdateVisitorStatusInUserDetailsListener {
        void updateVisitorStatus();
    }

    @Inject
    Router router;

    @Inject
    AnalyticsEventDelegateService analyticsEventDelegateService;

    /** The activity's own toolbar; the worker screens hide it and show their own. */
    protected Toolbar mToolbar;
    protected TextView mTitleTextView;
    private FrameLayout mContainer;
    private LinearLayout mProgressView;
    private ImageView mProgressSpinner;
    private TextView mProgressTextView;

    private UpdateVisitorStatusInUserDetailsListener mUpdateVisitorListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before the fragments are restored, so a restored register gets its progress
        // listener as well as a new one.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof AttendanceRegisterFragment) {
                ((AttendanceRegisterFragment) fragment).setShowProgressView(this);
            }
        });
        super.onCreate(savedInstanceState);
        ActivityVisitorBinding binding = ActivityVisitorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mToolbar = binding.toolbar;
        mTitleTextView = binding.toolbarTitleTextView;
        mContainer = binding.container;
        mProgressView = binding.progressLinearLayout;
        mProgressSpinner = binding.progressSpinnerImageView;
        mProgressTextView = binding.progressActionTextView;

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        mTitleTextView.setText("Attendance Register");

        // A screen pushed or popped is shown at once, even when a load before it left the
        // progress view up (e.g. the register opening a flagged worker's details).
        getSupportFragmentManager().addOnBackStackChangedListener(this::showContentView);

        if (savedInstanceState == null) {
            AttendanceRegisterFragment fragment = AttendanceRegisterFragment.Companion.newInstance();
            // A risky-worker notification's extras make the register open that worker's details.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from another app (e.g. the dialer): the worker details on screen may be stale.
        if (mUpdateVisitorListener instanceof Fragment && ((Fragment) mUpdateVisitorListener).isAdded()) {
            mUpdateVisitorListener.updateVisitorStatus();
        }
    }

    /**
     * Shows the fragment in the container, over the current one when addToBackStack is true (back
     * then returns to it).
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.container, fragment)
                .setReorderingAllowed(true);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    public void setUpdateVisitorListener(UpdateVisitorStatusInUserDetailsListener listener) {
        mUpdateVisitorListener = listener;
    }

    /**
     * The progress view covers the screen while a worker is signed on or off or their data is
     * refreshed; showContentView brings the screen back.
     */
    public void showDetailProgressView() {
        showProgress("Updating worker...");
    }

    public void showContentView() {
        mProgressSpinner.clearAnimation();
        mProgressView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressViewForAttendance() {
        showProgress("Retrieving site visitors...");
    }

    @Override
    public void hideShowProgressViewForAttendance() {
        showContentView();
    }

    private void showProgress(String description) {
        mProgressTextView.setText(description);
        mContainer.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center);
        mProgressSpinner.startAnimation(rotateAnimation);
    }

    /**
     * The register inflates its own search menu. Over the other screens this activity supplies the
     * menu's "view all users" and "add attendee" items, hidden here; the search screen shows
     * "add attendee" again in its onPrepareOptionsMenu, which runs after this one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof AttendanceRegisterFragment)) {
            getMenuInflater().inflate(R.menu.menu_search_attendance_register, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof AttendanceRegisterFragment)) {
            hideMenuItem(menu, R.id.action_search);
            hideMenuItem(menu, R.id.view_all_users);
            hideMenuItem(menu, R.id.add_attendee);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private static void hideMenuItem(Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.view_all_users) {
            analyticsEventDelegateService.attendanceRegisterWorkerSearchForWorkerViewed();
            openEnrolledUsersSearch();
            return true;
        } else if (id == R.id.add_attendee) {
            analyticsEventDelegateService.attendanceRegisterWorkerSearchForWorkerNewPressed();
            navigateToFragment(new RegisterUserFragment(), true);
            return true;
        } else if (id == android.R.id.home) {
            // Up leaves a worker screen for the one under it, and the register for the Manager tab.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A worker picked in the enrolled-worker search: their details open, from which they can be
     * signed on.
     */
    @Override
    public void onUserSelected(long enrolledUserId, String companyName) {
        SLog.i(LOG, "Enrolled worker " + enrolledUserId + " of " + companyName + " selected");
        analyticsEventDelegateService.attendanceRegisterWorkerSearchForWorkerSelected((int) enrolledUserId);
        router.navigateUserDetailFragment(this, (int) enrolledUserId);
    }

    /**
     * Refreshes the stored list of the site's enrolled workers, then opens the search over it. When
     * the refresh fails the search opens over the list stored before.
     */
    private void openEnrolledUsersSearch() {
        showProgress("Retrieving enrolled workers...");
        EnrolledUsers.get(this, new API.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if ("success".equals(response.optString("status"))) {
                    storeEnrolledUsers(response.optJSONArray("users"));
                } else {
                    DarkToast.makeText(AttendanceActivity.this, "The list of enrolled workers could not be updated.");
                }
                showEnrolledUsersSearch();
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                DarkToast.makeText(AttendanceActivity.this, "The list of enrolled workers could not be updated, please make sure you have a stable internet connection.");
                showEnrolledUsersSearch();
            }
        });
    }

    private void showEnrolledUsersSearch() {
        showContentView();
        // A reply that arrives after the activity stopped would fail the transaction.
        if (!getSupportFragmentManager().isStateSaved()) {
            navigateToFragment(new EnrolledUsersSearchFragment(), true);
        }
    }

    /**
     * The first name of a worker on today's register, else of a worker enrolled at the site, for
     * the worker screens' texts; "the worker" when neither list holds them.
     */
    public String getWorkerFirstName(long userId) {
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            SiteAttendee attendee = realm.where(SiteAttendee.class).equalTo("userId", userId).findFirst();
            if (attendee != null && attendee.getFirstName() != null) {
                return attendee.getFirstName();
            }
            EnrolledUser enrolledUser = realm.where(EnrolledUser.class).equalTo("id", userId).findFirst();
            if (enrolledUser != null && enrolledUser.getFirstName() != null) {
                return enrolledUser.getFirstName();
            }
            return "the worker";
        } finally {
            realm.close();
        }
    }

    private void storeEnrolledUsers(JSONArray users) {
        if (users == null) {
            return;
        }
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            EnrolledUserService enrolledUserService = new EnrolledUserService(realm);
            enrolledUserService.deleteAllEnrolledUsers();
            for (int i = 0; i < users.length(); i++) {
                enrolledUserService.createOrUpdateEnrolledUser(users.getJSONObject(i));
            }
        } catch (JSONException e) {
            SLog.e(LOG, "Enrolled workers not stored: " + e.getMessage());
        } finally {
            realm.close();
        }
    }
}
