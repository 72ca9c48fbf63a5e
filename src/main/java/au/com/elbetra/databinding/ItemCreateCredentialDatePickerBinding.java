/*
 * Holds the title text and the date value field of the item_create_credential_date_picker layout
 * under a ConstraintLayout root. Instances are made only by bind, reached directly or through
 * inflate, and bind throws if either view is missing. Fields are final, so a binding always refers
 * to the one view tree it was built from.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemCreateCredentialDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credentialPickerDateFieldTitle;

  @NonNull
  public final EditText credentialPickerDateFieldValueEditText;

  private ItemCreateCredentialDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credentialPickerDateFieldTitle,
      @NonNull EditText credentialPickerDateFieldValueEditText) {
    this.rootView = rootView;
    this.credentialPickerDateFieldTitle = credentialPickerDateFieldTitle;
    this.credentialPickerDateFieldValueEditText = credentialPickerDateFieldValueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCredentialDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCredentialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_credential_date_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCredentialDatePickerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Checks run title first, then the value field. The first missing one stops binding, and id is
    // left holding it for the message below.
    missingId: {
      id = R.id.credential_picker_date_field_title;
      TextView credentialPickerDateFieldTitle = rootView.findViewById(id);
      if (credentialPickerDateFieldTitle == null) {
        break missingId;
      }

      id = R.id.credential_picker_date_field_value_edit_text;
      // A view with this id that is not an EditText throws ClassCastException at this assignment.
      EditText credentialPickerDateFieldValueEditText = rootView.findViewById(id);
      if (credentialPickerDateFieldValueEditText == null) {
        break missingId;
      }

      return new ItemCreateCredentialDatePickerBinding((ConstraintLayout) rootView,
          credentialPickerDateFieldTitle, credentialPickerDateFieldValueEditText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
