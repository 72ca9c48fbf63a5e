/*
 * Wraps one inflated list-item layout, resolving four TextViews by id and exposing them with the
 * root. `inflate` always ends in `bind`, which returns only when all four views exist and
 * otherwise throws naming the first missing one.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentBriefinglistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ack;

  @NonNull
  public final TextView contentDate;

  /**
   * A field named `id` means `bind` uses `id_` for its local, because its own `int id` holds the
   * current lookup.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView seen;

  private FragmentBriefinglistItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ack,
      @NonNull TextView contentDate, @NonNull TextView id, @NonNull TextView seen) {
    this.rootView = rootView;
    this.ack = ack;
    this.contentDate = contentDate;
    this.id = id;
    this.seen = seen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefinglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefinglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_briefinglist_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when `attachToParent` is true and `parent` is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefinglistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ack, content_date, id, seen; `id` always names the view currently
    // being sought when a lookup fails.
    missingId: {
      id = R.id.ack;
      TextView ack = rootView.findViewById(id);
      if (ack == null) {
        break missingId;
      }

      id = R.id.content_date;
      TextView contentDate = rootView.findViewById(id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.seen;
      TextView seen = rootView.findViewById(id);
      if (seen == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentBriefinglistItemBinding((ConstraintLayout) rootView, ack, contentDate,
          id_, seen);
    }
    // Converts the failing id to its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
