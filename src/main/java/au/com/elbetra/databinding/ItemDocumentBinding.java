/*
 * Binds the item_document layout, a LinearLayout root holding a name text, a status image and a
 * status text, to final typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind requires all three views and stops at the first missing one with a
 * NullPointerException naming its id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentNameTextView;

  @NonNull
  public final ImageView documentStatusImageView;

  @NonNull
  public final TextView documentStatusTextView;

  /**
   * Private, so every instance is built by bind from views it has already found.
   */
  private ItemDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentNameTextView, @NonNull ImageView documentStatusImageView,
      @NonNull TextView documentStatusTextView) {
    this.rootView = rootView;
    this.documentNameTextView = documentNameTextView;
    this.documentStatusImageView = documentStatusImageView;
    this.documentStatusTextView = documentStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Lookups run name, image, then status text; if the image and status text were both absent,
    // document_status_image_view would be reported.
    missingId: {
      id = R.id.document_name_text_view;
      TextView documentNameTextView = rootView.findViewById(id);
      if (documentNameTextView == null) {
        break missingId;
      }

      id = R.id.document_status_image_view;
      ImageView documentStatusImageView = rootView.findViewById(id);
      if (documentStatusImageView == null) {
        break missingId;
      }

      id = R.id.document_status_text_view;
      TextView documentStatusTextView = rootView.findViewById(id);
      if (documentStatusTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDocumentBinding((LinearLayout) rootView, documentNameTextView,
          documentStatusImageView, documentStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
