/*
 * Supplies the home pager with one page fragment per entry in the config's tab list, building each
 * page from the tab's type. The pager asks getCount for the number of pages and getItem for a
 * fragment whenever it has none saved for that position. On notifyDataSetChanged, getItemPosition
 * decides which live pages survive and which are rebuilt. Only the page on screen is resumed; the
 * others stop at started.
 */
package com.elvovel.app.florida.modules.homePageV3.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.florida.modules.homePageV3.entity.HomePageTabDataTypeEnum
import com.elvovel.app.florida.modules.homePageV3.subPages.attention.HomeV3AttentionFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.experience.HomeV3ExperienceFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.job.HomeV3JobFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.latest.HomeV3LatestFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.HomeV3RecommendFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.referral.HomeV3ReferralFragment
import com.elvovel.app.florida.modules.homePageV3.utils.HomePageV3Utils
import kotlin.Function0

class HomePageV3PagerAdapter(
    fm: FragmentManager,
    val config: HomePageV3PagerAdapterConfig
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The position indexes straight into tabList, so it must stay below the list size that
     * getCount reports.
     */
    override fun getItem(position: Int): Fragment {
        val tabData = config.tabList[position]
        // The when is an expression over the enum, so any new tab type needs its own branch here
        // or the code will not compile.
        val fragment = when (tabData.type) {
            HomePageTabDataTypeEnum.FEED -> HomeV3AttentionFragment()
            HomePageTabDataTypeEnum.RECOMMEND -> HomeV3RecommendFragment()
            HomePageTabDataTypeEnum.LATEST -> HomeV3LatestFragment()
            HomePageTabDataTypeEnum.EXPERIENCE -> HomeV3ExperienceFragment()
            HomePageTabDataTypeEnum.REFERRAL -> HomeV3ReferralFragment()
            HomePageTabDataTypeEnum.USER_JOB -> {
                // A job tab with no userJobTag still opens, with an empty name and job id 0.
                HomeV3JobFragment.newInstance(
                    tabData.userJobTag?.jobName.orEmpty(),
                    tabData.userJobTag?.jobId ?: 0
                )
            }
        }
        return fragment
    }

    // Only the attention and recommend pages keep their position; all others are recreated on refresh
    override fun getItemPosition(item: Any) = when (item) {
        is HomeV3AttentionFragment -> {
            super.getItemPosition(item)
        }
        is HomeV3RecommendFragment -> {
            super.getItemPosition(item)
        }
        else -> {
            // Returning POSITION_NONE makes the pager drop this page and call getItem again for
            // it.
            POSITION_NONE
        }
    }

    /**
     * The size is read on each call, so changing tabList and then calling notifyDataSetChanged
     * changes the page count.
     */
    override fun getCount(): Int = config.tabList.size

    data class HomePageV3PagerAdapterConfig(
        val tabList: ArrayList<HomePageV3Utils.HomePageTabData>,
        val isTagFragmentNeedUpdate: Function0<Boolean>
    )
}
