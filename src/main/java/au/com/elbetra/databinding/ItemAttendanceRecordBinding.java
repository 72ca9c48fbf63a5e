/*
 * Holds one attendance-record row: a LinearLayout root with three TextViews for a visit's time on,
 * time off and total duration. bind looks them up in the order off, on, total and returns a
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads build the row from item_attendance_record and pass it to bind.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemAttendanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitTimeOff;

  @NonNull
  public final TextView visitTimeOn;

  @NonNull
  public final TextView visitTotalDuration;

  /**
   * All three views share the TextView type, so passing visitTimeOn where visitTimeOff is expected
   * would compile but swap the fields; bind passes them in field order.
   */
  private ItemAttendanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitTimeOff, @NonNull TextView visitTimeOn,
      @NonNull TextView visitTotalDuration) {
    this.rootView = rootView;
    this.visitTimeOff = visitTimeOff;
    this.visitTimeOn = visitTimeOn;
    this.visitTotalDuration = visitTotalDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the row layout parameters built for that
    // parent, and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.item_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Example: if visit_time_off is missing, the break happens here with id unchanged, and the
      // other two ids are never searched.
      id = R.id.visit_time_off;
      TextView visitTimeOff = rootView.findViewById(id);
      if (visitTimeOff == null) {
        break missingId;
      }

      id = R.id.visit_time_on;
      TextView visitTimeOn = rootView.findViewById(id);
      if (visitTimeOn == null) {
        break missingId;
      }

      id = R.id.visit_total_duration;
      TextView visitTotalDuration = rootView.findViewById(id);
      if (visitTotalDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAttendanceRecordBinding((LinearLayout) rootView, visitTimeOff, visitTimeOn,
          visitTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
