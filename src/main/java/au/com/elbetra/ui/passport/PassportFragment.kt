package au.com.elbetra.ui.passport

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import au.com.elbetra.R
import au.com.elbetra.databinding.PassportFragmentBinding
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.models.User
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.ui.passport.connections.ConnectionsFragment
import au.com.elbetra.ui.passport.credentials.CredentialsDataListener
import au.com.elbetra.ui.passport.credentials.CredentialsPassportFragment
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoDataListener
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoFragment
import au.com.elbetra.ui.passport.listeners.PassportTabMenuListener
import au.com.elbetra.ui.passport.listeners.PassportTabMenuToEmergencyListener
import au.com.elbetra.ui.passport.personal.PersonalDataListener
import au.com.elbetra.ui.passport.personal.PersonalFragment
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.ImageUtil
import au.com.elbetra.utilities.PermissionManager
import au.com.elbetra.utilities.SessionManager
import com.bumptech.glide.Glide
import dagger.android.support.DaggerFragment
import java.io.IOException
import javax.inject.Inject

/**
 * The passport screen: a header with the user's name, company and headshot photo, and four tabs,
 * Personal (0), Emergency (1), Credentials (2) and Connections (3). The user and the credentials
 * are loaded here once and handed to the tabs through the static listeners they register; a tab
 * that is not started yet gets them as soon as it starts. Tapping the photo replaces the headshot
 * with one from the camera or the gallery, and the share item opens SharePassportFragment.
 */
class PassportFragment : DaggerFragment(), PassportView, PassportNavigationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    private lateinit var presenter: PassportPresenterImpl

    private var _binding: PassportFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding

    /**
     * The latest data loaded, kept for tabs that start after it arrived.
     */
    private var user: User? = null
    private var credentialsResponse: CredentialsResponse? = null

    /**
     * Where the camera writes a new headshot; a gallery pick brings its own Uri instead.
     */
    private var headShotPhotoUri: Uri? = null

    /**
     * Asks for the camera and storage permissions the headshot photo needs, and opens the photo
     * sources once both are granted.
     */
    private val requestPhotoPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results[Manifest.permission.CAMERA] == true) {
                openHeadShotPhotoSources()
            }
        }

    /**
     * A tab that starts after the data arrived gets it here.
     */
    private val tabLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            deliverData(f)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PersonalFragment.setPassportNavigationListener(this)
        EmergencyInfoFragment.setPassportNavigationListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headShotPhotoUri = savedInstanceState?.getParcelable(HEADSHOT_PHOTO_URI_KEY)
        presenter = ViewModelProvider(this, viewModelFactory).get(PassportPresenterImpl::class.java)
        presenter.inject(this)
        // Counts arriving again after a configuration change replace the same values, so a second
        // subscription of a kept presenter does no harm.
        presenter.registerNotificationListener()
        childFragmentManager.registerFragmentLifecycleCallbacks(tabLifecycleCallbacks, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PassportFragmentBinding.inflate(inflater, container, false)
        val binding = _binding!!

        binding.toolbarPassport.inflateMenu(R.menu.menu_passport)
        if (featureFlagsManager.hasUserPassportShareEnable) {
            binding.toolbarPassport.menu.findItem(R.id.share_button).isVisible = false
        }
        binding.toolbarPassport.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.share_button) {
                router.navigateToShareFragment(requireActivity())
                true
            } else {
                false
            }
        }

        binding.containerPassport.adapter = PassportSectionsPagerAdapter(childFragmentManager)
        // All four tabs stay alive, so each one has received the loaded data and its badge count
        // before it is first shown.
        binding.containerPassport.offscreenPageLimit = 3
        binding.passportTabsLayout.setupWithViewPager(binding.containerPassport)
        binding.containerPassport.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Personal and emergency info warn about unsaved changes when their tab is left.
                passportTabMenuListener?.passportMenuTabSelected(position)
                passportTabMenuToEmergencyListener?.passportMenuTabSelected(position)
            }
        })

        binding.profilePhotoPassportImageView.setOnClickListener {
            PermissionManager.checkForCameraPermissionsInPassportProfilePhoto(
                requireActivity(),
                requestPhotoPermissions,
                PermissionManager.CallAction { openHeadShotPhotoSources() }
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user?.let { showHeader(it) }
        presenter.retrieveData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(HEADSHOT_PHOTO_URI_KEY, headShotPhotoUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(tabLifecycleCallbacks)
        super.onDestroy()
    }

    override fun loadUserInfoData(user: User) {
        this.user = user
        showHeader(user)
        personalDataListener?.let { if (isReadyTab(it)) it.showData(user) }
        emergencyInfoDataListener?.let { if (isReadyTab(it)) it.showData(user) }
    }

    override fun loadCredentialsData(credentialsResponse: CredentialsResponse) {
        this.credentialsResponse = credentialsResponse
        credentialsDataListener?.let { if (isReadyTab(it)) it.showData(credentialsResponse) }
    }

    override fun dataError(errorMessage: String) {
        context?.let { AlertDialogMessageHelper.dataErrorMessage(it, errorMessage) }
    }

    override fun remoteFailure() {
        context?.let { AlertDialogMessageHelper.networkErrorMessage(it) { presenter.retrieveData() } }
    }

    override fun showHeadShotPhoto(url: String) {
        val imageView = binding?.profilePhotoPassportImageView ?: return
        Glide.with(this)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.whiteplaceholder)
            .into(imageView)
    }

    override fun updateNotificationValueForPersonalInfo(count: Int?) {
        updateTabBadge(PERSONAL_TAB, count)
    }

    override fun updateNotificationValueForConnections(count: Int?) {
        updateTabBadge(CONNECTIONS_TAB, count)
    }

    override fun updateNotificationValueForCredentials(count: Int?) {
        updateTabBadge(CREDENTIALS_TAB, count)
    }

    override fun updateNotificationValueForEmergencyInfo(count: Int?) {
        updateTabBadge(EMERGENCY_TAB, count)
    }

    override fun navigateToTab(index: Int?) {
        index?.let { binding?.containerPassport?.currentItem = it }
    }

    /**
     * The photo picked in the gallery or taken with the camera becomes the new headshot. The
     * hosts also forward every result they receive here, so other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != HEADSHOT_PHOTO_REQUEST_CODE) return
        if (resultCode != Activity.RESULT_OK) {
            DarkToast.makeText(requireContext(), "The camera capture was canceled!")
            return
        }
        // A gallery pick returns its Uri; the camera wrote to headShotPhotoUri, or returned only
        // a small bitmap when it ignored that Uri.
        val photo = (data?.data ?: headShotPhotoUri)?.let { decodeHeadShotPhoto(it) }
            ?: data?.extras?.get("data") as? Bitmap
        if (photo == null) {
            DarkToast.makeText(requireContext(), "The photo could not be read")
            return
        }
        binding?.profilePhotoPassportImageView?.setImageBitmap(photo)
        presenter.uploadHeadShotPhoto(photo)
    }

    private fun showHeader(user: User) {
        val binding = binding ?: return
        binding.name.text = listOfNotNull(user.first_name, user.last_name).joinToString(" ")
        binding.companyName.text = user.company_name ?: ""
        user.headshot_photo_temporary_url?.let { showHeadShotPhoto(it) }
    }

    /**
     * Offers the gallery and the camera; the camera writes the full-size photo to a new file.
     */
    private fun openHeadShotPhotoSources() {
        val photoUri = ImageUtil.getOutputPhotoFileUri(requireContext(), "HeadShotPhoto", true)
        headShotPhotoUri = photoUri
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooserIntent = Intent.createChooser(galleryIntent, "Select Source")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        startActivityForResult(chooserIntent, HEADSHOT_PHOTO_REQUEST_CODE)
    }

    /**
     * Reads the photo scaled down by powers of two while both sides stay at least
     * HEADSHOT_PHOTO_SIZE pixels, or null when it can't be read.
     */
    private fun decodeHeadShotPhoto(uri: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sampleSize = 1
            while (bounds.outWidth / (sampleSize * 2) >= HEADSHOT_PHOTO_SIZE &&
                bounds.outHeight / (sampleSize * 2) >= HEADSHOT_PHOTO_SIZE
            ) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Hands the loaded data to one of this screen's tabs, if that tab is a registered listener.
     */
    private fun deliverData(fragment: Fragment) {
        if (fragment.parentFragment !== this) return
        user?.let { user ->
            if (fragment === personalDataListener) personalDataListener?.showData(user)
            if (fragment === emergencyInfoDataListener) emergencyInfoDataListener?.showData(user)
        }
        credentialsResponse?.let { response ->
            if (fragment === credentialsDataListener) credentialsDataListener?.showData(response)
        }
    }

    /**
     * A tab can show data once it is one of this screen's tabs and has started: its views and its
     * presenter exist by then.
     */
    private fun isReadyTab(listener: Any): Boolean {
        val fragment = listener as? Fragment ?: return false
        return fragment.parentFragment === this &&
                fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * A count above zero shows the tab's badge with that number; zero or null hides it.
     */
    private fun updateTabBadge(position: Int, count: Int?) {
        val tab = binding?.passportTabsLayout?.getTabAt(position) ?: return
        if (count != null && count > 0) {
            val badge = tab.orCreateBadge
            badge.setVisible(true)
            badge.number = count
        } else {
            tab.badge?.let {
                it.setVisible(false)
                it.clearNumber()
            }
        }
    }

    /**
     * The four passport tabs, in the order the tab-index checks of the personal and emergency
     * screens expect.
     */
    private class PassportSectionsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                PERSONAL_TAB -> PersonalFragment.newInstance()
                EMERGENCY_TAB -> EmergencyInfoFragment.newInstance()
                CREDENTIALS_TAB -> CredentialsPassportFragment.newInstance()
                else -> ConnectionsFragment.newInstance()
            }
        }

        override fun getCount(): Int = 4

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                PERSONAL_TAB -> "Personal"
                EMERGENCY_TAB -> "Emergency"
                CREDENTIALS_TAB -> "Credentials"
                else -> "Connections"
            }
        }
    }

    companion object {
        private const val PERSONAL_TAB = 0
        private const val EMERGENCY_TAB = 1
        private const val CREDENTIALS_TAB = 2
        private const val CONNECTIONS_TAB = 3

        private const val HEADSHOT_PHOTO_REQUEST_CODE = 100
        private const val HEADSHOT_PHOTO_SIZE = 512
        private const val HEADSHOT_PHOTO_URI_KEY = "headshot_photo_uri"

        /**
         * Set by the tabs when they attach; the last one attached wins.
         */
        private var personalDataListener: PersonalDataListener? = null
        private var emergencyInfoDataListener: EmergencyInfoDataListener? = null
        private var credentialsDataListener: CredentialsDataListener? = null
        private var passportTabMenuListener: PassportTabMenuListener? = null
        private var passportTabMenuToEmergencyListener: PassportTabMenuToEmergencyListener? = null

        @JvmStatic
        fun setPersonalDataListener(listener: PersonalDataListener) {
            personalDataListener = listener
        }

        @JvmStatic
        fun setEmergencyInfoDataListener(listener: EmergencyInfoDataListener) {
            emergencyInfoDataListener = listener
        }

        @JvmStatic
        fun setCredentialsDataListener(listener: CredentialsDataListener) {
            credentialsDataListener = listener
        }

        @JvmStatic
        fun setPassportTabMenuListener(listener: PassportTabMenuListener) {
            passportTabMenuListener = listener
        }

        @JvmStatic
        fun setPassportTabMenuToEmergencyListener(listener: PassportTabMenuToEmergencyListener) {
            passportTabMenuToEmergencyListener = listener
        }
    }
}
