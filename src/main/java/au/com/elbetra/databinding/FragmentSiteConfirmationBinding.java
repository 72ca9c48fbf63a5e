/*
 * Holds typed references to the root and four child views of the site confirmation layout, so
 * callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. Bind looks up each child by id in a fixed order and fails on the
 * first one that is absent. Bind can also be called directly on a tree that already exists, as
 * long as its root is a LinearLayout, since bind casts it.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class FragmentSiteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyConfirmationTextView;

  @NonNull
  public final ImageView companyInformationImageView;

  @NonNull
  public final Button detailsCorrectButton;

  @NonNull
  public final Button detailsIncorrectButton;

  private FragmentSiteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyConfirmationTextView,
      @NonNull ImageView companyInformationImageView, @NonNull Button detailsCorrectButton,
      @NonNull Button detailsIncorrectButton) {
    this.rootView = rootView;
    this.companyConfirmationTextView = companyConfirmationTextView;
    this.companyInformationImageView = companyInformationImageView;
    this.detailsCorrectButton = detailsCorrectButton;
    this.detailsIncorrectButton = detailsIncorrectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from its own XML attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but always passing false lets the inflater build layout params suited to
    // that parent without attaching. Attaching happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_site_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // exactly the missing view; with several absent, the first in this order is reported.
    missingId: {
      id = R.id.company_confirmation_text_view;
      TextView companyConfirmationTextView = (TextView) rootView.findViewById(id);
      if (companyConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.company_information_image_view;
      ImageView companyInformationImageView = (ImageView) rootView.findViewById(id);
      if (companyInformationImageView == null) {
        break missingId;
      }

      id = R.id.details_correct_button;
      Button detailsCorrectButton = (Button) rootView.findViewById(id);
      if (detailsCorrectButton == null) {
        break missingId;
      }

      id = R.id.details_incorrect_button;
      Button detailsIncorrectButton = (Button) rootView.findViewById(id);
      if (detailsIncorrectButton == null) {
        break missingId;
      }

      return new FragmentSiteConfirmationBinding((LinearLayout) rootView,
          companyConfirmationTextView, companyInformationImageView, detailsCorrectButton,
          detailsIncorrectButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
