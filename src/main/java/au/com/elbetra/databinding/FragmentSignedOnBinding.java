/*
 * Binds the fragment_signed_on layout to typed references for a map snapshot image, a sign-off
 * button and six text views for name, owner name, site name, address, date and time. The inflate
 * overloads build the LinearLayout tree and forward the root to bind. bind resolves all eight
 * children in a fixed order and breaks to a shared error path at the first miss. The private
 * constructor runs only after all eight lookups succeed, so bind is the only route to an instance
 * and every public field is non-null once it exists.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentSignedOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapSnapshotImageView;

  @NonNull
  public final Button signOffButton;

  @NonNull
  public final TextView signedOnAddressTextView;

  @NonNull
  public final TextView signedOnDateTextView;

  @NonNull
  public final TextView signedOnNameTextView;

  @NonNull
  public final TextView signedOnOwnerNameTextView;

  @NonNull
  public final TextView signedOnSiteNameTextView;

  @NonNull
  public final TextView signedOnTimeTextView;

  /**
   * Private and called only from bind, after each argument has been checked against null; the
   * constructor itself does no checking.
   */
  private FragmentSignedOnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mapSnapshotImageView, @NonNull Button signOffButton,
      @NonNull TextView signedOnAddressTextView, @NonNull TextView signedOnDateTextView,
      @NonNull TextView signedOnNameTextView, @NonNull TextView signedOnOwnerNameTextView,
      @NonNull TextView signedOnSiteNameTextView, @NonNull TextView signedOnTimeTextView) {
    this.rootView = rootView;
    this.mapSnapshotImageView = mapSnapshotImageView;
    this.signOffButton = signOffButton;
    this.signedOnAddressTextView = signedOnAddressTextView;
    this.signedOnDateTextView = signedOnDateTextView;
    this.signedOnNameTextView = signedOnNameTextView;
    this.signedOnOwnerNameTextView = signedOnOwnerNameTextView;
    this.signedOnSiteNameTextView = signedOnSiteNameTextView;
    this.signedOnTimeTextView = signedOnTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignedOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignedOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signed_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignedOnBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With eight sequential checks, only the earliest missing view is reported. If
    // signed_on_date_text_view and signed_on_time_text_view are both absent, the block breaks at
    // the date lookup and the message names only signed_on_date_text_view.
    missingId: {
      id = R.id.map_snapshot_image_view;
      ImageView mapSnapshotImageView = rootView.findViewById(id);
      if (mapSnapshotImageView == null) {
        break missingId;
      }

      id = R.id.sign_off_button;
      Button signOffButton = rootView.findViewById(id);
      if (signOffButton == null) {
        break missingId;
      }

      id = R.id.signed_on_address_text_view;
      TextView signedOnAddressTextView = rootView.findViewById(id);
      if (signedOnAddressTextView == null) {
        break missingId;
      }

      id = R.id.signed_on_date_text_view;
      TextView signedOnDateTextView = rootView.findViewById(id);
      if (signedOnDateTextView == null) {
        break missingId;
      }

      id = R.id.signed_on_name_text_view;
      TextView signedOnNameTextView = rootView.findViewById(id);
      if (signedOnNameTextView == null) {
        break missingId;
      }

      id = R.id.signed_on_owner_name_text_view;
      TextView signedOnOwnerNameTextView = rootView.findViewById(id);
      if (signedOnOwnerNameTextView == null) {
        break missingId;
      }

      id = R.id.signed_on_site_name_text_view;
      TextView signedOnSiteNameTextView = rootView.findViewById(id);
      if (signedOnSiteNameTextView == null) {
        break missingId;
      }

      id = R.id.signed_on_time_text_view;
      TextView signedOnTimeTextView = rootView.findViewById(id);
      if (signedOnTimeTextView == null) {
        break missingId;
      }

      // Each child's type is enforced by its assignment cast, and the root's by this cast to
      // LinearLayout. A mismatch in either throws ClassCastException rather than the missing-view
      // exception.
      return new FragmentSignedOnBinding((LinearLayout) rootView, mapSnapshotImageView,
          signOffButton, signedOnAddressTextView, signedOnDateTextView, signedOnNameTextView,
          signedOnOwnerNameTextView, signedOnSiteNameTextView, signedOnTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
