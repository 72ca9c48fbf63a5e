/*
 * Hosts the multi-step registration flow in one container. The flow starts with the details
 * fragment. Each step fragment reports "next" through a listener interface that this activity
 * implements. Internal steps swap fragments with a slide animation onto the back stack, so Back
 * returns to the previous step. The last steps hand off to the injected Router. Listeners are
 * attached in onAttachFragment, so restored fragments are rewired too.
 */
package au.com.elbetra.ui.prelogin.registration

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import au.com.elbetra.R
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationFragment
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationFragment
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsFragment
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerFragment
import au.com.elbetra.ui.prelogin.registration.password.RegisterPasswordFragment
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhoneFragment
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

/**
 * Each implemented interface is the "next" callback of one registration step; the fragments call
 * back into this activity rather than navigating themselves.
 */
class RegisterActivity : DaggerAppCompatActivity(), RegisterEmployerFragment.ClickOnNextListener,
        RegisterDetailsFragment.OnNextRegisterDetailsClickListener, RegisterPhoneFragment.OnNextRegisterPhoneClickListener,
        RegisterPasswordFragment.OnNextRegisterPasswordClickListener, RegisterConfirmationFragment.OnNextRegisterConfirmation,
        CompleteRegistrationFragment.OnNextCompleteRegistration {
    private lateinit var mTitleTextView: TextView
    private lateinit var mSession: SessionManager

    @Inject
    lateinit var router: Router

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        mTitleTextView = toolbar.findViewById(R.id.toolbar_title_text_view)

        val actionBar = supportActionBar!!

        actionBar.setDisplayHomeAsUpEnabled(true)

        mSession = SessionManager(this)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        var fragment: Fragment? = null

        // Only a fresh start adds the first step; on recreation the saved state already holds the
        // current fragment and its back stack.
        if (savedInstanceState == null) {
            fragment = RegisterDetailsFragment()
        }

        // The toolbar is set up with Up enabled and then hidden straight away.
        actionBar.hide()

        // On recreation the fragment manager restores the current fragment itself
        if (fragment != null) {
            fragmentTransaction.add(R.id.register_container, fragment).commit()
        }

        mTitleTextView.text = ""
    }

    /**
     * Maps a step key to a new fragment, for example "phone" gives RegisterPhoneFragment. A key
     * not listed leaves fragment null, and the !! below then throws NullPointerException.
     */
    private fun loadNextFragment(currentFragment: String) {
        var fragment: Fragment? = null

        when (currentFragment) {
            "phone" -> fragment = RegisterPhoneFragment()
            "employer" -> fragment = RegisterEmployerFragment()
            "password" -> fragment = RegisterPasswordFragment()
            "confirmation" -> fragment = RegisterConfirmationFragment()
        }

        val fragmentManager = this.supportFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()
        // The first two animations play when moving forward; the last two play when the back stack
        // is popped.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        fragmentTransaction.replace(R.id.register_container, fragment!!)
        // Pushing each replacement with no name lets Back undo one step at a time.
        fragmentTransaction.addToBackStack(null).commit()
    }

    /**
     * Runs for every fragment attached, including ones restored after recreation. Listener
     * references are not saved with the fragment, so this is what keeps each restored step able to
     * call back.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is RegisterEmployerFragment) {
            fragment.setOnClickNextListener(this)
        }

        if (fragment is RegisterDetailsFragment) {
            fragment.setOnClickNextListener(this)
        }

        if (fragment is RegisterPhoneFragment) {
            fragment.setOnClickListener(this)
        }

        if (fragment is RegisterPasswordFragment) {
            fragment.setOnClickListener(this)
        }

        if (fragment is RegisterConfirmationFragment) {
            fragment.setOnClickListener(this)
        }

        if (fragment is CompleteRegistrationFragment) {
            fragment.setOnClickListener(this)
        }
    }

    /**
     * Each step callback becomes a string key for loadNextFragment; the key must match one of its
     * when branches.
     */
    override fun navigateToRegisterPhone() = loadNextFragment("phone").let {  }

    override fun navigateToRegisterConfirmation() = loadNextFragment("confirmation").let { }

    override fun navigateToRegisterPassword() = loadNextFragment("password").let {  }

    override fun navigateToRegisterEmployers() = loadNextFragment("employer").let {  }

    /**
     * The empty let turns whatever the router call returns into Unit, so the expression body fits
     * the Unit-returning listener method.
     */
    override fun navigateToCompleteRegistration() = router.navigateToCompleteRegistration(this).let {  }

    override fun createPassportAndNavigateToMainActivity() = router.navigateToPassport(this).let {  }

    override fun searchForSitesAndNavigateToManActivity() = router.navigateToSiteList(this).let {  }
}
