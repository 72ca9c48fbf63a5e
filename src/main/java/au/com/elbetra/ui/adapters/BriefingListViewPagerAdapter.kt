/*
 * Supplies the two pages of a tabbed ViewPager. Page 0 is a BriefingDateListFragment titled "Show
 * by Date", and page 1 is a BriefingContentListFragment titled "Show by Message". Only the visible
 * page is resumed.
 */
package au.com.elbetra.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import au.com.elbetra.ui.documents.briefingslist.BriefingContentListFragment
import au.com.elbetra.ui.documents.briefingslist.BriefingDateListFragment

/**
 * fm must be non-null, or the !! throws NullPointerException during construction.
 */
class BriefingListViewPagerAdapter(fm: FragmentManager?): FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A new fragment is created on each call. Any position past 1 also yields the content list
     * page.
     */
    override fun getItem(position: Int): Fragment {
        when(position) {
            0 -> {
                return BriefingDateListFragment.newInstance()
            }
            1 -> {
                return BriefingContentListFragment.newInstance()
            }
            else -> {
                return BriefingContentListFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * The titles label the tabs, and positions outside 0 and 1 have no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when(position) {
            0 -> {
                return "Show by Date"
            }
            1 -> {
                return "Show by Message"
            }
            else -> {
                return null
            }
        }
    }
}
