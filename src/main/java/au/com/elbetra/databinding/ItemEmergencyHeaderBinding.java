/*
 * Wraps the item_emergency_header layout: a LinearLayout root holding one required text view that
 * shows a section header. inflate builds the tree and calls bind. bind fails fast with the missing
 * id if that text view is not found.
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

public final class ItemEmergencyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emergencyHeaderTextView;

  private ItemEmergencyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emergencyHeaderTextView) {
    this.rootView = rootView;
    this.emergencyHeaderTextView = emergencyHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's LayoutParams while letting the
    // caller choose whether to attach. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_emergency_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only id that can appear in the error is emergency_header_text_view.
   */
  @NonNull
  public static ItemEmergencyHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.emergency_header_text_view;
      TextView emergencyHeaderTextView = rootView.findViewById(id);
      if (emergencyHeaderTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the header view
      // was already found.
      return new ItemEmergencyHeaderBinding((LinearLayout) rootView, emergencyHeaderTextView);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
