/*
 * Runs the options screen for a worker who still needs a site induction. The screen shows its own
 * toolbar, and the button is labelled with the worker's first name, which comes from the activity.
 * Tapping the button asks for confirmation first. Confirming posts a manual induction for the
 * attendee id while the activity shows its progress view. A "success" reply shows a toast, asks
 * for today's visits again and pops this screen. Any other status, or a network error, restores
 * the content view and shows an error toast. The other link pushes InductionCancelFragment with
 * the same attendee id.
 */
package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import au.com.elbetra.api.API;
import au.com.elbetra.api.ManualInduction;
import au.com.elbetra.api.TodaysVisits;
import au.com.elbetra.databinding.FragmentInductionOptionsBinding;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import org.json.JSONObject;

/**
 * Options for a worker whose site induction is still required: the manager can induct them by
 * hand (without a form), or go on to the other actions (mark as visitor, remove the enrolment).
 * Argument: "attendeeId" (long), the worker's user id.
 */
public class InductionOptionsFragment extends Fragment {

    /**
     * The same key is written into InductionCancelFragment's arguments, so both screens read the
     * worker from one name.
     */
    private static final String ATTENDEE_ID = "attendeeId";

    private long mAttendeeId;
    private String mFirstName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, or no such key, the id stays 0 because getLong defaults to 0.
            mAttendeeId = getArguments().getLong(ATTENDEE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInductionOptionsBinding binding = FragmentInductionOptionsBinding.inflate(inflater, container, false);
        // The cast needs the host to be AttendanceActivity; any other host throws
        // ClassCastException here.
        final AttendanceActivity activity = (AttendanceActivity) requireActivity();
        // This screen brings its own toolbar; the activity's stays hidden under it.
        activity.mToolbar.setVisibility(View.GONE);
        activity.setSupportActionBar(binding.inductionOptionsToolbar);
        // The action bar is not null here because setSupportActionBar has just installed the
        // fragment's toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The name is kept in a field because the dialog and both network callbacks build their
        // messages from it after the view is created.
        mFirstName = activity.getWorkerFirstName(mAttendeeId);
        binding.manuallyInductUserButton.setText("Manually induct " + mFirstName);

        binding.manuallyInductUserButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                confirmManualInduction();
            }
        });

        binding.otherActionsTextView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Fragment fragment = new InductionCancelFragment();
                Bundle arguments = new Bundle();
                // The id is forwarded under the same key, so the cancel screen acts on the same
                // worker.
                arguments.putLong(ATTENDEE_ID, mAttendeeId);
                fragment.setArguments(arguments);
                activity.navigateToFragment(fragment, true);
            }
        });
        return binding.getRoot();
    }

    private void confirmManualInduction() {
        // The dialog only asks for confirmation. A null negative listener just dismisses it, and
        // the post runs only from the positive button.
        new AlertDialog.Builder(requireActivity())
                .setTitle("Manually induct " + mFirstName)
                .setMessage(mFirstName + " will be marked as inducted on this site without completing the induction form.")
                .setPositiveButton("Induct", (dialog, which) -> manuallyInduct())
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * On success the stored register is refreshed (the worker details update from it) and the
     * screen closes; on failure it stays with an error toast.
     */
    private void manuallyInduct() {
        ((AttendanceActivity) requireActivity()).showDetailProgressView();
        // Either callback can arrive after the user has left this screen, so each one checks for a
        // detached fragment first.
        ManualInduction.post(requireActivity(), mAttendeeId, new API.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // getActivity returns null once the fragment is detached; the reply is then
                // dropped without touching the UI.
                if (getActivity() == null) {
                    return;
                }
                ((AttendanceActivity) getActivity()).showContentView();
                // optString returns "" when there is no status, so a reply without one counts as a
                // failure. In that case the error toast ends with ". " and nothing after it.
                if ("success".equals(response.optString("status"))) {
                    DarkToast.makeText(getActivity(), mFirstName + " has been inducted");
                    // The refresh is started with null callbacks, so this screen closes without
                    // waiting for it.
                    TodaysVisits.get(getActivity(), null, null);
                    // Popping after the state is saved would throw IllegalStateException; in that
                    // case the screen stays open.
                    if (!getParentFragmentManager().isStateSaved()) {
                        getParentFragmentManager().popBackStack();
                    }
                } else {
                    DarkToast.makeText(getActivity(), "An error occurred when attempting to induct " + mFirstName + ". " + response.optString("status"));
                }
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                if (getActivity() == null) {
                    return;
                }
                ((AttendanceActivity) getActivity()).showContentView();
                // A transport failure gets its own message, separate from a server reply that is
                // not a success.
                DarkToast.makeText(getActivity(), "An error occurred when attempting to induct " + mFirstName + ", please make sure you have a stable internet connection.");
            }
        });
    }
}
