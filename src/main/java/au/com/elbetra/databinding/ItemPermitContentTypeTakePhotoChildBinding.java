/*
 * Binds the item_permit_content_type_take_photo_child layout, a CardView with a TextView and an
 * ImageView. inflate builds the tree and defers to bind. bind finds photo_name and then
 * thumbnail_image by ID and throws a NullPointerException naming whichever is missing first.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemPermitContentTypeTakePhotoChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final ImageView thumbnailImage;

  private ItemPermitContentTypeTakePhotoChildBinding(@NonNull CardView rootView,
      @NonNull TextView photoName, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.photoName = photoName;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation so that bind receives this CardView rather
    // than parent. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_permit_content_type_take_photo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitContentTypeTakePhotoChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only photo_name is reported, because the block exits at the first
    // null lookup.
    missingId: {
      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Both views resolved. The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPermitContentTypeTakePhotoChildBinding((CardView) rootView, photoName,
          thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
