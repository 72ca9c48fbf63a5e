/*
 * Gives typed access to the site list layout: a LinearLayout root, a RecyclerView for the sites,
 * two buttons, two nested LinearLayouts, and a text view and image view for the sites information.
 * The inflate overloads create the view tree and pass it to bind, and bind alone calls the private
 * constructor. Bind resolves the eight children by id in declaration order and throws on the first
 * that cannot be found. Because every field is final and filled only after all lookups succeed, a
 * returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * One instance belongs to one inflated tree; the fields point into that tree and are not refreshed
 * if views are later replaced.
 */
public final class FragmentSiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseYourSiteTextView;

  @NonNull
  public final LinearLayout preSearchLinearLayout;

  @NonNull
  public final Button refetchSitesButton;

  @NonNull
  public final LinearLayout siteLinearLayout;

  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final Button sitesButton;

  @NonNull
  public final ImageView sitesInformationImageView;

  @NonNull
  public final TextView sitesInformationTextView;

  private FragmentSiteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseYourSiteTextView, @NonNull LinearLayout preSearchLinearLayout,
      @NonNull Button refetchSitesButton, @NonNull LinearLayout siteLinearLayout,
      @NonNull RecyclerView siteList, @NonNull Button sitesButton,
      @NonNull ImageView sitesInformationImageView, @NonNull TextView sitesInformationTextView) {
    this.rootView = rootView;
    this.chooseYourSiteTextView = chooseYourSiteTextView;
    this.preSearchLinearLayout = preSearchLinearLayout;
    this.refetchSitesButton = refetchSitesButton;
    this.siteLinearLayout = siteLinearLayout;
    this.siteList = siteList;
    this.sitesButton = sitesButton;
    this.sitesInformationImageView = sitesInformationImageView;
    this.sitesInformationTextView = sitesInformationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent-specific layout params are applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size layout params and is always told not to attach.
    // The explicit addView below does the attaching, so attachToParent true with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.fragment_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one, so a break leaves id equal to
    // the first missing view's id for the message after the block.
    missingId: {
      id = R.id.choose_your_site_text_view;
      TextView chooseYourSiteTextView = (TextView) rootView.findViewById(id);
      if (chooseYourSiteTextView == null) {
        break missingId;
      }

      id = R.id.pre_search_linear_layout;
      LinearLayout preSearchLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (preSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.refetch_sites_button;
      Button refetchSitesButton = (Button) rootView.findViewById(id);
      if (refetchSitesButton == null) {
        break missingId;
      }

      id = R.id.site_linear_layout;
      LinearLayout siteLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (siteLinearLayout == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails with ClassCastException at the cast,
      // not with the missing-view exception.
      id = R.id.site_list;
      RecyclerView siteList = (RecyclerView) rootView.findViewById(id);
      if (siteList == null) {
        break missingId;
      }

      id = R.id.sites_button;
      Button sitesButton = (Button) rootView.findViewById(id);
      if (sitesButton == null) {
        break missingId;
      }

      id = R.id.sites_information_image_view;
      ImageView sitesInformationImageView = (ImageView) rootView.findViewById(id);
      if (sitesInformationImageView == null) {
        break missingId;
      }

      id = R.id.sites_information_text_view;
      TextView sitesInformationTextView = (TextView) rootView.findViewById(id);
      if (sitesInformationTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // LinearLayout raises ClassCastException only when every child exists.
      return new FragmentSiteListBinding((LinearLayout) rootView, chooseYourSiteTextView,
          preSearchLinearLayout, refetchSitesButton, siteLinearLayout, siteList, sitesButton,
          sitesInformationImageView, sitesInformationTextView);
    }
    // Reached only through a break; the numeric id becomes its resource name, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
