/*
 * Bottom-sheet panel with two tabs of conversation records. PanelLauncher.show builds the fragment
 * with an int "type" argument and wraps it in a fixed-height dialog. buildView sets the pager
 * adapter before initTabIndicator binds the indicator, so the starting tab chosen from the
 * argument applies to a pager that already has pages. The dialog's back press and the close icon
 * both go through handleBackPress, which dismisses the panel.
 */
package com.elvovel.app.aiCopilot.search.record.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvovel.app.aiCopilot.databinding.FragmentAiSearchRecordPanelBinding
import com.elvovel.app.aiCopilot.search.record.adapter.AISearchRecordPagerAdapter
import com.elvovel.app.aiCopilot.search.record.vm.AISearchRecorderPanelVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.Dismissible
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.TabTitleNavigatorAdapter

class AISearchRecordPanelFragment : NCBaseFragment<FragmentAiSearchRecordPanelBinding, AISearchRecorderPanelVM>()
    , Dismissible {
    private val currentFragment: Fragment = this
    private var pagerAdapter: AISearchRecordPagerAdapter? = null

    companion object PanelLauncher {
        fun instance(type: AISearchRecordType): AISearchRecordPanelFragment {
            val fragment = AISearchRecordPanelFragment()
            val bundle = Bundle()
            bundle.putInt("type", type.value)
            fragment.arguments = bundle
            return fragment
        }
        fun show(fm: FragmentManager, type: AISearchRecordType = AISearchRecordType.HISTORY) {
            val fragment = instance(type)
            NCBottomSheetDialog
                .Builder
                .withFixedHeight()
                .content(fragment)
                .onBackPressCb { fragment.handleBackPress() }
                .height(
                    height =
                        ScreenUtils.getScreenHeight(AppKit.context) -
                        StatusBarUtils.getStatusBarHeight(AppKit.context) - DensityUtils.dp2px(44f, AppKit.context))
                .wrapHeight(true)
                .build()
                .run {
                    show(fm, "aiSearchRecordPanelFragment")
                }
        }
    }

    private fun initTabIndicator() {
        mBinding.magicIndicator.let {indicator ->
            val commonNavigator = CommonNavigator(ac)
            // Adjust mode spreads the two titles evenly across the indicator's width.
            commonNavigator.isAdjustMode = true
            val tabList = arrayListOf<String>().apply {
                addAll(arrayListOf("历史会话", "收藏会话"))
            }
            commonNavigator.adapter = tabList.toTypedArray().let { args ->
                TabTitleNavigatorAdapter(*args) { i ->
                    mBinding.viewPager.currentItem = i
                }
            }
            indicator.navigator = commonNavigator
            // The bind keeps the indicator in step with swipes on the pager, while the title
            // callback above moves the pager when a tab is tapped.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
            // A missing argument bundle falls back to 1. Only a value equal to FAVORITE's opens
            // the second tab; any other value leaves the pager on the first tab.
            val type = arguments?.getInt("type") ?: 1
            if (type == AISearchRecordType.FAVORITE.value) {
                mBinding.viewPager.currentItem = 1
            }
        }
    }

    override fun buildView() {
        super.buildView()
        val vp = mBinding.viewPager
        pagerAdapter = AISearchRecordPagerAdapter(
            childFragmentManager
        )
        vp.adapter = pagerAdapter
        // One page is kept on each side of the current one, so with two tabs both pages stay alive
        // when switching.
        vp.offscreenPageLimit = 1
        initTabIndicator()
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener { handleBackPress() }
    }

    override fun getCurrent(): Fragment {
        return currentFragment
    }

    fun handleBackPress() {
        dismiss()
    }
}
