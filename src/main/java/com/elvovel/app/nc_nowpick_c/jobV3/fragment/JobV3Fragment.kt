/*
 * Builds the job page: a header, a recruit-type tab strip and a job-tab strip tied to a ViewPager,
 * held in two nested scroll views with pull-to-refresh. buildView sets up views, pager and
 * indicators, initLiveDataObserver routes each view-model LiveData to a small handler that updates
 * views, and setListener wires clicks, refresh, scroll and header-animation callbacks. User
 * actions such as refresh, recruit type, page selection and navigation go to the view model, and
 * its LiveData drives the views back. Scroll limits and heights depend on measured view sizes, so
 * they are recomputed after layout and after each header animation.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.fragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_nowpick_c.databinding.FragmentJobV3Binding
import com.elvovel.app.nc_nowpick_c.jobV3.adapter.JobV3FragmentStateAdapter
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecCompanyBoardItem
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTabListFlingEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.QuickLinkItem
import com.elvovel.app.nc_nowpick_c.jobV3.vm.JobV3ViewModel
import com.elvovel.app.nc_nowpick_c.jobV3.widget.JobV3PageHeaderView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GenericEvent
import unnamed.JobRecruitIndicatorHelper
import unnamed.JobRecruitTabAdapter
import unnamed.JobTabAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elvovel.app.florida.utils.StatusBarUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.ViewUtils
import unnamed.NightModeHelper
import kotlin.math.max

/**
 * <pre>
 * desc   : JobV3 页面
 *
 * </pre>
 */

class JobV3Fragment : NCBaseFragment<FragmentJobV3Binding, JobV3ViewModel>() {
    /**
     * Time in ms of the last JOB tab event that did not finish a double tap; it is set to 0 after
     * a double tap so the next tap starts a new pair.
     */
    private var lastTabClickTime = 0L

    /**
     * Built on first use in initTabIndicator; a click on a tab moves the ViewPager to that
     * position.
     */
    private val jobTabAdapter by lazy { createJobTabAdapter() }

    private val recruitTypeAdapter by lazy { createRecruitTypeAdapter() }

    /**
     * Uses childFragmentManager, so the pager's pages are child fragments of this one.
     */
    private val pagerAdapter by lazy { JobV3FragmentStateAdapter(childFragmentManager) }

    /**
     * Uses one CommonNavigator per strip: the recruit strip's selection is moved by
     * magicIndicatorHelper, while the job strip follows the ViewPager.
     */
    private fun initTabIndicator() {
        with(CommonNavigator(context)) {
            isAdjustMode = false
            adapter = recruitTypeAdapter
            mBinding.recruitIndicator.navigator = this
        }

        magicIndicatorHelper.attachMagicIndicator(mBinding.recruitIndicator)

        with(CommonNavigator(context)) {
            isAdjustMode = false
            adapter = jobTabAdapter
            mBinding.jobTabIndicator.navigator = this
        }
        // Binding forwards pager scroll and selection to the job strip, which needs the pager
        // adapter set first, as initViewPager does.
        ViewPagerHelper.bind(mBinding.jobTabIndicator, mBinding.viewPager)
    }

    private fun initViews() {
        // The height is the status bar height plus 130dp, so a 72px status bar at 3x density gives
        // 72 + 390 = 462px.
        mBinding.rootFrameLayout.layoutParams.height = StatusBarUtils.getStatusBarHeight(ac) + DensityUtils.dp2px(AppKit.getContext(), 130f)
        mBinding.refreshLayout.setEnableNestedScroll(true)
        mBinding.refreshLayout.setPictureAlpha(0.5f)
        // Runs here so limits and heights are measured once the first layout is done.
        adjustScrollHeights()
    }

    private fun bindRecommendCompanies(list: List<JobRecCompanyBoardItem>) {
        mBinding.headerView.updateRecommendCompanyList(list)
    }

    private fun createJobTabAdapter(): JobTabAdapter {
        return JobTabAdapter().apply {
            setItemClickListener { position ->
                switchPagerItem(position)
            }
        }
    }

    private fun switchPagerItem(position: Int) {
        mBinding.viewPager.currentItem = position
    }

    /**
     * Two JOB tab events within 400 ms refresh the page, passing true as the second argument when
     * either scroll view is scrolled down. With taps at 1000 and 1300 ms the gap is 300 < 400, so
     * it refreshes and stores 0. A tap at 1500 then differs from 0 by far more than 400, so it
     * becomes a new first tap.
     */
    private fun refreshOnDoubleTap() {
        var currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastTabClickTime < 400) {
            val scrollTop = mBinding.rootScrollView.scrollY > 0 || mBinding.mainScrollView.scrollY > 0
            mViewModel.refresh(false, scrollTop, true)
            currentClickTime = 0L
        }
        lastTabClickTime = currentClickTime
    }

    private fun createRecruitTypeAdapter(): JobRecruitTabAdapter {
        return JobRecruitTabAdapter().apply {
            setItemClickListener { position, type ->
                onRecruitTypeSelected(position, type)
            }
            // Tabs come from the view model's jobRecruitTabs once, when the adapter is first
            // built.
            setTabData(JobV3ViewModel.jobRecruitTabs)
        }
    }

    /**
     * Only the type reaches the view model; the strip's highlight moves only when
     * recruitTabChangedLiveData emits and onRecruitTabChanged runs.
     */
    private fun onRecruitTypeSelected(position: Int, type: JobRecruitType) {
        mViewModel.onRecruitTypeChanged(type)
    }

    private fun createMagicIndicatorHelper() = JobRecruitIndicatorHelper()

    private val magicIndicatorHelper by lazy { createMagicIndicatorHelper() }

    /**
     * A null or empty list is ignored, so the old tabs stay. Both adapters get the same list so
     * tab index and page index line up, and with 5 tabs the limit is 5, which keeps every page
     * created.
     */
    private fun setTabData2(list: List<JobTab>?) {
        if (!list.isNullOrEmpty()) {
            jobTabAdapter.setTabData(list)
            pagerAdapter.setTabData(list)
            mBinding.viewPager.offscreenPageLimit = max(list.size, 1)
        }
    }

    /**
     * The status bar is transparent, with dark icons in day mode and light ones at night, and
     * titleBar makes room for it above toolbarContainer.
     */
    private fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(!NightModeHelper.isNight())
            .titleBar(mBinding.toolbarContainer)
            .init()
    }

    /**
     * Null is treated like false and hides the skeleton, stopping the shimmer before hiding it.
     */
    private fun toggleSkeleton(show: Boolean?) {
        if (show == true) {
            ViewUtils.visible(mBinding.skeletonBinding.root)
            mBinding.skeletonBinding.root.startShimmerAnimation()
        } else {
            mBinding.skeletonBinding.root.stopShimmerAnimation()
            ViewUtils.gone(mBinding.skeletonBinding.root)
        }
    }

    /**
     * Null hides the error tips; otherwise their content is refreshed before they are shown.
     */
    private fun toggleEmptyLayout(params: EmptyTipHelper.ErrorTipParams?) {
        if (params != null) {
            EmptyTipHelper.refreshView(mBinding.errorTips, params)
            ViewUtils.visible(mBinding.errorTips.root)
        } else {
            ViewUtils.gone(mBinding.errorTips.root)
        }
    }

    private fun bindJobTabList(list: List<JobTab>?) {
        setTabData2(list)
    }

    private fun bindEmptyLayout(params: EmptyTipHelper.ErrorTipParams?) {
        toggleEmptyLayout(params)
    }

    /**
     * Expects a non-null index and jumps with no animation.
     */
    private fun setPageIndex(index: Int?) {
        mBinding.viewPager.setCurrentItem(index!!, false)
    }

    /**
     * Expects a non-null flag; false does nothing, and true scrolls both scroll views to the top.
     */
    private fun scrollToTop(b: Boolean?) {
        Logger.logD(TAG, "scrollTopLiveData")
        if (b!!) {
            mBinding.rootScrollView.smoothScrollTo(0, 0)
            mBinding.mainScrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Expects a non-null position and passes true as the second argument to the helper.
     */
    private fun onRecruitTabChanged(position: Int?) {
        magicIndicatorHelper.handlePageSelected(position!!, true)
    }

    /**
     * Expects a non-null pair. first shows the label with a green icon tint or hides it with the
     * assist tint, and second alone sets the shadow's visibility.
     */
    private fun updateAddJobReminder(pair: Pair<Boolean, Boolean>?) {
        if (pair!!.first) {
            ViewUtils.visible(mBinding.addJobLabel)
            mBinding.addJobIcon.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
        } else {
            ViewUtils.gone(mBinding.addJobLabel)
            mBinding.addJobIcon.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
        }
        ViewUtils.visibleOrGone(mBinding.shadowView, pair.second)
    }

    /**
     * Heights are zero before layout, so the work is posted, and isValid is checked again inside
     * because the view may be gone before the runnable runs. The root can push up by toolbar
     * height minus status bar, and the main view by the header height. With a root of 2000px, a
     * status bar of 80 and miContainer of 120, the main view gets 1920 and the pager 1800.
     */
    private fun adjustScrollHeights() {
        if (!isValid()) return
        mBinding.rootScrollView.post {
            if (isValid()) {
                // 上推距离为顶部工具栏的高度
                mBinding.rootScrollView.maxScrollDistance = mBinding.toolbarContainer.height - StatusBarUtils.getStatusBarHeight(ac)
                // 上推距离为 header 的高度
                mBinding.mainScrollView.setMaxScrollDistance(mBinding.headerView.height)
                // 调整 ScrollView 的高度为外层 ScrollView 的高度减去状态栏高度
                val h = mBinding.rootScrollView.height - StatusBarUtils.getStatusBarHeight(ac)
                // New LinearLayout.LayoutParams replace the old ones, which assumes both views sit
                // in a LinearLayout.
                mBinding.mainScrollView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    h
                )
                // 调整 ViewPager 的高度，扣除 tab 栏的高度
                mBinding.viewPager.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    h - mBinding.miContainer.height
                )
            }
        }
    }

    /**
     * Pull-to-refresh makes the same view-model call as a double tap, but always passes false as
     * the second argument.
     */
    private fun onRefresh(rl: RefreshLayout) {
        mViewModel.refresh(false, false, true)
    }

    private fun onSearchClick(v: View) {
        mViewModel.gotoJobSearchPage(context)
    }

    private fun onAddJobClick(v: View) {
        mViewModel.gotoAddJobPage(context)
    }

    /**
     * Progress is scrollY divided by 85% of the root's max push distance, capped at 1, and both
     * views get alpha 1 − progress. With a max of 200 the divisor is 170, so scrollY 85 gives
     * alpha 0.5 and 170 or more gives 0. A negative scrollY, or 0/0 when the max is 0, falls
     * outside 0..1 and leaves alpha as it is.
     */
    private fun onScrollChanged(root: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var progress = scrollY / (mBinding.rootScrollView.maxScrollDistance * 0.85)
        if (progress > 1) progress = 1.0
        if (progress in 0.0..1.0) {
            mBinding.toolbarContainer.alpha = 1f - progress.toFloat()
            mBinding.rootFrameLayout.alpha = 1f - progress.toFloat()
        }
    }

    /**
     * The animation can change the header's height, so the scroll limits and heights are measured
     * again.
     */
    private fun onHeaderAnimationEnd() {
        adjustScrollHeights()
    }

    private fun onTabListFling(offset: Int?) {
        postTabListFlingEvent(offset!!)
    }

    /**
     * Sends the fling offset to subscribers on the default EventBus.
     */
    private fun postTabListFlingEvent(offset: Int) {
        EventBus.getDefault().post(JobTabListFlingEvent(offset))
    }

    companion object {
        fun newInstance() = JobV3Fragment()
    }

    /**
     * Reports mEventBusEnable, which starts as true and changes only through setEventBusEnable.
     */
    override fun isEventBusEnable(): Boolean {
        return mEventBusEnable
    }

    /**
     * Only page selection is forwarded, and the view model gets the new index.
     */
    private fun initViewPager() {
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mViewModel.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private var mEventBusEnable = true

    /**
     * Delivered on the main thread; only events for HomeTabEnum.JOB count toward a double tap, and
     * the rest are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GenericEvent) {
        when (event.tab) {
            HomeTabEnum.JOB -> {
                refreshOnDoubleTap()
            }

            else -> {
            }
        }
    }

    override fun setEventBusEnable(status: Boolean) {
        mEventBusEnable = status
    }

    /**
     * The order matters: the pager gets its adapter before the indicators bind to it, and the
     * header follows the view's lifecycle rather than the fragment's.
     */
    override fun buildView() {
        super.buildView()
        setStatusBar()
        initViews()
        initViewPager()
        initTabIndicator()
        mBinding.headerView.bindLifecycle(viewLifecycleOwner.lifecycle)
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again for a new view.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.frameSkeletonLiveData.observe(viewLifecycleOwner, FunctionObserver { toggleSkeleton(it) })
        mViewModel.jobTabListLiveData.observe(viewLifecycleOwner, FunctionObserver { bindJobTabList(it) })
        mViewModel.emptyLayoutLiveData.observe(viewLifecycleOwner, FunctionObserver { bindEmptyLayout(it) })
        mViewModel.pageIndexLiveData.observe(viewLifecycleOwner, FunctionObserver { setPageIndex(it) })
        // Expects a non-null value. True starts only the header animation when no refresh is
        // running, so no refresh listener fires. False tells the view model the refresh is
        // finished and then closes the header.
        mViewModel.refreshStateLiveData.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(target: Boolean?) {
                val cur = mBinding.refreshLayout.isRefreshing
                Logger.logD(TAG, "refreshStateLiveData: target: $target current: $cur")
                if (target!! && !mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.autoRefreshAnimationOnly()
                } else if (!target) {
                    mViewModel.refreshFinished()
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        })
        mViewModel.scrollTopLiveData.observe(viewLifecycleOwner, FunctionObserver { scrollToTop(it) })
        mViewModel.recruitTabChangedLiveData.observe(viewLifecycleOwner, FunctionObserver { onRecruitTabChanged(it) })
        mViewModel.addJobReminderLiveData.observe(viewLifecycleOwner, FunctionObserver { updateAddJobReminder(it) })
        mViewModel.recCompanyListLiveData.observe(viewLifecycleOwner, FunctionObserver { bindRecommendCompanies(it) })
        mViewModel.quickLinkAreaLiveData.observe(viewLifecycleOwner, FunctionObserver { bindQuickLinkArea(it) })
        mViewModel.headerViewStatusUpdateLiveData.observe(viewLifecycleOwner, FunctionObserver { bindHeaderViewStatus(it) })

    }

    /**
     * Null status is ignored and the header keeps its current state.
     */
    private fun bindHeaderViewStatus(status: JobV3PageHeaderView.HeaderViewStatus?) {
        if (status == null) return
        mBinding.headerView.updateHeaderViewStatus(status)
    }

    /**
     * Expects a non-null list.
     */
    private fun bindQuickLinkArea(list: List<QuickLinkItem>?) {
        mBinding.headerView.updateQuickLinkArea(list!!)
    }

    /**
     * Wires clicks, refresh, fling offsets, scroll fading and header animation end; the fling
     * LiveData is observed through viewLifecycleOwner like the view-model data.
     */
    override fun setListener() {
        super.setListener()
        Logger.logD(TAG, "setListener: ${hashCode()} ${mBinding.hashCode()} ${mBinding.hashCode()}")
        mBinding.searchLayout.setOnClickListener {
            onSearchClick(it)
        }
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding.addJobLayout.setOnClickListener { onAddJobClick(it) }
        mBinding.rootScrollView.flingLiveData.observe(viewLifecycleOwner, FunctionObserver { onTabListFling(it) })
        mBinding.rootScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { root, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(root, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        // 添加头部动画监听
        mBinding.headerView.setOnAnimationEndListener {
            onHeaderAnimationEnd()
        }
    }

}
