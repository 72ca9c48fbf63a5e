package au.com.elbetra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.elbetra.databinding.ItemCompanyBinding;
import au.com.elbetra.realm.Company;
import au.com.elbetra.ui.main.SiteCompanySelectFragment;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import co.moonmonkeylabs.realmsearchview.RealmSearchAdapter;
import co.moonmonkeylabs.realmsearchview.RealmSearchViewHolder;

import io.realm.Realm;

/**
 * Searchable list of the companies stored for the site being signed on to. The base class filters
 * the Realm companies on filterColumnName by the typed text; a tapped company goes to the listener.
 */
public class CompanySearchRecyclerViewAdapter extends RealmSearchAdapter<Company, CompanySearchRecyclerViewAdapter.ViewHolder> {

    private final SiteCompanySelectFragment.OnCompanyInteractionListener mListener;

    public CompanySearchRecyclerViewAdapter(Context context, Realm realm, String filterColumnName, SiteCompanySelectFragment.OnCompanyInteractionListener listener) {
        super(context, realm, filterColumnName);
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        ItemCompanyBinding binding = ItemCompanyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindRealmViewHolder(final ViewHolder holder, int position) {
        holder.mCompany = realmResults.get(position);
        holder.mBinding.companyNameTextView.setText(holder.mCompany.getName());

        // The company is read from the holder at click time, so a recycled row reports the company
        // it is bound to now. A missing listener makes taps do nothing.
        holder.mBinding.getRoot().setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (mListener != null) {
                    mListener.onCompanySelected(holder.mCompany);
                }
            }
        });
    }

    public class ViewHolder extends RealmSearchViewHolder {
        public final ItemCompanyBinding mBinding;
        public Company mCompany;

        public ViewHolder(ItemCompanyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
