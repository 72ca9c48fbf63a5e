package au.com.elbetra.ui.documents.inductions

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import au.com.elbetra.api.BackendOverride
import au.com.elbetra.databinding.FragmentInductionBinding
import au.com.elbetra.databinding.FragmentInductionIntroBinding
import au.com.elbetra.databinding.FragmentInductionSubmittedBinding
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.realm.SiteInduction
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager
import dagger.android.support.DaggerFragment
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The worker's site induction form for the current site, a web page shown in a WebView with the
 * session's Authorization header. An induction already on record (a rejected one, or a required
 * one the server has created) opens its own form; without one, the site's new form opens. The
 * intro explainer covers the WebView until the page has loaded. The page reports its progress
 * through WebFormInterfaceForAnalytics; once it reports the form as submitted, the submitted view
 * is shown and the app goes back to the Docs list.
 */
class InductionFragment : DaggerFragment() {

    private var _binding: FragmentInductionBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsEventService: AnalyticsEventDelegateService

    private var introBinding: FragmentInductionIntroBinding? = null
    /**
     * The page's pending file chooser. It is answered exactly once, then cleared.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Where the camera writes a photo taken from the chooser. A capture returns no data, so the
     * result is read from here.
     */
    private var cameraPhotoUri: Uri? = null
    private var isFormLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInductionBinding.inflate(inflater, container, false)
        // The intro sits on top of the WebView, which stays invisible (but keeps loading) until
        // the first page has finished.
        introBinding = FragmentInductionIntroBinding.inflate(inflater, binding.root, true)
        binding.webview.visibility = View.INVISIBLE

        val session = SessionManager(requireContext())
        val inductionId = currentInductionId(session.siteId)
        val url = if (inductionId != null) {
            "$FORM_HOST/site_inductions/$inductionId/form"
        } else {
            "$FORM_HOST/site_inductions/new?site_id=${session.siteId}"
        }

        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.setSupportZoom(true)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(
            WebFormInterfaceForAnalytics(analyticsEventService) { showSubmitted() },
            "signonsite_message_channel"
        )
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only the first page counts as the form being loaded; later pages are the form's
                // own steps.
                if (!isFormLoaded && _binding != null) {
                    isFormLoaded = true
                    analyticsEventService.inductionFormSubmissionLoaded(inductionId == null)
                    introBinding?.let { binding.root.removeView(it.root) }
                    introBinding = null
                    binding.webview.visibility = View.VISIBLE
                }
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(TAG, "${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePath: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return showFileChooser(filePath, fileChooserParams)
            }
        }

        val headers = mapOf("Authorization" to "Bearer ${session.token}")
        binding.webview.loadUrl(BackendOverride.rewrite(url), headers)
        return binding.root
    }

    /**
     * The id of the current user's induction on the site, as stored when the Docs list was last
     * loaded; null when none is on record.
     */
    private fun currentInductionId(siteId: Int): Int? {
        val realm = Realm.getInstance(RealmManager.getRealmConfiguration())
        try {
            val userId = UserService(realm).currentUserId
            return realm.where(SiteInduction::class.java)
                .equalTo("userId", userId)
                .equalTo("siteId", siteId.toLong())
                .findFirst()
                ?.id
        } finally {
            realm.close()
        }
    }

    /**
     * Offers the device's files and, when the camera may be used, a new photo. Without the camera
     * permission, the worker is asked for it and the chooser is not shown (false lets the page
     * offer its file input again).
     */
    private fun showFileChooser(
        filePath: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionDialog()
            return false
        }

        // The WebView expects every chooser to be answered before it offers another.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = filePath

        val contentIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentIntent.type = fileChooserParams?.acceptTypes?.firstOrNull { it.isNotBlank() } ?: "*/*"
        val chooser = Intent.createChooser(contentIntent, "File Chooser")

        cameraPhotoUri = null
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            cameraPhotoUri = createImageUri()
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        }
        startActivityForResult(chooser, FILE_CHOOSER_REQUEST)
        return true
    }

    private fun createImageUri(): Uri {
        val directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: requireContext().filesDir
        directory.mkdirs()
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(directory, "induction_$timeStamp.jpg")
        return FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, file)
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("Allow access to the camera")
            .setMessage("The camera is needed to take photos and upload them with your induction form.")
            .setPositiveButton("Give Access") { _, _ ->
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
            }
            .setNegativeButton("Not Now", null)
            .create()
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != FILE_CHOOSER_REQUEST) return
        // A picked file comes back as the data URI; a photo was written to cameraPhotoUri. A
        // cancel is answered with null, which the page sees as no file chosen.
        val results = if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: cameraPhotoUri
            uri?.let { arrayOf(it) }
        } else {
            null
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * The form has been submitted: the WebView gives way to the submitted view, and after a moment
     * the app returns to the Docs list, which now shows the induction as pending.
     */
    private fun showSubmitted() {
        val root = _binding?.root ?: return
        introBinding?.let { root.removeView(it.root) }
        introBinding = null
        binding.webview.visibility = View.GONE
        FragmentInductionSubmittedBinding.inflate(layoutInflater, root, true)
        root.postDelayed({
            if (isAdded) {
                (requireActivity() as InductionActivity).onInductionSubmitted()
            }
        }, SUBMITTED_VIEW_DELAY_MS)
    }

    /**
     * The WebView goes with its view. An unanswered chooser is answered first, so the page is not
     * left waiting.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        binding.webview.destroy()
        introBinding = null
        _binding = null
    }

    companion object {
        private const val TAG = "InductionFragment"
        private const val FORM_HOST = "https://app.sitebadge.example"
        private const val FILE_PROVIDER_AUTHORITY = "au.com.elbetra.fileprovider"
        private const val FILE_CHOOSER_REQUEST = 1
        private const val CAMERA_PERMISSION_REQUEST = 2
        private const val SUBMITTED_VIEW_DELAY_MS = 1500L
    }
}
