/*
 * Wraps the inflated date-list layout, resolving its RecyclerView, three TextViews and a plain
 * View by id once and exposing them as final fields. `inflate` inflates the layout and always
 * delegates to `bind`, which either finds every view or throws, so a returned instance never holds
 * a null view.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentBriefingDateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView briefingDateList;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from `bind`, after every view has been found.
   */
  private FragmentBriefingDateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView briefingDateList, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull View view3) {
    this.rootView = rootView;
    this.briefingDateList = briefingDateList;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefingDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefingDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually; inflating with attach true
    // would return the parent instead, and `bind` must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_briefing_date_list, parent, false);
    if (attachToParent) {
      // With `attachToParent` true and a null `parent`, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefingDateListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: `id` is set before each lookup, so on `break` it holds the id of the first
    // view that was not found.
    missingId: {
      id = R.id.briefing_date_list;
      RecyclerView briefingDateList = rootView.findViewById(id);
      if (briefingDateList == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBriefingDateListBinding((ConstraintLayout) rootView, briefingDateList,
          textView27, textView28, textView29, view3);
    }
    // Turns the missing id into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
