/*
 * Shows a searchable list of companies from the default Realm and passes a chosen Company to the
 * host through OnCompanyInteractionListener, which the adapter receives when it is constructed.
 * onAttach binds the host as the listener and onCreate opens the Realm. The fragment lifecycle
 * runs both before onCreateView, which builds the adapter from them. onDestroy closes the Realm. A
 * separate button asks the host, which must be a FirstSignOnActivity, to open the add-company
 * screen.
 */
package au.com.elbetra.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import au.com.elbetra.R
import au.com.elbetra.adapters.CompanySearchRecyclerViewAdapter
import au.com.elbetra.realm.Company
import au.com.elbetra.utilities.DebouncedOnClickListener
import co.moonmonkeylabs.realmsearchview.RealmSearchView
import io.realm.Realm

class SiteCompanySelectFragment : Fragment() {

    interface OnCompanyInteractionListener {
        fun onCompanySelected(company: Company)
    }

    private var mListener: OnCompanyInteractionListener? = null
    /**
     * Nullable and closed with a safe call in onDestroy. onCreate sets it before any view is
     * built.
     */
    private var mRealm: Realm? = null
    private var mAdapter: CompanySearchRecyclerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_site_company_select, container, false)
        (activity as FirstSignOnActivity).mTitleTextView.text = "Select Your Company"

        //Get view objects from layout
        val searchView: RealmSearchView = view.findViewById(R.id.search_view)
        val companyNotFound: Button = view.findViewById(R.id.company_not_found_button)

        //Configure our RealmSearchView
        mAdapter = CompanySearchRecyclerViewAdapter(activity, mRealm, "name", mListener)
        searchView.setAdapter(mAdapter)

        //Go to the add-company screen when the company is not listed
        companyNotFound.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                (activity as FirstSignOnActivity).navigateToAddNewCompanyFragment()
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()
        // Redraws the rows each time the fragment resumes, including when the user returns from
        // another screen.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCompanyInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("${requireContext()} must implement OnCompanyInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm?.close()
    }

}
