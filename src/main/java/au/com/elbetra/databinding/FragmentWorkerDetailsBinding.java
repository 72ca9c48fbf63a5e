/*
 * Inflates or wraps the fragment_worker_details layout and keeps typed, final references to its
 * LinearLayout root and 29 child views, so callers reach each widget through a field instead of
 * calling findViewById themselves. Both inflate overloads end in bind. bind looks up every child
 * by its R.id and calls the private constructor only after all 29 lookups succeed, so a returned
 * object never holds a missing view. If any lookup fails, bind throws a NullPointerException
 * naming that resource. No other state is kept, and each call builds a new binding over the given
 * view tree.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Final, with a private constructor, so bind is the only way to get an instance.
 */
public final class FragmentWorkerDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers read widgets directly, and the reference cannot be replaced after
   * construction, though the widget itself stays mutable.
   */
  @NonNull
  public final AppBarLayout appbarDetailsWorker;

  @NonNull
  public final LinearLayout attendeeCallCell;

  @NonNull
  public final TextView attendeeCallText;

  @NonNull
  public final TextView attendeeCompanyTextView;

  @NonNull
  public final LinearLayout attendeeHistoryCell;

  @NonNull
  public final TextView attendeeHistoryText;

  @NonNull
  public final TextView attendeeHistoryTotalText;

  @NonNull
  public final LinearLayout attendeeInductionCell;

  @NonNull
  public final ImageView attendeeInductionIcon;

  @NonNull
  public final TextView attendeeInductionText;

  @NonNull
  public final TextView attendeeNameTextView;

  @NonNull
  public final TextView attendeePhoneNumberTextView;

  @NonNull
  public final Button attendeeSignButton;

  @NonNull
  public final ConstraintLayout dailyBriefingCell;

  @NonNull
  public final ImageView dailyBriefingImage;

  @NonNull
  public final TextView dailyBriefingText;

  @NonNull
  public final Toolbar detailsWorkerToolbar;

  @NonNull
  public final ImageView inductionAlertImageView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout siteInductionCell;

  @NonNull
  public final ImageView siteInductionIcon;

  @NonNull
  public final TextView siteInductionText;

  @NonNull
  public final ImageView workerNotesArrow;

  @NonNull
  public final ConstraintLayout workerNotesBoxCell;

  @NonNull
  public final ImageView workerNotesBoxImage;

  @NonNull
  public final TextView workerNotesBoxText;

  @NonNull
  public final LinearLayout workerNotesCell;

  @NonNull
  public final TextView workerNotesText;

  @NonNull
  public final TextView workerNotesTotalText;

  private FragmentWorkerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarDetailsWorker, @NonNull LinearLayout attendeeCallCell,
      @NonNull TextView attendeeCallText, @NonNull TextView attendeeCompanyTextView,
      @NonNull LinearLayout attendeeHistoryCell, @NonNull TextView attendeeHistoryText,
      @NonNull TextView attendeeHistoryTotalText, @NonNull LinearLayout attendeeInductionCell,
      @NonNull ImageView attendeeInductionIcon, @NonNull TextView attendeeInductionText,
      @NonNull TextView attendeeNameTextView, @NonNull TextView attendeePhoneNumberTextView,
      @NonNull Button attendeeSignButton, @NonNull ConstraintLayout dailyBriefingCell,
      @NonNull ImageView dailyBriefingImage, @NonNull TextView dailyBriefingText,
      @NonNull Toolbar detailsWorkerToolbar, @NonNull ImageView inductionAlertImageView,
      @NonNull ImageView phoneIcon, @NonNull ConstraintLayout siteInductionCell,
      @NonNull ImageView siteInductionIcon, @NonNull TextView siteInductionText,
      @NonNull ImageView workerNotesArrow, @NonNull ConstraintLayout workerNotesBoxCell,
      @NonNull ImageView workerNotesBoxImage, @NonNull TextView workerNotesBoxText,
      @NonNull LinearLayout workerNotesCell, @NonNull TextView workerNotesText,
      @NonNull TextView workerNotesTotalText) {
    this.rootView = rootView;
    this.appbarDetailsWorker = appbarDetailsWorker;
    this.attendeeCallCell = attendeeCallCell;
    this.attendeeCallText = attendeeCallText;
    this.attendeeCompanyTextView = attendeeCompanyTextView;
    this.attendeeHistoryCell = attendeeHistoryCell;
    this.attendeeHistoryText = attendeeHistoryText;
    this.attendeeHistoryTotalText = attendeeHistoryTotalText;
    this.attendeeInductionCell = attendeeInductionCell;
    this.attendeeInductionIcon = attendeeInductionIcon;
    this.attendeeInductionText = attendeeInductionText;
    this.attendeeNameTextView = attendeeNameTextView;
    this.attendeePhoneNumberTextView = attendeePhoneNumberTextView;
    this.attendeeSignButton = attendeeSignButton;
    this.dailyBriefingCell = dailyBriefingCell;
    this.dailyBriefingImage = dailyBriefingImage;
    this.dailyBriefingText = dailyBriefingText;
    this.detailsWorkerToolbar = detailsWorkerToolbar;
    this.inductionAlertImageView = inductionAlertImageView;
    this.phoneIcon = phoneIcon;
    this.siteInductionCell = siteInductionCell;
    this.siteInductionIcon = siteInductionIcon;
    this.siteInductionText = siteInductionText;
    this.workerNotesArrow = workerNotesArrow;
    this.workerNotesBoxCell = workerNotesBoxCell;
    this.workerNotesBoxImage = workerNotesBoxImage;
    this.workerNotesBoxText = workerNotesBoxText;
    this.workerNotesCell = workerNotesCell;
    this.workerNotesText = workerNotesText;
    this.workerNotesTotalText = workerNotesTotalText;
  }

  /**
   * Returns the exact view bind received, so after inflate this is the top of the newly inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout size attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. attachToRoot
    // stays false because an attaching inflate returns the parent instead of the new root, and
    // bind must receive the new root.
    View root = inflater.inflate(R.layout.fragment_worker_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. findViewById searches rootView and all its
   * descendants, so an id may sit at any depth, and only the first match for each id is bound.
   */
  @NonNull
  public static FragmentWorkerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks past the return to the
    // throw below. Because id is set before every lookup, it still holds the id that failed.
    missingId: {
      // Example: if every lookup up to attendee_sign_button succeeds but daily_briefing_cell is
      // absent, id equals R.id.daily_briefing_cell at the break, the message names that resource,
      // and the later views are never searched.
      id = R.id.appbar_details_worker;
      // findViewById is generic, so the declared local type decides the cast; a view with this id
      // but a different class throws ClassCastException here instead of being reported as missing.
      AppBarLayout appbarDetailsWorker = rootView.findViewById(id);
      if (appbarDetailsWorker == null) {
        break missingId;
      }

      id = R.id.attendee_call_cell;
      LinearLayout attendeeCallCell = rootView.findViewById(id);
      if (attendeeCallCell == null) {
        break missingId;
      }

      id = R.id.attendee_call_text;
      TextView attendeeCallText = rootView.findViewById(id);
      if (attendeeCallText == null) {
        break missingId;
      }

      id = R.id.attendee_company_text_view;
      TextView attendeeCompanyTextView = rootView.findViewById(id);
      if (attendeeCompanyTextView == null) {
        break missingId;
      }

      id = R.id.attendee_history_cell;
      LinearLayout attendeeHistoryCell = rootView.findViewById(id);
      if (attendeeHistoryCell == null) {
        break missingId;
      }

      id = R.id.attendee_history_text;
      TextView attendeeHistoryText = rootView.findViewById(id);
      if (attendeeHistoryText == null) {
        break missingId;
      }

      id = R.id.attendee_history_total_text;
      TextView attendeeHistoryTotalText = rootView.findViewById(id);
      if (attendeeHistoryTotalText == null) {
        break missingId;
      }

      id = R.id.attendee_induction_cell;
      LinearLayout attendeeInductionCell = rootView.findViewById(id);
      if (attendeeInductionCell == null) {
        break missingId;
      }

      id = R.id.attendee_induction_icon;
      ImageView attendeeInductionIcon = rootView.findViewById(id);
      if (attendeeInductionIcon == null) {
        break missingId;
      }

      id = R.id.attendee_induction_text;
      TextView attendeeInductionText = rootView.findViewById(id);
      if (attendeeInductionText == null) {
        break missingId;
      }

      // ItemAttendeeBinding uses the same id. Lookups are scoped to the tree being searched, so
      // both layouts can use it without conflict.
      id = R.id.attendee_name_text_view;
      TextView attendeeNameTextView = rootView.findViewById(id);
      if (attendeeNameTextView == null) {
        break missingId;
      }

      id = R.id.attendee_phone_number_text_view;
      TextView attendeePhoneNumberTextView = rootView.findViewById(id);
      if (attendeePhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.attendee_sign_button;
      Button attendeeSignButton = rootView.findViewById(id);
      if (attendeeSignButton == null) {
        break missingId;
      }

      id = R.id.daily_briefing_cell;
      ConstraintLayout dailyBriefingCell = rootView.findViewById(id);
      if (dailyBriefingCell == null) {
        break missingId;
      }

      id = R.id.daily_briefing_image;
      ImageView dailyBriefingImage = rootView.findViewById(id);
      if (dailyBriefingImage == null) {
        break missingId;
      }

      id = R.id.daily_briefing_text;
      TextView dailyBriefingText = rootView.findViewById(id);
      if (dailyBriefingText == null) {
        break missingId;
      }

      // Resolved as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this
      // id would fail the cast here.
      id = R.id.details_worker_toolbar;
      Toolbar detailsWorkerToolbar = rootView.findViewById(id);
      if (detailsWorkerToolbar == null) {
        break missingId;
      }

      id = R.id.induction_alert_image_view;
      ImageView inductionAlertImageView = rootView.findViewById(id);
      if (inductionAlertImageView == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.site_induction_cell;
      ConstraintLayout siteInductionCell = rootView.findViewById(id);
      if (siteInductionCell == null) {
        break missingId;
      }

      id = R.id.site_induction_icon;
      ImageView siteInductionIcon = rootView.findViewById(id);
      if (siteInductionIcon == null) {
        break missingId;
      }

      id = R.id.site_induction_text;
      TextView siteInductionText = rootView.findViewById(id);
      if (siteInductionText == null) {
        break missingId;
      }

      id = R.id.worker_notes_arrow;
      ImageView workerNotesArrow = rootView.findViewById(id);
      if (workerNotesArrow == null) {
        break missingId;
      }

      id = R.id.worker_notes_box_cell;
      ConstraintLayout workerNotesBoxCell = rootView.findViewById(id);
      if (workerNotesBoxCell == null) {
        break missingId;
      }

      id = R.id.worker_notes_box_image;
      ImageView workerNotesBoxImage = rootView.findViewById(id);
      if (workerNotesBoxImage == null) {
        break missingId;
      }

      id = R.id.worker_notes_box_text;
      TextView workerNotesBoxText = rootView.findViewById(id);
      if (workerNotesBoxText == null) {
        break missingId;
      }

      id = R.id.worker_notes_cell;
      LinearLayout workerNotesCell = rootView.findViewById(id);
      if (workerNotesCell == null) {
        break missingId;
      }

      id = R.id.worker_notes_text;
      TextView workerNotesText = rootView.findViewById(id);
      if (workerNotesText == null) {
        break missingId;
      }

      // This is the last of the 29 lookups; reaching the return below means each one found a view.
      id = R.id.worker_notes_total_text;
      TextView workerNotesTotalText = rootView.findViewById(id);
      if (workerNotesTotalText == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the layout's top element must be a LinearLayout; any
      // other class throws ClassCastException here even after all children are found.
      return new FragmentWorkerDetailsBinding((LinearLayout) rootView, appbarDetailsWorker,
          attendeeCallCell, attendeeCallText, attendeeCompanyTextView, attendeeHistoryCell,
          attendeeHistoryText, attendeeHistoryTotalText, attendeeInductionCell,
          attendeeInductionIcon, attendeeInductionText, attendeeNameTextView,
          attendeePhoneNumberTextView, attendeeSignButton, dailyBriefingCell, dailyBriefingImage,
          dailyBriefingText, detailsWorkerToolbar, inductionAlertImageView, phoneIcon,
          siteInductionCell, siteInductionIcon, siteInductionText, workerNotesArrow,
          workerNotesBoxCell, workerNotesBoxImage, workerNotesBoxText, workerNotesCell,
          workerNotesText, workerNotesTotalText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the error shows a readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
