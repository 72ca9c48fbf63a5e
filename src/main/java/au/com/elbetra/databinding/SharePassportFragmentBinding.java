/*
 * Binds the share_passport_fragment layout, whose root is a ConstraintLayout, to six typed child
 * views: an app bar, a toolbar, an EditText, a Button and two TextViews. Either inflate overload
 * inflates the layout and forwards the root to bind. Bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find. An instance is therefore only created
 * when every field is non-null.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SharePassportFragmentBinding implements ViewBinding {
  /**
   * Only the root is private; the child fields are public and final, so callers read them directly
   * but cannot reassign them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarSharePassport;

  @NonNull
  public final TextView invalidEmailTextview;

  @NonNull
  public final Button shareActionButton;

  @NonNull
  public final EditText shareEmailEditTextView;

  @NonNull
  public final TextView shareMessage;

  @NonNull
  public final Toolbar sharePassportToolbar;

  private SharePassportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarSharePassport, @NonNull TextView invalidEmailTextview,
      @NonNull Button shareActionButton, @NonNull EditText shareEmailEditTextView,
      @NonNull TextView shareMessage, @NonNull Toolbar sharePassportToolbar) {
    this.rootView = rootView;
    this.appbarSharePassport = appbarSharePassport;
    this.invalidEmailTextview = invalidEmailTextview;
    this.shareActionButton = shareActionButton;
    this.shareEmailEditTextView = shareEmailEditTextView;
    this.shareMessage = shareMessage;
    this.sharePassportToolbar = sharePassportToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching in the next step, when requested,
    // keeps the returned root equal to the layout's own top view.
    View root = inflater.inflate(R.layout.share_passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePassportFragmentBinding bind(@NonNull View rootView) {
    // missingId: track the first id that was not found for correctly NPEing the end.
    int missingId;
    // A missing view sets missingId and jumps to the code after this block, which is reached only
    // on failure. Java's definite-assignment rule is met because every break is preceded by an
    // assignment to missingId.
    missingId: {
      AppBarLayout appbarSharePassport = rootView.findViewById(R.id.appbar_share_passport);
      if (appbarSharePassport == null) {
        missingId = R.id.appbar_share_passport;
        break missingId;
      }

      TextView invalidEmailTextview = rootView.findViewById(R.id.invalid_email_textview);
      if (invalidEmailTextview == null) {
        missingId = R.id.invalid_email_textview;
        break missingId;
      }

      Button shareActionButton = rootView.findViewById(R.id.share_action_button);
      if (shareActionButton == null) {
        missingId = R.id.share_action_button;
        break missingId;
      }

      EditText shareEmailEditTextView = rootView.findViewById(R.id.share_email_edit_text_view);
      if (shareEmailEditTextView == null) {
        missingId = R.id.share_email_edit_text_view;
        break missingId;
      }

      TextView shareMessage = rootView.findViewById(R.id.share_message);
      if (shareMessage == null) {
        missingId = R.id.share_message;
        break missingId;
      }

      Toolbar sharePassportToolbar = rootView.findViewById(R.id.share_passport_toolbar);
      if (sharePassportToolbar == null) {
        missingId = R.id.share_passport_toolbar;
        break missingId;
      }

      // Casting rootView ties this binding to layouts whose top element is a ConstraintLayout; any
      // other root type throws ClassCastException.
      return new SharePassportFragmentBinding((ConstraintLayout) rootView, appbarSharePassport,
          invalidEmailTextview, shareActionButton, shareEmailEditTextView, shareMessage,
          sharePassportToolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(missingId);
    // concat joins the fixed prefix with the resource name, so when that view is absent the
    // message ends in id/share_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
