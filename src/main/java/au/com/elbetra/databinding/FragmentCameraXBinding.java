/*
 * Bundles the camera screen's inflated view tree into one object whose final fields hold the
 * preview surface, app bar, toolbar and two image buttons, so callers reach them without repeated
 * lookups. Both inflate overloads build the tree from the fragment_camera_x layout and pass it to
 * bind. bind looks up each required child in a fixed order and either returns a fully populated
 * binding or throws, naming the first ID it could not find. The root doubles as cameraXLayout, so
 * the layout's top element must be a ConstraintLayout.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCameraXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppBarLayout cameraXAppBarLayout;

  @NonNull
  public final ConstraintLayout cameraXLayout;

  @NonNull
  public final Toolbar cameraXToolbar;

  @NonNull
  public final ImageButton flipCameraButton;

  @NonNull
  public final ImageButton takePhotoButton;

  /**
   * Private so that instances come only through bind, which has already checked each looked-up
   * child against null before calling here.
   */
  private FragmentCameraXBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull AppBarLayout cameraXAppBarLayout,
      @NonNull ConstraintLayout cameraXLayout, @NonNull Toolbar cameraXToolbar,
      @NonNull ImageButton flipCameraButton, @NonNull ImageButton takePhotoButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraXAppBarLayout = cameraXAppBarLayout;
    this.cameraXLayout = cameraXLayout;
    this.cameraXToolbar = cameraXToolbar;
    this.flipCameraButton = flipCameraButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; attaching happens separately below, and a true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraXBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of the labeled block it
    // still holds the ID that was not found, and all checks share the single throw after the
    // block.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = (PreviewView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_x_app_bar_layout;
      AppBarLayout cameraXAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (cameraXAppBarLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself this layout; the cast throws
      // ClassCastException if the layout's top element is some other type.
      ConstraintLayout cameraXLayout = (ConstraintLayout) rootView;

      id = R.id.camera_x_toolbar;
      Toolbar cameraXToolbar = (Toolbar) rootView.findViewById(id);
      if (cameraXToolbar == null) {
        break missingId;
      }

      id = R.id.flip_camera_button;
      ImageButton flipCameraButton = (ImageButton) rootView.findViewById(id);
      if (flipCameraButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageButton takePhotoButton = (ImageButton) rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new FragmentCameraXBinding((ConstraintLayout) rootView, cameraPreview, cameraXAppBarLayout, cameraXLayout, cameraXToolbar, flipCameraButton, takePhotoButton);
    }
    // Converts the numeric ID to its package:id/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
