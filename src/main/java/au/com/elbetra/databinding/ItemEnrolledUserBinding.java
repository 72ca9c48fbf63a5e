/*
 * Binds the item_enrolled_user layout, a LinearLayout row with an alert image and two text views
 * labelled by company and name. inflate produces the tree and calls bind. bind finds the three
 * children in order and either returns the binding or throws NullPointerException naming the first
 * missing id.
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

public final class ItemEnrolledUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the view found under alert_image_view. Like the other fields, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView visitorCompany;

  @NonNull
  public final TextView visitorName;

  /**
   * This is private, so a binding can only be obtained from bind after all three views are
   * confirmed present.
   */
  private ItemEnrolledUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertImageView, @NonNull TextView visitorCompany,
      @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.visitorCompany = visitorCompany;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrolledUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrolledUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and, if requested, added afterwards. This requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_enrolled_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is alert image, then company, then name. For example, a layout lacking both
   * text views reports visitor_company, because the loop stops at the first failure.
   */
  @NonNull
  public static ItemEnrolledUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.alert_image_view;
      ImageView alertImageView = rootView.findViewById(id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.visitor_company;
      TextView visitorCompany = rootView.findViewById(id);
      if (visitorCompany == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the three lookups, so a root of another type raises
      // ClassCastException here.
      return new ItemEnrolledUserBinding((LinearLayout) rootView, alertImageView, visitorCompany,
          visitorName);
    }
    // id is still the value of the lookup that returned null. It is resolved to a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
