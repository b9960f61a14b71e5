/*
 * Runs a job list page. onInit reads the tab info and parent page name, initPage builds the filter
 * indicators, and then a stream controller starts fetching pages through fetchPage. When the first
 * normal page comes back empty, the page switches to expanded mode: it loads another list, puts an
 * empty tip in front and reports a different channel. City and filter changes arrive as EventBus
 * events or panel clicks. They update requestParams and the indicators published through LiveData,
 * then refresh the list. pendingTrackType holds a filter-result event until the next first-page
 * result is known.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.subpage

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.NCJobCard
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListRequestParams
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData
import com.elvovel.app.nc_nowpick_c.quickLink.entity.TabInfo
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.FeedStreamListController
import unnamed.FilterTagTransformer
import unnamed.JobApiProvider
import unnamed.JobFilterEvent
import unnamed.JobRecruitTypeManager
import org.greenrobot.eventbus.Subscribe

open class QuickLinkListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Set from the arguments in onInit and sent as bit_var in page-view and job card tracking;
     * empty when the argument is missing.
     */
    private var parentPageName = ""
    /**
     * Null when the arguments carry no tab info; the page then has only local filters, no
     * transParam and no tab name in tracking.
     */
    protected var tabInfo: TabInfo? = null
    /**
     * Fires true when a load ends: a normal page with data or a later page, a normal failure, or
     * the finish of any expanded load.
     */
    val jobListLoadFinishLiveData = SingleLiveEvent<Boolean>()
    /**
     * Carries the single local indicator just changed by updateLocalFilter.
     */
    val filterUpdateLiveData = MutableLiveData<IFilterIndicatorData>()
    /**
     * Set once in initFilters: the local filters first, then the tab's network filter tags.
     */
    val tabFilterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    /*页面请求参数*/
    protected val requestParams = JobListRequestParams()
    /**
     * Stays null until initPage, so refresh and retry do nothing before then.
     */
    protected var mStreamHelper: FeedStreamListController? = null
    /**
     * Name of the tracking event waiting for the next first-page result; an empty string means
     * nothing is waiting.
     */
    private var pendingTrackType = ""
    /**
     * Becomes true after an empty first normal page. It selects the expanded API and the expanded
     * channel values, and refresh resets it.
     */
    private var expendMode = false
    /**
     * Created once, and the same instances are changed and republished by updateLocalFilter, so
     * their text and selection persist between updates.
     */
    private val localFilters: List<CustomFilterIndicatorItem> by lazy {
        JobConstants.INSTANCE.commonJobListFilterTags.map {
            FilterIndicator.custom(it.name, it.desc, it.showArrow)
        }
    }

    /**
     * initFilters must run first so requestParams already holds the tab's filters, city and order
     * when the helper fetches page 1.
     */
    fun initPage(rv: LoadMoreRecyclerView) {
        initFilters()
        initStreamHelper(rv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: CityChangeEvent) {
        updateCity(event.city)
        if (isResumed()) pendingTrackType = "cityScreenIndeed"
        refresh(true)
    }

    /**
     * 职位筛选条件更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobFilterEvent) {
        val filterMap = event.jobFilter
        updateMoreFilter(filterMap as? Map<String, Map<String, Any>>)
        // When not resumed the new filter is only stored, without tracking and without touching
        // the list.
        if (!isResumed()) return
        pendingTrackType = "jobScreenIndeed"
        refresh(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //埋点
        val param = hashMapOf<String, String>().apply {
            put("pageName_var", "金刚区职位页")
            put("bit_var", parentPageName)
            if (!tabInfo?.tabName.isNullOrEmpty()) put("pageTab1_var", tabInfo?.tabName ?: "")
        }
        Gio.track("APPpageView", param)
    }

    override var registerEventBus: Boolean = true

    override fun onInit() {
        super.onInit()
        // initFilters and initStreamHelper read tabInfo, so this must run before initPage.
        tabInfo = argumentsBundle?.getParcelable("tabInfo")
        parentPageName = argumentsBundle?.getString("parentPageName") ?: ""
    }

    /**
     * 初始化筛选器
     */
    private fun initFilters() {
        val tags = tabInfo?.listFilterInfo?.filterTags
        // The tab's tags are stored in requestParams first, because the indicator list below reads
        // requestParams.netFilterTags.
        val netFilters = FilterTagTransformer.transToFilterTag(tags)
        netFilters?.let { requestParams.updateNetFilterTags(it) }
        val filterList = mutableListOf<IFilterIndicatorData>().apply {
            addAll(localFilters.toMutableList().filter {
                // The order toggle is shown only when the tab sets latest to something other than
                // null or -1; every other local filter is kept.
                if (it.id == JobConstants.JobListLocalFilter.ORDER_NEW.name) {
                    if (tabInfo?.listFilterInfo?.latest == null) return@filter false
                    if (tabInfo?.listFilterInfo?.latest == -1) return@filter false
                }
                return@filter true
            })
            addAll(requestParams.netFilterTags)
        }
        tabFilterTagsLiveData.value = filterList
        //处理城市
        tabInfo?.listFilterInfo?.city?.let { updateCity(it) }
        //处理 新旧
        tabInfo?.listFilterInfo?.latest?.let {
            // For example, latest=1 selects LATEST and marks the toggle selected, and latest=0 or
            // 2 selects RECOMMEND and leaves it unselected. With -1 the default order stays.
            if (it != -1) {
                requestParams.orderType = when (it) {
                    1 -> JobConstants.JobListOrderType.LATEST
                    else -> JobConstants.JobListOrderType.RECOMMEND
                }
                updateLocalFilter(
                    JobConstants.JobListLocalFilter.ORDER_NEW, null,
                    requestParams.isOrderByLatest()
                )
            }
        }
        //处理commonFilters
        tabInfo?.listFilterInfo?.commonFilters?.takeIf { it.isNotEmpty() }?.let {
            val allMap = mutableMapOf<String, Map<String, Any>>()
            it.forEach { subFilter ->
                val key = subFilter.key
                val value = subFilter.value
                // Only entries with a non-null key and value are copied; a null or empty list
                // skips updateMoreFilter, so the filter label keeps its text.
                if (key != null && value != null) {
                    allMap[key] = value
                }
            }
            updateMoreFilter(allMap)
        }
    }

    private fun initStreamHelper(rv: LoadMoreRecyclerView) {
        // Pages and skeleton rows both come in tens; fetchPage loads the data and bindEmptyItem
        // styles the empty view.
        val configPair = CementListController.with<NCCommonItemBean>(rv)
            .dataFetcher(this::fetchPage)
            .skeletonInfo(10, SkeletonJobItemModel::class.java)
            .emptyItem(EmptyViewItemModel(), this::bindEmptyItem)
            .pageSize(10)
        val trackerPageInfo = NCFeedTracker.PageInfo("金刚区职位页")
        if (!tabInfo?.tabName.isNullOrEmpty()) {
            trackerPageInfo.tabName1 = tabInfo?.tabName ?: ""
        }
        val tracker = object : DefaultFeedTracker(trackerPageInfo) {
            override fun getDataTrackMap(
                data: NCCommonItemBean,
                position: Int,
                extra: Map<String, String>?,
            ): Map<String, Any> {
                // For job cards it adds the parent page name and a channel read from expendMode at
                // tracking time.
                if (data is NCJobCard) {
                    val map = super.getDataTrackMap(data, position, extra).toMutableMap()
                    map["bit_var"] = parentPageName
                    map["channel_var"] =
                        if (expendMode) "JinGangkjg" else "JinGangJob"
                    return map
                }
                return super.getDataTrackMap(data, position, extra)
            }
        }
        // The config factory gets this view model so job item configs can call
        // terminalExtraParams.
        val helper = FeedStreamListController(
            configPair,
            tracker,
            ItemTypeMapper(ItemConfigFactory(this)),
        )
        mStreamHelper = helper
        // Requests page 1 right away; mStreamHelper is already set when afterStreamHelperInited
        // runs.
        helper.refreshData(true)
        afterStreamHelperInited()
    }

    /**
     * Called once the helper exists; empty here so subclasses can extend it.
     */
    open fun afterStreamHelperInited() {

    }

    private fun retry() {
        mStreamHelper?.refreshData(true)
    }

    private fun fetchPage(
        page: Int,
        pageSize: Int,
        onSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit)?,
        onError: ((errorCode: Int, message: String?) -> Unit)?,
    ) {
        // Both wrappers forward to the controller first, then on page 1 send any pending filter
        // tracking with the item count, or 0 on error. After a switch to expanded mode this count
        // includes the empty tip, e.g. 5 jobs are reported as 6.
        val realSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit) = { list, hasMore ->
            onSuccess?.invoke(list, hasMore)
            if (page == 1) judgeFilterClick(list.size)
        }
        val realError: ((errorCode: Int, message: String?) -> Unit) = { code, msg ->
            onError?.invoke(code, msg)
            if (page == 1) judgeFilterClick(0)
        }
        // Read on each call, so after a switch later pages keep using the expanded API until
        // refresh.
        if (expendMode) {
            loadExpendJobList(page, realSuccess, realError)
        } else {
            loadNormalJobList(page, realSuccess, realError)
        }
    }

    private fun loadNormalJobList(
        page: Int,
        onSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit)?,
        onError: ((errorCode: Int, message: String?) -> Unit)?,
    ) {
        launchApi {
            // The page is written into the shared requestParams before collect so the collected
            // map carries it.
            requestParams.page = page
            val params = requestParams.collect().toMutableMap()
            // transParams is a JSON array string, and the tab's transParam is appended to it. For
            // example, with no transParams and a tab value T the request sends [T].
            val transParamArray = Gson().fromJson(
                params["transParams"] as String? ?: "[]",
                ArrayList<Any>().javaClass
            )
            tabInfo?.transParam?.let { transParamArray.add(it) }
            val transParamArrayStr = JsonUtils.toJsonString(transParamArray)
            params["transParams"] =
                transParamArrayStr ?: ""
            JobApiProvider.service().getJobSquareList(params)
        }.success {
            onNormalJobResult(page, onSuccess, onError, it)
        }.fail {
            onNormalJobError(onError, it)
        }.errorTip(false).launch()
    }

    private fun loadExpendJobList(
        page: Int,
        onSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit)?,
        onError: ((errorCode: Int, message: String?) -> Unit)?,
    ) {
        launchApi {
            // Same page number, but the expanded parameter set.
            requestParams.page = page
            JobApiProvider.service().getExpendJobList(requestParams.collectExpendParams())
        }.success {
            onExpendJobResult(page, onSuccess, it)
        }.fail {
            onExpendJobError(onError, it)
        }.finish {
            // Expanded loads report completion here, while normal loads do it inside their own
            // result and error handlers.
            jobListLoadFinishLiveData.value = true
        }.errorTip(false).launch()
    }
    /**
     * 拓展模式职位
     */
    private fun onExpendJobResult(
        page: Int,
        onSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit)?,
        jobResp: JobPageData?,
    ) {
        val datas = transJobList(jobResp?.datas)
        //非第一页不展示个性化筛选空提示
        if (page == 1 && datas.isNotEmpty()) {
            datas.add(0, JobEmptyTip())
        }
        // A missing response counts as hasMore true here, whereas normal mode defaults to false.
        onSuccess?.invoke(datas, jobResp?.hasMore() ?: true)
    }

    /**
     * 拓展模式职位 失败
     */
    private fun onExpendJobError(
        onError: ((errorCode: Int, message: String?) -> Unit)?,
        errorInfo: ErrorInfo?,
    ) {
        // A missing error info becomes code -1 with a null message.
        onError?.invoke(errorInfo?.errorCode ?: -1, errorInfo?.errorMsg)
    }

    /**
     * 常规模式职位结果
     */
    private fun onNormalJobResult(
        page: Int,
        onSuccess: ((List<NCCommonItemBean>, hasMore: Boolean) -> Unit)?,
        onError: ((errorCode: Int, message: String?) -> Unit)?,
        jobResp: JobPageData?,
    ) {
        val datas = transJobList(jobResp?.datas)
        // An empty first page hands the same callbacks to the expanded load, so the controller
        // receives the expanded list instead. The finish event is then left to that load. An empty
        // later page is passed on unchanged.
        if (datas.isEmpty() && page == 1) {
            expendMode = true
            loadExpendJobList(page, onSuccess, onError)
        } else {
            onSuccess?.invoke(datas, jobResp?.hasMore() ?: false)
            jobListLoadFinishLiveData.value = true
        }
    }

    /**
     * 常规模式职位失败
     */
    private fun onNormalJobError(
        onError: ((errorCode: Int, message: String?) -> Unit)?,
        errorInfo: ErrorInfo?,
    ) {
        onError?.invoke(errorInfo?.errorCode ?: -1, errorInfo?.errorMsg)
        jobListLoadFinishLiveData.value = true
    }

    private fun bindEmptyItem(pos: Int, type: String?, item: com.immomo.framework.cement.CementModel<*>) {
        (item as? EmptyViewItemModel)?.let { EmptyModel ->
            mStreamHelper?.let {
                // Only styles the view when the controller has no data. Position 0 gets the
                // no-data style with no button; other positions get a retry button that forces a
                // refresh.
                if (it.isDataEmpty()) {
                    if (pos != 0) {//网络错误
                        EmptyModel.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                        EmptyModel.setBtn("") { retry() }
                    } else {//空数据
                        EmptyModel.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                        EmptyModel.setBtn("", null)
                        EmptyModel.title = "暂无职位"
                    }
                }
            }
        }
    }


    fun onCustomFilterClick(id: String) {
        // Unknown ids are ignored; ORDER_NEW toggles the sort rather than opening a panel.
        when (JobConstants.JobListLocalFilter.get(id)) {
            JobConstants.JobListLocalFilter.CITY -> onCityFilterClicked()
            JobConstants.JobListLocalFilter.MORE -> openJobFilter()
            JobConstants.JobListLocalFilter.ORDER_NEW -> openJobCategory()
            else -> {}
        }
    }


    /**
     * 刷新职位列表
     */
    fun refresh(force: Boolean = false) {
        // Resetting first makes the next load start in normal mode. When not resumed the list is
        // only cleared, without fetching.
        expendMode = false
        if (isResumed()) mStreamHelper?.refreshData(force)
        else mStreamHelper?.clear()
    }


    /**
     * 提取职位列表数据
     */
    private fun transJobList(datas: List<CommonItemDataV2<*>>?): MutableList<NCCommonItemBean> {
        return mutableListOf<NCCommonItemBean>().apply {
            datas?.forEach {
                // Entries whose data is null are dropped, so the list can be shorter than the
                // response; null input gives an empty list.
                it.getData()?.let { add(it) }
            }
        }
    }

    /**
     * 切换排序并埋点
     */
    private fun openJobCategory() {
        // The toggle comes first so the tracked value reflects the new order.
        toggleOrder()
        Gio.track(
            "jobCategory", hashMapOf(
                "jobCategory_var" to
                        if (requestParams.isOrderByLatest()) "最新" else "推荐",
                "pageSource_var" to "金刚区职位页",
            )
        )
    }

    private fun toggleOrder() {
        this.requestParams.toggleOrderType()
        val isLatest = requestParams.isOrderByLatest()
        updateLocalFilter(JobConstants.JobListLocalFilter.ORDER_NEW, null, isLatest)
        // The indicator changes even in the background, but this return keeps a background toggle
        // from clearing the list.
        if (!isResumed()) return
        refresh(true)
    }


    /**
     * 打开城市选择
     */
    private fun onCityFilterClicked() {
        val params = HashMap<String, Any>()
        params["showAllCity"] = "true"
        // The current cities go to the panel unchanged, or an empty string when there are none.
        params["currentCity"] = requestParams.jobCities ?: ""
        params["recruitType"] = JobRecruitTypeManager.get().type
        startFlutterPanel(
            CitySelectFragment::class.java,
            "city/search",
            "jobSelectCity",
            params,
        )
        Gio.track(
            "cityScreen", hashMapOf(
                "positionType_var" to JobRecruitTypeManager.get().name
            )
        )
    }


    /**
     * 打开更多筛选
     */
    private fun openJobFilter() {
        val params = hashMapOf<String, Any>(
            "recruitType" to JobRecruitTypeManager.get().type
        ).apply {
            // Added after recruitType, so an entry with the same key in the filter map replaces
            // it.
            putAll(requestParams.moreFilterRequestMap)
        }
        startFlutterPanel(
            JobFilterFragment::class.java,
            "job/filter",
            "jobFilter",
            params,
        )
        Gio.track(
            "jobScreen", hashMapOf(
                "positionType_var" to JobRecruitTypeManager.get().name
            )
        )
    }


    fun onNetFilterTagClick(
        clicked: IFilterIndicatorData,
        selectedTags: List<IFilterIndicatorData>
    ) {
        // Only normal indicator items are stored. The list is always refreshed, which means
        // cleared when not resumed.
        requestParams.updateSelectedNetFilterTags(selectedTags.filterIsInstance<NormalFilterIndicatorItem>())
        refresh(force = true)
        // Tracks only when the click selected the tag; when the tag's extra info yields no params,
        // nothing is sent.
        if (clicked.isSelected) {
            Gio.filterTrackParams((clicked.value as? NCFilterTagWrapper<*>)?.extraInfo)
                ?.toMutableMap()?.apply {
                    this["pageSource_var"] = "金刚区职位页"
                    Gio.track("jobCategory", this)
                }
        }
    }

    private fun updateCity(cities: String) {
        requestParams.jobCities = cities
        val cityCount = requestParams.getCityFilterCount()
        val hasFilter = requestParams.hasCityFilter()
        // A count of 0 or less shows the nationwide label, otherwise the label carries the count,
        // e.g. ·3 for three cities. The selected state comes separately from hasCityFilter.
        updateLocalFilter(
            JobConstants.JobListLocalFilter.CITY,
            if (cityCount <= 0) "全国" else "城市·$cityCount",
            hasFilter,
        )
    }

    /**
     * 职位筛选条件更新
     */
    private fun updateMoreFilter(map: Map<String, Map<String, Any>>?) {
        requestParams.updateOriginMoreFilter(map)
        val count = requestParams.getMoreFilterCount()
        // For example, 2 active filters append ·2 and select the indicator; zero keeps the plain
        // text unselected.
        val filterCountStr = if (count > 0) "·$count" else ""
        updateLocalFilter(
            JobConstants.JobListLocalFilter.MORE,
            "筛选$filterCountStr",
            count > 0
        )
    }

    /**
     * 更新本地筛选条件
     */
    private fun updateLocalFilter(
        filterType: JobConstants.JobListLocalFilter,
        text: String?,
        checked: Boolean,
    ) {
        // localFilters still contains ORDER_NEW even when initFilters left it off the shown list,
        // so its updates are still emitted. If no indicator matches, nothing is emitted.
        val filter = localFilters.find {
            it.type == FilterIndicatorType.CUSTOM &&
                    it.id == filterType.name
        }
        //确保本地筛选条存在
        filter?.apply {
            // Null or empty text keeps the current label, while the selection is still updated.
            text?.takeIf { it.isNotEmpty() }?.let { this.text = it }
            setSelected(checked)
            filterUpdateLiveData.value = filter
        }
    }

    private fun judgeFilterClick(dataCount: Int) {
        // Reports the first-page item count for the queued event; does nothing when no event is
        // waiting.
        if (pendingTrackType.isEmpty()) return
        val params = mutableMapOf<String, String>(
            "positionNumber_var" to dataCount.toString(),
            "pageSource_var" to "金刚区职位页"
        )

        params.run {
            when (pendingTrackType) {
                "cityScreenIndeed" -> {
                    // Reports the chosen cities when a city filter is active, otherwise the
                    // nationwide label.
                    this["city_var"] = if (requestParams.hasCityFilter()) {
                        requestParams.jobCities!!
                    } else {
                        "全国"
                    }
                }

                "jobScreenIndeed" -> {
                    val isShiXi = JobRecruitTypeManager.get() == JobRecruitType.SHIXI
                    // The salary entry of the shared title map is overwritten according to recruit
                    // type before titles are looked up.
                    if (isShiXi)
                        JobConstants.jobFilterTitleMap["jobSalaryList"] = "期望日薪"
                    else
                        JobConstants.jobFilterTitleMap["jobSalaryList"] = "薪资范围"

                    val screenNameBuilder = StringBuilder()
                    val optionNameBuilder = StringBuilder()
                    // Each filter with a non-empty name adds its title plus a comma to
                    // screenName_var, and title-name plus a comma to optionName_var. For example,
                    // title A with name B gives A, and A-B,.
                    requestParams.moreFilterOriginMap.forEach {
                        val filterName = it.value["name"]?.toString()
                        if (filterName?.isNotEmpty() == true) {
                            val filterTitle = JobConstants.jobFilterTitleMap[it.key]
                            screenNameBuilder.append(filterTitle).append(",")
                            optionNameBuilder.append(filterTitle).append("-").append(filterName)
                                .append(",")
                        }
                    }
                    this["screenName_var"] = screenNameBuilder.toString()
                    this["optionName_var"] = optionNameBuilder.toString()
                }
            }

        }
        Gio.track(pendingTrackType, params)
        // Cleared after sending so the event is reported for one first-page result only.
        pendingTrackType = ""
    }

    /**
     * A fresh map is built on each call, so the channel follows expendMode at that moment; the two
     * source values are fixed and hybridDetail is always 1.
     */
    internal val terminalExtraParams: (() -> HashMap<String, String>) = {
        hashMapOf<String, String>(
            "pageSource" to "88",
            "deliverSource" to "88",
        ).apply {
            if (expendMode) {
                put("channel", "JinGangkjg")
            } else {
                put("channel", "JinGangJob")
            }
            put("hybridDetail", "1")
        }
    }
}
