/*
 * Collects the views of the fragment_induction_review layout into one object. The layout has a
 * LinearLayout root holding an app bar, a toolbar, a review button and a text view. The inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and finish in
 * bind. bind looks up each of the four IDs in sequence and returns a binding only when every one
 * is present. Otherwise it throws a NullPointerException carrying the first missing ID's name.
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
public final class FragmentInductionReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarInductionReview;

  @NonNull
  public final Toolbar inductionReviewToolbar;

  @NonNull
  public final Button reviewInductionButton;

  @NonNull
  public final TextView wrongInductionTextView;

  private FragmentInductionReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarInductionReview, @NonNull Toolbar inductionReviewToolbar,
      @NonNull Button reviewInductionButton, @NonNull TextView wrongInductionTextView) {
    this.rootView = rootView;
    this.appbarInductionReview = appbarInductionReview;
    this.inductionReviewToolbar = inductionReviewToolbar;
    this.reviewInductionButton = reviewInductionButton;
    this.wrongInductionTextView = wrongInductionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInductionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInductionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToRoot false the returned view is the
    // layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_induction_review, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInductionReviewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Order matters for the error: if appbar_induction_review and review_induction_button are
      // both missing, the message names appbar_induction_review.
      id = R.id.appbar_induction_review;
      AppBarLayout appbarInductionReview = (AppBarLayout) rootView.findViewById(id);
      if (appbarInductionReview == null) {
        break missingId;
      }

      id = R.id.induction_review_toolbar;
      Toolbar inductionReviewToolbar = (Toolbar) rootView.findViewById(id);
      if (inductionReviewToolbar == null) {
        break missingId;
      }

      id = R.id.review_induction_button;
      Button reviewInductionButton = (Button) rootView.findViewById(id);
      if (reviewInductionButton == null) {
        break missingId;
      }

      id = R.id.wrong_induction_text_view;
      TextView wrongInductionTextView = (TextView) rootView.findViewById(id);
      if (wrongInductionTextView == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires rootView to be the layout's LinearLayout.
      return new FragmentInductionReviewBinding((LinearLayout) rootView, appbarInductionReview,
          inductionReviewToolbar, reviewInductionButton, wrongInductionTextView);
    }
    // Yields a name such as au.com.elbetra:id/wrong_induction_text_view for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
