/*
 * Binds the worker notes title row, holding an icon image view and a title text view under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and call bind. bind looks up the two ids in order and builds the binding only
 * when both are found, throwing a NullPointerException naming the first missing one otherwise.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemWorkerNotesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workerNotesDescIcon;

  @NonNull
  public final TextView workerNotesDescTitle;

  private ItemWorkerNotesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workerNotesDescIcon, @NonNull TextView workerNotesDescTitle) {
    this.rootView = rootView;
    this.workerNotesDescIcon = workerNotesDescIcon;
    this.workerNotesDescTitle = workerNotesDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerNotesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerNotesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent alone decides whether addView runs. A true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_notes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerNotesTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The icon is looked up first, so if the icon and title are both absent, the icon's id ends up
    // in the error.
    missingId: {
      id = R.id.worker_notes_desc_icon;
      ImageView workerNotesDescIcon = rootView.findViewById(id);
      if (workerNotesDescIcon == null) {
        break missingId;
      }

      id = R.id.worker_notes_desc_title;
      TextView workerNotesDescTitle = rootView.findViewById(id);
      if (workerNotesDescTitle == null) {
        break missingId;
      }

      // Constructed only after both lookups succeeded. The root must be a ConstraintLayout for
      // this cast not to throw.
      return new ItemWorkerNotesTitleBinding((ConstraintLayout) rootView, workerNotesDescIcon,
          workerNotesDescTitle);
    }
    // Resolves the id set by the failed step to its resource name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
