/*
 * Binds the attendance register screen: an app bar, a toolbar and a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass it to bind. bind finds the three views by id in a fixed order and
 * creates the binding only if every one is present. Otherwise it throws a NullPointerException
 * with the missing id's resource name. The binding only holds references, and configuring the
 * toolbar or the list's adapter is left to its caller.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class NewAttendanceRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarAttendanceRegister;

  @NonNull
  public final Toolbar attendanceRegisterToolbar;

  @NonNull
  public final RecyclerView expandableListView;

  private NewAttendanceRegisterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarAttendanceRegister,
      @NonNull Toolbar attendanceRegisterToolbar, @NonNull RecyclerView expandableListView) {
    this.rootView = rootView;
    this.appbarAttendanceRegister = appbarAttendanceRegister;
    this.attendanceRegisterToolbar = attendanceRegisterToolbar;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAttendanceRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, with no layout parameters taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAttendanceRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater. A non-null parent only supplies layout
    // parameters, and addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_attendance_register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAttendanceRegisterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search goes app bar, toolbar, list. Since id is set before each search, a layout missing
    // both the toolbar and the list reports only the toolbar.
    missingId: {
      id = R.id.appbar_attendance_register;
      AppBarLayout appbarAttendanceRegister = rootView.findViewById(id);
      if (appbarAttendanceRegister == null) {
        break missingId;
      }

      id = R.id.attendance_register_toolbar;
      Toolbar attendanceRegisterToolbar = rootView.findViewById(id);
      if (attendanceRegisterToolbar == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      // Stored as a RecyclerView, so the view under this id must be a RecyclerView or a subclass.
      // A different type fails with ClassCastException, not with the missing-view error.
      RecyclerView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views. The root itself must be a
      // ConstraintLayout, or this cast throws.
      return new NewAttendanceRegisterFragmentBinding((ConstraintLayout) rootView,
          appbarAttendanceRegister, attendanceRegisterToolbar, expandableListView);
    }
    // id keeps the value from the lookup that broke out, and it is turned into a resource name so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
