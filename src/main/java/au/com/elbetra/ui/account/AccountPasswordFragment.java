package au.com.elbetra.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.databinding.FragmentAccountPasswordBinding;
import au.com.elbetra.utilities.DebouncedOnClickListener;

/**
 * Password screen. The server offers no call that changes a password in the app, so the
 * current/new/confirm fields and their button are hidden and the password is changed through the
 * reset page in the browser, as from the login screen.
 */
public class AccountPasswordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Change Password");
        }
        FragmentAccountPasswordBinding binding = FragmentAccountPasswordBinding.inflate(inflater, container, false);

        binding.oldPasswordEditText.setVisibility(View.GONE);
        binding.newPasswordEditText.setVisibility(View.GONE);
        binding.confirmPasswordEditText.setVisibility(View.GONE);
        binding.submitPasswordButton.setVisibility(View.GONE);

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
}
