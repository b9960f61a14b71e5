/*
 * Shows job or company search results in a paged RecyclerView, with state held in a
 * JobSearchViewModel scoped to the activity. refresh() clears the page state, shows placeholder
 * rows and calls loadData(), which picks searchJob, getExpandJob or searchCompanyJob by mode and
 * page. The LiveData observers send each response to setDataV2Pre/setData or to the error layout,
 * and the load-more listener calls loadData() again for the next page. When a first-page job
 * search comes back empty in both its lists, the fragment switches to the expanded mode and asks
 * for that page again. City and filter changes arrive as EventBus events; they update the view
 * model and refresh, or set mRefreshPending when no view exists so that buildView refreshes later.
 */
package com.elvovel.app.florida.modules.jobSearch.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.Gson
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.CompanyJob
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.widget.NCCommonCompanyJobItemProvider
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentJobsearchResultBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.jobSearch.bean.JobSearchResultEntity
import com.elvovel.app.florida.modules.jobSearch.view.adapter.provider.JobSearchCompanyItemProvider
import com.elvovel.app.florida.modules.jobSearch.viewmodel.JobSearchViewModel
import com.elvovel.app.florida.modules.jobV2.event.SearchPerformanceResultEvent
import com.elvovel.app.florida.modules.jobV2.view.JobSpecialPerformanceV2Fragment
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobOfficalReplenishCardProvider
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobRecruitTabExchangeGuideProvider
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobOfficalReplenishCard
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitTabExchangeTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPer
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import com.elvovel.app.nc_nowpick_c.jobV3.entity.SearchCompanyInJobList
import com.elvovel.app.router.app.service.UrlDispatcherService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.BottomSheetItem
import unnamed.CityChangeEvent
import com.elvovel.app.florida.modules.jobV2.GioJobData
import unnamed.DomainConfig
import unnamed.FeedItemBinder
import unnamed.JobCardItemProvider
import unnamed.JobEmptyTipProvider
import unnamed.JobFilterEvent
import unnamed.LoadMoreView
import unnamed.NCCommonJobItemProvider
import unnamed.OfficialJobItemProvider
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.SkeletonItemProvider
import com.google.gson.reflect.TypeToken
import unnamed.UserInfoManager2

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so events can arrive between
 * onDestroyView and the next onCreateView, while _binding is null.
 */
class JobSearchResultFragment : BaseFragment() {
    /**
     * Null while no view exists; mBinding throws in that window, so the event handlers check
     * _binding before touching views.
     */
    private var _binding: FragmentJobsearchResultBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Set once a first-page normal job search returns empty dataL and dataR. While it is set,
     * loadData calls getExpandJob, setData puts a JobEmptyTip first, and item params get channel
     * "kjg". Only refresh() clears it.
     */
    private var mNormalSearchEmptyGeneralize = false
    /**
     * Set by the city and filter events when no view exists. The end of buildView reads it and
     * clears it.
     */
    private var mRefreshPending = false

    /**
     * Scoped to the activity from getAc(), so the keyword, city, recruit type and filter maps live
     * on across view rebuilds of this fragment.
     */
    private val mViewModel by lazy {
        this.getAc().application.let {
            ViewModelProvider(this.getAc(), ViewModelProvider.AndroidViewModelFactory.getInstance(it))
        }[JobSearchViewModel::class.java]
    }
    private val mAdapter by lazy {
        JobSearchResultAdapter(this.getAc())
    }

    /**
     * Page counter passed to every request. refresh() resets it, and setData advances it only
     * after a non-null page, so a failed page is asked for again on retry.
     */
    private val pageInfo = PagingInfo()

    /**
     * Collects every item passed through setData, cleared on the first page, so gioMaidian can
     * report item views against it.
     */
    var jobDataList = ArrayList<NCCommonItemBean>()
    /**
     * True from showSkeleton(true) until the first result callback arrives.
     */
    private var skeletonShowing = false
    /**
     * Six placeholder rows shown while the first page loads, drawn by SkeletonItemProvider.
     */
    private val mSkeletonList by lazy {
        arrayListOf<NCCommonItemBean>(
            Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton(),
        )
    }

    /**
     * Bottom-sheet choices for the recruit type. Each item's value is the recruitType code kept in
     * the view model, and the list index equals that code.
     */
    private val mWorkTypeChooseList by lazy {
        arrayListOf<BottomSheetItem>(
            BottomSheetItem("全部类型", 0), BottomSheetItem("校招", 1),
            BottomSheetItem("实习", 2), BottomSheetItem("社招", 3)
        )
    }

    /**
     * Shows the result list and bottom tips and hides the performance container. refresh() calls
     * it to undo displayPerformanceView.
     */
    private fun displayDefaultView() {
        mBinding.llOriginSearch.visibility = View.VISIBLE
        mBinding.fcvPerformance.visibility = View.GONE
        mBinding.llBottomTips.visibility = View.VISIBLE
    }

    /**
     * Used when a job response carries dataR: the list area is hidden and the performance fragment
     * is shown instead.
     */
    private fun displayPerformanceView() {
        mBinding.llOriginSearch.visibility = View.GONE
        mBinding.fcvPerformance.visibility = View.VISIBLE
        mBinding.llBottomTips.visibility = View.GONE
    }

    fun resetToJob() {}

    /**
     * 当前是否为职位搜索（否则为公司搜索）
     */
    private var isSearchingJob = true

    /**
     * One ErrorTip for the fragment. refresh() dismisses it before loading again.
     */
    private val mErrorTip by lazy {
        ErrorTip()
    }

    /**
     * Registration comes before super.onCreate. The isRegistered check stops EventBus from
     * throwing on a second register of the same subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJobsearchResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Restyles the two tabs only when the mode actually changes, but always writes the view-model
     * flag and recolours the filter button, because each mode has its own filter map. Callers
     * compare the old mode themselves to decide on a refresh.
     */
    private fun setSearchingJob(isJob: Boolean) {
        if (isSearchingJob != isJob) {
            if (isJob) {
                mBinding.tvJobsearchResultTypeJob.setTextColor(ValuesUtils.getColor(R.color.standard_font_normal))
                mBinding.tvJobsearchResultTypeJob.paint.isFakeBoldText = true
                mBinding.tvJobsearchResultTypeCompany.setTextColor(ValuesUtils.getColor(2131099766))
                mBinding.tvJobsearchResultTypeCompany.paint.isFakeBoldText = false
            } else {
                mBinding.tvJobsearchResultTypeCompany.setTextColor(ValuesUtils.getColor(R.color.standard_font_normal))
                mBinding.tvJobsearchResultTypeCompany.paint.isFakeBoldText = true
                mBinding.tvJobsearchResultTypeJob.setTextColor(ValuesUtils.getColor(2131099766))
                mBinding.tvJobsearchResultTypeJob.paint.isFakeBoldText = false
            }
        }
        // The filter sheet and the JobFilterEvent handler read isSearchJob to choose between
        // jobFilter and companyJobFilter.
        mViewModel.isSearchJob = isJob
        changeMoreOptionsTvColor()
        isSearchingJob = isJob
    }

    /**
     * Resets and reloads from the first page. Load-more is turned off first so the placeholder
     * rows cannot start a page load; setData turns it back on when real data arrives.
     */
    fun refresh() {
        mErrorTip.dismiss()
        displayDefaultView()
        setEnableLoadMore(false)
        showSkeleton(true)
        // Clearing the expanded flag makes every new search try the normal endpoint before the
        // expanded one.
        mNormalSearchEmptyGeneralize = false
        pageInfo.reset()
        loadData()
    }

    /**
     * Rebuilds the labels and colours from view-model state, which outlives this view, and then
     * wires the list and the load-more module.
     */
    override fun buildView() {
        super.buildView()
        // Codes 0 to 3 give the same labels as mWorkTypeChooseList. Any other code shows the label
        // for code 3.
        mBinding.tvJobsearchResultJobType.text = when (mViewModel.recruitType) {
            0 -> "全部类型"
            1 -> "校招"
            2 -> "实习"
            3 -> "社招"
            else -> "社招"
        }
        updateJobTypeColor()
        mBinding.rvJobsearchResult.layoutManager = LinearLayoutManager(this.getAc())
        mBinding.rvJobsearchResult.adapter = this.mAdapter
        mBinding.rvJobsearchResult.addItemDecoration(
            NCFeatureUtils.NCFeatureItemDecoration(
                mBinding.rvJobsearchResult.context,
                8, com.elvovel.app.picture.R.color.common_page_gray_bg
            )
        )

        // Each scroll step reports item views, through gioMaidian, for whatever is fully visible
        // at that moment.
        mBinding.rvJobsearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                gioMaidian()
            }
        })
        // Load-more calls loadData with the current page. It fires ahead of the list end, by the
        // preLoadNumber set in the adapter.
        mAdapter.loadMoreModule.apply {
            loadMoreView = LoadMoreView(this@JobSearchResultFragment.getAc())
            setOnLoadMoreListener {
                loadData()
            }
            isAutoLoadMore = true
            // A first page too short to fill the screen does not trigger load-more on its own.
            isEnableLoadMoreIfNotFullPage = false
        }
        // An empty city shows the nationwide label, and the label is highlighted only when a real
        // city is set.
        this.mBinding.tvJobsearchResultJobPlace.text = if (mViewModel.city.isEmpty()) "全国" else mViewModel.city
        changeFilterTVState(this.mBinding.tvJobsearchResultJobPlace, this.mBinding.tvJobsearchResultJobPlace.text != "全国")
        this.mBinding.tvJobsearchResultJobType.setOnClickListener {
            // Preselects the entry for the current recruitType. A code outside 0 to 3 gives null,
            // so nothing is preselected.
            NCBottomSheetV2.showListBottomSheet(this.getAc(), mWorkTypeChooseList, when(mViewModel.recruitType) {
                0 -> mWorkTypeChooseList[0]
                1 -> mWorkTypeChooseList[1]
                2 -> mWorkTypeChooseList[2]
                3 -> mWorkTypeChooseList[3]
                else -> null
            }) {
                mBinding.tvJobsearchResultJobType.text = it.name
                // The cast holds because every item in mWorkTypeChooseList was built with an Int
                // value.
                mViewModel.recruitType = it.value as Int
                updateJobTypeColor()
                refresh()
                Gio.track("searchJobsType", mapOf(
                    "jobType_var" to it.name
                ))
            }
        }
        // Runs the refresh an event asked for while the view was gone. It comes last so the
        // adapter and the listeners are ready first.
        if (mRefreshPending) {
            mRefreshPending = false
            refresh()
        }
    }

    /**
     * Type 0 gets the plain colour; any specific type gets the green text colour and tint.
     */
    private fun updateJobTypeColor() {
        val isAll = mViewModel.recruitType == 0
        this.mBinding.tvJobsearchResultJobType.setTextColor(ValuesUtils.getColor(if (isAll) 2131099766 else com.elvovel.app.picture.R.color.common_green_text))
        TextViewCompat.setCompoundDrawableTintList(this.mBinding.tvJobsearchResultJobType, ColorStateList.valueOf(
            ValuesUtils.getColor(if (isAll) 2131099766 else com.elvovel.app.picture.R.color.common_green_text)))
    }

    /**
     * Handed to the item binders. On a click it tracks searchResultClick, writes the log id, page
     * source and session into the shared gioParams, and then forwards the click to GioJobData. A
     * keyword of 8 or more characters counts as long, and one of 7 as short.
     */
    val gioReport: FeedItemBinder.GioReporter = object : FeedItemBinder.GioReporter() {
        override fun gioReport(position: Int, itemData: NCCommonItemBean, logMap: Intent?,
                               sensorExtraData: String?) {
            Gio.track("searchResultClick" , variable = mapOf(
                "searchEnter_var"  to PageStackTracker.lastPathName,
                "searchFrom_var" to mViewModel.enterResource,
                "searchWord_var" to mViewModel.keywordNow,
                "searchWordLength_var" to if (mViewModel.keywordNow.length >= 8) "长" else "短",
                "searchType_var" to (if (isSearchingJob) "职位" else "公司"),
                "pit_var" to position.toString(),
                "logid_var" to PitManager.getLogId(Gio.PageType.JOB, 6),
                "sessionId_var" to mViewModel.sessionId
            ))
            mViewModel.gioParams.apply {
                put("logid_var", PitManager.getLogId(Gio.PageType.JOB, 6))
                put("pageSource_var", "APP求职搜索页")
                put("sessionId_var", mViewModel.sessionId)
            }
            GioJobData.contentItemClick(itemData, position,
                tabIndex = 6, gioParams = mViewModel.gioParams)
        }
    }

    /**
     * The getter builds a new map on every read, so a binder's put("channel", "kjg") changes only
     * its own copy.
     */
    val terminalExtraParams: HashMap<String, String>
        get() = hashMapOf<String, String>(
            "logid" to PitManager.getLogId(
                Gio.PageType.JOB, 6)).apply {
                put("pageSource", "9100")
                put("channel", "npJobSearch")
                put("deliverSource", "2")
            }

    /**
     * Mode and expanded flag choose the endpoint; pageInfo.page chooses the page. Results come
     * back through the LiveData observers.
     */
    private fun loadData() {
        if (isSearchingJob) {
            if (mNormalSearchEmptyGeneralize) {
                mViewModel.getExpandJob(pageInfo.page)
            } else {
                mViewModel.searchJob(pageInfo.page)
            }
        } else {
            mViewModel.searchCompanyJob(pageInfo.page)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.apply {
            // A true value switches back to job mode first. Any value, null included, starts a
            // refresh.
            researchLiveData.observe(this@JobSearchResultFragment) {
                if (it == true) {
                    setSearchingJob(true)
                }
                refresh()
            }
            this.jobSearchResultLiveData.observe(this@JobSearchResultFragment) {
                // This only clears the flag. The placeholder rows stay until setData or the error
                // layout replaces them.
                if (skeletonShowing) {
                    showSkeleton(false)
                }
                // A null response means failure. On the first page the error layout is shown. On
                // later pages load-more is turned back on and marked failed, so the user can retry
                // the same page.
                if (it == null) {
                    if (pageInfo.isFirstPage()) {
                        this@JobSearchResultFragment.showErrorLayout(tipMessage = "查询失败")
                    } else {
                        this@JobSearchResultFragment.setEnableLoadMore(true)
                        this@JobSearchResultFragment.mAdapter.loadMoreModule.loadMoreFail()
                    }
                } else {
                    // In expanded mode an empty datas list ends the search with the empty tip and
                    // icon.
                    if (this@JobSearchResultFragment.mNormalSearchEmptyGeneralize) {
                        if (it.datas.isNullOrEmpty()) {
                            this@JobSearchResultFragment.showErrorLayout(true, "暂无满足条件的职位\n可以尝试修改意向职位和地点哦～")
                        } else {
                            //拓招岗位
                            this@JobSearchResultFragment.setDataV2Pre(it)
                        }
                    } else {
                        // An empty first page of a normal search turns on expanded mode and asks
                        // for the same page, since the page has not advanced. The reply comes back
                        // through this observer with the flag set, so setData puts JobEmptyTip in
                        // front of it.
                        if (pageInfo.isFirstPage() && it.dataL.isNullOrEmpty() && it.dataR.isNullOrEmpty()) {
                            mNormalSearchEmptyGeneralize = true
                            mViewModel.getExpandJob(pageInfo.page)
                            gioData(false)
                        } else {
                            this@JobSearchResultFragment.setDataV2Pre(it)
                        }
                    }
                }
            }

            // The company search follows the same rules: an empty first page shows the empty tip
            // and reports no result.
            this.companyJobResultLiveData.observe(this@JobSearchResultFragment) {
                if (skeletonShowing) {
                    showSkeleton(false)
                }
                it?.let {
                    if (pageInfo.isFirstPage() && it.datas.isNullOrEmpty()) {
                        this@JobSearchResultFragment.showErrorLayout(true, "暂无数据")
                        this@JobSearchResultFragment.gioData(false)
                    } else {
                        this@JobSearchResultFragment.setData(it.datas, it.currentPage, it.totalPage)
                    }
                }
                // A null response falls past the let block above and is treated as failure, as in
                // the job observer.
                if (it == null) {
                    if (pageInfo.isFirstPage()) {
                        this@JobSearchResultFragment.showErrorLayout(tipMessage = "查询失败")
                    } else {
                        this@JobSearchResultFragment.setEnableLoadMore(true)
                        this@JobSearchResultFragment.mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    /**
     * In expanded mode it uses datas directly. Otherwise a response without dataR has its dataL
     * unwrapped item by item, with null getData() results dropped; a response with dataR switches
     * to the performance view.
     */
    private fun setDataV2Pre(entity: JobSearchResultEntity?) {
        entity?.let {
            if (mNormalSearchEmptyGeneralize) {
                setData(it.datas, it.currentPage, it.totalPage)
            } else {
                if (it.dataR.isNullOrEmpty()) {
                    it.dataL?.let { dataL ->
                        val jobList = ArrayList<NCCommonItemBean>()
                        for (data in dataL) {
                            data.getData()?.let { item ->
                                jobList.add(item)
                            }
                        }
                        setData(jobList, it.currentPage, it.totalPage)

                        // The company header goes in at index 0 only when the list has items and
                        // its first row is not already a header, so later pages cannot add it
                        // twice.
                        it.companyInfoList?.let { companyList ->
                            if (companyList.isNotEmpty() && mAdapter.data.size > 0 && mAdapter.data[0] !is SearchCompanyInJobList) {
                                mAdapter.addData(0, SearchCompanyInJobList(companyList))
                            }
                        }
                    }
                } else {
                    // In this branch the list is not updated, and load-more stays off as refresh()
                    // left it.
                    displayPerformanceView()
                    addPerformanceFragment(it.dataR)
                }
            }
        }
    }

    /**
     * Converts dataR to JobSpecialPerformance by writing it to JSON with Gson and reading it back,
     * so fields are matched by their JSON names. commitNow replaces the child fragment at once,
     * not on a later frame.
     */
    private fun addPerformanceFragment(dataR: List<JobSpecialPer>?) {
        val gson = Gson()
        val res = gson.toJson(dataR)
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // JobSpecialPerformance objects and not plain maps.
        val actList = gson.fromJson<List<JobSpecialPerformance>>(res, object : TypeToken<List<JobSpecialPerformance>>(){}.type)
        childFragmentManager.beginTransaction().replace(R.id.fcv_performance,
            JobSpecialPerformanceV2Fragment.getInstance(actList as ArrayList<JobSpecialPerformance>,
                true
            )
        ).commitNow()
    }

    /**
     * Shows one page. The first page replaces the list and sends the result report, later pages
     * are appended, and currentPage against totalPage decides whether more can be loaded.
     */
    private fun setData(datas: List<NCCommonItemBean>?,
                        currentPage: Int, totalPage: Int) {
        if (datas != null) {
            setEnableLoadMore(true)
            if (pageInfo.isFirstPage()) {
                // The tip is added only when datas is really mutable, and then it is also part of
                // the count below. Example: 10 expanded jobs become 11 rows and positionNumber 11.
                if (mNormalSearchEmptyGeneralize) {
                    (datas as? MutableList<NCCommonItemBean>)?.add(0, JobEmptyTip())
                }
                // setList replaces the placeholder rows or the previous search's rows.
                mAdapter.setList(datas)
                jobDataList.clear()
                PitManager.updateLogMap(Gio.PageType.JOB, 6)
                gioData(datas.isNotEmpty(), datas.size)
            } else {
                mAdapter.addData(datas)
            }
            for (data in datas) {
                jobDataList.add(data)
            }
            // Example: page 2 of 5 completes and allows more; page 5 of 5 calls
            // loadMoreEnd(false), which keeps the end-of-list view visible.
            if (currentPage < totalPage) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
            gioMaidian()
            // The page advances only after a successful page, so loadData asks for the next one.
            pageInfo.nextPage()
        } else {
            // A null list turns load-more off and marks it failed, with no change to the shown
            // rows.
            setEnableLoadMore(false)
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Reports item views up to the last fully visible row. The cast relies on the
     * LinearLayoutManager set in buildView. Expanded mode also writes channel_var "kjg" into the
     * shared gioParams.
     */
    private fun gioMaidian() {
        val lastPosition = (mBinding.rvJobsearchResult.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
        val existData = this.jobDataList
        mViewModel.gioParams.apply {
            if(mNormalSearchEmptyGeneralize) put("channel_var", "kjg")
            put("pageSource_var", "APP求职搜索页")
            put("logid_var", PitManager.getLogId(Gio.PageType.JOB, 6))
            put("sessionId_var", mViewModel.sessionId)
        }
        GioJobData.contentItemView(existData, lastPosition,
            tabIndex = 6, extraParams = mViewModel.gioParams)
    }


    private fun setEnableLoadMore(isEnable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = isEnable
    }

    /**
     * Green text and drawable tint when selected, the other fixed colour when not.
     */
    private fun changeFilterTVState(tv: TextView, isSelected: Boolean) {
        tv.setTextColor(ValuesUtils.getColor(if (isSelected) com.elvovel.app.picture.R.color.common_green_text else 2131099766))
        TextViewCompat.setCompoundDrawableTintList(tv, ColorStateList.valueOf(ValuesUtils.getColor(if (isSelected) com.elvovel.app.picture.R.color.common_green_text else 2131099766)))
    }

    /**
     * Tracks searchSuccess. It is called for a first page of data, for an empty first page and for
     * performance results, with positionNumber as the result count.
     */
    fun gioData(isSearchResult: Boolean, positionNumber: Int = 0) {
        Gio.track("searchSuccess" , variable = mapOf(
            "searchEnter_var"  to PageStackTracker.lastPathName,
            "searchFrom_var" to mViewModel.enterResource,
            "isSearchResult_var" to (if (isSearchResult) "是" else "否"),
            "searchWord_var" to mViewModel.keywordNow,
            "searchWordLength_var" to if (mViewModel.keywordNow.length >= 8) "长" else "短",
            "searchType_var" to (if (isSearchingJob) "职位" else "公司"),
            "positionNumber_var" to positionNumber,
            "logid_var" to PitManager.getLogId(Gio.PageType.JOB, 6),
            "sessionId_var" to mViewModel.sessionId
        ))
    }


    /**
     * The adapter list is replaced only on the change into the placeholder state. Hiding touches
     * only the flag.
     */
    private fun showSkeleton(isShow: Boolean) {
        if (isShow) {
            if (!skeletonShowing) {
                mAdapter.setList(mSkeletonList)
            }
            skeletonShowing = true
        } else {
            skeletonShowing = false
        }
    }


    override fun setListener() {
        super.setListener()
        mBinding.tvJobsearchResultTypeJob.setOnClickListener {
            // The old mode is saved before setSearchingJob overwrites it, so a refresh runs only
            // on an actual change.
            val wasSearchingJob = isSearchingJob
            setSearchingJob(true)
            if (!wasSearchingJob) {
                refresh()
            }
        }
        mBinding.tvJobsearchResultTypeCompany.setOnClickListener {
            val wasSearchingJob = isSearchingJob
            setSearchingJob(false)
            if (wasSearchingJob) {
                refresh()
            }
            // This is tracked on every tap, even when company mode was already selected.
            Gio.track("searchCompanySwitch", mapOf(
                "positionType_var" to mViewModel.recruitTypeName))
        }
        mBinding.tvJobsearchResultJobPlace.setOnClickListener {
            // Uses the chosen city, otherwise the user's preferred work place, otherwise an empty
            // string.
            val cityParm = if (mViewModel.city.isNotEmpty()) mViewModel.city else {
                UserInfoManager2.userInfo?.hostAdditionInfo?.workWantPlace?:""
            }
            val parm = HashMap<String, Any>().also {
                it["currentCity"] = cityParm
                it["showAllCity"] = "true"
            }
            val fragment = NCFlutterBottomSheet.getInstance(
                CitySelectFragment::class.java, "city/search", parm)
            fragment.show(childFragmentManager, "citySelect")
            Gio.track("searchCityScreen", mapOf(
                "searchSource_var" to mViewModel.recruitTypeName))
        }
        mBinding.tvJobsearchResultMoreOptions.setOnClickListener {
            // Passes the filter map of the current mode. In company mode recruitType is sent as 4,
            // not as the view-model value.
            val params = HashMap<String, Any>().also { parms ->
                parms.putAll(if (mViewModel.isSearchJob) mViewModel.jobFilter else mViewModel.companyJobFilter)
                parms["recruitType"] = if (mViewModel.isSearchJob) mViewModel.recruitType else 4
            }
            val fragment = NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java,
                "job/filter", params)
            fragment.show(childFragmentManager, "jobFilter")
            if (mViewModel.isSearchJob) {
                Gio.track("searchJobScreen", mapOf(
                    "searchSource_var" to mViewModel.recruitTypeName))
            } else {
                Gio.track("searchCompanyScreen", mapOf(
                    "positionType_var" to mViewModel.recruitTypeName))
            }
        }
        // Opens the feedback page on nowpick domain with the current keyword as searchWord.
        // Nothing happens when no UrlDispatcherService is found.
        mBinding.tvJobSearchResultFeedback.setOnClickListener {
            val service = ServiceRouter.getServiceProvider(
                UrlDispatcherService::class.java)
            service?.openUrl(
             this.getAc(),
             DomainConfig.nowpickDomain + "/m/feedback?trigger=2&searchWord=" + mViewModel.keywordNow)
        }
    }

    /**
     * Hides the RecyclerView and shows the message inside llResultContent, 134dp from the top. The
     * layout's callback runs refresh().
     */
    fun showErrorLayout(showIcon: Boolean = false, tipMessage: String) {
        mErrorTip.showEmptyLayout(isEmpty = showIcon, showRefreshButton = false, mBinding.llResultContent,
            arrayListOf<View>(mBinding.rvJobsearchResult), tipMessage, paddingTop = DensityUtils.dp2px(this.getAc(), 134f)) {
            refresh()
        }
    }

    /**
     * The city is always stored. The label and the refresh wait for a view, and an empty city
     * shows the nationwide label.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        mViewModel.city = event.city
        if (_binding == null) {
            mRefreshPending = true
        } else {
        refresh()
        mBinding.tvJobsearchResultJobPlace.text = if (event.city == "") "全国" else event.city
        changeFilterTVState(mBinding.tvJobsearchResultJobPlace, mBinding.tvJobsearchResultJobPlace.text != "全国")
        }
        Gio.track("searchCityScreenSuccess", mapOf(
            "searchSource_var" to mViewModel.recruitTypeName))
    }

    /**
     * Copies each selected code into the current mode's filter map. A non-empty code adds to the
     * count, and names for the keys in paramsMap go into gioParams.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobFilterEvent) {
        val filterMap = if (mViewModel.isSearchJob) mViewModel.jobFilter else mViewModel.companyJobFilter
        // Maps filter keys to the analytics variables that receive each option's name.
        val paramsMap = hashMapOf<String, String>("jobSalaryList" to "salaryQuery_var",
            "companyFinancing" to "financeQuery_var", "eduLevelList" to "educationQuery_var",
            "scaleList" to "staffQuery_var")
        var selectFilter = false
        var count = 0
        for (entry in event.jobFilter) {
            // Each filter value is expected to be a map with "code" and "name"; a non-map value
            // is skipped.
            val data = entry.value as? HashMap<*, *> ?: continue
            // Example: salary code "3" and education code "" give count 1, the label "筛选·1" and
            // green styling.
            filterMap[entry.key] = data["code"].toString()
            if(data["code"].toString().isNotEmpty()){
                count++
                selectFilter = true
            }
            if (paramsMap.containsKey(entry.key)) mViewModel.gioParams.put(
                paramsMap[entry.key].toString(), data["name"].toString())
        }
        // The flag in the view model is written only in job mode; a company-mode filter leaves it
        // as it was.
        if (mViewModel.isSearchJob) mViewModel.mJobIsSearched = selectFilter
        // The label, colour and refresh are applied only when a view exists. Without one, only the
        // refresh is deferred.
        if (_binding == null) {
            mRefreshPending = true
        } else {
        mBinding.tvJobsearchResultMoreOptions.setTextColor(ValuesUtils.getColor(if (selectFilter) com.elvovel.app.picture.R.color.common_green_text else 2131099766))
        mBinding.tvJobsearchResultMoreOptions.text = if (count == 0) "筛选" else "筛选·$count"
        TextViewCompat.setCompoundDrawableTintList(mBinding.tvJobsearchResultMoreOptions,
            ColorStateList.valueOf(ValuesUtils.getColor(if (selectFilter) com.elvovel.app.picture.R.color.common_green_text else 2131099766)))
        refresh()
        }
        if (mViewModel.isSearchJob) {
            Gio.track("searchJobScreenSuccess", mapOf(
                "searchSource_var" to mViewModel.recruitTypeName))
        } else {
            Gio.track("searchCompanyScreenSuccess", mapOf(
                "positionType_var" to mViewModel.recruitTypeName))
        }
    }

    /**
     * Turns the filter button green if any value in the current mode's map is non-empty, and stops
     * at the first one. The count label is left as it is.
     */
    private fun changeMoreOptionsTvColor() {
        var filterValueIsNotEmpty = false
        val filterMap = if (mViewModel.isSearchJob) mViewModel.jobFilter else mViewModel.companyJobFilter
        for (entry in filterMap) {
            if (entry.value.isNotEmpty()) {
                filterValueIsNotEmpty = true
                break
            }
        }
        mBinding.tvJobsearchResultMoreOptions.setTextColor(ValuesUtils.getColor(if (filterValueIsNotEmpty) com.elvovel.app.picture.R.color.common_green_text else 2131099766))
        TextViewCompat.setCompoundDrawableTintList(mBinding.tvJobsearchResultMoreOptions,
            ColorStateList.valueOf(ValuesUtils.getColor(if (filterValueIsNotEmpty) com.elvovel.app.picture.R.color.common_green_text else 2131099766)))
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchPerformanceResultEvent) {
        // The result count comes from the event, so performance results are reported like list
        // results.
        gioData(event.jobPerformanceSize > 0, event.jobPerformanceSize)
    }

    /**
     * Unregistering here and not in onDestroyView lets events that arrive without a view still
     * reach the deferred-refresh path.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    /**
     * Binds each row to a provider chosen by the item's class. As an inner class it reads the
     * fragment's mode and the expanded flag each time a callback runs.
     */
    inner class JobSearchResultAdapter(mAc: BaseActivity) : BaseBinderAdapter(null), LoadMoreModule {

        init {
            // Job rows track searchClickjob on click and get terminalExtraParams, with channel
            // "kjg" added in expanded mode. showJobTag is turned on for these rows.
            addItemBinder(Job::class.java, NCCommonJobItemProvider(gioReport,
                onItemClickListener = { _, _ ->
                    Gio.track("searchClickjob", variable = mapOf(
                        "searchSource_var" to mViewModel.recruitTypeName
                    ))
                }) {
                terminalExtraParams.apply {
                    if (mNormalSearchEmptyGeneralize) put("channel", "kjg")
                }
            }.apply {
                showJobTag = true
            })
            // The header's first callback switches to company mode and refreshes only if the mode
            // changed. The second supplies the keyword for its analytics.
            addItemBinder(
                SearchCompanyInJobList::class.java, JobSearchCompanyItemProvider(
                    {
                val wasSearchingJob = isSearchingJob
                setSearchingJob(false)
                if (wasSearchingJob) refresh()
                Gio.track("searchCompanySwitch", mapOf(
                    "positionType_var" to mViewModel.recruitTypeName))
            }, {hashMapOf("searchWord_var" to mViewModel.keywordNow)}
            ))
            // positionType is read once, when the lazy adapter is first built in buildView, and is
            // not updated when the recruit type changes later.
            addItemBinder(CompanyJob::class.java, NCCommonCompanyJobItemProvider(mAc,
                positionType = mViewModel.recruitTypeName, gioReporter = gioReport))
            addItemBinder(
                JobEmptyTip::class.java, JobEmptyTipProvider()
            )
            addItemBinder(Skeleton::class.java, SkeletonItemProvider())


            addItemBinder(JobRecruitTabExchangeTip::class.java, JobRecruitTabExchangeGuideProvider())
            addItemBinder(JobOfficalReplenishCard::class.java, JobOfficalReplenishCardProvider())
            addItemBinder(JobUIV2::class.java, JobCardItemProvider(gioReport,
                extraParamsProvider = {terminalExtraParams.apply {
                    if (mNormalSearchEmptyGeneralize) put("channel", "kjg")
                }}))

            this.addItemBinder(
                OfficialJob::class.java,
                OfficialJobItemProvider(paramsProvider = { terminalExtraParams.apply {
                    if (mNormalSearchEmptyGeneralize) put("channel", "kjg")
                }
                }, gioReporter = gioReport)
            )

        }

        /**
         * Sets the load-more module to fire while 10 rows remain.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                preLoadNumber = 10
            }
        }
    }

}
