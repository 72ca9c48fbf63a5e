/*
 * Gives typed access to the fragment_induction_options layout. The layout has a LinearLayout root
 * with an app bar, a toolbar, a button and a text view. Either inflate overload inflates the
 * layout without attaching it, adds it to the parent if requested, and hands it to bind. bind
 * resolves the four IDs in order and constructs the binding only once all are found. A missing ID
 * ends in a NullPointerException naming that ID.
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
public final class FragmentInductionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarInductionOptions;

  @NonNull
  public final Toolbar inductionOptionsToolbar;

  @NonNull
  public final Button manuallyInductUserButton;

  @NonNull
  public final TextView otherActionsTextView;

  private FragmentInductionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarInductionOptions, @NonNull Toolbar inductionOptionsToolbar,
      @NonNull Button manuallyInductUserButton, @NonNull TextView otherActionsTextView) {
    this.rootView = rootView;
    this.appbarInductionOptions = appbarInductionOptions;
    this.inductionOptionsToolbar = inductionOptionsToolbar;
    this.manuallyInductUserButton = manuallyInductUserButton;
    this.otherActionsTextView = otherActionsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInductionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent-derived layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInductionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the LinearLayout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_induction_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInductionOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // The first failed lookup wins: with both toolbar and button IDs missing, only
      // induction_options_toolbar is reported.
      id = R.id.appbar_induction_options;
      AppBarLayout appbarInductionOptions = (AppBarLayout) rootView.findViewById(id);
      if (appbarInductionOptions == null) {
        break missingId;
      }

      id = R.id.induction_options_toolbar;
      Toolbar inductionOptionsToolbar = (Toolbar) rootView.findViewById(id);
      if (inductionOptionsToolbar == null) {
        break missingId;
      }

      id = R.id.manually_induct_user_button;
      // A view with this ID that is not a Button throws ClassCastException here, not the
      // NullPointerException below.
      Button manuallyInductUserButton = (Button) rootView.findViewById(id);
      if (manuallyInductUserButton == null) {
        break missingId;
      }

      id = R.id.other_actions_text_view;
      TextView otherActionsTextView = (TextView) rootView.findViewById(id);
      if (otherActionsTextView == null) {
        break missingId;
      }

      return new FragmentInductionOptionsBinding((LinearLayout) rootView, appbarInductionOptions,
          inductionOptionsToolbar, manuallyInductUserButton, otherActionsTextView);
    }
    // For example au.com.elbetra:id/other_actions_text_view when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
