/*
 * Shows and edits a user's emergency details (two contacts, each with a name and phone number,
 * plus medical information) and sends them back as one update request. onCreateView binds the
 * views and hands this fragment to the presenter. Results reach the screen through the overridden
 * display methods: showData, showUpdatedData, the error dialogs and the save-button toggles. Each
 * editable field gets a watcher callback that marks the session as editing and shows the save
 * button. Phone numbers come from a separate picker screen and arrive in phoneNumberValidated,
 * routed by two flags kept on the presenter. Tab changes made elsewhere reach this fragment
 * through static setters called in onAttach, so it can warn about unsaved changes before the user
 * leaves.
 */
package au.com.elbetra.ui.passport.emergencyinfo

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.viewModels

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.domain.models.User
import au.com.elbetra.domain.utilities.NotificationBadgeCounter
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.main.MainActivityNavigationListener
import au.com.elbetra.ui.main.SignedOnActivity
import au.com.elbetra.ui.main.SignedOnActivityNavigationListener
import au.com.elbetra.ui.passport.PassportFragment
import au.com.elbetra.ui.passport.PassportNavigationListener
import au.com.elbetra.ui.passport.listeners.MainTabMenuToEmergencyListener
import au.com.elbetra.ui.passport.listeners.PassportTabMenuToEmergencyListener
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.CustomEditTextWatcher
import au.com.elbetra.utilities.EditTextWatcher
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.Mapper
import au.com.elbetra.utilities.NavigationHelper
import au.com.elbetra.utilities.PhoneNumberTextWatcher
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.phonepicker.PhoneContactSelectedListener
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Acts as the display for the presenter and as the receiver for tab-menu and phone-picker events;
 * onAttach registers this instance with the classes that raise those events.
 */
class EmergencyInfoFragment : DaggerFragment(), EmergencyInfoDataListener, MainTabMenuToEmergencyListener, PassportTabMenuToEmergencyListener, EmergencyInfoDisplay, PhoneContactSelectedListener {

    /**
     * Set by Dagger when DaggerFragment attaches, which happens before onCreateView first reads
     * the presenter delegate that uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mapper: Mapper

    /**
     * Holds the emergency-passport editing flag: every field callback sets it to true, and
     * choosing Proceed in the unsaved-changes dialog sets it back to false.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var contactNameEditText: EditText
    private lateinit var contactPhoneEditText: EditText
    private lateinit var contactNameWarning: ImageView
    private lateinit var contactPhoneWarning: ImageView
    private lateinit var emergencyWarning: ImageView
    private lateinit var secondContactNameEditText: EditText
    private lateinit var secondContactPhoneEditText: EditText
    /**
     * Unlike the other views this one is nullable, so it is only touched through safe calls.
     */
    private var medicalInformationWarning: ImageView? = null
    private lateinit var medicalInformationEditText: EditText
    private lateinit var secondContactNameWarning: ImageView
    private lateinit var secondContactPhoneWarning: ImageView
    private lateinit var saveButton: FloatingActionButton
    /**
     * The user last passed to showData; the clear icons null out fields on this same object, and
     * the picker navigation passes it along.
     */
    private var user: User? = null

    /**
     * A ViewModel scoped to this fragment and created lazily by the injected factory the first
     * time it is read. It also carries the isPrimaryContact/isSecondaryContact flags that the
     * picker round trip depends on.
     */
    private val presenter: EmergencyInfoPresenterImpl by viewModels { viewModelFactory }
    /**
     * Starts as an empty PhoneNumber. When saving, only its alpha2 is read; the number text that
     * gets sent comes from contactPhoneEditText.
     */
    private var phoneNumber = PhoneNumber()
    private var secondaryPhoneNumber = PhoneNumber()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.emergency_info_fragment, container, false)
        // inject runs before observeStates, so the presenter already holds this fragment when
        // observation begins; both calls repeat each time the view is created.
        presenter.inject(this)
        presenter.observeStates()


        contactNameWarning = v.findViewById(R.id.contact_name_warning_img)
        contactNameEditText = v.findViewById(R.id.contact_name_emergency_editText)
        saveButton = v.findViewById(R.id.save_emergency_info_fab)
        // The only path to updateData, which validates the fields and builds the request.
        saveButton.setOnClickListener {
            updateData()
        }
        val contactNameCallActionUI = {
            contactNameWarning.visibility = View.INVISIBLE
        }
        val contactNameCallActionErrors = {
            contactNameEditText.hint = "Not Provided"
            contactNameWarning.visibility = View.VISIBLE
        }
        // The watcher receives an edit callback plus the error callback (sets the "Not Provided"
        // hint and shows the warning) and the UI callback (hides the warning). When each of them
        // runs is decided inside CustomEditTextWatcher.
        val watcher = CustomEditTextWatcher(contactNameEditText, {
            sessionManager.setEditingInEmergencyPassport(true)
            saveButton.visibility = View.VISIBLE
        }, contactNameCallActionErrors, contactNameCallActionUI)
        contactNameEditText.addTextChangedListener(watcher)

        contactPhoneWarning = v.findViewById(R.id.contact_phone_warning_img)
        contactPhoneEditText = v.findViewById(R.id.contact_phone_emergency_editText)

        // For the primary phone field the edit callback also hides the phone warning; the
        // secondary phone callback does not touch its warning.
        val phoneNumberTextWatcher = PhoneNumberTextWatcher(contactPhoneEditText, {
            sessionManager.setEditingInEmergencyPassport(true)
            saveButton.visibility = View.VISIBLE
            contactPhoneWarning.visibility = View.INVISIBLE
        })
        contactPhoneEditText.addTextChangedListener(phoneNumberTextWatcher)
        // Tapping opens the picker instead of taking typed input. The two booleans passed to
        // navigateToPhonePicker match the flags just set for the primary contact.
        contactPhoneEditText.setOnClickListener {
            presenter.isPrimaryContact = true
            presenter.isSecondaryContact = false
            NavigationHelper.navigateToPhonePicker(activity, user, true, false)
        }

        secondContactNameEditText = v.findViewById(R.id.second_contact_name_emergency_editText)
        // EditTextWatcher takes a CallAction interface rather than a Kotlin function, so an object
        // expression is used here instead of a lambda.
        val secondContactNameCallUI = object : EditTextWatcher.CallAction {
            override fun call() {
                sessionManager.setEditingInEmergencyPassport(true)
                saveButton.visibility = View.VISIBLE
            }
        }
        val secondContactNameWatcher = EditTextWatcher(secondContactNameEditText, secondContactNameCallUI)
        secondContactNameEditText.addTextChangedListener(secondContactNameWatcher)

        secondContactPhoneEditText = v.findViewById(R.id.second_phone_number_emergency_editText)
        // Mirror of the primary handler. Inside this lambda `this` still refers to the fragment,
        // so this.user is the same field as user.
        secondContactPhoneEditText.setOnClickListener {
            presenter.isPrimaryContact = false
            presenter.isSecondaryContact = true
            NavigationHelper.navigateToPhonePicker(activity, this.user, false, true)
        }

        val secondContactPhoneCallUI = {
            sessionManager.setEditingInEmergencyPassport(true)
            saveButton.visibility = View.VISIBLE
        }
        val secondContactPhoneWatcher = PhoneNumberTextWatcher(secondContactPhoneEditText, secondContactPhoneCallUI)
        secondContactPhoneEditText.addTextChangedListener(secondContactPhoneWatcher)

        medicalInformationEditText = v.findViewById(R.id.medical_info_editText)
        val medicalCallActionUI = object : EditTextWatcher.CallAction {
            override fun call() {
                sessionManager.setEditingInEmergencyPassport(true)
                saveButton.visibility = View.VISIBLE
            }
        }
        val medInfoWatcher = EditTextWatcher(medicalInformationEditText, medicalCallActionUI)
        medicalInformationEditText.addTextChangedListener(medInfoWatcher)

        secondContactNameWarning = v.findViewById(R.id.second_contact_name_warning_img)
        secondContactPhoneWarning = v.findViewById(R.id.second_contact_phone_number_warning_img)

        medicalInformationWarning = v.findViewById(R.id.medical_info_warning_img)
        // Both info icons only show an explanatory dialog; they do not change any data.
        medicalInformationWarning?.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity,
                    "Medical information will be provided to site management on projects you work on, in case of emergency.",
                    "Medical Information"
            )
        }
        emergencyWarning = v.findViewById(R.id.emergency_warning_img)
        emergencyWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity,
                    "Emergency contact information will be provided to site management on projects you work on, in case of emergency.",
                    "Emergency Info"
            )
        }

        val secondContactNameClearIcon = v.findViewById<ImageView>(R.id.second_contact_name_clear_icon)
        // The current text goes to the presenter before the field is cleared, and the matching
        // value on user is nulled. Setting the text then fires the field's watcher, which shows
        // the save button.
        secondContactNameClearIcon.setOnClickListener {
            presenter.clearButtonClicked(secondContactNameEditText.text.toString())

            user?.secondary_contact?.name = null

            secondContactNameEditText.setText(String().empty())
        }

        val secondContactPhoneIcon = v.findViewById<ImageView>(R.id.second_contact_phone_clear_icon)
        // Same order as the name clear icon: report the old text, null
        // secondary_contact.phone_number on user, then reset the field.
        secondContactPhoneIcon.setOnClickListener {
            presenter.clearButtonClicked(secondContactPhoneEditText.text.toString())

            user?.secondary_contact?.phone_number = null

            secondContactPhoneEditText.setText(String().empty())
        }

        val medicalInfoClearIcon = v.findViewById<ImageView>(R.id.clear_medical_info_clear_img)
        // Same order again, for medical_information.
        medicalInfoClearIcon.setOnClickListener {

            presenter.clearButtonClicked(medicalInformationEditText.text.toString())

            user?.medical_information = null

            medicalInformationEditText.setText(String().empty())
        }


        return v
    }

    /**
     * Registers this instance with PassportFragment, PhonePickerFragment, SignedOnActivity and
     * MainActivity through their static setters. Each new attach replaces whatever instance was
     * registered before.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        PassportFragment.setEmergencyInfoDataListener(this)
        PhonePickerFragment.setPhoneContactSelectedListener(this)
        PassportFragment.setPassportTabMenuToEmergencyListener(this)
        SignedOnActivity.setMenuToEmergencyListener(this)
        MainActivity.setMenuToEmergencyListener(this)
    }

    /**
     * A field is only written when its value is non-empty, so a null or empty value leaves the
     * field's existing text and warning as they were. For example, a primary contact whose name is
     * "" keeps whatever was already typed, and its warning stays as it was.
     */
    override fun showData(user: User?) {
        this.user = user
        user?.primary_contact?.let { contact ->
            if (contact.name?.isNotEmpty() == true) {
                contactNameEditText.setText(contact.name)
                contactNameWarning.visibility = View.INVISIBLE
            }

            contact.phone_number?.let { number ->
                if (number.number?.isNotEmpty() == true) {
                    contactPhoneWarning.visibility = View.INVISIBLE
                    contactPhoneEditText.setText(number.number)
                }
            }
        }
        this.user?.secondary_contact?.let { contact ->
            if (contact.name?.isNotEmpty() == true) {
                secondContactNameWarning.visibility = View.INVISIBLE
                secondContactNameEditText.setText(contact.name)
            }
            contact.phone_number?.let { number ->
                if (number.number?.isNotEmpty() == true) {
                    secondContactPhoneWarning.visibility = View.INVISIBLE
                    secondContactPhoneEditText.setText(number.number)
                }
            }
        }
        this.user?.medical_information?.let { info ->
            if (info.isNotEmpty()) {
                medicalInformationEditText.setText(info)
            }
        }
        // Keep each contact's country, or else that of the user's own phone number, for
        // validating contacts
        this.user?.let {
            // This runs on every showData, including after a save through showUpdatedData, so it
            // overwrites the alpha2 of a number picked earlier. For example, with no primary
            // contact number, the user's own number's alpha2 is used; if that is also null, alpha2
            // becomes null.
            phoneNumber.alpha2 = user?.primary_contact?.phone_number?.alpha2 ?: user?.phone_number?.alpha2
            secondaryPhoneNumber.alpha2 = user?.secondary_contact?.phone_number?.alpha2 ?: user?.phone_number?.alpha2
        }

        // The badge count is derived from the user; with no user, null is passed to the presenter.
        presenter.updateBadgeNotificationNumber(this.user?.let {
            NotificationBadgeCounter.notifierNumberForEmergencyInfo(it)
        })
        // This must come last: the setText calls above fire the field watchers, which make the
        // button visible, and this hides it again after a load.
        saveButton.visibility = View.GONE
    }

    override fun showNetworkErrors() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
                .setTitle("No network available")
        // This listener is attached to the negative button, labelled Retry; it asks the presenter
        // to show the emergency info again. The positive Dismiss button only closes the dialog.
        val dialogClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
            presenter.showUpdatedEmergencyInfo()
            dialogInterface.dismiss()
        }
        builder.setPositiveButton("Dismiss") { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        builder.setNegativeButton("Retry", dialogClickListener)
        builder.show()
    }

    override fun showDataErrors(error: String) {
        // requireActivity throws if the fragment is no longer attached when the error arrives.
        AlertDialogMessageHelper.dataErrorMessage(requireActivity() as Context, error)
    }

    override fun showUpdatedData(user: User?) {
        // A null user throws here before showData runs, although showData itself accepts null.
        showData(user!!)
    }

    override fun hideSaveButton() {
        // INVISIBLE keeps the button's layout space, whereas showData uses GONE.
        saveButton.visibility = View.INVISIBLE
    }

    override fun showSaveButton() {
        saveButton.visibility = View.VISIBLE
    }

    private fun updateData() {
        // The request is filled field by field from the current text of the edit fields, not from
        // user.
        val request = UserInfoUpdateRequest()
        val contactName = contactNameEditText.text.toString()
        val contactPhone = contactPhoneEditText.text.toString()
        // Each contact is validated against its own country (phoneNumber, secondaryPhoneNumber).
        // It is set by showData, or replaced by a number picked for that contact in
        // phoneNumberValidated. If neither has happened, the !! throws before any request is sent.
        request.primary_contact = presenter.validateContact(contactName, contactPhone, phoneNumber.alpha2!!)

        val secondaryContactName = secondContactNameEditText.text.toString()
        val secondaryContactPhone = secondContactPhoneEditText.text.toString()
        // The secondary contact is validated the same way even when both of its fields are blank;
        // what that produces is decided by validateContact.
        request.secondary_contact = presenter.validateContact(secondaryContactName, secondaryContactPhone, secondaryPhoneNumber.alpha2!!)


        // Exactly one of the two callbacks is expected to set medical_information: the first
        // writes an empty value, the second writes the field text. The presenter chooses which one
        // runs from the text passed in.
        presenter.isMedicalInfoEmpty(medicalInformationEditText.text.toString(), {
            request.medical_information = String().empty()
        }) {
            request.medical_information = medicalInformationEditText.text.toString()
        }

        // The request carries both validated contacts and the medical text in one call.
        presenter.updateEmergencyInfoData(request)
    }

    override fun phoneNumberValidated(phoneNumber: PhoneNumber?) {
        // The picked number replaces the tapped contact's stored number, so its alpha2 becomes the
        // country used to validate that contact on the next save. A null argument throws here.
        // The picker click handlers set one of these flags before navigating, which routes the
        // number to the field that was tapped. Each flag is reset after use, so the next pick goes
        // only to the field tapped then.
        if (presenter.isPrimaryContact) {
            this.phoneNumber = phoneNumber!!
            contactPhoneEditText.setText(phoneNumber.number)
            presenter.isPrimaryContact = false
        }
        if (presenter.isSecondaryContact) {
            secondaryPhoneNumber = phoneNumber!!
            secondContactPhoneEditText.setText(phoneNumber.number)
            presenter.isSecondaryContact = false
        }
    }

    override fun mainMenuTabSelected(position: Int) {
        // This callback only builds and shows the dialog; the presenter decides from position and
        // its flags whether to run it at all. Proceed only clears the editing flag, while "Go back
        // and save" returns to the passport tab.
        val unsavedChangesCallback: () -> Unit = {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Are you sure you want to proceed")
                    .setTitle("Unsaved changes will be lost")

            val dialogClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
                when (i) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        sessionManager.setEditingInEmergencyPassport(false)
                        dialogInterface.dismiss()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        navigateToPassport()
                        dialogInterface.dismiss()
                    }
                }
            }

            builder.setPositiveButton("Proceed", dialogClickListener)
            builder.setNegativeButton("Go back and save", dialogClickListener)
            builder.show()
        }
        // All unsaved-change checks for main-menu tab selection are made by the presenter; this
        // fragment only supplies the dialog.
        presenter.checkedFlagsBeforeSelectedAnotherOptionOnMainTab(position, unsavedChangesCallback)
    }

    /**
     * The passport tab is index 2 in SignedOnActivity and 1 in MainActivity. The matching listener
     * must already have been set through the companion setters, or reading the lateinit property
     * throws.
     */
    fun navigateToPassport() {
        if (activity is SignedOnActivity) {
            signedOnActivityNavigationListener.navigateToTab(2)
        }
        if (activity is MainActivity) {
            mainActivityNavigationListener.navigateToTab(1)
        }
    }

    override fun passportMenuTabSelected(position: Int) {
        // Same dialog as mainMenuTabSelected, except that "Go back and save" returns to the
        // emergency info tab inside the passport.
        val unsavedChangesCallback: () -> Unit = {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Are you sure you want to proceed")
                    .setTitle("Unsaved changes will be lost")

            val dialogClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
                when (i) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        sessionManager.setEditingInEmergencyPassport(false)
                        dialogInterface.dismiss()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        navigateToEmergencyInfo()
                        dialogInterface.dismiss()
                    }
                }
            }

            builder.setPositiveButton("Proceed", dialogClickListener)
            builder.setNegativeButton("Go back and save", dialogClickListener)
            builder.show()
        }
        presenter.checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position, unsavedChangesCallback)
    }

    fun navigateToEmergencyInfo() {
        // Tab 1 of the passport screen is the one this fragment returns to;
        // passportNavigationListener must be set first, or it throws.
        passportNavigationListener.navigateToTab(1)
    }

    /**
     * The listeners are stored statically, so they are shared by every instance of this fragment
     * and are set by the hosting screens rather than per instance.
     */
    companion object {
        private lateinit var passportNavigationListener: PassportNavigationListener
        private lateinit var signedOnActivityNavigationListener: SignedOnActivityNavigationListener
        private lateinit var mainActivityNavigationListener: MainActivityNavigationListener

        fun newInstance(): EmergencyInfoFragment {
            return EmergencyInfoFragment()
        }

        fun setPassportNavigationListener(listener: PassportNavigationListener) {
            passportNavigationListener = listener
        }

        @JvmStatic
        fun setSignedOnActivityNavigationListener(listener: SignedOnActivityNavigationListener) {
            signedOnActivityNavigationListener = listener
        }

        @JvmStatic
        fun setMainActivityNavigationListener(listener: MainActivityNavigationListener) {
            mainActivityNavigationListener = listener
        }
    }
}
