package au.com.elbetra.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.elbetra.databinding.FragmentBriefinglistItemBinding;
import au.com.elbetra.domain.models.briefing.Briefing;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows of a site's briefing history. The date tab leads each row with the briefing's start date
 * (and end date when it has one), the content tab with the briefing's text. Both show the
 * briefing number and how many workers have seen and acknowledged it.
 */
public class BriefingListRecyclerViewAdapter extends RecyclerView.Adapter<BriefingListRecyclerViewAdapter.ViewHolder> {

    private final List<Briefing> mBriefings;
    private final boolean mShowDate;

    public BriefingListRecyclerViewAdapter(List<Briefing> items, boolean showDate) {
        mBriefings = items;
        mShowDate = showDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentBriefinglistItemBinding binding = FragmentBriefinglistItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mBriefing = mBriefings.get(position);
        if (mShowDate) {
            holder.mBinding.contentDate.setText(formatDates(holder.mBriefing));
        } else {
            // content_text is the plain text of a rich briefing; a plain briefing only has content.
            String text = holder.mBriefing.getContent_text();
            holder.mBinding.contentDate.setText(text != null ? text : holder.mBriefing.getContent());
        }
        holder.mBinding.id.setText("#" + holder.mBriefing.getNumber());
        holder.mBinding.seen.setText(String.valueOf(holder.mBriefing.getSeen_count()));
        holder.mBinding.ack.setText(String.valueOf(holder.mBriefing.getAcknowledgement_count()));
    }

    // "12 Mar 2024", or "12 Mar 2024 - 15 Mar 2024" when the briefing has an end date.
    private String formatDates(Briefing briefing) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String dates = dateFormat.format(briefing.getStart_date());
        if (briefing.getEnd_date() != null) {
            dates = dates + " - " + dateFormat.format(briefing.getEnd_date());
        }
        return dates;
    }

    @Override
    public int getItemCount() {
        return mBriefings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FragmentBriefinglistItemBinding mBinding;
        public Briefing mBriefing;

        public ViewHolder(FragmentBriefinglistItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
