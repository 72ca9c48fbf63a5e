/*
 * Binds the item_empty_team_member layout, a CardView holding a name text and a status text, to
 * typed final fields. The inflate overloads build the tree and pass it to bind. bind looks up both
 * texts in order and throws NullPointerException with the resource name of the first one missing.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

/**
 * This class has the same structure as the empty permit binding but uses the empty_team_member
 * ids, so each binding only matches its own layout.
 */
public final class ItemEmptyTeamMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptyTeamMemberNameTextView;

  @NonNull
  public final TextView emptyTeamMemberStatusTextView;

  /**
   * This is private, so construction goes through bind, which guarantees both text views were
   * found under this root.
   */
  private ItemEmptyTeamMemberBinding(@NonNull CardView rootView,
      @NonNull TextView emptyTeamMemberNameTextView,
      @NonNull TextView emptyTeamMemberStatusTextView) {
    this.rootView = rootView;
    this.emptyTeamMemberNameTextView = emptyTeamMemberNameTextView;
    this.emptyTeamMemberStatusTextView = emptyTeamMemberStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when requested, attached with addView. The parent
    // supplies LayoutParams even when nothing is attached, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the name text is missing, the status text is never looked up, and the message names
   * empty_team_member_name_text_view.
   */
  @NonNull
  public static ItemEmptyTeamMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.empty_team_member_name_text_view;
      TextView emptyTeamMemberNameTextView = rootView.findViewById(id);
      if (emptyTeamMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.empty_team_member_status_text_view;
      TextView emptyTeamMemberStatusTextView = rootView.findViewById(id);
      if (emptyTeamMemberStatusTextView == null) {
        break missingId;
      }

      // The cast to CardView runs last, so a root of another type throws ClassCastException only
      // after both lookups succeed.
      return new ItemEmptyTeamMemberBinding((CardView) rootView, emptyTeamMemberNameTextView,
          emptyTeamMemberStatusTextView);
    }
    // The failing id is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
