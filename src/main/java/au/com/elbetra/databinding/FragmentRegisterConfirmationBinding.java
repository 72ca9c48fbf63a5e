/*
 * Binds a registration confirmation screen inside a ScrollView: checkboxes for age consent,
 * privacy policy and terms, text views for the policy and the terms, and a register button.
 * inflate builds the tree from the layout resource and passes it to bind. bind requires all six
 * children and throws, naming the first missing id, if any is absent. Only final view references
 * are kept; reading checkbox state is left to callers.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentRegisterConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox ageConsentCheckbox;

  @NonNull
  public final CheckBox privacyPolicyCheckbox;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * Private; reached only from bind once all six lookups have returned non-null views.
   */
  private FragmentRegisterConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox ageConsentCheckbox, @NonNull CheckBox privacyPolicyCheckbox,
      @NonNull TextView privacyPolicyTextView, @NonNull Button registerButton,
      @NonNull CheckBox termsAndConditionsCheckbox, @NonNull TextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.ageConsentCheckbox = ageConsentCheckbox;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.registerButton = registerButton;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    // Typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the root itself; attaching, if
    // wanted, happens next.
    View root = inflater.inflate(R.layout.fragment_register_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The age consent checkbox is checked first, so if it and the register button are both absent,
    // the age consent id is the one reported.
    missingId: {
      id = R.id.age_consent_checkbox;
      // A view under this id that is not a CheckBox makes the implicit cast throw
      // ClassCastException rather than report it missing.
      CheckBox ageConsentCheckbox = rootView.findViewById(id);
      if (ageConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_checkbox;
      CheckBox privacyPolicyCheckbox = rootView.findViewById(id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = rootView.findViewById(id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_checkbox;
      CheckBox termsAndConditionsCheckbox = rootView.findViewById(id);
      if (termsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = rootView.findViewById(id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root class throws ClassCastException here.
      return new FragmentRegisterConfirmationBinding((ScrollView) rootView, ageConsentCheckbox,
          privacyPolicyCheckbox, privacyPolicyTextView, registerButton, termsAndConditionsCheckbox,
          termsAndConditionsTextView);
    }
    // If only the button were absent, this would name "au.com.elbetra:id/register_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
