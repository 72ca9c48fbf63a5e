/*
 * Wraps the permit template screen's view tree and gives typed references to its app bar, toolbar,
 * toolbar title and list. Both inflate overloads build the tree from
 * R.layout.fragment_template_permit and pass it to bind, which looks up each child by id once; a
 * caller that already holds a root view can call bind directly. Views are looked up only when the
 * binding is built, not on each field access.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTemplatePermitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar permitTemplateToolbar;

  @NonNull
  public final TextView permitTemplateToolbarTitleTextView;

  @NonNull
  public final RecyclerView permitsTemplateList;

  private FragmentTemplatePermitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar permitTemplateToolbar,
      @NonNull TextView permitTemplateToolbarTitleTextView,
      @NonNull RecyclerView permitsTemplateList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.permitTemplateToolbar = permitTemplateToolbar;
    this.permitTemplateToolbarTitleTextView = permitTemplateToolbarTitleTextView;
    this.permitsTemplateList = permitsTemplateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePermitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done by addView below, so the inflater returns the
    // layout root itself rather than the parent; a non-null parent still supplies layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_template_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePermitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.permit_template_toolbar;
      Toolbar permitTemplateToolbar = rootView.findViewById(id);
      if (permitTemplateToolbar == null) {
        break missingId;
      }

      id = R.id.permit_template_toolbar_title_text_view;
      TextView permitTemplateToolbarTitleTextView = rootView.findViewById(id);
      if (permitTemplateToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.permits_template_list;
      RecyclerView permitsTemplateList = rootView.findViewById(id);
      if (permitsTemplateList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new FragmentTemplatePermitBinding((ConstraintLayout) rootView, appBarLayout,
          permitTemplateToolbar, permitTemplateToolbarTitleTextView, permitsTemplateList);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
