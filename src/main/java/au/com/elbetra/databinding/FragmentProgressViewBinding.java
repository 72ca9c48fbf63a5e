/*
 * Binds a small progress view whose root LinearLayout holds an action text, an information text
 * and a spinner image. inflate reads the progress layout resource and calls bind. bind finds the
 * three children, reuses the root itself as progressLinearLayout, and throws with the id of the
 * first child it cannot find.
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

public final class FragmentProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressActionTextView;

  @NonNull
  public final TextView progressInformationTextView;

  /**
   * The same object that getRoot returns, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout progressLinearLayout;

  @NonNull
  public final ImageView progressSpinnerImageView;

  private FragmentProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressActionTextView, @NonNull TextView progressInformationTextView,
      @NonNull LinearLayout progressLinearLayout, @NonNull ImageView progressSpinnerImageView) {
    this.rootView = rootView;
    this.progressActionTextView = progressActionTextView;
    this.progressInformationTextView = progressInformationTextView;
    this.progressLinearLayout = progressLinearLayout;
    this.progressSpinnerImageView = progressSpinnerImageView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_progress_view, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only the three child lookups can fail; the root needs no lookup.
    missingId: {
      id = R.id.progress_action_text_view;
      TextView progressActionTextView = rootView.findViewById(id);
      if (progressActionTextView == null) {
        break missingId;
      }

      id = R.id.progress_information_text_view;
      TextView progressInformationTextView = rootView.findViewById(id);
      if (progressInformationTextView == null) {
        break missingId;
      }

      // The root view is itself the progress layout.
      LinearLayout progressLinearLayout = (LinearLayout) rootView;

      // The root cast just above cannot break out, so until this assignment id still holds the
      // information text id; a root that is not a LinearLayout throws ClassCastException at that
      // cast instead.
      id = R.id.progress_spinner_image_view;
      ImageView progressSpinnerImageView = rootView.findViewById(id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      return new FragmentProgressViewBinding((LinearLayout) rootView, progressActionTextView,
          progressInformationTextView, progressLinearLayout, progressSpinnerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id always names one of the three children, because the root is never looked up and so is
    // never reported as missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
