/*
 * Shows a form for creating a credential of one CredentialType, collects front and back photos
 * from the camera or gallery, and submits the result through a presenter. newInstance puts the
 * type in the arguments; onCreateView reads it back, fills the adapter with fields built from it,
 * and hides each photo area the type marks as "none" or leaves null. Picking a photo goes through
 * a permission check, startCamera and onActivityResult, which turns the returned Uri into a File
 * kept for saving. Saving maps the adapter's fields to a request, validates it together with the
 * photos and passes it to the presenter, which answers through the CredentialCreationView
 * callbacks.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation

import android.app.Activity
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
import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.domain.utilities.Builder
import au.com.elbetra.domain.utilities.CredentialTypeValidator
import au.com.elbetra.domain.utilities.Mapper
import au.com.elbetra.ui.adapters.CreateCredentialAdapter
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.Constants
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.ImageUtil
import au.com.elbetra.utilities.PermissionManager
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.deleteSpacesAndSlash

import com.bumptech.glide.Glide

import dagger.android.support.DaggerFragment

import java.io.File

import javax.inject.Inject

/**
 * Acts as the CredentialCreationView for CredentialCreationPresenterImpl; the progress bar shown
 * on save is hidden again by whichever callback the presenter calls, or by a failed validation.
 */
class CredentialCreationFormFragment : DaggerFragment(), CredentialCreationView {
    private lateinit var credentialType: CredentialType
    /**
     * Set by startCamera as the camera's output target and replaced in onActivityResult by any Uri
     * the picker returns.
     */
    private lateinit var photoUri: Uri
    private lateinit var createCredentialFieldsList: RecyclerView
    private lateinit var createCredentialSaveButton: Button
    private lateinit var frontPhotoImageView: ImageView
    private lateinit var backPhotoImageView: ImageView
    private lateinit var frontPhotoTextView: TextView
    private lateinit var backPhotoTextView: TextView
    private lateinit var frontPhotoStatus: TextView
    private lateinit var backPhotoStatus: TextView
    private lateinit var savingInfoProgressBar: ProgressBar
    private lateinit var credentialCreationToolbar: Toolbar
    private lateinit var adapter: CreateCredentialAdapter
    /**
     * Null until a front photo is chosen and accepted; passed to the validator and the presenter
     * even when still null.
     */
    private var frontPhotoFile: File? = null
    private var backPhotoFile: File? = null
    private lateinit var presenterImpl: CredentialCreationPresenterImpl
    /**
     * Written by the photo click listeners before the permission check, because startCamera reads
     * it to pick the output file name.
     */
    var isFrontPhoto = false

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        @JvmStatic
        fun newInstance(credentialType: CredentialType): CredentialCreationFormFragment {
            val fragment = CredentialCreationFormFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                    "credential_creation",
                    credentialType
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Companion fields are shared by every instance and must be set by the host before
         * goBackToCredentials runs; reading an unset lateinit throws.
         */
        private lateinit var credentialsListLoader: CredentialsListLoader

        private lateinit var navigateToPassport: NavigateToPassport

        fun setCredentialsListLoader(credentialsListUpdate: CredentialsListLoader) {
            credentialsListLoader = credentialsListUpdate
        }

        fun setNavigateToPassport(navigateToPassport: NavigateToPassport) {
            this.navigateToPassport = navigateToPassport
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.credential_creation_form, container, false)

        // The type can only come from the arguments written by newInstance under the same key;
        // without them requireArguments or the non-null assertion throws.
        credentialType = requireArguments().getParcelable<CredentialType>("credential_creation")!!
        // Registers the type with CredentialTypeValidator before this fragment's later
        // validateFrontPhoto, validateBackPhoto and isValidForm calls.
        CredentialTypeValidator.setCredentialType(credentialType)

        createCredentialFieldsList = view.findViewById(R.id.create_credential_fields_list)
        frontPhotoImageView = view.findViewById(R.id.credential_creation_form_front_photo_imageView)
        backPhotoImageView = view.findViewById(R.id.credential_creation_form_back_photo_imageView)
        frontPhotoTextView = view.findViewById(R.id.front_photo_text_view)
        backPhotoTextView = view.findViewById(R.id.back_photo_text_view)
        frontPhotoStatus = view.findViewById(R.id.status_front_photo)
        backPhotoStatus = view.findViewById(R.id.status_back_photo)
        savingInfoProgressBar = view.findViewById(R.id.savingInfoProgressBar)
        createCredentialSaveButton = view.findViewById(R.id.creation_credential_from_save_button)
        credentialCreationToolbar = view.findViewById(R.id.credential_creation_form_toolbar)
        credentialCreationToolbar.title = credentialType.name
        (activity as AppCompatActivity).setSupportActionBar(credentialCreationToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.setHasOptionsMenu(true)
        createCredentialFieldsList.addItemDecoration(DividerItemDecoration(createCredentialFieldsList.context, DividerItemDecoration.VERTICAL))

        val listOfCredentialFields = Builder.buildFieldsFromCredentialType(credentialType)
        // Show Fields in recyclerView
        adapter = CreateCredentialAdapter(listOfCredentialFields, credentialType)
        createCredentialFieldsList.adapter = adapter

        val frontPhotoStatusFromServer = credentialType.front_photo
        // The ignore-case equals also accepts a null receiver and returns false for it, so the
        // explicit null check is what hides the views then; "None" or "NONE" also hide them.
        if (frontPhotoStatusFromServer.equals("none", ignoreCase = true) || frontPhotoStatusFromServer == null) {
            frontPhotoImageView.visibility = View.GONE
            frontPhotoTextView.visibility = View.GONE
            frontPhotoStatus.visibility = View.GONE
        }
        val backPhotoStatusFromServer = credentialType.back_photo
        if (backPhotoStatusFromServer.equals("none", ignoreCase = true) || backPhotoStatusFromServer == null) {
            backPhotoImageView.visibility = View.GONE
            backPhotoTextView.visibility = View.GONE
            this.backPhotoStatus.visibility = View.GONE
        }


        frontPhotoImageView.setOnClickListener {
            isFrontPhoto = true
            // The camera permission callback opens the picker; the storage permission check runs
            // on its own afterwards and does not start it.
            PermissionManager.checkForCameraPermissions(
                    activity as Activity,
                    object : PermissionManager.CallAction {
                        override fun call() {
                            startCamera(Constants.IMAGE_CAPTURE_FRONT_FLAG_CODE)
                        }
                    })
            PermissionManager.checkForStoragePermissions((activity as Activity?)!!)
        }
        backPhotoImageView.setOnClickListener {
            isFrontPhoto = false
            PermissionManager.checkForCameraPermissions(
                    activity as Activity,
                    object : PermissionManager.CallAction {
                        override fun call() {
                            startCamera(Constants.IMAGE_CAPTURE_BACK_FLAG_CODE)
                        }
                    })
            PermissionManager.checkForStoragePermissions((activity as Activity?)!!)
        }
        // set status text for front photo pic
        if (credentialType.front_photo != null) {
            // For example, a front_photo value of "optional" is shown as "( optional )".
            frontPhotoStatus.text = "( " + credentialType.front_photo + " " + ")"

        }

        // set status text for back photo pic
        if (credentialType.back_photo != null) {
            backPhotoStatus.text = "( " + credentialType.back_photo + " " + ")"

        }

        createCredentialSaveButton.setOnClickListener {
            savingInfoProgressBar.visibility = View.VISIBLE
            createCredentials()
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is scoped to this fragment through the injected factory, so it is only
        // ready after this point; inject hands it this view for its callbacks.
        presenterImpl = ViewModelProvider(this, viewModelFactory).get(CredentialCreationPresenterImpl::class.java)
        presenterImpl.inject(this)
    }

    internal fun startCamera(captureFlag: Int) {
        // Kept in the field so onActivityResult can fall back to it when the camera returns no
        // data Uri.
        photoUri = ImageUtil.getOutputPhotoFileUri(requireContext(), credentialType.name?.deleteSpacesAndSlash(), isFrontPhoto)
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        val chooserIntent = Intent.createChooser(galleryIntent, "Select Source")
        // The chooser is built around the gallery intent, and EXTRA_INITIAL_INTENTS adds the
        // camera capture and the gallery pick as extra entries.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, galleryIntent))
        startActivityForResult(chooserIntent, captureFlag)
    }

    private fun createCredentials() {

        // Mapping uses the adapter's current fields, so values typed into the list are included;
        // the request stays null if the adapter has no field list.
        val mapOfRequest = adapter.credentialFields?.let { Mapper.mapCredentialFieldToRequest(it, credentialType.identifier_name) }
        mapOfRequest?.credential_type_id = credentialType.id
        // Validation sees both photo files as they are, so a side with no chosen photo is checked
        // as null.
        if (adapter.credentialFields?.let { CredentialTypeValidator.isValidForm(it, frontPhotoFile, backPhotoFile) }!!) {
            // Photos and request are set on the presenter through a chained builder before
            // createCredential, which reads them.
            presenterImpl.setFrontPhoto(frontPhotoFile)
                    .setBackPhoto(backPhotoFile)
                    .setRequest(mapOfRequest!!)
            presenterImpl.createCredential()
        } else {
            savingInfoProgressBar.visibility = View.GONE
            AlertDialogMessageHelper.messageValidationForm(activity as Context)
        }
    }

    override fun showNetworkErrors() {
        savingInfoProgressBar.visibility = View.GONE
        AlertDialogMessageHelper.networkValidationErrorMessage(
                activity as Context,
                "Please re-connect to wifi or mobile data and try again",
                "No network available"
        )
    }

    /**
     * Called by the presenter on success: refreshes the host's list, pops this form off the back
     * stack, navigates to the passport and clears both photo editing flags in the session.
     */
    override fun goBackToCredentials() {
        savingInfoProgressBar.visibility = View.GONE
        credentialsListLoader.refreshListOfCredentials()
        requireActivity().supportFragmentManager.popBackStackImmediate()
        navigateToPassport.navigate()
        sessionManager.setEditingBackPhoto(false)
        sessionManager.setEditingFrontPhoto(false)
    }

    override fun showDataError(errorMessage: String) {
        savingInfoProgressBar.visibility = View.GONE
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }

    /**
     * Hides a share item only when the host has already put one in this menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menu.findItem(R.id.share_button) != null) {
            menu.findItem(R.id.share_button).isVisible = false
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStackImmediate()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Request code 1 is handled as the front photo and 2 as the back photo; any other code shows
     * the cancel message, while a non-OK result for 1 or 2 does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery pick returns its Uri in data, which wins; otherwise the camera output Uri set
        // in startCamera is used.
        photoUri = if (data?.data == null) photoUri else data.data!!
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    frontPhotoTextView.visibility = View.GONE
                    frontPhotoStatus.visibility = View.GONE
                    // The file, preview and session flag are only set when the validator returns a
                    // non-null value; the label and status are hidden either way.
                    if (CredentialTypeValidator.validateFrontPhoto() != null) {
                        val context = requireContext()
                        // The converted file is what createCredentials later validates and sends,
                        // not the Uri.
                        frontPhotoFile = ImageUtil.convertUriToFile(context, photoUri)
                        Glide.with(requireActivity()).load(photoUri).into(frontPhotoImageView)
                        sessionManager.setEditingFrontPhoto(true)
                    }
                }
            }
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    backPhotoTextView.visibility = View.GONE
                    backPhotoStatus.visibility = View.GONE
                    if (CredentialTypeValidator.validateBackPhoto() != null) {
                        val context = requireContext()
                        backPhotoFile = ImageUtil.convertUriToFile(context, photoUri)
                        Glide.with(requireActivity()).load(photoUri).into(backPhotoImageView)
                        sessionManager.setEditingBackPhoto(true)
                    }
                }
            }
            else -> {
                DarkToast.makeText(activity as Context, "The camera capture was canceled!")
            }
        }
    }

    /**
     * Implemented by the host and passed in through setCredentialsListLoader so a saved credential
     * shows up in its list.
     */
    interface CredentialsListLoader {
        fun refreshListOfCredentials()
    }

    /**
     * Implemented by the host and passed in through setNavigateToPassport; goBackToCredentials
     * calls it after popping the back stack.
     */
    interface NavigateToPassport {
        fun navigate()
    }

}
