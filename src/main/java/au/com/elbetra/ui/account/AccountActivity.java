package au.com.elbetra.ui.account;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.SOSApplication;
import au.com.elbetra.databinding.ActivityAccountBinding;

/**
 * The account screen opened from the menu. It hosts the account overview and the screens that
 * change one detail (name, mobile number, employer, password) in R.id.account_container; each of
 * them sets the centred toolbar title through mTitleTextView.
 */
public class AccountActivity extends AppCompatActivity {

    // The account requests (SOSAPI.editPersonalDetails) are sent under this tag.
    public static final String LOG = "AccountActivity";

    protected TextView mTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountBinding binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title is blanked; the centred title view shows the screen's name.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        mTitleTextView = binding.toolbarTitleTextView;

        // After a configuration change the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.account_container, new AccountFragment())
                    .commit();
        }
    }

    /**
     * Shows the fragment in place of the current account screen. Back returns to the previous one.
     */
    public void navigateToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.account_container, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    /**
     * An error alert with a single OK button that only closes it.
     */
    public void createAlertDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_generic_title))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up leaves a detail screen for the overview, and the overview for the menu.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Replies arriving after this screen stops would act on fragments that are gone.
        SOSApplication.getInstance().cancelPendingRequests(LOG);
    }
}
