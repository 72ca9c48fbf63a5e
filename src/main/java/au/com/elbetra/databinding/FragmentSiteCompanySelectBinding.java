/*
 * Binds the fragment_site_company_select layout to typed references for a company-not-found button
 * and a RealmSearchView from the realmsearchview library. inflate builds the LinearLayout tree and
 * forwards it to bind. bind finds both children by ID before the private constructor runs, so
 * neither public field is null on a built binding.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import co.moonmonkeylabs.realmsearchview.RealmSearchView;

public final class FragmentSiteCompanySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button companyNotFoundButton;

  /**
   * The view under search_view must be a RealmSearchView or a subclass; bind's assignment cast
   * throws ClassCastException for any other widget type.
   */
  @NonNull
  public final RealmSearchView searchView;

  private FragmentSiteCompanySelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button companyNotFoundButton, @NonNull RealmSearchView searchView) {
    this.rootView = rootView;
    this.companyNotFoundButton = companyNotFoundButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.fragment_site_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteCompanySelectBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.company_not_found_button;
      Button companyNotFoundButton = rootView.findViewById(id);
      if (companyNotFoundButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      RealmSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentSiteCompanySelectBinding((LinearLayout) rootView, companyNotFoundButton,
          searchView);
    }
    // Only reached when a lookup returned null. getResourceName turns the stored ID into readable
    // resource text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
