/*
 * Wraps the site list item layout so callers get its three text views without looking them up
 * again. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required view by id, in a fixed order. It then stores those views with the root in a new
 * instance, so a layout lacking any of the ids fails as soon as the binding is created.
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

public final class ItemSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteAddressTextView;

  @NonNull
  public final TextView siteCompanyTextView;

  @NonNull
  public final TextView siteNameTextView;

  private ItemSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView siteAddressTextView,
      @NonNull TextView siteCompanyTextView, @NonNull TextView siteNameTextView) {
    this.rootView = rootView;
    this.siteAddressTextView = siteAddressTextView;
    this.siteCompanyTextView = siteCompanyTextView;
    this.siteNameTextView = siteNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout parameters.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first missing view in lookup order. If both the address and name views are
    // absent, the address id is the one reported.
    missingId: {
      id = R.id.site_address_text_view;
      TextView siteAddressTextView = rootView.findViewById(id);
      if (siteAddressTextView == null) {
        break missingId;
      }

      id = R.id.site_company_text_view;
      TextView siteCompanyTextView = rootView.findViewById(id);
      if (siteCompanyTextView == null) {
        break missingId;
      }

      id = R.id.site_name_text_view;
      TextView siteNameTextView = rootView.findViewById(id);
      if (siteNameTextView == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException
      // even after every child was found.
      return new ItemSiteBinding((LinearLayout) rootView, siteAddressTextView, siteCompanyTextView,
          siteNameTextView);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
