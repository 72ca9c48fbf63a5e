/*
 * Binds the views of the item_document_manager layout to typed fields, so callers never call
 * findViewById on this row themselves. Either inflate overload builds the view tree and passes its
 * root to bind, which finds the seven required child views in a fixed order and creates the
 * binding through the private constructor. bind can also be called directly on a root that was
 * inflated elsewhere. All fields are final, so one binding always refers to the single tree it was
 * built from.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemDocumentManagerBinding implements ViewBinding {
  /**
   * The top of the tree and the value getRoot returns. bind casts whatever root it receives to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentNameTextView;

  @NonNull
  public final ImageButton documentNewBriefingImageButton;

  @NonNull
  public final TextView documentNewTextView;

  @NonNull
  public final ImageButton documentSeeAllImageButtonView;

  @NonNull
  public final TextView documentSeeAllTextView;

  @NonNull
  public final ImageView documentStatusImageView;

  @NonNull
  public final TextView documentStatusTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found under the same root.
   */
  private ItemDocumentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentNameTextView,
      @NonNull ImageButton documentNewBriefingImageButton, @NonNull TextView documentNewTextView,
      @NonNull ImageButton documentSeeAllImageButtonView, @NonNull TextView documentSeeAllTextView,
      @NonNull ImageView documentStatusImageView, @NonNull TextView documentStatusTextView) {
    this.rootView = rootView;
    this.documentNameTextView = documentNameTextView;
    this.documentNewBriefingImageButton = documentNewBriefingImageButton;
    this.documentNewTextView = documentNewTextView;
    this.documentSeeAllImageButtonView = documentSeeAllImageButtonView;
    this.documentSeeAllTextView = documentSeeAllTextView;
    this.documentStatusImageView = documentStatusImageView;
    this.documentStatusTextView = documentStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds the view.
   */
  @NonNull
  public static ItemDocumentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to produce suitable
    // LayoutParams, and adding happens afterwards. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_document_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and the exception names the first one missing. For
   * example, if only document_new_text_view is absent, the name view and the briefing button are
   * found and the message names document_new_text_view.
   */
  @NonNull
  public static ItemDocumentManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.document_name_text_view;
      TextView documentNameTextView = rootView.findViewById(id);
      if (documentNameTextView == null) {
        break missingId;
      }

      id = R.id.document_new_briefing_image_button;
      ImageButton documentNewBriefingImageButton = rootView.findViewById(id);
      if (documentNewBriefingImageButton == null) {
        break missingId;
      }

      id = R.id.document_new_text_view;
      TextView documentNewTextView = rootView.findViewById(id);
      if (documentNewTextView == null) {
        break missingId;
      }

      id = R.id.document_see_all_image_button_view;
      ImageButton documentSeeAllImageButtonView = rootView.findViewById(id);
      if (documentSeeAllImageButtonView == null) {
        break missingId;
      }

      id = R.id.document_see_all_text_view;
      TextView documentSeeAllTextView = rootView.findViewById(id);
      if (documentSeeAllTextView == null) {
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

      // The cast runs only after all seven lookups succeed. A root of another type therefore fails
      // with ClassCastException rather than with the missing-view message.
      return new ItemDocumentManagerBinding((LinearLayout) rootView, documentNameTextView,
          documentNewBriefingImageButton, documentNewTextView, documentSeeAllImageButtonView,
          documentSeeAllTextView, documentStatusImageView, documentStatusTextView);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
