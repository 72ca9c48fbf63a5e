/*
 * Binds the activity_emergency_progress layout, a CoordinatorLayout whose views include an app
 * bar, tabs, a ViewPager container, progress views, a site log counter and a toolbar with its
 * title and finish button. inflate builds the tree and passes its root to bind. bind resolves
 * eleven children by ID and treats the root itself as mainContent. bind either returns a binding
 * with every field set or throws on the first missing view, so code using the binding can rely on
 * each field being present.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEmergencyProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout emergencyInProgressContentView;

  @NonNull
  public final LinearLayout emergencyProgressView;

  /**
   * mainContent is not looked up by ID; it is the same CoordinatorLayout object as rootView, so
   * getRoot() and mainContent return the same view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView progressActionTextView;

  @NonNull
  public final ImageView progressSpinnerImageView;

  @NonNull
  public final TextView siteLogCounter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolbarFinishButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityEmergencyProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull LinearLayout emergencyInProgressContentView,
      @NonNull LinearLayout emergencyProgressView, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView progressActionTextView, @NonNull ImageView progressSpinnerImageView,
      @NonNull TextView siteLogCounter, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull Button toolbarFinishButton, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.emergencyInProgressContentView = emergencyInProgressContentView;
    this.emergencyProgressView = emergencyProgressView;
    this.mainContent = mainContent;
    this.progressActionTextView = progressActionTextView;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.siteLogCounter = siteLogCounter;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarFinishButton = toolbarFinishButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root, not the parent, is handed to bind. The
    // parent, when given, only supplies layout params, and a true attachToParent needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_emergency_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyProgressBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its ID before searching, so a break leaves id on the view that was
    // absent. For example, with appbar and container present but
    // emergency_in_progress_content_view missing, the third lookup breaks and the message names
    // that ID.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      // container is bound as a ViewPager; if the layout puts this ID on any other view type, the
      // assignment throws a ClassCastException instead of the missing-view error.
      ViewPager container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.emergency_in_progress_content_view;
      LinearLayout emergencyInProgressContentView = rootView.findViewById(R.id.emergency_in_progress_content_view);
      if (emergencyInProgressContentView == null) {
        break missingId;
      }

      id = R.id.emergency_progress_view;
      LinearLayout emergencyProgressView = rootView.findViewById(R.id.emergency_progress_view);
      if (emergencyProgressView == null) {
        break missingId;
      }

      // The root becomes mainContent without a null check because it is the view passed in. This
      // step leaves id unchanged, and the cast needs the root to be a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progress_action_text_view;
      TextView progressActionTextView = rootView.findViewById(R.id.progress_action_text_view);
      if (progressActionTextView == null) {
        break missingId;
      }

      id = R.id.progress_spinner_image_view;
      ImageView progressSpinnerImageView = rootView.findViewById(R.id.progress_spinner_image_view);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.site_log_counter;
      TextView siteLogCounter = rootView.findViewById(R.id.site_log_counter);
      if (siteLogCounter == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_finish_button;
      Button toolbarFinishButton = rootView.findViewById(R.id.toolbar_finish_button);
      if (toolbarFinishButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = rootView.findViewById(R.id.toolbar_title_text_view);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new ActivityEmergencyProgressBinding((CoordinatorLayout) rootView, appbar, container,
          emergencyInProgressContentView, emergencyProgressView, mainContent, progressActionTextView,
          progressSpinnerImageView, siteLogCounter, tabs, toolbar, toolbarFinishButton,
          toolbarTitleTextView);
    }
    // Reached only through a break, with id holding the first ID that was not found;
    // getResourceName gives its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
