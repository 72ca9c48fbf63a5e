/*
 * Binds the three TextViews of the item_pemit layout, whose root is a CardView. inflate builds the
 * view and passes it to bind. bind finds each TextView by ID and builds the instance only when all
 * three are present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemPemitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView permitRefNumber;

  @NonNull
  public final TextView permitSmallDescription;

  @NonNull
  public final TextView permitStatusTitle;

  private ItemPemitBinding(@NonNull CardView rootView, @NonNull TextView permitRefNumber,
      @NonNull TextView permitSmallDescription, @NonNull TextView permitStatusTitle) {
    this.rootView = rootView;
    this.permitRefNumber = permitRefNumber;
    this.permitSmallDescription = permitSmallDescription;
    this.permitStatusTitle = permitStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView itself is returned and bound. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pemit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPemitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches in the order ref number, description, status title. If only permit_status_title is
    // missing, the first two lookups succeed and the message names permit_status_title.
    missingId: {
      id = R.id.permit_ref_number;
      TextView permitRefNumber = rootView.findViewById(id);
      if (permitRefNumber == null) {
        break missingId;
      }

      id = R.id.permit_small_description;
      TextView permitSmallDescription = rootView.findViewById(id);
      if (permitSmallDescription == null) {
        break missingId;
      }

      id = R.id.permit_status_title;
      TextView permitStatusTitle = rootView.findViewById(id);
      if (permitStatusTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new ItemPemitBinding((CardView) rootView, permitRefNumber, permitSmallDescription,
          permitStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
