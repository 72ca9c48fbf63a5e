/*
 * Wraps a dialog layout with a FrameLayout root and two buttons, exposing them as typed final
 * fields. inflate builds the tree and hands the root to bind, which finds the cancel and delete
 * buttons by id before calling the private constructor. If either button is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class DialogDeleteWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  private DialogDeleteWarningBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the inflater's return value while parent still provides
    // layout params; the attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_delete_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWarningBinding bind(@NonNull View rootView) {
    int id;
    // The cancel button is checked first, so it is the one named when both buttons are missing.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = (Button) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a FrameLayout, otherwise
      // ClassCastException.
      return new DialogDeleteWarningBinding((FrameLayout) rootView, cancelButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
