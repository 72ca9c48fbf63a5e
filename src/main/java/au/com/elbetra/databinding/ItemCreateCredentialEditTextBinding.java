/*
 * Gives typed access to the title and the editable value field of the
 * item_create_credential_edit_text layout. Both inflate overloads end in bind. bind looks the two
 * views up by id under the ConstraintLayout root and fails with a NullPointerException naming the
 * first one absent.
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

public final class ItemCreateCredentialEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credentialFieldTitle;

  @NonNull
  public final EditText credentialFieldValueEditText;

  /**
   * Private; bind is the only path to an instance, so both fields are always non-null views.
   */
  private ItemCreateCredentialEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credentialFieldTitle, @NonNull EditText credentialFieldValueEditText) {
    this.rootView = rootView;
    this.credentialFieldTitle = credentialFieldTitle;
    this.credentialFieldValueEditText = credentialFieldValueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCredentialEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCredentialEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params while attach stays false, so the
    // inflated root is returned; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_create_credential_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCredentialEditTextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // A break out of this block skips the constructor and leads to the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.credential_field_title;
      TextView credentialFieldTitle = rootView.findViewById(id);
      if (credentialFieldTitle == null) {
        break missingId;
      }

      id = R.id.credential_field_value_edit_text;
      EditText credentialFieldValueEditText = rootView.findViewById(id);
      if (credentialFieldValueEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCreateCredentialEditTextBinding((ConstraintLayout) rootView,
          credentialFieldTitle, credentialFieldValueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
