/*
 * Shows the signed-in user's initials, names and company, and sends menu taps to the account,
 * settings and troubleshooting screens or to outside web pages. The presenter comes from
 * ViewModelProvider and is handed this fragment through inject before getPersonalInfo is called,
 * so it can answer through retrieveUserData or showNetworkErrors. Logout first asks for
 * confirmation. If the session holds a site, the API is asked to sign off that site, and the
 * user's data is wiped only when the reply reports signedOff true. Any other outcome puts the host
 * activity's content back. The session and API objects are built in onCreate, so the listeners set
 * up in onCreateView can rely on them.
 */
package au.com.elbetra.ui.main.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.api.SOSAPI
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.User
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase
import au.com.elbetra.locationengine.LocationManager
import au.com.elbetra.ui.account.AccountActivity
import au.com.elbetra.ui.account.SettingsActivity
import au.com.elbetra.ui.account.TroubleshootActivity
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.main.SignedOnActivity
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.LogoutUtil
import au.com.elbetra.utilities.SLog
import au.com.elbetra.utilities.SessionManager
import dagger.android.support.DaggerFragment
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

class MenuFragment : DaggerFragment(), MenuFragmentDisplay{


    /**
     * Its siteId decides whether logout needs a server sign-off first; 0 means there is nothing to
     * sign off.
     */
    private lateinit var mSession: SessionManager
    private lateinit var mLogOutButton: Button
    private lateinit var mInitialsTextView: TextView
    private lateinit var mFirstNameTextView: TextView
    private lateinit var mLastNameTextView: TextView
    private lateinit var mCompanyTextView: TextView
    private lateinit var helpCell: LinearLayout
    private lateinit var mAccountCell: LinearLayout
    private lateinit var mSettingsCell: LinearLayout
    private lateinit var mTroubleshootingCell: LinearLayout
    private lateinit var mTermsAndConditionsCell: LinearLayout
    private lateinit var mPrivacyPolicyCell: LinearLayout
    /**
     * Built from the host activity in onCreate and used only by the logout sign-off request.
     */
    private lateinit var mAPI: SOSAPI

    /**
     * Assigned in onCreateView, so the Retry action in showNetworkErrors needs the view to have
     * been created first.
     */
    private lateinit var presenter: MenuFragmentPresenter

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var notificationUseCase: NotificationUseCase
    @Inject lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here rather than in onCreateView, so they exist once per fragment instance and
        // not once per inflated view.
        mSession = SessionManager(activity)
        mAPI = SOSAPI(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)

        // The factory supplies the presenter's dependencies, and the provider keeps one instance
        // for this fragment's scope. inject is then called with this fragment as the display that
        // the presenter's answers go to.
        presenter = ViewModelProvider(this, viewModelFactory).get(MenuFragmentPresenter::class.java)
        presenter.inject(this)
        presenter.getPersonalInfo()

        mInitialsTextView = view.findViewById(R.id.initials_text_view) as TextView
        mFirstNameTextView = view.findViewById(R.id.first_name_text_view) as TextView
        mLastNameTextView = view.findViewById(R.id.last_name_text_view) as TextView
        mCompanyTextView = view.findViewById(R.id.company_text_view) as TextView
        mAccountCell = view.findViewById(R.id.menu_account_cell) as LinearLayout
        mSettingsCell = view.findViewById(R.id.menu_app_settings_cell) as LinearLayout
        mTroubleshootingCell = view.findViewById(R.id.menu_troubleshooting_cell) as LinearLayout
        mTermsAndConditionsCell = view.findViewById(R.id.menu_terms_and_conditions_cell) as LinearLayout
        mPrivacyPolicyCell = view.findViewById(R.id.menu_privacy_policy_cell) as LinearLayout
        mLogOutButton = view.findViewById(R.id.log_out_button) as Button
        helpCell = view.findViewById(R.id.menu_help_cell) as LinearLayout
        // Navigation cells use the debounced listener, so a quick double tap does not start two
        // copies of the same screen.
        mAccountCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val intent = Intent(activity, AccountActivity::class.java)
                startActivity(intent)
            }
        })
        mSettingsCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val intent = Intent(activity, SettingsActivity::class.java)
                startActivity(intent)
            }
        })
        mTroubleshootingCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val intent = Intent(activity, TroubleshootActivity::class.java)
                startActivity(intent)
            }
        })
        helpCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                // The analytics event is recorded before the browser opens, so it is logged even
                // if no app can handle the link.
                presenter.menuHelpOpenedAnalytics()
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://app.vendor.example/support")
                startActivity(browserIntent)
            }
        })
        mTermsAndConditionsCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val termsAndConditionsPdf = Intent(Intent.ACTION_VIEW)
                termsAndConditionsPdf.data = Uri.parse("https://documents.vendor.example/app_terms_and_conditions.pdf")
                startActivity(termsAndConditionsPdf)
            }
        })
        mPrivacyPolicyCell.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val privacyPolicyPdf = Intent(Intent.ACTION_VIEW)
                privacyPolicyPdf.data = Uri.parse("https://documents.vendor.example/privacy_policy.pdf")
                startActivity(privacyPolicyPdf)
            }
        })

        // A plain listener is enough here because the confirmation dialog stands between the tap
        // and any logout work.
        mLogOutButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                createLogOutAlertDialog()
            }
        })

        return view
    }

    /**
     * The host's progress view is shown before any network call. Every path that does not log out
     * must call showContentView, or the progress view stays on screen.
     */
    private fun signOffSiteThenLogout(){
        if (activity is MainActivity){
            (activity as MainActivity).showLoggingOutProgressView()
        }else if (activity is SignedOnActivity){
            (activity as SignedOnActivity).showLoggingOutProgressView()
        }

        // For example, siteId 0 skips the server and logs out at once, while siteId 42 first needs
        // a successful sign-off from site 42.
        if (mSession.siteId != 0){
            SLog.i("this is the menu fragment", ": here is signoff call initiated")
            mAPI.signOffSite(false, mSession.siteId, null, object :
                SOSAPI.VolleySuccessCallback {
                override fun onResponse(response: String) {
                    try {
                        val jsonObject = JSONObject(response)
                        // getBoolean throws JSONException if the field is missing or is not a
                        // boolean, and that lands in the catch below.
                        val isSignedOff = jsonObject.getBoolean("signedOff")
                        if (isSignedOff) {

                            // Wipe the data of the current user
                            LogoutUtil.logoutUser(
                                activity,
                                locationManager
                            )
                        }else{
                            // The server refused the sign-off, so the user stays logged in and the
                            // menu comes back with an explanation.
                            showContentView()
                            DarkToast.makeText(activity, "Please sign off site before logging off")
                            SLog.i( LOG, "User attempted to log off but failed to sign off. $response")
                        }
                    }catch (e: JSONException){
                        // A reply that cannot be parsed restores the view without a toast, so the
                        // user sees the menu again with no message.
                        showContentView()
                        SLog.e(LOG, "JSON Exception occurred " + e.message)
                    }
                }
            }, object : SOSAPI.VolleyErrorCallback {
                // Network or server errors are treated like a refused sign-off: the user stays
                // logged in.
                override fun onResponse() {
                    showContentView()
                    DarkToast.makeText(activity, "Please sign off site before logging off")
                    SLog.i( LOG, "User attempted to log off but failed to sign off.")
                }
            })
        }else{
            LogoutUtil.logoutUser(
                activity,
                locationManager
            )
        }
    }

    /**
     * Undoes the progress view that signOffSiteThenLogout showed. A host that is neither activity
     * type is left as it is.
     */
    private fun showContentView(){
        if (activity is MainActivity){
            (activity as MainActivity).showActivityContentView()
        }else if (activity is SignedOnActivity){
            (activity as SignedOnActivity).showSignedOnView()
        }
    }

    private fun createLogOutAlertDialog() {
        // requireActivity throws if the fragment is no longer attached when the button is tapped.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage("Are you sure you want to log out?")
                .setTitle("Logout Confirmation")
                .setPositiveButton("Logout") { dialog, which ->
                    SLog.i( LOG, "User pressed logout")
                    // The dialog closes on its own after a positive click, and the sign-off flow
                    // then runs.
                    signOffSiteThenLogout()
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    SLog.i( LOG, "User pressed cancel when asked to confirm if they wanted to logout")
                    dialog.cancel()
                }
        val dialog = builder.create()
        // The buttons only exist after the dialog is shown, so their colour is set in the show
        // listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.orange_primary))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.orange_primary))
        }
        dialog.show()
    }


    /**
     * Null names show as blank. For example, first "jane" and last "doe" give initials "JD". A
     * null first name gives "" for that initial, so the initials read just "D".
     */
    override fun retrieveUserData(user: User){

        val firstName = user.first_name
        val lastName = user.last_name

        // take(1) on an empty string returns "", so an empty name also adds no initial.
        val firstInitial = firstName?.take(1)?.uppercase(Locale.getDefault()) ?: "";
        val lastInitial = lastName?.take(1)?.uppercase(Locale.getDefault()) ?: "";

        val initials = "${firstInitial}${lastInitial}"

        this.mInitialsTextView.text = initials
        this.mFirstNameTextView.text = firstName
        this.mLastNameTextView.text = lastName
        this.mCompanyTextView.text = user.company_name
    }

    override fun showNetworkErrors(){

        // Uses the framework dialog builder, unlike the AppCompat one used for logout.
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
                .setTitle("No network available")

        builder.setPositiveButton("Dismiss") { dialog, id ->
            dialog.dismiss()
        }

        // Retry repeats the same presenter request. If it fails again, the presenter can call this
        // method again and show a new dialog.
        builder.setNegativeButton("Retry") { dialog, id ->
            presenter.getPersonalInfo()
            dialog.dismiss()
        }
        builder.show()
    }

    companion object {
        /**
         * The simple class name, "MenuFragment", is used as the log tag.
         */
        internal val LOG = MenuFragment::class.java!!.getSimpleName()
    }

}
