/*
 * Provides typed references to the views of the item_permit_content_type_text_input layout: a
 * CardView root with an EditText, a ConstraintLayout and two TextViews. Both inflate forms end in
 * bind, which looks up the four children by ID in field order and builds the instance only if
 * every one is found. The first missing ID stops the lookups and is reported in a
 * NullPointerException.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemPermitContentTypeTextInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView inputText;

  /**
   * Must be an EditText or a subclass of it in the layout. Another view type with this ID makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText permitContentTypeTextInput;

  @NonNull
  public final ConstraintLayout permitTextInputConstraintLayout;

  @NonNull
  public final TextView requiredTextInput;

  private ItemPermitContentTypeTextInputBinding(@NonNull CardView rootView,
      @NonNull TextView inputText, @NonNull EditText permitContentTypeTextInput,
      @NonNull ConstraintLayout permitTextInputConstraintLayout,
      @NonNull TextView requiredTextInput) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.permitContentTypeTextInput = permitContentTypeTextInput;
    this.permitTextInputConstraintLayout = permitTextInputConstraintLayout;
    this.requiredTextInput = requiredTextInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermitContentTypeTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermitContentTypeTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this CardView, so bind searches
    // the item and not the parent. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permit_content_type_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermitContentTypeTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the current lookup target. For example, if input_text and
    // permit_content_type_text_input exist but permit_text_input_constraint_layout does not, the
    // message names permit_text_input_constraint_layout.
    missingId: {
      id = R.id.input_text;
      TextView inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.permit_content_type_text_input;
      EditText permitContentTypeTextInput = rootView.findViewById(id);
      if (permitContentTypeTextInput == null) {
        break missingId;
      }

      id = R.id.permit_text_input_constraint_layout;
      ConstraintLayout permitTextInputConstraintLayout = rootView.findViewById(id);
      if (permitTextInputConstraintLayout == null) {
        break missingId;
      }

      id = R.id.required_text_input;
      TextView requiredTextInput = rootView.findViewById(id);
      if (requiredTextInput == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemPermitContentTypeTextInputBinding((CardView) rootView, inputText,
          permitContentTypeTextInput, permitTextInputConstraintLayout, requiredTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
