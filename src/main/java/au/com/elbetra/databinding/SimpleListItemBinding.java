/*
 * Binds the simple_list_item layout, a FrameLayout holding an AppCompatImageView and an
 * AppCompatTextView, to typed fields. Bind requires both children by id and reuses the root itself
 * for the text1 field.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView photoPickerImageView;

  @NonNull
  public final AppCompatTextView photoPickerTextView;

  /**
   * text1 is not a child: bind assigns it the root, so it is the same FrameLayout object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout text1;

  private SimpleListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView photoPickerImageView,
      @NonNull AppCompatTextView photoPickerTextView, @NonNull FrameLayout text1) {
    this.rootView = rootView;
    this.photoPickerImageView = photoPickerImageView;
    this.photoPickerTextView = photoPickerTextView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent lends its layout parameters to the root even when attachToParent is false.
    // This matters when the row is added to a container later.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // missingId: track the first id that was not found for correctly NPEing the end.
    int missingId;
    // The image view is checked first, so if both children are absent the exception names
    // photo_picker_imageView.
    missingId: {
      AppCompatImageView photoPickerImageView = rootView.findViewById(R.id.photo_picker_imageView);
      if (photoPickerImageView == null) {
        missingId = R.id.photo_picker_imageView;
        break missingId;
      }

      AppCompatTextView photoPickerTextView = rootView.findViewById(R.id.photo_picker_textView);
      if (photoPickerTextView == null) {
        missingId = R.id.photo_picker_textView;
        break missingId;
      }

      // text1 needs no lookup or null check: it is the root cast to FrameLayout, and the
      // constructor below casts the same object again.
      FrameLayout text1 = (FrameLayout) rootView;

      return new SimpleListItemBinding((FrameLayout) rootView, photoPickerImageView, photoPickerTextView,
          text1);
    }
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
