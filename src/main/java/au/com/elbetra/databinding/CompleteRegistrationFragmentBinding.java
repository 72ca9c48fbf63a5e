/*
 * Binds the registration-completion screen to final typed fields: a ConstraintLayout root with an
 * app bar and toolbar, a title, two action buttons and several text labels. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing root to bind. Both paths
 * converge on bind, which checks eight child ids in declaration order and builds the holder only
 * when all are present. A missing id ends the search at once and is reported by resource name in a
 * NullPointerException.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class CompleteRegistrationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarRegistrationCreation;

  @NonNull
  public final Button createPassportRegistrationButton;

  @NonNull
  public final TextView passportCreateDescriptionTitle;

  @NonNull
  public final Button searchForSitesRegistrationButton;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final Toolbar toolbarRegistrationCreation;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller and supplies arguments it has already null-checked.
   */
  private CompleteRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarRegistrationCreation,
      @NonNull Button createPassportRegistrationButton,
      @NonNull TextView passportCreateDescriptionTitle,
      @NonNull Button searchForSitesRegistrationButton, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull Toolbar toolbarRegistrationCreation,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarRegistrationCreation = appbarRegistrationCreation;
    this.createPassportRegistrationButton = createPassportRegistrationButton;
    this.passportCreateDescriptionTitle = passportCreateDescriptionTitle;
    this.searchForSitesRegistrationButton = searchForSitesRegistrationButton;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.toolbarRegistrationCreation = toolbarRegistrationCreation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root has no parent layout
    // parameters until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the explicit addView so the same root
    // can be bound in both cases. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.complete_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteRegistrationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path,
    // carrying the id last assigned.
    missingId: {
      id = R.id.appbar_registration_creation;
      AppBarLayout appbarRegistrationCreation = rootView.findViewById(id);
      if (appbarRegistrationCreation == null) {
        break missingId;
      }

      id = R.id.create_passport_registration_button;
      Button createPassportRegistrationButton = rootView.findViewById(id);
      if (createPassportRegistrationButton == null) {
        break missingId;
      }

      id = R.id.passport_create_description_title;
      TextView passportCreateDescriptionTitle = rootView.findViewById(id);
      if (passportCreateDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.search_for_sites_registration_button;
      Button searchForSitesRegistrationButton = rootView.findViewById(id);
      if (searchForSitesRegistrationButton == null) {
        break missingId;
      }

      // Plain label ids are still required: dropping textView23 or textView25 from the layout
      // makes bind throw, the same as losing a button.
      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.toolbar_registration_creation;
      Toolbar toolbarRegistrationCreation = rootView.findViewById(id);
      if (toolbarRegistrationCreation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CompleteRegistrationFragmentBinding((ConstraintLayout) rootView,
          appbarRegistrationCreation, createPassportRegistrationButton,
          passportCreateDescriptionTitle, searchForSitesRegistrationButton, textView23, textView25,
          toolbarRegistrationCreation, toolbarTitle);
    }
    // Converts the failing id to its full resource name; for example, a missing toolbar_title
    // gives a message ending in id/toolbar_title. Because checks run in order, only the first
    // missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
