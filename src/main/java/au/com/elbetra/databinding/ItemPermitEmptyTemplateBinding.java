/*
 * Binds the item_permit_empty_template layout, a CardView holding one TextView. inflate creates
 * the view and passes it to bind. bind finds permit_empty_template_name by ID and either returns
 * the binding or throws a NullPointerException naming that ID.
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

public final class ItemPermitEmptyTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView permitEmptyTemplateName;

  private ItemPermitEmptyTemplateBinding(@NonNull CardView rootView,
      @NonNull TextView permitEmptyTemplateName) {
    this.rootView = rootView;
    this.permitEmptyTemplateName = permitEmptyTemplateName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitEmptyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitEmptyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the CardView and not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_permit_empty_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitEmptyTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a missing permit_empty_template_name is the only way out of this block
    // other than the return.
    missingId: {
      id = R.id.permit_empty_template_name;
      TextView permitEmptyTemplateName = rootView.findViewById(id);
      if (permitEmptyTemplateName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPermitEmptyTemplateBinding((CardView) rootView, permitEmptyTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
