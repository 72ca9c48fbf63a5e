/*
 * Binds the item_create_credential_spinner layout to a title text and a Spinner for the value.
 * inflate creates the tree and calls bind. bind requires both views to be present by id under a
 * ConstraintLayout root and throws otherwise, so a returned binding never holds a null view.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemCreateCredentialSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credentialFieldSpinnerTitle;

  @NonNull
  public final Spinner credentialSpinnerValue;

  private ItemCreateCredentialSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credentialFieldSpinnerTitle, @NonNull Spinner credentialSpinnerValue) {
    this.rootView = rootView;
    this.credentialFieldSpinnerTitle = credentialFieldSpinnerTitle;
    this.credentialSpinnerValue = credentialSpinnerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCredentialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not resolved until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCredentialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_credential_spinner, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCredentialSpinnerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Lookups run title first, then spinner; if both were missing, only the title id would be
    // reported.
    missingId: {
      id = R.id.credential_field_spinner_title;
      TextView credentialFieldSpinnerTitle = rootView.findViewById(id);
      if (credentialFieldSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.credential_spinner_value;
      // A view under this id that is not a Spinner throws ClassCastException here.
      Spinner credentialSpinnerValue = rootView.findViewById(id);
      if (credentialSpinnerValue == null) {
        break missingId;
      }

      return new ItemCreateCredentialSpinnerBinding((ConstraintLayout) rootView,
          credentialFieldSpinnerTitle, credentialSpinnerValue);
    }
    // id holds the failed lookup here, since every break happens right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
