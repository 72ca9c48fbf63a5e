/*
 * Lets the user type a company name and passes the trimmed text to the host activity through
 * OnConfirmationSelected when the add button is clicked. onAttach binds the host as the listener
 * and throws if the host does not implement the interface, and onDetach clears it. A Realm is
 * opened in onCreate and closed in onDestroy. The screen title is written on the host, which must
 * be a FirstSignOnActivity or the cast fails.
 */
package au.com.elbetra.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.elbetra.R
import au.com.elbetra.utilities.DebouncedOnClickListener
import io.realm.Realm

class SiteAddNewCompanyFragment : Fragment() {

    interface OnConfirmationSelected {
        fun onCompanyConfirmed(companyName: String)
    }

    /**
     * Set only between onAttach and onDetach, so the click handler uses a safe call and does
     * nothing when the fragment is detached.
     */
    private var mListener: OnConfirmationSelected? = null
    lateinit var mRealm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_site_add_new_company, container, false)
        (activity as FirstSignOnActivity).mTitleTextView.text = "Select Your Company"

        //Get view components
        val companyNameTextView: TextView = view.findViewById(R.id.company_name_text_view)
        val addCompanyButton: Button = view.findViewById(R.id.add_company_button)

        //Set listener for button
        addCompanyButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Surrounding spaces are trimmed, so "  North Yard  " is sent as "North Yard", and
                // a blank field is sent as an empty string.
                val companyName = companyNameTextView.text.toString().trim()
                mListener?.onCompanyConfirmed(companyName)
            }
        })

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnConfirmationSelected) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnCompanyInteractionListener")
        }
    }

}
