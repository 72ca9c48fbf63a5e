/*
 * Wraps a layout whose RelativeLayout root holds a floating action button and a RecyclerView,
 * exposing both as typed final fields. inflate builds the tree and passes the root to bind, which
 * finds each view by id and casts it before calling the private constructor. If either view is
 * missing, bind throws a NullPointerException naming that view's id instead of returning a partly
 * filled object.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CredentialsPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewCredential;

  @NonNull
  public final RecyclerView credentialList;

  /**
   * Private so that bind, after both lookups succeed, is the only way to get an instance.
   */
  private CredentialsPassportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewCredential, @NonNull RecyclerView credentialList) {
    this.rootView = rootView;
    this.addNewCredential = addNewCredential;
    this.credentialList = credentialList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, while parent still
    // shapes its layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.credentials_passport_fragment, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsPassportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If add_new_credential is missing, id still holds its value when the break reaches the throw,
    // so the message names that view and not credential_list.
    missingId: {
      id = R.id.add_new_credential;
      FloatingActionButton addNewCredential = (FloatingActionButton) rootView.findViewById(id);
      if (addNewCredential == null) {
        break missingId;
      }

      id = R.id.credential_list;
      RecyclerView credentialList = (RecyclerView) rootView.findViewById(id);
      if (credentialList == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CredentialsPassportFragmentBinding((RelativeLayout) rootView, addNewCredential,
          credentialList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
