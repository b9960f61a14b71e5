package com.elvovel.app.nc_nowpick_c.quickLink.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.nc_nowpick_c.quickLink.entity.QuickLinkPageInfo
import com.elvovel.app.nc_nowpick_c.quickLink.entity.TabInfo
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.QuickLinkListFragment

/**
 * One job list page per tab of the quick link page.
 */
class QuickLinkPagerAdapter(
    private val tabList: List<TabInfo>,
    private val pageInfo: QuickLinkPageInfo,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed, while the others
     * stay started.
     */
    override fun getCount(): Int = tabList.size

    /**
     * Every page gets the same pageInfo together with its own tab.
     */
    override fun getItem(position: Int): Fragment = QuickLinkListFragment.getInstance(tabList[position], pageInfo)

    override fun getPageTitle(position: Int): CharSequence? = tabList[position].tabName
}
