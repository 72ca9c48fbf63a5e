/*
 * Binds a permit details screen under a ConstraintLayout root: two toolbars, an app bar, a tab
 * layout with a ViewPager2, text views for the permit's description, id and type, a cancel button
 * and a frame container. inflate builds the tree from the permit details layout resource and hands
 * it to bind. bind looks up all eleven children and creates the object only when none is absent;
 * otherwise it throws with the first missing id. Every reference is final, so a binding belongs to
 * one inflation and must be rebuilt for a new tree.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPermitDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contextualPermitToolbar and permitDetailsToolbar are separate Toolbar views under different
   * ids, and bind requires both.
   */
  @NonNull
  public final Toolbar contextualPermitToolbar;

  @NonNull
  public final Button permitActionBarCancelButton;

  @NonNull
  public final TextView permitDescription;

  @NonNull
  public final AppBarLayout permitDetailsAppBarLayout;

  @NonNull
  public final Toolbar permitDetailsToolbar;

  @NonNull
  public final TextView permitDetailsToolbarTitleTextView;

  @NonNull
  public final ViewPager2 permitDetailsViewPager;

  @NonNull
  public final TextView permitHumanId;

  @NonNull
  public final TabLayout permitTabLayout;

  @NonNull
  public final TextView permitTypeTitle;

  /**
   * Only the reference is held; this class places nothing inside the container.
   */
  @NonNull
  public final FrameLayout selectorFragmentContainer;

  /**
   * Private; bind creates instances only after checking that every argument is non-null.
   */
  private FragmentPermitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar contextualPermitToolbar, @NonNull Button permitActionBarCancelButton,
      @NonNull TextView permitDescription, @NonNull AppBarLayout permitDetailsAppBarLayout,
      @NonNull Toolbar permitDetailsToolbar, @NonNull TextView permitDetailsToolbarTitleTextView,
      @NonNull ViewPager2 permitDetailsViewPager, @NonNull TextView permitHumanId,
      @NonNull TabLayout permitTabLayout, @NonNull TextView permitTypeTitle,
      @NonNull FrameLayout selectorFragmentContainer) {
    this.rootView = rootView;
    this.contextualPermitToolbar = contextualPermitToolbar;
    this.permitActionBarCancelButton = permitActionBarCancelButton;
    this.permitDescription = permitDescription;
    this.permitDetailsAppBarLayout = permitDetailsAppBarLayout;
    this.permitDetailsToolbar = permitDetailsToolbar;
    this.permitDetailsToolbarTitleTextView = permitDetailsToolbarTitleTextView;
    this.permitDetailsViewPager = permitDetailsViewPager;
    this.permitHumanId = permitHumanId;
    this.permitTabLayout = permitTabLayout;
    this.permitTypeTitle = permitTypeTitle;
    this.selectorFragmentContainer = selectorFragmentContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPermitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params, and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is a separate step, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_permit_details, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermitDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run from top to bottom and stop at the first failure, so if several views are absent
    // only the first is reported, and fixing it can expose the next.
    missingId: {
      id = R.id.contextual_permit_toolbar;
      Toolbar contextualPermitToolbar = rootView.findViewById(id);
      if (contextualPermitToolbar == null) {
        break missingId;
      }

      id = R.id.permit_action_bar_cancel_button;
      Button permitActionBarCancelButton = rootView.findViewById(id);
      if (permitActionBarCancelButton == null) {
        break missingId;
      }

      id = R.id.permit_description;
      TextView permitDescription = rootView.findViewById(id);
      if (permitDescription == null) {
        break missingId;
      }

      id = R.id.permit_details_app_bar_layout;
      // AppBarLayout and TabLayout come from the Material library. A view of any other class under
      // these ids makes the assignment throw ClassCastException rather than break to the error
      // path.
      AppBarLayout permitDetailsAppBarLayout = rootView.findViewById(id);
      if (permitDetailsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.permit_details_toolbar;
      Toolbar permitDetailsToolbar = rootView.findViewById(id);
      if (permitDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.permit_details_toolbar_title_text_view;
      TextView permitDetailsToolbarTitleTextView = rootView.findViewById(id);
      if (permitDetailsToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.permit_details_view_pager;
      ViewPager2 permitDetailsViewPager = rootView.findViewById(id);
      if (permitDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.permit_human_id;
      TextView permitHumanId = rootView.findViewById(id);
      if (permitHumanId == null) {
        break missingId;
      }

      id = R.id.permit_tab_layout;
      TabLayout permitTabLayout = rootView.findViewById(id);
      if (permitTabLayout == null) {
        break missingId;
      }

      id = R.id.permit_type_title;
      TextView permitTypeTitle = rootView.findViewById(id);
      if (permitTypeTitle == null) {
        break missingId;
      }

      id = R.id.selector_fragment_container;
      FrameLayout selectorFragmentContainer = rootView.findViewById(id);
      if (selectorFragmentContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // after all lookups have passed.
      return new FragmentPermitDetailsBinding((ConstraintLayout) rootView, contextualPermitToolbar,
          permitActionBarCancelButton, permitDescription, permitDetailsAppBarLayout,
          permitDetailsToolbar, permitDetailsToolbarTitleTextView, permitDetailsViewPager,
          permitHumanId, permitTabLayout, permitTypeTitle, selectorFragmentContainer);
    }
    // id is the last value assigned, i.e. the failed lookup, e.g.
    // "au.com.elbetra:id/permit_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
