/*
 * Shows a live room's job tabs and the paged job list for the selected tab, and reports card
 * clicks and impressions to Gio. onResume requests the tab list from LiveRoomJobViewModel once
 * enableAD is available. The tab observer selects the first tab, and the list observer fills
 * JobListAdapter page by page. The Gio event map combines live data from the activity-scoped
 * LiveRoomViewModel with the current tab from the fragment-scoped job view model. When a load
 * fails or returns nothing, ErrorTip covers the affected views, and its retry repeats the request
 * that failed.
 */
package com.elvovel.app.florida.modules.live.job

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.databinding.FragmentLiveroomJobBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.fragments.LiveRoomThreeStageBottomSheet
import com.elvovel.app.florida.modules.live.job.adapter.JobListAdapter
import com.elvovel.app.florida.modules.live.job.adapter.JobTypeAdapter
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.greenrobot.eventbus.EventBus
import unnamed.CommonLoadMoreView
import unnamed.FeedItemBinder

class LiveRoomJobFragment : BaseFragment() {

    private var _binding: FragmentLiveroomJobBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every view access must come after
     * inflation.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to the activity (ac), so this fragment shares the instance that other requesters in
     * the same activity get.
     */
    private val mLiveViewModel: LiveRoomViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application).let {
            ViewModelProvider(ac, it)[LiveRoomViewModel::class.java]
        }
    }

    /**
     * Set once the tab list has loaded or is known to be empty or unavailable; a failed request
     * leaves it false, so the next onResume asks again.
     */
    private var jobTypeLoaded = false

    private val mJobViewModel: LiveRoomJobViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application).let {
            // Scoped to this fragment, unlike mLiveViewModel, so each fragment instance keeps its
            // own tab and paging state.
            ViewModelProvider(this, it)[LiveRoomJobViewModel::class.java]
        }
    }

    private val mJobTypeAdapter: JobTypeAdapter by lazy {
        JobTypeAdapter(ac)
    }

    private val mJobListAdapter: JobListAdapter by lazy {
        JobListAdapter(ac, object : FeedItemBinder.GioReporter() {
            override fun gioReport(
                itemIndex: Int,
                itemData: NCCommonItemBean,
                data: Intent?,
                jobIDKey: String?
            ) {
                // A clicked item that is not a Job becomes null here, and the map then falls back
                // to empty job name and city.
                Gio.instance.track("liveJobCardClick",getLiveJobGioMap(itemData as? Job,itemIndex))
            }
        })
    }

    /**
     * Missing values become empty strings, so Gio always gets all six keys; positionLevel_var is
     * the name of the tab current at reporting time.
     */
    fun getLiveJobGioMap(job: Job?,itemIndex: Int): HashMap<String, Any> {
        return hashMapOf (
            "liveID_var" to mLiveViewModel.liveId.toString(),
            "liveTopic_var" to (mLiveViewModel.liveTerminalInfoBean?.baseInfo?.name ?: ""),
            "positionID_var" to itemIndex,
            "jobName_var" to (job?.jobName ?: ""),
            "jobCity_var" to (job?.jobCity ?: ""),
            "positionLevel_var" to (mJobViewModel.jobTabNow?.name ?: "")
        )
    }

    private val mErrorTip: ErrorTip by lazy { ErrorTip() }

    /**
     * Highest adapter position already reported as shown; -1 means nothing has been reported since
     * the last page arrived.
     */
    private var lastViewPosition = -1

    override fun buildView() {
        super.buildView()
        PalLog.printE("touchTest", "buildView")

        // getInt returns 0 for a missing key rather than null, so the default 3 applies only when
        // arguments itself is null.
        mBinding.llLiveroomJob.tag = arguments?.getInt("tag") ?: 3

        mBinding.rvJobType.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(ac)
            // Clears the list and records the new tab only when the tab type changes; reselecting
            // the current type leaves the list as it is.
            mJobTypeAdapter.positionChangeCallback = {
                if (mJobViewModel.jobTabNow?.type != it.type) {
                    mJobListAdapter.setList(null)
                    mJobViewModel.jobTabNow = it
                }
            }
            adapter = mJobTypeAdapter
            addOnItemTouchListener(object :
                RecyclerView.SimpleOnItemTouchListener() {
                // Posts the touched RecyclerView on every intercepted touch for
                // LiveRoomThreeStageBottomSheet, then returns false so the list still handles the
                // gesture itself.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    EventBus.getDefault()
                        .post(LiveRoomThreeStageBottomSheet.LiveRoomBottomSheetReFindScrollChildEvent(rv))
                    return false
                }
            })
        }
        mBinding.rvJobList.apply {
            layoutManager = LinearLayoutManager(ac)
            addItemDecoration(NCFeatureUtils.NCFeatureItemDistanceDecoration(ac, 12))
            // Loads the next page automatically near the end, but not while the first page is too
            // short to fill the screen.
            mJobListAdapter.loadMoreModule.apply {
                loadMoreView = CommonLoadMoreView(ac)
                setOnLoadMoreListener {
                    mJobViewModel.nextJobListPage()
                }
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
            }
            adapter = mJobListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll reports any cards that have newly become fully visible since the
                    // last report.
                    reportJobItemView()
                }
            })
            addOnItemTouchListener(object :
                RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    EventBus.getDefault()
                        .post(LiveRoomThreeStageBottomSheet.LiveRoomBottomSheetReFindScrollChildEvent(rv))
                    return false
                }
            })
        }
    }

    private fun reportJobItemView() {
        // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible; the loop
        // below is then skipped unless its start is also at or below -1.
        val lastVisibleItemPosition =
            (mBinding.rvJobList.layoutManager as? LinearLayoutManager)
                ?.findLastCompletelyVisibleItemPosition() ?: 0

        // The local copy starts one past the last reported position and is written back when the
        // loop ends; the field is reset to -1 when a new page arrives.
        var lastViewPosition = lastViewPosition + 1
        // The second condition restates the first, so only "newest fully visible position is at or
        // past the first unreported one" gates the loop. Example: lastViewPosition -1, last fully
        // visible 3 reports items 0..3.
        if (lastVisibleItemPosition >= lastViewPosition && lastViewPosition <= lastVisibleItemPosition) {
            do {
                // Guards positions past the adapter data, such as the load-more footer row.
                if (lastViewPosition >= 0 && lastViewPosition <= mJobListAdapter.data.size - 1) {
                    val job = mJobListAdapter.getItem(lastViewPosition) as? Job
                    if (job != null) {
                        Gio.instance.track("liveJobCardShow", getLiveJobGioMap(job,lastViewPosition))
                    }
                }

                // The field is written only here, after the last fully visible position has been
                // reached.
                if (lastViewPosition == lastVisibleItemPosition) {
                    this.lastViewPosition = lastViewPosition
                    break
                }
                lastViewPosition++
            } while (true)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null tab list keeps jobTypeLoaded false, and its retry refetches the tabs. An empty
        // list counts as loaded, so it is not requested again on resume.
        mJobViewModel.jobTypeInfoLiveData.observe(this) {
            if (it?.jobTabList == null) {
                showErrorTip("请求失败，重新加载", isType = true)
                return@observe
            }
            if (it.jobTabList.isEmpty()) {
                showErrorTip("暂无数据", isType = true)
                jobTypeLoaded = true
                return@observe
            }
            jobTypeLoaded = true
            // Marks the first tab selected and current before handing the list to the adapter, so
            // it appears highlighted without a click.
            it.jobTabList[0].selected = true
            mJobViewModel.jobTabNow = it.jobTabList[0]
            mJobTypeAdapter.setData(it.jobTabList)
        }
        mJobViewModel.jobListLiveData.observe(this) {
            // A failed first page replaces the list with an error tip. A failed later page keeps
            // the loaded rows, re-enables load-more and shows the footer's failure state.
            if (it == null) {
                if (mJobViewModel.pageInfo.isFirstPage) {
                    showErrorTip("请求失败，重新加载")
                } else {
                    mJobListAdapter.loadMoreModule.apply {
                        isEnableLoadMore = true
                        loadMoreFail()
                    }
                }
                return@observe
            }
            if (it.currentPage == 1 && it.datas.isEmpty()) {
                showErrorTip("暂无数据")
                return@observe
            }
            // Restarting at -1 makes the next report go through positions from 0 again for the new
            // data.
            lastViewPosition = -1
            setJobListData(
                data = it.datas,
                currentPage = it.currentPage,
                totalPage = it.totalPage
            )
            // The 200 ms delay lets the new rows lay out before visible positions are measured.
            mBinding.rvJobList.postDelayed({
                reportJobItemView()
            },200)
        }
    }

    /**
     * The first page replaces the adapter contents and later pages append. currentPage below
     * totalPage keeps load-more available; for example, page 2 of 2 calls loadMoreEnd.
     */
    private fun setJobListData(data: List<Job>?, currentPage: Int, totalPage: Int) {
        if (data == null) {
            mJobListAdapter.loadMoreModule.isEnableLoadMore = false
            mJobListAdapter.loadMoreModule.loadMoreFail()
            return
        }
        mJobListAdapter.loadMoreModule.isEnableLoadMore = true
        if (mJobViewModel.pageInfo.isFirstPage) {
            mJobListAdapter.setList(data)
        } else {
            mJobListAdapter.addData(data)
        }

        if (currentPage < totalPage) {
            mJobListAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mJobListAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun showErrorTip(msg: String, isType: Boolean = false) {
        // The tip style depends on current connectivity, not on the cause of the failure.
        val errorType = if (NetUtil.hasNetwork(MobileApplication.myApplication)) {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
        } else {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
        }

        // A tab failure covers the whole container and hides both the tab list and the job list
        // frame. A list failure covers only the list frame. Retry dismisses the tip and repeats
        // the matching request.
        mErrorTip.type(errorType)
            .message(msg)
            .callback {
                mErrorTip.dismiss()
                if (isType) {
                mJobViewModel.getJobTypeList()
                } else {
                    mJobViewModel.refreshJobListPage()
                }
            }.into(if (isType) mBinding.llLiveroomJob else mBinding.flJobList).hide(
                if (isType)
                    arrayListOf<View>().apply {
                        add(mBinding.rvJobType)
                        add(mBinding.flJobList)
                    }
                else
                    arrayListOf(mBinding.flJobList)
            ).show()
    }

    companion object {
        /**
         * The tag is passed through arguments so buildView can read it back into the root view's
         * tag.
         */
        fun getInstance(tag: Int) = LiveRoomJobFragment().apply {
            Bundle().also {
                it.putInt("tag", tag)
                arguments = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveroomJobBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats only until the tabs are marked loaded. Without enableAD there is no activity id,
        // so a no-data tip is shown and the tabs are marked loaded.
        if (!jobTypeLoaded) {
            if (mLiveViewModel.enableAD != null) {
                // Copied before getJobTypeList so the request uses this live room's activity id.
                mJobViewModel.spActivityId =
                    mLiveViewModel.enableAD?.spActivityId.orEmpty()
                mJobViewModel.getJobTypeList()
            } else {
                showErrorTip("暂无数据", true)
                jobTypeLoaded = true
            }
        }
    }
}
