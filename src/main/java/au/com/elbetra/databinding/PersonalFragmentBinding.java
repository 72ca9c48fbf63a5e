/*
 * Binds the personal_fragment layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which finds the scroll view and the save button by id and stores them
 * with the root. Callers may also inflate elsewhere and call bind directly. Afterwards the fields
 * and getRoot give access to the views without further lookups.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;
import au.com.elbetra.utilities.NonFocusingScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PersonalFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonFocusingScrollView personalFragmentScrollView;

  @NonNull
  public final FloatingActionButton savePersonalInfoFab;

  private PersonalFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonFocusingScrollView personalFragmentScrollView,
      @NonNull FloatingActionButton savePersonalInfoFab) {
    this.rootView = rootView;
    this.personalFragmentScrollView = personalFragmentScrollView;
    this.savePersonalInfoFab = savePersonalInfoFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, still sized by the
    // parent's layout parameters. Attaching is done separately below, so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.personal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View rootView) {
    // missingId: track the first id that was not found for correctly NPEing the end.
    int missingId;
    // Each failed lookup stores its id and breaks out of this block, skipping the constructor, so
    // only the first missing view is reported. If both views are found, the return exits before
    // the throw.
    missingId: {
      NonFocusingScrollView personalFragmentScrollView = rootView.findViewById(R.id.personalFragmentScrollView);
      if (personalFragmentScrollView == null) {
        missingId = R.id.personalFragmentScrollView;
        break missingId;
      }

      FloatingActionButton savePersonalInfoFab = rootView.findViewById(R.id.save_personal_info_fab);
      if (savePersonalInfoFab == null) {
        missingId = R.id.save_personal_info_fab;
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a CoordinatorLayout.
      return new PersonalFragmentBinding((CoordinatorLayout) rootView, personalFragmentScrollView,
          savePersonalInfoFab);
    }
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
