package com.elvovel.app.hybrid.update.qaui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.hybrid.update.qaui.PublishEnvTab
import com.elvovel.app.hybrid.update.qaui.ui.PublishEnvFragment

/**
 * One page per publish environment of the hybrid QA page; tabNames are the tab titles.
 */
class PublishTypePagerStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val tabs = PublishEnvTab.values()

    /**
     * Indexed like tabs; a new PublishEnvTab needs a title here too.
     */
    val tabNames = listOf("测试发布", "正式发布")

    override fun getItemCount(): Int = tabs.size

    /**
     * A position is the enum ordinal.
     */
    override fun createFragment(position: Int): Fragment = PublishEnvFragment.newInstance(tabs[position])
}
