package au.com.elbetra.utilities.camera

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import au.com.elbetra.databinding.FragmentCameraXBinding
import au.com.elbetra.domain.models.state.UsingCameraX
import au.com.elbetra.events.RxBusChecksImageUri
import au.com.elbetra.events.RxBusTaskImageUri
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.DarkToast
import com.datadog.android.log.Logger
import dagger.android.support.DaggerFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import javax.inject.Inject

/**
 * Takes a photo for a permit (task or checks tab) with the in-app camera: a live preview, a
 * shutter button and a button that flips between the back and the front camera. The photo is
 * saved to a file and shown in ImagePreviewFragment, which sends it back through the RxBus of the
 * screen named by the "camerax_passing_object" argument. When no camera can be used (permission
 * refused, no camera, or no camera implementation in the app) it says so and goes back.
 */
class CameraXFragment : DaggerFragment() {

    @Inject
    lateinit var router: Router

    /**
     * The buses the photo goes back through; ImagePreviewFragment sends on them once the user
     * accepts the photo.
     */
    @Inject
    lateinit var rxBusTaskImageUri: RxBusTaskImageUri

    @Inject
    lateinit var rxBusChecksImageUri: RxBusChecksImageUri

    @Inject
    lateinit var logger: Logger

    private var _binding: FragmentCameraXBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding

    private var cameraController: LifecycleCameraController? = null
    private lateinit var usingCameraX: UsingCameraX

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                cameraUnavailable("The camera permission is needed to take a photo")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCameraXBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        usingCameraX = requireArguments().getParcelable(CAMERAX_PASSING_OBJECT)!!
        val binding = binding!!

        binding.cameraXToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.cameraXToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Nothing can be taken until the camera is ready.
        binding.takePhotoButton.isEnabled = false
        binding.flipCameraButton.isEnabled = false
        binding.takePhotoButton.setOnClickListener { takePhoto() }
        binding.flipCameraButton.setOnClickListener { flipCamera() }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraController = null
        _binding = null
    }

    /**
     * Binds a camera controller to this view's lifecycle and shows its preview. Building the
     * controller fails at once when the app has no camera library for this device, and its
     * initialisation fails later when no camera implementation or no camera is present.
     */
    private fun startCamera() {
        val binding = binding ?: return
        val controller = try {
            LifecycleCameraController(requireContext()).also {
                it.bindToLifecycle(viewLifecycleOwner)
                binding.cameraPreview.controller = it
            }
        } catch (e: Throwable) {
            logger.e(CameraXFragment::class.java.name, e, mapOf("startCamera" to e.message))
            cameraUnavailable("The camera is not available on this device")
            return
        }
        cameraController = controller
        controller.initializationFuture.addListener({
            try {
                controller.initializationFuture.get()
                if (cameraController === controller) {
                    this.binding?.takePhotoButton?.isEnabled = true
                    this.binding?.flipCameraButton?.isEnabled =
                        controller.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
                                controller.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                }
            } catch (e: ExecutionException) {
                logger.e(CameraXFragment::class.java.name, e, mapOf("startCamera" to e.message))
                if (cameraController === controller) {
                    cameraUnavailable("The camera is not available on this device")
                }
            } catch (e: InterruptedException) {
                logger.e(CameraXFragment::class.java.name, e, mapOf("startCamera" to e.message))
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun flipCamera() {
        val controller = cameraController ?: return
        controller.cameraSelector =
            if (controller.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
    }

    /**
     * Saves the photo as a new JPEG file among the app's pictures and opens its preview.
     */
    private fun takePhoto() {
        val controller = cameraController ?: return
        binding?.takePhotoButton?.isEnabled = false
        val photoFile = createPhotoFile()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        controller.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    binding?.takePhotoButton?.isEnabled = true
                    val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    activity?.let { router.navigateToImagePreview(it, savedUri, usingCameraX) }
                }

                override fun onError(exception: ImageCaptureException) {
                    binding?.takePhotoButton?.isEnabled = true
                    logger.e(CameraXFragment::class.java.name, exception, mapOf("takePhoto" to exception.message))
                    context?.let { DarkToast.makeText(it, "The photo could not be taken") }
                }
            })
    }

    private fun createPhotoFile(): File {
        val directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: requireContext().filesDir
        directory.mkdirs()
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File(directory, "IMG_$timeStamp.jpg")
    }

    /**
     * Tells the user why no photo can be taken and leaves the camera screen.
     */
    private fun cameraUnavailable(message: String) {
        cameraController = null
        binding?.takePhotoButton?.isEnabled = false
        binding?.flipCameraButton?.isEnabled = false
        val activity = activity ?: return
        DarkToast.makeText(activity, message)
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val CAMERAX_PASSING_OBJECT = "camerax_passing_object"
    }
}
