/*
 * Binds the fragment_register_phone layout to typed references for a CountryCodePicker, the phone
 * EditText, a description label, the submit button and a formatting-error label. inflate builds
 * the LinearLayout tree and forwards the root to bind. bind checks the five children one after
 * another and breaks to a shared error path at the first missing ID. Only when all five resolve
 * does it run the private constructor, so every public field is non-null on a built binding.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.hbb20.CountryCodePicker;

public final class FragmentRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the CountryCodePicker class from the com.hbb20 library, so the view under R.id.ccp
   * must be that class or a subclass for bind's assignment cast to succeed.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView registerDescriptionText;

  @NonNull
  public final Button submitDetailsButton;

  @NonNull
  public final TextView wrongPhoneNumberFormattedError;

  private FragmentRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText phoneEditText,
      @NonNull TextView registerDescriptionText, @NonNull Button submitDetailsButton,
      @NonNull TextView wrongPhoneNumberFormattedError) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.phoneEditText = phoneEditText;
    this.registerDescriptionText = registerDescriptionText;
    this.submitDetailsButton = submitDetailsButton;
    this.wrongPhoneNumberFormattedError = wrongPhoneNumberFormattedError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters can come from parent without attaching. When attachToParent is true the
    // root is added by hand, so a null parent there throws from addView.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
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

      id = R.id.wrong_phone_number_formatted_error;
      TextView wrongPhoneNumberFormattedError = rootView.findViewById(id);
      if (wrongPhoneNumberFormattedError == null) {
        break missingId;
      }

      return new FragmentRegisterPhoneBinding((LinearLayout) rootView, ccp, phoneEditText,
          registerDescriptionText, submitDetailsButton, wrongPhoneNumberFormattedError);
    }
    // Reached only via a break, with id naming the first missing view. getResourceName turns the
    // numeric ID into its package:type/entry text so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
