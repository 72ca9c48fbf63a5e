/*
 * Binds the activity_briefings layout, whose root is a CoordinatorLayout, to typed fields for the
 * briefing container, toolbar and toolbar title. inflate creates the views and hands the root to
 * bind, which resolves each child by ID and either returns a complete binding or throws.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ActivityBriefingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout briefingContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityBriefingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout briefingContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.briefingContainer = briefingContainer;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root, not the parent, comes back for bind; the
    // parent only shapes the layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_briefings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefingsBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that view is named;
      // for example, a layout lacking both toolbar views reports the toolbar, not the title.
      id = R.id.briefing_container;
      FrameLayout briefingContainer = rootView.findViewById(R.id.briefing_container);
      if (briefingContainer == null) {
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

      // Casting the root requires it to be a CoordinatorLayout.
      return new ActivityBriefingsBinding((CoordinatorLayout) rootView, briefingContainer, toolbar,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
