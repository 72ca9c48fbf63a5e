/*
 * Binds the visitor list row, holding one image view and four text views inside a LinearLayout
 * root. The inflate overloads build the row without attaching it, add it to the parent only when
 * asked, and pass it to bind. bind checks each id in turn and returns a binding only when all five
 * views are present. Otherwise it reports the first missing id through a NullPointerException. The
 * views are stored in final fields, so each binding stays tied to the tree it was built from for
 * its whole life.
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

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView visitorName;

  @NonNull
  public final TextView visitorTimeIn;

  @NonNull
  public final TextView visitorTimeOut;

  @NonNull
  public final TextView visitorTo;

  private ItemVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertImageView,
      @NonNull TextView visitorName, @NonNull TextView visitorTimeIn,
      @NonNull TextView visitorTimeOut, @NonNull TextView visitorTo) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.visitorName = visitorName;
    this.visitorTimeIn = visitorTimeIn;
    this.visitorTimeOut = visitorTimeOut;
    this.visitorTo = visitorTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row is unattached and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent shapes the layout parameters, and
    // the explicit addView below runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go alert image, name, time in, time out, to. id is set before each one, so if both
    // time views are missing, only the time-in id is reported.
    missingId: {
      id = R.id.alert_image_view;
      ImageView alertImageView = rootView.findViewById(id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      id = R.id.visitor_time_in;
      TextView visitorTimeIn = rootView.findViewById(id);
      if (visitorTimeIn == null) {
        break missingId;
      }

      id = R.id.visitor_time_out;
      TextView visitorTimeOut = rootView.findViewById(id);
      if (visitorTimeOut == null) {
        break missingId;
      }

      id = R.id.visitor_to;
      TextView visitorTo = rootView.findViewById(id);
      if (visitorTo == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ItemVisitorBinding((LinearLayout) rootView, alertImageView, visitorName,
          visitorTimeIn, visitorTimeOut, visitorTo);
    }
    // Reached only through a break. Here id names the failed lookup, and getResourceName turns it
    // into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
