/*
 * Binds the two views of the item_emergency_attendee row, a check image and a name text, to final
 * fields. inflate creates the tree and delegates to bind. bind finds both children under the root,
 * or throws NullPointerException naming the missing id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemEmergencyAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attendeeCheckedImageView;

  @NonNull
  public final TextView attendeeNameTextView;

  /**
   * This is private, so a binding exists only after bind has found both views.
   */
  private ItemEmergencyAttendeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attendeeCheckedImageView, @NonNull TextView attendeeNameTextView) {
    this.rootView = rootView;
    this.attendeeCheckedImageView = attendeeCheckedImageView;
    this.attendeeNameTextView = attendeeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when requested. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_emergency_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check image is looked up before the name. If both are missing, the message names
   * attendee_checked_image_view.
   */
  @NonNull
  public static ItemEmergencyAttendeeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.attendee_checked_image_view;
      ImageView attendeeCheckedImageView = rootView.findViewById(id);
      if (attendeeCheckedImageView == null) {
        break missingId;
      }

      id = R.id.attendee_name_text_view;
      TextView attendeeNameTextView = rootView.findViewById(id);
      if (attendeeNameTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a root of the wrong type raises
      // ClassCastException here.
      return new ItemEmergencyAttendeeBinding((LinearLayout) rootView, attendeeCheckedImageView,
          attendeeNameTextView);
    }
    // This is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
