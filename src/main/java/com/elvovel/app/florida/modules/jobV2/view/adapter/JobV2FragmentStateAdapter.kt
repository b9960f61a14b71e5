/*
 * Supplies one pager fragment per job tab, and the tab list in mJobTabList is the only state.
 * setTabData replaces that list. getItemCount and getItemId read it, containsItem lets the pager
 * check whether a kept fragment's id is still present, and createFragment picks the fragment kind
 * from the tab's type.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import androidx.fragment.app.Fragment
import com.elvovel.app.florida.modules.jobV2.view.JobExamFragment
import com.elvovel.app.florida.modules.jobV2.view.JobSpecialPerformanceV2Fragment
import com.elvovel.app.florida.modules.jobV2.view.JobV2ListFragment
import com.elvovel.app.nc_core.common.adapter.fragment.NCFragmentStateAdapter
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import unnamed.TabDataSource

class JobV2FragmentStateAdapter(fragment: Fragment) : NCFragmentStateAdapter(fragment), TabDataSource {

    private val mJobTabList = ArrayList<JobTab>()


    /**
     * Old rows are reported removed and new ones reported inserted, so the pager's count follows
     * getItemCount.
     */
    override fun setTabData(jobTabList: List<JobTab>) {
        val oldSize = mJobTabList.size
        mJobTabList.clear()
        // The list is emptied before the removal is reported, so the count the pager reads after
        // each notification matches it.
        notifyItemRangeRemoved(0, oldSize)
        mJobTabList.addAll(jobTabList)
        notifyItemRangeInserted(0, jobTabList.size)
    }

    override fun containsItem(itemId: Long): Boolean {
        mJobTabList.forEach {
            // A tab with a null id gives null here, which never equals itemId, so such a tab is
            // never reported as contained.
            if(it.id?.toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        mJobTabList[position].let {
            val type = it.type
            // Special-performance tabs and TYRANT_PEN tabs get dedicated fragments, and every
            // other type uses the job list fragment.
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
        // A tab with a null id reports 0, so several such tabs share one id.
        return mJobTabList[position].id?.toLong() ?: 0
    }
}
