/*
 * Binds the add-team-members screen, whose ConstraintLayout root holds an app bar, a toolbar, a
 * toolbar title and a RecyclerView for the member list. inflate builds the tree from
 * R.layout.fragment_add_team_members and delegates to bind. bind resolves the four children by ID
 * in a fixed order and only then constructs the binding, so every public field is non-null once an
 * instance exists. getRoot returns the root typed as ConstraintLayout, so callers need no cast.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddTeamMembersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * List view for the members; this class sets neither an adapter nor a layout manager on it.
   */
  public final RecyclerView addTeamMemberRecyclerview;

  public final AppBarLayout addTeamMembersAppBar;

  public final Toolbar addTeamMembersToolbar;

  public final TextView addTeamMembersToolbarTitleTextView;

  private FragmentAddTeamMembersBinding(ConstraintLayout rootView,
      RecyclerView addTeamMemberRecyclerview, AppBarLayout addTeamMembersAppBar,
      Toolbar addTeamMembersToolbar, TextView addTeamMembersToolbarTitleTextView) {
    this.rootView = rootView;
    this.addTeamMemberRecyclerview = addTeamMemberRecyclerview;
    this.addTeamMembersAppBar = addTeamMembersAppBar;
    this.addTeamMembersToolbar = addTeamMembersToolbar;
    this.addTeamMembersToolbarTitleTextView = addTeamMembersToolbarTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddTeamMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddTeamMembersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attachToParent is true; addView attaches the root
    // afterwards. When a parent is given, the root's layout attributes are still applied during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_add_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddTeamMembersBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A missing view exits this block with id set to that view's ID; e.g. if the toolbar is
    // absent, id ends as R.id.add_team_members_toolbar and the title lookup never runs.
    missingId: {
      id = R.id.add_team_member_recyclerview;
      RecyclerView addTeamMemberRecyclerview = rootView.findViewById(id);
      if (addTeamMemberRecyclerview == null) {
        break missingId;
      }

      id = R.id.add_team_members_app_bar;
      AppBarLayout addTeamMembersAppBar = rootView.findViewById(id);
      if (addTeamMembersAppBar == null) {
        break missingId;
      }

      id = R.id.add_team_members_toolbar;
      Toolbar addTeamMembersToolbar = rootView.findViewById(id);
      if (addTeamMembersToolbar == null) {
        break missingId;
      }

      id = R.id.add_team_members_toolbar_title_text_view;
      TextView addTeamMembersToolbarTitleTextView = rootView.findViewById(id);
      if (addTeamMembersToolbarTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentAddTeamMembersBinding((ConstraintLayout) rootView,
          addTeamMemberRecyclerview, addTeamMembersAppBar, addTeamMembersToolbar,
          addTeamMembersToolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
