/*
 * Binds the item_parent_attendance layout, whose root is a ConstraintLayout, to eleven typed
 * fields. The fields include a RecyclerView, an expand arrow, two Guidelines and several text
 * views. inflate builds the tree and calls bind. bind looks up ten child ids in a fixed order and
 * takes mainConstraint from the root itself without any lookup. If a lookup fails, bind throws
 * NullPointerException naming the first missing id. Otherwise it returns a binding whose fields
 * all point into the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemParentAttendanceBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the root it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  /**
   * This is the nested list found under child_list. The binding only exposes it; nothing here sets
   * an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView childList;

  /**
   * This is a ConstraintLayout found by id below the root. It is distinct from the root, which is
   * exposed as mainConstraint.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView expandableArrow;

  /**
   * Both Guideline fields are required by bind like every other view. Removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final TextView newAttendanceCompanyName;

  @NonNull
  public final TextView newAttendanceNumberOfWorkers;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * This is private, so instances are built only by bind, which supplies the cast root twice: once
   * as rootView and once as mainConstraint.
   */
  private ItemParentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull RecyclerView childList,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView expandableArrow,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout mainConstraint, @NonNull TextView newAttendanceCompanyName,
      @NonNull TextView newAttendanceNumberOfWorkers, @NonNull TextView textView33,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.childList = childList;
    this.constraintLayout2 = constraintLayout2;
    this.expandableArrow = expandableArrow;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mainConstraint = mainConstraint;
    this.newAttendanceCompanyName = newAttendanceCompanyName;
    this.newAttendanceNumberOfWorkers = newAttendanceNumberOfWorkers;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and addView is called only on request. If
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_parent_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: alert_icon, child_list, constraintLayout2, expandable_arrow,
   * guideline3, guideline4, then the two new_attendance texts, textView33 and textView34. For
   * example, if only textView33 is missing, the first nine lookups succeed and the message names
   * textView33.
   */
  @NonNull
  public static ItemParentAttendanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.child_list;
      RecyclerView childList = rootView.findViewById(id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.expandable_arrow;
      ImageView expandableArrow = rootView.findViewById(id);
      if (expandableArrow == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // mainConstraint is taken from the root with a cast rather than a lookup, and id is not
      // changed here. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, partway through the checks. Later missing views are then never reported.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.new_attendance_company_name;
      TextView newAttendanceCompanyName = rootView.findViewById(id);
      if (newAttendanceCompanyName == null) {
        break missingId;
      }

      id = R.id.new_attendance_number_of_workers;
      TextView newAttendanceNumberOfWorkers = rootView.findViewById(id);
      if (newAttendanceNumberOfWorkers == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and mainConstraint end up as the same
      // ConstraintLayout instance.
      return new ItemParentAttendanceBinding((ConstraintLayout) rootView, alertIcon, childList,
          constraintLayout2, expandableArrow, guideline3, guideline4, mainConstraint,
          newAttendanceCompanyName, newAttendanceNumberOfWorkers, textView33, textView34);
    }
    // Only the break paths reach here. id is therefore one of the ten looked-up ids, never the
    // root's own id, and it is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
