/*
 * Wraps the item_credential_input layout, a LinearLayout root holding one required EditText. bind,
 * reached directly or through inflate, checks that the field exists and returns a binding whose
 * references never change.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemCredentialInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText credentialInputEditText;

  private ItemCredentialInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText credentialInputEditText) {
    this.rootView = rootView;
    this.credentialInputEditText = credentialInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credential_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialInputBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // A failed lookup breaks to the throw, whose message names credential_input_edit_text, the
    // only id checked.
    missingId: {
      id = R.id.credential_input_edit_text;
      EditText credentialInputEditText = rootView.findViewById(id);
      if (credentialInputEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCredentialInputBinding((LinearLayout) rootView, credentialInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
