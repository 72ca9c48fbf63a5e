/*
 * Bundles the current-permits list screen into one object rooted at a SwipeRefreshLayout, which is
 * also exposed as swipeRefreshPermits. It holds the app bar, toolbar and title TextView, the
 * permits RecyclerView, and an extended floating action button. The inflate overloads build the
 * fragment_current_permits layout and hand it to bind. bind resolves the five children in
 * alphabetical ID order and either returns a complete binding or throws a NullPointerException
 * with the first missing ID.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentCurrentPermitsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView currentPermitsList;

  @NonNull
  public final ExtendedFloatingActionButton newPermitFab;

  @NonNull
  public final Toolbar permitToolbar;

  @NonNull
  public final TextView permitToolbarTitleTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPermits;

  /**
   * Private, so instances come from bind, after each looked-up child has been checked against
   * null.
   */
  private FragmentCurrentPermitsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView currentPermitsList,
      @NonNull ExtendedFloatingActionButton newPermitFab, @NonNull Toolbar permitToolbar,
      @NonNull TextView permitToolbarTitleTextView,
      @NonNull SwipeRefreshLayout swipeRefreshPermits) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.currentPermitsList = currentPermitsList;
    this.newPermitFab = newPermitFab;
    this.permitToolbar = permitToolbar;
    this.permitToolbarTitleTextView = permitToolbarTitleTextView;
    this.swipeRefreshPermits = swipeRefreshPermits;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPermitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPermitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; a requested attach
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_permits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPermitsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the first missing view. If both
    // permit_toolbar and the title view are absent, only permit_toolbar is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.current_permits_list;
      RecyclerView currentPermitsList = (RecyclerView) rootView.findViewById(id);
      if (currentPermitsList == null) {
        break missingId;
      }

      id = R.id.new_permit_fab;
      // A view with this ID that is not an ExtendedFloatingActionButton throws ClassCastException
      // here instead of reaching the null check.
      ExtendedFloatingActionButton newPermitFab = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (newPermitFab == null) {
        break missingId;
      }

      id = R.id.permit_toolbar;
      Toolbar permitToolbar = (Toolbar) rootView.findViewById(id);
      if (permitToolbar == null) {
        break missingId;
      }

      id = R.id.permit_toolbar_title_text_view;
      TextView permitToolbarTitleTextView = (TextView) rootView.findViewById(id);
      if (permitToolbarTitleTextView == null) {
        break missingId;
      }

      // The swipe-to-refresh container is the root itself, so getRoot and swipeRefreshPermits
      // return the same instance; the cast requires the layout's top element to be a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshPermits = (SwipeRefreshLayout) rootView;

      return new FragmentCurrentPermitsBinding((SwipeRefreshLayout) rootView, appBarLayout,
          currentPermitsList, newPermitFab, permitToolbar, permitToolbarTitleTextView,
          swipeRefreshPermits);
    }
    // Converts the numeric ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
