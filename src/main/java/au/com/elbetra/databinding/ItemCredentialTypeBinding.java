/*
 * Binds the item_credential_type layout, a CardView root with one required text view. inflate
 * builds the tree and calls bind, which throws a NullPointerException naming the id if that view
 * is absent.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemCredentialTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView credentialTypeName;

  private ItemCredentialTypeBinding(@NonNull CardView rootView,
      @NonNull TextView credentialTypeName) {
    this.rootView = rootView;
    this.credentialTypeName = credentialTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card itself is returned; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_credential_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.credential_type_name;
      // Matches the root or any descendant; a view under this id that is not a TextView throws
      // ClassCastException.
      TextView credentialTypeName = rootView.findViewById(id);
      if (credentialTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemCredentialTypeBinding((CardView) rootView, credentialTypeName);
    }
    // id is always credential_type_name here, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
