/*
 * Binds a registration details form inside a ScrollView: EditTexts for email, first name and last
 * name, a description text, a submit button and the TextViews wrongEmailNameFormat,
 * wrongFirstNameFormat and wrongLastNameFormat. inflate creates the tree from the layout resource
 * and calls bind. bind requires all eight children and otherwise throws with the first missing id.
 * The binding keeps only final references; reading and checking the inputs, and showing or hiding
 * the format views, are up to callers.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentRegisterDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailRegEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextView registerDescriptionText;

  @NonNull
  public final Button submitDetailsButton;

  /**
   * Required like every other field: the view must exist in the layout even if it starts hidden,
   * because bind checks presence, not visibility.
   */
  @NonNull
  public final TextView wrongEmailNameFormat;

  @NonNull
  public final TextView wrongFirstNameFormat;

  @NonNull
  public final TextView wrongLastNameFormat;

  /**
   * Private; bind is the only caller and passes nine non-null views, the root among them.
   */
  private FragmentRegisterDetailsBinding(@NonNull ScrollView rootView,
      @NonNull EditText emailRegEditText, @NonNull EditText firstNameEditText,
      @NonNull EditText lastNameEditText, @NonNull TextView registerDescriptionText,
      @NonNull Button submitDetailsButton, @NonNull TextView wrongEmailNameFormat,
      @NonNull TextView wrongFirstNameFormat, @NonNull TextView wrongLastNameFormat) {
    this.rootView = rootView;
    this.emailRegEditText = emailRegEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.registerDescriptionText = registerDescriptionText;
    this.submitDetailsButton = submitDetailsButton;
    this.wrongEmailNameFormat = wrongEmailNameFormat;
    this.wrongFirstNameFormat = wrongFirstNameFormat;
    this.wrongLastNameFormat = wrongLastNameFormat;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    // Returns the ScrollView root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the result is the
    // form's root.
    View root = inflater.inflate(R.layout.fragment_register_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // These ids mix camelCase and snake_case, and each R.id constant must match the layout's id
      // exactly, so renaming an id in the layout means changing the matching constant here.
      id = R.id.emailRegEditText;
      EditText emailRegEditText = rootView.findViewById(id);
      if (emailRegEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.registerDescriptionText;
      TextView registerDescriptionText = rootView.findViewById(id);
      if (registerDescriptionText == null) {
        break missingId;
      }

      id = R.id.submitDetailsButton;
      Button submitDetailsButton = rootView.findViewById(id);
      if (submitDetailsButton == null) {
        break missingId;
      }

      id = R.id.wrong_email_name_format;
      TextView wrongEmailNameFormat = rootView.findViewById(id);
      if (wrongEmailNameFormat == null) {
        break missingId;
      }

      id = R.id.wrong_first_name_format;
      TextView wrongFirstNameFormat = rootView.findViewById(id);
      if (wrongFirstNameFormat == null) {
        break missingId;
      }

      id = R.id.wrong_last_name_format;
      TextView wrongLastNameFormat = rootView.findViewById(id);
      if (wrongLastNameFormat == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException after all eight
      // lookups succeed.
      return new FragmentRegisterDetailsBinding((ScrollView) rootView, emailRegEditText,
          firstNameEditText, lastNameEditText, registerDescriptionText, submitDetailsButton,
          wrongEmailNameFormat, wrongFirstNameFormat, wrongLastNameFormat);
    }
    // id holds the failed lookup, e.g. "au.com.elbetra:id/wrong_last_name_format" when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the eight child ids assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
