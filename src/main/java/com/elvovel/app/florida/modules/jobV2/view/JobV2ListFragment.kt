/*
 * Shows one tab's job list in a RecyclerView, paging through a shared view model whose LiveData
 * results carry a tab id, so each observer drops results meant for other tabs. On resume the
 * fragment sets the view model's current tab and page; if the tab is not yet loaded it calls
 * refresh, which resets paging and calls loadData. The list observer passes non-empty pages to
 * setData, and empty first pages to emptyDataHandle, which retries once with expanded jobs and
 * then shows an empty layout. The "new chance" card and the resume-complete card compete for row
 * 0. The binding is cleared in onDestroyView, so every later view access goes through
 * checkViewBinding.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentJobv2ListBinding
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitTabExchangeTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobResumeComplete
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NewChanceTip
import org.greenrobot.eventbus.ThreadMode
import unnamed.FilterTagTransformer
import unnamed.JobTrackUtils
import unnamed.PathTracker
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.UserInfoUpdateEvent
import unnamed.ViewUtils
import java.util.Date

class JobV2ListFragment: BaseJobListFragment() {

    companion object {
        /**
         * The instance starts with loaded false, so its first onResume triggers a refresh.
         */
        fun getInstance(tabData: JobTab): JobV2ListFragment {
            return JobV2ListFragment().apply {
                loaded = false
                arguments = Bundle().apply {
                    putParcelable("TAB_DATA", tabData)
                }
            }
        }
    }

    /**
     * This is null between onDestroyView and the next onCreateView, and mBinding throws during
     * that gap, which is why callbacks that can outlive the view call checkViewBinding first.
     */
    private var _binding: FragmentJobv2ListBinding? = null
    private val mBinding: FragmentJobv2ListBinding
        get() = _binding!!
    /**
     * Set by onEvent and read by resumeCompleteItemDisplay to decide whether row 0 gets or loses
     * the resume card.
     */
    private var isResumeShouldDisplay = false
    /**
     * Stays true until the first onResume, and the list observer ignores results while it is true,
     * which includes a value LiveData replays as soon as observe is called.
     */
    private var isNewInstance = true

    /**
     * When tab data is absent, the safe call yields null and toString turns it into the string
     * "null".
     */
    val jobId: String
        // 回调中据此判断数据是否属于当前tab
        get() = getTabData()?.id.toString()

    override fun getJobName(): String = getTabData()?.name ?: ""

    /**
     * One shared card object: only its Images are replaced on each emission, so
     * notifyItemChanged(0) can rebind it in place.
     */
    private var hrHeadViewUrl = NewChanceTip()

    private val mErrorTip by lazy { ErrorTip() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription follows the fragment's lifetime, not the view's, so onEvent can arrive
        // while the binding is null.
        registerEventBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJobv2ListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvJobv2List.let {recyclerview ->
            recyclerview.isFocusable = false
            recyclerview.layoutManager = LinearLayoutManager(ac)
            recyclerview.adapter = mAdapter
            // Guards against stacking a second 8dp gap if buildView runs again on the same
            // RecyclerView.
            if (recyclerview.itemDecorationCount == 0) {
                recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val dividerHeight = DensityUtils.dp2px(recyclerview.context, 8f)
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        parent.adapter?.let {
                            // A child whose adapter position is below the item count gets an 8dp
                            // bottom gap, converted to pixels.
                            if (parent.getChildAdapterPosition(view) < it.itemCount) {
                                outRect.bottom = dividerHeight
                            }
                        }
                    }
                })
            }
        }
        initLoadMore()
    }

    override fun setListener() {
        super.setListener()
        mBinding.rvJobv2List.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (checkViewBinding()){
                    jobItemExposure(mBinding.rvJobv2List)
                }
            }
        })
    }

    override fun loadData() {
        if (mNormalSearchEmptyGeneralize) {
            mViewModel.getExpandJob()
        } else {
            val guideTimeStamp = PrefUtils.getJobListExchangeRecruitTypeTip()

            // setData advances pageInfo after each page, so page 2 here means the first page has
            // already arrived; the guide is fetched only then, for a logged-in user who has not
            // clicked a job (-1).
            if (UserInfoManager2.isLogin() && mCurClickJobItemPosition == -1 && pageInfo.page == 2) {
                // The cast throws if the recruit type value is null or not an Int.
                val type = mViewModel.recruitTypeItem.value as Int
                if (type != 3 &&
                        DateUtil.getDayDiffer(Date(guideTimeStamp), Date(System.currentTimeMillis())) >= 14) {
                    mViewModel.getJobRecruitTabGuide()
                }
            }
            mViewModel.getJobList()
        }
    }

    override fun refresh() {
        loaded = false
        mErrorTip.dismiss()
        setEnableLoadMore(false)
        showSkeleton(true)
        pageInfo.reset()
        mNormalSearchEmptyGeneralize = false
        // When not resumed, nothing is requested and loaded stays false, so the next onResume runs
        // refresh again.
        if (isResumed) {
            mViewModel.pageNow = pageInfo.page
            PathTracker.instance.setPath(TAG)
            loadData()
        }
    }

    /**
     *  保持当前tab不变，刷新并返回顶部
     */
    override fun refreshByClickBottomTab() {
        refresh()
        if (checkViewBinding()) {
            scrollToTop(mBinding.rvJobv2List)
        }
        // The list observer shows the update toast and clears this flag when the next non-empty
        // result for this tab arrives.
        isRefreshByClickTab = true
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Forces a reload on the next onResume after the filter parameters change.
        mViewModel.paramsChangedLiveData.observe(this) {
            loaded = false
        }
        mViewModel.jobListLiveData.observe(this) {
            if (it.first != jobId || isNewInstance) {
                return@observe
            }
            showSkeleton(false)
            // An empty first page starts the empty-handling path; an empty later page re-enables
            // load more and marks it failed so the user can retry.
            if (it.second == null || it.second?.datas.isNullOrEmpty()) {
                if (pageInfo.isFirstPage()) {
                    emptyDataHandle()
                } else {
                    setEnableLoadMore(true)
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                it.second?.takeIf {
                    it.currentPage == 1 && it.datas.isEmpty()
                }?.run {
                    emptyDataHandle()
                } ?: run {
                    // A non-empty page marks the tab loaded, renders it and asks whether a
                    // new-chance card can be shown.
                    loaded = true
                    setData(it.second!!)
                    tryGetNewChanceDada()
                }
                if (isRefreshByClickTab) {
                    isRefreshByClickTab = false
                    ToastUtils.showToast("推荐职位已更新")
                }
            }

            // In the expanded-jobs mode this request is repeated after either branch.
            if (mNormalSearchEmptyGeneralize) {
                tryGetNewChanceDada()
            }
            // Runs for every result that belongs to this tab, whether it was empty or not.
            mViewModel.stopRefresh()
        }

        mViewModel.jobHrHeaderViewUrl.observe(this) {
            it?.let {
                hrHeadViewUrl.Images = it

                // The card is only for the tab named "全部"; any resume card at row 0 is removed
                // first so at most one header card sits there, and isCanAddNewChanceItem refuses
                // when row 0 already holds a NewChanceTip.
                if (getJobName() == "全部" && it.isNotEmpty() && isCanAddNewChanceItem()) {
                    Gio.instance.track("newChanceReminder")
                    if (mAdapter.data.isNullOrEmpty().not() && mAdapter.data[0] is JobResumeComplete) {
                        mAdapter.removeAt(0)
                    }
                    JobV2ListFragment@mAdapter.addData(0, hrHeadViewUrl)
                    if (checkViewBinding()) {
                        mBinding.rvJobv2List.scrollToPosition(0)
                    }
                } else if (getJobName() == "全部" && mAdapter.data.isNotEmpty() && mAdapter.data[0] is NewChanceTip) {
                    //已经存在新机会，刷新下header的图片等内容
                    if (hrHeadViewUrl.Images.isEmpty()) {
                        // An empty image list removes the card; otherwise row 0 is rebound because
                        // it is the same hrHeadViewUrl object.
                        mAdapter.removeAt(0)
                    } else {
                        mAdapter.notifyItemChanged(0)
                    }
                }
            }
        }

        mViewModel.recJobListLiveData.observe(this) {
            if (it?.first == jobId) {
                it.second?.let {
                    if (ExpandFunction.isNotNullAndNotEmpty(it.datas)) {
                        val addJobsCount = it.datas.size

                        // Recommended jobs go right after the clicked item: with a click at
                        // position 4 they are inserted at 5 when the adapter has more than 5 rows,
                        // otherwise they are appended.
                        val insertPosition = mCurClickJobItemPosition+1
                        if (mAdapter.data.size > insertPosition) {
                            JobListFragment@mAdapter.addData(insertPosition, it.datas)
                        } else {
                            JobListFragment@mAdapter.addData(it.datas)
                        }

                        // 上报推荐职位卡片的gio事件jobCardShow
                        for (i in 0 until addJobsCount) {
                            // Each recommended item is cast to Job, so a non-Job entry throws; the
                            // reported position is insertPosition plus its index.
                            val job = it.datas[i] as Job
                            val trackParams = JobTrackUtils.getDataMap(job, insertPosition + i, "", mViewModel.tabIndex)
                            // Each card event carries the per-job map merged with the view model's
                            // shared gio parameters.
                            trackParams.putAll(mViewModel.gioParams)
                            Gio.instance.track("jobCardShow", trackParams)
                        }
                    }
                }
            }
        }

        mViewModel.jobRecruitTypeGuideLiveData.observe(this) {
            addRecruitTypeTabExchangeGuideCard(it)
        }
    }

    private fun addRecruitTypeTabExchangeGuideCard(pair: Pair<String, JobRecruitExchangeGuide?>?) {
        if (pair == null || pair.first != jobId) {
            return
        }
        // Only when noDeliver is true and the list has more than 20 rows; the tip is inserted at
        // index 20, making it the 21st row.
        if (pair.second?.noDeliver == true && mAdapter.data.size > 20) {
            val type = mViewModel.recruitTypeItem.value as Int
            mAdapter.addData(20, JobRecruitTabExchangeTip(recruitType = type))
        }
    }

    override fun handleFling(velocity: Int) {
        // Scrolls by the velocity value in pixels, only while resumed and the view exists.
        if (!isResumed || !checkViewBinding()) return
        mBinding.rvJobv2List.scrollBy(0, velocity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdateEvent) {
        isResumeShouldDisplay = false
        // The card is shown only on the "全部" tab, for a user who has not closed it and whose
        // resume is not done; a done resume hides it; in other cases the flag is cleared but the
        // list is left as it is.
        if (!FilterTagTransformer.getIfUserCloseCompleteResume(event.userInfo.userId.toString()) &&
            event.userInfo.isResumeIsDone.not() && getJobName() == "全部") {
            isResumeShouldDisplay = true
            resumeCompleteItemDisplay()
        } else if (event.userInfo.isResumeIsDone) {
            isResumeShouldDisplay = false
            resumeCompleteItemDisplay()
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared view model then aims its requests and page number at this tab.
        mViewModel.jobIdNow = jobId
        mViewModel.pageNow = pageInfo.page
        isNewInstance = false
        if (!loaded) {
            refresh()
        } else {
            // An already loaded tab only rechecks the new-chance card, and fromResume skips the
            // row-0 check.
            tryGetNewChanceDada(true)
        }
    }

    private fun emptyDataHandle() {
        // The first empty result switches to expanded jobs; a second empty result shows the empty
        // message; refresh resets this mode.
        if (!mNormalSearchEmptyGeneralize) {
            mNormalSearchEmptyGeneralize = true
            mViewModel.getExpandJob()
        } else {
            showErrorLayout(true, "暂无满足条件的职位\n可以尝试修改意向职位和地点哦～")
        }
    }

    private fun resumeCompleteItemDisplay() {
        // Before the first page the list has nothing to attach to; setData calls this again after
        // replacing the list.
        if (!loaded) return
        if (isResumeShouldDisplay) {
            if (JobV2ListFragment@mAdapter.data.isNullOrEmpty()) return
            // Never stacks a second resume card or covers a new-chance card; the removal branch
            // removes only a resume card.
            if (JobV2ListFragment@mAdapter.data[0] is JobResumeComplete || JobV2ListFragment@mAdapter.data[0] is NewChanceTip) return
            JobV2ListFragment@mAdapter.addData(0, JobResumeComplete())
            if (!checkViewBinding()) return
            mBinding.rvJobv2List.smoothScrollToPosition(0)
        } else {
            if (JobV2ListFragment@mAdapter.data.isNullOrEmpty()) return
            if (JobV2ListFragment@mAdapter.data[0] is JobResumeComplete) {
                JobV2ListFragment@mAdapter.removeAt(0)
            }
        }
    }

    private fun setData(data: JobPageData) {
        setEnableLoadMore(true)
        pageInfo.page = data.currentPage
        // Each entry is unwrapped to its inner data, and null entries are dropped.
        val list = data.datas.mapNotNull { it.data }.toMutableList<Any>()
        if (pageInfo.isFirstPage()) {
            data.replenishJobsInfo?.let {
                // The replenish item goes at index 1, or at 0 in an empty list: with 5 jobs it
                // becomes the second row.
                list.add(minOf(list.size,1), it)
            }
            // Inserted after the replenish item, so the empty tip ends up first.
            if (mNormalSearchEmptyGeneralize) list.add(0, JobEmptyTip())
            // setList replaces every row, header cards included, which is why the resume card is
            // re-evaluated next.
            JobV2ListFragment@mAdapter.setList(list)
            resumeCompleteItemDisplay()
            PitManager.instance.updateLogMap(pageType, mViewModel.tabIndex)
        } else {
            JobV2ListFragment@mAdapter.addData(list)
        }
        // Example: page 3 of 5 keeps load more open, while page 5 of 5 ends it.
        if (data.currentPage < data.totalPage) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
        // After this, pageInfo.page is the next page to request; the view model only sees it while
        // the fragment is resumed.
        pageInfo.nextPage()
        if (isResumed) {
            mViewModel.pageNow = pageInfo.page
        }

        if (checkViewBinding()) {
            jobItemExposure(mBinding.rvJobv2List)
        }
    }

    fun checkViewBinding(): Boolean {
        // Both the local reference and the bound views must be present.
        return _binding != null && ViewUtils.checkViewBinding(mBinding)
    }

    fun isCanAddNewChanceItem(fromResume: Boolean = false): Boolean {
        // The card stays hidden for less than one day after it was last closed; without
        // fromResume, an empty list allows it and a NewChanceTip at row 0 blocks a duplicate.
        val lastClickTime = FilterTagTransformer.getLastCloseNewChanceTime()
        if (DateUtil.getDayDiffer(Date(lastClickTime), Date(System.currentTimeMillis())) < 1) {
            return false
        }
        if (!fromResume) {
            if (JobV2ListFragment@mAdapter.data.isNullOrEmpty()) return true
            if (JobV2ListFragment@mAdapter.data[0] is NewChanceTip) return false
        }
        return true
    }

    /**
     * 尝试获取机会卡片需要的数据
     *
     * @param fromResume 是否是由页面恢复时调用
     */
    fun tryGetNewChanceDada(fromResume: Boolean = false) {
        // Invited data is only fetched for a logged-in user on the "全部" tab.
        if (getJobName() == "全部" && UserInfoManager2.isLogin() && isCanAddNewChanceItem(fromResume)) {
            mViewModel.getInvitedData()
        }
    }

    private fun showErrorLayout(showDataEmpty: Boolean = false, emptyMsg: String) {
        if (!checkViewBinding()){
            return
        }
        // Hides the RecyclerView and shows the tip inside flRoot with 134dp top padding; its retry
        // callback runs refresh, which dismisses the tip.
        mErrorTip.showEmptyLayout(
            isEmpty = showDataEmpty,
            parentView = mBinding.flRoot,
            hideViews = arrayListOf(mBinding.rvJobv2List),
            tipMessage = emptyMsg,
            paddingTop = DensityUtils.dp2px(ac, 134f),
            callback = {
                refresh()
            }
        )
    }
}
