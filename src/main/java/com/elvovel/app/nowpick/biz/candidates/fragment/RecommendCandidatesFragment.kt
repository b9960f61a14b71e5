/*
 * Shows recommended candidates grouped by job: a tab indicator sits over a ViewPager2 with one
 * page per job. Loads start from fetchData, refresh or onPageResume, which all call
 * getJobListData. Results come back through jobListLiveData, which fills both adapters, or through
 * emptyLiveData, which switches to an empty or error layout. A shimmer covers each load and is
 * hidden when either result arrives. Tab clicks, the job bottom sheet and JobChangeEvent all move
 * the pager, and the pager's callbacks drive the indicator.
 */
package com.elvovel.app.nowpick.biz.candidates.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowpick.biz.candidates.adapter.JobsPublishedStateAdapter
import com.elvovel.app.nowpick.biz.candidates.viewmodel.RecommendCandidatesViewModel
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.databinding.FragmentNpCandidatesRecommendBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.DomainConfig
import unnamed.JobChangeEvent
import unnamed.Refreshable
import unnamed.SessionManager
import unnamed.ViewUtils
import unnamed.WebPageOpener
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as a Refreshable, so a host can reload the list through refresh.
 */
class RecommendCandidatesFragment : NCBaseFragment<FragmentNpCandidatesRecommendBinding, RecommendCandidatesViewModel>(), Refreshable {

    private var jobsAdapter: JobsPublishedStateAdapter? = null
    private var tabNavigator: CommonNavigator? = null

    /**
     * Returned by isEventBusEnable and changed only by setEventBusEnable; it starts true, so
     * onEvent receives events unless a caller turns it off.
     */
    private var mIsEventBusEnable = true

    private fun hideEmptyLayout() {
        mViewModel.mErrorTip.dismiss()
        ViewUtils.gone(mBinding.emptyLayout)
    }

    /**
     * A state of 0 means there are no online jobs, and any other value means a network error. The
     * two cases differ in the tip text, the button label and the button action. For example, state
     * 0 shows a publish button that opens the publish page, while state 1 shows a reload button
     * that calls fetchData.
     */
    private fun emptyUI(state: Int) {
        hideShimmer()
        if (state == 0) {
            ViewUtils.visible(mBinding.emptyLayout)
        } else {
            ViewUtils.gone(mBinding.emptyLayout)
        }
        mViewModel.mErrorTip.showEmptyLayout(
            isEmpty = state == 0, showRefreshButton = true,
            parentView = mBinding.root, hideViews = arrayListOf(mBinding.resumeViewPager, mBinding.filterLayout),
            tipMessage = if (state == 0) "您需要有在线职位，才能邀约牛人" else ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network),
            refreshBtnText = ValuesUtils.getString(
                if (state == 0) com.elvovel.app.nowpick.R.string.common_publish_job else com.elvovel.app.nc_core.R.string.reload
            ),
            paddingTop = DensityUtils.dp2px(requireContext(), 190f),
            callback = {
                if (state != 0) {
                    // fetchData also hides this empty layout and shows the shimmer, so a retry
                    // looks like a fresh load.
                    fetchData()
                } else {
                    // 发布职位
                    context?.apply {
                        // The context?.apply guard skips opening the page when the fragment is
                        // detached, so requireContext does not throw.
                        WebPageOpener.openWebPage(requireContext(), DomainConfig.nowpickDomain + "/m/publisher/publishOne")
                    }
                    // 无招聘中职位-发布
                    Gio.track(
                        "emptyStateClick", hashMapOf(
                            "action_var" to "牛人-无招聘中职位-发布",
                            "tabType_var" to "牛聘B端",
                        )
                    )
                }
            },
        )
        // The tracking label follows the same 0 or non-zero split that was used for the layout.
        if (state == 0) {
            mViewModel.emptyGio("无职位")
        } else {
            mViewModel.emptyGio("网络错误")
        }

    }

    /**
     * The indicator is wired once here, but pages are attached only when the first non-empty job
     * list arrives.
     */
    override fun buildView() {
        super.buildView()
        initTabIndicator()
    }

    // init tab adapter
    private fun initTabIndicator() {
        jobsAdapter = JobsPublishedStateAdapter(fm = this)
        val indicatorLayout = CommonNavigator(context)
        // With adjustMode off, tabs keep their own width instead of being stretched to fill the
        // indicator.
        indicatorLayout.adjustMode = false
        // A tab click moves the pager, and the page callbacks below then report the change back,
        // which keeps the tab and the page in step.
        mViewModel.miAdapter.setItemClickListener { position ->
            mBinding.resumeViewPager.setCurrentItem(position.toInt())
        }
        indicatorLayout.adapter = mViewModel.miAdapter
        tabNavigator = indicatorLayout
        mBinding.jobIndicator.navigator = indicatorLayout

        // All three pager events are forwarded so the indicator follows swipes as well as
        // selections.
        mBinding.resumeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.jobIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.jobIndicator.onPageScrolled(
                    position, positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.jobIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * The request is sent first, then any old empty or error layout is cleared and the shimmer
     * covers the wait.
     */
    fun fetchData() {
        mViewModel.getJobListData()
        hideEmptyLayout()
        showShimmer()
    }

    override fun initLiveDataObserver() {
        mViewModel.jobListLiveData.observe(this, { jobList ->
            hideShimmer()
            // A null or empty list changes nothing here; empty or error cases are handled through
            // emptyLiveData.
            if (!jobList.isNullOrEmpty()) {
                jobsAdapter?.setDataList(jobList)
                mViewModel.miAdapter.setDataList(jobList)
                val viewPagerAdapter = mBinding.resumeViewPager
                viewPagerAdapter.adapter = jobsAdapter
                // The off-screen limit equals the job count, so every job page stays alive. For
                // example, 4 jobs give a limit of 4. The list is known to be non-empty here, so
                // the limit is at least 1.
                viewPagerAdapter.offscreenPageLimit = mViewModel.jobListLiveData.value?.size ?: 1
            }
        })

        // A null state is treated as 0, which means the no-jobs case.
        mViewModel.emptyLiveData.observe(this@RecommendCandidatesFragment) { emptyUI(it ?: 0) }
    }

    override fun isEventBusEnable(): Boolean = mIsEventBusEnable

    @Subscribe
    fun onEvent(event: JobChangeEvent) {
        // An id of null or 0 cannot match a job, so the event is ignored.
        if (event.jobId == null || event.jobId == 0L) {
            return
        }
        mViewModel.jobListLiveData.value?.let { jobList ->
            val jobIndex = jobList.indexOfFirst {
                it.id == event.jobId
            }
            if (jobIndex >= 0) {
                mBinding.resumeViewPager.setCurrentItem(jobIndex)
            }
        }
    }

    override fun onInit() {
        super.onInit()
        SessionManager.updateSessionId()
    }

    override fun onPageResume() {
        super.onPageResume()
        // If a list is already loaded, its pages stay visible without shimmer while the list is
        // reloaded; otherwise the shimmer covers the first load.
        if (!mViewModel.jobListLiveData.value.isNullOrEmpty()) {
            hideShimmer()
        } else {
            showShimmer()
        }
        hideEmptyLayout()
        mViewModel.getJobListData()
        // 企业牛人页pv埋点
        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageName_var" to "B牛人",
                "tabType_var" to "牛聘B端",
                "identityType_var" to StringUtil.check(NPRoleManager.getBossAuthStatusLocal()?.stage?.toString()),
            )
        )
    }

    /**
     * Does the same work as fetchData but shows the loading state before sending the request.
     */
    override fun refresh() {
        hideEmptyLayout()
        showShimmer()
        mViewModel.getJobListData()
    }

    override fun setEventBusEnable(isEnable: Boolean) {
        mIsEventBusEnable = isEnable
    }

    // 加载动画
    private fun showShimmer() {
        mBinding.loadingLayout.apply {
            visibility = View.VISIBLE
            startShimmerAnimation()
        }
    }

    private fun hideShimmer() {
        mBinding.loadingLayout.apply {
            stopShimmerAnimation()
            visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // 点击职位信息icon，列表弹窗，选择职位
        mBinding.filterJobIcon.setOnClickListener {
            // With no choices loaded, a toast is shown instead of an empty sheet.
            if (mViewModel.jobChooseListItem.isEmpty()) {
                Toaster.showToast("还没有筛选职位哦，刷新看看吧")
                return@setOnClickListener
            }
            ac?.let {
                NCBottomSheet.showListBottomSheet(
                    ac = it,
                    data = mViewModel.jobChooseListItem,
                    selectedItem = mViewModel.jobChooseListItem[mBinding.resumeViewPager.currentItem],
                ) {
                    // The chosen item's value holds the target page index as an Int.
                    mBinding.resumeViewPager.setCurrentItem(it.value as Int)
                }
            }
        }
        // 点击加号创建职位
        mBinding.addJobsIcon.setOnClickListener {
            context?.apply {
                // Opens the same publish page as the empty-state button, guarded by the same
                // context check.
                WebPageOpener.openWebPage(requireContext(), DomainConfig.nowpickDomain + "/m/publisher/publishOne")
            }
            Gio.track(
                "publishEntranceClick",
                hashMapOf("action_var" to "牛人入口")
            )
        }
        // 同上
        mBinding.addJobsEmptyIcon.setOnClickListener {
            context?.apply {
                WebPageOpener.openWebPage(requireContext(), DomainConfig.nowpickDomain + "/m/publisher/publishOne")
            }
            // Sends the same tracking event as the add icon above.
            Gio.track(
                "publishEntranceClick",
                hashMapOf("action_var" to "牛人入口")
            )
        }
    }
}
