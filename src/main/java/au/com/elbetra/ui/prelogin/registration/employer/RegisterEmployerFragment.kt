package au.com.elbetra.ui.prelogin.registration.employer

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.SessionManager
import com.datadog.android.log.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Shows the employer step of registration. On each resume it asks the presenter, a view model
 * built by the injected factory, for employers, and passes callbacks that show and dismiss a
 * progress dialog. showListOfCompanies then fills the autocomplete field with the sorted names. On
 * submit it trims the typed name and shows an alert if the result is empty. Otherwise it saves the
 * name to the session as "company", records analytics and calls the next-step listener, which must
 * already be set through setOnClickNextListener.
 */
class RegisterEmployerFragment : DaggerFragment(), RegisterEmployerDisplay {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    @Inject
    lateinit var logger: Logger

    private lateinit var mEmployerAutoComplete: AutoCompleteTextView
    private lateinit var mSubmitButton: Button
    private lateinit var onNextListener: ClickOnNextListener
    private lateinit var mSession: SessionManager
    /**
     * The view model is scoped to this fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    private val presenterImpl: RegisterEmployerPresenterImpl by viewModels({ this }, { viewModelFactory })
    private lateinit var dialog: ProgressDialog

    interface ClickOnNextListener {
        fun navigateToRegisterConfirmation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_register_employer, container, false)
        // Hands this fragment to the presenter as its display before any loading starts in
        // onResume.
        presenterImpl.inject(this)
        mSession = SessionManager(activity as Context)
        mEmployerAutoComplete =
            rootView.findViewById(R.id.employer_auto_complete_text_view)
        mSubmitButton = rootView.findViewById(R.id.next_button)
        mSubmitButton.setOnClickListener(object: DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val companyName = mEmployerAutoComplete.text.toString()
                // Strip spaces and control characters from both ends
                val trimmedCompanyName = companyName.trim { it <= ' ' }
                // For example, input of "   " trims to "" and shows the alert instead of saving.
                if (trimmedCompanyName.isEmpty()) {
                    AlertDialogMessageHelper.registrationErrorMessage(
                        requireActivity(),
                        "Please enter an employer"
                    )
                } else {
                    val sessionManager = SessionManager(activity as Context)
                    sessionManager.updateUserDetail("company", trimmedCompanyName)
                    analyticsEventDelegateService.registrationCompanyNameProvided()
                    onNextListener.navigateToRegisterConfirmation()
                    // The log is tagged with the temporary user email read from the session
                    // created in onCreateView.
                    logger.d("${javaClass.name} - User company name step 4", attributes = mapOf("User_email" to mSession.getTempUserEmail()))
                }
            }
        })
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Holds the dialog created by this call's progress callback. If that callback never runs,
        // the dismiss callback does nothing.
        var shownDialog: ProgressDialog? = null
        presenterImpl.getEmployers(
            progressDialog = { showProgressBar(); shownDialog = dialog },
            dismissProgressDialog = { shownDialog?.dismiss() }
        )
    }

    override fun onPause() {
        // The dialog field is assigned only by showProgressBar, so the guard avoids reading it
        // before then.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onPause()
    }

    private fun showProgressBar() {
        // Each call builds a new dialog and replaces the field, so onPause dismisses only the
        // latest one.
        dialog = ProgressDialog(activity as Context)
        dialog.setMessage("Getting Employers...")
        dialog.isIndeterminate = true
        // Because the dialog cannot be cancelled, Back cannot close it while loading.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun setOnClickNextListener(onNextListener: ClickOnNextListener) {
        this.onNextListener = onNextListener
    }

    override fun showNetworkErrors() {
        AlertDialogMessageHelper.networkErrorMessage(
            requireActivity()
        )
    }

    override fun showListOfCompanies(companies: List<String>) {
        // Uses natural String order, which is case-sensitive, so "acme" sorts after "Zed".
        val sortedCompanies = companies.sorted()
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            sortedCompanies
        )
        // Replaces any earlier adapter, so a reload shows only the newest list.
        mEmployerAutoComplete.setAdapter(adapter)
    }

}
