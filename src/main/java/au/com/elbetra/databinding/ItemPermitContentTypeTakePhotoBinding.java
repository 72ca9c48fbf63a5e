/*
 * Collects the views of the item_permit_content_type_take_photo layout: a CardView root with two
 * ConstraintLayouts, a Button, a RecyclerView, two TextViews and a plain View. inflate produces
 * the tree and hands it to bind, which resolves all seven children by ID before calling the
 * private constructor. The binding only keeps references and attaches no listeners or adapters, so
 * wiring the button and the RecyclerView is left to the caller.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemPermitContentTypeTakePhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout fileDescriptionConstraintLayout;

  @NonNull
  public final ConstraintLayout permitComponentPhoto;

  @NonNull
  public final Button permitContentTypeTakePhotoButton;

  @NonNull
  public final RecyclerView photoComponentList;

  @NonNull
  public final TextView photoOptionalText;

  @NonNull
  public final TextView requiredPhoto;

  /**
   * Declared as a plain View, so any view type may carry this ID and no cast can fail for it.
   */
  @NonNull
  public final View viewSeparator;

  private ItemPermitContentTypeTakePhotoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout fileDescriptionConstraintLayout,
      @NonNull ConstraintLayout permitComponentPhoto,
      @NonNull Button permitContentTypeTakePhotoButton, @NonNull RecyclerView photoComponentList,
      @NonNull TextView photoOptionalText, @NonNull TextView requiredPhoto,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.fileDescriptionConstraintLayout = fileDescriptionConstraintLayout;
    this.permitComponentPhoto = permitComponentPhoto;
    this.permitContentTypeTakePhotoButton = permitContentTypeTakePhotoButton;
    this.photoComponentList = photoComponentList;
    this.photoOptionalText = photoOptionalText;
    this.requiredPhoto = requiredPhoto;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this item's CardView and not parent.
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_permit_content_type_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and the first null exits the block with id still set
    // to that view's ID. For example, if photo_component_list is absent, the three views before it
    // resolve and the message names photo_component_list.
    missingId: {
      id = R.id.file_description_constraintLayout;
      ConstraintLayout fileDescriptionConstraintLayout = rootView.findViewById(id);
      if (fileDescriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.permit_component_photo;
      ConstraintLayout permitComponentPhoto = rootView.findViewById(id);
      if (permitComponentPhoto == null) {
        break missingId;
      }

      id = R.id.permit_content_type_take_photo_button;
      // A Button subclass in the layout still passes, but a view with this ID that is not a Button
      // throws ClassCastException on assignment.
      Button permitContentTypeTakePhotoButton = rootView.findViewById(id);
      if (permitContentTypeTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.photo_component_list;
      RecyclerView photoComponentList = rootView.findViewById(id);
      if (photoComponentList == null) {
        break missingId;
      }

      id = R.id.photo_optional_text;
      TextView photoOptionalText = rootView.findViewById(id);
      if (photoOptionalText == null) {
        break missingId;
      }

      id = R.id.required_photo;
      TextView requiredPhoto = rootView.findViewById(id);
      if (requiredPhoto == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all seven views resolved. The CardView cast throws ClassCastException if
      // the root is another type.
      return new ItemPermitContentTypeTakePhotoBinding((CardView) rootView,
          fileDescriptionConstraintLayout, permitComponentPhoto, permitContentTypeTakePhotoButton,
          photoComponentList, photoOptionalText, requiredPhoto, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
