/*
 * Wraps a layout with a LinearLayout root holding an email text view and four LinearLayout rows,
 * exposing them as typed final fields. Both inflate overloads produce a root and pass it to bind.
 * bind looks up the five views by id in a fixed order and casts each one. If every view is found,
 * it calls the private constructor; otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The email is the only value bound as a TextView; the other entries are bound as whole rows.
   */
  @NonNull
  public final TextView accountEmailTextView;

  /**
   * Bound as a LinearLayout container rather than a text view, so the row itself, not its
   * children, is what callers receive.
   */
  @NonNull
  public final LinearLayout accountEmployerCell;

  @NonNull
  public final LinearLayout accountMobileCell;

  @NonNull
  public final LinearLayout accountNameCell;

  @NonNull
  public final LinearLayout accountPasswordCell;

  /**
   * Private so that instances come only from bind, after all five lookups succeed.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountEmailTextView, @NonNull LinearLayout accountEmployerCell,
      @NonNull LinearLayout accountMobileCell, @NonNull LinearLayout accountNameCell,
      @NonNull LinearLayout accountPasswordCell) {
    this.rootView = rootView;
    this.accountEmailTextView = accountEmailTextView;
    this.accountEmployerCell = accountEmployerCell;
    this.accountMobileCell = accountMobileCell;
    this.accountNameCell = accountNameCell;
    this.accountPasswordCell = accountPasswordCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root and not parent; parent still supplies
    // layout params, and the attachment is done below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run email, employer, mobile, name, password; with the mobile and password rows both
    // missing, the mobile row is reported, because the break happens while id still holds its
    // value.
    missingId: {
      id = R.id.account_email_text_view;
      TextView accountEmailTextView = (TextView) rootView.findViewById(id);
      if (accountEmailTextView == null) {
        break missingId;
      }

      id = R.id.account_employer_cell;
      // If a view under this id is not a LinearLayout, for example a plain TextView, the cast
      // throws ClassCastException instead of reaching the null check.
      LinearLayout accountEmployerCell = (LinearLayout) rootView.findViewById(id);
      if (accountEmployerCell == null) {
        break missingId;
      }

      id = R.id.account_mobile_cell;
      LinearLayout accountMobileCell = (LinearLayout) rootView.findViewById(id);
      if (accountMobileCell == null) {
        break missingId;
      }

      id = R.id.account_name_cell;
      LinearLayout accountNameCell = (LinearLayout) rootView.findViewById(id);
      if (accountNameCell == null) {
        break missingId;
      }

      id = R.id.account_password_cell;
      LinearLayout accountPasswordCell = (LinearLayout) rootView.findViewById(id);
      if (accountPasswordCell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and also serves as the parent in which all five
      // views were found.
      return new FragmentAccountBinding((LinearLayout) rootView, accountEmailTextView,
          accountEmployerCell, accountMobileCell, accountNameCell, accountPasswordCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported when bind runs, rather than later when a null field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
