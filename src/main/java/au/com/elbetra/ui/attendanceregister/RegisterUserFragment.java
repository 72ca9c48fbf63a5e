/*
 * Builds the form for a worker who has no account and signs them on to the site. knownCompanyNames
 * reads three Realm tables into one sorted list. That list is shared by the spinner, which has
 * "Another company" added at the end, by the autocomplete suggestions and by chosenCompany.
 * Sign-on checks that all four fields are filled, then posts AddVisitor with the activity's
 * progress view showing. On success it fetches today's visits, and whether that fetch succeeds or
 * fails, it clears the whole back stack so the register is shown. A failure restores the content
 * view and shows an error toast.
 */
package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.elbetra.api.API;
import au.com.elbetra.api.AddVisitor;
import au.com.elbetra.api.TodaysVisits;
import au.com.elbetra.databinding.FragmentAddWorkerBinding;
import au.com.elbetra.realm.Company;
import au.com.elbetra.realm.EnrolledUser;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.SiteAttendee;
import au.com.elbetra.utilities.DarkToast;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Adds a worker who has no account yet and signs them on to the site: first and last name, mobile
 * number and the company they work for. The company is picked from those already known on the
 * site, or typed in after choosing "Another company". On success the register is shown again.
 */
public class RegisterUserFragment extends Fragment {

    /**
     * This entry is appended last, so its spinner position always equals mCompanyNames.size().
     */
    private static final String OTHER_COMPANY = "Another company";

    /**
     * The binding is cleared in onDestroyView. The network callbacks below therefore use the
     * captured activity and never touch the binding.
     */
    private FragmentAddWorkerBinding mBinding;
    /**
     * Position i in the spinner is the company at index i in this list, for every i below size().
     */
    private final List<String> mCompanyNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddWorkerBinding.inflate(inflater, container, false);
        AttendanceActivity activity = (AttendanceActivity) requireActivity();
        activity.mToolbar.setVisibility(View.GONE);
        activity.setSupportActionBar(mBinding.addWorkerToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list is cleared first because onCreateView runs again when the fragment returns from
        // the back stack; otherwise the names would be listed twice.
        mCompanyNames.clear();
        mCompanyNames.addAll(knownCompanyNames());

        // The list is copied so that "Another company" goes into the spinner only and not into the
        // suggestions or mCompanyNames.
        List<String> spinnerItems = new ArrayList<>(mCompanyNames);
        spinnerItems.add(OTHER_COMPANY);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.companySpinner.setAdapter(spinnerAdapter);
        ArrayAdapter<String> companySuggestions = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, mCompanyNames);
        mBinding.companyAutocompleteTextView.setAdapter(companySuggestions);

        // The typed company is only needed when no known company is chosen.
        mBinding.companyAutocompleteTextView.setVisibility(mCompanyNames.isEmpty() ? View.VISIBLE : View.GONE);
        // With no known companies, the spinner would hold only "Another company", so it is hidden
        // and the typed field is shown instead.
        mBinding.companySpinner.setVisibility(mCompanyNames.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, with names [A, B], positions 0 and 1 hide the text field, and
                // position 2 ("Another company") shows it.
                boolean other = position >= mCompanyNames.size();
                mBinding.companyAutocompleteTextView.setVisibility(other ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBinding.signOnButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSignOnPressed();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * The companies of the site's companies list, of its enrolled workers and of today's
     * attendees, without repeats and in alphabetical order.
     */
    private List<String> knownCompanyNames() {
        // The comparison ignores case, so "acme" and "ACME" count as one name. TreeSet keeps the
        // first spelling added, and the Company table is read first, so its spelling wins.
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            for (Company company : realm.where(Company.class).findAll()) {
                addName(names, company.getName());
            }
            for (EnrolledUser enrolledUser : realm.where(EnrolledUser.class).findAll()) {
                addName(names, enrolledUser.getCompanyName());
            }
            for (SiteAttendee attendee : realm.where(SiteAttendee.class).findAll()) {
                addName(names, attendee.getCompany());
            }
        } finally {
            // The Realm is closed even if a query throws. The set holds plain Strings, which stay
            // valid after the close.
            realm.close();
        }
        return new ArrayList<>(names);
    }

    /**
     * Null, empty and blank names are skipped. Names are trimmed, so " Acme " and "Acme" merge
     * into one.
     */
    private static void addName(TreeSet<String> names, String name) {
        if (name != null && !name.trim().isEmpty()) {
            names.add(name.trim());
        }
    }

    private String chosenCompany() {
        int position = mBinding.companySpinner.getSelectedItemPosition();
        // The typed text is used when the list is empty, when nothing is selected (position -1),
        // or when "Another company" is selected (position equal to size).
        if (!mCompanyNames.isEmpty() && position >= 0 && position < mCompanyNames.size()) {
            return mCompanyNames.get(position);
        }
        // Blank typed text becomes "", which the check in onSignOnPressed rejects.
        return mBinding.companyAutocompleteTextView.getText().toString().trim();
    }

    private void onSignOnPressed() {
        final String firstName = mBinding.firstNameEditText.getText().toString().trim();
        String lastName = mBinding.lastNameEditText.getText().toString().trim();
        // Spaces are left out of the number, as on the account screen.
        String phoneNumber = mBinding.phoneNumberEditText.getText().toString().trim().replace(" ", "");
        String companyName = chosenCompany();
        // All four fields are required; nothing is sent until each one is non-empty.
        if (firstName.isEmpty() || lastName.isEmpty() || phoneNumber.isEmpty() || companyName.isEmpty()) {
            DarkToast.makeText(getActivity(), "Please enter the worker's first and last name, mobile number and company.");
            return;
        }

        final AttendanceActivity activity = (AttendanceActivity) requireActivity();
        // The analytics event fires only after the input has passed the check, so it counts only
        // attempts that reach the server.
        activity.analyticsEventDelegateService.attendanceRegisterNewWorkerSignOnPressed();
        activity.showDetailProgressView();
        AddVisitor.post(activity, firstName, lastName, phoneNumber, companyName, new API.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if ("success".equals(response.optString("status"))) {
                    // The register is shown again once today's visits include the new worker.
                    TodaysVisits.get(activity, new API.ResponseCallback() {
                        @Override
                        public void onResponse(JSONObject visits) {
                            showRegister(activity, "Successfully signed " + firstName + " On");
                        }
                    }, new API.ErrorCallback() {
                        @Override
                        public void onError() {
                            showRegister(activity, "Successfully signed " + firstName + " On");
                        }
                    });
                } else {
                    // For a non-success status, the form stays open with its input, so the user
                    // can correct it and try again.
                    activity.showContentView();
                    DarkToast.makeText(activity, "An error occurred when attempting to sign " + firstName + " on. " + response.optString("status"));
                }
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                activity.showContentView();
                DarkToast.makeText(activity, "An error occurred when attempting to sign user on, please make sure you have a stable internet connection.");
            }
        });
    }

    /**
     * Pops every screen over the register, which then loads today's attendance again.
     */
    private void showRegister(AttendanceActivity activity, String message) {
        // The progress view is replaced before popping, so the register is not left under the
        // spinner.
        activity.showContentView();
        DarkToast.makeText(activity, message);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. This is skipped after
            // the state is saved, which leaves this screen showing.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
