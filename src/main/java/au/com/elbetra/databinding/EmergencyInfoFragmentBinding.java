/*
 * Wraps a layout whose CoordinatorLayout root holds a NonFocusingScrollView and a floating action
 * button, exposing both as typed final fields. inflate builds the tree and hands the root to bind.
 * bind finds each view by id, casts it, and either constructs the holder or throws a
 * NullPointerException naming the missing id. Because the fields are final and set only by the
 * private constructor, a returned instance holds both views.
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

public final class EmergencyInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonFocusingScrollView emergencyFragmentScrollView;

  @NonNull
  public final FloatingActionButton saveEmergencyInfoFab;

  /**
   * Private so that bind, after checking both views, is the only way to get an instance.
   */
  private EmergencyInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonFocusingScrollView emergencyFragmentScrollView,
      @NonNull FloatingActionButton saveEmergencyInfoFab) {
    this.rootView = rootView;
    this.emergencyFragmentScrollView = emergencyFragmentScrollView;
    this.saveEmergencyInfoFab = saveEmergencyInfoFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; parent, when given, only
    // shapes layout params until addView attaches the view below.
    View root = inflater.inflate(R.layout.emergency_info_fragment, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The scroll view is checked before the button, so it is the one named when both are missing.
    missingId: {
      id = R.id.emergencyFragmentScrollView;
      // The element under this id must be a NonFocusingScrollView or a subclass of it; any other
      // class there fails the cast with ClassCastException.
      NonFocusingScrollView emergencyFragmentScrollView = (NonFocusingScrollView) rootView.findViewById(id);
      if (emergencyFragmentScrollView == null) {
        break missingId;
      }

      id = R.id.save_emergency_info_fab;
      FloatingActionButton saveEmergencyInfoFab = (FloatingActionButton) rootView.findViewById(id);
      if (saveEmergencyInfoFab == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new EmergencyInfoFragmentBinding((CoordinatorLayout) rootView,
          emergencyFragmentScrollView, saveEmergencyInfoFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
