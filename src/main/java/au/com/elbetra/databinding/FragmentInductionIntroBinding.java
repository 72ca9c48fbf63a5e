/*
 * Binds the fragment_induction_intro layout to typed fields. The layout has a LinearLayout root
 * with two explainer text views and a logo image view. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, then call bind. bind finds each of the three IDs in
 * turn and throws a NullPointerException naming the first missing one.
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

/**
 * A ViewBinding creates a class which provides 1-to-1 access to all of the
 * views in the inflated XML layout.
 */
public final class FragmentInductionIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstExplainerTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView secondExplainerTextView;

  private FragmentInductionIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstExplainerTextView, @NonNull ImageView logoImageView,
      @NonNull TextView secondExplainerTextView) {
    this.rootView = rootView;
    this.firstExplainerTextView = firstExplainerTextView;
    this.logoImageView = logoImageView;
    this.secondExplainerTextView = secondExplainerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInductionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInductionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters from the
    // parent, yet returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_induction_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attaching calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInductionIntroBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Checked first, so if both this view and logo_image_view are missing, the exception names
      // first_explainer_text_view.
      id = R.id.first_explainer_text_view;
      TextView firstExplainerTextView = (TextView) rootView.findViewById(id);
      if (firstExplainerTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = (ImageView) rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.second_explainer_text_view;
      TextView secondExplainerTextView = (TextView) rootView.findViewById(id);
      if (secondExplainerTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast.
      return new FragmentInductionIntroBinding((LinearLayout) rootView, firstExplainerTextView,
          logoImageView, secondExplainerTextView);
    }
    // The message joins its prefix with the resource name, e.g. au.com.elbetra:id/logo_image_view
    // when the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
