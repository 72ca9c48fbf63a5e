package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.elbetra.api.API;
import au.com.elbetra.api.MarkVisitor;
import au.com.elbetra.api.RemoveEnrolment;
import au.com.elbetra.api.TodaysVisits;
import au.com.elbetra.databinding.FragmentInductionCancelBinding;
import au.com.elbetra.events.AttendanceUpdatedEvent;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.services.SiteAttendeeService;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * For a worker who will not do the site induction: mark them as a visitor (no induction needed),
 * or remove their enrolment when they signed on to the wrong site. Each action closes this screen
 * once the server accepts it, and the worker details update from the refreshed register.
 * Argument: "attendeeId" (long), the worker's user id.
 */
public class InductionCancelFragment extends Fragment {

    private static final String ATTENDEE_ID = "attendeeId";

    private long mAttendeeId;
    private String mFirstName;
    private Button mMarkVisitorButton;
    private Button mRemoveEnrolmentButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAttendeeId = getArguments().getLong(ATTENDEE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInductionCancelBinding binding = FragmentInductionCancelBinding.inflate(inflater, container, false);
        AttendanceActivity activity = (AttendanceActivity) requireActivity();
        activity.mToolbar.setVisibility(View.GONE);
        activity.setSupportActionBar(binding.inductionCancelToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mFirstName = activity.getWorkerFirstName(mAttendeeId);
        mMarkVisitorButton = binding.markVisitorButton;
        mRemoveEnrolmentButton = binding.removeEnrolmentButton;

        mMarkVisitorButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                markAsVisitor();
            }
        });
        mRemoveEnrolmentButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                confirmRemoveEnrolment();
            }
        });
        return binding.getRoot();
    }

    /**
     * MarkVisitor calls back only on success or on a network error, so the buttons are disabled
     * (not covered by the progress view) while it runs: the screen stays usable whatever happens.
     */
    private void markAsVisitor() {
        setButtonsEnabled(false);
        MarkVisitor.INSTANCE.post(requireActivity(), mAttendeeId, new API.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (getActivity() == null) {
                    return;
                }
                DarkToast.makeText(getActivity(), mFirstName + " has been marked as a visitor");
                TodaysVisits.get(getActivity(), null, null);
                close();
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                setButtonsEnabled(true);
                if (getActivity() == null) {
                    return;
                }
                DarkToast.makeText(getActivity(), "An error occurred when attempting to mark " + mFirstName + " as a visitor, please make sure you have a stable internet connection.");
            }
        });
    }

    private void confirmRemoveEnrolment() {
        new AlertDialog.Builder(requireActivity())
                .setTitle("Remove enrolment")
                .setMessage(mFirstName + " will no longer be enrolled on this site and their induction for it will be removed.")
                .setPositiveButton("Remove", (dialog, which) -> removeEnrolment())
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void removeEnrolment() {
        setButtonsEnabled(false);
        RemoveEnrolment.post(requireActivity(), mAttendeeId, new API.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (getActivity() == null) {
                    return;
                }
                if ("success".equals(response.optString("status"))) {
                    // The stored attendee shows "Marked on wrong site" from now on.
                    Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
                    new SiteAttendeeService(realm).deactivateEnrolment(mAttendeeId);
                    realm.close();
                    EventBus.getDefault().post(new AttendanceUpdatedEvent());
                    DarkToast.makeText(getActivity(), mFirstName + "'s enrolment has been removed");
                    close();
                } else {
                    setButtonsEnabled(true);
                    DarkToast.makeText(getActivity(), "An error occurred when attempting to remove " + mFirstName + "'s enrolment. " + response.optString("status"));
                }
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                setButtonsEnabled(true);
                if (getActivity() == null) {
                    return;
                }
                DarkToast.makeText(getActivity(), "An error occurred when attempting to remove " + mFirstName + "'s enrolment, please make sure you have a stable internet connection.");
            }
        });
    }

    private void setButtonsEnabled(boolean enabled) {
        if (mMarkVisitorButton != null) {
            mMarkVisitorButton.setEnabled(enabled);
            mRemoveEnrolmentButton.setEnabled(enabled);
        }
    }

    /**
     * Back to the worker's details, past the induction options or review screen when one led here.
     */
    private void close() {
        if (!isAdded() || getParentFragmentManager().isStateSaved()) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // Back stack entries are named after their fragment's class; the one under this screen's
        // entry is the screen that led here.
        String previous = count >= 2 ? fragmentManager.getBackStackEntryAt(count - 2).getName() : null;
        if (InductionOptionsFragment.class.getName().equals(previous) || InductionReviewFragment.class.getName().equals(previous)) {
            fragmentManager.popBackStack(previous, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack();
        }
    }
}
