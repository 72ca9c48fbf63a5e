/*
 * Feeds a fixed list of already created fragments to a ViewPager2 as one page per entry. It
 * returns the same instance each time a position is requested.
 */
package au.com.elbetra.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroFragmentsAdapter(fragmentActivity: FragmentActivity, private var list: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
