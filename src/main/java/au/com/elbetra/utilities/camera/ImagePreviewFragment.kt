package au.com.elbetra.utilities.camera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import au.com.elbetra.databinding.FragmentImagePreviewBinding
import au.com.elbetra.domain.models.state.UsingCameraX
import au.com.elbetra.events.RxBusChecksImageUri
import au.com.elbetra.events.RxBusTaskImageUri
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.DarkToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.datadog.android.log.Logger
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject

/**
 * Shows the photo just taken with CameraXFragment (zoomable). "Use photo" sends its Uri through
 * the RxBus of the screen that opened the camera (task or checks tab) and closes both the preview
 * and the camera; "Edit" opens the photo in an image editor app and shows the edited result; back
 * returns to the camera to take another one.
 */
class ImagePreviewFragment : DaggerFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var rxBusTaskImageUri: RxBusTaskImageUri

    @Inject
    lateinit var rxBusChecksImageUri: RxBusChecksImageUri

    private var _binding: FragmentImagePreviewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding

    private lateinit var imageUri: Uri
    private lateinit var usingCameraX: UsingCameraX

    /**
     * An editor returns the Uri of the edited copy, or nothing when it saved over the photo.
     */
    private val editPhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { imageUri = it }
                showPhoto()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUri = savedInstanceState?.getParcelable(PERMIT_IMAGE_URL)
            ?: requireArguments().getParcelable(PERMIT_IMAGE_URL)!!
        usingCameraX = requireArguments().getParcelable(CAMERAX_PASSING_OBJECT)!!
        val binding = binding!!

        binding.imagePreviewToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.imagePreviewToolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.editPhotoButton.setOnClickListener { editPhoto() }
        binding.editPhotoLabel.setOnClickListener { editPhoto() }
        binding.usePhotoImageButton.setOnClickListener { usePhoto() }
        binding.usePhotoLabel.setOnClickListener { usePhoto() }
        showPhoto()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::imageUri.isInitialized) {
            outState.putParcelable(PERMIT_IMAGE_URL, imageUri)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showPhoto() {
        val photoView = binding?.photoView ?: return
        Glide.with(this).load(imageUri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(photoView)
    }

    /**
     * Hands the photo to the screen that asked for it, then leaves the preview and the camera.
     */
    private fun usePhoto() {
        when (usingCameraX) {
            UsingCameraX.TaskFragment -> rxBusTaskImageUri.sendImageUri(imageUri)
            UsingCameraX.ChecksFragment -> rxBusChecksImageUri.sendImageUriInChecks(imageUri)
        }
        router.navigateToPreviousView(requireActivity())
    }

    /**
     * Opens the photo in an editor app. A photo file of this app is shared through its
     * FileProvider, which lets the editor read and write it.
     */
    private fun editPhoto() {
        val editUri = if (imageUri.scheme == "file") {
            FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, File(imageUri.path!!))
        } else {
            imageUri
        }
        val intent = Intent(Intent.ACTION_EDIT)
            .setDataAndType(editUri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            editPhoto.launch(intent)
        } catch (e: ActivityNotFoundException) {
            logger.w(ImagePreviewFragment::class.java.name, e, mapOf("editPhoto" to e.message))
            DarkToast.makeText(requireContext(), "No app to edit photos was found")
        }
    }

    companion object {
        private const val PERMIT_IMAGE_URL = "permit_image_url"
        private const val CAMERAX_PASSING_OBJECT = "camerax_passing_object"
        private const val FILE_PROVIDER_AUTHORITY = "au.com.elbetra.fileprovider"
    }
}
