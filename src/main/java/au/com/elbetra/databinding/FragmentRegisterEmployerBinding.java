/*
 * Binds the fragment_register_employer layout, whose root is a ScrollView, to typed references for
 * its employer auto-complete field and next button. inflate builds the tree and defers to bind.
 * bind looks up both children by ID before the private constructor runs, so both public fields are
 * non-null on any instance.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentRegisterEmployerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView employerAutoCompleteTextView;

  @NonNull
  public final Button nextButton;

  private FragmentRegisterEmployerBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView employerAutoCompleteTextView, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.employerAutoCompleteTextView = employerAutoCompleteTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_register_employer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmployerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.employer_auto_complete_text_view;
      // The lookup result is cast to AutoCompleteTextView on assignment, so a different widget
      // type under this ID fails with ClassCastException rather than reaching the break.
      AutoCompleteTextView employerAutoCompleteTextView = rootView.findViewById(id);
      if (employerAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentRegisterEmployerBinding((ScrollView) rootView, employerAutoCompleteTextView,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
