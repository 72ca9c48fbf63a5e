/*
 * Maps the connection-details screen to typed fields: a ConstraintLayout root containing an app
 * bar with its toolbar, a ScrollView, an end-connection button and six title-and-value TextView
 * pairs. Five pairs cover address, company, induction status, last sign-on and owner, and one pair
 * is unqualified. Both inflate overloads produce a root and pass it to bind, which is the only
 * path to an instance because the constructor is private. Bind resolves all sixteen children in a
 * fixed order, returning the complete holder or throwing on the first id it cannot find.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ConnectionDetailsFragmentBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to ConstraintLayout; getRoot hands back this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarConnectionDetails;

  @NonNull
  public final Button endConnectionButton;

  /**
   * A child ScrollView found by id, distinct from the root. The detail rows are looked up from the
   * root, so findViewById reaches them whether or not they sit inside this scroll view.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * Title and value views come in pairs, but each field of a pair is looked up separately, so a
   * layout missing only a value still fails bind.
   */
  @NonNull
  public final TextView siteConnectionDetailsAddressTitle;

  @NonNull
  public final TextView siteConnectionDetailsAddressValue;

  @NonNull
  public final TextView siteConnectionDetailsCompanyTitle;

  @NonNull
  public final TextView siteConnectionDetailsCompanyValue;

  @NonNull
  public final TextView siteConnectionDetailsInductionStatusTitle;

  @NonNull
  public final TextView siteConnectionDetailsInductionStatusValue;

  @NonNull
  public final TextView siteConnectionDetailsLastSignOnTitle;

  @NonNull
  public final TextView siteConnectionDetailsLastSignOnValue;

  @NonNull
  public final TextView siteConnectionDetailsOwnerTitle;

  @NonNull
  public final TextView siteConnectionDetailsOwnerValue;

  @NonNull
  public final TextView siteConnectionDetailsTitle;

  @NonNull
  public final TextView siteConnectionDetailsValue;

  @NonNull
  public final Toolbar toolbarConnectionDetails;

  private ConnectionDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarConnectionDetails, @NonNull Button endConnectionButton,
      @NonNull ScrollView scrollView2, @NonNull TextView siteConnectionDetailsAddressTitle,
      @NonNull TextView siteConnectionDetailsAddressValue,
      @NonNull TextView siteConnectionDetailsCompanyTitle,
      @NonNull TextView siteConnectionDetailsCompanyValue,
      @NonNull TextView siteConnectionDetailsInductionStatusTitle,
      @NonNull TextView siteConnectionDetailsInductionStatusValue,
      @NonNull TextView siteConnectionDetailsLastSignOnTitle,
      @NonNull TextView siteConnectionDetailsLastSignOnValue,
      @NonNull TextView siteConnectionDetailsOwnerTitle,
      @NonNull TextView siteConnectionDetailsOwnerValue,
      @NonNull TextView siteConnectionDetailsTitle, @NonNull TextView siteConnectionDetailsValue,
      @NonNull Toolbar toolbarConnectionDetails) {
    this.rootView = rootView;
    this.appbarConnectionDetails = appbarConnectionDetails;
    this.endConnectionButton = endConnectionButton;
    this.scrollView2 = scrollView2;
    this.siteConnectionDetailsAddressTitle = siteConnectionDetailsAddressTitle;
    this.siteConnectionDetailsAddressValue = siteConnectionDetailsAddressValue;
    this.siteConnectionDetailsCompanyTitle = siteConnectionDetailsCompanyTitle;
    this.siteConnectionDetailsCompanyValue = siteConnectionDetailsCompanyValue;
    this.siteConnectionDetailsInductionStatusTitle = siteConnectionDetailsInductionStatusTitle;
    this.siteConnectionDetailsInductionStatusValue = siteConnectionDetailsInductionStatusValue;
    this.siteConnectionDetailsLastSignOnTitle = siteConnectionDetailsLastSignOnTitle;
    this.siteConnectionDetailsLastSignOnValue = siteConnectionDetailsLastSignOnValue;
    this.siteConnectionDetailsOwnerTitle = siteConnectionDetailsOwnerTitle;
    this.siteConnectionDetailsOwnerValue = siteConnectionDetailsOwnerValue;
    this.siteConnectionDetailsTitle = siteConnectionDetailsTitle;
    this.siteConnectionDetailsValue = siteConnectionDetailsValue;
    this.toolbarConnectionDetails = toolbarConnectionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout parameters and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters generated by the
    // parent without adding it. When attachToParent is true, the addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.connection_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ConnectionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id under test; its value after a break identifies the missing view.
    int id;
    // findViewById checks the root and then its descendants. The first null result breaks out of
    // this block, and later ids are not searched.
    missingId: {
      id = R.id.appbar_connection_details;
      AppBarLayout appbarConnectionDetails = rootView.findViewById(id);
      if (appbarConnectionDetails == null) {
        break missingId;
      }

      id = R.id.end_connection_button;
      Button endConnectionButton = rootView.findViewById(id);
      if (endConnectionButton == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.site_connection_details_address_title;
      TextView siteConnectionDetailsAddressTitle = rootView.findViewById(id);
      if (siteConnectionDetailsAddressTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_address_value;
      TextView siteConnectionDetailsAddressValue = rootView.findViewById(id);
      if (siteConnectionDetailsAddressValue == null) {
        break missingId;
      }

      id = R.id.site_connection_details_company_title;
      TextView siteConnectionDetailsCompanyTitle = rootView.findViewById(id);
      if (siteConnectionDetailsCompanyTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_company_value;
      TextView siteConnectionDetailsCompanyValue = rootView.findViewById(id);
      if (siteConnectionDetailsCompanyValue == null) {
        break missingId;
      }

      id = R.id.site_connection_details_induction_status_title;
      TextView siteConnectionDetailsInductionStatusTitle = rootView.findViewById(id);
      if (siteConnectionDetailsInductionStatusTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_induction_status_value;
      TextView siteConnectionDetailsInductionStatusValue = rootView.findViewById(id);
      if (siteConnectionDetailsInductionStatusValue == null) {
        break missingId;
      }

      id = R.id.site_connection_details_last_sign_on_title;
      TextView siteConnectionDetailsLastSignOnTitle = rootView.findViewById(id);
      if (siteConnectionDetailsLastSignOnTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_last_sign_on_value;
      TextView siteConnectionDetailsLastSignOnValue = rootView.findViewById(id);
      if (siteConnectionDetailsLastSignOnValue == null) {
        break missingId;
      }

      id = R.id.site_connection_details_owner_title;
      TextView siteConnectionDetailsOwnerTitle = rootView.findViewById(id);
      if (siteConnectionDetailsOwnerTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_owner_value;
      TextView siteConnectionDetailsOwnerValue = rootView.findViewById(id);
      if (siteConnectionDetailsOwnerValue == null) {
        break missingId;
      }

      id = R.id.site_connection_details_title;
      TextView siteConnectionDetailsTitle = rootView.findViewById(id);
      if (siteConnectionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.site_connection_details_value;
      TextView siteConnectionDetailsValue = rootView.findViewById(id);
      if (siteConnectionDetailsValue == null) {
        break missingId;
      }

      // The toolbar is checked last even though the app bar comes first, so a layout lacking both
      // reports the app bar id, not the toolbar.
      id = R.id.toolbar_connection_details;
      Toolbar toolbarConnectionDetails = rootView.findViewById(id);
      if (toolbarConnectionDetails == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The ConstraintLayout cast of the root runs
      // only here, so a wrong root type is noticed only after all its children were found.
      return new ConnectionDetailsFragmentBinding((ConstraintLayout) rootView,
          appbarConnectionDetails, endConnectionButton, scrollView2,
          siteConnectionDetailsAddressTitle, siteConnectionDetailsAddressValue,
          siteConnectionDetailsCompanyTitle, siteConnectionDetailsCompanyValue,
          siteConnectionDetailsInductionStatusTitle, siteConnectionDetailsInductionStatusValue,
          siteConnectionDetailsLastSignOnTitle, siteConnectionDetailsLastSignOnValue,
          siteConnectionDetailsOwnerTitle, siteConnectionDetailsOwnerValue,
          siteConnectionDetailsTitle, siteConnectionDetailsValue, toolbarConnectionDetails);
    }
    // Turns the stored id into its package:type/entry name. For instance, with the owner value
    // view missing, id is R.id.site_connection_details_owner_value and the message ends in
    // id/site_connection_details_owner_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull contract
    // on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
