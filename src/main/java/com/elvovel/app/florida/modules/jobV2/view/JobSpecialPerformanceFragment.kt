/*
 * Shows a paged job list for one special event at a time, with a horizontal strip of event titles,
 * three filter bottom sheets (career, city, order) and a floating copy of the filter bar. Loading
 * runs in two phases keyed on `loaded`: the first `loadData` fetches the event list, whose
 * observer builds the title strip through `initUI` and calls `displayPerformance(0)`. That method
 * resets the filters into `jobsReq` and calls `refresh` again, which now requests job pages.
 * `setData` fills the adapter and `jobDataList` from each page, and a scroll listener moves the
 * title strip and toggles the floating filter bar as the header scrolls away.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.databinding.FragmentSpecialPerformanceLayoutBinding
import com.elvovel.app.florida.modules.homePage.customView.NCCommonLoadMoreView
import com.elvovel.app.florida.modules.jobV2.GioJobData
import com.elvovel.app.florida.modules.jobV2.bean.Career
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.florida.modules.jobV2.bean.JobListData
import com.elvovel.app.florida.modules.jobV2.bean.JobSpecialPerformance
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformanceEmpty
import com.elvovel.app.florida.modules.jobV2.bean.OrderType
import com.elvovel.app.florida.modules.jobV2.bean.SpecialPerformanceJobsReq
import com.elvovel.app.florida.modules.jobV2.event.SearchPerformanceResultEvent
import com.elvovel.app.florida.modules.jobV2.view.adapter.PerformanceJobListAdapter
import com.elvovel.app.florida.modules.jobV2.view.adapter.SpecialPerformanceTitleAdapter
import com.elvovel.app.florida.modules.jobV2.viewmodel.JobSpecialPerformanceVM
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.trace.Gio
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import unnamed.BottomSheetItem
import unnamed.JobLogUtil
import unnamed.PathTracker

class JobSpecialPerformanceFragment : BaseJobListFragment() {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; callbacks that can fire outside
     * that window check this field instead of touching `mBinding`, whose `!!` would throw.
     */
    private var _binding: FragmentSpecialPerformanceLayoutBinding? = null
    internal val mBinding: FragmentSpecialPerformanceLayoutBinding get() = _binding!!

    /**
     * Events shown in the title strip; index 0 is displayed first. `initUI` reassigns it, from the
     * arguments in search mode or from the view model otherwise.
     */
    private var specialPerformance: List<JobSpecialPerformance>? = null

    /**
     * Filter menus of the current event. The setters below put an "all" entry at index 0 when the
     * menu lacks one.
     */
    private var careerList: ArrayList<Career>? = null
    private var cityList: ArrayList<String>? = null
    private var orderType: List<OrderType>? = null

    /**
     * Current filter choices. `displayPerformance` resets them, the bottom sheets receive them as
     * the preselected row, and `trackSift` reports them.
     */
    internal var selectedCityItem: BottomSheetItem? = null
    internal var selectedFeedBackItem: BottomSheetItem? = null
    internal var selectedJobItem: BottomSheetItem? = null

    /**
     * Event on display; it also carries the selected filter labels, and `initPerformanceHeader`
     * uses it as adapter row 0 when it has companies.
     */
    internal var curPerformance: JobSpecialPerformance? = null
    /**
     * Chooses where events come from, the background tint and the `channel` value sent with clicks
     * and exposures.
     */
    private var isSearchResult: Boolean = false
    private var curScrollY = 0

    /**
     * Scoped to the activity `ac`, so fragments in the same activity share this view model and its
     * LiveData.
     */
    private val mPerformanceVM by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
            .get(JobSpecialPerformanceVM::class.java)
    }
    override fun getJobName(): String {
        return "专场"
    }
    /**
     * One request object, changed in place: `loadData` sets the page, and `displayPerformance` and
     * the filter handlers set the other fields.
     */
    internal val jobsReq = SpecialPerformanceJobsReq()
    internal val performanceJobsAdapter by lazy {
        PerformanceJobListAdapter(ac).apply {
            // The header row has its own filter buttons; they forward to the floating bar's views
            // via `performClick`, so both sets share the handlers from `setListener`.
            headerSiftClickListener = { id ->
                when (id) {
                    R.id.tvJobsFeedbackMid -> {
                        mBinding.tvJobsFeedback.performClick()
                    }

                    R.id.tvJobsPlaceMid -> {
                        mBinding.tvJobsPlace.performClick()
                    }

                    R.id.tvJobsMid -> {
                        mBinding.tvJobs.performClick()
                    }

                    else -> {

                    }
                }
            }
            setTrackListener { job, position ->
                jobItemClick(job, position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults to false when no arguments are set, for example when the fragment is not built
        // through `getInstance`.
        isSearchResult = arguments?.getBoolean(JOB_SEARCH, false) ?: false
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSpecialPerformanceLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun buildView() {
        super.buildView()
        val rvPerformanceJobList = mBinding.rvPerformanceJobList
        rvPerformanceJobList.isFocusable = false
        rvPerformanceJobList.layoutManager = LinearLayoutManager(ac)
        rvPerformanceJobList.adapter = performanceJobsAdapter
        // `buildView` can run again on the same RecyclerView; this check stops a second decoration
        // from doubling the spacing.
        if (rvPerformanceJobList.itemDecorationCount == 0) {
            rvPerformanceJobList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val dividerHeight = DensityUtil.dip2px(rvPerformanceJobList.context, 8f)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Without an adapter no offsets are applied.
                    val adapter = parent.adapter ?: return
                    val position = parent.getChildAdapterPosition(view)
                    // 除首项外的条目底部留出间距
                    if (position > 0 && position < adapter.itemCount) {
                        outRect.bottom = dividerHeight
                    }
                }
            })
        }
        initLoadMore()
        initUI()
    }

    /**
     * Passes a fling distance from outside into the list; ignored once the view is destroyed.
     */
    override fun handleFling(dy: Int) {
        if (_binding != null) {
            mBinding.rvPerformanceJobList.scrollBy(0, dy)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume starts the two-phase load; later resumes only report the items now
        // visible.
        if (!loaded) {
            refresh()
        } else {
            jobItemExposure(mBinding.rvPerformanceJobList)
        }
    }

    override fun refresh() {
        // Calls made while not resumed are dropped; `onResume` loads again only while `loaded` is
        // still false.
        if (isResumed) {
            setEnableLoadMore(false)
            showSkeleton(true)
            // Back to the first page, so the next result replaces the list in `setData` instead of
            // being appended.
            pageInfo.reset()
            PathTracker.setPath(TAG)
            loadData()
        }
    }

    override fun loadData() {
        // Phase one fetches the event list. Once its observer sets `loaded`, the same call fetches
        // the job page in `pageInfo`.
        if (loaded) {
            jobsReq.page = pageInfo.page
            mPerformanceVM.getSpecialPerformanceJobList(jobsReq)
        } else {
            mPerformanceVM.getJobSpecialPerformance()
        }
    }
    override fun refreshByClickBottomTab() {
        refresh()
        if (_binding != null) {
            scrollToTop(mBinding.rvPerformanceJobList)
        }
        // Set after `refresh`; the event-list and job-page observers clear it.
        isRefreshByClickTab = true
    }
    /**
     * `index` comes from the title adapter and must be inside `specialPerformance`, because `get`
     * throws otherwise. Every switch resets all three filters to their "all" or first-order
     * values, writes them into `jobsReq` and reloads from page one.
     */
    private fun displayPerformance(index: Int) {
        val p = specialPerformance?.get(index)
        PalLog.printI(TAG, "displayPerformance ")
        p?.let { it1 ->
            curPerformance = it1
            setCareerList(it1.actAllJobFilterMenu?.careerList)
            setCityList(it1.actAllJobFilterMenu?.cityList)
            orderType = it1.actAllJobFilterMenu?.orderType
            mBinding.tvJobs.text = JOB_ALL_LABEL
            mBinding.tvJobsPlace.text = CITY_ALL_LABEL
            mBinding.tvJobsFeedback.text = it1.actAllJobFilterMenu?.orderType?.firstOrNull()?.name
            selectedCityItem = BottomSheetItem(CITY_ALL_LABEL, CITY_ALL_LABEL)
            selectedJobItem = BottomSheetItem(
                name = JOB_ALL_LABEL,
                value = Career(id = 0, name = JOB_ALL_LABEL, defaultYes = true)
            )

            // An event with no order types gets an empty label and a default `OrderType`.
            // `jobsReq.orderType` then falls back to 1 only if that object's id is null.
            selectedFeedBackItem = BottomSheetItem(
                curPerformance?.actAllJobFilterMenu?.orderType?.firstOrNull()?.name ?: "",
                curPerformance?.actAllJobFilterMenu?.orderType?.firstOrNull() ?: OrderType()
            )
            curPerformance?.jobSelected = selectedJobItem?.name
            curPerformance?.citySelected = selectedCityItem?.name
            curPerformance?.feedSelected = selectedFeedBackItem?.name
            initPerformanceHeader()
            // A missing event id is sent as 0.
            jobsReq.activityId = it1.onlineActivityId ?: 0
            jobsReq.city = selectedCityItem?.name ?: CITY_ALL_LABEL
            jobsReq.careerJobId = (selectedJobItem?.value as? Career)?.id ?: 0
            jobsReq.orderType = (selectedFeedBackItem?.value as? OrderType)?.id ?: 1
            refresh()
        }

    }

    override fun initLiveDataObserver() {
        // A push from the shared page view model rebuilds the strip, but only while the view
        // exists.
        mViewModel.jobSpecialPerUpdateLiveData.observe(this) {
            if (it != null) {
                PalLog.printI(TAG, "updateDate ")
                specialPerformance = it as MutableList<JobSpecialPerformance>
                if (_binding != null) {
                    initUI()
                }
            }

        }
        // Event list arrived: phase two starts, because `initUI` ends in `displayPerformance(0)`,
        // which calls `refresh` with `loaded` now true. `stopRefresh` runs even on a null result,
        // so the parent's refresh indicator ends either way.
        mPerformanceVM.jobSpecialPerformanceLiveData.observe(this) {
            if (it != null) {
                isRefreshByClickTab = false
                loaded = true
                mPerformanceVM.setSpecialPerformance(it as MutableList<JobSpecialPerformance>)
                initUI()
            }
            mViewModel.stopRefresh()
        }
        // A reload request from the parent clears `loaded`, so the event list is fetched again
        // before any jobs.
        mViewModel.subFragmentRefreshLiveData.observe(this) {
            if (it) {
                loaded = false
                refresh()
            }
        }
        mPerformanceVM.specialPerformanceJobsLiveData.observe(this) {
            showSkeleton(false)
            // A page with jobs goes to `setData`, and its total count is passed to
            // `judgeFilterClick`.
            if (it?.datas != null && it.datas.isNotEmpty()) {
                PalLog.printI(TAG, "专场请求结束 ${pageInfo.page}")
                setData(it)
                if (isRefreshByClickTab) {
                    isRefreshByClickTab = false
                }
                mViewModel.judgeFilterClick(it.totalCount)
            } else {
                // An empty first page means no jobs match the filters: the list keeps only the
                // header and an empty-state row, and load-more ends.
                if (pageInfo.isFirstPage) {
                    performanceJobsAdapter.run {
                        clearData()
                        initPerformanceHeader()
                        addData(JobSpecialPerformanceEmpty())
                        loadMoreModule.loadMoreEnd(true)
                        setEnableLoadMore(false)
                    }
                } else {
                    // An empty later page is shown as a load-more failure; load-more stays on so
                    // the user can retry.
                    setEnableLoadMore(true)
                    performanceJobsAdapter.loadMoreModule.loadMoreFail()
                }
            }

        }

    }

    /**
     * The map is reused across calls, so every call overwrites the same three keys; null choices
     * fall back to the default labels.
     */
    internal fun trackSift() {
        specialJobScreen["positionLevel2_var"] = selectedJobItem?.name ?: JOB_ALL_LABEL
        specialJobScreen["city_var"] = selectedCityItem?.name ?: CITY_ALL_LABEL
        specialJobScreen["Screen_sort"] = selectedFeedBackItem?.name ?: "反馈快"
        Gio.track("SpecialJobScreen", specialJobScreen)
    }
    private val specialJobScreen = HashMap<String, String>()

    /**
     * `pageInfo.page` takes the server's current page, and `nextPage()` then moves it on for the
     * next load-more. Example: `currentPage` 1 and `totalPage` 3 give `loadMoreComplete`, while
     * `currentPage` 3 and `totalPage` 3 give `loadMoreEnd`.
     */
    private fun setData(it: JobListData) {
        setEnableLoadMore(true)
        pageInfo.page = it.currentPage
        performanceJobsAdapter.run {
            // On the first page, `setList` replaces the skeleton or the old rows, so the header is
            // re-inserted and the list scrolls to the top.
            if (pageInfo.isFirstPage) {
                EventBus.getDefault().post(SearchPerformanceResultEvent(it.datas.size))
                setList(it.datas)
                initPerformanceHeader()
                // Cleared before the `addAll` below, so after a first page the exposure list holds
                // only that page's jobs.
                jobDataList.clear()
                mBinding.rvPerformanceJobList.scrollToPosition(0)
                JobLogUtil.updateLogMap(pageType, mViewModel.tabSpecialPerIndex)

            } else {
                addData(it.datas)
            }
        }
        jobDataList.addAll(it.datas)
        if (it.currentPage < it.totalPage) {
            performanceJobsAdapter.loadMoreModule.loadMoreComplete()
        } else {
            performanceJobsAdapter.loadMoreModule.loadMoreEnd()
        }
        pageInfo.nextPage()
        if (_binding != null) {
            jobItemExposure(mBinding.rvPerformanceJobList)
        }
    }

    /**
     * Each bottom sheet is built from the current event's menus at click time. A choice updates
     * the label, `curPerformance`, `jobsReq` and header row 0, reports the filters and reloads
     * from page one.
     */
    override fun setListener() {
        mBinding.tvJobs.setOnClickListener {
            val careerList = arrayListOf<BottomSheetItem>()
            this.careerList?.forEach {
                careerList.add(
                    BottomSheetItem(
                        name = it.name ?: "",
                        value = it,
                    )
                )
            }

            NCBottomSheetV2.showListBottomSheet(
                activity = ac,
                datas = careerList,
                selectedData = selectedJobItem,
                onItemSelect = {
                    selectedJobItem = it
                    mBinding.tvJobs.text = selectedJobItem?.name
                    curPerformance?.jobSelected = selectedJobItem?.name
                    jobsReq.careerJobId = (it.value as? Career)?.id ?: 0
                    performanceJobsAdapter.notifyItemChanged(0)
                    trackSift()
                    refresh()
                }
            )
        }
        mBinding.tvJobsPlace.setOnClickListener {
            val cityList = arrayListOf<BottomSheetItem>()
            this.cityList?.forEach {
                cityList.add(
                    BottomSheetItem(
                        name = it,
                        value = it
                    )
                )
            }
            NCBottomSheetV2.showListBottomSheet(
                activity = ac,
                onItemSelect = {
                    selectedCityItem = it
                    mBinding.tvJobsPlace.text = selectedCityItem?.name
                    curPerformance?.citySelected = selectedCityItem?.name
                    jobsReq.city = it.name
                    performanceJobsAdapter.notifyItemChanged(0)
                    trackSift()
                    refresh()
                },
                datas = cityList,
                selectedData = selectedCityItem
            )

        }
        mBinding.tvJobsFeedback.setOnClickListener {
            val feedbackList = arrayListOf<BottomSheetItem>()
            this.orderType?.forEach {
                feedbackList.add(
                    BottomSheetItem(
                        name = it.name ?: "",
                        value = it,
                    )
                )
            }
            NCBottomSheetV2.showListBottomSheet(
                activity = ac,
                onItemSelect = {
                    selectedFeedBackItem = it
                    mBinding.tvJobsFeedback.text = selectedFeedBackItem?.name
                    curPerformance?.feedSelected = selectedFeedBackItem?.name
                    jobsReq.orderType = (it.value as? OrderType)?.id ?: 1
                    performanceJobsAdapter.notifyItemChanged(0)
                    trackSift()
                    refresh()

                },
                datas = feedbackList,
                selectedData = selectedFeedBackItem
            )

        }
        // Pixel sizes are computed once, for the scroll maths below.
        val filterCitySiftOffset = DensityUtil.dip2px(ac, 10f)
        val specialTitleOffset = DensityUtil.dip2px(ac, 35f)
        val titleHeight = DensityUtil.dip2px(ac, 50f)
        mBinding.rvPerformanceJobList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Total scroll distance of the list, not the `dy` of this callback.
                curScrollY = recyclerView.computeVerticalScrollOffset()
                // The first laid-out child is measured as the header.
                val headerView = if (recyclerView.childCount > 0) {
                    recyclerView.getChildAt(0)
                } else {
                    null
                }
                if (headerView != null) {
                    // 筛选区域顶部到奖牌区域顶部高度
                    val headerSiftHeight = headerView.measuredHeight - titleHeight
                    // 滑动时需要隐藏奖牌区域的距离
                    if (curScrollY >= headerSiftHeight) {
                        // Example: header 600 px and a 150 px title height give a threshold of
                        // 450. At a scroll of 500 the strip moves up by min(50, strip height) = 50
                        // px, and it never moves more than its own height.
                        mBinding.rvSpecialTitleList.translationY = -(min(
                            curScrollY - headerSiftHeight,
                            mBinding.rvSpecialTitleList.measuredHeight
                        ).coerceAtLeast(0)).toFloat()
                    } else if (curScrollY in headerSiftHeight..headerView.measuredHeight) {
                        mBinding.rvSpecialTitleList.translationY = min(
                            -min(
                                headerView.measuredHeight - curScrollY,
                                mBinding.rvSpecialTitleList.measuredHeight
                            ),
                            0
                        ).toFloat()
                    } else {
                        // Above the threshold the strip stays in place.
                        mBinding.rvSpecialTitleList.translationY = 0f
                    }
                    // 筛选区域顶部滑动到特定高度展示浮动筛选区域
                    val curHeight = headerView.measuredHeight - filterCitySiftOffset
                    // The visibility checks change the floating bar only on a real transition.
                    // Example: header 600 px and a 30 px offset show the bar from a scroll of 570.
                    if (curScrollY >= curHeight && mBinding.llSpecialSift.visibility == View.GONE) {
                        mBinding.llSpecialSift.visibility = View.VISIBLE
                    } else if (curScrollY < curHeight && mBinding.llSpecialSift.visibility == View.VISIBLE) {
                        mBinding.llSpecialSift.visibility = View.GONE
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Visible items are reported on every scroll state change, including when
                // scrolling stops.
                jobItemExposure(recyclerView)
            }
        })
    }


    /**
     * The event's own list is kept and changed in place, so `CITY_ALL_LABEL` is inserted once and
     * found again when the same event is shown later. A null menu becomes a list with only that
     * label.
     */
    private fun setCityList(cityList: ArrayList<String>?) {
        this.cityList = cityList
        if (this.cityList == null) {
            this.cityList = arrayListOf()
        }
        var allCityContain = false
        this.cityList?.forEach {
            if (it == CITY_ALL_LABEL) {
                allCityContain = true
            }
        }
        if (!allCityContain) {
            this.cityList?.add(0, CITY_ALL_LABEL)
        }
    }

    /**
     * Same pattern for careers, matched by name. The inserted "all" career has id 0, which
     * `displayPerformance` also sends as "all".
     */
    private fun setCareerList(careerList: ArrayList<Career>?) {
        this.careerList = careerList
        if (this.careerList == null) {
            this.careerList = arrayListOf()
        }
        var allCareerContain = false
        this.careerList?.forEach { career ->
            if (career.name == JOB_ALL_LABEL) {
                allCareerContain = true
            }
        }
        if (!allCareerContain) {
            this.careerList?.add(
                0, Career(
                    id = 0,
                    name = JOB_ALL_LABEL,
                    defaultYes = true
                )
            )
        }
    }


    /**
     * Keeps exactly one header at row 0: an existing `JobSpecialPerformance` row is replaced,
     * otherwise the header is inserted. Events without companies get no header row.
     */
    private fun initPerformanceHeader() {
        curPerformance?.let { it ->
            if (!it.companyList.isNullOrEmpty()) {
                performanceJobsAdapter.run {
                    if (data.size > 0 && getItem(0) is JobSpecialPerformance) {
                        setData(0, it)
                    } else {
                        addData(0, it)
                    }
                }
            }
        }
    }

    private fun initUI() {
        // No-op without a view; `onCreateView` must come first.
        _binding?.let {
            val specDeliverSourceMap = hashMapOf(
                "deliverSource" to "1",
                "pageSource" to "5001"
            )
            // 搜索页面专场数据
            specialPerformance = if (isSearchResult) {
                // The extra parameters carry `channel` "zcss" in search mode and "npJobTab"
                // otherwise, the same values the tracking methods send.
                performanceJobsAdapter.setExtraParams(specDeliverSourceMap.apply { put("channel", "zcss") })
                arguments?.getParcelableArrayList(JOB_PERFORMANCE)
            } else {
                // 岗位tab专场数据
                performanceJobsAdapter.setExtraParams(specDeliverSourceMap.apply { put("channel", "npJobTab") })
                mPerformanceVM.getJobSpecialPerformances()
            }
            // With no events the strip and the list keep their previous state and no jobs are
            // requested.
            if (specialPerformance.isNullOrEmpty()) {
                return
            }
            mBinding.rvSpecialTitleList.run {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mBinding.rvSpecialTitleList.context,
                        if (isSearchResult) {
                            R.color.white
                        } else {
                            R.color.common_page_gray_bg
                        }
                    )
                )
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                specialPerformance?.let {
                    // Marks the first title, which matches the `displayPerformance(0)` call at the
                    // end.
                    it[0].titleSelected = true
                }

                // Non-emptiness was checked above. A tapped title index goes straight to
                // `displayPerformance`.
                val titleAdapter = SpecialPerformanceTitleAdapter(specialPerformance!!)
                titleAdapter.setItemClickListener {
                    displayPerformance(it)
                }
                adapter = titleAdapter
            }
            mBinding.llSpecialSift.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    mBinding.llSpecialSift.context,
                    if (isSearchResult) {
                        R.color.white
                    } else {
                        R.color.common_page_gray_bg
                    }
                )
            )
            // Starts the job request for the first event via `refresh`.
            displayPerformance(0)
        }
    }

    companion object {
        const val JOB_SEARCH = "JOB_SEARCH"
        const val JOB_PERFORMANCE = "JOB_PERFORMANCE"
        const val JOB_ALL_LABEL = "全部职位"
        const val CITY_ALL_LABEL = "全国"

        /**
         * Search mode reads the events from `JOB_PERFORMANCE` here. `loaded` starts false, so the
         * first resume runs phase one.
         */
        fun getInstance(performances: ArrayList<JobSpecialPerformance>?, isSearch: Boolean = false,): BaseJobListFragment {
            return JobSpecialPerformanceFragment().apply {
                loaded = false
                arguments = Bundle().apply {
                    putParcelableArrayList(JOB_PERFORMANCE, performances)
                    putBoolean(JOB_SEARCH, isSearch)
                }
            }
        }
        /**
         * This variant puts no `JOB_PERFORMANCE` in the arguments, so `initUI` in search mode
         * finds no events.
         */
        fun getInstance(tabData: JobTab?, isSearch: Boolean = false,): BaseJobListFragment {
            return JobSpecialPerformanceFragment().apply {
                loaded = false
                arguments = Bundle().apply {
                    putBoolean(JOB_SEARCH, isSearch)
                    putParcelable("TAB_DATA", tabData)
                }
            }
        }
    }

    override fun showSkeleton(isShow: Boolean) {
        if (isShow) {
            // A skeleton already on screen is not rebuilt, so the header is not re-added either.
            if (skeletonShowing) {
                skeletonShowing = true
                return
            }
            performanceJobsAdapter.run {
                setList(mSkeletonList)
                initPerformanceHeader()
            }
            skeletonShowing = true
        } else {
            skeletonShowing = false
        }
    }

    override fun initLoadMore() {
        performanceJobsAdapter.loadMoreModule.run {
            loadMoreView = NCCommonLoadMoreView(ac)
            // Load-more requests run only while resumed and use the page that `setData` left in
            // `pageInfo`.
            setOnLoadMoreListener {
                PathTracker.setPath(TAG)
                if (isResumed) {
                    loadData()
                }
            }
            isAutoLoadMore = true
            // A first page shorter than the screen does not trigger load-more.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * Expects a `Job`. An empty city is reported as "全国", and `ifQuery_var` is "1" only when a
     * specific city is selected: "全国" or empty give "0".
     */
    override fun jobItemClick(data: NCCommonItemBean, index: Int) {
        GioJobData.contentItemClick(
            item = data as Job,
            index = index,
            pageType = "app求职页专场入口",
            pageLevel = mViewModel.tabSpecialPerIndex,
            extraInfo = hashMapOf(
                "cityQuery_var" to if (jobsReq.city.isEmpty()) "全国" else jobsReq.city,
                "ifQuery_var" to if (jobsReq.city.isNotEmpty() && jobsReq.city != "全国") "1" else "0",
                "tabType_var" to jobName,
                "channel_var" to if (isSearchResult) "zcss" else "npJobTab"
            )
        )
    }

    override fun jobItemExposure(rv: RecyclerView) {
        // Outside search mode, exposures are sent only while the special-event tab is the current
        // tab.
        if (mViewModel.tabIndex != mViewModel.tabSpecialPerIndex && !isSearchResult) {
            return
        }
        val llm = rv.layoutManager as LinearLayoutManager
        // The last fully visible position marks how far the user has seen in `jobDataList`; it is
        // -1 when no item is fully visible.
        val positionEnd = llm.findLastCompletelyVisibleItemPosition()
        GioJobData.contentItemView(
            jobDataList = jobDataList,
            index = positionEnd,
            pageType = "app求职页专场入口",
            pageLevel = mViewModel.tabSpecialPerIndex,
            extraInfo = hashMapOf(
                "cityQuery_var" to if (jobsReq.city.isEmpty()) "全国" else jobsReq.city,
                "ifQuery_var" to if (jobsReq.city.isNotEmpty() && jobsReq.city != "全国") "1" else "0",
                "tabType_var" to jobName,
                "channel_var" to if (isSearchResult) "zcss" else "npJobTab"
            )
        )
    }
}
