/*
 * Backs one job-list tab: it keeps one set of request parameters per recruit type, binds a paged
 * list controller to a RecyclerView, and pushes filter, header, empty-view and refresh events to
 * the view through single-shot LiveData. Pages come from normal recall, and the code switches to
 * expanded recall when the first normal page is empty. After a first page has data, the header
 * cards load as a chain: private entry, then the new-chance reminder, then the resume tip. Each
 * later step runs only when the step before it has nothing to show. City, filter, order and
 * user-info changes arrive as EventBus events, and only a resumed page turns them into a refresh
 * request. The tab and position come from the arguments in onInit, and the lazy local filter items
 * read the tab id the first time they are used.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.vm

import android.app.Application
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.JobActivityVo
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTipsLinearLayout
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.old.provider.BinderListController
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListOrderTypeToggleEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListRequestParams
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NCJobPrivateEntryVo
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.app.track.NCRecyclerViewExposureHelper
import com.elvovel.app.track.entity.ExposurePolicy
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlin.Pair
import org.greenrobot.eventbus.ThreadMode
import unnamed.ContentTracker
import unnamed.EmptyTipBinder
import org.greenrobot.eventbus.EventBus
import unnamed.FilterTagTransformer
import unnamed.FeedItemBinder
import unnamed.HeaderState
import unnamed.JobActivityBinder
import unnamed.JobApiProvider
import unnamed.JobCardItemProvider
import unnamed.JobCitySelectEvent
import unnamed.JobRecruitTypeManager
import unnamed.MainJobFilterEvent
import unnamed.NCCommonJobItemProvider
import unnamed.OfficialJobBinder
import unnamed.PageData
import unnamed.SkeletonBinder
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.UserInfoUpdateEvent
import java.util.Date

open class JobV3ListViewModel(app: Application) : JobV3BaseViewModel(app) {
    /**
     * Defaults to 0 when the arguments lack "TAB_POSITION". It is used in the log id, in tracking
     * indexes, and as the match key in refreshWithTargetTabIndex.
     */
    private var tabPosition = 0

    private var tab: JobTab? = null

    /**
     * Every refresh resets this to false. It becomes true only when a normal first page comes back
     * empty, and it then picks the loader for later pages and the channel value in tracking.
     */
    private var isExpendMode = false  // 当前职位列表是否是扩大场景 --- 即没有职位时会进行扩大召回

    /**
     * Stops requestNewChance from running more than once. onResume clears it, so each return to
     * the page can check once more.
     */
    private var newChanceRequested = false
    override var registerEventBus = true
    /**
     * The Boolean is true when the list holds the local custom filter items (initFilters) and
     * false when it holds network tags (refreshNetTags).
     */
    private val tabFilterTagsLiveData = SingleLiveEvent<Pair<Boolean, List<IFilterIndicatorData>>>()
    private val tabFilterTagsRemoveLiveData = SingleLiveEvent<FilterIndicatorType>()
    private val filterUpdateLiveData = SingleLiveEvent<IFilterIndicatorData>()
    private val jobListLoadFinishLiveData = SingleLiveEvent<Boolean>()
    /**
     * Carries true when a city, filter or order event reaches a resumed page. The view decides how
     * to refresh, because this class does not reload the list itself here.
     */
    private val globalJobListRefreshLiveData = SingleLiveEvent<Boolean>()
    private val headerStateLiveData = SingleLiveEvent<HeaderState>()
    /**
     * Holds one snapshot for all header cards. Each update copies only its own field and
     * republishes the whole state, so the other cards keep their values.
     */
    private var headerState = HeaderState()
    private val emptyUILiveData = SingleLiveEvent<Pair<Int, String>>()

    /**
     * Built the first time it is read, using the tab id at that moment. updateLocalFilter later
     * changes these same item objects in place.
     */
    private val localFilterItems by lazy { FilterTagTransformer.getInitJobLocalFilterItems(tab?.id?.toString()) }

    /**
     * Set by the click callbacks of the job binders to the clicked adapter position. The value -1
     * means no item has been clicked yet.
     */
    private var selectedPosition = -1

    // 埋点数据处理
    private var pendingTrackPage: String = ""

    /**
     * A lambda, so every call builds a new map from the current tabPosition and isExpendMode. The
     * binders therefore get values as they are at click time, not as they were when the binder was
     * created.
     */
    private val trackParamsProvider: (() -> HashMap<String, String>) = {
        hashMapOf(
            "logid" to PitManager.getLogId(Gio.PageType.JOB, tabPosition),
            "pageSource" to "5001",
            "deliverSource" to "1"
        ).apply {
            if (isExpendMode) {
                this["channel"] = "kjg"
            } else {
                this["channel"] = "npJobTab"
            }

            this["hybridDetail"] = "1"
        }
    }

    // 列表 controller
    private var listController: BinderListController<NCCommonItemBean>? = null

    /**
     * Holds one params object for each of the three recruit types, so each type keeps its own net
     * tags and "more" filters. City, tab id and order are written to all three.
     */
    private val requestParamsMap by lazy {
        SparseArray<JobListRequestParams>().apply {
            put(
                JobRecruitType.SHIXI.type,
                JobListRequestParams()
            )
            put(
                JobRecruitType.XIAOZHAO.type,
                JobListRequestParams()
            )
            put(
                JobRecruitType.SOCIAL.type,
                JobListRequestParams()
            )
        }
    }

    // 列表条目点击时上报埋点
    private val itemClickCallback = object : FeedItemBinder.GioReporter() {
        // Sends every binder click report to trackItemClick, together with its adapter position.
        override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, extra: String?) {
            trackItemClick(data, position)
        }
    }

    /**
     * Looks the type up again on every access. After JobRecruitTypeManager changes type, every
     * read in this class sees the other type's parameters.
     */
    private val requestParams: JobListRequestParams
        get() = requestParamsMap.get(JobRecruitTypeManager.get().type)

    /**
     * Applies the city to every recruit type, then updates the label. For example, a count of 3
     * gives "城市·3" and a count of 0 gives "全国". The selected state follows hasCityFilter.
     */
    private fun updateCityFilter(city: String) {
        requestParamsMap.forEach { key, value ->
            value.jobCities = city
        }

        val cityCount = requestParams.getCityFilterCount()

        updateLocalFilter(
            JobConstants.JobListLocalFilter.CITY,
            if (cityCount > 0) "城市·$cityCount" else "全国",
            requestParams.hasCityFilter()
        )
    }

    /**
     * 更新列表的简历完善顶部卡片的显示状态
     * @param show 是否展示
     */
    private fun updateResumeHeader(show: Boolean) {
        headerState = headerState.copy(showCompleteUserInfoTip = show)
        headerStateLiveData.value = headerState
    }

    /**
     * 更新“更多”筛选的文案和选中态
     */
    private fun updateMoreFilter(filterMap: Map<String, Map<String, Any?>>?) {
        // Unlike the city filter, this changes only the current type's parameters. For example, a
        // count of 2 gives "筛选·2" and selected, while a count of 0 gives "筛选" and not selected.
        requestParams.updateOriginMoreFilter(filterMap)
        val count = requestParams.getMoreFilterCount()
        val withCountNum = if (count > 0) "·${count}" else ""
        updateLocalFilter(JobConstants.JobListLocalFilter.MORE, "筛选$withCountNum", count > 0)
    }

    /**
     * 更新列表的新求职机会提醒的顶部卡片的显示状态
     * @param newChanceList 新求职机会列表，为空时不展示
     */
    private fun updateNewChanceHeader(newChanceList: List<String>?) {
        headerState = headerState.copy(newChanceList = newChanceList)
        headerStateLiveData.value = headerState
    }

    /**
     * 更新列表的协议入口
     * @param entryVo 协议入口数据
     */
    private fun updatePrivateEntryHeader(entryVo: NCJobPrivateEntryVo?) {
        headerState = headerState.copy(privateEntry = entryVo)
        headerStateLiveData.value = headerState
    }

    /**
     * Passes the new-chance list to the callback, or null. Null comes when headers are not
     * allowed, when the user is logged out, or when the reminder was closed less than one day ago.
     * The request itself gives its list on success and null on failure.
     */
    private fun checkNewChance(zj: ((List<String>?) -> Unit)?) {
        if (shouldShowHeader() && UserInfoManager2.isLogin()) {
            val now = Date(System.currentTimeMillis())
            // Reads the time saved by closeNewChanceInfoTip, which stores it only on a successful
            // close.
            val lastTime = Date(FilterTagTransformer.getLastCloseNewChanceTime())
            if (DateUtil.getDayDiffer(lastTime, now) >= 1) {
                launchApi {
                    JobApiProvider.service().getNewChance()
                }.success { newChanceFieldList ->
                    zj?.invoke(newChanceFieldList)
                }.fail {
                    zj?.invoke(null)
                }.errorTip(false).launch()
            } else {
                zj?.invoke(null)
            }
        } else {
            zj?.invoke(null)
        }
    }

    /**
     * Starts the header chain. When there is no private entry, the code asks for the new-chance
     * reminder next.
     */
    private fun loadPrivateEntry() {
        requestPrivateEntry { nCJobPrivateEntryVo ->
            updatePrivateEntryHeader(nCJobPrivateEntryVo)

            if (nCJobPrivateEntryVo == null) {
                requestNewChance()
            }
        }
    }

    private fun requestNewChance() {
        // Guards against a second request in the same resume cycle, because loadPrivateEntry can
        // run again on later first pages.
        if (newChanceRequested) {
            return
        }
        newChanceRequested = true
        checkNewChance { list ->
            updateNewChanceHeader(list)

            // A null or empty list hides the new-chance card and passes the turn to the resume
            // tip.
            if (list.isNullOrEmpty()) {
                checkResumeHeader()
            }
        }
    }

    /**
     * Shows the resume tip only when headers are allowed, this user id has not closed the tip, and
     * the user's resume is not done. When user info is null, the header state is left as it was.
     */
    private fun checkResumeHeader() {
        if (shouldShowHeader() && !FilterTagTransformer.getIfUserCloseCompleteResume(
                UserInfoManager2.getUserId().toString()
            )
        ) {
            UserInfoManager2.getUserInfo()?.let {
                updateResumeHeader(!it.isResumeIsDone())
            }
        } else {
            updateResumeHeader(false)
        }
    }

    // 初始化筛选标签
    private fun initFilters() {
        // Publishes the local items first, so the city item update that follows refers to an item
        // the view already has.
        tabFilterTagsLiveData.value = Pair(true, localFilterItems)

        // The city is chosen in this order: the cached last selection, then the profile's wanted
        // work place, then an empty string.
        var city: String? = FilterTagTransformer.getCachedLastSelectedJobCity()

        if (city.isNullOrEmpty()) {
            city = UserInfoManager2.getUserInfo()?.hostAdditionInfo?.workWantPlace
        }

        updateCityFilter(city ?: "")
    }

    /**
     * Sends the armed filter-result event one time with the result count, then clears it. A first
     * page that succeeds passes its item count, and a first page that fails passes 0.
     */
    private fun judgeFilterClick(num: Int) {
        if (pendingTrackPage == "") return

        val valMap = mutableMapOf<String, String>(
            "positionType_var" to JobRecruitTypeManager.get().title,
            "positionNumber_var" to num.toString(),
            "pageSource_var" to "app求职页",
        )

        when (pendingTrackPage) {
            "cityScreenIndeed" -> valMap["city_var"] = if (requestParams.hasCityFilter()) {
                requestParams.jobCities!!
            } else {
                "全国"
            }

            "jobScreenIndeed" -> {
                // Changes the shared title map's salary label to fit the current recruit type
                // before the names are built from it.
                if (JobRecruitTypeManager.get() == JobRecruitType.SHIXI) {
                    JobConstants.getJobFilterTitleMap()["jobSalaryList"] = "期望日薪"
                } else {
                    JobConstants.getJobFilterTitleMap()["jobSalaryList"] = "薪资范围"
                }

                val screenName = StringBuilder()
                val optionName = StringBuilder()

                // Only entries with a non-empty "name" count. For an entry with the key K and the
                // name N, screenName gets "title(K)," and optionName gets "title(K)-N,", and the
                // trailing commas stay.
                requestParams.moreFilterOriginMap.forEach {
                    val name = it.value["name"]?.toString()
                    if (name.isNullOrEmpty().not()) {
                        screenName.append(JobConstants.getJobFilterTitleMap()[it.key]).append(",")
                        optionName.append(JobConstants.getJobFilterTitleMap()[it.key]).append("-").append(name).append(",")
                    }
                }

                valMap["screenName_var"] = screenName.toString()
                valMap["optionName_var"] = optionName.toString()
            }
        }
        Gio.track(pendingTrackPage, valMap)
        // Clearing the name here makes sure one filter action produces exactly one event.
        pendingTrackPage = ""
    }

    fun getEmptyUILiveData(): SingleLiveEvent<Pair<Int, String>> {
        return emptyUILiveData
    }

    fun getFilterUpdateLiveData(): SingleLiveEvent<IFilterIndicatorData> {
        return filterUpdateLiveData
    }

    fun getGlobalJobListRefreshLiveData(): SingleLiveEvent<Boolean> {
        return globalJobListRefreshLiveData
    }

    /**
     * 获取职位列表头信息的 LiveData
     * @return LiveData
     */
    fun getHeaderStateLiveData(): SingleLiveEvent<HeaderState> {
        return headerStateLiveData
    }

    fun getJobListLoadFinishLiveData(): SingleLiveEvent<Boolean> {
        return jobListLoadFinishLiveData
    }

    fun getListController(): BinderListController<NCCommonItemBean>? {
        return listController
    }

    /**
     * 获取当前 tab 的过滤 tag LiveData
     * @return LiveData, Boolean: 是否为本地筛选项
     */
    fun getTabFilterTagsLiveData(): SingleLiveEvent<Pair<Boolean, List<IFilterIndicatorData>>> {
        return tabFilterTagsLiveData
    }

    /**
     * 移除 Tab 中指定类型的过滤条件
     */
    fun getTabFilterTagsRemoveLiveData(): SingleLiveEvent<FilterIndicatorType> {
        return tabFilterTagsRemoveLiveData
    }

    /**
     * 初始化列表的 controller 以及 adapter
     */
    fun initListController(rv: RecyclerView, emptyView: ErrorTipsLinearLayout) {
        // The first call builds the controller. Later calls reuse it with the new RecyclerView and
        // empty view, so the loaded items survive, and header views are removed from the existing
        // adapter.
        if (listController == null) {
            // Ignores the pageSize argument. The page index goes to loadJobList, which picks
            // normal or expanded recall.
            listController = BinderListController.with<NCCommonItemBean>(rv).dataFetcher { index, pageSize, onSuccess, onFail ->
                this.loadJobList(index, onSuccess, onFail)
            }.dataProviderMapping(
                mutableMapOf<Class<out NCCommonItemBean>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>(
                    JobEmptyTip::class.java to { createEmptyTipBinder() },
                    Job::class.java to {
                        createJobBinder()
                    },
                    JobUIV2::class.java to { createJobUIBinder() },
                    OfficialJob::class.java to { createOfficialJobBinder() },
                    JobActivityVo::class.java to { createJobActivityBinder() },
                    Skeleton::class.java to { createSkeletonBinder() },
                )
            ).emptyView(emptyView) { type, msg, view ->
                onEmptyViewAction(type, msg, view)
            }.skeletonInfo(10, Skeleton::class.java).pageSize(10).build()
        } else {
            // rebindRv and setEmptyView run only on this path, because a newly built controller
            // already has both set.
            listController?.rebindRv(rv)
            listController?.setEmptyView(emptyView)
            (listController?.adapter as? BaseBinderAdapter)?.removeAllHeaderView()
        }

        // A new exposure helper is built on every call, with each item reported once. Only
        // exposures are tracked, using the current parameters plus the channel and the tab name.
        NCRecyclerViewExposureHelper.Builder().lifecycleOwner(getLifecycleOwner()).exposePolicy(ExposurePolicy.ONCE).build(rv) { itemData, isExposure, logId ->
            if (isExposure) {
                val data = itemData.exposureData as? NCCommonItemBean
                ContentTracker.contentItemView(data, itemData.position, index = tabPosition, exposureId = requestParams.trackParam().apply {
                    if (isExpendMode) {
                        this["channel_var"] = "kjg"
                    } else {
                        this["channel_var"] = "npJobTab"
                    }

                    this["tabType_var"] = tab?.name ?: ""
                })
            }
        }
    }

    /**
     * Routes a custom indicator click by its id. Ids that do not match a known local filter are
     * ignored.
     */
    fun onCustomFilterClick(id: String) {
        when (JobConstants.JobListLocalFilter.get(id)) {
            JobConstants.JobListLocalFilter.CITY -> onCityFilterClicked()
            JobConstants.JobListLocalFilter.MORE -> openJobFilter()
            JobConstants.JobListLocalFilter.ORDER_NEW -> toggleOrderType2()
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobCitySelectEvent) {
        // Updates every recruit type's city even when this page is not resumed, so hidden tabs
        // stay in step with the selection.
        updateCityFilter(event.city ?: "")

        // Only a resumed page caches the city, arms the tracking event and asks for a global
        // refresh.
        if (isResumed().not()) return
        pendingTrackPage = "cityScreenIndeed"

        FilterTagTransformer.cacheLastSelectedJobCity(requestParams.jobCities)

        onPendingRefresh(true)
    }

    /**
     * Reads the tab and its position from the arguments, then writes the tab id into all three
     * params objects. A null tab id becomes 0.
     */
    override fun onInit() {
        super.onInit()

        tab = getArgumentsBundle()?.getParcelable("TAB_DATA")
        tabPosition = getArgumentsBundle()?.getInt("TAB_POSITION") ?: tabPosition

        tab?.let { currentTab ->
            requestParamsMap.forEach { key, value ->
                value.jobTabId = currentTab.id ?: 0
            }
        }
    }

    /**
     * Keeps only NormalFilterIndicatorItem selections and reloads with a forced clear. A tracking
     * event is sent only when the clicked tag ended up selected.
     */
    fun onNetFilterTagClick(clicked: IFilterIndicatorData, selectedTags: List<IFilterIndicatorData>) {
        requestParams.updateSelectedNetFilterTags(selectedTags.filterIsInstance<NormalFilterIndicatorItem>())
        refresh(true)

        if (clicked.isSelected()) {
            Gio.filterTrackParams((clicked.value as? NCFilterTagWrapper<*>)?.extraInfo)?.apply {
                Gio.track("jobCategory", this)
            }
        }
    }

    /**
     * By this point requestParams already points at the new type, so the tags reload for that
     * type.
     */
    fun onRecruitTypeChange() {
        refreshNetTags()

        // Passes a copy rather than the map owned by the same params object, so
        // updateOriginMoreFilter does not work on its own input.
        val map = mutableMapOf<String, Map<String, Any?>>()
        map.putAll(requestParams.moreFilterOriginMap)

        updateMoreFilter(map)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.logD(TAG, "JobListPageResume: index: $tabPosition  tabId:${tab?.id}")
        // Lets the new-chance check run again each time the page returns.
        newChanceRequested = false
        checkEmpty()
    }

    override fun processLogic() {
        super.processLogic()
        initFilters()
    }

    /**
     * 如果当前没数据就进行刷新，否则执行其他数据的加载，比如头部信息
     */
    private fun checkEmpty() {
        // With an empty list, the code refreshes and the headers load after the first page.
        // Otherwise only the header chain runs again.
        if (listController?.isDataEmpty() == true) {
            refresh()
        } else {
            loadPrivateEntry()
        }

        // Tags are fetched only when the current type has none cached.
        if (requestParams.netFilterTags.isEmpty()) {
            refreshNetTags()
        }
    }

    /**
     * 加载职位列表-用于泛化召回
     * */
    private fun loadExpendJobList(pageIndex: Int, dk: ((List<NCCommonItemBean>, Boolean) -> Unit)?, dk4: ((Int, String?) -> Unit)?) {
        Logger.logD(TAG, "泛化召回职位 loadExpendJobList：${pageIndex}")
        launchApi {
            // apply changes page on the shared requestParams object, so the page number stays set
            // after this call.
            val expendRequestParams = requestParams.apply { this.page = pageIndex }
            val params = expendRequestParams.collectExpendParams()
            JobApiProvider.service().getExpendJobList(params)
        }.success { jobData ->
            val data = transJobList(jobData?.datas)
            // 泛化召回的处理
            if (listController?.pageInfo?.isFirstPage == true && data.isNotEmpty()) {
                data.add(0, JobEmptyTip())
            }

            dk?.invoke(data, jobData?.hasMore() ?: true)
        }.fail { error ->
            dk4?.invoke(error?.errorCode ?: -1, error?.errorMsg)
        }.finish {
            // Runs whether the call succeeds or fails, so the view always gets its load-finished
            // signal.
            jobListLoadFinishLiveData.value = true
        }.errorTip(false).launch()
    }

    /**
     * 加载职位列表，按当前模式选择普通召回或泛化召回
     * */
    private fun loadJobList(pageIndex: Int, dk: ((List<NCCommonItemBean>, Boolean) -> Unit)?, dk4: ((Int, String?) -> Unit)?) {
        // Wraps the controller callbacks so that a first page also loads the headers and sends any
        // pending filter tracking. On an expanded first page, the count passed to judgeFilterClick
        // includes the prepended tip.
        val dk3: (List<NCCommonItemBean>, Boolean) -> Unit = { data, hasMore ->
            dk?.invoke(data, hasMore)

            // 首页有数据时加载头部信息
            if (listController?.pageInfo?.isFirstPage == true) {
                if (data.isNullOrEmpty().not()) {
                    loadPrivateEntry()
                }

                judgeFilterClick(data.size)
            }
        }
        val dk5: (Int, String?) -> Unit = { code, msg ->
            dk4?.invoke(code, msg)

            if (listController?.pageInfo?.isFirstPage == true) {
                judgeFilterClick(0)
            }
        }

        // Once expanded mode is on, later pages stay on expanded recall until refresh turns it
        // off.
        if (isExpendMode) {
            loadExpendJobList(pageIndex, dk3, dk5)
            return
        }

        loadNormalJobList(pageIndex, dk3, dk5)
    }

    /**
     * 加载职位列表-普通场景
     * */
    private fun loadNormalJobList(pageIndex: Int, dk: ((List<NCCommonItemBean>, Boolean) -> Unit)?, dk4: ((Int, String?) -> Unit)?) {
        Logger.logD(TAG, "召回职位 loadNormalJobList：${pageIndex}")
        launchApi {
            val expendRequestParams = requestParams.apply { this.page = pageIndex }
            val params = expendRequestParams.collect()
            JobApiProvider.service().getJobSquareList(params)
        }.success { jobData ->
            val data = transJobList(jobData?.datas)
            // 首页没有职位时改为泛化召回
            if (data.isEmpty() && listController?.pageInfo?.isFirstPage == true) {
                isExpendMode = true
                loadExpendJobList(pageIndex, dk, dk4)
            } else {
                dk?.invoke(data, jobData?.hasMore() ?: true)
                jobListLoadFinishLiveData.value = true
            }
        }.fail { error ->
            dk4?.invoke(error?.errorCode ?: -1, error?.errorMsg)
            jobListLoadFinishLiveData.value = true
        }.errorTip(false).launch()
    }

    /**
     * 请求协议入口
     * */
    private fun requestPrivateEntry(zj: ((NCJobPrivateEntryVo?) -> Unit)?) {
        // The category is the "value" of the first selected net tag, or "0" when no tag is
        // selected.
        val recruitType = JobRecruitTypeManager.get().type
        val jobTabId = requestParams.jobTabId
        val categoryId = requestParams.selectedNetTags.firstOrNull()?.transParam?.getString("value") ?: "0"

        launchApi {
            JobApiProvider.service().getPrivateEntry(recruitType, jobTabId, categoryId)
        }.success { job ->
            zj?.invoke(job)
        }.fail { error ->
            zj?.invoke(null)
        }.errorTip(false).launch()
    }

    fun refresh(clearForce: Boolean = false) {
        Logger.logE("JobList", "List refresh: clearForce " + tabPosition + " " + isResumed())
        // Every refresh goes back to normal recall. A page that is not resumed is only cleared,
        // and the empty list then makes checkEmpty refresh it on the next resume.
        isExpendMode = false
        if (isResumed()) {
            listController?.refreshData(clearForce)
        } else {
            listController?.clear()
        }
    }

    fun refreshWithTargetTabIndex(tabIndex: Int, clearForce: Boolean = false) {
        // A value of -1 means every tab refreshes. Any other value refreshes only the tab whose
        // position matches.
        if (tabIndex != -1 && tabIndex != tabPosition) return
        refresh(clearForce)
    }

    private fun trackItemClick(item: NCCommonItemBean, position: Int) {
        ContentTracker.contentItemClick(item, position, index = tabPosition, exposureId = requestParams.trackParam().apply { this.put("tabType_var", tab?.name ?: "") })
    }

    /**
     * A null list gives an empty list, and items whose data is null are dropped. The result is
     * mutable so the expanded loader can insert its tip.
     */
    private fun transJobList(list: List<com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2<*>>?): MutableList<NCCommonItemBean> {
        val jobList = mutableListOf<NCCommonItemBean>()
        list?.forEach {
            it.getData()?.let { data ->
                jobList.add(data)
            }
        }

        return jobList
    }

    private fun createEmptyTipBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> = EmptyTipBinder()

    private fun createJobUIBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> {
        // Passes the provider itself, not its result, so the tracking values are built when they
        // are used.
        val adapterLogParams = trackParamsProvider

        return NCCommonJobItemProvider(itemClickCallback, onItemClickListener = { job: Job, position: Int ->
            // 被选中的 index
            setCurrentPosition(job, position)
        }, extraDeliverParams = adapterLogParams)
    }

    private fun createJobActivityBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> {
        return JobActivityBinder(gioReporter = itemClickCallback, getBinderAdapterParams = trackParamsProvider)
    }

    private fun createJobBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> {
        val adapterLogParams = trackParamsProvider

        return JobCardItemProvider(itemClickCallback, onItemClickCallback = { job: Job, position: Int ->
            // 被选中的 index
            setCurrentPosition(job, position)
        }, extraParamsProvider = adapterLogParams)
    }

    private fun createOfficialJobBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> {
        return OfficialJobBinder(gioReporter = itemClickCallback, paramsProvider = trackParamsProvider)
    }

    private fun createSkeletonBinder(): BaseItemBinder<out NCCommonItemBean, out BaseViewHolder> = SkeletonBinder()

    private fun onEmptyViewAction(type: Int, msg: String?, view: View?) {
        // The view argument is not used. A null message becomes an empty string.
        emptyUILiveData.value = Pair(type, msg.orEmpty())
    }

    private fun setCurrentPosition(job: Job, position: Int) {
        selectedPosition = position
    }

    private fun onCityFilterClicked() {
        val params = HashMap<String, Any>()
        params["showAllCity"] = "true"
        // Passes the current type's city, or an empty string when there is none, as the panel's
        // starting value.
        params["currentCity"] = requestParams.jobCities ?: ""
        params["recruitType"] = JobRecruitTypeManager.get().type
        startFlutterPanel(CitySelectFragment::class.java, "city/search", "jobSelectCity", params)

        Gio.track("cityScreen", hashMapOf<String, String>("positionType_var" to JobRecruitTypeManager.get().name))
    }

    private fun openJobFilter() {
        val params = HashMap<String, Any>()
        params["recruitType"] = JobRecruitTypeManager.get().type
        // Starts the filter panel with the current type's request filters.
        params.putAll(requestParams.moreFilterRequestMap)
        startFlutterPanel(JobFilterFragment::class.java, "job/filter", "jobFilter", params)

        Gio.track("jobScreen", hashMapOf<String, String>("positionType_var" to JobRecruitTypeManager.get().name))
    }

    private fun toggleOrderType2() {
        // Posts an event instead of toggling here, so every subscribed page, this one included,
        // toggles its own parameters in onEvent.
        EventBus.getDefault().post(JobListOrderTypeToggleEvent())
        Gio.track("jobCategory", hashMapOf<String, String>("jobCategory_var" to if (requestParams.isOrderByLatest()) "最新" else "推荐"))
    }

    fun closeNewChanceInfoTip(isSuccess: Boolean = true) {
        // Only a successful close stores the time, which keeps the reminder hidden until a day has
        // passed. The card is hidden in both cases.
        if (isSuccess) {
            FilterTagTransformer.setLastCloseNewChanceTime(System.currentTimeMillis())
        }

        updateNewChanceHeader(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainJobFilterEvent) {
        // Changes only the current type's "more" filters, even on a page that is not resumed.
        updateMoreFilter(event.jobFilter as? Map<String, Map<String, Any>>)

        if (isResumed().not()) return
        pendingTrackPage = "jobScreenIndeed"

        onPendingRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobListOrderTypeToggleEvent) {
        // Toggles all three params objects, so every recruit type keeps the same order. A null
        // text leaves the label as it is, and only the selected state changes.
        requestParamsMap.forEach { _, requestParams ->
            requestParams.toggleOrderType()
        }

        updateLocalFilter(JobConstants.JobListLocalFilter.ORDER_NEW, null, requestParams.isOrderByLatest())

        if (isResumed().not()) return

        onPendingRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdateEvent) {
        checkResumeHeader()
    }

    fun closeReminderCompleteUserInfoTip() {
        // Stores the closed state per user id, so checkResumeHeader keeps this tip hidden for this
        // user.
        FilterTagTransformer.addClosedResumeCompleteUser(UserInfoManager2.getUserId().toString())
        updateResumeHeader(false)
    }

    /**
     * isForce drops the cached tags first. The NORMAL indicators are always removed before either
     * the cached tags are republished or new ones are fetched.
     */
    private fun refreshNetTags(isForce: Boolean = false) {
        if (isForce) {
            requestParams.updateNetFilterTags(null)
        }

        tabFilterTagsRemoveLiveData.value = FilterIndicatorType.NORMAL

        if (requestParams.netFilterTags.isNotEmpty()) {
            tabFilterTagsLiveData.value = Pair(false, requestParams.netFilterTags)
            return
        }

        // The fetch happens only when the page is resumed. The finish block publishes the current
        // tags even after a failure, and that list may be empty.
        if (isResumed()) {
            launchApi {
                JobApiProvider.service().getJobListFilterTags(tab?.id ?: 0, JobRecruitTypeManager.get().type)
            }.success { filterTags ->
                applyFilterTagsResponse(filterTags)
            }.finish {
                tabFilterTagsLiveData.value = Pair(false, requestParams.netFilterTags)
            }.errorTip(false).launch()
        }
    }

    private fun applyFilterTagsResponse(filterTags: PageData<NCFilterTagWrapper<BaseNetTag>>?) {
        // When the transform returns null, the cached tags stay as they were.
        FilterTagTransformer.transToFilterTag(filterTags?.records)?.let {
            requestParams.updateNetFilterTags(it)
        }
    }

    // 通知全局刷新职位列表
    private fun onPendingRefresh(isPending: Boolean) {
        globalJobListRefreshLiveData.value = isPending
    }

    /**
     * Finds the CUSTOM item whose id equals the enum name, changes it in place and publishes it. A
     * null or empty text keeps the old label, and when no item matches, nothing is published.
     */
    private fun updateLocalFilter(filterType: JobConstants.JobListLocalFilter, text: String?, isSelected: Boolean) {
        val item = localFilterItems.firstOrNull {
            it.type == FilterIndicatorType.CUSTOM && it.id == filterType.name
        }

        item?.apply {
            if (text.isNullOrEmpty().not()) {
                this.text = text ?: ""
            }
            this.isSelected = isSelected
        }?.also {
            filterUpdateLiveData.value = it
        }
    }

    fun setListController(listController: BinderListController<NCCommonItemBean>?) {
        // A controller set here stops initListController from building a new one, and that call
        // rebinds this controller instead.
        this.listController = listController
    }

    /**
     * Headers show only on the tab with id 0 and only when the controller does not report an empty
     * list. A null controller gives null != true, which counts as allowed.
     */
    open fun shouldShowHeader(): Boolean {
        return tab?.id == 0 && listController?.isDataEmpty() != true
    }
}
