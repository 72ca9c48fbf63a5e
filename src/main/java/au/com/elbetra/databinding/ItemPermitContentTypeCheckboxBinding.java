/*
 * Gives typed access to the views of the item_permit_content_type_checkbox layout: a CardView root
 * holding a MaterialCheckBox, a ConstraintLayout and two TextViews. inflate creates the view tree
 * and defers to bind, which resolves each view by ID in field order and only then calls the
 * private constructor. A layout lacking any of the four IDs makes bind throw a
 * NullPointerException naming that ID.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemPermitContentTypeCheckboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checkboxText;

  /**
   * The view with this ID must be a MaterialCheckBox. findViewById's generic result is cast at the
   * assignment in bind, so any other view type there fails with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox permitContentTypeCheckbox;

  @NonNull
  public final ConstraintLayout permitContentTypeCheckboxLayout;

  @NonNull
  public final TextView requiredCheckboxText;

  private ItemPermitContentTypeCheckboxBinding(@NonNull CardView rootView,
      @NonNull TextView checkboxText, @NonNull MaterialCheckBox permitContentTypeCheckbox,
      @NonNull ConstraintLayout permitContentTypeCheckboxLayout,
      @NonNull TextView requiredCheckboxText) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
    this.permitContentTypeCheckbox = permitContentTypeCheckbox;
    this.permitContentTypeCheckboxLayout = permitContentTypeCheckboxLayout;
    this.requiredCheckboxText = requiredCheckboxText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitContentTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitContentTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permit_content_type_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitContentTypeCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox_text;
      TextView checkboxText = rootView.findViewById(id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.permit_content_type_checkbox;
      MaterialCheckBox permitContentTypeCheckbox = rootView.findViewById(id);
      if (permitContentTypeCheckbox == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so this ID may sit at any depth,
      // not only as a direct child of the CardView.
      id = R.id.permit_content_type_checkbox_layout;
      ConstraintLayout permitContentTypeCheckboxLayout = rootView.findViewById(id);
      if (permitContentTypeCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.required_checkbox_text;
      TextView requiredCheckboxText = rootView.findViewById(id);
      if (requiredCheckboxText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemPermitContentTypeCheckboxBinding((CardView) rootView, checkboxText,
          permitContentTypeCheckbox, permitContentTypeCheckboxLayout, requiredCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
