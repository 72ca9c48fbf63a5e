// Stand-in for the realm-search-view library (co.moonmonkeylabs.realmsearchview.RealmSearchViewHolder):
// the base class of the rows of a RealmSearchAdapter. The library is not served here.
package co.moonmonkeylabs.realmsearchview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RealmSearchViewHolder extends RecyclerView.ViewHolder {

    public RealmSearchViewHolder(View itemView) {
        super(itemView);
    }
}
