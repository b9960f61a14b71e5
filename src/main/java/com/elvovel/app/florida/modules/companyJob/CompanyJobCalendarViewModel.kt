/*
 * Drives a paged company list for a calendar tab, with job, city, "more" and close-end filters
 * whose state is kept in a cache across sessions. processLogic must run first: restoreFromCache
 * loads saved values into the fields and filterParams, then configCustomFilter builds the
 * indicator list from them. initListController builds the pager, and each page request merges
 * sortType, batchId, filterParams and moreFilterParams. Filter changes arrive from the UI, from
 * event-bus callbacks or from a CompanyFilterData's onDataChanged. Each one updates the parameter
 * maps, reloads the list from page one and writes the cache again.
 */
package com.elvovel.app.florida.modules.companyJob

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementModel
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.company.home_company.entity.HomeCompanyListItem
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.company.home_company.subpage.common.itemModel.CompanySkeletonItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyV2ItemModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.CompanyHomeApi
import unnamed.EventMessage

class CompanyJobCalendarViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /** 页面唯一标识，用于匹配筛选回调来源 */
    private val curPageIdentity: String = toString()

    /** 是否正在刷新（用户触发刷新中） */
    var isRefreshing = false
        /**
         * refreshList sets this to true, and the fetcher's success or fail handler clears it, so
         * it stays true for the whole of a user-triggered reload.
         */
        private set

    /**
     * initListController assigns this. Check isListInitialized before touching it: refreshList
     * does nothing until it is set.
     */
    lateinit var cementListController: CementListController<HomeCompanyListItem>

    override var registerEventBus: Boolean = true

    val filterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    val filterUpdateLiveData = MutableLiveData<CompanyFilterData>()
    /**
     * Carries the clicked card and its index in the data list that was given to transModels.
     */
    val itemClickLiveData = SingleLiveEvent<Pair<CompanyCard, Int>>()
    /**
     * Emits the page number after each successful load, so page 1 means a fresh list.
     */
    val itemViewTrackLiveData = SingleLiveEvent<Int>()

    /** "更多" 筛选指示器状态 (isSelected, displayName) */
    val moreFilterIndicatorLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * configCustomFilter fills this once, in the order job, city, more, close-end. Only the job
     * and city entries carry a CompanyFilterData value, which getFilterDataByType relies on.
     */
    val filterDataList = ArrayList<CustomFilterIndicatorItem>()

    /** 日历 tab 列表排序：1=推荐，3=最新 */
    var sortType: Int = SORT_RECOMMEND

    /** 通用筛选器参数（key=字段名, value=选中值） */
    private val filterParams = HashMap<String, Any?>()

    /** 日历专属：即将截止是否勾选 */
    var isCloseEndSelected = false
        private set

    /** 日历 tab 列表批次 id，0 表示不按批次过滤（"全部"） */
    var batchId: Int = 0

    /** 日历 tab 列表批次名称，用于缓存持久化（默认 "全部批次"） */
    var batchName: String = "全部批次"

    /** 日历"更多"筛选条件（key → 选中值） */
    private val moreFilterParams: MutableMap<String, Any?> = LinkedHashMap()

    /** "更多"筛选选中的类型标签，null 表示未选中 */
    var selectedTypeValue: String? = null
        private set

    /** 最近一次"更多"筛选回调传来的 filterParams JSON 字符串，用于缓存持久化 */
    var lastMoreFilterParamsJson: String? = null
        private set

    /**
     * restoreFromCache sets this. configCustomFilter reads it once and sets it back to null, so
     * the cached job and city values seed the indicators a single time.
     */
    private var restoredCache: CalendarFilterCache? = null

    companion object {
        const val SORT_RECOMMEND = 1
        const val SORT_LATEST = 3
        const val FILTER_CLOSE_END_ID = "closeEnd"
        const val FILTER_MORE_ID = "more"
        const val CLOSE_END_PARAM_KEY = "closeEnd"
    }

    override fun processLogic() {
        super.processLogic()
        // Must come before configCustomFilter, so the indicators pick up the cached job and city
        // values and the close-end selection.
        restoreFromCache()
        filterTagsLiveData.value = configCustomFilter()
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        // Reuses the existing controller when the view is recreated, so loaded data survives. Only
        // the RecyclerView is rebound.
        if (isListInitialized()) {
            cementListController.rebindRv(rv)
            return
        }
        cementListController = CementListController.with<HomeCompanyListItem>(rv)
            .dataFetcher { currPage, pageSize, onSuccess, onFail ->
                if (currPage == 1) trackFilterOptionSelect()
                launchApi({
                    CompanyHomeApi.service().fetchCompanyList(
                        hashMapOf<String, Any?>(
                            "pageSize" to pageSize,
                            "page" to currPage,
                            "type" to sortType
                        ).apply {
                            // A batchId of 0 or below leaves the parameter out, which fetches
                            // every batch.
                            if (batchId > 0) put("batchId", batchId)
                            // 通用筛选参数
                            putAll(filterParams)
                            // "更多"筛选参数
                            putAll(moreFilterParams)
                        })
                }).success { entity ->
                    isRefreshing = false
                    // Records whose data is not a HomeCompanyListItem are dropped. A null entity
                    // passes null data and isRemain=false.
                    val data = entity?.records?.mapNotNull {
                        it.data as? HomeCompanyListItem
                    }
                    onSuccess?.invoke(data, entity?.isRemain ?: false)
                    itemViewTrackLiveData.value = currPage
                }.fail {
                    isRefreshing = false
                    // A missing error becomes code 0. The empty-item handler treats code 0 as "no
                    // data", not as a network error.
                    onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .emptyItem(EmptyViewItemModel()) { code, msg, emptyItem ->
                val emptyView = emptyItem as? EmptyViewItemModel ?: return@emptyItem
                // The empty view is changed only when the list holds no data. A non-zero code
                // shows the no-network state with a retry button that refreshes. Code 0 shows the
                // no-data state titled "暂无公司".
                if (cementListController.isDataEmpty()) {
                    if (code != 0) {
                        emptyView.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                        emptyView.setBtn("") {
                            cementListController.refreshData(true)
                        }
                    } else {
                        emptyView.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                        emptyView.setBtn("", null)
                        emptyView.title = "暂无公司"
                    }
                }
            }
            .transModels { data ->
                val list = arrayListOf<CementModel<*>>()
                // Items that are neither card type are skipped, but index still counts positions
                // in data. A click index can therefore differ from the item's position in the
                // model list.
                data.forEachIndexed { index, item ->
                    when (item) {
                        is CompanyCardV2 -> list.add(HomeCompanyV2ItemModel(item) {
                            itemClickLiveData.value = Pair(item, index)
                        })

                        is CompanyCard -> list.add(HomeCompanyItemModel(item) {
                            itemClickLiveData.value = Pair(item, index)
                        })
                    }
                }
                list
            }
            .skeletonInfo(8, CompanySkeletonItemModel::class.java)
            .build()
    }

    fun isListInitialized() = this::cementListController.isInitialized

    fun refreshList() {
        if (isListInitialized()) {
            isRefreshing = true
            cementListController.refreshData(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        val eventName = event?.eventName
        // Null events and events with a null or empty name are ignored.
        if (event == null || eventName.isNullOrEmpty()) return

        // 处理"更多"筛选面板的回调
        if (event.eventName == "ncCompanyJobMoreFilterCallback") {
            // More-filter callbacks skip the page-identity check. handleMoreFilterCallback filters
            // on filterSource "calendar" instead.
            handleMoreFilterCallback(event)
            return
        }

        // The callback runs only for ncJobFilterCallback from this page. It parses the same params
        // again and stores the result on the job item's data. filterParams itself is rewritten
        // only when that data's onDataChanged runs.
        checkFilterState(event) {
            val hybridFilterEntity = JsonUtils.fromJson(
                event.params.toString(),
                CompanyHybridFilterEntity::class.java
            )
            hybridFilterEntity?.originData = event.params.toString()
            if (event.eventName == "ncJobFilterCallback") {
                val filterData = getFilterDataByType(CompanyListLocalFilter.JOB)
                filterData?.hybridFilter = hybridFilterEntity
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // City changes count only while the owner is RESUMED, so city events sent while this page
        // is in the background are ignored.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            val filterData = getFilterDataByType(CompanyListLocalFilter.CITY)
            filterData?.cityFilter = event.city
        }
    }

    private fun checkFilterState(event: EventMessage, callback: () -> Unit) {
        if (event.eventName == "ncJobFilterCallback") {
            val hybridFilterEntity = JsonUtils.fromJson(
                event.params.toString(),
                CompanyHybridFilterEntity::class.java
            )
            hybridFilterEntity?.originData = event.params.toString()
            if (hybridFilterEntity?.filterSource == curPageIdentity) {
                callback()
            }
        }
    }

    private fun refreshFilterData(data: CompanyFilterData) {
        filterUpdateLiveData.value = data
        refreshList()
        saveToCache()
    }

    /**
     * 配置自定义筛选指示器
     * 排列顺序：意向职位 → 城市 → 更多（→ 即将截止）
     */
    private fun configCustomFilter(): List<CustomFilterIndicatorItem> {
        // Later calls return the existing list unchanged, so restoredCache is consumed only on the
        // first call.
        if (filterDataList.isNotEmpty()) return filterDataList
        val cache = restoredCache
        restoredCache = null
        val filterArray = listOf(CompanyListLocalFilter.JOB, CompanyListLocalFilter.CITY)
        for (filter in filterArray) {
            val filterData = CompanyFilterData(filter.defaultText, 0, filter).apply {
                pageIdentity = curPageIdentity
                if (cache != null) {
                    when (filter) {
                        CompanyListLocalFilter.JOB -> {
                            cache.jobFilterItems?.let { items ->
                                hybridFilter = CompanyHybridFilterEntity(
                                    filterItems = items.map { CompanyHybridFilterEntity.FilterItem(it.label, it.value) },
                                    filterSource = curPageIdentity
                                ).apply {
                                    // originData falls back to an empty string when the cache
                                    // holds no raw job data.
                                    originData = cache.jobFilterOriginData ?: ""
                                }
                            }
                        }
                        CompanyListLocalFilter.CITY -> {
                            cache.cityFilter?.let { cityFilter = it }
                        }
                        else -> {}
                    }
                }
                onDataChanged = {
                    when (filter) {
                        CompanyListLocalFilter.JOB -> {
                            // Stores the list of selected job values. When there is no
                            // hybridFilter it stores null, and hasFilterActive treats a null entry
                            // as inactive.
                            filterParams[filter.filterKey] = it.hybridFilter?.filterItems?.map { item -> item.value }
                        }
                        CompanyListLocalFilter.CITY -> {
                            // Example: "全国,上海," splits into ["全国","上海",""], and removing "全国" and
                            // "" leaves ["上海"]. remove drops only the first match. Unlike
                            // restoreFromCache, this path stores an empty list too.
                            val cityStr = it.cityFilter?.split(",") ?: emptyList<String>()
                            val cities = cityStr.toMutableList().apply {
                                remove("全国")
                                remove("")
                            }
                            filterParams[filter.filterKey] = cities
                        }
                        else -> {}
                    }
                    refreshFilterData(it)
                }
            }
            val indicatorItem = FilterIndicator.factory.custom(
                filterData.filterType.id, filterData.name, true
            ).apply {
                value = filterData
                showBackground = false
                isSelected = filterData.isSelected
            }
            filterDataList.add(indicatorItem)
        }
        // "更多"指示器
        val moreFilterCount = moreFilterParams.size
        val isMoreSelected = moreFilterCount > 0
        // Example: two more-filter keys give the title "更多·2". This item has no value, so
        // getFilterDataByType never returns it.
        val moreTitle = if (isMoreSelected) "更多·$moreFilterCount" else "更多"
        filterDataList.add(FilterIndicator.factory.custom(
            FILTER_MORE_ID, moreTitle, true
        ).apply {
            showBackground = false
            isSelected = isMoreSelected
        })

        // A checkbox-style indicator that toggleCloseEndFilter drives. Its left icon switches
        // between the checked and unchecked drawables.
        val closeEndItem = FilterIndicator.factory.custom(
            FILTER_CLOSE_END_ID, "即将截止", false
        ).apply {
            showLeftIcon = true
            showBackground = false
            selectedLeftIconRes = R.drawable.icon_login_privacy_checked
            unselectedLeftIconRes = R.drawable.icon_login_privacy_unchecked
            isSelected = isCloseEndSelected
        }
        filterDataList.add(closeEndItem)
        return filterDataList
    }

    /**
     * "更多"筛选回调
     * event.params = { "filterParams": { ... }, "filterSource": "calendar", "selectedTypeValue": ... }
     */
    private fun handleMoreFilterCallback(event: EventMessage) {
        try {
            val json = JSONObject(event.params.toString())
            val filterSource = json.optString("filterSource")
            // Only callbacks from the calendar source are applied. Any other source returns before
            // any state changes.
            if (filterSource != "calendar") return
            Log.d("filter_info", event.params.toString())
            val paramsObj = json.optJSONObject("filterParams")
            paramsObj?.let {
                Log.d("filter_info", paramsObj.toString())
            }
            val typeValue = json.optString("selectedTypeValue")
            // optString returns an empty string for a missing key, and blank values become null.
            selectedTypeValue = typeValue.takeIf { it.isNotBlank() }

            // The callback is a full replacement. An empty or missing filterParams clears every
            // more-filter and forgets the saved JSON.
            moreFilterParams.clear()
            if (paramsObj != null && paramsObj.length() > 0) {
                lastMoreFilterParamsJson = paramsObj.toString()
                val keys = paramsObj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    moreFilterParams[key] = convertJsonValue(paramsObj.opt(key))
                }
            } else {
                lastMoreFilterParamsJson = null
            }
            val count = moreFilterParams.size
            val isSelected = count > 0
            val displayName = if (isSelected) "更多·$count" else "更多"
            // Example: filterParams {"a":1,"b":[2]} gives a count of 2, which emits (true,
            // "更多·2").
            moreFilterIndicatorLiveData.value = isSelected to displayName

            refreshList()
            saveToCache()
        } catch (e: Exception) {
            // Malformed params make the JSONObject constructor throw before any field is touched,
            // so the state is left unchanged.
            e.printStackTrace()
        }
    }

    /**
     * 将 org.json 类型递归转换为 List / Map / 基本类型
     */
    private fun convertJsonValue(value: Any?): Any? {
        // Recursive. Example: {"k":[1,null]} becomes mapOf("k" to listOf(1, null)), and a bare
        // JSONObject.NULL becomes null.
        return when (value) {
            is JSONArray -> (0 until value.length()).map { convertJsonValue(value.opt(it)) }
            is JSONObject -> value.keys().asSequence().associateWith { convertJsonValue(value.opt(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }

    /**
     * 切换"即将截止"过滤状态
     */
    fun toggleCloseEndFilter() {
        isCloseEndSelected = !isCloseEndSelected
        if (isCloseEndSelected) {
            // When the filter is off, the key is removed rather than set to false, so requests
            // leave closeEnd out.
            filterParams[CLOSE_END_PARAM_KEY] = true
        } else {
            filterParams.remove(CLOSE_END_PARAM_KEY)
        }
        // 同步指示器选中态
        filterDataList.find { it.id == FILTER_CLOSE_END_ID }?.isSelected = isCloseEndSelected
        refreshList()
        saveToCache()
    }

    private fun restoreFromCache() {
        // When there is no cache, every field keeps its default.
        val cache = CompanyJobFilterCacheHelper.loadCalendarCache() ?: return
        sortType = cache.sortType
        batchId = cache.batchId
        batchName = cache.batchName
        isCloseEndSelected = cache.closeEnd

        // 恢复通用筛选参数
        if (isCloseEndSelected) {
            filterParams[CLOSE_END_PARAM_KEY] = true
        }
        cache.jobFilterItems?.let {
            filterParams[CompanyListLocalFilter.JOB.filterKey] = it.map { item -> item.value }
        }
        cache.cityFilter?.let { cityFilter ->
            val cities = cityFilter.split(",").toMutableList()
                .apply { remove("全国"); remove("") }
            // An empty city list is not stored here, unlike the city onDataChanged path.
            if (cities.isNotEmpty()) {
                filterParams[CompanyListLocalFilter.CITY.filterKey] = cities
            }
        }

        // 恢复"更多"筛选参数和选中状态
        cache.moreFilterParamsJson?.let { json ->
            lastMoreFilterParamsJson = json
            moreFilterParams.putAll(CompanyJobFilterCacheHelper.parseMoreFilterParams(json))
        }
        // Assigned even when the cached value is null.
        selectedTypeValue = cache.moreSelectedTypeValue

        restoredCache = cache
    }

    fun saveToCache() {
        // Job and city values are read from filterDataList, so they are null until
        // configCustomFilter has filled it.
        val jobData = getFilterDataByType(CompanyListLocalFilter.JOB)
        val cityData = getFilterDataByType(CompanyListLocalFilter.CITY)
        val cache = CalendarFilterCache(
            cityFilter = cityData?.cityFilter,
            jobFilterItems = jobData?.hybridFilter?.filterItems?.map {
                JobFilterItemCache(label = it.label, value = it.value)
            },
            jobFilterOriginData = jobData?.hybridFilter?.originData,
            moreFilterParamsJson = lastMoreFilterParamsJson,
            moreSelectedTypeValue = selectedTypeValue,
            sortType = sortType,
            closeEnd = isCloseEndSelected,
            batchId = batchId,
            batchName = batchName
        )
        CompanyJobFilterCacheHelper.saveCalendarCache(cache)
    }

    private fun getFilterDataByType(filter: CompanyListLocalFilter): CompanyFilterData? {
        // Matches by indicator id. Only entries whose value is a CompanyFilterData are returned.
        return filterDataList.find { it.id == filter.id }?.value as? CompanyFilterData
    }

    /**
     * 构建筛选名称，如 "意向职位,城市,即将截止"
     */
    private fun buildFilterNameVar(): String {
        // Example: job selected, close-end on and sortType 3 give "意向职位,即将截止,最新". Any sortType
        // other than 1 is labelled "最新".
        val parts = mutableListOf<String>()
        // 意向职位
        if (getFilterDataByType(CompanyListLocalFilter.JOB)?.isSelected == true) {
            parts.add("意向职位")
        }
        // 城市
        if (getFilterDataByType(CompanyListLocalFilter.CITY)?.isSelected == true) {
            parts.add("城市")
        }
        // 即将截止
        if (isCloseEndSelected) {
            parts.add("即将截止")
        }
        // 更多面板筛选的类型标签
        selectedTypeValue?.let { parts.add(it) }
        // 日历批次
        if (batchId > 0) {
            parts.add("批次")
        }
        // 排序
        parts.add(if (sortType == SORT_RECOMMEND) "推荐" else "最新")
        return parts.joinToString(",")
    }

    /**
     * 筛选项操作/生效埋点
     */
    private fun trackFilterOptionSelect() {
        // Recorded with a fixed page name and tab, and the names of the filters now in effect.
        Gio.track(
            eventName = "filterOptionSelect",
            variable = mapOf(
                "pageName_var" to "求职",
                "pageTab1_var" to "网申日历",
                "filterName_var" to buildFilterNameVar()
            )
        )
    }
    /**
     * 检查是否有任一筛选条件处于激活状态
     */
    fun hasFilterActive(): Boolean {
        // An entry counts as active when it is a non-empty collection or a non-null value with a
        // non-blank string form, so closeEnd=true counts. sortType and batchId are not considered.
        return filterParams.any { (k, v) ->
            when (v) {
                is Collection<*> -> v.isNotEmpty()
                else -> v != null && v.toString().isNotBlank()
            }
        } || moreFilterParams.isNotEmpty()
    }
}
