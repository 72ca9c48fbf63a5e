/*
 * Holds typed references to the visitor screen: a CoordinatorLayout root with a FrameLayout
 * container, a toolbar and title, and a progress group made of a layout, a spinner image and an
 * action label. Both inflate overloads hand the inflated root to bind, which looks up the children
 * in order and either returns the full holder or throws, naming the first missing id. mainContent
 * is not looked up: it is the root itself, so it and getRoot return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout mainContent;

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

  private ActivityVisitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView progressActionTextView, @NonNull LinearLayout progressLinearLayout,
      @NonNull ImageView progressSpinnerImageView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
    this.progressActionTextView = progressActionTextView;
    this.progressLinearLayout = progressLinearLayout;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters. With attachToParent true
    // the view is then added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search so that a break leaves it naming the view that failed.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Takes the root by cast rather than by findViewById, so this entry needs no null check and
      // never triggers the missing-id path. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progress_action_text_view;
      TextView progressActionTextView = rootView.findViewById(id);
      if (progressActionTextView == null) {
        break missingId;
      }

      id = R.id.progress_linear_layout;
      LinearLayout progressLinearLayout = rootView.findViewById(id);
      if (progressLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner_image_view;
      ImageView progressSpinnerImageView = rootView.findViewById(id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new ActivityVisitorBinding((CoordinatorLayout) rootView, container, mainContent,
          progressActionTextView, progressLinearLayout, progressSpinnerImageView, toolbar,
          toolbarTitleTextView);
    }
    // Only reached by a break. For example, a missing progress_spinner_image_view leaves id at
    // that value, giving a message ending in id/progress_spinner_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
