/*
 * Binds the team member card, exposing a checkbox, two text views and an inner ConstraintLayout
 * held under a CardView root. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and hand the tree to bind. bind finds the four children by id in a fixed
 * order and constructs the binding only if all of them exist. A missing one ends the lookup at
 * once with a NullPointerException naming it.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox teamMemberCheckbox;

  @NonNull
  public final TextView teamMemberCompanyName;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final ConstraintLayout teamMemberRow;

  private ItemTeamMemberBinding(@NonNull CardView rootView, @NonNull CheckBox teamMemberCheckbox,
      @NonNull TextView teamMemberCompanyName, @NonNull TextView teamMemberName,
      @NonNull ConstraintLayout teamMemberRow) {
    this.rootView = rootView;
    this.teamMemberCheckbox = teamMemberCheckbox;
    this.teamMemberCompanyName = teamMemberCompanyName;
    this.teamMemberName = teamMemberName;
    this.teamMemberRow = teamMemberRow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before every search, so a break leaves the id of the first absent view. If
    // the checkbox is missing, the later lookups never run.
    missingId: {
      id = R.id.team_member_checkbox;
      CheckBox teamMemberCheckbox = rootView.findViewById(id);
      if (teamMemberCheckbox == null) {
        break missingId;
      }

      id = R.id.team_member_company_name;
      TextView teamMemberCompanyName = rootView.findViewById(id);
      if (teamMemberCompanyName == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      TextView teamMemberName = rootView.findViewById(id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_member_row;
      // findViewById also searches nested children, so the row can sit anywhere below the card. If
      // the id resolves to the card root itself, the ConstraintLayout type fails with a
      // ClassCastException.
      ConstraintLayout teamMemberRow = rootView.findViewById(id);
      if (teamMemberRow == null) {
        break missingId;
      }

      // The root must be a CardView, and the cast throws otherwise, even though all four children
      // were found.
      return new ItemTeamMemberBinding((CardView) rootView, teamMemberCheckbox,
          teamMemberCompanyName, teamMemberName, teamMemberRow);
    }
    // Converts the leftover id into its resource name, so the message identifies the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
