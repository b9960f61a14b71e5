/*
 * Supplies ViewPager2 with a fixed array of prebuilt fragments, so the page count is the array
 * length and position n returns fragments[n].
 */
package com.elvovel.app.florida.modules.interreview.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InterreviewDetailViewPagerAdapter(
    ac: FragmentActivity,
    var fragments: Array<Fragment>
) : FragmentStateAdapter(ac) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
