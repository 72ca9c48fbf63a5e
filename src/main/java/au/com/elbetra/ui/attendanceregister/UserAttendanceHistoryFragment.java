package au.com.elbetra.ui.attendanceregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import au.com.elbetra.adapters.VisitHistoryRecyclerViewAdapter;
import au.com.elbetra.databinding.FragmentUserAttendanceHistoryListBinding;
import au.com.elbetra.realm.AttendanceRecord;
import au.com.elbetra.realm.RealmManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A worker's visits to the site today (sign-on and sign-off times), newest first, from the
 * attendance records stored with today's register.
 * Argument: "attendeeId" (long), the worker's user id.
 */
public class UserAttendanceHistoryFragment extends Fragment {

    private static final String ATTENDEE_ID = "attendeeId";

    private long mAttendeeId;
    /**
     * Opened in onCreate and closed in onDestroy; the list shows records read from it.
     */
    private Realm mRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getInstance(RealmManager.getRealmConfiguration());
        if (getArguments() != null) {
            mAttendeeId = getArguments().getLong(ATTENDEE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserAttendanceHistoryListBinding binding = FragmentUserAttendanceHistoryListBinding.inflate(inflater, container, false);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        if (activity instanceof AttendanceActivity) {
            AttendanceActivity attendanceActivity = (AttendanceActivity) activity;
            attendanceActivity.mToolbar.setVisibility(View.GONE);
            binding.attendanceHistoryToolbar.setTitle(attendanceActivity.getWorkerFirstName(mAttendeeId) + "'s visits today");
        }
        activity.setSupportActionBar(binding.attendanceHistoryToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The record with the highest id is the most recent visit.
        RealmResults<AttendanceRecord> records = mRealm.where(AttendanceRecord.class)
                .equalTo("userId", mAttendeeId)
                .sort("id", Sort.DESCENDING)
                .findAll();
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(new VisitHistoryRecyclerViewAdapter(records));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRealm != null) {
            mRealm.close();
        }
    }
}
