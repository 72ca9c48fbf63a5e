/*
 * Binds the item_empty_permit layout, whose root is a CardView holding a name text and a status
 * text. inflate creates the card and calls bind. bind verifies both texts and returns a binding
 * whose getRoot yields the card itself.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemEmptyPermitBinding implements ViewBinding {
  /**
   * The field is typed CardView, not LinearLayout, because bind casts the root to CardView. The
   * layout's top element must therefore be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView permitEmptyNameTextView;

  @NonNull
  public final TextView permitEmptyStatusTextView;

  private ItemEmptyPermitBinding(@NonNull CardView rootView,
      @NonNull TextView permitEmptyNameTextView, @NonNull TextView permitEmptyStatusTextView) {
    this.rootView = rootView;
    this.permitEmptyNameTextView = permitEmptyNameTextView;
    this.permitEmptyStatusTextView = permitEmptyStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching, then added explicitly. This means attachToParent
    // true with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_empty_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * permit_empty_name_text_view is checked before permit_empty_status_text_view. Only the first
   * absent one is reported.
   */
  @NonNull
  public static ItemEmptyPermitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.permit_empty_name_text_view;
      TextView permitEmptyNameTextView = rootView.findViewById(id);
      if (permitEmptyNameTextView == null) {
        break missingId;
      }

      id = R.id.permit_empty_status_text_view;
      TextView permitEmptyStatusTextView = rootView.findViewById(id);
      if (permitEmptyStatusTextView == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so a wrongly typed root fails with
      // ClassCastException at this point.
      return new ItemEmptyPermitBinding((CardView) rootView, permitEmptyNameTextView,
          permitEmptyStatusTextView);
    }
    // Only the break paths reach this point, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
