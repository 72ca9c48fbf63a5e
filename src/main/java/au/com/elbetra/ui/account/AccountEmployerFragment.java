/*
 * Employer change screen: it shows the current company, checks the typed name and sends it to the
 * server. When the reply has update_ok true, the name is written to the session and to the stored
 * user, and the screen pops back to the account overview. Any other reply, unparsable JSON or a
 * request error shows the generic error toast.
 */
package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.databinding.FragmentAccountEmployerBinding;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.User;
import au.com.elbetra.utilities.DebouncedOnClickListener;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.ToastUtil;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's current employer and changes it to the typed company name (through
 * SOSAPI.editEmployer); the session and the stored user keep the new name.
 */
public class AccountEmployerFragment extends Fragment {

    private static final String LOG = "AccountEmployerFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Employer");
        }
        FragmentAccountEmployerBinding binding = FragmentAccountEmployerBinding.inflate(inflater, container, false);

        // Read once per view; returning to this screen builds the view again and reads it again.
        binding.currentEmployerTextView.setText(currentEmployer());

        binding.updateEmployerButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Trimmed, so a name made only of spaces counts as empty and raises the alert
                // instead of sending a request.
                String company = binding.newEmployerAutocomplete.getText().toString().trim();
                if (company.isEmpty()) {
                    ((AccountActivity) getActivity()).createAlertDialog("Please enter your employer's name.");
                    return;
                }
                updateEmployer(company);
            }
        });

        return binding.getRoot();
    }

    private void updateEmployer(final String company) {
        new SOSAPI(getActivity()).editEmployer(company, response -> {
            try {
                // getBoolean throws JSONException when update_ok is missing or not a boolean, and
                // that lands in the catch below.
                if (new JSONObject(response).getBoolean("update_ok")) {
                    new SessionManager(getActivity()).setCompanyName(company);
                    // Opened for this reply and closed after it; the User the query returns is
                    // managed, so it can only be changed inside the transaction.
                    Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
                    User user = realm.where(User.class).findFirst();
                    // With no stored user, only the session keeps the new name.
                    if (user != null) {
                        realm.beginTransaction();
                        user.setCompany(company);
                        realm.copyToRealmOrUpdate(user);
                        realm.commitTransaction();
                    }
                    realm.close();
                    // Pops back to the overview only on success; on failure the typed name stays
                    // for another try.
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    ToastUtil.displayGenericErrorToast(getActivity());
                }
            } catch (JSONException e) {
                SLog.e(LOG, "A JSON Exception occurred: " + e.getMessage());
                ToastUtil.displayGenericErrorToast(getActivity());
            }
        }, () -> ToastUtil.displayGenericErrorToast(getActivity()));
    }

    /**
     * The company in the session (set at sign-on), else the one stored with the user, else "-".
     */
    private String currentEmployer() {
        // Trace: a session value of "" and a stored user whose company is null give "-"; a session
        // value of "Bricks" skips Realm and gives "Bricks".
        String company = new SessionManager(getActivity()).getCompanyName();
        if (company == null || company.isEmpty()) {
            Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
            User user = realm.where(User.class).findFirst();
            company = user == null ? null : user.getCompany();
            realm.close();
        }
        return company == null || company.isEmpty() ? "-" : company;
    }
}
