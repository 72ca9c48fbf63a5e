/*
 * Wraps a small layout holding one contextual Button, where the root ConstraintLayout is also
 * exposed as sendToTeamLayout. The inflate overloads build the fragment_cta_contextual_button
 * layout and pass it to bind. bind looks up the button, and on failure throws a
 * NullPointerException naming its ID.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentCtaContextualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaContextualButton;

  @NonNull
  public final ConstraintLayout sendToTeamLayout;

  private FragmentCtaContextualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaContextualButton, @NonNull ConstraintLayout sendToTeamLayout) {
    this.rootView = rootView;
    this.ctaContextualButton = ctaContextualButton;
    this.sendToTeamLayout = sendToTeamLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtaContextualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtaContextualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cta_contextual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtaContextualButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta_contextual_button;
      // This is the one lookup, so if the view is missing, id can only be cta_contextual_button
      // when the block is left.
      Button ctaContextualButton = (Button) rootView.findViewById(id);
      if (ctaContextualButton == null) {
        break missingId;
      }

      // The root and sendToTeamLayout are the same object, so changes made through either field
      // affect one view; the cast requires the top element to be a ConstraintLayout.
      ConstraintLayout sendToTeamLayout = (ConstraintLayout) rootView;

      return new FragmentCtaContextualButtonBinding((ConstraintLayout) rootView, ctaContextualButton,
          sendToTeamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
