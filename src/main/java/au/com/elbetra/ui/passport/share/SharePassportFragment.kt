/*
 * Shows the share-passport screen, with an email field that is validated as you type, a share
 * button and an up arrow. The fragment gets its presenter as a ViewModel and registers itself as
 * the presenter's display. It hands validation, request building and sending to that presenter.
 * The presenter reports back through SharePassportDisplay with a success dialog, a data error or a
 * network error.
 */
package au.com.elbetra.ui.passport.share

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.EditTextWatcher
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SharePassportFragment : DaggerFragment(), SharePassportDisplay {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The presenter is scoped to this fragment through the injected factory, so the same instance
     * is returned when the view is recreated while the fragment lives.
     */
    private val presenterImpl: SharePassportPresenterImpl by viewModels { viewModelFactory }

    /**
     * Kept as a field because showConfirmation reads its current text when the success dialog is
     * built.
     */
    private lateinit var emailText: EditText

    companion object {
        fun newInstance() = SharePassportFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.share_passport_fragment, container, false)

        // Runs on every view creation so the presenter's callbacks reach this fragment, and it
        // runs before the share button can trigger sharePassport.
        presenterImpl.inject(this)

        val toolbar = view.findViewById<Toolbar>(R.id.share_passport_toolbar)
        toolbar.title = "Share Passport"
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called on this
        // fragment, so it could neither hide the share item nor handle the up arrow.
        setHasOptionsMenu(true)

        emailText = view.findViewById(R.id.share_email_edit_text_view)
        val invalidEmailText = view.findViewById<TextView>(R.id.invalid_email_textview)
        val shareButton = view.findViewById<Button>(R.id.share_action_button)

        // The listener checks the field again through the presenter's use case on each text
        // change.
        emailText.addTextChangedListener(EditTextWatcher(
                emailText,
                EditTextWatcher.AddAction { text: String? ->
                    val isValid = presenterImpl.validateEmail(text!!)

                    // An empty field is treated as not yet typed, so the label stays hidden: ""
                    // hides it, an address the use case accepts hides it, and any other non-empty
                    // text shows it.
                    when {
                        isValid -> {
                            invalidEmailText.visibility = View.GONE
                        }
                        text.isEmpty() -> {
                            invalidEmailText.visibility = View.GONE
                        }
                        else -> {
                            invalidEmailText.visibility = View.VISIBLE
                        }
                    }
                }
        ))

        // Checks run in order: empty, then invalid. Each failure shows its own dialog and stops
        // there, and only a non-empty, valid address is built into a request and sent.
        shareButton.setOnClickListener {
            if (emailText.text.toString().isEmpty()) {
                AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), "Please enter your email")
            } else {
                if (!presenterImpl.validateEmail(emailText.text.toString())) {
                    AlertDialogMessageHelper.registrationErrorMessage(requireActivity(), "Please enter a valid email address")
                } else {
                    val request = presenterImpl.buildRequest(emailText.text.toString())
                    presenterImpl.sharePassport(request)
                }
            }
        }

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides a share item from a menu inflated elsewhere; the safe call leaves the menu
        // unchanged when that item is absent.
        menu.findItem(R.id.share_button)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow pops the back stack at once, and other items fall through to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showNetworkErrors() {
        AlertDialogMessageHelper.networkErrorMessage(requireActivity())
    }

    /**
     * The message uses the field's text when the result arrives, which may differ from the address
     * sent if the user edited it meanwhile. Continue pops this screen.
     */
    override fun showConfirmation() {
        AlertDialog.Builder(requireActivity())
                .setTitle("Success")
                .setMessage("You have successfully shared your passport with ${emailText.text.toString()}")
                .setPositiveButton("Continue") { _, _ ->
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                }
                .create()
                .show()
    }

    /**
     * Receives the error text the presenter pulls from a response that failed validation.
     */
    override fun showDataErrors(message: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), message)
    }
}
