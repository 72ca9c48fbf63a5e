/*
 * Binds the attendance people layout, whose FrameLayout root contains a RealmSearchView from the
 * realmsearchview library. inflate builds the tree from R.layout.fragment_attendance_people, and
 * bind finds the search view by ID. bind returns a binding only when that view exists and
 * otherwise throws with its resource name.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import co.moonmonkeylabs.realmsearchview.RealmSearchView;

public final class FragmentAttendancePeopleBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Found under R.id.search_view; the view in the layout must be a RealmSearchView, because the
   * lookup result is assigned to that type.
   */
  public final RealmSearchView searchView;

  private FragmentAttendancePeopleBinding(FrameLayout rootView, RealmSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAttendancePeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAttendancePeopleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAttendancePeopleBinding bind(View rootView) {
    // A missing required view is reported below.
    int id;
    missingId: {
      id = R.id.search_view;
      RealmSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type getRoot returns.
      return new FragmentAttendancePeopleBinding((FrameLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
