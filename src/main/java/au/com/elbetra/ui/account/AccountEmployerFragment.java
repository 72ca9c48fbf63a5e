package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.elbetra.databinding.FragmentAccountEmployerBinding;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.User;
import au.com.elbetra.utilities.SessionManager;

import io.realm.Realm;

/**
 * Shows the user's current employer. The server offers no call that changes the employer of an
 * account (the company is chosen per site when signing on), so the value is read-only here and
 * the new-employer field and its button stay disabled.
 */
public class AccountEmployerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).mTitleTextView.setText("Employer");
        }
        FragmentAccountEmployerBinding binding = FragmentAccountEmployerBinding.inflate(inflater, container, false);

        binding.currentEmployerTextView.setText(currentEmployer());

        binding.newEmployerAutocomplete.setEnabled(false);
        binding.newEmployerAutocomplete.setHint("Your company is chosen when you sign on to a site");
        binding.updateEmployerButton.setEnabled(false);

        return binding.getRoot();
    }

    /**
     * The company in the session (set at sign-on), else the one stored with the user, else "-".
     */
    private String currentEmployer() {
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
