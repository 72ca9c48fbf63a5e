/*
 * Binds the item_child_attendance_register layout to final, typed view fields that callers use
 * directly. The inflate overloads inflate the layout and hand its root to bind, which must find
 * five views by id. The row layout field is the root cast to ConstraintLayout, not a separate
 * child. A missing view ends binding with a NullPointerException naming it.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemChildAttendanceRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertStatusIcon;

  @NonNull
  public final ConstraintLayout childRowLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView inductionStatus;

  @NonNull
  public final TextView newAttendanceWorkerName;

  @NonNull
  public final TextView timeIn;

  /**
   * Private, so each instance is built by bind from views it has already checked for null.
   */
  private ItemChildAttendanceRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertStatusIcon, @NonNull ConstraintLayout childRowLayout,
      @NonNull Guideline guideline, @NonNull ImageView inductionStatus,
      @NonNull TextView newAttendanceWorkerName, @NonNull TextView timeIn) {
    this.rootView = rootView;
    this.alertStatusIcon = alertStatusIcon;
    this.childRowLayout = childRowLayout;
    this.guideline = guideline;
    this.inductionStatus = inductionStatus;
    this.newAttendanceWorkerName = newAttendanceWorkerName;
    this.timeIn = timeIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAttendanceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no container to resolve against
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAttendanceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the row itself; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.item_child_attendance_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAttendanceRegisterBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.alert_status_icon;
      // findViewById also checks the root itself; a view of another class under this id throws
      // ClassCastException at this assignment.
      ImageView alertStatusIcon = rootView.findViewById(id);
      if (alertStatusIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout; otherwise
      // the root also serves as the row layout.
      ConstraintLayout childRowLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.induction_status;
      ImageView inductionStatus = rootView.findViewById(id);
      if (inductionStatus == null) {
        break missingId;
      }

      id = R.id.new_attendance_worker_name;
      TextView newAttendanceWorkerName = rootView.findViewById(id);
      if (newAttendanceWorkerName == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = rootView.findViewById(id);
      if (timeIn == null) {
        break missingId;
      }

      return new ItemChildAttendanceRegisterBinding((ConstraintLayout) rootView, alertStatusIcon,
          childRowLayout, guideline, inductionStatus, newAttendanceWorkerName, timeIn);
    }
    // Reached only through a break; id holds the first id whose lookup returned null, turned here
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
