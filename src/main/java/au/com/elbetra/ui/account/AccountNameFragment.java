/*
 * Name change screen: its fields start with the names in the session, and both names must be
 * non-empty after trimming. The pair goes to SOSAPI.editPersonalDetails along with the session's
 * email, phone number and registration alpha2. When the reply's update_ok is true, the names are
 * written to the session and to the stored user, and the screen pops back. Any other reply, a JSON
 * error or a request error shows the generic error toast and leaves the typed names in place.
 */
package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.databinding.FragmentAccountNameBinding;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.User;
import au.com.elbetra.utilities.DebouncedOnClickListener;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.ToastUtil;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for changing the user's first and last name. The names go to the server through the same
 * personal details call as the mobile number, with the other details resent unchanged.
 */
public class AccountNameFragment extends Fragment {

    private static final String LOG = "AccountNameFragment";
    /**
     * Created in onCreate, which runs before onCreateView and before any click, so both members
     * are set whenever they are used.
     */
    private SessionManager mSession;
    private SOSAPI mAPI;
    protected EditText mFirstNameEditText;
    protected EditText mLastNameEditText;
    protected Button mSubmitNameButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSession = new SessionManager(getActivity());
        mAPI = new SOSAPI(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Change Name");
        }
        FragmentAccountNameBinding binding = FragmentAccountNameBinding.inflate(inflater, container, false);
        mFirstNameEditText = binding.firstNameEditText;
        mLastNameEditText = binding.lastNameEditText;
        mSubmitNameButton = binding.submitNameButton;

        // The fields start with the names in the session, so only the changed one needs typing.
        HashMap<String, String> currentUser = mSession.getCurrentUser();
        // A key missing from the session yields null, which leaves the field empty.
        mFirstNameEditText.setText(currentUser.get("first_name"));
        mLastNameEditText.setText(currentUser.get("last_name"));

        mSubmitNameButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String firstName = mFirstNameEditText.getText().toString().trim();
                String lastName = mLastNameEditText.getText().toString().trim();
                // Both names are required: " Ann " and "" trim to "Ann" and "", so the alert shows
                // and no request is sent.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    ((AccountActivity) getActivity()).createAlertDialog("Please enter both your first and last name.");
                    return;
                }
                updateName(firstName, lastName);
            }
        });
        return binding.getRoot();
    }

    private void updateName(final String firstName, final String lastName) {
        // Read at submit time, so the other details sent are the session's values at that moment.
        HashMap<String, String> userDetails = mSession.getCurrentUser();
        String email = userDetails.get("email");
        String phoneNumber = userDetails.get("phone_number");
        // Comes from the registration details, a separate map from the current user's details.
        String alpha2 = mSession.getRegistrationDetails().get("alpha2");

        // Form parameters cannot be null, so a detail the session lacks is sent empty.
        mAPI.editPersonalDetails(orEmpty(email), firstName, lastName, orEmpty(phoneNumber), orEmpty(alpha2), new SOSAPI.VolleySuccessCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // getBoolean throws JSONException if update_ok is absent or not a boolean;
                    // that is caught below and shown as an error.
                    if (responseObject.getBoolean("update_ok")) {
                        mSession.updateUserDetail("first_name", firstName);
                        mSession.updateUserDetail("last_name", lastName);
                        // The stored user keeps the names shown in the menu header.
                        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
                        // The Realm is opened and closed within this reply; the queried User is
                        // managed, so the setters need the open transaction.
                        User user = realm.where(User.class).findFirst();
                        // Without a stored user, only the session keeps the new names.
                        if (user != null) {
                            realm.beginTransaction();
                            user.setFirstName(firstName);
                            user.setLastName(lastName);
                            realm.copyToRealmOrUpdate(user);
                            realm.commitTransaction();
                        }
                        realm.close();
                        // Returns to the account overview, which sets its title again.
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        ToastUtil.displayGenericErrorToast(getActivity());
                    }
                } catch (JSONException e) {
                    SLog.e(LOG, "A JSON Exception occurred: " + e.getMessage());
                    ToastUtil.displayGenericErrorToast(getActivity());
                }
            }
        }, new SOSAPI.VolleyErrorCallback() {
            @Override
            public void onResponse() {
                // A request failure leaves the session, the Realm and the screen unchanged.
                ToastUtil.displayGenericErrorToast(getActivity());
            }
        });
    }

    /**
     * null becomes ""; any other value, including "", passes through unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
