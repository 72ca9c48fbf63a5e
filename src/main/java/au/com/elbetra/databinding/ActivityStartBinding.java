/*
 * Binds the start screen layout to typed references. Both inflate methods inflate the layout and
 * pass its root to bind, which looks up the two buttons by id and wraps them with the root in an
 * immutable holder. If a required view is absent, bind throws with that view's resource name
 * instead of returning a partial binding.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button existingUserButton;

  @NonNull
  public final Button newUserButton;

  private ActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull Button existingUserButton, @NonNull Button newUserButton) {
    this.rootView = rootView;
    this.existingUserButton = existingUserButton;
    this.newUserButton = newUserButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, with newUserButton absent, id still holds R.id.newUserButton.
    missingId: {
      id = R.id.existingUserButton;
      Button existingUserButton = rootView.findViewById(id);
      if (existingUserButton == null) {
        break missingId;
      }

      id = R.id.newUserButton;
      Button newUserButton = rootView.findViewById(id);
      if (newUserButton == null) {
        break missingId;
      }

      return new ActivityStartBinding((LinearLayout) rootView, existingUserButton, newUserButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
