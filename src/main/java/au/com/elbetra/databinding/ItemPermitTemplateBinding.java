/*
 * Wraps the item_permit_template layout, a CardView with one TextView. Calls flow from inflate
 * into bind, which looks up permit_template_name by ID. If the layout lacks it, bind throws a
 * NullPointerException carrying that resource name.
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

public final class ItemPermitTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView permitTemplateName;

  private ItemPermitTemplateBinding(@NonNull CardView rootView,
      @NonNull TextView permitTemplateName) {
    this.rootView = rootView;
    this.permitTemplateName = permitTemplateName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this item's CardView. The optional addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_permit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.permit_template_name;
      TextView permitTemplateName = rootView.findViewById(id);
      if (permitTemplateName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root other than a CardView throws
      // ClassCastException here.
      return new ItemPermitTemplateBinding((CardView) rootView, permitTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
