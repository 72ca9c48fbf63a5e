/*
 * Gives typed access to the task layout. The layout has a NestedScrollView root, a component
 * RecyclerView, and two matching start and end date-time sections. Each section has a calendar, a
 * time picker, a value text, titles, an arrow image, constraint layouts and a Group. Divider views
 * and a tab ConstraintLayout complete it. The inflate overloads build the tree and pass it to
 * bind, which looks up all twenty-three children by id in a fixed order and throws on the first
 * one absent. Only after every lookup succeeds does bind cast the root and call the private
 * constructor, so each public field is non-null in any returned binding.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * Instances are tied to the single view tree passed to bind; each field points into that tree for
 * the object's lifetime.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView componentList;

  /**
   * Declared as plain View, so bind assigns whatever widget carries this id without a cast;
   * viewDivider and viewEndDivider work the same way.
   */
  @NonNull
  public final View endComponentDivider;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references by
   * id. Changing this one reference can therefore show or hide several widgets together;
   * startDateLayoutGroup plays the same role for the start section.
   */
  @NonNull
  public final Group endDateLayoutGroup;

  /**
   * A framework CalendarView, which is distinct from the time picker below; bind finds the two
   * separately by their own ids.
   */
  @NonNull
  public final CalendarView endDatePicker;

  @NonNull
  public final ImageView endDateTimeArrowUp;

  @NonNull
  public final ConstraintLayout endDateTimeLayout;

  @NonNull
  public final TextView endDateTimeValue;

  @NonNull
  public final ConstraintLayout endDateTimeValueLayout;

  @NonNull
  public final TimePicker endTimePicker;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView selectEndTime;

  @NonNull
  public final TextView selectStartTime;

  @NonNull
  public final Group startDateLayoutGroup;

  @NonNull
  public final CalendarView startDatePicker;

  @NonNull
  public final ImageView startDateTimeArrowUp;

  @NonNull
  public final ConstraintLayout startDateTimeLayout;

  @NonNull
  public final TextView startDateTimeValue;

  @NonNull
  public final ConstraintLayout startDateTimeValueLayout;

  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final ConstraintLayout taskTabConstraintLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEndDivider;

  /**
   * Only bind calls this, after every argument has been found non-null. The fields are final, so
   * they keep these values for the object's whole life.
   */
  private FragmentTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView componentList, @NonNull View endComponentDivider,
      @NonNull Group endDateLayoutGroup, @NonNull CalendarView endDatePicker,
      @NonNull ImageView endDateTimeArrowUp, @NonNull ConstraintLayout endDateTimeLayout,
      @NonNull TextView endDateTimeValue, @NonNull ConstraintLayout endDateTimeValueLayout,
      @NonNull TimePicker endTimePicker, @NonNull TextView endTimeTitle,
      @NonNull TextView selectEndTime, @NonNull TextView selectStartTime,
      @NonNull Group startDateLayoutGroup, @NonNull CalendarView startDatePicker,
      @NonNull ImageView startDateTimeArrowUp, @NonNull ConstraintLayout startDateTimeLayout,
      @NonNull TextView startDateTimeValue, @NonNull ConstraintLayout startDateTimeValueLayout,
      @NonNull TimePicker startTimePicker, @NonNull TextView startTimeTitle,
      @NonNull ConstraintLayout taskTabConstraintLayout, @NonNull View viewDivider,
      @NonNull View viewEndDivider) {
    this.rootView = rootView;
    this.componentList = componentList;
    this.endComponentDivider = endComponentDivider;
    this.endDateLayoutGroup = endDateLayoutGroup;
    this.endDatePicker = endDatePicker;
    this.endDateTimeArrowUp = endDateTimeArrowUp;
    this.endDateTimeLayout = endDateTimeLayout;
    this.endDateTimeValue = endDateTimeValue;
    this.endDateTimeValueLayout = endDateTimeValueLayout;
    this.endTimePicker = endTimePicker;
    this.endTimeTitle = endTimeTitle;
    this.selectEndTime = selectEndTime;
    this.selectStartTime = selectStartTime;
    this.startDateLayoutGroup = startDateLayoutGroup;
    this.startDatePicker = startDatePicker;
    this.startDateTimeArrowUp = startDateTimeArrowUp;
    this.startDateTimeLayout = startDateTimeLayout;
    this.startDateTimeValue = startDateTimeValue;
    this.startDateTimeValueLayout = startDateTimeValueLayout;
    this.startTimePicker = startTimePicker;
    this.startTimeTitle = startTimeTitle;
    this.taskTabConstraintLayout = taskTabConstraintLayout;
    this.viewDivider = viewDivider;
    this.viewEndDivider = viewEndDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, cast but otherwise unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params, with attaching
    // always declined here. The addView call below attaches only when attachToParent is true, and
    // it throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this labeled block if the view is
    // missing. After the block, id therefore names the first absent view in this order.
    missingId: {
      id = R.id.component_list;
      RecyclerView componentList = (RecyclerView) rootView.findViewById(id);
      if (componentList == null) {
        break missingId;
      }

      id = R.id.end_component_divider;
      // No cast is needed for a plain View field, so any widget with this id is accepted as long
      // as it exists.
      View endComponentDivider = rootView.findViewById(id);
      if (endComponentDivider == null) {
        break missingId;
      }

      id = R.id.end_date_layout_group;
      // A Group is found through findViewById like any other view, so it must carry this id inside
      // the root's tree.
      Group endDateLayoutGroup = (Group) rootView.findViewById(id);
      if (endDateLayoutGroup == null) {
        break missingId;
      }

      id = R.id.end_date_picker;
      CalendarView endDatePicker = (CalendarView) rootView.findViewById(id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.end_date_time_arrow_up;
      ImageView endDateTimeArrowUp = (ImageView) rootView.findViewById(id);
      if (endDateTimeArrowUp == null) {
        break missingId;
      }

      id = R.id.end_date_time_layout;
      ConstraintLayout endDateTimeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (endDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_date_time_value;
      TextView endDateTimeValue = (TextView) rootView.findViewById(id);
      if (endDateTimeValue == null) {
        break missingId;
      }

      id = R.id.end_date_time_value_layout;
      ConstraintLayout endDateTimeValueLayout = (ConstraintLayout) rootView.findViewById(id);
      if (endDateTimeValueLayout == null) {
        break missingId;
      }

      id = R.id.end_time_picker;
      TimePicker endTimePicker = (TimePicker) rootView.findViewById(id);
      if (endTimePicker == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = (TextView) rootView.findViewById(id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.select_end_time;
      TextView selectEndTime = (TextView) rootView.findViewById(id);
      if (selectEndTime == null) {
        break missingId;
      }

      id = R.id.select_start_time;
      TextView selectStartTime = (TextView) rootView.findViewById(id);
      if (selectStartTime == null) {
        break missingId;
      }

      id = R.id.start_date_layout_group;
      Group startDateLayoutGroup = (Group) rootView.findViewById(id);
      if (startDateLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start_date_picker;
      CalendarView startDatePicker = (CalendarView) rootView.findViewById(id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.start_date_time_arrow_up;
      ImageView startDateTimeArrowUp = (ImageView) rootView.findViewById(id);
      if (startDateTimeArrowUp == null) {
        break missingId;
      }

      id = R.id.start_date_time_layout;
      ConstraintLayout startDateTimeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (startDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_date_time_value;
      TextView startDateTimeValue = (TextView) rootView.findViewById(id);
      if (startDateTimeValue == null) {
        break missingId;
      }

      id = R.id.start_date_time_value_layout;
      ConstraintLayout startDateTimeValueLayout = (ConstraintLayout) rootView.findViewById(id);
      if (startDateTimeValueLayout == null) {
        break missingId;
      }

      id = R.id.start_time_picker;
      TimePicker startTimePicker = (TimePicker) rootView.findViewById(id);
      if (startTimePicker == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = (TextView) rootView.findViewById(id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.task_tab_constraint_layout;
      // A child whose type does not match its cast fails here with ClassCastException instead of
      // the missing-view exception; the same applies to every cast lookup above.
      ConstraintLayout taskTabConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (taskTabConstraintLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_end_divider;
      View viewEndDivider = rootView.findViewById(id);
      if (viewEndDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all children resolve, so a root that is not a
      // NestedScrollView surfaces as ClassCastException only when every child exists.
      return new FragmentTaskBinding((NestedScrollView) rootView, componentList, endComponentDivider,
          endDateLayoutGroup, endDatePicker, endDateTimeArrowUp, endDateTimeLayout, endDateTimeValue,
          endDateTimeValueLayout, endTimePicker, endTimeTitle, selectEndTime, selectStartTime,
          startDateLayoutGroup, startDatePicker, startDateTimeArrowUp, startDateTimeLayout,
          startDateTimeValue, startDateTimeValueLayout, startTimePicker, startTimeTitle,
          taskTabConstraintLayout, viewDivider, viewEndDivider);
    }
    // Runs only after a break; getResourceName maps the stored numeric id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
