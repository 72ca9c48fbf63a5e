/*
 * Wraps a layout with a LinearLayout root holding a text view, an AutoCompleteTextView and a
 * button, exposing them as typed final fields. inflate builds the tree and hands the root to bind.
 * bind looks up the three views by id in order, casts them and passes them to the private
 * constructor. If any view is absent, bind throws a NullPointerException naming that view's
 * resource id.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentAccountEmployerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentEmployerTextView;

  /**
   * Typed as AutoCompleteTextView, so its adapter and dropdown methods are available without a
   * cast.
   */
  @NonNull
  public final AutoCompleteTextView newEmployerAutocomplete;

  @NonNull
  public final Button updateEmployerButton;

  /**
   * Private so that bind, which checks all three views first, is the only way to get an instance.
   */
  private FragmentAccountEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentEmployerTextView,
      @NonNull AutoCompleteTextView newEmployerAutocomplete,
      @NonNull Button updateEmployerButton) {
    this.rootView = rootView;
    this.currentEmployerTextView = currentEmployerTextView;
    this.newEmployerAutocomplete = newEmployerAutocomplete;
    this.updateEmployerButton = updateEmployerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; parent, when given, only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_account_employer, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEmployerBinding bind(@NonNull View rootView) {
    int id;
    // The current employer text is checked first, so it is the one named when several views are
    // missing.
    missingId: {
      id = R.id.current_employer_text_view;
      TextView currentEmployerTextView = (TextView) rootView.findViewById(id);
      if (currentEmployerTextView == null) {
        break missingId;
      }

      id = R.id.new_employer_autocomplete;
      // A view under this id whose class is not an AutoCompleteTextView (a plain EditText, say)
      // fails the cast with ClassCastException.
      AutoCompleteTextView newEmployerAutocomplete = (AutoCompleteTextView) rootView.findViewById(id);
      if (newEmployerAutocomplete == null) {
        break missingId;
      }

      id = R.id.update_employer_button;
      Button updateEmployerButton = (Button) rootView.findViewById(id);
      if (updateEmployerButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentAccountEmployerBinding((LinearLayout) rootView, currentEmployerTextView,
          newEmployerAutocomplete, updateEmployerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
