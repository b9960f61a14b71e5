/*
 * Feeds a classic ViewPager through FragmentStatePagerAdapter, where only the current page's
 * fragment is resumed. setTabData swaps the tab list and calls notifyDataSetChanged. Because
 * getItemPosition always answers POSITION_NONE, the pager then drops and recreates every page
 * instead of keeping the old ones.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.florida.modules.jobV2.view.JobExamFragment
import com.elvovel.app.florida.modules.jobV2.view.JobSpecialPerformanceV2Fragment
import com.elvovel.app.florida.modules.jobV2.view.JobV2ListFragment
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import unnamed.TabDataSource

class JobV2FragmentStateAdapterV3(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), TabDataSource {

    private val mJobTabList = ArrayList<JobTab>()

    override fun setTabData(jobTabList: List<JobTab>) {
        mJobTabList.clear()
        mJobTabList.addAll(jobTabList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mJobTabList.size
    }

    /**
     * The pager calls this when a page needs a fragment, and the tab type chooses between special
     * performance, TYRANT_PEN exam or plain job list.
     */
    override fun getItem(position: Int): Fragment {
        mJobTabList[position].let {
            val type = it.type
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

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a replaced tab
     * list never leaves an old fragment at a reused position.
     */
    override fun getItemPosition(obj: Any): Int {
        //禁止缓存刷新
        return POSITION_NONE
    }

}
