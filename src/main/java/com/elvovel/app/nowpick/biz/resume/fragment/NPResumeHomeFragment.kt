/*
 * Hosts the resume-management home screen: a tab indicator over a ViewPager2 of resume states,
 * with a shimmer placeholder and an empty or error layout. buildView wires the indicator and pager
 * once, and LiveData from the view model then drives the screen. A fetch signal shows the shimmer,
 * a loaded list fills both adapters, and an empty status hides tabs and pager behind the error
 * tip. Tab clicks, the exchange signal and NPResumeTabSwitchEvent all move the pager, whose
 * callback mirrors scrolling onto the indicator and writes the selected state's processStatus into
 * refreshLiveData.
 */
package com.elvovel.app.nowpick.biz.resume.fragment

import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.resume.adapter.ResumeStatePageAdapter
import com.elvovel.app.nowpick.biz.resume.entity.NPResumeTabSwitchEvent
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState
import com.elvovel.app.nowpick.biz.resume.vm.ResumeMgrViewModel
import com.elvovel.app.nowpick.databinding.FragmentNpResumeHomeBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DomainConfig
import unnamed.Refreshable
import unnamed.ResumeStateHelper
import unnamed.ResumeTabAdapter
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.ViewUtils
import unnamed.WebPageOpener

class NPResumeHomeFragment : NCBaseFragment<FragmentNpResumeHomeBinding, ResumeMgrViewModel>(), Refreshable {

    // ViewPager适配器
    private var pagerAdapter: ResumeStatePageAdapter? = null

    // 导航器
    private var navigator: CommonNavigator? = null

    // 是否订阅EventBus事件
    override fun isEventBusEnable() = true

    // 指标适配器
    private val tabAdapter by lazy {
        // Built on first access, which happens in initTabIndicator, so the same instance later
        // receives setDataList and getIndexByStatus calls.
        createTabAdapter()
    }

    // 空态
    private val errorTip: ErrorTip by lazy {
        ErrorTip()
    }

    /**
     * 创建Tab适配器
     */
    private fun createTabAdapter(): ResumeTabAdapter  = ResumeTabAdapter()

    /**
     * 处理Tab点击事件
     */
    private fun onTabItemSelected(pos: Int, item: ResumeState) {
        // Only the pager is moved here; the indicator follows through the page-change callback
        // registered in initTabIndicator, which also publishes the new tab's processStatus.
        mBinding.stateViewPager.setCurrentItem(pos)
    }

    override fun buildView() {
        // Pads the content by the status bar height so the tabs sit below the status bar.
        mBinding.contentRoot.updatePadding(
            top = StatusBarUtils.getStatusBarHeight(context)
        )
        initTabIndicator()
    }

    /**
     * 观察数据状态
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.resumeStatesFetchLiveData.observe(this) { hasFetched ->
            onResumeStatesFetched(hasFetched)
        }
        mViewModel.resumeStatesLiveData.observe(this) { states ->
            onResumeStatesLoaded(states)
        }
        mViewModel.emptyLiveData.observe(this) { emptyStatus ->
            onEmptyStateChanged(emptyStatus)
        }
        mViewModel.resumeStatesCountUpdate.observe(this) { hasUpdate ->
            onResumeStatesCountUpdated(hasUpdate)
        }
        mViewModel.exchangeResumeStateTabLiveData.observe(this) { processStatus ->
            onExchangeResumeStateTab(processStatus)
        }
        mViewModel.publishJobLiveData.observe(this) {
            onPublishJobClick(it)
        }
    }

    /**
     * 切换简历状态Tab
     */
    private fun onExchangeResumeStateTab(processStatus: ResumeDeliver.ProcessStatus?) {
        if (processStatus == null) return
        // With no states loaded yet there is nothing to map the status onto, so the request is
        // dropped.
        val states = mViewModel.resumeStates ?: return
        val index = ResumeStateHelper.getIndexByResumeStates(processStatus, states)
        // The index must name an existing page, for example 0 to 2 with three pages, so a status
        // not found (a negative index) or a list out of step with the pager is ignored.
        if (index in 0 until (mBinding.stateViewPager.adapter?.itemCount ?: 0)) {
            mBinding.stateViewPager.setCurrentItem(index, true)
        }
    }

    /**
     * 发布岗位点击事件
     */
    private fun onPublishJobClick(it: Unit?) {
        // Guards requireContext, which throws when the fragment is detached; the page URL is the
        // configured domain plus a fixed publisher path.
        if (context != null) {
            WebPageOpener.openWebPage(requireContext(), DomainConfig.nowpickDomain + "/m/publisher/publishOne")
        }
    }

    /**
     * 简历指标数更新
     */
    private fun onResumeStatesCountUpdated(hasUpdate: Boolean?) {
        // Null and false are both ignored; only true re-requests the summary for the current
        // deliver job's id.
        if (hasUpdate == true) {
            mViewModel.deliverSummary(mViewModel.curDeliverJob.jobId)
        }
    }

    /**
     * 简历指标加载完成
     */
    private fun onResumeStatesLoaded(resumeStates: List<ResumeState>?) {
        if (resumeStates != null) {
            pagerAdapter?.setDataList(resumeStates)
            tabAdapter.setDataList(resumeStates)
            // Set by refresh(): the first list loaded afterwards republishes the selected page's
            // processStatus so that page reloads, then the flag is cleared so later loads do not
            // repeat it.
            if (mViewModel.loginSuccessRefresh) {
                mViewModel.refreshLiveData.value = mViewModel.resumeStates?.get(mBinding.stateViewPager.currentItem)?.processStatus
                mViewModel.loginSuccessRefresh = false
            }
        }
        hideLoading()
    }

    /**
     * 空态变更
     */
    private fun onEmptyStateChanged(emptyStatus: Int?) {
        hideLoading()
        emptyStatus?.let {
            emptyUI(it)
        }
    }

    /**
     * 简历指标开始拉取
     */
    private fun onResumeStatesFetched(hasFetched: Boolean?) {
        // Any emission, whatever its value, clears a previous empty or error layout before the
        // shimmer starts.
        errorTip.dismiss()
        showLoading()
    }

    /**
     * 显示加载动画
     */
    private fun showLoading() {
        ViewUtils.visible(mBinding.shimmerBinding.shimmerView)
        mBinding.shimmerBinding.shimmerView.startShimmerAnimation()
    }

    /**
     * 隐藏加载动画
     */
    private fun hideLoading() {
        mBinding.shimmerBinding.shimmerView.stopShimmerAnimation()
        ViewUtils.gone(mBinding.shimmerBinding.shimmerView)
    }

    /**
     * 初始化指标栏
     */
    private fun initTabIndicator() {
        // With adjust mode off, tabs keep their own widths instead of sharing the bar width
        // evenly; the click listener connects indicator taps back to the pager.
        navigator = CommonNavigator(this.context).apply {
            isAdjustMode = false
        }.apply {
            adapter = tabAdapter.apply {
                this.setItemClickListener { pos, item ->
                    onTabItemSelected(pos, item)
                }
            }
        }

        mBinding.stateTab.let {
            it.navigator = navigator
        }

        pagerAdapter = ResumeStatePageAdapter(this)
        mBinding.stateViewPager.let {
            it.adapter = pagerAdapter
            // Forwards all three ViewPager2 callbacks to the indicator so its highlight tracks
            // swipes and programmatic moves alike.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    mBinding.stateTab.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mBinding.stateTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.stateTab.onPageSelected(position)
                    // Every page change, by swipe, tab tap or event, tells the view model which
                    // process status to reload.
                    mViewModel.refreshLiveData.value = mViewModel.resumeStates?.get(position)?.processStatus
                }
            })
        }
    }

    /**
     * Delivered on the main thread, so the pager can be touched directly; the index comes from the
     * tab adapter's own list rather than the view model's states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NPResumeTabSwitchEvent) {
        tabAdapter.getIndexByStatus(event.status).let {
            // Same bounds rule as onExchangeResumeStateTab: with four pages only 0 to 3 are
            // accepted, and an empty or missing adapter counts as zero pages, so every index is
            // rejected.
            if (it < 0 || it >= mBinding.stateViewPager.adapter.let {
                    it?.itemCount
                } ?: 0) {
                return
            }
            mBinding.stateViewPager.setCurrentItem(it)
        }
    }

    /**
     * 处理空态按钮点击事件
     */
    private fun handleEmptyButtonClick(emptyStatus: Int) {
        mViewModel.emptyBtnHandler(emptyStatus)
    }

    fun emptyUI(emptyStatus: Int) {
        hideLoading()
        errorTip.run {
            // Status 0 shows the no-published-job text with a publish-job button; any other value
            // shows the common network error with a reload button. Tabs and pager are hidden, the
            // layout is placed 190dp down, and the button hands the same status back to the view
            // model.
            showEmptyLayout(
                isEmpty = emptyStatus == 0,
                showRefreshButton = true,
                parentView = mBinding.rootContent,
                hideViews = arrayListOf(
                    mBinding.stateTab,
                    mBinding.stateViewPager
                ),
                tipMessage = if (emptyStatus == 0) ValuesUtils.getString(R.string.resume_deliver_no_publish_job_yet) else ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network),
                refreshBtnText = if (emptyStatus == 0) ValuesUtils.getString(R.string.common_publish_job) else ValuesUtils.getString(com.elvovel.app.nc_core.R.string.reload),
                paddingTop = DensityUtils.dp2px(requireContext(), 190f),
                callback = {
                    handleEmptyButtonClick(emptyStatus)
                }
            )
        }
    }

    override fun refresh() {
        // Flags the reload so onResumeStatesLoaded republishes the current tab's status, then
        // requests the summary without a job id.
        mViewModel.loginSuccessRefresh = true
        mViewModel.deliverSummary()
    }
}
