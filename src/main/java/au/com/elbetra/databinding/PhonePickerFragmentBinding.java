/*
 * Binds the phone_picker_fragment layout to typed fields: a LinearLayout root and six child views,
 * among them a CountryCodePicker, an EditText and a Button. The inflate overloads create the tree
 * and pass its root to bind. Bind resolves all six children by id in a fixed order and builds an
 * instance only when every one is found. The fields are final, so a binding always refers to the
 * views that were present when bind ran.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;

public final class PhonePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText newPassportPhoneNumber;

  @NonNull
  public final CountryCodePicker passportCcp;

  @NonNull
  public final Button passportNewNumberButton;

  @NonNull
  public final TextView passportPhoneNumber;

  @NonNull
  public final Toolbar phonePickerToolbar;

  private PhonePickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EditText newPassportPhoneNumber, @NonNull CountryCodePicker passportCcp,
      @NonNull Button passportNewNumberButton, @NonNull TextView passportPhoneNumber,
      @NonNull Toolbar phonePickerToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.newPassportPhoneNumber = newPassportPhoneNumber;
    this.passportCcp = passportCcp;
    this.passportNewNumberButton = passportNewNumberButton;
    this.passportPhoneNumber = passportPhoneNumber;
    this.phonePickerToolbar = phonePickerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePickerFragmentBinding bind(@NonNull View rootView) {
    // missingId: track the first id that was not found for correctly NPEing the end.
    int missingId;
    // The lookups run in field order, appbar first and phone_picker_toolbar last. If both the
    // picker and the button were missing, missingId would hold passport_ccp, because the break
    // happens at the first null.
    missingId: {
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        missingId = R.id.appbar;
        break missingId;
      }

      EditText newPassportPhoneNumber = rootView.findViewById(R.id.new_passport_phone_number);
      if (newPassportPhoneNumber == null) {
        missingId = R.id.new_passport_phone_number;
        break missingId;
      }

      CountryCodePicker passportCcp = rootView.findViewById(R.id.passport_ccp);
      if (passportCcp == null) {
        missingId = R.id.passport_ccp;
        break missingId;
      }

      Button passportNewNumberButton = rootView.findViewById(R.id.passport_new_number_button);
      if (passportNewNumberButton == null) {
        missingId = R.id.passport_new_number_button;
        break missingId;
      }

      TextView passportPhoneNumber = rootView.findViewById(R.id.passport_phone_number);
      if (passportPhoneNumber == null) {
        missingId = R.id.passport_phone_number;
        break missingId;
      }

      Toolbar phonePickerToolbar = rootView.findViewById(R.id.phone_picker_toolbar);
      if (phonePickerToolbar == null) {
        missingId = R.id.phone_picker_toolbar;
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new PhonePickerFragmentBinding((LinearLayout) rootView, appbar, newPassportPhoneNumber,
          passportCcp, passportNewNumberButton, passportPhoneNumber, phonePickerToolbar);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, so the exception
    // message names the view that is absent.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
