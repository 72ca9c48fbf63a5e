package au.com.elbetra.ui.evacuation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import au.com.elbetra.R
import au.com.elbetra.databinding.ActivityEmergencyBinding
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.events.EmergencyEvent

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The evacuation screen. A manager starts a drill or a real emergency from it; while an
 * evacuation runs, a worker sees the muster point instruction. It hosts EmergencyInitialFragment in
 * R.id.emergency_container and passes it the "initiator" extra (true when this user started the
 * running evacuation).
 */
class EmergencyActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    private lateinit var binding: ActivityEmergencyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The centred title view names the screen; the fragment decides whether Up is shown.
        supportActionBar?.title = ""

        // After a configuration change the fragment manager restores the fragment with its
        // arguments.
        if (savedInstanceState == null) {
            val fragment = EmergencyInitialFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("initiator", intent.getBooleanExtra("initiator", false))
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.emergency_container, fragment)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The end of the evacuation (posted by SosFcmListenerService) closes this screen, whose muster
     * instruction no longer stands. The push arrives off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmergencyEvent(event: EmergencyEvent) {
        if (!event.isEmergency && !isFinishing) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Covers the screen with the spinning progress view while an evacuation is being started.
     */
    fun showEmergencyProgressView() {
        supportActionBar?.hide()
        binding.emergencyContentView.visibility = View.GONE
        binding.progressActionTextView.text = "Starting the evacuation..."
        binding.progressLinearLayout.visibility = View.VISIBLE
        val rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center)
        binding.progressSpinnerImageView.startAnimation(rotationAnimation)
    }

    fun showEmergencyContentView() {
        supportActionBar?.show()
        binding.emergencyContentView.visibility = View.VISIBLE
        binding.progressLinearLayout.visibility = View.GONE
        binding.progressSpinnerImageView.clearAnimation()
    }
}
