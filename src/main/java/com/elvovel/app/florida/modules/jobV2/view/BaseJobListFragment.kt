/*
 * Base fragment for job list tabs. It shares JobV2ViewModel with the host ac and builds a binder
 * adapter that maps each item class (job cards, official jobs, tips, skeleton placeholders) to its
 * provider. It wires load-more so that nearing the list end calls loadData. Subclasses override
 * refresh, loadData and the scroll hooks; refresh also runs whenever the view model's
 * subFragmentRefreshLiveData emits true. Click and exposure reports add this tab's name to the
 * view model's shared gioParams map for a single report and then remove it.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.jobV2.JobV2ViewModel
import com.elvovel.app.florida.modules.jobV2.customView.JobLoadMoreView
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobOfficalReplenishCardProvider
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobRecruitTabExchangeGuideProvider
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobOfficalReplenishCard
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitTabExchangeTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobResumeComplete
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NewChanceTip
import kotlin.math.ceil
import unnamed.FeedItemBinder
import unnamed.ItemGioHelper
import unnamed.JobCardItemProvider
import unnamed.JobEmptyTipProvider
import unnamed.JobResumeCompleteProvider
import unnamed.NCCommonJobItemProvider
import unnamed.NewChanceTipProvider
import unnamed.OfficialJobProvider
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SkeletonProvider

/**
 * 各子Tab fragment 基类
 *
 */
open class BaseJobListFragment : BaseFragment() {
    /**
     * Scoped to ac rather than to this fragment, so fragments under the same ac share one
     * instance, including its tabIndex, gioParams and refresh signal.
     */
    protected val mViewModel: JobV2ViewModel by lazy {
        ViewModelProvider(ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))[JobV2ViewModel::class.java]
    }
    /**
     * Lazy, so the inner adapter, whose init passes ac to a provider and reads mViewModel in its
     * lambdas, is built on first use rather than when the fragment is constructed.
     */
    protected val mAdapter: JobV2ListAdapter by lazy { JobV2ListAdapter() }
    protected val pageInfo = PagingInfo()
    protected var pageType: Gio.PageType = Gio.PageType.JOB
    open fun getJobName() = ""
    protected var loaded = false
    protected var skeletonShowing = false // 骨架屏正在展示
    // 从tab 点击刷新时
    protected var isRefreshByClickTab = false
    // 为 true 时埋点 channel 取 "kjg"，否则取 "npJobTab"
    protected var mNormalSearchEmptyGeneralize = false

    // 记录点击的 position
    protected var mCurClickJobItemPosition = -1

    /**
     * Six placeholder items built once and reused by every showSkeleton(true) call.
     */
    protected val mSkeletonList: ArrayList<NCCommonItemBean> by lazy {
        arrayListOf<NCCommonItemBean>(
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton()
        )
    }

    companion object {
        const val TAB_DATA = "TAB_DATA"
    }

    fun getTabData(): JobTab? {
        // Null when the fragment has no arguments or no JobTab stored under TAB_DATA.
        return arguments?.getParcelable(TAB_DATA)?: return null
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Observed with this fragment as lifecycle owner; false values are ignored, and only true
        // triggers refresh.
        mViewModel.subFragmentRefreshLiveData.observe(this) {
            if (it) {
                refresh()
            }
        }
    }

    /**
     * 滑动到顶部
     */
    open fun handleHeader(scrollASTop: Boolean) {}

    /**
     * 惯性滑动被触发
     */
    open fun handleFling(velocity: Int) {}

    /**
     * 上报列表项点击埋点
     */
    open fun jobItemClick(data: NCCommonItemBean, position: Int) {
        // tabType_var is put into the shared map only for this report and removed right after, so
        // later reports built from gioParams don't carry this tab's name.
        mViewModel.gioParams["tabType_var"] = getJobName()
        ItemGioHelper.contentItemClick(
            data = data,
            position = position,
            tabIndex = mViewModel.tabIndex,
            gioParams = mViewModel.gioParams
        )
        mViewModel.gioParams.remove("tabType_var")
    }

    /**
     * 上报列表项曝光埋点
     */
    open fun jobItemExposure(rv: RecyclerView) {
        // Runs 50 ms later on the view's queue. If the adapter is not a BaseBinderAdapter by then,
        // nothing is reported.
        rv.postDelayed({
            val data = (rv.adapter as? BaseBinderAdapter)?.data ?: return@postDelayed
            // Requires a LinearLayoutManager, since the cast is unchecked. The result is -1 when
            // no item is fully visible.
            val lastPos = (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            val tabIndex = mViewModel.tabIndex
            val gioParams = mViewModel.gioParams

            // Unlike tabType_var, channel_var is left in the shared map after the report, so later
            // reports read whichever value was written last.
            if (mNormalSearchEmptyGeneralize) {
                gioParams["channel_var"] = "kjg"
            } else {
                gioParams["channel_var"] = "npJobTab"
            }

            gioParams["tabType_var"] = getJobName()

            ItemGioHelper.contentItemView(
                dataList = data,
                position = lastPos,
                tabIndex = tabIndex,
                extraParams = gioParams
            )
            mViewModel.gioParams.remove("tabType_var")
        }, 50)
    }

    /**
     * Hook with no default work; the refresh LiveData observer calls it.
     */
    open fun refresh() {

    }

    /**
     * Hook with no default work; the load-more listener calls it.
     */
    open fun loadData() {

    }

    /**
     * 底部tab点击刷新
     */
    open fun refreshByClickBottomTab() { }

    /**
     * Jumps to the first item, then animates a nested scroll over 300 ms. This lets the parent
     * scroll back by about rvLocation + 100 pixels.
     */
    open fun scrollToTop(rv: RecyclerView) {
        rv.scrollToPosition(0)
        rv.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
        val consumed = IntArray(2)
        var ref = 0
        // For example, an rvLocation of 300 gives a target of 400 pixels spread over the
        // animation.
        val targetOffset = mViewModel.rvLocation + 100
        ValueAnimator.ofInt(0, 1000).apply {
            duration = 300L
            addUpdateListener {
                // Each frame dispatches only the share of progress since the previous frame. With
                // a target of 400, progress moving from 0 to 250 gives a dyRatio of 0.25 and a dy
                // of -100. The negative sign scrolls toward the top. Because ceil rounds each step
                // up, the summed distance can slightly exceed the target.
                val dyRatio = (it.animatedValue as Int - ref) / 1000.0
                ref = it.animatedValue as Int
                rv.dispatchNestedScroll(
                    0,
                    0,
                    0,
                    -ceil(targetOffset * dyRatio).toInt(),
                    consumed
                )
            }
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                // Ends the nested scroll started at the top of scrollToTop. Cancellation below
                // does the same, so the scroll is closed either way.
                override fun onAnimationEnd(animation: Animator) {
                    rv.stopNestedScroll()
                }

                override fun onAnimationCancel(animation: Animator) {
                    rv.stopNestedScroll()
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    /**
     * With auto load on and not-full-page loading off, a first page that doesn't fill the screen
     * never triggers loadData. Otherwise each trigger records TAG as the page path before loading.
     */
    open fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            loadMoreView = JobLoadMoreView(ac)
            setOnLoadMoreListener {
                PageStackTracker.instance.setPath(TAG)
                loadData()
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * Turning this off stops the listener set in initLoadMore from calling loadData until it is
     * enabled again.
     */
    open fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    /**
     * 展示或隐藏骨架屏
     *
     */
    open fun showSkeleton(show: Boolean) {
        // Placeholders are set only on the hidden-to-shown transition, so repeated true calls
        // don't reset the list. False only clears the flag and leaves replacing the placeholders
        // to the caller.
        skeletonShowing = if (show) {
            if (!skeletonShowing) {
                mAdapter.setList(mSkeletonList)
            }

            true
        } else {
            false
        }
    }

    inner class JobV2ListAdapter: BaseBinderAdapter(), LoadMoreModule {
        /**
         * Every provider given this reporter routes its click report to jobItemClick, so a
         * subclass override applies to all of those card types.
         */
        private val gioReporter = object : FeedItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                source: String?
            ) {
                jobItemClick(data, position)
            }
        }

        init {
            addItemBinder(JobEmptyTip::class.java, JobEmptyTipProvider())
            addItemBinder(JobResumeComplete::class.java, JobResumeCompleteProvider())
            addItemBinder(NewChanceTip::class.java, NewChanceTipProvider(ac))
            addItemBinder(JobRecruitTabExchangeTip::class.java, JobRecruitTabExchangeGuideProvider())
            addItemBinder(JobOfficalReplenishCard::class.java, JobOfficalReplenishCardProvider())
            //*****职位项*******
            val job = NCCommonJobItemProvider(
                gioReporter,
                extraDeliverParams = {
                    val p = hashMapOf(
                        "logid" to PitManager.instance.getLogId(Gio.PageType.JOB, mViewModel.tabIndex),
                        "pageSource" to "5001",
                        "deliverSource" to "1",
                    )
                    if (mNormalSearchEmptyGeneralize) {
                        // This is the same kjg/npJobTab choice as channel_var in jobItemExposure.
                        // The map is built inside the lambda, so each call reads the flag's
                        // current value.
                        p["channel"] = "kjg"
                    } else {
                        p["channel"] = "npJobTab"
                    }
                    p["hybridDetail"] = "1"
                    p
                },
                onItemClickListener = { bean, i ->
                    mCurClickJobItemPosition = i
                    mViewModel.updateRecJobParam("jobId", bean.id.toString())
                    mViewModel.getRecJob()
                }
            )
            // Clicking a Job card stores its position in mCurClickJobItemPosition, sets jobId in
            // the recommendation params, then asks the view model for recommended jobs.
            addItemBinder(Job::class.java, job) // 普通职位
            val jobNCPJob = JobCardItemProvider(
                gioReporter,
                extraParamsProvider = {
                    val p = hashMapOf(
                        "logid" to PitManager.instance.getLogId(Gio.PageType.JOB, mViewModel.tabIndex),
                        "pageSource" to "5001",
                        "deliverSource" to "1",
                    )
                    if (mNormalSearchEmptyGeneralize) {
                        // Same channel rule as for Job items, evaluated at each call of the
                        // lambda.
                        p["channel"] = "kjg"
                    } else {
                        p["channel"] = "npJobTab"
                    }
                    p["hybridDetail"] = "1"
                    p
                },
                onItemClickCallback = { bean, i ->
                    mCurClickJobItemPosition = i
                    mViewModel.updateRecJobParam("jobId", bean.id.toString())
                    mViewModel.getRecJob()
                }
            )
            // JobUIV2 items get the same params and click handling as Job items, through a
            // different card provider.
            addItemBinder(JobUIV2::class.java, jobNCPJob)
            // 官方招聘
            val officialJob = OfficialJobProvider(paramsProvider = {
                val p = hashMapOf(
                    "logid" to PitManager.instance.getLogId(Gio.PageType.JOB, mViewModel.tabIndex),
                    "pageSource" to "5001",
                    "deliverSource" to "1",
                )
                if (mNormalSearchEmptyGeneralize) {
                    // Same channel rule, read fresh each time the provider asks for params.
                    p["channel"] = "kjg"
                } else {
                    p["channel"] = "npJobTab"
                }
                p["hybridDetail"] = "1"
                p
            }, gioReporter = gioReporter)
            // Official jobs share the delivery params and click reporting, but no click callback
            // requests recommended jobs for them.
            addItemBinder(OfficialJob::class.java, officialJob)
            // Renders the Skeleton items that showSkeleton puts in the list.
            addItemBinder(Skeleton::class.java, SkeletonProvider())
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Load more starts once the list is within 10 items of its end, rather than only
                // at the last item.
                preLoadNumber = 10
            }
        }
    }
}
