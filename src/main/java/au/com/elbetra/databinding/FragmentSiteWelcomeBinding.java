/*
 * Binds the site welcome layout, whose root is a ScrollView holding a search button, a site name
 * text view and a welcome info LinearLayout. Inflate builds the tree and calls bind. Bind casts
 * the root, finds the three children by id, and throws if any is absent. Two fields, the private
 * rootScrollView and the public rootView, receive the same ScrollView instance.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentSiteWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same ScrollView here and into rootView, so the two always
   * refer to one object.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button searchCompaniesButton;

  @NonNull
  public final TextView siteNameTextView;

  @NonNull
  public final LinearLayout welcomeInfoLayout;

  private FragmentSiteWelcomeBinding(@NonNull ScrollView rootScrollView,
      @NonNull ScrollView rootView, @NonNull Button searchCompaniesButton,
      @NonNull TextView siteNameTextView, @NonNull LinearLayout welcomeInfoLayout) {
    this.rootScrollView = rootScrollView;
    this.rootView = rootView;
    this.searchCompaniesButton = searchCompaniesButton;
    this.siteNameTextView = siteNameTextView;
    this.welcomeInfoLayout = welcomeInfoLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentSiteWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by addView below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_site_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException even when all three children are present.
      ScrollView rootView1 = (ScrollView) rootView;

      id = R.id.search_companies_button;
      Button searchCompaniesButton = (Button) rootView.findViewById(id);
      if (searchCompaniesButton == null) {
        break missingId;
      }

      id = R.id.site_name_text_view;
      TextView siteNameTextView = (TextView) rootView.findViewById(id);
      if (siteNameTextView == null) {
        break missingId;
      }

      id = R.id.welcome_info_layout;
      LinearLayout welcomeInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (welcomeInfoLayout == null) {
        break missingId;
      }

      return new FragmentSiteWelcomeBinding((ScrollView) rootView, rootView1, searchCompaniesButton,
          siteNameTextView, welcomeInfoLayout);
    }
    // Reached only when a lookup broke out of the block; id still holds that lookup's id, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
