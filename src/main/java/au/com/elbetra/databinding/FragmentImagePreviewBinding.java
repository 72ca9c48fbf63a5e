/*
 * Turns the fragment_image_preview layout into one object holding typed references to its root
 * ConstraintLayout and eight child views, among them a PhotoView and two separate Toolbars. Both
 * inflate overloads inflate the layout and then call bind. Callers may also pass an already
 * inflated root straight to bind. bind looks up each required ID in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so a built instance holds no null
 * view.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A ViewBinding creates a class which provides 1-to-1 access to all of the
 * views in the inflated XML layout.
 */
public final class FragmentImagePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton editPhotoButton;

  @NonNull
  public final TextView editPhotoLabel;

  @NonNull
  public final Toolbar imageEditionToolbar;

  @NonNull
  public final AppBarLayout imagePreviewAppBarLayout;

  /**
   * A second Toolbar found under its own ID, image_preview_toolbar, separate from
   * imageEditionToolbar.
   */
  @NonNull
  public final Toolbar imagePreviewToolbar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageButton usePhotoImageButton;

  @NonNull
  public final TextView usePhotoLabel;

  private FragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton editPhotoButton, @NonNull TextView editPhotoLabel,
      @NonNull Toolbar imageEditionToolbar, @NonNull AppBarLayout imagePreviewAppBarLayout,
      @NonNull Toolbar imagePreviewToolbar, @NonNull PhotoView photoView,
      @NonNull ImageButton usePhotoImageButton, @NonNull TextView usePhotoLabel) {
    this.rootView = rootView;
    this.editPhotoButton = editPhotoButton;
    this.editPhotoLabel = editPhotoLabel;
    this.imageEditionToolbar = imageEditionToolbar;
    this.imagePreviewAppBarLayout = imagePreviewAppBarLayout;
    this.imagePreviewToolbar = imagePreviewToolbar;
    this.photoView = photoView;
    this.usePhotoImageButton = usePhotoImageButton;
    this.usePhotoLabel = usePhotoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so inflate returns
    // the layout's own ConstraintLayout rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // IDs are checked in field order, so only the first missing one is reported: with both
      // photo_view and use_photo_label absent, the exception names photo_view.
      id = R.id.edit_photo_button;
      // findViewById searches rootView and its descendants; a view with this ID that is not an
      // ImageButton makes the cast throw ClassCastException instead.
      ImageButton editPhotoButton = (ImageButton) rootView.findViewById(id);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_photo_label;
      TextView editPhotoLabel = (TextView) rootView.findViewById(id);
      if (editPhotoLabel == null) {
        break missingId;
      }

      id = R.id.image_edition_toolbar;
      Toolbar imageEditionToolbar = (Toolbar) rootView.findViewById(id);
      if (imageEditionToolbar == null) {
        break missingId;
      }

      id = R.id.image_preview_app_bar_layout;
      AppBarLayout imagePreviewAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (imagePreviewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.image_preview_toolbar;
      Toolbar imagePreviewToolbar = (Toolbar) rootView.findViewById(id);
      if (imagePreviewToolbar == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.use_photo_image_button;
      ImageButton usePhotoImageButton = (ImageButton) rootView.findViewById(id);
      if (usePhotoImageButton == null) {
        break missingId;
      }

      id = R.id.use_photo_label;
      TextView usePhotoLabel = (TextView) rootView.findViewById(id);
      if (usePhotoLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the layout root itself must be a
      // ConstraintLayout or this cast fails.
      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, editPhotoButton,
          editPhotoLabel, imageEditionToolbar, imagePreviewAppBarLayout, imagePreviewToolbar,
          photoView, usePhotoImageButton, usePhotoLabel);
    }
    // getResourceName gives package:type/entry, e.g. au.com.elbetra:id/photo_view, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
