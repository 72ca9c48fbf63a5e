package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.databinding.FragmentAccountBinding;
import au.com.elbetra.utilities.DebouncedOnClickListener;
import au.com.elbetra.utilities.SessionManager;

/**
 * The account overview: the login email, and a cell for each detail that opens its own screen in
 * AccountActivity.
 */
public class AccountFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set again each time this screen comes back from a detail screen.
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Account");
        }
        FragmentAccountBinding binding = FragmentAccountBinding.inflate(inflater, container, false);

        // The email is the login name and cannot be changed here.
        String email = new SessionManager(getActivity()).getCurrentUser().get("email");
        if (email != null) {
            binding.accountEmailTextView.setText(email);
        }

        binding.accountNameCell.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((AccountActivity) getActivity()).navigateToFragment(new AccountNameFragment());
            }
        });
        binding.accountMobileCell.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((AccountActivity) getActivity()).navigateToFragment(new AccountPhoneNumberFragment());
            }
        });
        binding.accountEmployerCell.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((AccountActivity) getActivity()).navigateToFragment(new AccountEmployerFragment());
            }
        });
        binding.accountPasswordCell.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((AccountActivity) getActivity()).navigateToFragment(new AccountPasswordFragment());
            }
        });

        return binding.getRoot();
    }
}
