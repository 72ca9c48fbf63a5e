/*
 * Holds typed references to the views of the item_child_attendance layout so callers reach them
 * without their own lookups. Every instance comes from bind, which both inflate overloads call
 * after inflating. bind finds each required view by id and throws if one is absent. The root must
 * be a ConstraintLayout, and childRowLayout is that same root object.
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

public final class ItemChildAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertStatusIcon;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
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

  private ItemChildAttendanceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChildAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attach is always false here,
    // so the inflated row and not the parent comes back; attaching happens below.
    View root = inflater.inflate(R.layout.item_child_attendance, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAttendanceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Any failed lookup breaks to the throw below with id still set. Lookups run in order, so if
    // guideline and time_in were both absent, guideline would be named.
    missingId: {
      id = R.id.alert_status_icon;
      ImageView alertStatusIcon = rootView.findViewById(id);
      if (alertStatusIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, before any later lookup
      // runs.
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

      return new ItemChildAttendanceBinding((ConstraintLayout) rootView, alertStatusIcon,
          childRowLayout, guideline, inductionStatus, newAttendanceWorkerName, timeIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
