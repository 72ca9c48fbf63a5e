/*
 * Wraps the fragment_worker_notes layout, whose root must be a ConstraintLayout, and holds its app
 * bar, toolbar and RecyclerView list as final fields. The inflate overloads build the tree and
 * call bind. bind finds the three children by id in a fixed order and builds the object only when
 * all of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWorkerNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarWorkerNotes;

  @NonNull
  public final RecyclerView workerNotesList;

  @NonNull
  public final Toolbar workerNotesToolbar;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentWorkerNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarWorkerNotes, @NonNull RecyclerView workerNotesList,
      @NonNull Toolbar workerNotesToolbar) {
    this.rootView = rootView;
    this.appbarWorkerNotes = appbarWorkerNotes;
    this.workerNotesList = workerNotesList;
    this.workerNotesToolbar = workerNotesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by hand below so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_worker_notes, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerNotesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found. For
    // example, with no worker_notes_list, the message names that id and the toolbar is never
    // searched.
    missingId: {
      id = R.id.appbar_worker_notes;
      AppBarLayout appbarWorkerNotes = rootView.findViewById(id);
      if (appbarWorkerNotes == null) {
        break missingId;
      }

      id = R.id.worker_notes_list;
      RecyclerView workerNotesList = rootView.findViewById(id);
      if (workerNotesList == null) {
        break missingId;
      }

      id = R.id.worker_notes_toolbar;
      Toolbar workerNotesToolbar = rootView.findViewById(id);
      if (workerNotesToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children exist.
      return new FragmentWorkerNotesBinding((ConstraintLayout) rootView, appbarWorkerNotes,
          workerNotesList, workerNotesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
