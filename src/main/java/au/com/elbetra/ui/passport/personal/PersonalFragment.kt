/*
 * Shows a signed-in user's personal details in a form of edit texts and spinners, and sends the
 * user's edits back as an update request. onCreateView binds every view and attaches watchers and
 * listeners; each one marks the session as editing and asks the presenter to show the save button.
 * The presenter calls back into this fragment through showData and the other display methods.
 * showData fills the form from a User and keeps that User in the user field, which the clear
 * buttons and the gender spinner then change in place. The save button runs updatePersonalInfo,
 * which builds a new UserInfoUpdateRequest field by field through presenter validation callbacks.
 * Tab navigation goes through static listeners in the companion, which must be set before any tab
 * change calls them.
 */
package au.com.elbetra.ui.passport.personal

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.domain.models.Gender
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
import au.com.elbetra.ui.passport.listeners.MainTabMenuListener
import au.com.elbetra.ui.passport.listeners.PassportTabMenuListener
import au.com.elbetra.utilities.AdapterViewOnItemSelected
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.CustomEditTextWatcher
import au.com.elbetra.utilities.DateFormatUtil
import au.com.elbetra.utilities.EditTextWatcher
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.Mapper
import au.com.elbetra.utilities.NavigationHelper
import au.com.elbetra.utilities.PhoneNumberTextWatcher
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.Util
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment
import au.com.elbetra.utilities.phonepicker.PhoneSelectedListener

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PersonalFragment : DaggerFragment(), PersonalDataListener, PersonalDisplay, MainTabMenuListener,
    PassportTabMenuListener, PhoneSelectedListener {
    val presenter by viewModels<PersonalPresenterImpl> { viewModelFactory }

    private lateinit var firstNameEditText: EditText
    private lateinit var lastNameEditText: EditText
    private lateinit var companyNameEditText: EditText
    private lateinit var tradeEditText: EditText
    private lateinit var emailTextView: TextView
    private lateinit var phoneEditText: EditText
    /**
     * This holds the last number returned by the phone picker, or the number of the loaded user.
     */
    private var phoneNumber: PhoneNumber = PhoneNumber()

    private lateinit var firstNameWarning: ImageView
    private lateinit var lastNameWarning: ImageView
    private lateinit var companyWarning: ImageView
    private lateinit var tradeWarning: ImageView
    private lateinit var apprenticeWarning: ImageView
    private lateinit var emailWarning: ImageView
    private lateinit var phoneWarning: ImageView
    private lateinit var indigenousWarning: ImageView
    private lateinit var genderWarning: ImageView
    private lateinit var postCodeWarning: ImageView
    private lateinit var dateOfBirthWarning: ImageView

    lateinit var customGender: EditText
    private lateinit var postCodeEditText: EditText
    lateinit var dateOfBirthEditText: EditText
    lateinit var indigenousStatusSpinner: Spinner
    lateinit var genderSpinner: Spinner
    lateinit var apprenticeSpinner: Spinner
    lateinit var hasExperienceSpinner: Spinner
    lateinit var interpreterRequiredSpinner: Spinner
    lateinit var nativeEnglishSpeakerSpinner: Spinner

    private lateinit var savePersonalInfoButton: FloatingActionButton
    /**
     * Holds the second value from the date picker callback and stays null until the picker has
     * been used. When it is set, updatePersonalInfo sends it in place of the date_of_birth stored
     * on user.
     */
    var datePicker: String? = null

    @Inject
    lateinit var mapper: Mapper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The last User passed to showData. onStart shows it again, the clear buttons and the gender
     * spinner set its fields in place, and updatePersonalInfo reads its gender and date_of_birth.
     */
    private var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.personal_fragment, container, false)
        presenter.inject(this)
        presenter.observeStates()

        firstNameEditText = view.findViewById(R.id.first_name_personal_info_edit_text)
        firstNameWarning = view.findViewById(R.id.first_name_warning_img)

        // Assigning filters replaces any input filters the view already had, including any set in
        // the layout, with the emoji filter array.
        firstNameEditText.filters = Util.emojiFilter()
        savePersonalInfoButton = view.findViewById(R.id.save_personal_info_fab)

        // The first lambda marks the passport personal info as being edited and shows the save
        // button. The second sets a "Not Provided" hint and shows the warning icon, and the third
        // hides the icon. CustomEditTextWatcher decides which of them runs. The other text fields
        // below follow the same pattern.
        firstNameEditText.addTextChangedListener(CustomEditTextWatcher(firstNameEditText,
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            },
            {
                firstNameEditText.hint = "Not Provided"
                firstNameWarning.visibility = View.VISIBLE
            },
            {
                firstNameWarning.visibility = View.INVISIBLE
            }
        ))

        //LastName
        lastNameWarning = view.findViewById(R.id.last_name_warning_img)
        lastNameEditText = view.findViewById(R.id.last_name_personal_info_edit_text)
        lastNameEditText.filters = Util.emojiFilter()
        lastNameEditText.addTextChangedListener(CustomEditTextWatcher(lastNameEditText,
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            },
            {
                lastNameEditText.hint = "Not Provided"
                lastNameWarning.visibility = View.VISIBLE
            },
            {
                lastNameWarning.visibility = View.INVISIBLE
            }
        ))

        //CompanyName
        companyWarning = view.findViewById(R.id.company_warning_img)
        companyNameEditText = view.findViewById(R.id.company_personal_info_edit_text)
        // Unlike the first and last name fields, the company and trade fields get no emoji filter.
        companyNameEditText.addTextChangedListener(CustomEditTextWatcher(companyNameEditText,
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            },
            {
                companyNameEditText.hint = "Not Provided"
                companyWarning.visibility = View.VISIBLE
            },
            {
                companyWarning.visibility = View.INVISIBLE
            }
        ))

        //Trade
        tradeWarning = view.findViewById(R.id.trade_warning_img)
        tradeEditText = view.findViewById(R.id.trade_personal_info_edit_text)
        tradeEditText.addTextChangedListener(CustomEditTextWatcher(tradeEditText,
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            },
            {
                tradeEditText.hint = "Not Provided"
                tradeWarning.visibility = View.VISIBLE
            },
            {
                tradeWarning.visibility = View.INVISIBLE
            }
        ))

        //Email and Phone Number
        emailTextView = view.findViewById(R.id.email_passport_textview)
        emailWarning = view.findViewById(R.id.email_personal_warning_img)
        phoneEditText = view.findViewById(R.id.phone_personal_editText)
        // The phone field is not typed into directly. A tap opens the phone picker with the
        // current user, and the chosen number comes back through phoneNumberValidated because
        // onAttach registered this fragment with PhonePickerFragment.
        phoneEditText.setOnClickListener {
            NavigationHelper.navigateToPhonePicker(activity, user, false, false)
        }

        phoneWarning = view.findViewById(R.id.phone_warning_img)

        // This watcher gets only the edit callback, so unlike the name fields it does not toggle
        // phoneWarning. Only showData hides that icon.
        phoneEditText.addTextChangedListener(PhoneNumberTextWatcher(phoneEditText,
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }
        ))

        indigenousStatusSpinner = view.findViewById(R.id.indigenous_status_spinner)
        val indigenousAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.indigenous, R.layout.spinner_item
        )
        indigenousStatusSpinner.adapter = indigenousAdapter

        indigenousWarning = view.findViewById(R.id.indigenous_status_warning_img)
        indigenousWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(requireActivity(),
                "Indigenous status can be provided to enable project based INDIGENOUS participation statistics to be calculated",
                "Indigenous Status")
        }

        // Selecting an entry only flags the edit. The chosen value is read from the spinner when
        // the save button is pressed.
        indigenousStatusSpinner.onItemSelectedListener =
            AdapterViewOnItemSelected(indigenousStatusSpinner) {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }

        // POST CODE
        postCodeWarning = view.findViewById(R.id.postcode_warning_img)
        postCodeEditText = view.findViewById(R.id.postcode_editText)

        postCodeEditText.addTextChangedListener(EditTextWatcher(postCodeEditText) {
            sessionManager.setEditingInPersonalInfoPassport(true)
            presenter.showSaveButton()
        })

        postCodeWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(requireActivity(), "Post Code can be provided to assist in determining distance traveled to site for emissions ratings", "Post Code")
        }

        //GENDER
        genderSpinner = view.findViewById(R.id.gender_spinner)
        genderWarning = view.findViewById(R.id.gender_warning_img)
        genderWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(requireActivity(),
                "Gender can be provided to enable project based statistics to be calculated",
                "Gender")
        }

        val genderAdapter = ArrayAdapter.createFromResource(
            requireActivity().applicationContext, R.array.gender, R.layout.spinner_item
        )
        genderAdapter.setDropDownViewResource(R.layout.spinner_item)
        genderSpinner.adapter = genderAdapter
        customGender = view.findViewById(R.id.custom_gender)
        genderSpinner.isFocusableInTouchMode = true

        // The first lambda compares the selected entry with the literal "custom". On a match it
        // shows the free-text box. Otherwise it clears and hides the box and stores a Gender whose
        // tag and value are both the selected text on user, which updatePersonalInfo then sends.
        genderSpinner.onItemSelectedListener = AdapterViewOnItemSelected(genderSpinner,
            {
                // This check only works if the custom entry in R.array.gender is exactly "custom",
                // the same string that showData and updatePersonalInfo compare against.
                if (genderSpinner.selectedItem.toString() == "custom") {
                    customGender.visibility = View.VISIBLE
                } else {
                    customGender.text = null
                    customGender.visibility = View.GONE
                    user?.gender = Gender(genderSpinner.selectedItem.toString(), genderSpinner.selectedItem.toString())
                }
            },
            {
                customGender.visibility = View.GONE
            },
            {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            })


        //APPRENTICE
        apprenticeSpinner = view.findViewById(R.id.apprentice_spinner)
        val apprenticeAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.apprentice, R.layout.spinner_item
        )
        apprenticeSpinner.adapter = apprenticeAdapter

        apprenticeWarning = view.findViewById(R.id.apprentice_warning_img)
        apprenticeWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity,
                "Apprentice status can be provided to enable project based statistics to be calculated",
                "Apprentice")
        }
        apprenticeSpinner.isClickable = false

        apprenticeSpinner.onItemSelectedListener =
            AdapterViewOnItemSelected(apprenticeSpinner) {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }

        dateOfBirthEditText = view.findViewById(R.id.dateOfBirth_editText)
        dateOfBirthWarning = view.findViewById(R.id.dateofbirth_warning_img)
        dateOfBirthWarning.setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity, "Date of birth status can be provided to enable project based statistics to be calculated", "Date Of Birth")
        }
        // With TYPE_NULL no soft keyboard opens, so the date can only be set through the picker
        // opened by the click listener below, or cleared by the clear button.
        dateOfBirthEditText.inputType = InputType.TYPE_NULL

        dateOfBirthEditText.setOnClickListener {
            // The callback receives a display string and a date value. The display string goes
            // into the field, and setText also runs the EditTextWatcher added below. The date
            // value is kept in datePicker for the update request.
            DatePickerTextViewHandler(context, dateOfBirthEditText) { newDateString, date ->
                dateOfBirthEditText.setText(newDateString)
                datePicker = date
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }
        }

        dateOfBirthEditText.addTextChangedListener(EditTextWatcher(dateOfBirthEditText) {
            sessionManager.setEditingInPersonalInfoPassport(true)
            presenter.showSaveButton()
        })

        view.findViewById<ImageView>(R.id.experience_warning_img).setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity,
                "Have you worked in the construction industry at any time in the last 2 years?",
                "Construction Experience")
        }

        hasExperienceSpinner = view.findViewById(R.id.experience_spinner)
        val hasExperienceAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.user_has_experience, R.layout.spinner_item
        )
        hasExperienceSpinner.adapter = hasExperienceAdapter
        hasExperienceSpinner.onItemSelectedListener =
            AdapterViewOnItemSelected(hasExperienceSpinner) {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }

        view.findViewById<ImageView>(R.id.native_english_speaker_warning_img).setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity,
                "Is English your native language?",
                "English Native language")
        }

        nativeEnglishSpeakerSpinner = view.findViewById(R.id.native_speaker_spinner)
        val nativeEnglishSpeakerAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.native_english_speaker, R.layout.spinner_item
        )
        nativeEnglishSpeakerSpinner.adapter = nativeEnglishSpeakerAdapter
        nativeEnglishSpeakerSpinner.onItemSelectedListener =
            AdapterViewOnItemSelected(nativeEnglishSpeakerSpinner) {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }

        view.findViewById<ImageView>(R.id.interpreter_required_warning_img).setOnClickListener {
            AlertDialogMessageHelper.messageForInfoIcon(activity, "Do you require an interpreter to complete this induction?", "Interpreter required")
        }

        interpreterRequiredSpinner = view.findViewById(R.id.interpreter_spinner)
        val interpreterRequiredAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.require_interpreter, R.layout.spinner_item
        )
        interpreterRequiredSpinner.adapter = interpreterRequiredAdapter
        interpreterRequiredSpinner.onItemSelectedListener =
            AdapterViewOnItemSelected(interpreterRequiredSpinner) {
                sessionManager.setEditingInPersonalInfoPassport(true)
                presenter.showSaveButton()
            }

        // Each clear button follows the same order. It first passes the current value to
        // clearButtonClicked, then nulls the matching field on user so that onStart's call to
        // showData does not restore it, and then resets the view. Spinner index 0 is the entry
        // that showData also selects when a stored value is invalid; 1 means true and 2 means
        // false.
        view.findViewById<ImageView>(R.id.gender_clear_img).setOnClickListener {
            presenter.clearButtonClicked(genderSpinner.selectedItem.toString())
            user?.gender = null
            genderSpinner.setSelection(0)
        }

        view.findViewById<ImageView>(R.id.indigenous_status_clear_img).setOnClickListener {
            presenter.clearButtonClicked(indigenousStatusSpinner.selectedItem.toString())
            user?.is_indigenous = null
            indigenousStatusSpinner.setSelection(0)
        }

        view.findViewById<ImageView>(R.id.apprentice_clear_img).setOnClickListener {
            presenter.clearButtonClicked(apprenticeSpinner.selectedItem.toString())
            user?.is_apprentice = null
            apprenticeSpinner.setSelection(0)
        }

        view.findViewById<ImageView>(R.id.experience_clear_img).setOnClickListener {
            presenter.clearButtonClicked(hasExperienceSpinner.selectedItem.toString())
            user?.is_experienced = null
            hasExperienceSpinner.setSelection(0)
        }

        view.findViewById<ImageView>(R.id.interpreter_required_clear_img).setOnClickListener {
            presenter.clearButtonClicked(interpreterRequiredSpinner.selectedItem.toString())
            user?.is_interpreter_required = null
            interpreterRequiredSpinner.setSelection(0)
        }

        view.findViewById<ImageView>(R.id.native_english_speaker_clear_img).setOnClickListener {
            presenter.clearButtonClicked(nativeEnglishSpeakerSpinner.selectedItem.toString())
            user?.is_english_native = null
            nativeEnglishSpeakerSpinner.setSelection(0)
        }

        // For the two text fields the reset is a setText, which also runs that field's text
        // watcher.
        view.findViewById<ImageView>(R.id.date_of_Birth_clear_button).setOnClickListener {
            presenter.clearButtonClicked(dateOfBirthEditText.text.toString())
            user?.date_of_birth = null
            dateOfBirthEditText.setText("".empty())
        }

        view.findViewById<ImageButton>(R.id.postcode_clear_button).setOnClickListener {
            presenter.clearButtonClicked(postCodeEditText.text.toString())
            user?.post_code = null
            postCodeEditText.setText("".empty())
        }

        // Saving builds a fresh request from whatever the views show at this moment, not from
        // user.
        savePersonalInfoButton.setOnClickListener {
            updatePersonalInfo()
        }

        return view
    }

    /**
     * Registers this instance with the static setters of PassportFragment, SignedOnActivity,
     * MainActivity and PhonePickerFragment. This lets personal data, tab changes and picked phone
     * numbers reach it. It registers with both activities whichever one actually hosts it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        PassportFragment.setPersonalDataListener(this)
        PassportFragment.setPassportTabMenuListener(this)
        SignedOnActivity.setMainTabMenuListener(this)
        MainActivity.setMainTabMenuListener(this)

        PhonePickerFragment.setPhoneSelectedListener(this)
    }

    /**
     * A null user throws a NullPointerException here because of !!. For a non-null user this is
     * the same as showData.
     */
    override fun showUpdatedData(user: User?) {
        showData(user!!)
    }

    override fun hideSaveButton() {
        savePersonalInfoButton.visibility = View.INVISIBLE
    }

    override fun showSaveButton() {
        savePersonalInfoButton.visibility = View.VISIBLE
    }

    /**
     * The dialog has two buttons. Retry asks the presenter to load the personal info again and
     * then closes, while Dismiss only closes.
     */
    override fun showNetworkErrors() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again").setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenter.showUpdatedPersonalInfo()
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun showDataErrors(error: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireActivity(), error)
    }

    /**
     * onCreateView builds new views when the fragment comes back, so the cached user is pushed
     * into them again. Before the first showData, user is null and nothing happens.
     */
    override fun onStart() {
        super.onStart()
        user?.let {
            showData(it)
        }
    }

    /**
     * user is assigned first so that later callbacks, the clear buttons and updatePersonalInfo all
     * see the same object. For each text field, a null value leaves whatever the field already
     * held.
     */
    override fun showData(user: User?) {
        this.user = user
        user?.let {
            val firstName = it.first_name
            firstName?.let {
                firstNameEditText.setText(firstName)
                firstNameWarning.visibility = View.INVISIBLE
            }
        }

        user?.let { it ->
            val lastName = it.last_name
            lastName?.let {
                lastNameEditText.setText(lastName)
                lastNameWarning.visibility = View.INVISIBLE
            }
        }

        user?.let {
            val companyName = it.company_name
            companyName?.let {
                companyNameEditText.setText(it)
                companyWarning.visibility = View.INVISIBLE
            }
        }

        user?.let {
            val trade = it.trade
            trade?.let {
                tradeEditText.setText(it)
                // For trade, a non-null but empty value still shows the warning, while the other
                // text fields hide their warning for any non-null value.
                if (it.isEmpty()) {
                    tradeWarning.visibility = View.VISIBLE
                } else {
                    tradeWarning.visibility = View.INVISIBLE
                }
            }
        }

        user?.let {
            val email = it.email
            email?.let {
                emailTextView.text = it
                emailWarning.visibility = View.INVISIBLE
            }
        }

        if (user?.post_code != null) {
            postCodeEditText.setText(user.post_code)
        }

        if (user?.date_of_birth != null) {
            // The stored date is turned into the display format by the presenter.
            // updatePersonalInfo turns it back through DateFormatUtil when the picker was not
            // used.
            dateOfBirthEditText.setText(presenter.convertDateFormatResponse(user.date_of_birth.toString()))
        }

        user?.let {
            val phone = it.phone_number
            phone?.let {
                // Keeping the loaded number gives updatePersonalInfo an alpha2 to send even if the
                // phone picker is never opened.
                this.phoneNumber = it
                phoneEditText.setText(it.number)
                phoneWarning.visibility = View.INVISIBLE
            }
        }

        val gender = user?.gender

        val hasValueList = resources.getStringArray(R.array.gender)
        // For each gender entry: a match selects that index, and every entry that does not match
        // writes gender.value into the custom box. With 4 entries and the tag matching index 2,
        // setSelection(2) runs once and setText runs 3 times. With a null gender nothing matches,
        // the selection is left as it was, and the box gets null text.
        for (i in hasValueList.indices) {
            if (gender?.tag == hasValueList[i]) {
                genderSpinner.setSelection(i)

                if (genderSpinner.selectedItem.toString() != "custom") {
                    customGender.visibility = View.GONE
                }
            } else {
                customGender.setText(gender?.value)
            }
        }

        user?.let {
            // A null flag leaves the spinner as it is. Otherwise validSpinnerSelection gets the
            // flag and two lambdas: the first selects 1 for true or 2 for false, and the second
            // selects 0 and nulls the flag on user. The presenter decides which lambda runs. The
            // four blocks below do the same for their own flags.
            val indigenous = it.is_indigenous ?: return@let
            presenter.validSpinnerSelection(this.user?.is_indigenous, {
                when (indigenous) {
                    true -> {
                        indigenousStatusSpinner.setSelection(1)
                    }
                    false -> {
                        indigenousStatusSpinner.setSelection(2)
                    }
                }
            }, {
                indigenousStatusSpinner.setSelection(0)
                this.user?.is_indigenous = null
            })
        }

        user?.let {
            val apprentice = it.is_apprentice ?: return@let
            presenter.validSpinnerSelection(this.user?.is_apprentice, {
                when (apprentice) {
                    true -> {
                        apprenticeSpinner.setSelection(1)
                    }
                    false -> {
                        apprenticeSpinner.setSelection(2)
                    }
                }
            }, {
                apprenticeSpinner.setSelection(0)
                this.user?.is_apprentice = null
            })
        }

        user?.let {
            val experience = it.is_experienced ?: return@let
            presenter.validSpinnerSelection(this.user?.is_experienced, {
                when (experience) {
                    true -> {
                        hasExperienceSpinner.setSelection(1)
                    }
                    false -> {
                        hasExperienceSpinner.setSelection(2)
                    }
                }
            }, {
                hasExperienceSpinner.setSelection(0)
                this.user?.is_experienced = null
            })
        }

        user?.let {
            val englishNative = it.is_english_native ?: return@let
            // Inside this let the parameter user is smart-cast to non-null. It is the same object
            // as this.user, assigned at the top of the method.
            presenter.validSpinnerSelection(user.is_english_native, {
                when (englishNative) {
                    true -> {
                        nativeEnglishSpeakerSpinner.setSelection(1)
                    }
                    false -> {
                        nativeEnglishSpeakerSpinner.setSelection(2)
                    }
                }
            }, {
                nativeEnglishSpeakerSpinner.setSelection(0)
                user.is_english_native = null
            })
        }


        user?.let {
            val isInterpreterRequire = it.is_interpreter_required ?: return@let
            presenter.validSpinnerSelection(user.is_interpreter_required, {
                when (isInterpreterRequire) {
                    true -> {
                        interpreterRequiredSpinner.setSelection(1)
                    }
                    false -> {
                        interpreterRequiredSpinner.setSelection(2)
                    }
                }
            }, {
                interpreterRequiredSpinner.setSelection(0)
                user.is_interpreter_required = null
            })
        }

        // The badge count is computed only for a non-null user; otherwise null is passed to the
        // presenter. Hiding the save button last stops freshly loaded data from looking unsaved
        // after the setText and setSelection calls above.
        val badgeNotificationNumber = user?.let { NotificationBadgeCounter.notifierNumberForPersonalInfo(it) }
        presenter.updateBadgeNotificationNumber(badgeNotificationNumber)
        presenter.hideSaveButton()
    }

    /**
     * The request starts empty, with has_passport set to true. A field is filled only when the
     * presenter runs its callback, so a skipped field keeps the request's default. The four
     * mandatory text fields get a single callback. Postcode, date of birth and phone also get a
     * second callback that sets an explicit clearing value: PostCode.NULL.value,
     * DateOfBirth.NULL.value or null.
     */
    private fun updatePersonalInfo() {
        val user = UserInfoUpdateRequest()
        user.has_passport = true

        presenter.validateEmptyAndNotProvidedValuesForMandatoryFields(firstNameEditText.text.toString(), {
            user.first_name = firstNameEditText.text.toString()
        })

        presenter.validateEmptyAndNotProvidedValuesForMandatoryFields(lastNameEditText.text.toString(), {
            user.last_name = lastNameEditText.text.toString()
        })

        presenter.validateEmptyAndNotProvidedValuesForMandatoryFields(companyNameEditText.text.toString(), {
            user.company_name = companyNameEditText.text.toString()
        })

        presenter.validateEmptyAndNotProvidedValuesForMandatoryFields(tradeEditText.text.toString(), {
            user.trade = tradeEditText.text.toString()
        })

        presenter.validateEmptyAndNotProvidedValues(postCodeEditText.text.toString(), {
            user.post_code = postCodeEditText.text.toString()
        }, {
            user.post_code = PostCode.NULL.value
        })

        presenter.validateEmptyAndNotProvidedValues(dateOfBirthEditText.text.toString(), {
            // When the user has used the picker, its date is sent. Otherwise the date_of_birth of
            // the loaded user is converted, so a user who never opens the picker sends back the
            // stored date.
            val date = datePicker ?: DateFormatUtil.convertDateFormatResponseForUser(this.user?.date_of_birth)
            user.date_of_birth = date
        }, {
            user.date_of_birth = DateOfBirth.NULL.value
        })

        presenter.validateEmptyAndNotProvidedValues(phoneEditText.text.toString(), {
            // alpha2 comes from the last phone picker result. If the picker was never used, it
            // comes from the loaded user's number, or else from a default PhoneNumber().
            user.phone_number = presenter.createPhoneNumberToBeUpdated(phoneEditText.text.toString(), phoneNumber.alpha2)
        }, {
            user.phone_number = null
        })

        // Indigenous and apprentice use their own presenter converters, while the three yes/no
        // spinners below use convertConfirmationToBoolean.
        presenter.validateNotProvidedValuesOnSpinnerForIndigenous(indigenousStatusSpinner.selectedItem.toString(), {
            user.is_indigenous = presenter.validateIndigenousStatus(indigenousStatusSpinner.selectedItem.toString())
        })

        presenter.validateNotProvidedValuesOnSpinnerForApprentice(apprenticeSpinner.selectedItem.toString(), {
            user.is_apprentice = presenter.validateApprenticeStatus(apprenticeSpinner.selectedItem.toString())
        })

        presenter.validateNotProvidedValuesOnSpinnerForGender(genderSpinner.selectedItem.toString(), {
            // When the spinner is not "custom" and user.gender is set, either by the spinner
            // listener or loaded, that Gender is sent. In every other case, including a non-custom
            // entry after the clear button nulled user.gender, a Gender is built from the custom
            // box text for both tag and value.
            user.gender = this.user?.gender?.takeIf { genderSpinner.selectedItem.toString() != "custom" } ?: Gender(customGender.text.toString(), customGender.text.toString())
        })

        presenter.validateNotProvidedValuesOnSpinnerForConstructionExperience(hasExperienceSpinner.selectedItem.toString(), {
            user.is_experienced = presenter.convertConfirmationToBoolean(hasExperienceSpinner.selectedItem.toString())
        })
        presenter.validateNotProvidedValuesOnSpinnerForNativeEnglishSpeaker(nativeEnglishSpeakerSpinner.selectedItem.toString(), {
            user.is_english_native = presenter.convertConfirmationToBoolean(nativeEnglishSpeakerSpinner.selectedItem.toString())
        })
        presenter.validateNotProvidedValuesOnSpinnerForInterpreterRequired(interpreterRequiredSpinner.selectedItem.toString(), {
            user.is_interpreter_required = presenter.convertConfirmationToBoolean(interpreterRequiredSpinner.selectedItem.toString())
        })

        // The finished request is handed to the presenter, which sends the update.
        presenter.updatePersonalInfoData(user)
    }

    /**
     * The presenter check is chosen by the host activity type. Each check is given a lambda it can
     * run: under SignedOnActivity it moves to the passport tab, and under MainActivity it goes
     * back to the personal info tab.
     */
    override fun mainMenuTabSelected(position: Int) {
        if (activity is SignedOnActivity) {
            presenter.checkedFlagsBeforeSelectedAnotherOptionOnMainTabInSignOnActivity(position, {
                navigateToPassport()
            })
        } else {
            presenter.checkedFlagsBeforeSelectedAnotherOptionOnMainTabInMainActivity(position, {
                navigateToPersonalInfo()
            })
        }
    }

    override fun passportMenuTabSelected(position: Int) {
        presenter.checkedFlagsBeforeSelectedAnotherOptionOnPassportTab(position, {
            navigateToPassport()
        })
    }

    /**
     * passportNavigationListener is a lateinit static, so calling this before
     * setPassportNavigationListener throws UninitializedPropertyAccessException.
     */
    fun navigateToPersonalInfo() {
        passportNavigationListener.navigateToTab(0)
    }

    /**
     * The target tab index depends on the host: 2 under SignedOnActivity and 1 under MainActivity.
     * Under any other host nothing happens. Each branch needs its listener to have been set
     * through the companion first.
     */
    fun navigateToPassport() {
        if (activity is SignedOnActivity) {
            signedOnActivityNavigationListener.navigateToTab(2)
        }
        if (activity is MainActivity) {
            mainActivityNavigationListener.navigateToTab(1)
        }
    }

    /**
     * A null result is ignored. A non-null one replaces phoneNumber, whose alpha2 is sent on save,
     * and its setText runs the field's PhoneNumberTextWatcher.
     */
    override fun phoneNumberValidated(phoneNumber: PhoneNumber?) {
        phoneNumber?.let {
            this.phoneNumber = it
            phoneEditText.setText(it.number)
        }
    }

    /**
     * These listeners are static, so they are shared by every PersonalFragment instance and
     * outlive any single one. Each is lateinit and throws if read before its setter has run.
     */
    companion object {

        private lateinit var passportNavigationListener: PassportNavigationListener
        private lateinit var signedOnActivityNavigationListener: SignedOnActivityNavigationListener
        private lateinit var mainActivityNavigationListener: MainActivityNavigationListener
        fun newInstance() = PersonalFragment()

        fun setPassportNavigationListener(listener: PassportNavigationListener) {
            passportNavigationListener = listener
        }

        @JvmStatic
        @SuppressWarnings("unused")
        fun setSignedOnActivityNavigationListener(listener: SignedOnActivityNavigationListener) {
            signedOnActivityNavigationListener = listener
        }

        @JvmStatic
        @SuppressWarnings("unused")
        fun setMainActivityNavigationListener(listener: MainActivityNavigationListener) {
            mainActivityNavigationListener = listener
        }
    }

}
