/*
 * Shows the company name from the selected_company argument and asks the user to confirm it.
 * Confirming notifies the host through OnConfirmationSelected. It then replaces the container with
 * a ProgressViewFragment and records that transaction on the back stack. Rejecting pops the back
 * stack. onAttach binds the listener, onDetach clears it, and onCreate reads the argument and
 * opens a Realm. onDestroy closes the Realm and dismisses any dialog.
 */
package au.com.elbetra.ui.main

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import au.com.elbetra.R
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.ProgressViewFragment
import io.realm.Realm

class SiteConfirmationFragment : Fragment() {

    interface OnConfirmationSelected {
        fun onCompanyConfirmed(companyName: String)
    }

    companion object {
        val TAG: String = SiteConfirmationFragment::class.java.simpleName

        private const val ARG_COMPANY = "selected_company"
    }

    /**
     * Read once in onCreate from ARG_COMPANY. It stays null when no arguments were supplied, and
     * the text view then shows nothing.
     */
    private var company: String? = null
    private var mListener: OnConfirmationSelected? = null
    private var dialog: Dialog? = null
    private var mRealm: Realm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            company = requireArguments().getString(ARG_COMPANY)
        }
        mRealm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_site_confirmation, container, false)

        //Get our views
        val companyInformationImageView: ImageView =
            view.findViewById(R.id.company_information_image_view)
        val companyConfirmationTextView: TextView =
            view.findViewById(R.id.company_confirmation_text_view)
        val detailsIncorrectButton: Button = view.findViewById(R.id.details_incorrect_button)
        val detailsCorrectButton: Button = view.findViewById(R.id.details_correct_button)
        (activity as FirstSignOnActivity).mTitleTextView.text = "Confirmation"

        //Adjust our image
        companyInformationImageView.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.grey_primary),
            PorterDuff.Mode.SRC_IN
        )

        //Place our company name in the textview
        companyConfirmationTextView.text = company
        detailsIncorrectButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Undoes the most recent back-stack transaction, which normally returns the user
                // to the previous screen to pick again.
                activity?.supportFragmentManager?.popBackStack()
            }
        })
        detailsCorrectButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The !! requires a non-null company, so a fragment created without ARG_COMPANY
                // throws on this tap. The host is told before the container is replaced, so it
                // learns of the choice even though this fragment is then swapped out.
                mListener?.onCompanyConfirmed(company!!)
                Log.i(TAG, "User selected this company: $company")

                //Set our fragment transaction
                val progressViewFragment = ProgressViewFragment()
                val fragmentManager = activity!!.supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                // Pressing back on the progress screen pops this transaction and shows the
                // confirmation again.
                fragmentTransaction.addToBackStack(null)
                // Called before replace because custom animations apply only to operations added
                // after the call. The first pair plays on this replace and the second pair plays
                // when the transaction is popped.
                fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                fragmentTransaction.replace(R.id.container, progressViewFragment as Fragment)
                fragmentTransaction.commit()
            }
        })
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm?.close()
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnConfirmationSelected) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnCompanyInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}
