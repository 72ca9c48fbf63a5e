/*
 * Collects a registering user's email, first name and last name, shows or hides an inline error
 * under each field as its text changes, and on submit passes the trimmed values to the presenter.
 * The presenter is a ViewModel created through the injected factory. onCreateView registers this
 * fragment with it through inject, so the presenter can call back through RegisterDetailsDisplay
 * to show an email alert, report network errors or move to the next step. Moving on calls
 * onNextClickListener, so the host must call setOnClickNextListener before that callback can
 * arrive.
 */
package au.com.elbetra.ui.prelogin.registration.details

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.EditTextWatcher
import au.com.elbetra.utilities.SessionManager

import com.datadog.android.log.Logger

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RegisterDetailsFragment : DaggerFragment(), RegisterDetailsDisplay, View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected; DaggerFragment
     * does this in onAttach, before onCreateView first reads this property.
     */
    private val presenterImpl: RegisterDetailsPresenterImpl by viewModels { viewModelFactory }
    /**
     * Non-cancellable progress dialog; onPause dismisses it so it does not stay attached to a
     * window that is going away.
     */
    private lateinit var mDialog: ProgressDialog
    private lateinit var mEmail: EditText
    private lateinit var mFirstName: EditText
    private lateinit var mLastName: EditText
    private lateinit var mSubmitDetailsButton: Button
    private lateinit var mDescription: TextView
    private lateinit var firstNameError: TextView
    private lateinit var lastNameError: TextView
    private lateinit var emailFormatError: TextView
    private lateinit var mSession: SessionManager
    /**
     * Must be set through setOnClickNextListener before navigateToNextFragment runs, or reading
     * this lateinit property throws.
     */
    private lateinit var onNextClickListener: OnNextRegisterDetailsClickListener
    @Inject
    lateinit var logger: Logger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_register_details, container, false)
        // Gives the presenter this display so its results can come back to this fragment.
        presenterImpl.inject(this)
        mDialog = ProgressDialog(activity)
        mDialog.setMessage("Validating...")
        mDialog.isIndeterminate = true
        mDialog.setCancelable(false)
        mSession = SessionManager(activity)
        mEmail = view.findViewById(R.id.emailRegEditText)
        mSubmitDetailsButton = view.findViewById(R.id.submitDetailsButton)
        mDescription = view.findViewById(R.id.registerDescriptionText)
        mFirstName = view.findViewById(R.id.firstNameEditText)
        firstNameError = view.findViewById(R.id.wrong_first_name_format)
        // Each watcher runs its presenter format check on the field's text and hides the error
        // label when the check passes. For example, with a valid first name the label is GONE, and
        // with an invalid one it is VISIBLE.
        mFirstName.addTextChangedListener(EditTextWatcher(mFirstName,
            object :
                EditTextWatcher.AddAction {
                override fun call(string: String?) {
                    val stringToCheck = string?.let {
                        presenterImpl.validateFirstNameFormat(it)
                    }
                    if (stringToCheck!!) {
                        firstNameError.visibility = View.GONE
                        return
                    }
                    firstNameError.visibility = View.VISIBLE
                }
            }))
        lastNameError = view.findViewById(R.id.wrong_last_name_format)
        mLastName = view.findViewById(R.id.lastNameEditText)
        mLastName.addTextChangedListener(
            EditTextWatcher(mLastName,
                object : EditTextWatcher.AddAction {
                    override fun call(string: String?) {
                        val stringToCheck = string?.let {
                            presenterImpl.validateLastNameFormat(it)
                        }
                        if (stringToCheck!!) {
                            lastNameError.visibility = View.GONE
                            return
                        }
                        lastNameError.visibility = View.VISIBLE
                    }
                }))
        emailFormatError = view.findViewById(R.id.wrong_email_name_format)
        mEmail.addTextChangedListener(EditTextWatcher(mEmail,
            object :
                EditTextWatcher.AddAction {
                override fun call(string: String?) {
                    val stringToCheck = string?.let {
                        presenterImpl.validateEmailFormat(it)
                    }
                    if (stringToCheck!!) {
                        emailFormatError.visibility = View.GONE
                        return
                    }
                    emailFormatError.visibility = View.VISIBLE
                }
            }))
        mSubmitDetailsButton.setOnClickListener(this)
        return view
    }

    /**
     * The host supplies the callback that moves registration on to the phone step.
     */
    fun setOnClickNextListener(onNextListener: OnNextRegisterDetailsClickListener) {
        onNextClickListener = onNextListener
    }

    /**
     * Closes the progress dialog when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    override fun showNoValidEmailAlertDialog(message: String) {
        // A plain error alert with the generic error title; the OK button has no listener, so it
        // only closes the dialog.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.error_generic_title))
            .setMessage(message).setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        dialog.show()
    }

    override fun showNetworkErrors() {
        AlertDialogMessageHelper.networkErrorMessage(requireActivity())
    }

    override fun navigateToNextFragment() {
        onNextClickListener.navigateToRegisterPhone()
        // Logs the step with the email held in the session, not the text in mEmail.
        logger.d(javaClass.name + " - User details step 1", null, mapOf(
            Pair("User_email", mSession.tempUserEmail)))
    }

    override fun onClick(v: View?) {
        // The trim removes every character at or below a space, which covers control characters as
        // well as spaces.
        val email = mEmail.text.toString().trim { it <= ' ' }
        val firstName = mFirstName.text.toString().trim { it <= ' ' }
        val lastName = mLastName.text.toString().trim { it <= ' ' }
        // Only when all three format checks pass does the presenter start the email check.
        if (presenterImpl.validateEmailFormat(email)
            && presenterImpl.validateFirstNameFormat(firstName) &&
            presenterImpl.validateLastNameFormat(lastName)
        ) {
            presenterImpl.validateEmail(email, firstName, lastName)
        } else {
            // The checks below run on every click, even after a successful submit. Each failing
            // check opens its own dialog, so one click can open several. For example, an empty
            // first name opens "enter your first name", and if the format check also rejects the
            // empty string, the format dialog opens too.
            if (email.isEmpty()) {
                AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                    "Please enter your email")
            }
        }
        if (!presenterImpl.validateEmailFormat(email)) {
            AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                "Please enter a valid email address")
        }
        if (firstName.isEmpty()) {
            AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                "Please enter your first name")
        }
        if (!presenterImpl.validateFirstNameFormat(firstName)) {
            AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                "Please make sure your first name contains only letters, hyphens or apostrophes")
        }
        if (lastName.isEmpty()) {
            AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                "Please enter your last name")
        }
        if (!presenterImpl.validateLastNameFormat(lastName)) {
            AlertDialogMessageHelper.registrationErrorMessage(requireActivity(),
                "Please make sure your last name contains only letters, hyphens or apostrophes")
        }
    }

    /**
     * Implemented by the host to move from this details step to the phone step.
     */
    interface OnNextRegisterDetailsClickListener {
        fun navigateToRegisterPhone()
    }
}
