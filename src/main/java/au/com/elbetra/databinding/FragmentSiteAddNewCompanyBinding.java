/*
 * Binds the fragment_site_add_new_company layout to typed references for its add-company button
 * and company-name field. inflate builds the LinearLayout tree and forwards the root to bind,
 * which requires both children and only then calls the private constructor.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentSiteAddNewCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCompanyButton;

  /**
   * Declared as an EditText despite the TextView in its name. bind assigns the view with ID
   * company_name_text_view here, so that view must be an EditText or a subclass.
   */
  @NonNull
  public final EditText companyNameTextView;

  private FragmentSiteAddNewCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCompanyButton, @NonNull EditText companyNameTextView) {
    this.rootView = rootView;
    this.addCompanyButton = addCompanyButton;
    this.companyNameTextView = companyNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAddNewCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAddNewCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. With attachToParent true the root is added to parent
    // by hand, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.fragment_site_add_new_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAddNewCompanyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The button is looked up first, so if both views are absent the exception names
    // add_company_button.
    missingId: {
      id = R.id.add_company_button;
      Button addCompanyButton = rootView.findViewById(id);
      if (addCompanyButton == null) {
        break missingId;
      }

      id = R.id.company_name_text_view;
      EditText companyNameTextView = rootView.findViewById(id);
      if (companyNameTextView == null) {
        break missingId;
      }

      return new FragmentSiteAddNewCompanyBinding((LinearLayout) rootView, addCompanyButton,
          companyNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
