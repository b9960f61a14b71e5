/*
 * Gives a ViewPager2 one fragment per job tab through the androidx FragmentStateAdapter, with
 * mJobTabList as the single source for count, ids and fragment choice. Because getItemId is
 * overridden, the base adapter calls containsItem to decide whether a kept fragment still belongs
 * to a current tab.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.florida.modules.jobV2.view.JobExamFragment
import com.elvovel.app.florida.modules.jobV2.view.JobSpecialPerformanceV2Fragment
import com.elvovel.app.florida.modules.jobV2.view.JobV2ListFragment
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import unnamed.TabDataSource

class JobV2FragmentStateAdapterV2(fragment: Fragment) : FragmentStateAdapter(fragment), TabDataSource {

    private val mJobTabList = ArrayList<JobTab>()


    /**
     * Old rows are reported removed and new ones reported inserted; the pager's count follows
     * getItemCount.
     */
    override fun setTabData(jobTabList: List<JobTab>) {
        val oldSize = mJobTabList.size
        mJobTabList.clear()
        // The removal is reported after the list is cleared and the insertion after it is
        // refilled, so every notification agrees with getItemCount.
        notifyItemRangeRemoved(0, oldSize)
        mJobTabList.addAll(jobTabList)
        notifyItemRangeInserted(0, jobTabList.size)
    }

    override fun containsItem(itemId: Long): Boolean {
        mJobTabList.forEach {
            // The ids are compared as Long, and a null id never matches.
            if(it.id?.toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        mJobTabList[position].let {
            val type = it.type
            // The tab type chooses the fragment, and any type other than the two named ones falls
            // through to the job list fragment.
            return when {
                type == JobTabType.SPECIAL_PERFORMANCE.type -> {
                    JobSpecialPerformanceV2Fragment.getInstance(it)
                }
                type == JobTabType.TYRANT_PEN.type -> {
                    JobExamFragment.newInstance(it)
                }
                else -> {
                    JobV2ListFragment.getInstance(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mJobTabList.size
    }

    override fun getItemId(position: Int): Long {
        // A null id falls back to 0.
        return mJobTabList[position].id?.toLong() ?: 0
    }
}
