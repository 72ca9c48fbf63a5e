/*
 * Collects a new password during registration, checks it and, if valid, stores it in the session
 * and moves on to the employer step. The host must call setOnClickListener before the button can
 * be tapped, because the listener is lateinit and an unset listener throws on the success path.
 * onCreateView inflates the layout, binds the views and builds the session, and it sets the
 * button's check. The old-password row is hidden, so only the new and confirm fields take part.
 */
package au.com.elbetra.ui.prelogin.registration.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import au.com.elbetra.R
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.SessionManager

import com.datadog.android.log.Logger

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RegisterPasswordFragment : DaggerFragment() {
    private lateinit var mSetPasswordText: TextView
    private lateinit var mOldPassword: EditText
    private lateinit var mPassword: EditText
    private lateinit var mConfirmPassword: EditText
    private lateinit var mOldPasswordGroup: LinearLayout
    private lateinit var mSubmitPasswordButton: Button
    private lateinit var onNextRegisterPasswordClickListener: OnNextRegisterPasswordClickListener
    /**
     * Created in onCreateView from the host activity, so it is only usable after the view is
     * built.
     */
    private lateinit var mSession: SessionManager

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    @Inject
    lateinit var logger: Logger

    /**
     * Must be called before the submit button is tapped; the success branch calls this listener
     * without a check.
     */
    fun setOnClickListener(onNextRegisterPasswordClickListener: OnNextRegisterPasswordClickListener) {
        this.onNextRegisterPasswordClickListener = onNextRegisterPasswordClickListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_register_password, container, false)
        mSession = SessionManager(requireActivity())
        mSetPasswordText = view.findViewById(R.id.setPasswordText)
        mOldPassword = view.findViewById(R.id.oldPasswordEditText)
        mPassword = view.findViewById(R.id.newPasswordEditText1)
        mConfirmPassword = view.findViewById(R.id.newPasswordEditText2)
        mOldPasswordGroup = view.findViewById(R.id.oldPasswordGroup)
        mSubmitPasswordButton = view.findViewById(R.id.submitPasswordButton)
        mSetPasswordText.text = "Enter a strong password. \nInclude at least 6 characters."
        mSubmitPasswordButton.text = "Next"
        // Hides the old-password row, so this screen only sets a new password.
        mOldPasswordGroup.visibility = View.GONE
        mSubmitPasswordButton.setOnClickListener {

            // The trim drops any leading or trailing character at or below space, control
            // characters included. Both fields are trimmed the same way, so " abc123 " matches
            // "abc123".
            val password = mPassword.text.toString().trim { it <= ' ' }
            val confirmPassword =
                mConfirmPassword.text.toString().trim { it <= ' ' }

            when {
                password.isEmpty() -> {
                    AlertDialogMessageHelper.registrationErrorMessage(
                        requireActivity(),
                        "Password cannot be empty!"
                    )
                }
                // A 73-character password fails here, and one of exactly 72 passes.
                password.length > 72 -> {
                    AlertDialogMessageHelper.registrationErrorMessage(
                        requireActivity(),
                        "Your password cannot be more than 72 characters!"
                    )
                }
                password.length < 6 -> {
                    AlertDialogMessageHelper.registrationErrorMessage(
                        requireActivity(),
                        "Your password must be at least 6 characters!"
                    )
                }
                // Reached only when the length is between 6 and 72, so a mismatch is reported only
                // for a valid-length password.
                password != confirmPassword -> {
                    AlertDialogMessageHelper.registrationErrorMessage(
                        requireActivity(),
                        "Oops! Your passwords do not match."
                    )
                }
                else -> {
                    // Success path: the password is stored before navigation. The log records only
                    // the temporary email, not the password.
                    mSession.updateRegisterPass(password)
                    analyticsEventDelegateService.registrationPassportProvided()
                    onNextRegisterPasswordClickListener.navigateToRegisterEmployers()
                    logger.d(
                        this.javaClass.name + " - User password step 3", attributes = mapOf(
                            "User_email" to mSession.tempUserEmail
                        )
                    )
                }

            }
        }
        return view
    }

    /**
     * Implemented by the host to move the flow on to the employer step.
     */
    interface OnNextRegisterPasswordClickListener {
        fun navigateToRegisterEmployers()
    }
}
