/*
 * Moves the user between screens, either by starting another activity or by committing a fragment
 * transaction that puts a screen into a container of the given activity. Data reaches the new
 * screen through argument bundles or intent extras under fixed string keys, which the receiving
 * screen must read with the same key and type. Most fragment methods add a back-stack entry so the
 * back button returns to the previous screen, and they use the same four slide animations in the
 * order enter, exit, pop-enter, pop-exit. Router keeps no state of its own; all navigation state
 * lives in the activity's FragmentManager and task. Each method assumes the container id it uses
 * exists in the caller's current layout.
 */
package au.com.elbetra.ui.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.elbetra.R
import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.state.UsingCameraX
import au.com.elbetra.ui.attendanceregister.AttendanceActivity
import au.com.elbetra.ui.attendanceregister.UserAttendanceHistoryFragment
import au.com.elbetra.ui.attendanceregister.UserDetailFragment
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragment
import au.com.elbetra.ui.attendanceregister.workernotes.WorkerNotesFragment
import au.com.elbetra.ui.documents.permits.PermitsActivity
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.main.SignedOnActivity
import au.com.elbetra.ui.main.documents.DocumentsFragment
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment
import au.com.elbetra.ui.passport.share.SharePassportFragment
import au.com.elbetra.ui.prelogin.SplashActivity
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment
import au.com.elbetra.utilities.ProgressViewFragment
import au.com.elbetra.utilities.camera.CameraXFragment
import au.com.elbetra.utilities.camera.ImagePreviewFragment
import dagger.android.support.DaggerAppCompatActivity

class Router {
    /**
     * The container depends on the caller: a MainActivity uses main_activity_container and any
     * other activity uses signon_container. The fragment tag "connections_list" differs from the
     * back-stack name "credential_types", so a pop by name has to use the latter.
     */
    fun navigateToConnectionDetails(activity: FragmentActivity, enrolment: Enrolment) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val fragment = ConnectionDetailsFragment.newInstance(enrolment)
        if (activity is MainActivity) {
            fragmentTransaction.replace(R.id.main_activity_container, fragment, "connections_list")
        } else {
            fragmentTransaction.replace(R.id.signon_container, fragment, "connections_list")
        }
        fragmentTransaction.addToBackStack("credential_types")
        fragmentTransaction.commit()
    }

    /**
     * Uses the same container choice as navigateToConnectionDetails, but here the tag and the
     * back-stack name are both "share_passport".
     */
    fun navigateToShareFragment(activity: FragmentActivity) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val fragment = SharePassportFragment.newInstance()
        if (activity is MainActivity) {
            fragmentTransaction.replace(R.id.main_activity_container, fragment, "share_passport")
        } else {
            fragmentTransaction.replace(R.id.signon_container, fragment, "share_passport")
        }
        fragmentTransaction.addToBackStack("share_passport")
        fragmentTransaction.commit()
    }

    /**
     * Finishing after the start removes the current activity from the task, so back from
     * SignedOnActivity does not return to it.
     */
    fun navigateToSignedOnActivity(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, SignedOnActivity::class.java))
        activity.finish()
    }

    fun navigateToMainActivity(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    /**
     * The id is stored as a Long under "attendeeId", and animateTransaction places the screen in
     * R.id.container.
     */
    fun navigationToUserAttendanceHistoryFragment(
        activity: FragmentActivity,
        attendeeId: Long
    ) {
        val fragment = UserAttendanceHistoryFragment()
        val bundle = Bundle().apply {
            putLong("attendeeId", attendeeId)
        }
        fragment.arguments = bundle
        animateTransaction(activity,fragment)
    }

    /**
     * The Int is widened to Long and stored under the same "attendeeId" key as the history screen,
     * so it must be read with getLong; for example 42 becomes 42L.
     */
    fun navigateUserDetailFragment(activity: FragmentActivity, userId: Int) {
        val fragment = UserDetailFragment()
        val bundle = Bundle().apply {
            putLong("attendeeId", userId.toLong())
        }
        fragment.arguments = bundle
        animateTransaction(activity,fragment)
    }

    /**
     * The model goes in as a Parcelable under "workerAttendanceChildModel", the same key
     * navigateToWorkerNotes uses.
     */
    fun navigateToWorkerDetails(
        activity: FragmentActivity,
        attendanceChildAdapterModel: AttendanceChildAdapterModel,
    ) {
        val fragment = WorkerDetailsFragment()
        val bundle = Bundle().apply {
            putParcelable("workerAttendanceChildModel", attendanceChildAdapterModel)
        }
        fragment.arguments = bundle
        animateTransaction(activity,fragment)
    }

    fun navigateToWorkerNotes(
        activity: FragmentActivity,
        attendanceChildAdapterModel: AttendanceChildAdapterModel,
    ) {
        val fragment = WorkerNotesFragment()
        val bundle = Bundle().apply {
            putParcelable("workerAttendanceChildModel", attendanceChildAdapterModel)
        }
        fragment.arguments = bundle
        animateTransaction(activity, fragment)
    }

    /**
     * Despite the name, this starts AttendanceActivity and finishes the caller instead of showing
     * a fragment.
     */
    fun navigateToAttendanceRegisterFragment(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, AttendanceActivity::class.java))
        activity.finish()
    }

    /**
     * The caller must build the fragment, including its arguments; only the shared animated
     * replace is applied here.
     */
    fun navigateToInductionForms(activity: FragmentActivity, fragment: Fragment) {
        animateTransaction(activity,fragment)
    }

    /**
     * addToBackStack(null) records an unnamed entry, so back returns to the screen that was in
     * register_container before. No fragment tag is set, so it cannot be found by tag.
     */
    fun navigateToCompleteRegistration(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(
                R.id.register_container,
                CompleteRegistrationFragment()
            )
            .addToBackStack(null).commit()
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity becomes its root
     * and back leaves the app instead of returning. Only the boolean extra distinguishes this
     * entry from navigateToPassport.
     */
    fun navigateToSiteList(activity: DaggerAppCompatActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("GET_REG_LOC", true)
        activity.startActivity(intent)
    }

    /**
     * Same task-clearing launch as navigateToSiteList; here the extra is "NAV_PASSPORT" instead of
     * "GET_REG_LOC".
     */
    fun navigateToPassport(activity: DaggerAppCompatActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("NAV_PASSPORT", true)
        activity.startActivity(intent)
    }

    /**
     * The caller is not finished, so it stays under SignedOnActivity in the task. tab_index 1 and
     * unacknowledged_briefing false are passed as extras.
     */
    fun navigateToDocumentList(activity: FragmentActivity) {
        val intent = Intent(activity, SignedOnActivity::class.java)
        intent.putExtra("tab_index", 1)
        intent.putExtra("unacknowledged_briefing", false)
        activity.startActivity(intent)
    }

    /**
     * Same extras as navigateToDocumentList plus "induction_submitted" set to true.
     */
    fun navigateToDocumentListFromInduction(activity: DaggerAppCompatActivity) {
        val intent = Intent(activity, SignedOnActivity::class.java)
        intent.putExtra("tab_index", 1)
        intent.putExtra("unacknowledged_briefing", false)
        intent.putExtra("induction_submitted", true)
        activity.startActivity(intent)
    }

    /**
     * Opens the system's app-details settings page for this app. The data URI is "package:"
     * followed by the running app's package name.
     */
    fun navigateToAppSettings(activity: DaggerAppCompatActivity) {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * Goes through SplashActivity with tab_index 4 and progress_view_key true rather than straight
     * to either target, then finishes the caller.
     */
    fun navigationToMainActivityOrSignedActivity(activity: DaggerAppCompatActivity) {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.putExtra("tab_index", 4)
        intent.putExtra("progress_view_key", true)
        activity.startActivity(intent)
        activity.finish()
    }

    fun navigationToSignedActivity(activity: DaggerAppCompatActivity) {
        activity.startActivity(Intent(activity, SignedOnActivity::class.java))
        activity.finish()
    }

    /**
     * Naming the back-stack entry with DocumentsFragment's class name lets a popBackStack by that
     * name return to this point.
     */
    fun navigateToDocumentFragment(activity: FragmentActivity){
        val ft2 = activity.supportFragmentManager.beginTransaction()
        ft2.replace(R.id.doc_permits_container, DocumentsFragment())
        ft2.addToBackStack(DocumentsFragment::class.java.name)
        ft2.commit()
    }

    fun navigateToPermitActivity(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, PermitsActivity::class.java))
    }

    fun navigateToCurrentPermits(activity: FragmentActivity) {
        // Reuse the existing fragment if one is already registered under the tag
        var fragment = activity.supportFragmentManager.findFragmentByTag(
            "current_permits_tag"
        )
        // A fragment found under the tag keeps its existing instance and state; only when none is
        // registered is a new one created.
        if (fragment == null) fragment = CurrentPermitsFragment()
        val ft = activity.supportFragmentManager.beginTransaction()
        // The back-stack name matches the tag, so this entry can be popped by the same string used
        // to find the fragment.
        ft.addToBackStack("current_permits_tag")
        ft.setReorderingAllowed(true)
        ft.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft.replace(R.id.doc_permits_container, fragment,
            "current_permits_tag")
        ft.commit()
    }

    /**
     * This overload and the next differ only in the argument key ("permit_object" against
     * "permit_info_object") and the parcelled type. Both register the screen under
     * "permit_details_tag".
     */
    fun navigateToPermitDetails(activity: FragmentActivity, permit: Permit) {
        val fragment = PermitDetailsFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "permit_object",
                permit
            )
        }
        fragment.arguments = bundle
        val ft2 = activity.supportFragmentManager.beginTransaction()
        ft2.addToBackStack("permit_details_tag")
        ft2.setReorderingAllowed(true)
        ft2.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft2.replace(R.id.doc_permits_container, fragment,
            "permit_details_tag")
        ft2.commit()
    }

    /**
     * Stores a PermitInfo rather than a Permit; the tag and animations are the same as in the
     * Permit overload.
     */
    fun navigateToPermitDetails(activity: FragmentActivity, permitInfo: PermitInfo) {
        val fragment = PermitDetailsFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "permit_info_object",
                permitInfo
            )
        }
        fragment.arguments = bundle
        val ft2 = activity.supportFragmentManager.beginTransaction()
        ft2.addToBackStack("permit_details_tag")
        ft2.setReorderingAllowed(true)
        ft2.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft2.replace(R.id.doc_permits_container, fragment,
            "permit_details_tag")
        ft2.commit()
    }

    /**
     * Re-shows the details fragment already registered under "permit_details_tag". The !! throws a
     * NullPointerException when none exists, so one of the other overloads must have committed
     * first. Unlike those, it does not enable reordering.
     */
    fun navigateToPermitDetails(activity: FragmentActivity) {
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("permit_details_tag")!!
        val ft2 = activity.supportFragmentManager.beginTransaction()
        ft2.addToBackStack("permit_details_tag")
        ft2.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft2.replace(R.id.doc_permits_container, fragment,
            "permit_details_tag")
        ft2.commit()
    }

    fun navigateToAddTeamMembers(activity: FragmentActivity) {
        // An existing fragment under the tag is reused; a new one is built only when the lookup
        // returns null.
        var fragment = activity.supportFragmentManager.findFragmentByTag("add_team_members_tag")
        if (fragment == null)
            fragment = AddTeamMembersFragment.newInstance()
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.addToBackStack("add_team_members_tag")
        ft.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // add, not replace, keeps the current screen in doc_permits_container underneath, and the
        // new one is drawn over it until the entry is popped.
        ft.add(R.id.doc_permits_container, fragment,
            "add_team_members_tag")
        ft.commit()
    }

    /**
     * There is no addToBackStack, so back does not undo this replace, and no tag is given for
     * later lookup.
     */
    fun navigateToTemplatePermit(activity: FragmentActivity) {
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft.replace(R.id.doc_permits_container, TemplatePermitFragment())
        ft.commit()
    }

    /**
     * The progress view is added over the container's current fragment rather than replacing it.
     * Its unnamed back-stack entry is what removeProgressView later pops. The arguments pass
     * hide_action_bar as false.
     */
    fun showProgressView(activity: FragmentActivity, container: Int) {
        val fragment = ProgressViewFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putBoolean("hide_action_bar", false)
            }
        }
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.addToBackStack(null)
        ft.setReorderingAllowed(true)
        ft.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        ft.add(container, fragment)
        ft.commit()
    }

    fun removeProgressView(activity: FragmentActivity, container: Int) {
        // Throws if the container holds no fragment; only a ProgressViewFragment found there is
        // removed, any other fragment is left alone. Pending transactions run first, so a screen
        // committed over the progress view is found instead of it.
        activity.supportFragmentManager.executePendingTransactions()
        val fragment =
            activity.supportFragmentManager.findFragmentById(container)!!
        if (fragment is ProgressViewFragment) {
            // Popping the entry added by showProgressView removes the view, so pressing back
            // afterwards does not re-add the progress view.
            activity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Arguments are set only when permitInfo is non-null; with null the fragment gets no arguments
     * bundle at all.
     */
    fun callCtaContextualButtonFragment(activity: FragmentActivity,permitInfo: PermitInfo?) {
        val fragment = CtaContextualButtonFragment()
        permitInfo?.let {
            val bundle = Bundle().apply {
                putParcelable("permit_info_object", permitInfo)
            }
            fragment.arguments = bundle
        }
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // The back-stack name and the fragment tag are both "selector_fragment_tag", within
        // selector_fragment_container.
        transaction.addToBackStack("selector_fragment_tag")
        transaction.replace(
            R.id.selector_fragment_container, fragment,
            "selector_fragment_tag"
        )
        transaction.commit()
    }

    fun navigateToCallUser(activity: FragmentActivity, number: String) {
        // The predicate strips every character up to and including space at both ends, which
        // covers control characters such as newlines. For example, " 0400 123 456\n" becomes "0400
        // 123 456"; inner spaces stay.
        val phoneNumber: String = number.trim { it <= ' ' }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(phoneIntent)
    }

    fun navigateToCamerax(
        activity: FragmentActivity,
        usingCameraX: UsingCameraX
    ) {
        // The camera screen is added over doc_permits_container, and its back-stack entry is named
        // with CameraXFragment's class name. The UsingCameraX object travels under
        // "camerax_passing_object".
        val ft = activity.supportFragmentManager.beginTransaction()
        val cameraXFragment = CameraXFragment().also {
            val cameraXBundle = Bundle().apply {
                putParcelable("camerax_passing_object", usingCameraX)
            }
            it.arguments = cameraXBundle
        }
        ft.add(R.id.doc_permits_container, cameraXFragment)
        ft.addToBackStack(CameraXFragment::class.java.name)
        ft.commit()
    }

    fun navigateToImagePreview(activity: FragmentActivity,
                               uri: Uri,
                               usingCameraX: UsingCameraX) {
        // The preview receives the image Uri under "permit_image_url" and the same UsingCameraX
        // object and key as the camera screen, so the state passes along the camera flow.
        val ft = activity.supportFragmentManager.beginTransaction()
        val imagePreviewFragment = ImagePreviewFragment().also {
            val bundle = Bundle().apply {
                putParcelable("permit_image_url", uri)
                putParcelable("camerax_passing_object", usingCameraX)
            }
            it.arguments = bundle
        }
        ft.add(R.id.doc_permits_container, imagePreviewFragment)
        ft.addToBackStack(ImagePreviewFragment::class.java.name)
        ft.commit()
    }

    /**
     * Each popBackStack call is queued and removes the top entry when it runs, so two calls remove
     * two entries. With a camera entry and then a preview entry on top, both are removed and the
     * screen from before the camera returns.
     */
    fun navigateToPreviousView(
        activity: FragmentActivity
    ) {
        activity.supportFragmentManager.popBackStack()
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Helper shared by the attendance, worker and induction methods. It replaces whatever is in
     * R.id.container and names the back-stack entry with the fragment's fully qualified class
     * name.
     */
    private fun animateTransaction(activity: FragmentActivity,fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(R.id.container, fragment)
            .setReorderingAllowed(true)
            .addToBackStack(fragment::class.java.name)
            .commit()
    }
}
