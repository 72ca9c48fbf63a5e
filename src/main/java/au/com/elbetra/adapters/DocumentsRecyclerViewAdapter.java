/*
 * Shows a site's documents as RecyclerView rows of three kinds, chosen from each Document's doc
 * type and whether the user is a manager. getItemViewType picks the kind and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then fills the row through bindDocument or
 * bindPlaceholder and attaches debounced click listeners that forward to the fragment's listener.
 * The listeners read mWorkerBriefing when they fire, so after refill replaces the list and
 * briefing, and the caller calls notifyDataSetChanged, taps report the new briefing.
 */
package au.com.elbetra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.elbetra.R;
import au.com.elbetra.databinding.ItemDocumentBinding;
import au.com.elbetra.databinding.ItemDocumentManagerBinding;
import au.com.elbetra.databinding.ItemEmptyDocumentsBinding;
import au.com.elbetra.domain.models.WorkerBriefing;
import au.com.elbetra.models.Document;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.utilities.DebouncedOnClickListener;

import java.util.List;

/**
 * Rows of the site documents list. Briefing, Induction and Permits rows open the document; a
 * manager's Briefing row adds New and See all buttons. The placeholder rows (empty_docs,
 * empty_briefing, empty_induction, document_error) only show a message.
 */
public class DocumentsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder tests for the first two values and treats every other value as
     * VIEW_TYPE_EMPTY.
     */
    private static final int VIEW_TYPE_DOCUMENT = 0;
    private static final int VIEW_TYPE_MANAGER_DOCUMENT = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    /**
     * The caller's list itself is kept, not a copy: rows the caller adds to it later (the Permits
     * row once its feature flag arrives) show after notifyDataSetChanged.
     */
    private List<Document> mDocuments;
    /**
     * Sent with every onDocumentSelected call; it is read at click time, not captured at bind
     * time.
     */
    private WorkerBriefing mWorkerBriefing;
    /**
     * May be null; every click handler checks it and then does nothing.
     */
    private final DocumentsFragment.OnListFragmentInteractionListener mListener;
    /**
     * Set once at construction; it decides whether Briefing rows use the manager layout with New
     * and See all buttons.
     */
    private final boolean mIsManager;

    public DocumentsRecyclerViewAdapter(List<Document> documents, WorkerBriefing workerBriefing,
                                        DocumentsFragment.OnListFragmentInteractionListener listener,
                                        boolean isManager) {
        mDocuments = documents;
        mWorkerBriefing = workerBriefing;
        mListener = listener;
        mIsManager = isManager;
    }

    /**
     * Replaces the rows and the active briefing; the caller redraws with notifyDataSetChanged.
     */
    public void refill(List<Document> documents, WorkerBriefing workerBriefing) {
        mDocuments = documents;
        mWorkerBriefing = workerBriefing;
    }

    @Override
    public int getItemViewType(int position) {
        // The String switch below compares by equals, so the match is exact and case-sensitive.
        String docType = mDocuments.get(position).getDocType();
        switch (docType) {
            case "Briefing":
                // For example, a Briefing row gives 1 (ManagerDocumentViewHolder) for a manager
                // and 0 (DocumentViewHolder) for anyone else.
                return mIsManager ? VIEW_TYPE_MANAGER_DOCUMENT : VIEW_TYPE_DOCUMENT;
            case "Induction":
            case "Permits":
                return VIEW_TYPE_DOCUMENT;
            default:
                // The placeholder doc types and any type not listed above all become an empty row,
                // and bindPlaceholder's default text covers the unlisted ones.
                return VIEW_TYPE_EMPTY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_MANAGER_DOCUMENT) {
            return new ManagerDocumentViewHolder(ItemDocumentManagerBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_TYPE_DOCUMENT) {
            return new DocumentViewHolder(ItemDocumentBinding.inflate(inflater, parent, false));
        }
        // This is reached for VIEW_TYPE_EMPTY and for any view type not matched above.
        return new EmptyViewHolder(ItemEmptyDocumentsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's document is captured here, so its listeners report this document; rebinding a
        // recycled row replaces all of its listeners.
        final Document document = mDocuments.get(position);

        // Dispatch goes by holder class, which depends on onCreateViewHolder pairing each view
        // type with its holder.
        if (holder instanceof ManagerDocumentViewHolder) {
            ItemDocumentManagerBinding binding = ((ManagerDocumentViewHolder) holder).mBinding;
            bindDocument(document, binding.documentNameTextView, binding.documentStatusTextView, binding.documentStatusImageView);
            binding.getRoot().setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (mListener != null) mListener.onDocumentSelected(document, mWorkerBriefing);
                }
            });
            // One listener serves both the New icon and its label, so a tap on either starts a new
            // briefing for this document.
            DebouncedOnClickListener newListener = new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (mListener != null) mListener.onClickNewButton(document);
                }
            };
            binding.documentNewBriefingImageButton.setOnClickListener(newListener);
            binding.documentNewTextView.setOnClickListener(newListener);
            // The See all icon and its label likewise share one listener.
            DebouncedOnClickListener seeAllListener = new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (mListener != null) mListener.onClickSeeAllButton(document);
                }
            };
            binding.documentSeeAllImageButtonView.setOnClickListener(seeAllListener);
            binding.documentSeeAllTextView.setOnClickListener(seeAllListener);
        } else if (holder instanceof DocumentViewHolder) {
            ItemDocumentBinding binding = ((DocumentViewHolder) holder).mBinding;
            bindDocument(document, binding.documentNameTextView, binding.documentStatusTextView, binding.documentStatusImageView);
            binding.getRoot().setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (mListener != null) mListener.onDocumentSelected(document, mWorkerBriefing);
                }
            });
        } else {
            // Every holder that is neither of the two classes above is taken to be an
            // EmptyViewHolder.
            ItemEmptyDocumentsBinding binding = ((EmptyViewHolder) holder).mBinding;
            bindPlaceholder(document, binding.documentNameTextView, binding.documentStatusTextView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the methods that index mDocuments are not called.
        return mDocuments == null ? 0 : mDocuments.size();
    }

    /**
     * Name, state text and state icon of a Briefing, Induction or Permits row. Green means nothing
     * is needed, orange waiting on site staff, red an action for the user.
     */
    private void bindDocument(Document document, TextView name, TextView status, ImageView icon) {
        String state = document.getState();
        // 0 means "no icon"; the check near the end of this method hides the icon in that case.
        int iconRes = 0;
        String statusText = "";
        switch (document.getDocType()) {
            case "Briefing":
                // For example, subtype "Toolbox" gives "Toolbox Briefing", and an empty subtype
                // gives plain "Briefing".
                name.setText(document.getSubtype().isEmpty() ? "Briefing" : document.getSubtype() + " Briefing");
                // Any Briefing state other than these two leaves the text empty and the icon at 0,
                // so both are hidden.
                if (state.equals("unacknowledged")) {
                    statusText = "Acknowledgement required";
                    iconRes = R.drawable.ic_warning_red_24dp;
                } else if (state.equals("acknowledged")) {
                    statusText = "Acknowledged";
                    iconRes = R.drawable.ic_check_circle_green_24dp;
                }
                break;
            case "Induction":
                name.setText("Site Induction");
                switch (state) {
                    case "required":
                        statusText = "Required";
                        iconRes = R.drawable.ic_warning_red_24dp;
                        break;
                    case "rejected":
                        statusText = "Rejected";
                        iconRes = R.drawable.ic_warning_red_24dp;
                        break;
                    case "pending":
                        statusText = "Pending review";
                        // The pending icon is the orange one: the induction waits on site staff,
                        // not on the user.
                        iconRes = R.drawable.ic_warn;
                        break;
                    case "acknowledged":
                        statusText = "Completed";
                        iconRes = R.drawable.ic_check_circle_green_24dp;
                        break;
                }
                break;
            // Permits rows set only a name, so their status text and icon are always hidden.
            case "Permits":
                name.setText("Permits");
                break;
        }
        // The text is set even when empty, so a recycled row never keeps the previous row's
        // status.
        status.setText(statusText);
        status.setVisibility(statusText.isEmpty() ? View.GONE : View.VISIBLE);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            // The drawable is cleared as well as hidden, so a recycled view does not carry an old
            // icon if it is shown again.
            icon.setImageDrawable(null);
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * Placeholder rows get a title and message but no click listener, so tapping them does
     * nothing.
     */
    private void bindPlaceholder(Document document, TextView title, TextView message) {
        switch (document.getDocType()) {
            case "empty_briefing":
                title.setText("No active briefing");
                message.setText("There is no briefing for this site today.");
                break;
            case "empty_induction":
                title.setText("No site induction");
                message.setText("This site has no induction for you to complete.");
                break;
            case "document_error":
                title.setText("Documents unavailable");
                message.setText("The site documents could not be loaded. Pull down to try again.");
                break;
            // This covers empty_docs and any doc type not named here.
            default:
                title.setText("No documents");
                message.setText("There are no documents for this site.");
                break;
        }
    }

    static class DocumentViewHolder extends RecyclerView.ViewHolder {
        final ItemDocumentBinding mBinding;

        DocumentViewHolder(ItemDocumentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    static class ManagerDocumentViewHolder extends RecyclerView.ViewHolder {
        final ItemDocumentManagerBinding mBinding;

        ManagerDocumentViewHolder(ItemDocumentManagerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final ItemEmptyDocumentsBinding mBinding;

        EmptyViewHolder(ItemEmptyDocumentsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
