/*
 * Shows a searchable list of enrolled workers for the attendance screen. The list reads from a
 * Realm instance that this fragment opens in onCreate and closes in onDestroy. onAttach stores the
 * host as the selection listener, and onCreateView sets up the toolbar, the add-worker button and
 * the search adapter, handing that listener, the Realm and the add-worker layout to the adapter.
 * The host must be an AttendanceActivity that also implements OnUserSelectedListener, because both
 * the casts and the attach check depend on it.
 */
package au.com.elbetra.ui.attendanceregister;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.adapters.EnrolledWorkerSearchRecyclerViewAdapter;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.services.SiteSettingsService;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import co.moonmonkeylabs.realmsearchview.RealmSearchView;

import io.realm.Realm;

public class EnrolledUsersSearchFragment extends Fragment {
    private EnrolledWorkerSearchRecyclerViewAdapter mAdapter;
    private Realm mRealm;
    private EnrolledWorkerSearchRecyclerViewAdapter.OnUserSelectedListener mListener;
    private Button mButton;
    private LinearLayout mAddWorkerLayout;
    public EnrolledUsersSearchFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened once for the whole fragment lifetime and matched by the close in onDestroy. Both
        // the settings lookup and the adapter read from this instance.
        mRealm = Realm.getInstance(RealmManager.getRealmConfiguration());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_enrolled_users_search, container, false);

        // Without this call, onPrepareOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.enrolled_user_search_toolbar);
        toolbar.setTitle("Search for a Worker");
        ((AttendanceActivity) getActivity()).setSupportActionBar(toolbar);
        ((AttendanceActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RealmSearchView searchView = (RealmSearchView) rootView.findViewById(R.id.search_view);
        mAddWorkerLayout = (LinearLayout) rootView.findViewById(R.id.add_worker_layout);
        mButton = (Button) rootView.findViewById(R.id.add_worker_button);
        mButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((AttendanceActivity) getActivity()).navigateToFragment(new RegisterUserFragment(), true);
            }
        });

        SiteSettingsService service = new SiteSettingsService(mRealm);
        // Read each time the view is created, so a changed setting shows only after the view is
        // rebuilt.
        boolean isSiteInduction = service.siteInductionsEnabled();

        // mListener is already set here, because onAttach runs before onCreateView in the fragment
        // lifecycle.
        mAdapter = new EnrolledWorkerSearchRecyclerViewAdapter(getActivity(), mRealm, "firstName", isSiteInduction, mListener, mAddWorkerLayout);

        searchView.setAdapter(mAdapter);

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items must exist in the menu the host inflates. findItem returns null for a missing
        // id, and the setVisible calls below would then throw.
        MenuItem viewUserItem = menu.findItem(R.id.view_all_users);
        MenuItem addAttendee = menu.findItem(R.id.add_attendee);

        viewUserItem.setVisible(false);
        addAttendee.setVisible(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than later, when the adapter would first need the listener.
        if (context instanceof EnrolledWorkerSearchRecyclerViewAdapter.OnUserSelectedListener) {
            mListener = (EnrolledWorkerSearchRecyclerViewAdapter.OnUserSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnUserSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it is detached from.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate, since every Realm.getInstance must be paired
        // with a close.
        if (mRealm != null) {
            mRealm.close();
        }
    }
}
