/*
 * Hosts a five-page intro pager with tab indicators and a button that asks the presenter to create
 * a passport, then carries out the presenter's display callbacks. The view binding is built in
 * onCreateView and cleared in onDestroyView, which is why binding reads are null-safe. The
 * presenter comes from a ViewModelProvider in onActivityCreated and gets this fragment through
 * inject, and the button listener set in onCreateView relies on that having happened before a tap.
 * Progress overlays go into whichever container matches the hosting activity.
 */
package au.com.elbetra.ui.passport.intro

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import au.com.elbetra.R
import au.com.elbetra.databinding.IntroPassportFragmentBinding
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.ui.adapters.IntroFragmentsAdapter
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.ui.passport.intro.sequence.FifthIntroFragment
import au.com.elbetra.ui.passport.intro.sequence.FirstIntroFragment
import au.com.elbetra.ui.passport.intro.sequence.FourthIntroFragment
import au.com.elbetra.ui.passport.intro.sequence.SecondIntroFragment
import au.com.elbetra.ui.passport.intro.sequence.ThirdIntroFragment
import au.com.elbetra.utilities.AlertDialogMessageHelper
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class IntroPassportFragment : DaggerFragment(), IntroPassportDisplay {

    /**
     * Assigned in onActivityCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var presenterImpl: IntroPassportPresenterImpl

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: IntroPassportFragmentBinding? = null
    private val binding get() = _binding

    companion object {

        fun newInstance() = IntroPassportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = IntroPassportFragmentBinding.inflate(inflater, container, false)

        val viewPager: ViewPager2? = binding?.viewPager

        val fragmentList = mutableListOf<Fragment>()

        // Pages appear in the pager in the order they are added here.
        fragmentList.add(FirstIntroFragment())
        fragmentList.add(SecondIntroFragment())
        fragmentList.add(ThirdIntroFragment())
        fragmentList.add(FourthIntroFragment())
        fragmentList.add(FifthIntroFragment())

        val adapter = IntroFragmentsAdapter(requireActivity(), fragmentList)

        viewPager?.adapter = adapter

        // The mediator links tab indicators to pager pages, and its callback scrolls smoothly to
        // the tab's position; the non-null assertions throw if the tab layout or pager is absent
        // from the inflated layout.
        TabLayoutMediator(binding?.introTablayout!!, viewPager!!) { tab, position ->
            viewPager.setCurrentItem(tab.position, true)
        }.attach()

        binding?.createPassportButton?.setOnClickListener {
            presenterImpl.updateUserInfo()
        }

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Obtained through ViewModelProvider, so the same presenter outlives configuration changes
        // and its onCleared disposes pending requests.
        presenterImpl = ViewModelProvider(this, viewModelFactory as ViewModelProvider.Factory).get(IntroPassportPresenterImpl::class.java)
        // Must run before any updateUserInfo call, because the presenter reports every result
        // through this display.
        presenterImpl.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

    override fun showNetworkError() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
        // Retry repeats the passport creation request
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenterImpl.updateUserInfo()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showDateError(message: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), message)
    }

    override fun navigateToMainActivityOrSignedActivity() {
        router.navigationToMainActivityOrSignedActivity(requireActivity() as DaggerAppCompatActivity)
    }

    override fun showProgressView() {
        // Any host other than MainActivity gets the overlay in signon_container.
        if (activity is au.com.elbetra.ui.main.MainActivity) {
            router.showProgressView(requireActivity(), R.id.main_activity_container)
        } else {
            router.showProgressView(requireActivity(), R.id.signon_container)
        }
    }

    override fun removeProgressView() {
        // Uses the same container choice as showProgressView so the overlay removed is the one
        // that was added.
        if (activity is MainActivity) {
            router.removeProgressView(requireActivity(), R.id.main_activity_container)
        } else {
            router.removeProgressView(requireActivity(), R.id.signon_container)
        }
    }
}
