/*
 * Binds the item_attendee row: a LinearLayout root with an alert ImageView and four TextViews, for
 * the attendee name, time in, time out and attendeeTo. bind resolves all five by id in field order
 * and either returns the complete binding or throws a NullPointerException naming the first id it
 * could not find. Each call to inflate or bind produces a new object over its own view tree.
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

public final class ItemAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView attendeeNameTextView;

  @NonNull
  public final TextView attendeeTimeIn;

  @NonNull
  public final TextView attendeeTimeOut;

  @NonNull
  public final TextView attendeeTo;

  /**
   * Four of the parameters are TextViews, so their order must match the order bind passes them in;
   * a swap compiles but points fields at the wrong widgets.
   */
  private ItemAttendeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertImageView,
      @NonNull TextView attendeeNameTextView, @NonNull TextView attendeeTimeIn,
      @NonNull TextView attendeeTimeOut, @NonNull TextView attendeeTo) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.attendeeNameTextView = attendeeNameTextView;
    this.attendeeTimeIn = attendeeTimeIn;
    this.attendeeTimeOut = attendeeTimeOut;
    this.attendeeTo = attendeeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendee, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.alert_image_view;
      ImageView alertImageView = rootView.findViewById(id);
      if (alertImageView == null) {
        break missingId;
      }

      // FragmentWorkerDetailsBinding uses the same id. The search is limited to this row's tree,
      // so each row gets its own name view.
      id = R.id.attendee_name_text_view;
      TextView attendeeNameTextView = rootView.findViewById(id);
      if (attendeeNameTextView == null) {
        break missingId;
      }

      id = R.id.attendee_time_in;
      TextView attendeeTimeIn = rootView.findViewById(id);
      if (attendeeTimeIn == null) {
        break missingId;
      }

      id = R.id.attendee_time_out;
      TextView attendeeTimeOut = rootView.findViewById(id);
      if (attendeeTimeOut == null) {
        break missingId;
      }

      // Last lookup: if it fails, id equals R.id.attendee_to, the thrown message names it, and the
      // four views already found are discarded.
      id = R.id.attendee_to;
      TextView attendeeTo = rootView.findViewById(id);
      if (attendeeTo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must itself be a LinearLayout.
      return new ItemAttendeeBinding((LinearLayout) rootView, alertImageView, attendeeNameTextView,
          attendeeTimeIn, attendeeTimeOut, attendeeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
