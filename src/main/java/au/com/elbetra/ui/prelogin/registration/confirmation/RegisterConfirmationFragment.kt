/*
 * Shows the final registration consent screen, with links to the terms and privacy documents,
 * three consent checkboxes, and a register button. The button calls the presenter's registerUser
 * only once all three boxes are ticked. In onCreateView the fragment hands itself to the presenter
 * as its display. On success it forwards to the host-supplied OnNextRegisterConfirmation and logs
 * the step. The host must call setOnClickListener before success is reported, or the lateinit
 * callback throws.
 */
package au.com.elbetra.ui.prelogin.registration.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.SessionManager

import com.datadog.android.log.Logger

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RegisterConfirmationFragment : DaggerFragment(), RegisterConfirmationDisplay {
    /**
     * Built in onCreateView from the hosting activity and read only to attach the email and user
     * id to log entries.
     */
    private lateinit var mSession: SessionManager
    private lateinit var onNextRegisterConfirmation: OnNextRegisterConfirmation

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory on first access in onCreateView. By then
     * DaggerFragment has already filled viewModelFactory.
     */
    private val presenterImpl: RegisterConfirmationPresenterImpl by viewModels { viewModelFactory }

    /**
     * Implemented by the host to move on to the complete-registration step.
     */
    interface OnNextRegisterConfirmation {
        fun navigateToCompleteRegistration()
    }

    /**
     * Must run before successResponseNavigateToCompleteRegistration is called, since that method
     * reads this lateinit field.
     */
    fun setOnClickListener(onNextRegisterConfirmation: OnNextRegisterConfirmation) {
        this.onNextRegisterConfirmation = onNextRegisterConfirmation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =
                inflater.inflate(R.layout.fragment_register_confirmation, container, false)
        // Hands this fragment to the presenter as its display before any click can reach
        // registerUser.
        presenterImpl.inject(this)
        mSession = SessionManager(activity)
        val privacyPolicyTextView: TextView = view.findViewById(R.id.privacy_policy_text_view)
        val termsAndConditionsTextView: TextView = view.findViewById(R.id.terms_and_conditions_text_view)
        val termsAndConditionsCheck: CheckBox = view.findViewById(R.id.terms_and_conditions_checkbox)
        val privacyPolicyCheck: CheckBox = view.findViewById(R.id.privacy_policy_checkbox)
        val ageConsentCheck: CheckBox = view.findViewById(R.id.age_consent_checkbox)
        val button: Button = view.findViewById(R.id.register_button)
        // Opens the terms document in whichever app handles ACTION_VIEW for that address.
        termsAndConditionsTextView.setOnClickListener(
            object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(v: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://documents.example/app_terms_and_conditions.pdf")
                    startActivity(intent)
                }
            }
        )
        // Opens the privacy policy document the same way as the terms link.
        privacyPolicyTextView.setOnClickListener(
            object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(v: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://documents.example/privacy_policy.pdf")
                    startActivity(intent)
                }
            }
        )
        // Checks run in a fixed order (terms, then privacy policy, then age), and only the first
        // unticked box is reported. For example, with terms ticked but privacy and age not, only
        // the privacy error appears.
        button.setOnClickListener(
            object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(v: View) {
                    if (!termsAndConditionsCheck.isChecked) {
                        AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), resources.getString(
                                R.string.registration_error_terms_conditions_text))
                    } else if (!privacyPolicyCheck.isChecked) {
                        AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), resources.getString(
                                R.string.registration_error_privacy_policy_text))
                    } else if (!ageConsentCheck.isChecked) {
                        AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), resources.getString(
                                R.string.registration_error_acknowledge_age_text))
                    } else {
                        // Reached only when all three boxes are ticked.
                        presenterImpl.registerUser()

                        // Datadog action
                        logger.d("${javaClass.name} - User click on register button step 5",
                                attributes = mapOf("User_email" to mSession.tempUserEmail)
                        )
                    }
                }
            }
        )
        return view
    }

    /**
     * Shown through the activity. requireActivity throws if the fragment is detached when this
     * call arrives.
     */
    override fun showNetworkErrors() {
        AlertDialogMessageHelper.networkErrorMessage(requireActivity())
    }

    /**
     * Shows the error text as given, in the same dialog used for unticked consent boxes.
     */
    override fun showDataError(error: String) {
        AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), error)
    }

    /**
     * Navigation happens before logging. The log entry records the email and user id read from the
     * session at that moment.
     */
    override fun successResponseNavigateToCompleteRegistration() {
        onNextRegisterConfirmation.navigateToCompleteRegistration()

        // Datadog action
        logger.d(
            "${this@RegisterConfirmationFragment.javaClass.name} - User complete registration step 6",
            attributes = mapOf(
                "User_email" to mSession.tempUserEmail,
                "User Id" to mSession.userId)
        )
    }
}
