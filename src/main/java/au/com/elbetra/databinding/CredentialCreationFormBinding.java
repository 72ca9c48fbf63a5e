/*
 * Gives callers typed, non-null references to the views of the credential creation form layout, so
 * they do not have to look each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required view by id, casts it to the expected widget class and
 * hands all eleven, plus the root cast to ScrollView, to the private constructor. The resulting
 * object holds only these references, so bind alone can also wrap a tree of this layout that was
 * inflated elsewhere.
 */
package au.com.elbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.elbetra.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once by the constructor, and bind only constructs an instance
 * after all eleven lookups succeed, so none of these fields is ever null on a live instance.
 */
public final class CredentialCreationFormBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, as ViewBinding requires; bind casts the root to
   * ScrollView, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbarCredentialCreationForm;

  @NonNull
  public final TextView backPhotoTextView;

  @NonNull
  public final RecyclerView createCredentialFieldsList;

  @NonNull
  public final Button creationCredentialFromSaveButton;

  @NonNull
  public final ImageView credentialCreationFormBackPhotoImageView;

  @NonNull
  public final ImageView credentialCreationFormFrontPhotoImageView;

  @NonNull
  public final Toolbar credentialCreationFormToolbar;

  @NonNull
  public final TextView frontPhotoTextView;

  @NonNull
  public final ProgressBar savingInfoProgressBar;

  @NonNull
  public final TextView statusBackPhoto;

  @NonNull
  public final TextView statusFrontPhoto;

  /**
   * Private so that bind, after checking every view, is the only way to get an instance.
   */
  private CredentialCreationFormBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appbarCredentialCreationForm, @NonNull TextView backPhotoTextView,
      @NonNull RecyclerView createCredentialFieldsList,
      @NonNull Button creationCredentialFromSaveButton,
      @NonNull ImageView credentialCreationFormBackPhotoImageView,
      @NonNull ImageView credentialCreationFormFrontPhotoImageView,
      @NonNull Toolbar credentialCreationFormToolbar, @NonNull TextView frontPhotoTextView,
      @NonNull ProgressBar savingInfoProgressBar, @NonNull TextView statusBackPhoto,
      @NonNull TextView statusFrontPhoto) {
    this.rootView = rootView;
    this.appbarCredentialCreationForm = appbarCredentialCreationForm;
    this.backPhotoTextView = backPhotoTextView;
    this.createCredentialFieldsList = createCredentialFieldsList;
    this.creationCredentialFromSaveButton = creationCredentialFromSaveButton;
    this.credentialCreationFormBackPhotoImageView = credentialCreationFormBackPhotoImageView;
    this.credentialCreationFormFrontPhotoImageView = credentialCreationFormFrontPhotoImageView;
    this.credentialCreationFormToolbar = credentialCreationFormToolbar;
    this.frontPhotoTextView = frontPhotoTextView;
    this.savingInfoProgressBar = savingInfoProgressBar;
    this.statusBackPhoto = statusBackPhoto;
    this.statusFrontPhoto = statusFrontPhoto;
  }

  /**
   * Returns the root as ScrollView rather than plain View, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root
   * element's parent-dependent layout attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static CredentialCreationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialCreationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root instead of parent, yet parent
    // still supplies layout params; attaching by hand below keeps both, and bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.credential_creation_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialCreationFormBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break the code below the block knows
    // exactly which view was absent.
    int id;
    // Each break jumps past the return to the throw below; lookups run in this fixed order, so if
    // both the toolbar and a status text are missing, only the toolbar is reported.
    missingId: {
      id = R.id.appbar_credential_creation_form;
      // findViewById searches the root and its descendants; a view that exists under this id but
      // has another class fails this cast with ClassCastException and never reaches the null
      // check.
      AppBarLayout appbarCredentialCreationForm = (AppBarLayout) rootView.findViewById(id);
      if (appbarCredentialCreationForm == null) {
        break missingId;
      }

      id = R.id.back_photo_text_view;
      TextView backPhotoTextView = (TextView) rootView.findViewById(id);
      if (backPhotoTextView == null) {
        break missingId;
      }

      id = R.id.create_credential_fields_list;
      RecyclerView createCredentialFieldsList = (RecyclerView) rootView.findViewById(id);
      if (createCredentialFieldsList == null) {
        break missingId;
      }

      id = R.id.creation_credential_from_save_button;
      Button creationCredentialFromSaveButton = (Button) rootView.findViewById(id);
      if (creationCredentialFromSaveButton == null) {
        break missingId;
      }

      id = R.id.credential_creation_form_back_photo_imageView;
      ImageView credentialCreationFormBackPhotoImageView = (ImageView) rootView.findViewById(id);
      if (credentialCreationFormBackPhotoImageView == null) {
        break missingId;
      }

      id = R.id.credential_creation_form_front_photo_imageView;
      ImageView credentialCreationFormFrontPhotoImageView = (ImageView) rootView.findViewById(id);
      if (credentialCreationFormFrontPhotoImageView == null) {
        break missingId;
      }

      id = R.id.credential_creation_form_toolbar;
      Toolbar credentialCreationFormToolbar = (Toolbar) rootView.findViewById(id);
      if (credentialCreationFormToolbar == null) {
        break missingId;
      }

      id = R.id.front_photo_text_view;
      TextView frontPhotoTextView = (TextView) rootView.findViewById(id);
      if (frontPhotoTextView == null) {
        break missingId;
      }

      id = R.id.savingInfoProgressBar;
      ProgressBar savingInfoProgressBar = (ProgressBar) rootView.findViewById(id);
      if (savingInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.status_back_photo;
      TextView statusBackPhoto = (TextView) rootView.findViewById(id);
      if (statusBackPhoto == null) {
        break missingId;
      }

      id = R.id.status_front_photo;
      TextView statusFrontPhoto = (TextView) rootView.findViewById(id);
      if (statusFrontPhoto == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the view given to bind is not a ScrollView.
      return new CredentialCreationFormBinding((ScrollView) rootView, appbarCredentialCreationForm,
          backPhotoTextView, createCredentialFieldsList, creationCredentialFromSaveButton,
          credentialCreationFormBackPhotoImageView, credentialCreationFormFrontPhotoImageView,
          credentialCreationFormToolbar, frontPhotoTextView, savingInfoProgressBar,
          statusBackPhoto, statusFrontPhoto);
    }
    // getResourceName returns the id in package:type/entry form, for example
    // "au.com.elbetra:id/status_front_photo", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any of these views fails here at bind time, instead of later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
