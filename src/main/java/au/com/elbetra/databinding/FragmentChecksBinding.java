/*
 * Bundles a scrolling checks screen into one object holding three parallel sections, for request,
 * in-progress and closing checks, each with a header, a header text, a RecyclerView list and an
 * end marker view. The inflate overloads create the tree from the fragment_checks layout and hand
 * it to bind. bind resolves all twelve children in alphabetical ID order and returns a populated
 * binding, or throws a NullPointerException naming the first ID it could not find. The root must
 * be a NestedScrollView, and getRoot returns that same instance.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentChecksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView closingChecksHeader;

  @NonNull
  public final TextView closingChecksHeaderText;

  @NonNull
  public final RecyclerView closingChecksList;

  /**
   * The three end-of fields are typed as plain View, so any widget carrying these IDs satisfies
   * bind; only the absence of the ID fails.
   */
  @NonNull
  public final View endOfClosingChecks;

  @NonNull
  public final View endOfInProgressChecks;

  @NonNull
  public final View endOfRequestChecks;

  @NonNull
  public final TextView inProgressChecksHeader;

  @NonNull
  public final TextView inProgressChecksHeaderText;

  @NonNull
  public final RecyclerView inProgressChecksList;

  @NonNull
  public final TextView requestChecksHeader;

  @NonNull
  public final TextView requestChecksHeaderText;

  @NonNull
  public final RecyclerView requestChecksList;

  /**
   * Reachable only through bind, so each field arrives after its null check; the root arrives
   * unchecked, since bind was given it directly.
   */
  private FragmentChecksBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView closingChecksHeader, @NonNull TextView closingChecksHeaderText,
      @NonNull RecyclerView closingChecksList, @NonNull View endOfClosingChecks,
      @NonNull View endOfInProgressChecks, @NonNull View endOfRequestChecks,
      @NonNull TextView inProgressChecksHeader, @NonNull TextView inProgressChecksHeaderText,
      @NonNull RecyclerView inProgressChecksList, @NonNull TextView requestChecksHeader,
      @NonNull TextView requestChecksHeaderText, @NonNull RecyclerView requestChecksList) {
    this.rootView = rootView;
    this.closingChecksHeader = closingChecksHeader;
    this.closingChecksHeaderText = closingChecksHeaderText;
    this.closingChecksList = closingChecksList;
    this.endOfClosingChecks = endOfClosingChecks;
    this.endOfInProgressChecks = endOfInProgressChecks;
    this.endOfRequestChecks = endOfRequestChecks;
    this.inProgressChecksHeader = inProgressChecksHeader;
    this.inProgressChecksHeaderText = inProgressChecksHeaderText;
    this.inProgressChecksList = inProgressChecksList;
    this.requestChecksHeader = requestChecksHeader;
    this.requestChecksHeaderText = requestChecksHeaderText;
    this.requestChecksList = requestChecksList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, so bind searches the right tree; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecksBinding bind(@NonNull View rootView) {
    // The lookup order fixes which ID is reported. If only request_checks_list is absent, id holds
    // that ID at the break. If closing_checks_header is missing as well, the break happens at the
    // first lookup, and only closing_checks_header is named.
    int id;
    missingId: {
      id = R.id.closing_checks_header;
      TextView closingChecksHeader = (TextView) rootView.findViewById(id);
      if (closingChecksHeader == null) {
        break missingId;
      }

      id = R.id.closing_checks_header_text;
      TextView closingChecksHeaderText = (TextView) rootView.findViewById(id);
      if (closingChecksHeaderText == null) {
        break missingId;
      }

      id = R.id.closing_checks_list;
      RecyclerView closingChecksList = (RecyclerView) rootView.findViewById(id);
      if (closingChecksList == null) {
        break missingId;
      }

      id = R.id.end_of_closing_checks;
      // No cast here, because the field type is View; a lookup succeeds whatever widget class the
      // layout uses for this marker.
      View endOfClosingChecks = rootView.findViewById(id);
      if (endOfClosingChecks == null) {
        break missingId;
      }

      id = R.id.end_of_in_progress_checks;
      View endOfInProgressChecks = rootView.findViewById(id);
      if (endOfInProgressChecks == null) {
        break missingId;
      }

      id = R.id.end_of_request_checks;
      View endOfRequestChecks = rootView.findViewById(id);
      if (endOfRequestChecks == null) {
        break missingId;
      }

      id = R.id.in_progress_checks_header;
      TextView inProgressChecksHeader = (TextView) rootView.findViewById(id);
      if (inProgressChecksHeader == null) {
        break missingId;
      }

      id = R.id.in_progress_checks_header_text;
      TextView inProgressChecksHeaderText = (TextView) rootView.findViewById(id);
      if (inProgressChecksHeaderText == null) {
        break missingId;
      }

      id = R.id.in_progress_checks_list;
      RecyclerView inProgressChecksList = (RecyclerView) rootView.findViewById(id);
      if (inProgressChecksList == null) {
        break missingId;
      }

      id = R.id.request_checks_header;
      TextView requestChecksHeader = (TextView) rootView.findViewById(id);
      if (requestChecksHeader == null) {
        break missingId;
      }

      id = R.id.request_checks_header_text;
      TextView requestChecksHeaderText = (TextView) rootView.findViewById(id);
      if (requestChecksHeaderText == null) {
        break missingId;
      }

      id = R.id.request_checks_list;
      RecyclerView requestChecksList = (RecyclerView) rootView.findViewById(id);
      if (requestChecksList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView, even after all the child lookups have succeeded.
      return new FragmentChecksBinding((NestedScrollView) rootView, closingChecksHeader,
          closingChecksHeaderText, closingChecksList, endOfClosingChecks, endOfInProgressChecks,
          endOfRequestChecks, inProgressChecksHeader, inProgressChecksHeaderText,
          inProgressChecksList, requestChecksHeader, requestChecksHeaderText, requestChecksList);
    }
    // Resolves the remembered numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
