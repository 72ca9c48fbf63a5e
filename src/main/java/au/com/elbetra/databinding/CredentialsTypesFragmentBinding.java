/*
 * Wraps a layout whose ConstraintLayout root holds an app bar, a toolbar and a RecyclerView,
 * exposing them as typed final fields. Both inflate overloads end in bind, which finds each view
 * by id in a fixed order, casts it and passes it with the root to the private constructor. The
 * first view found missing stops bind with a NullPointerException that names its resource id, so a
 * returned instance never carries a null field.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class CredentialsTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarCredentialTypes;

  @NonNull
  public final RecyclerView credentialTypesList;

  @NonNull
  public final Toolbar credentialTypesToolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CredentialsTypesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarCredentialTypes, @NonNull RecyclerView credentialTypesList,
      @NonNull Toolbar credentialTypesToolbar) {
    this.rootView = rootView;
    this.appbarCredentialTypes = appbarCredentialTypes;
    this.credentialTypesList = credentialTypesList;
    this.credentialTypesToolbar = credentialTypesToolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout for callers that need the concrete
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the new root and not parent; parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.credentials_types_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsTypesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run app bar, list, toolbar; with both the list and the toolbar missing, only the
    // list is reported, because id is last set to the list's id before the break.
    missingId: {
      id = R.id.appbar_credential_types;
      // A view under this id whose class is not AppBarLayout fails the cast with
      // ClassCastException rather than the null check.
      AppBarLayout appbarCredentialTypes = (AppBarLayout) rootView.findViewById(id);
      if (appbarCredentialTypes == null) {
        break missingId;
      }

      id = R.id.credential_types_list;
      RecyclerView credentialTypesList = (RecyclerView) rootView.findViewById(id);
      if (credentialTypesList == null) {
        break missingId;
      }

      id = R.id.credential_types_toolbar;
      Toolbar credentialTypesToolbar = (Toolbar) rootView.findViewById(id);
      if (credentialTypesToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new CredentialsTypesFragmentBinding((ConstraintLayout) rootView,
          appbarCredentialTypes, credentialTypesList, credentialTypesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
