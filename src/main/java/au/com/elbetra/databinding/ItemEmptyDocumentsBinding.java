/*
 * Binds the item_empty_documents layout, a LinearLayout row with a name text and a status text.
 * inflate builds the tree and defers to bind. bind checks that both views exist under the root
 * before constructing the binding. The ids match two of those used by ItemDocumentManagerBinding,
 * so each binding searches only within its own root.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemEmptyDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentNameTextView;

  @NonNull
  public final TextView documentStatusTextView;

  /**
   * This is private, so every instance comes through bind with both text views already verified.
   */
  private ItemEmptyDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentNameTextView, @NonNull TextView documentStatusTextView) {
    this.rootView = rootView;
    this.documentNameTextView = documentNameTextView;
    this.documentStatusTextView = documentStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, if asked, added to the parent afterwards. A null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_empty_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. The two ids are checked name first, so
   * when both are absent the error names document_name_text_view.
   */
  @NonNull
  public static ItemEmptyDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.document_name_text_view;
      TextView documentNameTextView = rootView.findViewById(id);
      if (documentNameTextView == null) {
        break missingId;
      }

      id = R.id.document_status_text_view;
      TextView documentStatusTextView = rootView.findViewById(id);
      if (documentStatusTextView == null) {
        break missingId;
      }

      // The root is cast only after both views are found. A non-LinearLayout root gives
      // ClassCastException rather than the missing-view error.
      return new ItemEmptyDocumentsBinding((LinearLayout) rootView, documentNameTextView,
          documentStatusTextView);
    }
    // id keeps the value of the lookup that returned null, and that id is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
