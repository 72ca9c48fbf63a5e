/*
 * Greets the user with the name of a nearby site, passed as a NearSite parcelable under
 * "near_site". Its button asks the host to open the company search screen. The host must be a
 * FirstSignOnActivity. A Realm is opened in onCreate and closed in onDestroy.
 */
package au.com.elbetra.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.elbetra.R
import au.com.elbetra.domain.models.NearSite
import au.com.elbetra.utilities.DebouncedOnClickListener
import io.realm.Realm

class SiteWelcomeFragment : Fragment() {

    companion object {
        val TAG: String = SiteWelcomeFragment::class.java.simpleName
    }

    private lateinit var mRealm: Realm
    /**
     * Assigned only in onCreate from the arguments. Without arguments it stays uninitialised, and
     * reading nearSite.name in onCreateView then throws.
     */
    private lateinit var nearSite: NearSite

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealm = Realm.getDefaultInstance()
        arguments?.let {
            // The !! throws when arguments exist but hold no "near_site" entry.
            nearSite = it.getParcelable("near_site")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_site_welcome, container, false)
        (activity as FirstSignOnActivity).mTitleTextView.text = "Welcome to Site"
        val siteNameTextView: TextView = view.findViewById(R.id.site_name_text_view)
        val searchCompaniesButton: Button = view.findViewById(R.id.search_companies_button)
        siteNameTextView.text = nearSite.name
        searchCompaniesButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                (activity as FirstSignOnActivity).navigateToSiteCompanySelectFragment()
            }

        })
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

}
