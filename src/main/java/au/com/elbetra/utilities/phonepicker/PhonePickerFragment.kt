/*
 * Shows a screen where the user replaces a phone number. It reads a User and two contact flags
 * from its arguments and shows the current number and country for whichever number is being
 * edited. On submit, it sends the typed number and the picked country to PhonePickerViewModel,
 * which answers through PhonePickerView. When validation succeeds, goBack wraps the input in a
 * PhoneNumber, hands it to one of two listeners held in the companion object, and pops the
 * fragment. Those listeners are shared by every instance, so the one that matches the flags must
 * be set before a number is validated.
 */
package au.com.elbetra.utilities.phonepicker

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.PhoneNumber
import au.com.elbetra.domain.models.User
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.NetworkUtil

import com.hbb20.CountryCodePicker

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Used to pick a phone number
 */
class PhonePickerFragment : DaggerFragment(), PhonePickerView {

    /**
     * Set from the "user" argument in onCreateView and read there to show the current number; it
     * stays unset if that argument is null.
     */
    private lateinit var user: User
    /**
     * When both flags are false, the user's own phone number is being changed; the flags also pick
     * which listener goBack calls.
     */
    private var isPrimaryContact = false
    private var isSecondaryContact = false

    private lateinit var phoneNumberTexView: TextView
    private lateinit var countryCodePicker: CountryCodePicker
    private lateinit var submitButton: Button
    private lateinit var newPhoneNumber: EditText
    /**
     * Injected by DaggerFragment before onActivityCreated builds the view model from it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PhonePickerViewModel

    companion object {
        /**
         * These live in the companion, so every PhonePickerFragment shares one of each and they
         * outlive any single instance; goBack dereferences them with !!.
         */
        private var phoneSelectedListener: PhoneSelectedListener? = null
        private var phoneContactSelectedListener: PhoneContactSelectedListener? = null

        @JvmStatic
        fun newInstance(user: User?, primaryContact: Boolean?, secondaryContact: Boolean?): PhonePickerFragment {
            val fragment = PhonePickerFragment()
            val args = Bundle()
            args.putParcelable("user", user)
            args.putBoolean("primary_contact", primaryContact!!)
            args.putBoolean("secondary_contact", secondaryContact!!)
            fragment.arguments = args
            return fragment
        }

        fun setPhoneSelectedListener(listener: PhoneSelectedListener?) {
            phoneSelectedListener = listener
        }

        fun setPhoneContactSelectedListener(listener: PhoneContactSelectedListener?) {
            phoneContactSelectedListener = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.phone_picker_fragment, container, false)

        if (requireArguments().getParcelable<Parcelable>("user") != null) {
            val parcelable = requireArguments().getParcelable<Parcelable>("user")!!
            user = parcelable as User
        }

        // Whether the number being edited belongs to the primary or secondary contact
        isPrimaryContact = requireArguments().getBoolean("primary_contact")
        isSecondaryContact =  requireArguments().getBoolean("secondary_contact")

        // Bind the toolbar
        val toolbar: Toolbar = view.findViewById(R.id.phone_picker_toolbar)
        toolbar.title = "Change Phone Number"
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        val actionBar: ActionBar? = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        phoneNumberTexView = view.findViewById(R.id.passport_phone_number)
        countryCodePicker = view.findViewById(R.id.passport_ccp)
        newPhoneNumber = view.findViewById(R.id.new_passport_phone_number)
        submitButton = view.findViewById(R.id.passport_new_number_button)

        // Bind the Picker
        countryCodePicker.setFlagBorderColor(ContextCompat.getColor(requireActivity(), R.color.hint_text_colour))

        // get country code to set the default selection
        val countryCode = NetworkUtil.determineCountryCode(activity)
        // The device-derived country is only the fallback; the branches below replace it with the
        // stored number's country when one exists.
        countryCodePicker.setDefaultCountryUsingNameCode(countryCode)
        // The flags choose which stored number is shown: for example, isPrimaryContact true with a
        // non-null primary_contact shows that contact's number and country. If both flags were
        // true, the secondary branch runs last and its values win.
        if (user.phone_number != null && !isSecondaryContact && !isPrimaryContact) {
            phoneNumberTexView.text = user.phone_number?.number
            countryCodePicker.setCountryForNameCode(user.phone_number!!.alpha2)
        }
        if (user.primary_contact != null && isPrimaryContact) {
            phoneNumberTexView.text = user.primary_contact?.phone_number?.number
            countryCodePicker.setCountryForNameCode(user.primary_contact?.phone_number?.alpha2)
        }
        if (user.secondary_contact != null && isSecondaryContact) {
            phoneNumberTexView.text = user.secondary_contact?.phone_number?.number
            countryCodePicker.setCountryForNameCode(user.secondary_contact?.phone_number?.alpha2)
        }

        // viewModel is assigned in onActivityCreated, after this method, so it is read only when
        // the button is clicked. The country picked and the number typed are what goBack hands on.
        submitButton.setOnClickListener {
            viewModel.validatePhoneNumber(countryCodePicker.selectedCountryNameCode, newPhoneNumber.text.toString())
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // inject gives the view model this fragment as its PhonePickerView, so the callbacks below
        // can reach it.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PhonePickerViewModel::class.java)
        viewModel.inject(this)
    }

    /**
     * Called by the view model once the number is confirmed valid. The number and country are read
     * from the views again at this point, so edits made while validation ran are what gets
     * returned.
     */
    override fun goBack() {
        // Only return a number when one has been entered
        if (newPhoneNumber.text.toString().isNotEmpty()) {
            // Gets passed as primary number or secondary number or as Passport phone
            if (isSecondaryContact || isPrimaryContact) {
                // Get the phone
                phoneContactSelectedListener!!.phoneNumberValidated(
                    createObject(countryCodePicker.selectedCountryNameCode, newPhoneNumber.text.toString())
                )
            }
            // This is the exact complement of the check above, so at most one listener is called
            // per goBack.
            if (!isSecondaryContact && !isPrimaryContact) {
                // Get the phone
                phoneSelectedListener!!.phoneNumberValidated(
                    createObject(countryCodePicker.selectedCountryNameCode, newPhoneNumber.text.toString())
                )
            }
        }

        // Close the picker
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun showValidationError() {
        // Shown when the device is offline or the validation call errors.
        AlertDialogMessageHelper.networkValidationErrorMessage(
            activity,
            "We were not able to validate this phone number. Please check if it is a real phone number or contact support.",
            " Error phone number validation"
        )
    }

    override fun showDataError(errorMessage: String) {
        // errorMessage is the use case's reading of a response it judged invalid.
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides a share item that another menu contributor may add, so it does not appear on this
        // screen.
        if (menu.findItem(R.id.share_button) != null) {
            val shareButton = menu.findItem(R.id.share_button)
            shareButton.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close the picker on back button
        when (item.itemId) {
            android.R.id.home -> {
                // Pops at once and returns true to consume the event, so the host does not also
                // handle home.
                requireActivity().supportFragmentManager.popBackStackImmediate()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the PhoneNumber handed to the listeners, using the picker's name code as alpha2.
     */
    private fun createObject(countryCode: String, phoneNumber: String) : PhoneNumber {
        val phone = PhoneNumber()
        phone.number = phoneNumber
        phone.alpha2 = countryCode
        return phone
    }
}
