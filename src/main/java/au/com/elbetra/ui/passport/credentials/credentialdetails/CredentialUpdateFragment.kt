/*
 * Shows an editable form for one credential passed in through the fragment arguments, with front
 * and back photo slots, and sends the edited fields and any newly chosen photos to
 * CredentialUpdatePresenterImpl. onCreateView reads the credential, stores it in
 * CredentialValidator for the name and photo checks, builds the field rows for
 * UpdateCredentialAdapter and wires the photo and save clicks. onActivityCreated then gets the
 * presenter and hands it this view. Tapping a photo goes through PermissionManager to startCamera,
 * whose result returns to onActivityResult to become a File. The presenter answers a save through
 * showNetworkErrors, showDataError or goBackToCredentials.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialField
import au.com.elbetra.domain.utilities.Builder
import au.com.elbetra.domain.utilities.CredentialValidator
import au.com.elbetra.domain.utilities.Mapper
import au.com.elbetra.ui.adapters.UpdateCredentialAdapter
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.Constants
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.ImageUtil
import au.com.elbetra.utilities.PermissionManager
import au.com.elbetra.utilities.SessionManager

import com.bumptech.glide.Glide

import dagger.android.support.DaggerFragment

import java.io.File

import javax.inject.Inject

class CredentialUpdateFragment : DaggerFragment(), CredentialUpdateView {
    /**
     * Set by the photo click handlers and passed to ImageUtil when startCamera builds the output
     * uri, so the file is prepared for the side being edited.
     */
    private var isFrontPhoto: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var credential: Credential
    private lateinit var updateCredentialFieldsList: RecyclerView
    private lateinit var updateCredentialSaveButton: Button
    private lateinit var frontPhotoImageView: ImageView
    private lateinit var backPhotoImageView:ImageView
    private lateinit var frontPhotoTextView: TextView
    private lateinit var backPhotoTextView: TextView
    private lateinit var frontPhotoStatus: TextView
    private lateinit var backPhotoStatus: TextView
    /**
     * Holds the uri from startCamera that the camera writes to through EXTRA_OUTPUT, or the
     * gallery uri once a result arrives; it is read before any assignment if a result comes back
     * without data and startCamera has not run in this instance.
     */
    private lateinit var photoUri: Uri
    /**
     * Both photo files stay null unless onActivityResult accepted an image for that side, and they
     * are passed to the presenter as they are, null included.
     */
    private var frontPhotoFile: File? = null
    private var backPhotoFile: File? = null
    private lateinit var credentialUpdateToolbar: Toolbar
    private lateinit var adapter: UpdateCredentialAdapter
    private lateinit var presenterImpl: CredentialUpdatePresenterImpl
    private lateinit var saveUpdatedInfoProgressBar: ProgressBar

    companion object {
        @JvmStatic
        fun newInstance(credential: Credential): CredentialUpdateFragment {
            // The credential travels under the "credential" key, which onCreateView reads with a
            // non-null assertion, so instances must be made here for that read to succeed.
            val fragment = CredentialUpdateFragment()
            val args = Bundle().apply {
                putParcelable("credential", credential)
            }
            fragment.arguments = args
            return fragment
        }
        /**
         * Kept in the companion object, so one listener is shared by every instance;
         * goBackToCredentials dereferences it with !!, so setCredentialsLoader must be called with
         * a non-null value before a save succeeds.
         */
        private var refreshCredentialListener: CredentialsLoader? = null

        fun setCredentialsLoader(listener: CredentialsLoader?) {
            refreshCredentialListener = listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_credential_update, container, false)
        credential = requireArguments().getParcelable("credential")!!
        // CredentialValidator keeps this credential as shared state, and the validate calls
        // further down read it, so this call has to come before them.
        CredentialValidator.setCredential(credential)
        updateCredentialFieldsList = view.findViewById(R.id.update_credential_fields_list)
        frontPhotoImageView = view.findViewById(R.id.credential_update_form_front_photo_imageView)
        backPhotoImageView = view.findViewById(R.id.credential_update_form_back_photo_imageView)
        frontPhotoTextView = view.findViewById(R.id.front_photo_update_text_view)
        backPhotoTextView = view.findViewById(R.id.back_photo_update_text_view)
        frontPhotoStatus = view.findViewById(R.id.status_update_front_photo)
        backPhotoStatus = view.findViewById(R.id.status_update_back_photo)
        updateCredentialSaveButton = view.findViewById(R.id.update_credential_from_save_button)
        credentialUpdateToolbar =
            view.findViewById<View>(R.id.credential_update_form_toolbar) as Toolbar
        saveUpdatedInfoProgressBar = view.findViewById(R.id.savingUpdatedInfoProgressBar)

        // The title is only replaced when a name comes back; otherwise the toolbar keeps whatever
        // title the layout gives it.
        if (CredentialValidator.validateCredentialName() != null) {
            credentialUpdateToolbar.title = CredentialValidator.validateCredentialName()
        }

        (activity as AppCompatActivity?)!!.setSupportActionBar(credentialUpdateToolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called, which add the
        // delete item and handle the up arrow set just above.
        setHasOptionsMenu(true)

        val divider = DividerItemDecoration(
            updateCredentialFieldsList.context,
            DividerItemDecoration.VERTICAL
        )
        updateCredentialFieldsList.addItemDecoration(divider)

        // The adapter works on this list built from the credential, and its credentialFields are
        // read back on save as the edited values.
        val fields: List<CredentialField> = Builder.buildFieldsFromCredential(credential)
        adapter = UpdateCredentialAdapter(fields, credential)
        updateCredentialFieldsList.adapter = adapter

        frontPhotoImageView.setOnClickListener {
            // The camera check gets startCamera as a callback, while the storage check is made
            // separately with no callback, and the side flag is set after both calls return.
            PermissionManager.checkForCameraPermissions(activity as Activity?) {
                    startCamera(Constants.IMAGE_CAPTURE_FRONT_FLAG_CODE)
            }
            PermissionManager.checkForStoragePermissions(activity as Activity?)
            isFrontPhoto = true

        }
         backPhotoImageView.setOnClickListener {
        PermissionManager.checkForCameraPermissions(activity as Activity?) {
                    startCamera(Constants.IMAGE_CAPTURE_BACK_FLAG_CODE)
            }
             PermissionManager.checkForStoragePermissions(activity as Activity?)
            isFrontPhoto = false
        }

        // With a temporary url the stored front photo is loaded into the image view; without one
        // the whole front slot is hidden, so it cannot be tapped.
        if (this.credential.front_photo_temporary_url != null) {

            Glide.with(requireActivity())
                .load(this.credential.front_photo_temporary_url)
                .placeholder(android.R.drawable.picture_frame)
                .centerCrop()
                .into(frontPhotoImageView)
            frontPhotoTextView.visibility = View.GONE
            frontPhotoStatus.visibility = View.GONE

        } else {
            frontPhotoStatus.visibility = View.GONE
            frontPhotoImageView.visibility = View.GONE
            frontPhotoTextView.visibility = View.GONE
        }
        // The back slot stays visible either when a back photo already exists or when the
        // credential type marks a back photo as "required" or "optional", even if no url is there
        // to load.
        if (this.credential.back_photo_temporary_url != null ||
            (this.credential.credential_type?.back_photo.equals("required") ||
                    this.credential.credential_type?.back_photo.equals("optional"))
        ) {
            Glide.with(requireActivity())
                .load(this.credential.back_photo_temporary_url)
                .placeholder(android.R.drawable.picture_frame)
                .centerCrop()
                .into(backPhotoImageView)
            backPhotoTextView.visibility = View.GONE
            backPhotoStatus.visibility = View.GONE
        } else {
            backPhotoStatus.visibility = View.GONE
            backPhotoImageView.visibility = View.GONE
            backPhotoTextView.visibility = View.GONE
        }
        // Builds a label such as "( optional )" when front_photo is "optional"; the status views
        // were hidden above in every branch, so the text is only set here.
        if (CredentialValidator.validateFrontPhoto() != null){
            frontPhotoStatus.text = "( " + this.credential.front_photo + " " + ")"
        }
        if (CredentialValidator.validateBackPhoto() != null){
            backPhotoStatus.text = "( " + this.credential.back_photo + " " + ")"
        }
        // The progress bar is hidden again when the save ends, fails or cannot be sent.
        updateCredentialSaveButton.setOnClickListener {
            // Matches the guard in updateCredentials, so the progress bar is shown only when a
            // request will actually be sent.
            if (adapter.credentialFields != null) {
                saveUpdatedInfoProgressBar.visibility = View.VISIBLE
            }
            updateCredentials()
        }
        return view
    }

    //    Dependency Injection
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taken from ViewModelProvider, so the presenter survives configuration changes, and
        // inject hands it this fragment as the view that receives its callbacks.
        presenterImpl = ViewModelProvider(this, viewModelFactory)[CredentialUpdatePresenterImpl::class.java]
        presenterImpl.inject(this)
    }

    fun startCamera(captureFlag: Int) {
        // ImageUtil receives the credential name and the side flag to prepare the file the camera
        // app writes into.
        this.photoUri = ImageUtil.getOutputPhotoFileUri(requireContext(), credential.name, this.isFrontPhoto)
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        // The chooser's main target is the gallery pick, and EXTRA_INITIAL_INTENTS adds the camera
        // capture beside it, so the user can pick either source.
        val chooserIntent = Intent.createChooser(galleryIntent, "Select Source")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent, galleryIntent))

        // The request code tells onActivityResult which side the returned image belongs to.
        startActivityForResult(chooserIntent, captureFlag)
    }

    private fun updateCredentials() {
        // The edited fields are mapped to a request using the identifier name from
        // CredentialValidator, then Builder fills what the form left out from the stored
        // credential.
        val fields: List<CredentialField>? = adapter.credentialFields
        val credentialRequest: CredentialCreateUpdateRequest? =
            fields?.let { Mapper.mapCredentialFieldToRequest(it, CredentialValidator.validateIdentifierName()) }
        val credentialUpdateRequest = credentialRequest?.let {
            Builder.buildMissingFieldsForUpdateRequest(
                it,
                credential
            )
        }
        // When the fields are non-null, both let blocks above ran, which is what the !! on the
        // request depends on.
        if (adapter.credentialFields != null) {
            presenterImpl.updateCredentialDetails(
                this.frontPhotoFile,
                this.backPhotoFile,
                credentialUpdateRequest!!
            )
        }
    }

    override fun showNetworkErrors() {
        saveUpdatedInfoProgressBar.visibility = View.GONE
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        alertDialogBuilder.setPositiveButton("Dismiss") { _, _ -> }
        // Retry re-runs the whole save, rebuilding the request from the adapter, without showing
        // the progress bar again.
        alertDialogBuilder.setNegativeButton("Retry") { dialog, which ->
                updateCredentials()
                dialog.dismiss()
            }
        alertDialogBuilder.show()
    }

    override fun goBackToCredentials() {
        saveUpdatedInfoProgressBar.visibility = View.GONE
        // The list is asked to reload before this fragment is popped, and the editing flags are
        // cleared last so a later edit starts with neither side marked.
        refreshCredentialListener!!.refreshListOfCredentials()
        adapter.notifyDataSetChanged()
        requireActivity().supportFragmentManager.popBackStackImmediate()
        sessionManager.setEditingBackPhoto(false)
        sessionManager.setEditingFrontPhoto(false)
    }

    override fun showDataError(errorMessage: String) {
        saveUpdatedInfoProgressBar.visibility = View.GONE
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The share item may already be in the menu from elsewhere, so it is hidden before the
        // delete menu is inflated into the same menu.
        if(menu.findItem(R.id.share_button) != null) {
            val shareMenuItem = menu.findItem(R.id.share_button)
            shareMenuItem.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Deletion runs only after the user confirms in the dialog, with the id sent as a
            // string; the menu event counts as handled even when no context is available to show
            // the dialog.
            R.id.action_delete -> {
                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle("Delete")
                        .setMessage("Deleting this credential will remove it from your passport.\n\nWould you like to delete this credential?")
                        .setPositiveButton("Yes, delete") { dialog, which ->
                            presenterImpl.deleteCredential(credential.id.toString())
                        }
                        .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }
                return true
            }
            // The up arrow pops this fragment directly, without saving and without touching the
            // session editing flags.
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStackImmediate()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         // A gallery pick returns its uri in data, while a camera capture returns no data and the
         // image sits at the uri prepared in startCamera.
         photoUri = if (data?.data != null) {
            data.data!! // Image selected from gallery
        } else {
            photoUri // Image captured from camera
        }
        // Only request codes 1 and 2 are taken as front and back; a result that is not RESULT_OK
        // under either code is ignored, and any other code shows the cancel toast whatever the
        // result.
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {
                frontPhotoTextView.visibility = View.GONE
                frontPhotoStatus.visibility = View.GONE
                // The File made here is what updateCredentials later sends, and the session flag
                // records that the front photo changed.
                this.frontPhotoFile = ImageUtil.convertUriToFile(requireContext(), photoUri)
                Glide.with(requireActivity())
                    .load(photoUri)
                    .into(frontPhotoImageView)
                sessionManager.setEditingFrontPhoto(true)
            }

            2 ->                 // back photo picked or captured
                if (resultCode == Activity.RESULT_OK) {
                    backPhotoTextView.visibility = View.GONE
                    backPhotoStatus.visibility = View.GONE
                    this.backPhotoFile = ImageUtil.convertUriToFile(requireContext(), photoUri)
                    Glide.with(requireActivity())
                        .load(photoUri)
                        .into(backPhotoImageView)
                    sessionManager.setEditingBackPhoto(true)
                }

            else ->
                DarkToast.makeText(
                    activity as Context?,
                    "The camera capture was canceled!"
                )
        }
    }
}
