/*
 * Pages through a list of resume ids in a ViewPager2 and creates one detail fragment per page,
 * which loads the hybrid resume/detail path. Ids are appended through addData, and the page count
 * follows the list size. Each fragment receives its id as deliverId, its position, the log id when
 * set, and flags for full screen with refresh turned off.
 */
package com.elvovel.app.nowpick.biz.resume.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import com.elvovel.app.nowpick.biz.resume.view.ResumeDetailFragment
import unnamed.HybridPathUtil

class ResumeBrowserStatePageAdapter(
    activity: FragmentActivity,
    var logIdVar: String?
) : FragmentStateAdapter(activity) {

    val resumeIds = ArrayList<String>()

    fun addData(resumeList: List<String>) {
        // The old size is the index where the appended ids start.
        val latestItem = resumeIds.size
        resumeIds.addAll(resumeList)
        notifyItemRangeChanged(latestItem, resumeIds.size)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = ResumeDetailFragment()
        val resumeId = resumeIds[position]
        val param = HashMap<String, Any>().apply {
            put("deliverId", resumeId)
            put("position", position)
            logIdVar?.let { put("logIdVar", it) }
            put("_nc_param_full_screen", 1)
            put("_nc_refresh_enable", 0)
        }
        fragment.arguments = NCBaseWebFragment.buildBundle(
            HybridPathUtil.getHybridPath(
                "resume/detail",
                NCHybridBiz.NOWPICK_B
            ), params = param
        )
        return fragment
    }

    override fun getItemCount(): Int {
        return resumeIds.size
    }
}
