/*
 * Collects a phone number and country for registration, checks it while typing and on submit, then
 * passes it to a presenter for validation. The presenter is a fragment-scoped ViewModel that is
 * given this fragment as its display in onCreateView, so it can later call the display methods
 * below. Each display method first dismisses the progress dialog shown on submit. Moving to the
 * next step depends on a listener the host must supply through setOnClickListener.
 */
package au.com.elbetra.ui.prelogin.registration.phone

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.EditTextWatcher
import au.com.elbetra.utilities.NetworkUtil
import au.com.elbetra.utilities.SessionManager

import com.datadog.android.log.Logger
import com.hbb20.CountryCodePicker

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RegisterPhoneFragment: DaggerFragment(), RegisterPhoneDisplay {
    private lateinit var mCountryPicker: CountryCodePicker
    private lateinit var mPhone: EditText
    private lateinit var mErrorPhoneFormatTextView: TextView
    private lateinit var mDialog: ProgressDialog
    private lateinit var mSession: SessionManager
    private lateinit var mSubmitPhoneButton: Button
    /**
     * Lateinit with no default, so navigateToNextFragment throws if setOnClickListener was never
     * called.
     */
    private lateinit var onNextRegisterPhoneClickListener: OnNextRegisterPhoneClickListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger
    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * DaggerFragment has injected viewModelFactory; as a ViewModel it survives configuration
     * changes.
     */
    private val presenterImplDelegate by viewModels<RegisterPhonePresenterImpl> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_register_phone, container, false)
        // Binds this fragment as the presenter's display before any listener below can trigger
        // validation.
        getPresenterImpl().inject(this)

        mDialog = ProgressDialog(activity)
        mDialog.setMessage("Validating...")
        mDialog.isIndeterminate = true
        mDialog.setCancelable(false)

        mSession = SessionManager(activity)
        mCountryPicker = view.findViewById(R.id.ccp)
        mPhone = view.findViewById(R.id.phoneEditText)
        mErrorPhoneFormatTextView = view.findViewById(R.id.wrong_phone_number_formatted_error)

        val addActionListener: EditTextWatcher.AddAction = object : EditTextWatcher.AddAction {
            override fun call(text: String?) {
                // Format is checked before length, so a number with a non-digit shows the error
                // regardless of its length; either failure uses the same message view.
                if (text?.let { getPresenterImpl().inValidPhoneNumberFormat(it) }!!) {
                    mErrorPhoneFormatTextView.visibility = View.VISIBLE
                } else {
                    if (getPresenterImpl().inValidPhoneNumberLength(text)) {
                        mErrorPhoneFormatTextView.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the error's space in the layout, so the
                        // form does not shift as the user types.
                        mErrorPhoneFormatTextView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        mPhone.addTextChangedListener(EditTextWatcher(mPhone, addActionListener))

        mSubmitPhoneButton = view.findViewById(R.id.submitDetailsButton)

        mCountryPicker.setFlagBorderColor(ContextCompat.getColor(requireActivity(),R.color.hint_text_colour))

        // The detected country becomes the picker default and is also added to the preferred list
        // below. For example, "US" gives "AU,NZ,US", while "NZ" gives "AU,NZ" with no duplicate.
        val countryCode: String = NetworkUtil.determineCountryCode(activity)
        mCountryPicker.setDefaultCountryUsingNameCode(countryCode)
        // AU and NZ are always preferred; the detected country is added when it is neither
        mCountryPicker.setCountryPreference(
                "AU,NZ" + if ("AU,NZ".contains(countryCode)) "" else ",$countryCode"
        )

        mSubmitPhoneButton.setOnClickListener {
            // Trims leading and trailing whitespace and control characters, so a pasted number
            // with a trailing space is not reported as a format error.
            val phone: String = mPhone.getText().toString().trim { it <= ' ' }
            val cCode: String = mCountryPicker.selectedCountryNameCode
            // These are the same two checks the text watcher runs. On submit, however, they show a
            // blocking alert instead of the inline error.
            if (getPresenterImpl().inValidPhoneNumberFormat(phone)
            ) {
                AlertDialogMessageHelper.formatValidationErrorMessage(
                        activity,
                        "Please make sure your number only contains numbers.", "Format error"
                )
            } else {
                if (getPresenterImpl().inValidPhoneNumberLength(phone)) {
                    AlertDialogMessageHelper.formatValidationErrorMessage(
                            activity,
                            "Please enter a valid phone number.", "Format error"
                    )
                } else {
                    // The dialog is not cancelable, so it stays up until a display callback or
                    // onPause dismisses it.
                    mDialog.show()
                    getPresenterImpl().validatePhoneNumber(cCode, phone)
                }
            }
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // The guard makes dismissal a no-op when no validation is in progress.
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    override fun showNoValidPhoneAlertDialog(message: String) {
        if (mDialog.isShowing) mDialog.dismiss()
        AlertDialogMessageHelper.registrationErrorMessage(
                requireActivity(), message
        )
    }

    override fun showNetworkErrors() {
        if (mDialog.isShowing) mDialog.dismiss()
        activity?.let { AlertDialogMessageHelper.networkErrorMessage(it) }
    }

    override fun navigateToNextFragment() {
        if (mDialog.isShowing) mDialog.dismiss()

        // Logs the registration step with the temporary email held in the session.
        logger.d(this@RegisterPhoneFragment.javaClass.name + " - User phone number step 2", attributes = mapOf(
                Pair("User_email", mSession.tempUserEmail)))

        onNextRegisterPhoneClickListener.navigateToRegisterPassword()
    }

    fun setOnClickListener(
            onNextRegisterListener: OnNextRegisterPhoneClickListener
    ) {
        onNextRegisterPhoneClickListener = onNextRegisterListener
    }

    private fun getPresenterImpl(): RegisterPhonePresenterImpl {
        return presenterImplDelegate
    }


    interface OnNextRegisterPhoneClickListener {
        fun navigateToRegisterPassword()
    }

}
