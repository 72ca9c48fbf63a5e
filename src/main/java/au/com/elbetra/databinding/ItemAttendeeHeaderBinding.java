/*
 * Binds the item_attendee_header layout, a LinearLayout holding three TextViews for a company
 * header, a visitor count and an expand hint. The root also serves as companyHeaderCell, so the
 * binding exposes one view under two names. bind fills the text views by id and throws a
 * NullPointerException naming the first missing one; inflate builds the tree and delegates to
 * bind.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemAttendeeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyExpandHint;

  /**
   * The same object that getRoot returns, so listeners or state set through either reference apply
   * to that one view.
   */
  @NonNull
  public final LinearLayout companyHeaderCell;

  @NonNull
  public final TextView companyHeaderTextView;

  @NonNull
  public final TextView companyVisitorCountTextView;

  private ItemAttendeeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyExpandHint, @NonNull LinearLayout companyHeaderCell,
      @NonNull TextView companyHeaderTextView, @NonNull TextView companyVisitorCountTextView) {
    this.rootView = rootView;
    this.companyExpandHint = companyExpandHint;
    this.companyHeaderCell = companyHeaderCell;
    this.companyHeaderTextView = companyHeaderTextView;
    this.companyVisitorCountTextView = companyVisitorCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below so that bind receives
    // the row itself.
    View root = inflater.inflate(R.layout.item_attendee_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.company_expand_hint;
      TextView companyExpandHint = rootView.findViewById(id);
      if (companyExpandHint == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so no id is assigned and this step cannot break
      // out. It requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // before the remaining lookups run.
      LinearLayout companyHeaderCell = (LinearLayout) rootView;

      id = R.id.company_header_text_view;
      TextView companyHeaderTextView = rootView.findViewById(id);
      if (companyHeaderTextView == null) {
        break missingId;
      }

      // If this lookup fails, id names company_visitor_count_text_view, and the views found so far
      // are dropped.
      id = R.id.company_visitor_count_text_view;
      TextView companyVisitorCountTextView = rootView.findViewById(id);
      if (companyVisitorCountTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as companyHeaderCell.
      return new ItemAttendeeHeaderBinding((LinearLayout) rootView, companyExpandHint,
          companyHeaderCell, companyHeaderTextView, companyVisitorCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
