/*
 * Final registration screen. When its view is created, the fragment gives itself to a view-model
 * presenter as its display and asks whether the user has a passport. The answer arrives through
 * showPassportButton, which shows or hides the passport option. Both buttons forward clicks to the
 * OnNextCompleteRegistration listener set by the host.
 */
package au.com.elbetra.ui.prelogin.registration.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.databinding.CompleteRegistrationFragmentBinding
import au.com.elbetra.utilities.AlertDialogMessageHelper

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CompleteRegistrationFragment : DaggerFragment(), CompleteRegistrationDisplay {
    private var completeRegistrationFragmentBinding: CompleteRegistrationFragmentBinding? = null
    /**
     * The host must call setOnClickListener before any button is clicked; otherwise reading this
     * lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var onNextCompleteRegistration: OnNextCompleteRegistration

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built lazily by the injected factory. It must not be read before
     * Dagger has injected the factory.
     */
    private val presenterImpl by viewModels<CompleteRegistrationPresenterImpl> { viewModelFactory }

    /**
     * Throws if used while the binding field is null, such as before onCreateView.
     */
    private val binding get() = completeRegistrationFragmentBinding!!

    fun setOnClickListener(onNextCompleteRegistration: OnNextCompleteRegistration) {
        this.onNextCompleteRegistration = onNextCompleteRegistration
    }

    companion object {
        fun newInstance(): CompleteRegistrationFragment =
                CompleteRegistrationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        completeRegistrationFragmentBinding = CompleteRegistrationFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        // The display must be supplied before the check starts, so the result has a view to report
        // to.
        presenterImpl.inject(this)
        presenterImpl.checkIfUserHasPassport()
        binding.searchForSitesRegistrationButton.setOnClickListener {
            onNextCompleteRegistration.searchForSitesAndNavigateToManActivity()
        }
        return view
    }

    override fun showNetworkErrors() {
        AlertDialogMessageHelper.networkErrorMessage(requireActivity())
    }

    /**
     * True shows the button and wires its click only then. False hides the button and its
     * description title.
     */
    override fun showPassportButton(value: Boolean) {
        if (value) {
            binding.createPassportRegistrationButton.visibility = View.VISIBLE
            binding.createPassportRegistrationButton.setOnClickListener {
                onNextCompleteRegistration.createPassportAndNavigateToMainActivity()
            }
        } else {
            binding.createPassportRegistrationButton.visibility = View.GONE
            binding.passportCreateDescriptionTitle.visibility = View.GONE

        }
    }

    interface OnNextCompleteRegistration {
        fun createPassportAndNavigateToMainActivity()
        fun searchForSitesAndNavigateToManActivity()
    }
}
