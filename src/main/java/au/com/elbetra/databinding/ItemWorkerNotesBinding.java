/*
 * Binds the worker notes card, exposing its two text views under a CardView root. Both inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and then call
 * bind. bind checks the two ids in order and builds the binding only when both views are present,
 * throwing a NullPointerException that names the first missing id otherwise.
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

public final class ItemWorkerNotesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView workerNotesDescDetailsContent;

  @NonNull
  public final TextView workerNotesDescDetailsCreatedBy;

  private ItemWorkerNotesBinding(@NonNull CardView rootView,
      @NonNull TextView workerNotesDescDetailsContent,
      @NonNull TextView workerNotesDescDetailsCreatedBy) {
    this.rootView = rootView;
    this.workerNotesDescDetailsContent = workerNotesDescDetailsContent;
    this.workerNotesDescDetailsCreatedBy = workerNotesDescDetailsCreatedBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When attachToParent is true, the next step adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerNotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The content id is checked before the created-by id, so if both are missing, the content id
    // is the one reported.
    missingId: {
      id = R.id.worker_notes_desc_details_content;
      TextView workerNotesDescDetailsContent = rootView.findViewById(id);
      if (workerNotesDescDetailsContent == null) {
        break missingId;
      }

      id = R.id.worker_notes_desc_details_created_by;
      TextView workerNotesDescDetailsCreatedBy = rootView.findViewById(id);
      if (workerNotesDescDetailsCreatedBy == null) {
        break missingId;
      }

      // Reached only when both text views were found. The root must be a CardView, or the cast
      // throws.
      return new ItemWorkerNotesBinding((CardView) rootView, workerNotesDescDetailsContent,
          workerNotesDescDetailsCreatedBy);
    }
    // id still holds the value from the step that broke out, and it is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
