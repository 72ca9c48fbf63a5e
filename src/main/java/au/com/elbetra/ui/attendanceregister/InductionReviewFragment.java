/*
 * Offers two actions for a worker whose induction has been submitted. The induction is looked up
 * in the local Realm when the button is tapped, not when the view is built, so the lookup uses
 * whatever register the latest refresh stored. If no induction is found, a toast is shown and the
 * screen stays put. Otherwise FormViewFragment is pushed with the action "review", the induction
 * id and the attendee id. The text link pushes InductionCancelFragment with the attendee id only.
 */
package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.databinding.FragmentInductionReviewBinding;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.SiteInduction;
import au.com.elbetra.realm.services.SiteInductionService;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import io.realm.Realm;

/**
 * A worker's submitted site induction waits for the manager: "Review induction" opens the
 * submitted form in review mode (accept or reject happen in that page), and "Wrong induction?"
 * leads to the other actions (mark as visitor, remove the enrolment).
 * Argument: "attendeeId" (long), the worker's user id.
 */
public class InductionReviewFragment extends Fragment {

    /**
     * The three keys name the arguments of the fragments pushed from here. Only ATTENDEE_ID is
     * read back in onCreate.
     */
    private static final String ATTENDEE_ID = "attendeeId";
    private static final String INDUCTION_ID = "inductionId";
    private static final String ARG_ACTION = "action";

    private long mAttendeeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves the id at 0, and the lookup then finds no induction for
            // that user.
            mAttendeeId = getArguments().getLong(ATTENDEE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInductionReviewBinding binding = FragmentInductionReviewBinding.inflate(inflater, container, false);
        final AttendanceActivity activity = (AttendanceActivity) requireActivity();
        activity.mToolbar.setVisibility(View.GONE);
        activity.setSupportActionBar(binding.inductionReviewToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The name is final because both click listeners capture it for the button label and the
        // toast.
        final String firstName = activity.getWorkerFirstName(mAttendeeId);
        binding.reviewInductionButton.setText("Review " + firstName + "'s induction");

        binding.reviewInductionButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The induction id comes from the inductions stored with today's register.
                Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
                SiteInduction induction = new SiteInductionService(realm).getSiteInductionForUser(mAttendeeId);
                // Both a missing induction and a null id end up as null, so the single check below
                // covers both.
                Integer inductionId = induction == null ? null : induction.getId();
                // The id has already been copied out as an Integer, so it stays usable after the
                // Realm and its objects are closed.
                realm.close();
                if (inductionId == null) {
                    DarkToast.makeText(getActivity(), "There is no induction of " + firstName + " to review on this site.");
                    return;
                }
                Fragment fragment = new FormViewFragment();
                Bundle arguments = new Bundle();
                arguments.putString(ARG_ACTION, "review");
                // The id is widened to long so that it goes into the bundle with putLong, like the
                // attendee id.
                arguments.putLong(INDUCTION_ID, inductionId.longValue());
                arguments.putLong(ATTENDEE_ID, mAttendeeId);
                fragment.setArguments(arguments);
                // The review form is pushed on top of this screen, so this screen is still on the
                // back stack under it.
                activity.navigateToFragment(fragment, true);
            }
        });

        binding.wrongInductionTextView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This is the same cancel screen the options screen leads to, and it is given the
                // same argument key.
                Fragment fragment = new InductionCancelFragment();
                Bundle arguments = new Bundle();
                arguments.putLong(ATTENDEE_ID, mAttendeeId);
                fragment.setArguments(arguments);
                activity.navigateToFragment(fragment, true);
            }
        });
        return binding.getRoot();
    }
}
