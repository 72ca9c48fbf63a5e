/*
 * Wraps the item_permit_content_type_plain_text layout, a CardView holding a single TextView. Both
 * inflate forms end in bind, which looks up that TextView and throws a NullPointerException naming
 * plain_text if the layout lacks it.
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

public final class ItemPermitContentTypePlainTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView plainText;

  private ItemPermitContentTypePlainTextBinding(@NonNull CardView rootView,
      @NonNull TextView plainText) {
    this.rootView = rootView;
    this.plainText = plainText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitContentTypePlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ size attributes are not turned into LayoutParams
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitContentTypePlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permit_content_type_plain_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitContentTypePlainTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only way to reach the throw is a missing plain_text, so id always
    // holds that value after a break.
    missingId: {
      id = R.id.plain_text;
      TextView plainText = rootView.findViewById(id);
      if (plainText == null) {
        break missingId;
      }

      return new ItemPermitContentTypePlainTextBinding((CardView) rootView, plainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
