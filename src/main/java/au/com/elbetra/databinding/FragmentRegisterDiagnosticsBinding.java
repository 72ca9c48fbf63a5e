/*
 * Binds the fragment_register_diagnostics layout to typed references for its checkbox, two info
 * text views and next button. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID and calls the private constructor only after all four are
 * found, so a constructed instance never holds a null field. getRoot hands back the same
 * LinearLayout that bind received.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentRegisterDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox diagnosticsCheckbox;

  @NonNull
  public final TextView diagnosticsInfoFirstTextView;

  @NonNull
  public final TextView diagnosticsInfoSecondTextView;

  @NonNull
  public final Button nextButton;

  private FragmentRegisterDiagnosticsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox diagnosticsCheckbox, @NonNull TextView diagnosticsInfoFirstTextView,
      @NonNull TextView diagnosticsInfoSecondTextView, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.diagnosticsCheckbox = diagnosticsCheckbox;
    this.diagnosticsInfoFirstTextView = diagnosticsInfoFirstTextView;
    this.diagnosticsInfoSecondTextView = diagnosticsInfoSecondTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // by hand, so parent must then be non-null. The one-argument overload passes null together
    // with false, so it never reaches addView.
    View root = inflater.inflate(R.layout.fragment_register_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDiagnosticsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so only
    // the first absent view is reported. If both the checkbox and next_button are missing, the
    // message names diagnostics_checkbox.
    missingId: {
      id = R.id.diagnostics_checkbox;
      CheckBox diagnosticsCheckbox = rootView.findViewById(id);
      if (diagnosticsCheckbox == null) {
        break missingId;
      }

      id = R.id.diagnostics_info_first_text_view;
      TextView diagnosticsInfoFirstTextView = rootView.findViewById(id);
      if (diagnosticsInfoFirstTextView == null) {
        break missingId;
      }

      id = R.id.diagnostics_info_second_text_view;
      TextView diagnosticsInfoSecondTextView = rootView.findViewById(id);
      if (diagnosticsInfoSecondTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException even when all four children are present.
      return new FragmentRegisterDiagnosticsBinding((LinearLayout) rootView, diagnosticsCheckbox,
          diagnosticsInfoFirstTextView, diagnosticsInfoSecondTextView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
