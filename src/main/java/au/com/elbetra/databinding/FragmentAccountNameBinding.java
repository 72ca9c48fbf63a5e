/*
 * Wraps a layout with a LinearLayout root holding two EditText fields and a button, exposing them
 * as typed final fields. Both inflate overloads end in bind. bind finds the three views by id,
 * casts each one and passes them to the private constructor. If any view is absent, it throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field.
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

public final class FragmentAccountNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final Button submitNameButton;

  /**
   * Private so that instances come only from bind, after every lookup succeeds.
   */
  private FragmentAccountNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstNameEditText, @NonNull EditText lastNameEditText,
      @NonNull Button submitNameButton) {
    this.rootView = rootView;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.submitNameButton = submitNameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value while parent shapes its layout params;
    // the attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_account_name, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNameBinding bind(@NonNull View rootView) {
    int id;
    // Checks run first name, last name, button; with both text fields missing, the first name
    // field is reported, because id still holds its value at the break.
    missingId: {
      id = R.id.first_name_edit_text;
      // A view under this id with a class other than EditText or one of its subclasses fails the
      // cast with ClassCastException.
      EditText firstNameEditText = (EditText) rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      EditText lastNameEditText = (EditText) rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.submit_name_button;
      Button submitNameButton = (Button) rootView.findViewById(id);
      if (submitNameButton == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout.
      return new FragmentAccountNameBinding((LinearLayout) rootView, firstNameEditText,
          lastNameEditText, submitNameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported when bind runs, not later when its field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
