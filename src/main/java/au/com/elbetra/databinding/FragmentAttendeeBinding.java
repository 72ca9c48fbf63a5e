/*
 * Binds a layout that exposes no child views: the only reference kept is the LinearLayout root of
 * R.layout.fragment_attendee, returned by getRoot.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentAttendeeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentAttendeeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAttendeeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAttendeeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAttendeeBinding bind(View rootView) {
    // With no IDs to look up, this null check is the only validation. Without it, a null root
    // would pass the cast below and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new FragmentAttendeeBinding((LinearLayout) rootView);
  }
}
