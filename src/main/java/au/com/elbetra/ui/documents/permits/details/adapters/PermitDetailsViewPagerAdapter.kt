/*
 * Supplies the three pages of a ViewPager2 for permit details, creating a new fragment per
 * position and passing the permit data in its arguments bundle. Position 0 gets the team tab with
 * both the permit and the full permit info. Positions 1 and 2 get the task and checks fragments
 * with only the full info.
 */
package au.com.elbetra.ui.documents.permits.details.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragment
import au.com.elbetra.ui.documents.permits.details.task.TaskFragment
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment

class PermitDetailsViewPagerAdapter(
    val activity: FragmentActivity,
    val permit: Permit?,
    private val permitInfo: PermitInfo?
) :
    FragmentStateAdapter(activity) {
    /**
     * Must stay at three, since createFragment has branches only for positions 0 to 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        var fragment = Fragment()
        val bundle = Bundle()
        when (position) {
            0 -> {
                fragment = TeamTabFragment()
                // A null permit or info leaves its key out of the bundle instead of storing null.
                permit?.let { bundle.putParcelable("permit_object", permit) }
                permitInfo?.let { bundle.putParcelable("full_permit_object", permitInfo) }
                fragment.arguments = bundle
            }
            1 -> {
                fragment = TaskFragment()
                permitInfo?.let { bundle.putParcelable("full_permit_object", permitInfo) }
                fragment.arguments = bundle
            }
            2 -> {
                fragment = ChecksFragment()
                permitInfo?.let { bundle.putParcelable("full_permit_object", permitInfo) }
                fragment.arguments = bundle
            }
        }
        return fragment
    }
}
