/*
 * Bundles the briefing-creation form into one object rooted at a LinearLayout. It holds an inner
 * ConstraintLayout, three EditTexts for content, start date and end date, a clearing TextView, a
 * CheckBox, and the TextViews textView30 and textView31. The inflate overloads build the tree from
 * the fragment_create_briefing layout and delegate to bind. bind fetches the eight children one by
 * one, stopping at the first missing ID and reporting it in a NullPointerException. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentCreateBriefingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout advanceBriefingLayout;

  @NonNull
  public final EditText briefingContentEditText;

  @NonNull
  public final EditText briefingEndDate;

  @NonNull
  public final EditText briefingStartDate;

  @NonNull
  public final TextView clearContentTextView;

  @NonNull
  public final CheckBox isBriefingForever;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  /**
   * Private, so construction goes through bind and each child field has passed a null check first.
   */
  private FragmentCreateBriefingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout advanceBriefingLayout,
      @NonNull EditText briefingContentEditText, @NonNull EditText briefingEndDate,
      @NonNull EditText briefingStartDate, @NonNull TextView clearContentTextView,
      @NonNull CheckBox isBriefingForever, @NonNull TextView textView30,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.advanceBriefingLayout = advanceBriefingLayout;
    this.briefingContentEditText = briefingContentEditText;
    this.briefingEndDate = briefingEndDate;
    this.briefingStartDate = briefingStartDate;
    this.clearContentTextView = clearContentTextView;
    this.isBriefingForever = isBriefingForever;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching, if
    // requested, is done by addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_create_briefing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBriefingBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves the failing ID there for the
    // message after the block. For example, if briefing_end_date is absent, the two earlier
    // lookups succeed, id becomes briefing_end_date, and that name is reported without the
    // remaining five being checked.
    int id;
    missingId: {
      id = R.id.advance_briefing_layout;
      ConstraintLayout advanceBriefingLayout = (ConstraintLayout) rootView.findViewById(id);
      if (advanceBriefingLayout == null) {
        break missingId;
      }

      id = R.id.briefing_content_edit_text;
      EditText briefingContentEditText = (EditText) rootView.findViewById(id);
      if (briefingContentEditText == null) {
        break missingId;
      }

      id = R.id.briefing_end_date;
      EditText briefingEndDate = (EditText) rootView.findViewById(id);
      if (briefingEndDate == null) {
        break missingId;
      }

      id = R.id.briefing_start_date;
      EditText briefingStartDate = (EditText) rootView.findViewById(id);
      if (briefingStartDate == null) {
        break missingId;
      }

      id = R.id.clear_content_text_view;
      TextView clearContentTextView = (TextView) rootView.findViewById(id);
      if (clearContentTextView == null) {
        break missingId;
      }

      id = R.id.is_briefing_forever;
      // The cast to CheckBox fails with ClassCastException if the view with this ID is some other
      // widget; the other typed lookups behave the same way.
      CheckBox isBriefingForever = (CheckBox) rootView.findViewById(id);
      if (isBriefingForever == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // The root is not looked up but cast, so the layout's top element must be a LinearLayout.
      return new FragmentCreateBriefingBinding((LinearLayout) rootView, advanceBriefingLayout,
          briefingContentEditText, briefingEndDate, briefingStartDate, clearContentTextView,
          isBriefingForever, textView30, textView31);
    }
    // Maps the numeric ID back to its package:id/name string so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
