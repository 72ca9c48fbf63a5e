/*
 * Binds the attendance list container, a LinearLayout root with a ViewPager and a TabLayout.
 * inflate builds the tree from R.layout.fragment_attendance_list_container, and bind looks up the
 * pager and then the tabs by ID. visitorListContent is not looked up; bind sets it to the root
 * itself, so that field and getRoot return the same object.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import au.com.elbetra.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAttendanceListContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager pager;

  public final TabLayout tabs;

  /**
   * Same object as rootView, with no lookup of its own.
   */
  public final LinearLayout visitorListContent;

  private FragmentAttendanceListContainerBinding(LinearLayout rootView, ViewPager pager,
      TabLayout tabs, LinearLayout visitorListContent) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.visitorListContent = visitorListContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAttendanceListContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAttendanceListContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAttendanceListContainerBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The pager is checked before the tabs, so when both are absent the reported ID is
      // R.id.pager.
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root itself becomes this field, with no findViewById and no null check. A root that is
      // not a LinearLayout fails this cast with ClassCastException before the constructor runs.
      LinearLayout visitorListContent = (LinearLayout) rootView;

      return new FragmentAttendanceListContainerBinding((LinearLayout) rootView, pager, tabs,
          visitorListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
