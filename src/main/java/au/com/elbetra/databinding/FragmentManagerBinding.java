/*
 * Gives typed access to the fragment_manager layout. The layout has a LinearLayout root with two
 * buttons and two text views for the site name and owner. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass it to bind. bind checks the four IDs
 * in declaration order and constructs the binding only when all are found. If any is missing it
 * throws a NullPointerException naming the first one absent.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * A ViewBinding creates a class which provides 1-to-1 access to all of the
 * views in the inflated XML layout.
 */
public final class FragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button manageVisitorsButton;

  @NonNull
  public final Button managersSiteEmergencyButton;

  @NonNull
  public final TextView siteNameTextView;

  @NonNull
  public final TextView siteOwnerTextView;

  private FragmentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button manageVisitorsButton, @NonNull Button managersSiteEmergencyButton,
      @NonNull TextView siteNameTextView, @NonNull TextView siteOwnerTextView) {
    this.rootView = rootView;
    this.manageVisitorsButton = manageVisitorsButton;
    this.managersSiteEmergencyButton = managersSiteEmergencyButton;
    this.siteNameTextView = siteNameTextView;
    this.siteOwnerTextView = siteOwnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout parameters, while attachToRoot false keeps the
    // return value the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Checked first: if this button and site_owner_text_view are both missing, the exception
      // names manage_visitors_button.
      id = R.id.manage_visitors_button;
      Button manageVisitorsButton = (Button) rootView.findViewById(id);
      if (manageVisitorsButton == null) {
        break missingId;
      }

      id = R.id.managers_site_emergency_button;
      Button managersSiteEmergencyButton = (Button) rootView.findViewById(id);
      if (managersSiteEmergencyButton == null) {
        break missingId;
      }

      id = R.id.site_name_text_view;
      TextView siteNameTextView = (TextView) rootView.findViewById(id);
      if (siteNameTextView == null) {
        break missingId;
      }

      id = R.id.site_owner_text_view;
      TextView siteOwnerTextView = (TextView) rootView.findViewById(id);
      if (siteOwnerTextView == null) {
        break missingId;
      }

      // All four views exist; the root must be a LinearLayout for this cast to succeed.
      return new FragmentManagerBinding((LinearLayout) rootView, manageVisitorsButton,
          managersSiteEmergencyButton, siteNameTextView, siteOwnerTextView);
    }
    // e.g. au.com.elbetra:id/site_owner_text_view when that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
