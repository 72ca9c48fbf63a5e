/*
 * Binds the item_credential layout, whose root is a CardView, to an inner ConstraintLayout plus
 * eight text views and two image views. Instances come only from bind, which the inflate overloads
 * call after inflating. bind looks up all eleven views by id in a fixed order and stops at the
 * first missing one. The inner ConstraintLayout is a descendant found by id, not the root itself.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

public final class ItemCredentialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id inside the card, so it is a different object from the CardView returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView credentialExpiryDate;

  @NonNull
  public final TextView credentialExpiryDateTitle;

  @NonNull
  public final ImageView credentialExpiryTick;

  @NonNull
  public final TextView credentialIdNumber;

  @NonNull
  public final TextView credentialIssueByTitle;

  @NonNull
  public final TextView credentialIssuedDate;

  @NonNull
  public final TextView credentialIssuedDateTitle;

  @NonNull
  public final TextView credentialIssuedLocation;

  @NonNull
  public final ImageView credentialPhoto;

  @NonNull
  public final TextView credentialTypeName;

  /**
   * Private; bind passes it eleven views it has already checked for null, in the same order as the
   * fields.
   */
  private ItemCredentialBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView credentialExpiryDate,
      @NonNull TextView credentialExpiryDateTitle, @NonNull ImageView credentialExpiryTick,
      @NonNull TextView credentialIdNumber, @NonNull TextView credentialIssueByTitle,
      @NonNull TextView credentialIssuedDate, @NonNull TextView credentialIssuedDateTitle,
      @NonNull TextView credentialIssuedLocation, @NonNull ImageView credentialPhoto,
      @NonNull TextView credentialTypeName) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.credentialExpiryDate = credentialExpiryDate;
    this.credentialExpiryDateTitle = credentialExpiryDateTitle;
    this.credentialExpiryTick = credentialExpiryTick;
    this.credentialIdNumber = credentialIdNumber;
    this.credentialIssueByTitle = credentialIssueByTitle;
    this.credentialIssuedDate = credentialIssuedDate;
    this.credentialIssuedDateTitle = credentialIssuedDateTitle;
    this.credentialIssuedLocation = credentialIssuedLocation;
    this.credentialPhoto = credentialPhoto;
    this.credentialTypeName = credentialTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes have nothing to resolve against until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the card itself is returned; parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_credential, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Every break leaves id at the lookup that failed, and the lookups run in the order written,
    // so the earliest absent view is reported. For example, if both credential_photo and
    // credential_type_name were missing, only credential_photo would be named.
    missingId: {
      id = R.id.constraintLayout3;
      // findViewById matches the root and any descendant; a view of another class under this id
      // throws ClassCastException at the assignment.
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.credential_expiry_date;
      TextView credentialExpiryDate = rootView.findViewById(id);
      if (credentialExpiryDate == null) {
        break missingId;
      }

      id = R.id.credential_expiry_date_title;
      TextView credentialExpiryDateTitle = rootView.findViewById(id);
      if (credentialExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.credential_expiry_tick;
      ImageView credentialExpiryTick = rootView.findViewById(id);
      if (credentialExpiryTick == null) {
        break missingId;
      }

      id = R.id.credential_id_number;
      TextView credentialIdNumber = rootView.findViewById(id);
      if (credentialIdNumber == null) {
        break missingId;
      }

      id = R.id.credential_issue_by_title;
      TextView credentialIssueByTitle = rootView.findViewById(id);
      if (credentialIssueByTitle == null) {
        break missingId;
      }

      id = R.id.credential_issued_date;
      TextView credentialIssuedDate = rootView.findViewById(id);
      if (credentialIssuedDate == null) {
        break missingId;
      }

      id = R.id.credential_issued_date_title;
      TextView credentialIssuedDateTitle = rootView.findViewById(id);
      if (credentialIssuedDateTitle == null) {
        break missingId;
      }

      id = R.id.credential_issued_location;
      TextView credentialIssuedLocation = rootView.findViewById(id);
      if (credentialIssuedLocation == null) {
        break missingId;
      }

      id = R.id.credential_photo;
      // Both image views, this one and the expiry tick, are required; a layout without either
      // fails binding.
      ImageView credentialPhoto = rootView.findViewById(id);
      if (credentialPhoto == null) {
        break missingId;
      }

      id = R.id.credential_type_name;
      TextView credentialTypeName = rootView.findViewById(id);
      if (credentialTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even after all lookups succeed.
      return new ItemCredentialBinding((CardView) rootView, constraintLayout3, credentialExpiryDate,
          credentialExpiryDateTitle, credentialExpiryTick, credentialIdNumber,
          credentialIssueByTitle, credentialIssuedDate, credentialIssuedDateTitle,
          credentialIssuedLocation, credentialPhoto, credentialTypeName);
    }
    // Turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
