/*
 * Shows enrolled users in a searchable list backed by Realm and reports a tapped user to a
 * listener. The overridden filter is the search path: it runs its own Realm query, shows or hides
 * an external button layout depending on whether anything matched, then hands the results to the
 * base adapter, which the bind method reads from through realmResults. Each bound row shows name,
 * company and, only when inductions are enabled, an alert icon coloured by the user's induction
 * status.
 */
package au.com.elbetra.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.elbetra.R;
import au.com.elbetra.realm.EnrolledUser;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import co.moonmonkeylabs.realmsearchview.RealmSearchAdapter;
import co.moonmonkeylabs.realmsearchview.RealmSearchViewHolder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class EnrolledWorkerSearchRecyclerViewAdapter extends RealmSearchAdapter<EnrolledUser, EnrolledWorkerSearchRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = EnrolledWorkerSearchRecyclerViewAdapter.class.getSimpleName();

    /**
     * Realm instance queried on every filter call; it must stay open as long as the adapter is
     * searching.
     */
    private Realm mRealm;
    private boolean mInductionsEnabled;
    private OnUserSelectedListener mListener;
    /**
     * Layout outside the list that is made visible only when a search returns no users.
     */
    private LinearLayout mButtonLayout;

    /**
     * Receives the tapped user's id and company name.
     */
    public interface OnUserSelectedListener {
        void onUserSelected(long enrolledUserId, String companyName);
    }

    public EnrolledWorkerSearchRecyclerViewAdapter(Context context, Realm realm, String filterColumnName, boolean inductionsEnabled, OnUserSelectedListener listener, LinearLayout buttonLayout) {
        super(context, realm, filterColumnName);
        mRealm = realm;
        mInductionsEnabled = inductionsEnabled;
        mListener = listener;
        mButtonLayout = buttonLayout;
    }

    /**
     * Each row is inflated from item_enrolled_user without attaching it to the parent, leaving
     * placement to the RecyclerView.
     */
    @Override
    public ViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enrolled_user, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindRealmViewHolder(final ViewHolder holder, int position) {
        holder.mEnrolledUser = realmResults.get(position);
        holder.mPersonName.setText(realmResults.get(position).getName());
        holder.mCompanyName.setText(realmResults.get(position).getCompanyName());

        // Alert icon rule: a null or empty status, "acknowledged", or inductions disabled hides
        // it; "pending" shows it orange; any other non-empty status, for example "expired", shows
        // it in the emergency colour.
        if (mInductionsEnabled) {
            String status = holder.mEnrolledUser.getInductionStatus();
            if (status != null && !status.isEmpty()) {
                if (status.equals("acknowledged")) {
                    holder.mAlert.setVisibility(View.GONE);
                } else if (status.equals("pending")) {
                    int iconColor = ContextCompat.getColor(holder.mAlert.getContext(), R.color.orange_secondary);
                    holder.mAlert.setVisibility(View.VISIBLE);
                    holder.mAlert.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                } else {
                    int iconColor = ContextCompat.getColor(holder.mAlert.getContext(), R.color.emergency_primary);
                    holder.mAlert.setVisibility(View.VISIBLE);
                    holder.mAlert.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                }
            } else {
                holder.mAlert.setVisibility(View.GONE);
            }
        } else {
            holder.mAlert.setVisibility(View.GONE);
        }

        // The click reads the user from the holder when the click happens, so it always acts on
        // the row's current binding; the debounced listener guards against repeated taps.
        holder.mView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                long userId = holder.mEnrolledUser.getId();
                String companyName = holder.mEnrolledUser.getCompanyName();
                if (mListener != null) {
                    mListener.onUserSelected(userId, companyName);
                }
            }
        });

        // Returning false leaves long presses unconsumed.
        holder.mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
    }

    /**
     * The search text must be non-null, since isEmpty is called on it directly.
     */
    @Override
    public void filter(String s) {
        RealmQuery<EnrolledUser> query = mRealm.where(EnrolledUser.class);
        // An empty search skips the condition and returns every user; otherwise any of four fields
        // matching as a case-insensitive substring is enough, so "SMI" matches a lastName of
        // "Smith".
        if(!s.isEmpty()) {
            query = query.beginGroup()
                    .contains("firstName", s, Case.INSENSITIVE).or()
                    .contains("lastName", s, Case.INSENSITIVE).or()
                    .contains("companyName", s, Case.INSENSITIVE).or()
                    .contains("phoneNumber", s, Case.INSENSITIVE)
                    .endGroup();
        }
        // Results are always ordered by company name, whether or not a search term was given.
        RealmResults<EnrolledUser> results = query.sort("companyName").findAll();
        if (results.size() < 1) {
            mButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mButtonLayout.setVisibility(View.GONE);
        }

        // Swapping in the new results is what makes the list redraw with the filtered users.
        updateRealmResults(results);
    }

    public class ViewHolder extends RealmSearchViewHolder {
        public final View mView;
        /**
         * Set on each bind and read by the click listener, so the click target follows recycling.
         */
        public EnrolledUser mEnrolledUser;
        public final TextView mPersonName;
        public final TextView mCompanyName;
        public final ImageView mAlert;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mAlert = view.findViewById(R.id.alert_image_view);
            mPersonName = (TextView) view.findViewById(R.id.visitor_name);
            mCompanyName = (TextView) view.findViewById(R.id.visitor_company);
        }
    }
}
