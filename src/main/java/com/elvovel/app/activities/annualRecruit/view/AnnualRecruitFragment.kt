/*
 * Shows an annual recruit page: a collapsing header with a background image and a progress
 * timeline, plus a tab strip over a ViewPager of child pages, all filled from the info that
 * AnnualRecruitVM publishes. The activity-scoped AnnualRecruitContainerVM is the shared channel.
 * This fragment reads the selected recruit type from it and writes back the loaded info, a resumed
 * flag, the header scroll offset and whether the header is fully collapsed. updateTabs only feeds
 * adapters that setupViewPager has already created, so buildView has to run before the first info
 * is delivered. Tracking events are sent when a page is selected and when the page is viewed, the
 * latter only while the fragment is resumed.
 */
package com.elvovel.app.activities.annualRecruit.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.activities.R
import com.elvovel.app.activities.annualRecruit.adapter.AnnualRecruitPagerAdapter
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitContainerVM
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitVM
import com.elvovel.app.activities.databinding.FragmentAnnualRecruitBinding
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GenericEvent
import unnamed.RecruitTabAdapter
import unnamed.gone
import unnamed.visible
import kotlin.math.abs

/**
 * describe: 新秋招内容区。
 *
 * 该 Fragment 负责：
 *
 * 1. 渲染顶部 Header、二级页 Tab 与进度时间线；
 * 2. 通过 [AnnualRecruitContainerVM] 与外层同步页面状态：
 *    1. [AnnualRecruitContainerVM.contentResumedLiveData] 内容区是否处于 resumed 状态；
 *    2. [AnnualRecruitContainerVM.currentRecruitTypeLiveData] 当前 recruit type，变化时切换数据；
 *    3. [AnnualRecruitContainerVM.contentOffsetLiveData] Header 的滚动偏移；
 *    4. [AnnualRecruitContainerVM.contentHeaderCollapsedLiveData] 向上通知 Header 是否已经完全滚出屏幕。
 *
 */
class AnnualRecruitFragment : NCBaseFragment<FragmentAnnualRecruitBinding, AnnualRecruitVM>() {

    /**
     * 二级页 ViewPager 的 Adapter。
     */
    private var pagerAdapter: AnnualRecruitPagerAdapter? = null

    /**
     * 二级页 Tab 的 [CommonNavigator] 适配器。
     */
    private var tabAdapter: RecruitTabAdapter? = null

    /**
     * 当前展示的活动信息。
     */
    private var info: AnnualRecruitInfo? = null

    /**
     * 记录当前 [AppBarLayout] scroller offset 的数值。
     */
    private var scrollOffset: Int = 0

    /**
     * Header 是否已经完全滚出屏幕
     */
    private var headerCollapsed: Boolean = false
    
    /**
     * 开关 EventBus 事件通知的开关
     */
    private var eventBusEnabled: Boolean = true

    /**
     * 将当前 Fragment 从属的 Activity 中的 [AnnualRecruitContainerVM] 直接提供出来。
     */
    private val containerVmLazy: Lazy<AnnualRecruitContainerVM?> = lazy {
        // ViewModelProvider keyed on the activity returns the same instance to the activity and to
        // any other fragment that asks, which is what lets this state be shared. The lazy value is
        // fixed on first access, so if the fragment has no activity at that moment, every later
        // call gets null.
        activity?.let { ViewModelProvider(it)[AnnualRecruitContainerVM::class.java] }
    }

    override fun setListener() {
        // AppBarLayout reports offset 0 when fully expanded and values down to minus
        // totalScrollRange when fully collapsed. Each change is forwarded so the container sees it
        // at once.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            onOffsetChanged(appBarLayout, offset)
        }
    }

    override fun buildView() {
        setupViewPager()
    }

    override fun processLogic() {
        super.processLogic()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Observed with viewLifecycleOwner, so the observer is dropped together with the view. A
        // null info is stored but leaves the current views unchanged; a non-null one is bound,
        // republished to the container VM and tracked.
        mViewModel.annualRecruitInfoLiveData.observe(viewLifecycleOwner) { info ->
            this.info = info
            info?.let {
                bindInfo(it)
                getContainerViewModel()?.annualRecruitInfoLiveData?.value = it
                // trackView returns early unless the fragment is resumed, so data arriving while
                // it is in the background sends no view event; onResume sends one later.
                trackView()
            }
        }

        // 观测跨 VM 的数据变动
        getContainerViewModel()?.currentRecruitTypeLiveData?.observe(viewLifecycleOwner) { type ->
            type?.let { mViewModel.switchRecruitType(type.id) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-pushes the last recorded offset and collapsed flag, so the container matches this
        // fragment again after resuming, even if no scroll happened in between.
        syncHeaderState()

        getContainerViewModel()?.contentResumedLiveData?.value = true
        trackView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view is destroyed, pairing with the true set in onResume.
        getContainerViewModel()?.contentResumedLiveData?.value = false
    }

    /**
     * 展示二级页（信息流列表类）内容
     */
    private fun setupViewPager() {
        pagerAdapter = AnnualRecruitPagerAdapter(childFragmentManager)
        // offscreenPageLimit 3 keeps up to three pages alive on each side of the current one.
        mBinding.viewPager.apply {
            // 设置预加载页数为 3
            offscreenPageLimit = 3
            pagerAdapter?.let { adapter = it }
        }
        // Links the indicator to the pager's scroll and selection callbacks, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // position indexes the tabInfo of the current info; if there is no info or the
                // index falls outside tabInfo, modelName_var is sent as an empty string.
                Gio.track(
                    "autumnActivityModuleClick",
                    mapOf(
                        Pair("activityName_var", getContainerViewModel()?.pageTrackInfo?.tabName1 ?: ""),
                        Pair("entranceType_var", getContainerViewModel()?.pageTrackInfo?.entryType ?: ""),
                        Pair("modelName_var", mViewModel.annualRecruitInfoLiveData.value?.tabInfo?.getOrNull(position)?.tabName ?: "")
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        val adapter = RecruitTabAdapter().apply {
            // Tab clicks drive the pager, and the resulting page change comes back through
            // onPageSelected, so clicks and swipes are tracked alike.
            setOnTabClickListener { position ->
                mBinding.viewPager.currentItem = position
            }
        }
        tabAdapter = adapter

        mBinding.magicIndicator.apply {
            val commonNavigator = CommonNavigator(this@AnnualRecruitFragment.context)
            commonNavigator.adapter = adapter
            // Adjust mode makes the tabs share the navigator width instead of scrolling.
            commonNavigator.isAdjustMode = true
            navigator = commonNavigator
        }
    }

    /**
     * 滚动 header 时，记录当前的 offset，并同步 header 是否已经滚出屏幕。
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        this.scrollOffset = offset
        syncHeaderState()
    }

    private fun syncHeaderState() {
        getContainerViewModel()?.contentOffsetLiveData?.value = scrollOffset
        // The header counts as collapsed only when the offset reaches the full range exactly. For
        // example, with totalScrollRange 600, an offset of -600 gives true and -599 gives false.
        headerCollapsed = abs(scrollOffset) == mBinding.appBarLayout.totalScrollRange
        getContainerViewModel()?.contentHeaderCollapsedLiveData?.value = headerCollapsed
    }

    private fun updateTabs(tabs: List<AnnualRecruitInfo.AnnualModuleTab>?) {
        // Null or empty tabs return before anything is touched, so the adapters and header layout
        // keep whatever the previous info set.
        if (tabs.isNullOrEmpty()) return

        // The pager adapter also receives currentRecruitId along with the tabs.
        pagerAdapter?.updateData(tabs, mViewModel.currentRecruitId)
        tabAdapter?.updateData(tabs)
        // 二级页面 Tab 只有一个时，不展示
        if (tabs.size > 1) {
            // Cleared first so that rebinding does not stack children. For n tabs the loop adds n
            // equal-weight spacers with a 1dp by 20dp divider between each pair; 3 tabs give
            // spacer, divider, spacer, divider, spacer.
            mBinding.tabDivider.removeAllViews()
            context?.let { context_ ->
                tabs.indices.forEach { index ->
                    mBinding.tabDivider.addView(
                        View(context_).apply {
                            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
                        }
                    )
                    if (index != tabs.size - 1) {
                        mBinding.tabDivider.addView(
                            View(context_).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    DensityUtils.dp2px(
                                        1f,
                                        context_
                                    ), DensityUtils.dp2px(20f, context_)
                                )
                                setBackgroundColor(ValuesUtils.getColor(R.color.annual_recruit_tab_divider))
                            }
                        )
                    }
                }
            }
            // With several tabs, the collapsing toolbar keeps a 44dp minimum height, so the tab
            // strip stays visible when collapsed. The header grows to a 256dp background and 280dp
            // content, and the progress block sits 44 + 16 = 60dp above the bottom to clear the
            // strip.
            val containerHeight = DensityUtils.dp2px(44f, AppKit.context)
            mBinding.flTabIndicator.visible()
            mBinding.collapsingToolbar.minimumHeight = containerHeight
            val collapsingLp = mBinding.ivHeaderBg.layoutParams
            collapsingLp.height = DensityUtils.dp2px(256f, AppKit.context)
            mBinding.ivHeaderBg.layoutParams = collapsingLp
            val headerContentLp = mBinding.flHeaderContent.layoutParams
            headerContentLp.height = DensityUtils.dp2px(280f, AppKit.context)
            mBinding.flHeaderContent.layoutParams = headerContentLp
            val margin = mBinding.flProgressContainer.layoutParams as ViewGroup.MarginLayoutParams
            margin.bottomMargin = containerHeight + DensityUtils.dp2px(16f, AppKit.context)
            mBinding.flProgressContainer.layoutParams = margin

        } else {
            // With a single tab, the strip is hidden and the header can collapse fully: minimum
            // height 0, both heights 240dp and a 12dp progress margin. These sizes also change the
            // range that syncHeaderState compares against.
            mBinding.flTabIndicator.gone()
            mBinding.collapsingToolbar.minimumHeight = 0
            val headerContentLp = mBinding.flHeaderContent.layoutParams
            headerContentLp.height = DensityUtils.dp2px(240f, AppKit.context)
            mBinding.flHeaderContent.layoutParams = headerContentLp
            val collapsingLp = mBinding.ivHeaderBg.layoutParams
            collapsingLp.height = DensityUtils.dp2px(240f, AppKit.context)
            mBinding.ivHeaderBg.layoutParams = collapsingLp
            val margin = mBinding.flProgressContainer.layoutParams as ViewGroup.MarginLayoutParams
            margin.bottomMargin = DensityUtils.dp2px(12f, AppKit.context)
            mBinding.flProgressContainer.layoutParams = margin
        }

    }

    private fun bindInfo(info: AnnualRecruitInfo) {
        // NCImageURL is given both the normal and the dark URL. Only a non-null, non-empty result
        // is loaded; otherwise the image view keeps its previous content.
        val headerBgUrl = NCImageURL(
            info.headerBgUrl,
            info.headerBgUrlDark
        ).get()
        headerBgUrl?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(this).load(it).into(mBinding.ivHeaderBg)
        }
        mBinding.progressBgImage.visibility = View.VISIBLE

        // Tabs are bound before progress, and even if updateTabs returns early, updateProgress
        // still runs.
        updateTabs(info.tabInfo)
        updateProgress(info)
    }

    private fun updateProgress(info: AnnualRecruitInfo) {
        // A null progress leaves the timeline unchanged.
        info.progress?.let { progress ->
            mBinding.timelineLayout.setData(progress)
        }
    }

    private fun trackView() {
        if (!isResumed) return
        // activityType_var is the title of the first recruit type, in list order, that either
        // matches a non-empty currentRecruitId or is marked selected. For example, with [A
        // selected, B matching the id], A is reported. It is an empty string if nothing matches or
        // the list is null.
        mViewModel.getValidActivityInfo()?.let { vInfo ->
            Gio.track(
                "autumnActivityView",
                mapOf(
                    Pair("activityName_var", getContainerViewModel()?.pageTrackInfo?.tabName1 ?: ""),
                    Pair("entranceType_var", getContainerViewModel()?.pageTrackInfo?.entryType ?: ""),
                    Pair(
                        "activityType_var",
                        vInfo.recruitType?.firstOrNull {
                            (mViewModel.currentRecruitId.isNullOrEmpty().not()
                                    && it.id == mViewModel.currentRecruitId) || it.selected
                        }?.title ?: ""
                    )
                )
            )
        }
    }

    /**
     * Exposes the flag to the base fragment's event-bus hook; setEventBusEnable changes it.
     */
    override fun isEventBusEnable(): Boolean = eventBusEnabled

    override fun setEventBusEnable(value: Boolean) {
        this.eventBusEnabled = value
    }

    /**
     * 收到主 Tab 的事件时，切换 [AppBarLayout] 的展开/收起状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GenericEvent) {
        // ThreadMode.MAIN delivers on the main thread, so views can be touched here. Only MAIN-tab
        // events received while resumed are acted on. Passing headerCollapsed toggles the header
        // with animation: a collapsed header expands, and any other state collapses.
        if (event.tab == HomeTabEnum.MAIN && isResumed) {
            mBinding.appBarLayout.setExpanded(headerCollapsed, true)
        }
    }

    private fun getContainerViewModel(): AnnualRecruitContainerVM? {
        return containerVmLazy.value
    }

    companion object {
        
        /**
         * Creates the fragment with no arguments; all of its data comes from the view models.
         */
        fun newInstance(): AnnualRecruitFragment {
            return AnnualRecruitFragment()
        }
    }
}
