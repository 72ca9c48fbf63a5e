/*
 * Binds the attendance companies layout, a LinearLayout root holding one ExpandableListView.
 * inflate builds the tree from R.layout.fragment_attendance_companies, and bind finds the list by
 * ID. When the list is absent, bind throws with its resource name, so a binding always carries a
 * non-null list reference.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentAttendanceCompaniesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView expandableListView;

  private FragmentAttendanceCompaniesBinding(LinearLayout rootView,
      ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAttendanceCompaniesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAttendanceCompaniesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAttendanceCompaniesBinding bind(View rootView) {
    // A missing required view is reported below.
    int id;
    // With one view there is one exit: if expandable_list_view is missing, id still holds its ID
    // for the message below.
    missingId: {
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new FragmentAttendanceCompaniesBinding((LinearLayout) rootView, expandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
