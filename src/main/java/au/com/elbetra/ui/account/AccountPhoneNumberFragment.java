/*
 * Lets the user replace the mobile number stored for their account. The view shows the current
 * number from the session, a country picker that defaults to the device's country, and a field for
 * the new number. On submit, the number is stripped of spaces and checked through ValidatePhone
 * with the picked country code. Only a "success" status sends it, with the session's email and
 * names, through mAPI.editPersonalDetails. When the server answers update_ok true, the session and
 * the first Realm User are updated and the fragment pops itself off the back stack; failures show
 * an alert dialog or a generic error toast.
 */
package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.api.API;
import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.api.ValidatePhone;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.User;
import au.com.elbetra.utilities.NetworkUtil;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.ToastUtil;

import com.hbb20.CountryCodePicker;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPhoneNumberFragment extends Fragment{

    /**
     * Tag passed to Log and SLog for every message from this fragment.
     */
    private static final String LOG = "AccountPhoneNumberFragment";
    private SessionManager mSession;
    private SOSAPI mAPI;
    protected TextView mPhoneNumberView;
    protected CountryCodePicker mCountryPicker;
    protected EditText mNewNumberEditText;
    protected Button mSubmitNumberButton;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        // mSession and mAPI are built here because onCreateView reads the session straight away
        // and updatePhoneNumber later uses mAPI.
        super.onCreate(savedInstanceState);
        mSession = new SessionManager(getActivity());
        mAPI = new SOSAPI(getActivity());
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen title is only changed when the host is AccountActivity; any other host keeps
        // its own title.
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Change Mobile Number");
        }
        View phone_number_fragment_view = inflater.inflate(R.layout.fragment_account_phone_number, container, false);

        mPhoneNumberView = (TextView) phone_number_fragment_view.findViewById(R.id.phone_number_text_view);
        mCountryPicker = (CountryCodePicker) phone_number_fragment_view.findViewById(R.id.ccp);
        mNewNumberEditText = (EditText) phone_number_fragment_view.findViewById(R.id.new_number_edit_text);
        mSubmitNumberButton = (Button) phone_number_fragment_view.findViewById(R.id.submit_number_button);

        // The displayed current number comes from the session map's "phone_number" entry, not from
        // Realm.
        HashMap<String, String> currentUser = mSession.getCurrentUser();
        String phoneNumber = currentUser.get("phone_number");
        mPhoneNumberView.setText(phoneNumber);

        mCountryPicker.setFlagBorderColor(ContextCompat.getColor(getActivity(), R.color.hint_text_colour));
        // The device's country code becomes the picker's default selection.
        String countryCode = NetworkUtil.determineCountryCode(getActivity());
        mCountryPicker.setDefaultCountryUsingNameCode(countryCode);
        //Set country preference
        //Include default country if not in AU, NZ, GB
        String list = "AU,NZ,GB";
        // Example: with "US" the list becomes "AU,NZ,GB,US", while "AU" leaves it unchanged, so
        // the device country is always among the preferred entries without appearing twice.
        if (!list.contains(countryCode)) {
            list += ("," + countryCode);
        }
        mCountryPicker.setCountryPreference(list);

        // OnClick view.
        mSubmitNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the ends and removes inner spaces only, e.g. " 0412 345 678 " becomes
                // "0412345678", before validation and saving.
                String newNumber = mNewNumberEditText.getText().toString().trim().replace(" ","");
                Log.i(LOG,newNumber);
                onNewNumberSubmitted(newNumber);
            }
        });
        return phone_number_fragment_view;
    }

    /**
     * Returns true when a new number has been typed or no current number is shown. Example:
     * current "0412345678" and an empty field gives false.
     */
    protected boolean phoneNumberDetailsEntered() {
        boolean phoneExists = false;
        String userPhoneNumber = mPhoneNumberView.getText().toString().trim();
        String newPhoneNumber = mNewNumberEditText.getText().toString().trim();
        if (!newPhoneNumber.isEmpty() || userPhoneNumber.isEmpty()) {
            phoneExists = true;
        }
        return phoneExists;
    }

    private void onNewNumberSubmitted(final String newPhoneNumber) {
        // The country is read when the button is pressed and is kept final so that both callbacks
        // and updatePhoneNumber use the same code.
        final String countryCode = mCountryPicker.getSelectedCountryNameCode();
        ValidatePhone.get(getActivity(), newPhoneNumber, countryCode, new API.ResponseCallback() {
            @Override
            public void onResponse (JSONObject response) {
                try {
                    String validationStatus = response.getString("status");
                    // Any status other than "success" shows the alert, and nothing is sent to the
                    // update endpoint.
                    if (validationStatus.equals("success")) {
                        updatePhoneNumber(newPhoneNumber, countryCode);
                    } else {
                        ((AccountActivity)getActivity()).createAlertDialog("We were not able to validate this phone number. Please check that it is a real phone number or contact Support.");
                    }
                } catch (JSONException e) {
                    // A response without a "status" string is only logged, and the user sees no
                    // message.
                    SLog.e(LOG, "A JSON Exception occurred:" + e.getMessage());
                }
            }
        }, new API.ErrorCallback() {
            @Override
            public void onError() {
                SLog.e(LOG, "Volley error when validating phone number");
                ((AccountActivity)getActivity()).createAlertDialog("We were not able to validate this phone number. Please check that it is a real phone number or contact Support.");
            }
        });
    }

    private void updatePhoneNumber(final String newPhoneNumber, final String countryCode) {
        // editPersonalDetails takes the full set of details, so email and names are resent
        // unchanged from the session together with the new number.
        HashMap<String, String> userDetails = mSession.getCurrentUser();
        String email = userDetails.get("email");
        String firstName = userDetails.get("first_name");
        String lastName = userDetails.get("last_name");

        mAPI.editPersonalDetails(email, firstName, lastName, newPhoneNumber, countryCode, new SOSAPI.VolleySuccessCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject response_object = new JSONObject(response);
                    // A missing "update_ok" throws JSONException, which is caught below and shown
                    // as the generic toast.
                    boolean response_status = response_object.getBoolean("update_ok");
                    if (response_status) {
                        // The session keeps the picker's country name code under "alpha2" so that
                        // later reads match the saved number.
                        mSession.updateUserDetail("alpha2", countryCode); // Updates session data
                        mSession.updateUserDetail("phone_number", newPhoneNumber); // Updates session data
                        // Persists phone number locally. Go back to previous screen.
                        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
                        // Only the first stored User is changed; if none exists, Realm is left as
                        // is but the screen still closes.
                        User user = realm.where(User.class).findFirst();
                        if (user != null) {
                            // Realm only allows changes to managed objects inside a write
                            // transaction.
                            realm.beginTransaction();
                            user.setPhoneNumber(newPhoneNumber);
                            realm.copyToRealmOrUpdate(user);
                            realm.commitTransaction();
                        }
                        // Releases the instance opened by getInstance above.
                        realm.close();
                        // getActivity is null if the fragment was detached while the request was
                        // pending, in which case the back stack is not touched.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        ToastUtil.displayGenericErrorToast(getActivity());
                    }
                } catch (JSONException e) {
                    SLog.e(LOG, "A JSON Exception occurred");
                    ToastUtil.displayGenericErrorToast(getActivity());
                }
            }
        }, new SOSAPI.VolleyErrorCallback() {
            @Override
            public void onResponse() {
                // Network or server errors on the update only show the generic toast, and the
                // session is left unchanged.
                ToastUtil.displayGenericErrorToast(getActivity());
            }
        });
    }
}
