package au.com.elbetra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.elbetra.databinding.ItemSiteBinding;
import au.com.elbetra.domain.models.NearSite;
import au.com.elbetra.ui.main.SitesFragment;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the sites near the user (name, principal company, address). A tapped site goes to the
 * listener, which signs the user on to it.
 */
public class SiteRecyclerViewAdapter extends RecyclerView.Adapter<SiteRecyclerViewAdapter.ViewHolder> {

    private final List<NearSite> mSites = new ArrayList<>();
    private final SitesFragment.OnListFragmentInteractionListener mListener;

    public SiteRecyclerViewAdapter(List<NearSite> sites, SitesFragment.OnListFragmentInteractionListener listener) {
        mSites.addAll(sites);
        mListener = listener;
    }

    /**
     * Replaces the rows with sites; the caller redraws with notifyDataSetChanged.
     */
    public void refill(List<NearSite> sites) {
        mSites.clear();
        mSites.addAll(sites);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSiteBinding binding = ItemSiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mSite = mSites.get(position);
        holder.mBinding.siteNameTextView.setText(holder.mSite.getName());
        holder.mBinding.siteCompanyTextView.setText(holder.mSite.getPrincipal_company_name());
        holder.mBinding.siteAddressTextView.setText(holder.mSite.getAddress());

        // The site is read from the holder at click time, so a recycled row reports the site it is
        // bound to now. Taps within a second of the last one are ignored, so one tap signs on once.
        holder.mBinding.getRoot().setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (mListener != null) {
                    mListener.onSiteSelected(holder.mSite);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSites.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSiteBinding mBinding;
        public NearSite mSite;

        public ViewHolder(ItemSiteBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
