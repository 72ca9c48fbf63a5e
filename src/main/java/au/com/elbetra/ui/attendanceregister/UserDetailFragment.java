/*
 * Shows one attendee's details in the attendance register, lets a manager sign them on or off, and
 * opens their history, induction screens or the phone dialer. A Realm opened in onCreate backs
 * every query and is closed in onDestroy. setUserInfo reads the attendee, or falls back to the
 * enrolled user, then fills the views, picks the induction label and what the induction cell
 * opens, and works out sign-on state from the newest attendance record. The sign button posts to
 * the server and then refetches today's visits, which hides the progress view. The fragment must
 * be hosted by AttendanceActivity, because it casts its activity to that type throughout.
 */
package au.com.elbetra.ui.attendanceregister;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.api.API;
import au.com.elbetra.api.TodaysVisits;
import au.com.elbetra.api.VisitorSignOff;
import au.com.elbetra.api.VisitorSignOn;
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService;
import au.com.elbetra.events.AttendanceUpdatedEvent;
import au.com.elbetra.realm.AttendanceRecord;
import au.com.elbetra.realm.EnrolledUser;
import au.com.elbetra.realm.SiteAttendee;
import au.com.elbetra.realm.SiteInduction;
import au.com.elbetra.realm.User;
import au.com.elbetra.realm.services.SiteInductionService;
import au.com.elbetra.realm.services.SiteSettingsService;
import au.com.elbetra.realm.services.UserAbilitiesService;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.DebouncedOnClickListener;
import au.com.elbetra.utilities.SLog;

import dagger.android.support.DaggerFragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the activity's listener so AttendanceActivity can ask this fragment to refetch
 * today's visits through updateVisitorStatus.
 */
public class UserDetailFragment extends DaggerFragment
        implements AttendanceActivity.UpdateVisitorStatusInUserDetailsListener {

  /**
   * Bundle key for the attendee id, passed to the history and induction fragments; onCreate reads
   * the same literal value.
   */
  public static final String ATTENDEE_ID = "attendeeId";
  private static final String TAG = UserDetailFragment.class.getSimpleName();
  /**
   * Bundle key for the induction id handed to FormViewFragment when an acknowledged induction is
   * opened.
   */
  protected static final String INDUCTION_ID = "inductionId";
  /**
   * Bundle key for FormViewFragment's mode, set to "view" or "view_docs".
   */
  private static final String ARG_ACTION = "action";
  /**
   * Set true only when an induction is acknowledged and its SiteInduction type is "visitor";
   * setUserInfo then shows "Visitor" and hides the induction cell.
   */
  boolean visitor = false;

  protected TextView mNameView;
  protected TextView mCompanyView;
  protected TextView mPhoneNumberView;
  protected TextView mInductionStatusView;

  // Induction
  protected LinearLayout mInductionCell;
  protected TextView mInductionStatusText;
  protected ImageView mInductionAlert;
  protected ImageView mInductionIcon;

  // History
  protected LinearLayout mHistoryCell;
  protected TextView mHistoryText;

  // Call user
  protected LinearLayout mCallUserCell;
  protected TextView mCallUserText;
  protected ImageView mCallIcon;

  private ImageView mIconImageView;

  // Sign on
  protected Button mSignOnOffButton;
  /**
   * True when the newest AttendanceRecord has no real checkout time; decides whether the button
   * sends a sign-off or a sign-on request.
   */
  private boolean mSignedOn;
  /**
   * Taken from the arguments, and stays 0 when none are given; matched against userId in
   * SiteAttendee and AttendanceRecord, and against id in EnrolledUser and the logged-in User.
   */
  private long attendeeId;

  /**
   * Read once in onCreate; decides the induction labels, whether the alert icon shows, and which
   * fragment the induction cell opens.
   */
  private boolean mInductionsEnabled;

  /**
   * Every query and service in this class uses this instance, so none of them may run after
   * onDestroy closes it.
   */
  private Realm mRealm;

  /**
   * Filled by UserDetailFragment_MembersInjector before the fragment is used; records sign-on,
   * sign-off and induction-review events.
   */
  @Inject
  AnalyticsEventDelegateService analyticsEventService;

  @Override
  public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop means AttendanceUpdatedEvent reaches this
    // fragment only while it is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Opened here so setUserInfo, called from onCreateView, has a live Realm.
    mRealm = Realm.getDefaultInstance();

    if (getArguments() != null) {
      attendeeId = getArguments().getLong("attendeeId");
    }

    SiteSettingsService siteSettingsService = new SiteSettingsService(mRealm);
    // Read only once, so a change to the site setting shows up only when the fragment is created
    // again.
    mInductionsEnabled = siteSettingsService.siteInductionsEnabled();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_detail, container, false);

    // Hides the activity's action bar and installs this layout's toolbar as the support action
    // bar; requireNonNull throws if the activity has no action bar.
    Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).hide();
    Toolbar toolbar = view.findViewById(R.id.details_user_toolbar);
    toolbar.setTitle("Details");
    ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    // Without this, onPrepareOptionsMenu and onOptionsItemSelected below would not be called for
    // this fragment.
    setHasOptionsMenu(true);

    mIconImageView = (ImageView) view.findViewById(R.id.attendee_icon);
    mNameView = (TextView) view.findViewById(R.id.visitor_name_text_view);
    mCompanyView = (TextView) view.findViewById(R.id.visitor_company_text_view);
    mPhoneNumberView = (TextView) view.findViewById(R.id.visitor_phone_number_text_view);
    mInductionStatusView = (TextView) view.findViewById(R.id.visitor_induction_state_text_view);

    mSignOnOffButton = (Button) view.findViewById(R.id.visitor_sign_on_button);

    mInductionCell = (LinearLayout) view.findViewById(R.id.attendee_induction_cell);
    mHistoryCell = (LinearLayout) view.findViewById(R.id.visitor_history_cell);
    mCallUserCell = (LinearLayout) view.findViewById(R.id.visitor_call_cell);

    mHistoryText = (TextView) view.findViewById(R.id.visitor_history_text);
    mCallUserText = (TextView) view.findViewById(R.id.visitor_call_text);
    mInductionStatusText = (TextView) view.findViewById(R.id.attendee_induction_text);

    mInductionAlert = (ImageView) view.findViewById(R.id.induction_alert_image_view);

    mInductionIcon = (ImageView) view.findViewById(R.id.attendee_induction_icon);
    mCallIcon = (ImageView) view.findViewById(R.id.phone_icon);

    // SRC_IN keeps each icon's shape and replaces its colour with the grey.
    mIconImageView.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_primary), PorterDuff.Mode.SRC_IN));
    mInductionIcon.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_primary), PorterDuff.Mode.SRC_IN));
    mCallIcon.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_primary), PorterDuff.Mode.SRC_IN));

    // Runs only after every view field above is bound, because it writes to all of them.
    setUserInfo();

    // Debounced so a double tap does not post two sign requests.
    mSignOnOffButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        TogglerUserAttendanceStatus();
      }
    });

    mHistoryCell.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Opens today's visit history for the same attendee id.
        Fragment fragment = new UserAttendanceHistoryFragment();
        Bundle fragmentData = new Bundle();
        fragmentData.putLong(ATTENDEE_ID, attendeeId);
        fragment.setArguments(fragmentData);
        ((AttendanceActivity) getActivity()).navigateToFragment(fragment, true);
      }
    });

    mCallUserCell.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        callUser();
      }
    });

    return view;
  }

  /**
   * Builds the whole screen from Realm: identity fields, the induction label and colour, the sign
   * button state, and a fresh click listener for the induction cell. It runs from onCreateView and
   * again on each AttendanceUpdatedEvent.
   */
  private void setUserInfo() {

    UserAbilitiesService userAbilitiesService = new UserAbilitiesService(mRealm);
    SiteInductionService siteInductionService = new SiteInductionService(mRealm);
    SiteSettingsService siteSettingsService = new SiteSettingsService(mRealm);
    UserService userService = new UserService(mRealm);

    // A site attendee record is preferred; the else branch assumes an EnrolledUser with this id
    // exists, otherwise user.getName() throws NullPointerException.
    SiteAttendee attendee = mRealm.where(SiteAttendee.class).equalTo("userId", attendeeId).findFirst();

    long userId = userService.getCurrentUserId();
    long siteId = siteSettingsService.getSiteId();

    String fullName, firstName, companyName, phoneNumber, inductionStatus;
    boolean enrolmentState;
    // Stays "Unknown" only when the attendee is enrolled, is not a visitor and has status
    // "Unknown".
    String inductionString = "Unknown";

    // User from Site Attendee table
    if (attendee != null) {

      fullName = attendee.getName();
      firstName = attendee.getFirstName();
      companyName = attendee.getCompany();
      phoneNumber = attendee.getPhoneNumber();
      // A null status becomes "Unknown" so the equals calls and the switch below cannot throw.
      inductionStatus = attendee.getInductionStatus() == null ? "Unknown" : attendee.getInductionStatus();
      enrolmentState = attendee.getEnrolmentState();
      // The visitor lookup runs only for an attendee enrolled on this site whose induction is
      // acknowledged.
      if (enrolmentState && inductionStatus.equals("acknowledged")) {
        SiteInduction siteInduction = siteInductionService.getSiteInductionForUser(attendee.getUserId());
        visitor = siteInduction != null && siteInduction.getType().equals("visitor");
      }

    } else {

      // User from Enrolled User table
      EnrolledUser user = mRealm.where(EnrolledUser.class).equalTo("id", attendeeId).findFirst();

      fullName = user.getName();
      firstName = user.getFirstName();
      companyName = user.getCompanyName();
      phoneNumber = user.getPhoneNumber();
      inductionStatus = user.getInductionStatus() == null ? "Unknown" : user.getInductionStatus();
      if (inductionStatus.equals("acknowledged")) {
        SiteInduction siteInduction = siteInductionService.getSiteInductionForUser(user.getId());
        visitor = siteInduction != null && siteInduction.getType().equals("visitor");
      }
      // Enrolled users are always treated as enrolled here, so they never get the wrong-site
      // label.
      enrolmentState = true;

    }
    Log.i(TAG, "Induction status: " + inductionStatus);

    // do logic to change induction status
    if (!enrolmentState) {
      mInductionCell.setVisibility(View.GONE);
      inductionString = "Marked on wrong site";
      mInductionStatusView.setTextColor(getResources().getColor(R.color.orange_secondary));
    } else if (visitor) {
      mInductionCell.setVisibility(View.GONE);
      inductionString = "Visitor";
      mInductionStatusView.setTextColor(getResources().getColor(R.color.text_grey_primary));
    } else if (!inductionStatus.equals("Unknown")) {

      switch (inductionStatus) {
        case "required":
          inductionString = "Induction Required";
          String reviewText;
          // With inductions disabled and firstName "Sam", the cell reads "Change Sam's status".
          if (mInductionsEnabled) {
            reviewText = "View induction options";
          }
          else {
            reviewText = "Change " + firstName + "'s status";
          }
          mInductionStatusText.setText(reviewText);
          mInductionStatusView.setTextColor(getResources().getColor(R.color.emergency_primary));
          if (mInductionsEnabled) {
            mInductionAlert.setVisibility(View.VISIBLE);
          }
          mInductionAlert.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.emergency_primary), PorterDuff.Mode.SRC_IN));
          break;
        case "pending":
          inductionString = "Induction Pending";
          mInductionStatusText.setText("Review " + firstName + "'s Induction");
          mInductionStatusView.setTextColor(getResources().getColor(R.color.orange_secondary));
          if (mInductionsEnabled) {
            mInductionAlert.setVisibility(View.VISIBLE);
          }
          mInductionAlert.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.orange_secondary), PorterDuff.Mode.SRC_IN));
          break;
        case "acknowledged":
          inductionString = "Inducted";
          mInductionStatusText.setText("View " + firstName + "'s Induction");
          mInductionStatusView.setTextColor(getResources().getColor(R.color.green_highlight));
          mInductionAlert.setVisibility(View.GONE);
          // An acknowledged induction has nothing to open when site inductions are off, so the
          // cell is hidden.
          if (!mInductionsEnabled) {
            mInductionCell.setVisibility(View.GONE);
          }
          break;
        default:
          // A status outside required, pending and acknowledged shows an empty label but keeps the
          // cell visible.
          inductionString = "";
          break;
      }
    }

    // Runs after the status branches, so a user without induction access never sees the cell,
    // whatever status was shown.
    if (!userAbilitiesService.canAccessUserInductions(userId, siteId)) {
      mInductionCell.setVisibility(View.GONE);
    }

    ((AttendanceActivity) getActivity()).mTitleTextView.setText(fullName);
    mNameView.setText(fullName);
    mCompanyView.setText(companyName);
    mPhoneNumberView.setText(phoneNumber);
    mInductionStatusView.setText(inductionString);
    mHistoryText.setText("View " + firstName + "'s visits for today");
    mCallUserText.setText("Call " + firstName);

    // Sorted by id, highest first, so first() is taken as the latest check-in or check-out.
    RealmResults<AttendanceRecord> attendeeFromCache = mRealm.where(AttendanceRecord.class).equalTo("userId", attendeeId).sort("id", Sort.DESCENDING).findAll();
    AttendanceRecord mostRecentCheckInOutRecord = null;
    if (attendeeFromCache.size() > 0) {
      mostRecentCheckInOutRecord = attendeeFromCache.first();
    }
    User loggedInUser = mRealm.where(User.class).findFirst();
    // The logged-in user is the first User row. INVISIBLE hides the button for your own record but
    // keeps its layout space.
    if (loggedInUser.getId() == attendeeId) {
      mSignOnOffButton.setVisibility(View.INVISIBLE);
    } else {
      if (mostRecentCheckInOutRecord == null) {
        mSignedOn = false;
        mSignOnOffButton.setText("Sign On");
      } else if (mostRecentCheckInOutRecord.getCheckOutTime() != null && !mostRecentCheckInOutRecord.getCheckOutTime().equals("null")) {
        mSignedOn = false;
        mSignOnOffButton.setText("Sign On");
      } else {
        mSignedOn = true;
        mSignOnOffButton.setText("Sign Off");
      }
    }

    // Effectively final copy for the listener below; the listener is replaced on each call, so it
    // always uses the latest status.
    String finalInductionStatus = inductionStatus;
    mInductionCell.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();

        // Status "required" opens options or cancel, "acknowledged" opens the form view, and
        // "pending" opens the review. "Unknown" and other statuses match no case.
        if (mInductionsEnabled) {
          switch (finalInductionStatus) {
            case "required":
              fragment = new InductionOptionsFragment();
              break;
            case "acknowledged":
              fragment = new FormViewFragment();
              // Assumes an induction exists for an acknowledged attendee; the id is cut to int and
              // widened back to long.
              SiteInduction siteInduction = new SiteInductionService(mRealm).getSiteInductionForUser(attendeeId);
              long inductionId = siteInduction.getId().intValue();
              // Types other than user_form and forced_with_documents add no action to the bundle.
              switch (siteInduction.getType()) {
                case "user_form":
                  bundle.putString(ARG_ACTION, "view");
                  break;
                case "forced_with_documents":
                  bundle.putString(ARG_ACTION, "view_docs");
                  break;
              }
              bundle.putLong(INDUCTION_ID, inductionId);
              break;
            case "pending":
              // The review event is logged on the tap, before navigation, and even when the forced
              // check below returns early.
              analyticsEventService.managerAttendanceRegisterSiteInductionReviewed((int) attendeeId);
              fragment = new InductionReviewFragment();
              break;
          }
        } else {
          switch (finalInductionStatus) {
            case "required":
              fragment = new InductionCancelFragment();
              break;
            case "acknowledged":
              fragment = new FormViewFragment();
              long inductionId = new SiteInductionService(mRealm).getSiteInductionForUser(attendeeId).getId().intValue();
              String action = "view";
              bundle.putString(ARG_ACTION, action);
              bundle.putLong(INDUCTION_ID, inductionId);
              break;
            case "pending":
              fragment = new InductionReviewFragment();
              break;
          }
        }

        // Overrides the choice above: with inductions enabled, a "forced" induction shows a toast
        // and navigates nowhere, whatever the status.
        if (mInductionsEnabled) {
          SiteInduction induction = new SiteInductionService(mRealm).getSiteInductionForUser(attendeeId);
          if (induction != null && induction.getType().equals("forced")) {
            DarkToast.makeText(getActivity(), firstName + " was inducted without documents. There is nothing to view");
            return;
          }
        }

        // A null fragment, from an unmatched status, makes the tap do nothing.
        if (fragment != null) {
          bundle.putLong(ATTENDEE_ID, attendeeId);
          fragment.setArguments(bundle);
          ((AttendanceActivity) getActivity()).navigateToFragment(fragment, true);
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Hide the activity toolbar
    ((AttendanceActivity) getActivity()).mToolbar.setVisibility(View.GONE);
  }

  /**
   * Shows the activity's progress view, then posts sign-off when mSignedOn is true, otherwise
   * sign-on. On success it updates state and refetches today's visits, which restores the content
   * view; on any failure it restores the content view and shows an error toast.
   */
  private void TogglerUserAttendanceStatus() {

    ((AttendanceActivity) getActivity()).showDetailProgressView();

    if (mSignedOn) {
      VisitorSignOff.post(getActivity(), attendeeId, new API.ResponseCallback() {
        @Override
        public void onResponse(JSONObject response) {
          // The response can arrive after the fragment has left its activity; then nothing is
          // touched.
          if (getActivity() == null) {
            return;
          }
          try {

            if (response.getString("status").equals("success")) {
              analyticsEventService.attendanceRegisterWorkerSignOffPressed((int) attendeeId);
              mSignedOn = false;
              mSignOnOffButton.setText("Sign On");
              // Disabled after a successful sign-off; only a successful sign-on sets enabled
              // again, and setUserInfo does not change it.
              mSignOnOffButton.setEnabled(false);
              DarkToast.makeText(getActivity(), "Successfully signed " + mNameView.getText().toString() + " Off");
              // The progress view stays up until retrieveTodaysSiteVisits gets its answer.
              retrieveTodaysSiteVisits();

            } else {
              ((AttendanceActivity) getActivity()).showContentView();
              // false selects the sign-off wording of the error message.
              displayErrorToast(false);
            }
          } catch (JSONException e) {
            ((AttendanceActivity) getActivity()).showContentView();
            SLog.e(TAG, "JSON Exception Occurred: " + e.getMessage());
            displayErrorToast(false);
          }
        }
      }, new API.ErrorCallback() {
        @Override
        public void onError() {
          if (getActivity() == null) {
            return;
          }
          ((AttendanceActivity) getActivity()).showContentView();
          displayErrorToast(false);
        }
      });
    } else {

      // Sign-on mirrors the sign-off path but re-enables the button on success.
      VisitorSignOn.post(getActivity(), attendeeId, new API.ResponseCallback() {

        @Override
        public void onResponse(JSONObject response) {
          if (getActivity() == null) {
            return;
          }
          try {
            if (response.getString("status").equals("success")) {
              analyticsEventService.attendanceRegisterWorkerSignOnPressed((int) attendeeId);
              mSignedOn = true;
              mSignOnOffButton.setText("Sign Off");
              mSignOnOffButton.setEnabled(true);
              DarkToast.makeText(getActivity(), "Successfully signed " + mNameView.getText().toString() + " On");
              retrieveTodaysSiteVisits();

            } else {
              // true selects the sign-on wording.
              displayErrorToast(true);
              ((AttendanceActivity) getActivity()).showContentView();
            }
          } catch (JSONException e) {
            SLog.e(TAG, "JSON Exception Occurred: " + e.getMessage());
            displayErrorToast(true);
            ((AttendanceActivity) getActivity()).showContentView();
          }
        }
      }, new API.ErrorCallback() {
        @Override
        public void onError() {
          if (getActivity() == null) {
            return;
          }
          displayErrorToast(true);
          ((AttendanceActivity) getActivity()).showContentView();
        }
      });
    }
  }

  @Override
  public void onAttach(Context context) {
    // requireActivity is cast to AttendanceActivity, so hosting this fragment in any other
    // activity throws ClassCastException here.
    super.onAttach(context);
    // Register with AttendanceActivity so it can ask this fragment to refresh the visitor status.
    ((AttendanceActivity) requireActivity()).setUpdateVisitorListener(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mRealm != null) {
      // Closes the Realm opened in onCreate; the null check covers a fragment destroyed before
      // onCreate set it.
      mRealm.close();
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Hides the activity's menu items while this screen shows; if the menu lacks either id,
    // findItem returns null and setVisible throws.
    MenuItem viewAll = menu.findItem(R.id.view_all_users);
    MenuItem addAttendee = menu.findItem(R.id.add_attendee);
    viewAll.setVisible(false);
    addAttendee.setVisible(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only Up is handled, by popping the back stack; returning true consumes every item, handled
    // or not.
    switch (item.getItemId()) {
      case android.R.id.home: {
        getActivity().getSupportFragmentManager().popBackStack();
        break;
      }
    }
    return true;
  }

  private void displayErrorToast(boolean on) {
    String toastMessage;
    // The flag only picks the wording; both messages are shown through DarkToast.
    if (on) {
      toastMessage = "An error occurred when attempting to sign user on, please make sure you have a stable internet connection.";
    } else {
      toastMessage = "An error occurred when attempting to sign user off, please make sure you have a stable internet connection.";
    }

    DarkToast.makeText(getActivity(), toastMessage);
  }

  private void callUser() {
    // Uses the number as displayed, trimmed. ACTION_DIAL only opens the dialer with the number
    // filled in, so no call permission is needed.
    String number = mPhoneNumberView.getText().toString().trim();
    Intent intentToCallUser = new Intent("android.intent.action.DIAL");
    intentToCallUser.setData(Uri.parse("tel:" + number));
    startActivity(intentToCallUser);
  }

  private void retrieveTodaysSiteVisits() {
    // The response body is not used here; success, failure and JSON errors all end in
    // showContentView, which takes down the progress view shown by the toggle.
    TodaysVisits.get(getActivity(), new API.ResponseCallback() {
      @Override
      public void onResponse(JSONObject response) {
        if (getActivity() == null) {
          return;
        }
        try {
          if (response.getString("status").equals("success")) {
            ((AttendanceActivity) getActivity()).showContentView();
          } else {
            ((AttendanceActivity) getActivity()).showContentView();
          }
        } catch (JSONException e) {
          ((AttendanceActivity) getActivity()).showContentView();
          SLog.e(TAG, "A JSON Exception occurred: " + e.getMessage());
        }
      }
    }, new API.ErrorCallback() {
      @Override
      public void onError() {
        if (getActivity() == null) {
          return;
        }
        ((AttendanceActivity) getActivity()).showContentView();
      }
    });
  }

  // Reloads the displayed user info when attendance data changes.
  @Subscribe
  public void onAttendanceUpdatedEvent(AttendanceUpdatedEvent event) {
    Log.i(TAG, "AttendanceUpdatedEvent received. " + event.toString());
    // Events can arrive while the fragment has no activity; setUserInfo casts getActivity() and
    // must not run then.
    if (getActivity() != null) {
      setUserInfo();
    }
  }

  /**
   * Called by AttendanceActivity to refresh today's visits.
   */
  @Override
  public void updateVisitorStatus() {
    // Refetches visits only; the displayed fields change only when an AttendanceUpdatedEvent calls
    // setUserInfo.
    retrieveTodaysSiteVisits();
  }
}
