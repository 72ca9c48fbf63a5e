/*
 * Binds the user detail screen, a LinearLayout root holding seventeen child views: an app bar and
 * toolbar, four image views, seven text views, three LinearLayout cells and a sign-on button.
 * Either inflate overload builds the tree and hands it to bind, which looks up every child once,
 * in field order, and fails on the first one that is absent. A returned binding therefore has
 * every public field set, and callers read views from those fields instead of searching the tree
 * again.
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
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentUserDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarDetailsUser;

  @NonNull
  public final ImageView attendeeIcon;

  @NonNull
  public final LinearLayout attendeeInductionCell;

  @NonNull
  public final ImageView attendeeInductionIcon;

  @NonNull
  public final TextView attendeeInductionText;

  @NonNull
  public final Toolbar detailsUserToolbar;

  @NonNull
  public final ImageView inductionAlertImageView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final LinearLayout visitorCallCell;

  @NonNull
  public final TextView visitorCallText;

  @NonNull
  public final TextView visitorCompanyTextView;

  @NonNull
  public final LinearLayout visitorHistoryCell;

  @NonNull
  public final TextView visitorHistoryText;

  @NonNull
  public final TextView visitorInductionStateTextView;

  @NonNull
  public final TextView visitorNameTextView;

  @NonNull
  public final TextView visitorPhoneNumberTextView;

  @NonNull
  public final Button visitorSignOnButton;

  private FragmentUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarDetailsUser, @NonNull ImageView attendeeIcon,
      @NonNull LinearLayout attendeeInductionCell, @NonNull ImageView attendeeInductionIcon,
      @NonNull TextView attendeeInductionText, @NonNull Toolbar detailsUserToolbar,
      @NonNull ImageView inductionAlertImageView, @NonNull ImageView phoneIcon,
      @NonNull LinearLayout visitorCallCell, @NonNull TextView visitorCallText,
      @NonNull TextView visitorCompanyTextView, @NonNull LinearLayout visitorHistoryCell,
      @NonNull TextView visitorHistoryText, @NonNull TextView visitorInductionStateTextView,
      @NonNull TextView visitorNameTextView, @NonNull TextView visitorPhoneNumberTextView,
      @NonNull Button visitorSignOnButton) {
    this.rootView = rootView;
    this.appbarDetailsUser = appbarDetailsUser;
    this.attendeeIcon = attendeeIcon;
    this.attendeeInductionCell = attendeeInductionCell;
    this.attendeeInductionIcon = attendeeInductionIcon;
    this.attendeeInductionText = attendeeInductionText;
    this.detailsUserToolbar = detailsUserToolbar;
    this.inductionAlertImageView = inductionAlertImageView;
    this.phoneIcon = phoneIcon;
    this.visitorCallCell = visitorCallCell;
    this.visitorCallText = visitorCallText;
    this.visitorCompanyTextView = visitorCompanyTextView;
    this.visitorHistoryCell = visitorHistoryCell;
    this.visitorHistoryText = visitorHistoryText;
    this.visitorInductionStateTextView = visitorInductionStateTextView;
    this.visitorNameTextView = visitorNameTextView;
    this.visitorPhoneNumberTextView = visitorPhoneNumberTextView;
    this.visitorSignOnButton = visitorSignOnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the returned view the layout root, which bind needs; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes seventeen findViewById calls on the given root, so it is meant to run once per root,
   * with the returned binding kept and reused.
   */
  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id holding the view that was
      // not found. For example, if only visitor_phone_number_text_view is absent, fifteen lookups
      // succeed, the sixteenth breaks, and the message names that id.
      id = R.id.appbar_details_user;
      AppBarLayout appbarDetailsUser = rootView.findViewById(id);
      if (appbarDetailsUser == null) {
        break missingId;
      }

      id = R.id.attendee_icon;
      ImageView attendeeIcon = rootView.findViewById(id);
      if (attendeeIcon == null) {
        break missingId;
      }

      id = R.id.attendee_induction_cell;
      // The cell fields are typed LinearLayout; a view with this id of another type throws
      // ClassCastException at assignment rather than the missing-view error.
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

      id = R.id.details_user_toolbar;
      Toolbar detailsUserToolbar = rootView.findViewById(id);
      if (detailsUserToolbar == null) {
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

      id = R.id.visitor_call_cell;
      LinearLayout visitorCallCell = rootView.findViewById(id);
      if (visitorCallCell == null) {
        break missingId;
      }

      id = R.id.visitor_call_text;
      TextView visitorCallText = rootView.findViewById(id);
      if (visitorCallText == null) {
        break missingId;
      }

      id = R.id.visitor_company_text_view;
      TextView visitorCompanyTextView = rootView.findViewById(id);
      if (visitorCompanyTextView == null) {
        break missingId;
      }

      id = R.id.visitor_history_cell;
      LinearLayout visitorHistoryCell = rootView.findViewById(id);
      if (visitorHistoryCell == null) {
        break missingId;
      }

      id = R.id.visitor_history_text;
      TextView visitorHistoryText = rootView.findViewById(id);
      if (visitorHistoryText == null) {
        break missingId;
      }

      id = R.id.visitor_induction_state_text_view;
      TextView visitorInductionStateTextView = rootView.findViewById(id);
      if (visitorInductionStateTextView == null) {
        break missingId;
      }

      id = R.id.visitor_name_text_view;
      TextView visitorNameTextView = rootView.findViewById(id);
      if (visitorNameTextView == null) {
        break missingId;
      }

      id = R.id.visitor_phone_number_text_view;
      TextView visitorPhoneNumberTextView = rootView.findViewById(id);
      if (visitorPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.visitor_sign_on_button;
      // The view with this id must be a Button or a subclass of it, for the same reason as the
      // cells above.
      Button visitorSignOnButton = rootView.findViewById(id);
      if (visitorSignOnButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and runs only after every child was found, so a
      // wrong root type surfaces only when the tree is otherwise complete.
      return new FragmentUserDetailBinding((LinearLayout) rootView, appbarDetailsUser, attendeeIcon,
          attendeeInductionCell, attendeeInductionIcon, attendeeInductionText, detailsUserToolbar,
          inductionAlertImageView, phoneIcon, visitorCallCell, visitorCallText,
          visitorCompanyTextView, visitorHistoryCell, visitorHistoryText,
          visitorInductionStateTextView, visitorNameTextView, visitorPhoneNumberTextView,
          visitorSignOnButton);
    }
    // Only the first missing id is reported; if several views are absent, fixing it and binding
    // again reveals the next one in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
