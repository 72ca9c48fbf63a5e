/*
 * Binds the team layout, whose root is a MotionLayout. The root holds an extended floating action
 * button, a RecyclerView of added members, six text views for titles, values and the add-members
 * message, and a ConstraintLayout header. The inflate overloads create the tree and hand it to
 * bind. Bind fills the nestedScrollView field with the root itself rather than a looked-up child,
 * and resolves the other children by id. A missing child stops bind with an exception that names
 * the first absent id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Each public field is final and set once by bind, so after construction the binding always
 * reflects the tree it was built from.
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * A Material Components ExtendedFloatingActionButton, so this view's class comes from that
   * library rather than the framework widgets.
   */
  @NonNull
  public final ExtendedFloatingActionButton addNewTeamMemberFab;

  @NonNull
  public final RecyclerView addedMembersList;

  /**
   * Holds the same MotionLayout instance as the private rootView and getRoot, not a separate child
   * view.
   */
  @NonNull
  public final MotionLayout nestedScrollView;

  @NonNull
  public final TextView permitTeamAddMembersMessage;

  @NonNull
  public final TextView permitTeamMembersTitle;

  @NonNull
  public final TextView permitTeamRequestorCompanyTitle;

  @NonNull
  public final TextView permitTeamRequestorCompanyValue;

  @NonNull
  public final TextView permitTeamRequestorTitle;

  @NonNull
  public final TextView permitTeamRequestorValue;

  @NonNull
  public final ConstraintLayout teamTabHeader;

  private FragmentTeamBinding(@NonNull MotionLayout rootView,
      @NonNull ExtendedFloatingActionButton addNewTeamMemberFab,
      @NonNull RecyclerView addedMembersList, @NonNull MotionLayout nestedScrollView,
      @NonNull TextView permitTeamAddMembersMessage, @NonNull TextView permitTeamMembersTitle,
      @NonNull TextView permitTeamRequestorCompanyTitle,
      @NonNull TextView permitTeamRequestorCompanyValue, @NonNull TextView permitTeamRequestorTitle,
      @NonNull TextView permitTeamRequestorValue, @NonNull ConstraintLayout teamTabHeader) {
    this.rootView = rootView;
    this.addNewTeamMemberFab = addNewTeamMemberFab;
    this.addedMembersList = addedMembersList;
    this.nestedScrollView = nestedScrollView;
    this.permitTeamAddMembersMessage = permitTeamAddMembersMessage;
    this.permitTeamMembersTitle = permitTeamMembersTitle;
    this.permitTeamRequestorCompanyTitle = permitTeamRequestorCompanyTitle;
    this.permitTeamRequestorCompanyValue = permitTeamRequestorCompanyValue;
    this.permitTeamRequestorTitle = permitTeamRequestorTitle;
    this.permitTeamRequestorValue = permitTeamRequestorValue;
    this.teamTabHeader = teamTabHeader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and uses only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attaching is always declined
    // here. The addView below attaches only on request and throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the failing view, so the first
    // missing child in this order is the one reported.
    missingId: {
      id = R.id.add_new_team_member_fab;
      // A view with this id that is not an ExtendedFloatingActionButton fails at this cast with
      // ClassCastException, not the missing-view exception.
      ExtendedFloatingActionButton addNewTeamMemberFab = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (addNewTeamMemberFab == null) {
        break missingId;
      }

      id = R.id.added_members_list;
      RecyclerView addedMembersList = (RecyclerView) rootView.findViewById(id);
      if (addedMembersList == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup and no null check, so it can never trigger
      // the missing-view path. A root that is not a MotionLayout fails at this cast, before the
      // remaining children are checked.
      MotionLayout nestedScrollView = (MotionLayout) rootView;

      id = R.id.permit_team_add_members_message;
      TextView permitTeamAddMembersMessage = (TextView) rootView.findViewById(id);
      if (permitTeamAddMembersMessage == null) {
        break missingId;
      }

      id = R.id.permit_team_members_title;
      TextView permitTeamMembersTitle = (TextView) rootView.findViewById(id);
      if (permitTeamMembersTitle == null) {
        break missingId;
      }

      id = R.id.permit_team_requestor_company_title;
      TextView permitTeamRequestorCompanyTitle = (TextView) rootView.findViewById(id);
      if (permitTeamRequestorCompanyTitle == null) {
        break missingId;
      }

      id = R.id.permit_team_requestor_company_value;
      TextView permitTeamRequestorCompanyValue = (TextView) rootView.findViewById(id);
      if (permitTeamRequestorCompanyValue == null) {
        break missingId;
      }

      id = R.id.permit_team_requestor_title;
      TextView permitTeamRequestorTitle = (TextView) rootView.findViewById(id);
      if (permitTeamRequestorTitle == null) {
        break missingId;
      }

      id = R.id.permit_team_requestor_value;
      TextView permitTeamRequestorValue = (TextView) rootView.findViewById(id);
      if (permitTeamRequestorValue == null) {
        break missingId;
      }

      id = R.id.team_tab_header;
      ConstraintLayout teamTabHeader = (ConstraintLayout) rootView.findViewById(id);
      if (teamTabHeader == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as nestedScrollView, so rootView and
      // that field end up equal.
      return new FragmentTeamBinding((MotionLayout) rootView, addNewTeamMemberFab, addedMembersList,
          nestedScrollView, permitTeamAddMembersMessage, permitTeamMembersTitle,
          permitTeamRequestorCompanyTitle, permitTeamRequestorCompanyValue, permitTeamRequestorTitle,
          permitTeamRequestorValue, teamTabHeader);
    }
    // Reached only through a break; the stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
