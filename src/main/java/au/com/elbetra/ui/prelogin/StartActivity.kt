/*
 * Entry screen shown before login, offering two buttons. One button starts LoginActivity. The
 * other records a registration-started analytics event and then starts RegisterActivity. Dagger
 * injects the analytics service during onCreate, before the click listeners exist.
 */
package au.com.elbetra.ui.prelogin

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import au.com.elbetra.R
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.ui.prelogin.registration.RegisterActivity

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class StartActivity : DaggerAppCompatActivity() {
    private lateinit var mNewUserButton: Button
    private lateinit var mExistingUserButton: Button

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    companion object {
        private val TAG = StartActivity::class.java.simpleName
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start)

        // The buttons can only be looked up after setContentView has inflated the layout; until
        // then these lateinit fields would throw on access.
        mNewUserButton = findViewById(R.id.newUserButton)
        mExistingUserButton = findViewById(R.id.existingUserButton)

        mNewUserButton.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }

        mExistingUserButton.setOnClickListener {
            // The event is logged before the registration screen is started.
            analyticsEventDelegateService.registrationStarted()
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }
    }
}
