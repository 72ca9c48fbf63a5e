/*
 * Binds the activity_emergency layout to seven typed child views plus its LinearLayout root: the
 * emergency container and content view, a progress row with its action text and spinner image, and
 * the toolbar with its title. inflate produces the view tree and passes it to bind. bind finds
 * each child by ID in a fixed order and throws on the first one that is absent. Callers get either
 * a fully populated binding or an exception, never a partial one.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ActivityEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emergencyContainer;

  /**
   * The declared type matters: bind assigns the findViewById result to a LinearLayout, so if the
   * layout gives this ID to a different view type, the assignment fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout emergencyContentView;

  @NonNull
  public final TextView progressActionTextView;

  @NonNull
  public final LinearLayout progressLinearLayout;

  @NonNull
  public final ImageView progressSpinnerImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emergencyContainer, @NonNull LinearLayout emergencyContentView,
      @NonNull TextView progressActionTextView, @NonNull LinearLayout progressLinearLayout,
      @NonNull ImageView progressSpinnerImageView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.emergencyContainer = emergencyContainer;
    this.emergencyContentView = emergencyContentView;
    this.progressActionTextView = progressActionTextView;
    this.progressLinearLayout = progressLinearLayout;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that the returned view is the inflated root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // All seven lookups share one exit. Each sets id before searching, so breaking out leaves id
    // naming the view that was not found. For instance, if progress_linear_layout is absent, the
    // first three lookups succeed, id is set to that ID, and the message names it through
    // getResourceName.
    missingId: {
      id = R.id.emergency_container;
      FrameLayout emergencyContainer = rootView.findViewById(R.id.emergency_container);
      if (emergencyContainer == null) {
        break missingId;
      }

      id = R.id.emergency_content_view;
      LinearLayout emergencyContentView = rootView.findViewById(R.id.emergency_content_view);
      if (emergencyContentView == null) {
        break missingId;
      }

      id = R.id.progress_action_text_view;
      TextView progressActionTextView = rootView.findViewById(R.id.progress_action_text_view);
      if (progressActionTextView == null) {
        break missingId;
      }

      id = R.id.progress_linear_layout;
      LinearLayout progressLinearLayout = rootView.findViewById(R.id.progress_linear_layout);
      if (progressLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner_image_view;
      ImageView progressSpinnerImageView = rootView.findViewById(R.id.progress_spinner_image_view);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = rootView.findViewById(R.id.toolbar_title_text_view);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new ActivityEmergencyBinding((LinearLayout) rootView, emergencyContainer,
          emergencyContentView, progressActionTextView, progressLinearLayout,
          progressSpinnerImageView, toolbar, toolbarTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
