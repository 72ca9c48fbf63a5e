package au.com.elbetra.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.elbetra.databinding.FragmentSignedOnBinding
import au.com.elbetra.realm.EnrolledSite
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.SessionManager
import io.realm.Realm

/**
 * Site tab of the signed-on screen: the site the user is signed on to (name, address, owner), who
 * is signed on and when, and the manual sign-off button.
 */
class SignedOnFragment : Fragment() {

    /**
     * Implemented by the host, which runs the sign-off for the given site.
     */
    interface OnButtonInteractionListener {
        fun onSignOffPressed(siteId: Int?)
    }

    private var binding: FragmentSignedOnBinding? = null
    private lateinit var mSession: SessionManager
    private var mListener: OnButtonInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnButtonInteractionListener, otherwise attaching fails at once.
        if (context is OnButtonInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnButtonInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentSignedOnBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        mSession = SessionManager(requireActivity())

        fragmentBinding.signOffButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The site is read at tap time, so it is the one the session holds now.
                mListener?.onSignOffPressed(mSession.siteId)
            }
        })
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume: the sign-on time and the stored site change with each sign-on.
        showSignOnDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    private fun showSignOnDetails() {
        val fragmentBinding = binding ?: return
        val siteId = mSession.siteId

        val realm = Realm.getDefaultInstance()
        try {
            val site = realm.where(EnrolledSite::class.java).equalTo("id", siteId.toLong()).findFirst()
            val nearSite = mSession.nearSite
            if (site != null) {
                fragmentBinding.signedOnSiteNameTextView.text = site.name
                // The sign-on code stores the server's "address" in managerName and its
                // "company_name" (the site owner) in siteAddress; see EnrolledSite.
                fragmentBinding.signedOnAddressTextView.text = site.managerName
                fragmentBinding.signedOnOwnerNameTextView.text = site.siteAddress
            } else if (nearSite != null && nearSite.id == siteId) {
                // Not stored yet: fall back to the site picked from the list of nearby sites.
                fragmentBinding.signedOnSiteNameTextView.text = nearSite.name
                fragmentBinding.signedOnAddressTextView.text = nearSite.address
                fragmentBinding.signedOnOwnerNameTextView.text = nearSite.principal_company_name
            } else {
                fragmentBinding.signedOnSiteNameTextView.text = ""
                fragmentBinding.signedOnAddressTextView.text = ""
                fragmentBinding.signedOnOwnerNameTextView.text = ""
            }
        } finally {
            realm.close()
        }

        val user = mSession.currentUser
        fragmentBinding.signedOnNameTextView.text =
            listOfNotNull(user["first_name"], user["last_name"]).joinToString(" ")

        // Written by SessionManager.setSignOnTime at sign-on, e.g. "12 Mar 24" and
        // "Signed on at 9:05am"; absent after an automatic sign-on, which leaves them empty.
        val signOnTime = mSession.signOnTime
        fragmentBinding.signedOnDateTextView.text = signOnTime["signon_date"] ?: ""
        fragmentBinding.signedOnTimeTextView.text = signOnTime["signon_time"] ?: ""
    }
}
