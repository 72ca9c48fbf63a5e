/*
 * Holds typed references to the views of the item_parent_attendance_register layout: a
 * ConstraintLayout row with a RecyclerView, an ImageView, two Guidelines, a nested
 * ConstraintLayout and six TextViews. Callers either inflate the layout, which then calls bind, or
 * pass an already inflated view straight to bind. bind looks up each required child by ID and
 * hands them all to the private constructor, so every instance has all fields set. A missing child
 * ends in a NullPointerException rather than an object with gaps.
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

/**
 * Every field is final and is assigned only through bind, because the constructor is private.
 */
public final class ItemParentAttendanceRegisterBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as mainConstraint,
   * because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView expandableArrow;

  /**
   * Guidelines only anchor the layout and carry no content, yet bind still requires both, so
   * removing either from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * This view is not looked up by ID. It is the root view itself, so it always matches getRoot
   * rather than pointing at a descendant.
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

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  private ItemParentAttendanceRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childList, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView expandableArrow, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ConstraintLayout mainConstraint,
      @NonNull TextView newAttendanceCompanyName, @NonNull TextView newAttendanceNumberOfWorkers,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36) {
    this.rootView = rootView;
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
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentAttendanceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentAttendanceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate returns the parent rather than the
    // new view when attaching. The parent is still passed so the root gets LayoutParams from it.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_parent_attendance_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentAttendanceRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched for, so after a break it names the first missing view.
    // Lookups run in declaration order and stop at the first null. For example, if child_list is
    // found but constraintLayout2 is not, id keeps R.id.constraintLayout2 and no later view is
    // searched.
    missingId: {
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

      // Casts instead of searching, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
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

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      return new ItemParentAttendanceRegisterBinding((ConstraintLayout) rootView, childList,
          constraintLayout2, expandableArrow, guideline3, guideline4, mainConstraint,
          newAttendanceCompanyName, newAttendanceNumberOfWorkers, textView33, textView34, textView35,
          textView36);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
