/*
 * Wraps a scrolling menu screen's view tree and gives callers typed, non-null references to its
 * profile text views, menu cells, log-out button and container layouts. Callers either use
 * inflate, which builds the tree from the menu layout resource and passes it to bind, or call bind
 * directly on a tree they already hold. bind looks up every required child under the root and
 * builds the object only when all of them are found; otherwise it throws, naming the first id it
 * could not find. The object keeps nothing but these final references, so each instance stays tied
 * to one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * Holds the root ScrollView plus seventeen child views, each set once by the constructor and never
 * reassigned.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final TextView initialsTextView;

  @NonNull
  public final TextView lastNameTextView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final LinearLayout menuAccountCell;

  @NonNull
  public final LinearLayout menuAppSettingsCell;

  @NonNull
  public final LinearLayout menuHelpCell;

  @NonNull
  public final LinearLayout menuPrivacyPolicyCell;

  @NonNull
  public final LinearLayout menuTermsAndConditionsCell;

  @NonNull
  public final LinearLayout menuTroubleshootingCell;

  @NonNull
  public final TextView textView15;

  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull TextView companyTextView,
      @NonNull TextView firstNameTextView, @NonNull TextView initialsTextView,
      @NonNull TextView lastNameTextView, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull Button logOutButton, @NonNull LinearLayout menuAccountCell,
      @NonNull LinearLayout menuAppSettingsCell, @NonNull LinearLayout menuHelpCell,
      @NonNull LinearLayout menuPrivacyPolicyCell,
      @NonNull LinearLayout menuTermsAndConditionsCell,
      @NonNull LinearLayout menuTroubleshootingCell, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.companyTextView = companyTextView;
    this.firstNameTextView = firstNameTextView;
    this.initialsTextView = initialsTextView;
    this.lastNameTextView = lastNameTextView;
    this.linearLayout10 = linearLayout10;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.logOutButton = logOutButton;
    this.menuAccountCell = menuAccountCell;
    this.menuAppSettingsCell = menuAppSettingsCell;
    this.menuHelpCell = menuHelpCell;
    this.menuPrivacyPolicyCell = menuPrivacyPolicyCell;
    this.menuTermsAndConditionsCell = menuTermsAndConditionsCell;
    this.menuTroubleshootingCell = menuTroubleshootingCell;
    this.textView15 = textView15;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is used only to build layout params, and
    // attaching is done in the next step. That way inflate returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed check jumps to the code after this labeled block, so the return at its end is
    // reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.company_text_view;
      // findViewById searches the root and all of its descendants. If a view of another class has
      // this id, the assignment's implicit cast throws ClassCastException instead of taking the
      // missing-view path.
      TextView companyTextView = rootView.findViewById(id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.first_name_text_view;
      TextView firstNameTextView = rootView.findViewById(id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.initials_text_view;
      TextView initialsTextView = rootView.findViewById(id);
      if (initialsTextView == null) {
        break missingId;
      }

      id = R.id.last_name_text_view;
      TextView lastNameTextView = rootView.findViewById(id);
      if (lastNameTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      // The target type is ConstraintLayout despite the field name, so the view under this id must
      // be a ConstraintLayout or a ClassCastException follows.
      ConstraintLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      Button logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.menu_account_cell;
      LinearLayout menuAccountCell = rootView.findViewById(id);
      if (menuAccountCell == null) {
        break missingId;
      }

      id = R.id.menu_app_settings_cell;
      LinearLayout menuAppSettingsCell = rootView.findViewById(id);
      if (menuAppSettingsCell == null) {
        break missingId;
      }

      id = R.id.menu_help_cell;
      LinearLayout menuHelpCell = rootView.findViewById(id);
      if (menuHelpCell == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy_cell;
      LinearLayout menuPrivacyPolicyCell = rootView.findViewById(id);
      if (menuPrivacyPolicyCell == null) {
        break missingId;
      }

      id = R.id.menu_terms_and_conditions_cell;
      LinearLayout menuTermsAndConditionsCell = rootView.findViewById(id);
      if (menuTermsAndConditionsCell == null) {
        break missingId;
      }

      id = R.id.menu_troubleshooting_cell;
      LinearLayout menuTroubleshootingCell = rootView.findViewById(id);
      if (menuTroubleshootingCell == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root class throws
      // ClassCastException even when every child was found.
      return new FragmentMenuBinding((ScrollView) rootView, companyTextView, firstNameTextView,
          initialsTextView, lastNameTextView, linearLayout10, linearLayout6, linearLayout7,
          linearLayout8, linearLayout9, logOutButton, menuAccountCell, menuAppSettingsCell,
          menuHelpCell, menuPrivacyPolicyCell, menuTermsAndConditionsCell, menuTroubleshootingCell,
          textView15);
    }
    // id still holds the lookup that failed, because it is set before each search. getResourceName
    // gives the full form, e.g. "au.com.elbetra:id/log_out_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
