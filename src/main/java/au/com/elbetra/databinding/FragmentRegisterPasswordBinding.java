/*
 * Binds the fragment_register_password layout to typed references for three password EditTexts,
 * the oldPasswordGroup container, the setPasswordText label and the submit button. The inflate
 * overloads create the LinearLayout root and forward it to bind. bind resolves the six children in
 * a fixed order and constructs the binding only once every one is found. Because the constructor
 * is private, bind is the sole path to an instance, and each public field is final and non-null
 * from then on.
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

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPasswordEditText1;

  @NonNull
  public final EditText newPasswordEditText2;

  @NonNull
  public final EditText oldPasswordEditText;

  /**
   * A nested LinearLayout distinct from the root. bind casts whatever view carries the
   * oldPasswordGroup ID to LinearLayout, so another container type under that ID throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout oldPasswordGroup;

  @NonNull
  public final TextView setPasswordText;

  @NonNull
  public final Button submitPasswordButton;

  private FragmentRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPasswordEditText1, @NonNull EditText newPasswordEditText2,
      @NonNull EditText oldPasswordEditText, @NonNull LinearLayout oldPasswordGroup,
      @NonNull TextView setPasswordText, @NonNull Button submitPasswordButton) {
    this.rootView = rootView;
    this.newPasswordEditText1 = newPasswordEditText1;
    this.newPasswordEditText2 = newPasswordEditText2;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordGroup = oldPasswordGroup;
    this.setPasswordText = setPasswordText;
    this.submitPasswordButton = submitPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. Attachment happens only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order listed, so if oldPasswordEditText and submitPasswordButton are both
    // missing, the exception reports oldPasswordEditText, the earlier one.
    missingId: {
      id = R.id.newPasswordEditText1;
      EditText newPasswordEditText1 = rootView.findViewById(id);
      if (newPasswordEditText1 == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText2;
      EditText newPasswordEditText2 = rootView.findViewById(id);
      if (newPasswordEditText2 == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      EditText oldPasswordEditText = rootView.findViewById(id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordGroup;
      LinearLayout oldPasswordGroup = rootView.findViewById(id);
      if (oldPasswordGroup == null) {
        break missingId;
      }

      id = R.id.setPasswordText;
      TextView setPasswordText = rootView.findViewById(id);
      if (setPasswordText == null) {
        break missingId;
      }

      id = R.id.submitPasswordButton;
      Button submitPasswordButton = rootView.findViewById(id);
      if (submitPasswordButton == null) {
        break missingId;
      }

      return new FragmentRegisterPasswordBinding((LinearLayout) rootView, newPasswordEditText1,
          newPasswordEditText2, oldPasswordEditText, oldPasswordGroup, setPasswordText,
          submitPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
