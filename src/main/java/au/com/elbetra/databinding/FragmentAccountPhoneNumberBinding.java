/*
 * Binds the phone-number account layout: either inflate overload builds the tree from
 * R.layout.fragment_account_phone_number and passes it to bind. bind looks up the country code
 * picker, new-number field, current-number text and submit button by ID and keeps them in final
 * fields. A binding is either complete or not made at all; if a lookup fails, no instance is
 * returned and an exception names the absent view.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.hbb20.CountryCodePicker;

public final class FragmentAccountPhoneNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Country code picker from the com.hbb20 library, found under R.id.ccp; the view in the layout
   * must be of this class, since the lookup result is assigned to this type.
   */
  public final CountryCodePicker ccp;

  public final EditText newNumberEditText;

  public final TextView phoneNumberTextView;

  public final Button submitNumberButton;

  private FragmentAccountPhoneNumberBinding(LinearLayout rootView, CountryCodePicker ccp,
      EditText newNumberEditText, TextView phoneNumberTextView, Button submitNumberButton) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.newNumberEditText = newNumberEditText;
    this.phoneNumberTextView = phoneNumberTextView;
    this.submitNumberButton = submitNumberButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountPhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves for layout parameters during inflation and, when attachToParent is true, as the
   * target of addView, in which case it must be non-null.
   */
  public static FragmentAccountPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountPhoneNumberBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookup order decides which ID is reported when several views are absent: the picker is
    // checked first, so a layout lacking both the picker and the button reports R.id.ccp.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.new_number_edit_text;
      EditText newNumberEditText = rootView.findViewById(id);
      if (newNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_text_view;
      TextView phoneNumberTextView = rootView.findViewById(id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.submit_number_button;
      Button submitNumberButton = rootView.findViewById(id);
      if (submitNumberButton == null) {
        break missingId;
      }

      return new FragmentAccountPhoneNumberBinding((LinearLayout) rootView, ccp, newNumberEditText,
          phoneNumberTextView, submitNumberButton);
    }
    // Converts the stored int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
