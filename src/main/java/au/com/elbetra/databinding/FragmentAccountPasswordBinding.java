/*
 * Holds typed references to the views of the account password layout, so callers reach the three
 * password fields, the forgot-password row and the submit button without their own lookups. Either
 * inflate overload builds the view tree from R.layout.fragment_account_password and hands it to
 * bind. bind finds each child by ID, casts the root to LinearLayout and calls the private
 * constructor. Every field is final, so a binding stays tied to the one tree it was built from.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentAccountPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout before
   * storing it here.
   */
  private final LinearLayout rootView;

  public final EditText confirmPasswordEditText;

  public final LinearLayout forgotPasswordLayout;

  public final TextView forgotPasswordTextView;

  public final EditText newPasswordEditText;

  public final EditText oldPasswordEditText;

  public final Button submitPasswordButton;

  private FragmentAccountPasswordBinding(LinearLayout rootView,
      EditText confirmPasswordEditText, LinearLayout forgotPasswordLayout,
      TextView forgotPasswordTextView, EditText newPasswordEditText,
      EditText oldPasswordEditText, Button submitPasswordButton) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.submitPasswordButton = submitPasswordButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountPasswordBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root element's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  public static FragmentAccountPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attachment, so the call returns the inflated root rather
    // than the parent; attaching is then done by hand with addView. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountPasswordBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's ID, which
    // skips the return and falls through to the error report.
    missingId: {
      id = R.id.confirm_password_edit_text;
      EditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      LinearLayout forgotPasswordLayout = rootView.findViewById(id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_text_view;
      TextView forgotPasswordTextView = rootView.findViewById(id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      EditText newPasswordEditText = rootView.findViewById(id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      EditText oldPasswordEditText = rootView.findViewById(id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.submit_password_button;
      Button submitPasswordButton = rootView.findViewById(id);
      if (submitPasswordButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's root
      // element to be a LinearLayout, or it throws ClassCastException.
      return new FragmentAccountPasswordBinding((LinearLayout) rootView, confirmPasswordEditText,
          forgotPasswordLayout, forgotPasswordTextView, newPasswordEditText, oldPasswordEditText,
          submitPasswordButton);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name, so the message
    // names the view whose lookup failed first, e.g. the forgot-password layout when the confirm
    // field was found but that layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking one of these views fails here at bind
    // time rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
