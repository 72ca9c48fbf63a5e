/*
 * Wraps the fragment_induction_cancel layout in one object with a field per view. The layout has a
 * LinearLayout root holding an app bar, a toolbar, a text view and two buttons. Both inflate
 * overloads inflate the layout detached, add it to the parent when asked, and pass the root to
 * bind. bind resolves the five IDs in turn and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first absent ID.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A ViewBinding creates a class which provides 1-to-1 access to all of the
 * views in the inflated XML layout.
 */
public final class FragmentInductionCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarInductionCancel;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final Toolbar inductionCancelToolbar;

  /**
   * markVisitorButton and removeEnrolmentButton are both plain Buttons, told apart only by their
   * IDs.
   */
  @NonNull
  public final Button markVisitorButton;

  @NonNull
  public final Button removeEnrolmentButton;

  private FragmentInductionCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarInductionCancel, @NonNull TextView cancelTextView,
      @NonNull Toolbar inductionCancelToolbar, @NonNull Button markVisitorButton,
      @NonNull Button removeEnrolmentButton) {
    this.rootView = rootView;
    this.appbarInductionCancel = appbarInductionCancel;
    this.cancelTextView = cancelTextView;
    this.inductionCancelToolbar = inductionCancelToolbar;
    this.markVisitorButton = markVisitorButton;
    this.removeEnrolmentButton = removeEnrolmentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInductionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a container and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInductionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own LinearLayout instead of the parent, and bind gets the right root.
    View root = inflater.inflate(R.layout.fragment_induction_cancel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInductionCancelBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Lookup order decides the report: with both cancel_text_view and remove_enrolment_button
      // absent, the message names cancel_text_view, the earlier check.
      id = R.id.appbar_induction_cancel;
      AppBarLayout appbarInductionCancel = (AppBarLayout) rootView.findViewById(id);
      if (appbarInductionCancel == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      TextView cancelTextView = (TextView) rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.induction_cancel_toolbar;
      Toolbar inductionCancelToolbar = (Toolbar) rootView.findViewById(id);
      if (inductionCancelToolbar == null) {
        break missingId;
      }

      id = R.id.mark_visitor_button;
      Button markVisitorButton = (Button) rootView.findViewById(id);
      if (markVisitorButton == null) {
        break missingId;
      }

      id = R.id.remove_enrolment_button;
      Button removeEnrolmentButton = (Button) rootView.findViewById(id);
      if (removeEnrolmentButton == null) {
        break missingId;
      }

      // All five views were found; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentInductionCancelBinding((LinearLayout) rootView, appbarInductionCancel,
          cancelTextView, inductionCancelToolbar, markVisitorButton, removeEnrolmentButton);
    }
    // For example, au.com.elbetra:id/mark_visitor_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
