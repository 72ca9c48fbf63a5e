/*
 * Bundles the credential-update form into one object rooted at a ScrollView. It holds an app bar
 * with its toolbar, and front and back photo ImageViews, each paired with an update TextView and a
 * status TextView. It also holds a saving ProgressBar, a RecyclerView of fields and a save Button.
 * Both inflate overloads create the tree from the fragment_credential_update layout, then call
 * bind. bind resolves the eleven children in alphabetical ID order. It either returns a binding
 * with every field populated or throws a NullPointerException naming the first ID not found, so a
 * partial binding cannot be produced.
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

public final class FragmentCredentialUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbarCredentialUpdateForm;

  @NonNull
  public final TextView backPhotoUpdateTextView;

  @NonNull
  public final ImageView credentialUpdateFormBackPhotoImageView;

  @NonNull
  public final ImageView credentialUpdateFormFrontPhotoImageView;

  @NonNull
  public final Toolbar credentialUpdateFormToolbar;

  @NonNull
  public final TextView frontPhotoUpdateTextView;

  /**
   * Bound from the ID savingUpdatedInfoProgressBar, which is written in camel case in the layout,
   * unlike the other IDs here.
   */
  @NonNull
  public final ProgressBar savingUpdatedInfoProgressBar;

  @NonNull
  public final TextView statusUpdateBackPhoto;

  @NonNull
  public final TextView statusUpdateFrontPhoto;

  @NonNull
  public final RecyclerView updateCredentialFieldsList;

  @NonNull
  public final Button updateCredentialFromSaveButton;

  /**
   * Private, so every instance passes through bind, whose null checks cover all eleven child
   * fields; the root view is passed in as given.
   */
  private FragmentCredentialUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appbarCredentialUpdateForm,
      @NonNull TextView backPhotoUpdateTextView,
      @NonNull ImageView credentialUpdateFormBackPhotoImageView,
      @NonNull ImageView credentialUpdateFormFrontPhotoImageView,
      @NonNull Toolbar credentialUpdateFormToolbar, @NonNull TextView frontPhotoUpdateTextView,
      @NonNull ProgressBar savingUpdatedInfoProgressBar, @NonNull TextView statusUpdateBackPhoto,
      @NonNull TextView statusUpdateFrontPhoto, @NonNull RecyclerView updateCredentialFieldsList,
      @NonNull Button updateCredentialFromSaveButton) {
    this.rootView = rootView;
    this.appbarCredentialUpdateForm = appbarCredentialUpdateForm;
    this.backPhotoUpdateTextView = backPhotoUpdateTextView;
    this.credentialUpdateFormBackPhotoImageView = credentialUpdateFormBackPhotoImageView;
    this.credentialUpdateFormFrontPhotoImageView = credentialUpdateFormFrontPhotoImageView;
    this.credentialUpdateFormToolbar = credentialUpdateFormToolbar;
    this.frontPhotoUpdateTextView = frontPhotoUpdateTextView;
    this.savingUpdatedInfoProgressBar = savingUpdatedInfoProgressBar;
    this.statusUpdateBackPhoto = statusUpdateBackPhoto;
    this.statusUpdateFrontPhoto = statusUpdateFrontPhoto;
    this.updateCredentialFieldsList = updateCredentialFieldsList;
    this.updateCredentialFromSaveButton = updateCredentialFromSaveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root and it is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind and
    // getRoot see the ScrollView; if attachToParent is true, the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_credential_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialUpdateBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block. If, say, both
    // status_update_back_photo and update_credential_fields_list are missing, the break happens at
    // the status lookup, so only status_update_back_photo is named and the later lookups never
    // run.
    int id;
    missingId: {
      id = R.id.appbar_credential_update_form;
      AppBarLayout appbarCredentialUpdateForm = (AppBarLayout) rootView.findViewById(id);
      if (appbarCredentialUpdateForm == null) {
        break missingId;
      }

      id = R.id.back_photo_update_text_view;
      TextView backPhotoUpdateTextView = (TextView) rootView.findViewById(id);
      if (backPhotoUpdateTextView == null) {
        break missingId;
      }

      id = R.id.credential_update_form_back_photo_imageView;
      // The field and local names are built from IDs that end in _imageView, which produces the
      // mixed casing.
      ImageView credentialUpdateFormBackPhotoImageView = (ImageView) rootView.findViewById(id);
      if (credentialUpdateFormBackPhotoImageView == null) {
        break missingId;
      }

      id = R.id.credential_update_form_front_photo_imageView;
      ImageView credentialUpdateFormFrontPhotoImageView = (ImageView) rootView.findViewById(id);
      if (credentialUpdateFormFrontPhotoImageView == null) {
        break missingId;
      }

      id = R.id.credential_update_form_toolbar;
      Toolbar credentialUpdateFormToolbar = (Toolbar) rootView.findViewById(id);
      if (credentialUpdateFormToolbar == null) {
        break missingId;
      }

      id = R.id.front_photo_update_text_view;
      TextView frontPhotoUpdateTextView = (TextView) rootView.findViewById(id);
      if (frontPhotoUpdateTextView == null) {
        break missingId;
      }

      id = R.id.savingUpdatedInfoProgressBar;
      // A view with this ID that is not a ProgressBar makes this cast throw ClassCastException
      // rather than reaching the null check; each typed lookup behaves the same way.
      ProgressBar savingUpdatedInfoProgressBar = (ProgressBar) rootView.findViewById(id);
      if (savingUpdatedInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.status_update_back_photo;
      TextView statusUpdateBackPhoto = (TextView) rootView.findViewById(id);
      if (statusUpdateBackPhoto == null) {
        break missingId;
      }

      id = R.id.status_update_front_photo;
      TextView statusUpdateFrontPhoto = (TextView) rootView.findViewById(id);
      if (statusUpdateFrontPhoto == null) {
        break missingId;
      }

      id = R.id.update_credential_fields_list;
      RecyclerView updateCredentialFieldsList = (RecyclerView) rootView.findViewById(id);
      if (updateCredentialFieldsList == null) {
        break missingId;
      }

      id = R.id.update_credential_from_save_button;
      Button updateCredentialFromSaveButton = (Button) rootView.findViewById(id);
      if (updateCredentialFromSaveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a ScrollView,
      // or this line throws ClassCastException.
      return new FragmentCredentialUpdateBinding((ScrollView) rootView, appbarCredentialUpdateForm,
          backPhotoUpdateTextView, credentialUpdateFormBackPhotoImageView,
          credentialUpdateFormFrontPhotoImageView, credentialUpdateFormToolbar,
          frontPhotoUpdateTextView, savingUpdatedInfoProgressBar, statusUpdateBackPhoto,
          statusUpdateFrontPhoto, updateCredentialFieldsList, updateCredentialFromSaveButton);
    }
    // Turns the remembered numeric ID into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
