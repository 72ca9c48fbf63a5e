/*
 * Binds the add-worker form. The form has an app bar with a toolbar, a content area, company
 * selection through both an autocomplete field and a spinner with an info text, first name, last
 * name and phone number fields, and a sign-on button. Either inflate overload builds the tree from
 * R.layout.fragment_add_worker and passes it to bind, which resolves all ten views by ID in
 * declaration order and stops at the first one that is absent. The private constructor runs only
 * when all ten are found, so a binding never holds a null view. The fields are final and public,
 * so callers read and wire the views directly.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddWorkerBinding implements ViewBinding {
  /**
   * Root of the bound tree, the layout's outer LinearLayout as cast in bind; contentLinearLayout
   * is found separately by ID.
   */
  private final LinearLayout rootView;

  public final Toolbar addWorkerToolbar;

  public final AppBarLayout appbarAddWorker;

  /**
   * Company input comes in two forms, this autocomplete field and companySpinner; bind requires
   * both to be present in the layout.
   */
  public final AutoCompleteTextView companyAutocompleteTextView;

  public final TextView companyInfoTextView;

  public final Spinner companySpinner;

  public final LinearLayout contentLinearLayout;

  public final EditText firstNameEditText;

  public final EditText lastNameEditText;

  public final EditText phoneNumberEditText;

  public final Button signOnButton;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentAddWorkerBinding(LinearLayout rootView, Toolbar addWorkerToolbar,
      AppBarLayout appbarAddWorker, AutoCompleteTextView companyAutocompleteTextView,
      TextView companyInfoTextView, Spinner companySpinner, LinearLayout contentLinearLayout,
      EditText firstNameEditText, EditText lastNameEditText, EditText phoneNumberEditText,
      Button signOnButton) {
    this.rootView = rootView;
    this.addWorkerToolbar = addWorkerToolbar;
    this.appbarAddWorker = appbarAddWorker;
    this.companyAutocompleteTextView = companyAutocompleteTextView;
    this.companyInfoTextView = companyInfoTextView;
    this.companySpinner = companySpinner;
    this.contentLinearLayout = contentLinearLayout;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.signOnButton = signOnButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddWorkerBinding inflate(LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root's layout_ attributes have no parent
    // to apply to.
    return inflate(inflater, null, false);
  }

  public static FragmentAddWorkerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view afterwards means this call always returns the
    // inflated root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_add_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddWorkerBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Ten checks share one pattern: assign id, look up, break out if null. Assigning id before
    // each lookup is what lets the error report name the right view.
    missingId: {
      id = R.id.add_worker_toolbar;
      Toolbar addWorkerToolbar = rootView.findViewById(id);
      if (addWorkerToolbar == null) {
        break missingId;
      }

      id = R.id.appbar_add_worker;
      AppBarLayout appbarAddWorker = rootView.findViewById(id);
      if (appbarAddWorker == null) {
        break missingId;
      }

      id = R.id.company_autocomplete_text_view;
      AutoCompleteTextView companyAutocompleteTextView = rootView.findViewById(id);
      if (companyAutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.company_info_text_view;
      TextView companyInfoTextView = rootView.findViewById(id);
      if (companyInfoTextView == null) {
        break missingId;
      }

      id = R.id.company_spinner;
      Spinner companySpinner = rootView.findViewById(id);
      if (companySpinner == null) {
        break missingId;
      }

      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      EditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      EditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.sign_on_button;
      Button signOnButton = rootView.findViewById(id);
      if (signOnButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the layout's outermost element must be one, or this
      // throws ClassCastException.
      return new FragmentAddWorkerBinding((LinearLayout) rootView, addWorkerToolbar,
          appbarAddWorker, companyAutocompleteTextView, companyInfoTextView, companySpinner,
          contentLinearLayout, firstNameEditText, lastNameEditText, phoneNumberEditText,
          signOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout lacking only the sign-on button passes the nine earlier lookups, then throws
    // here with the resource name of R.id.sign_on_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
