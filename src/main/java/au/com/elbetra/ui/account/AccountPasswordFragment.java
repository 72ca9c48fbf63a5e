/*
 * Lets the user change their password: the submit button sends the current and new passwords
 * through SOSAPI only when the new password matches its confirmation, and the "status" field of
 * the JSON reply decides whether a toast, an alert or a return to the previous screen follows. The
 * forgot-password row opens a web page in the browser through an ACTION_VIEW intent. The title is
 * set only when the host is AccountActivity.
 */
package au.com.elbetra.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.databinding.FragmentAccountPasswordBinding;
import au.com.elbetra.utilities.DebouncedOnClickListener;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password screen: the current password and the new one twice change the password through
 * SOSAPI.changePassword; a forgotten password is reset in the browser, as from the login screen.
 */
public class AccountPasswordFragment extends Fragment {

    private static final String LOG = "AccountPasswordFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only AccountActivity has this title view, so under any other host the title is left
        // unchanged.
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Change Password");
        }
        FragmentAccountPasswordBinding binding = FragmentAccountPasswordBinding.inflate(inflater, container, false);

        binding.submitPasswordButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String current = binding.oldPasswordEditText.getText().toString();
                String password = binding.newPasswordEditText.getText().toString();
                // The comparison is exact, so case and spaces count; on a mismatch the alert shows
                // and nothing is sent.
                if (!password.equals(binding.confirmPasswordEditText.getText().toString())) {
                    ((AccountActivity) getActivity()).createAlertDialog("The new passwords do not match.");
                    return;
                }
                changePassword(current, password);
            }
        });

        binding.forgotPasswordLayout.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent forgotPasswordIntent = new Intent(Intent.ACTION_VIEW);
                forgotPasswordIntent.setData(Uri.parse("https://app.vendor.example/password/reset"));
                startActivity(forgotPasswordIntent);
            }
        });

        return binding.getRoot();
    }

    private void changePassword(String current, String password) {
        // The first lambda gets the reply body as a string; the second runs when the request
        // itself fails and shows the generic error.
        new SOSAPI(getActivity()).changePassword(current, password, response -> {
            try {
                // A reply that is not JSON, or has no "status", throws JSONException and ends in
                // the catch below.
                String status = new JSONObject(response).getString("status");
                if (status.equals("success")) {
                    ToastUtil.displayToast(getActivity(), "Your password has been changed");
                    // Popping the back stack returns to the screen that pushed this one.
                    getActivity().getSupportFragmentManager().popBackStack();
                } else if (status.equals("bad_auth")) {
                    ((AccountActivity) getActivity()).createAlertDialog("Your current password is not correct.");
                } else if (status.equals("bad_password:")) {
                    ((AccountActivity) getActivity()).createAlertDialog("Password must be 6 characters or more");
                } else {
                    // Any status not matched above ends here.
                    ToastUtil.displayGenericErrorToast(getActivity());
                }
            } catch (JSONException e) {
                SLog.e(LOG, "A JSON Exception occurred: " + e.getMessage());
                ToastUtil.displayGenericErrorToast(getActivity());
            }
        }, () -> ToastUtil.displayGenericErrorToast(getActivity()));
    }
}
