/*
 * Binds the attendance history list layout, whose LinearLayout root holds an app bar, a toolbar
 * and a RecyclerView. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or bind an existing root directly. bind throws a NullPointerException
 * naming the first child it cannot find, so a returned binding always has all three references
 * set.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentUserAttendanceHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarAttendanceHistory;

  @NonNull
  public final Toolbar attendanceHistoryToolbar;

  @NonNull
  public final RecyclerView list;

  private FragmentUserAttendanceHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarAttendanceHistory, @NonNull Toolbar attendanceHistoryToolbar,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appbarAttendanceHistory = appbarAttendanceHistory;
    this.attendanceHistoryToolbar = attendanceHistoryToolbar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAttendanceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAttendanceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_attendance_history_list, parent, false);
    // The root is added only after inflation, which needs a non-null parent; with a null parent
    // and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAttendanceHistoryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appbar_attendance_history;
      AppBarLayout appbarAttendanceHistory = rootView.findViewById(id);
      if (appbarAttendanceHistory == null) {
        break missingId;
      }

      id = R.id.attendance_history_toolbar;
      Toolbar attendanceHistoryToolbar = rootView.findViewById(id);
      if (attendanceHistoryToolbar == null) {
        break missingId;
      }

      // findViewById returns the view with this id found under the root, cast to RecyclerView on
      // assignment; a match of another type throws ClassCastException instead of the missing-view
      // error.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout and is reached only once all
      // three children were found.
      return new FragmentUserAttendanceHistoryListBinding((LinearLayout) rootView,
          appbarAttendanceHistory, attendanceHistoryToolbar, list);
    }
    // The message pairs a fixed prefix with the full resource name, such as package:id/list when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
