/*
 * Drives one company list tab: it loads the tab's filter chips, keeps the user's filter choices in
 * one shared map, and pages the company list through a CementListController whose fetcher sends
 * those choices with every request. Filter choices arrive from the custom filter items' own
 * callbacks or from EventBus messages (hybrid filter callbacks tagged with this instance's
 * identity, city changes and tab-switch messages), and a choice made through a filter item updates
 * filterValues, sends a tracking event and reloads the list. Loaded pages become item models and
 * are reported for view tracking. For tab types 2 and 3, they are also pushed to home screen
 * widgets while no filter is set. initListController must run before onResume, refreshCurPage or
 * any filter selection, because all of them use the lateinit controller.
 */
package com.elvovel.app.company.home_company.subpage.common

import com.immomo.framework.cement.CementModel
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.company.home_company.appWidget.provider.NCClosingCompanyWidgetProvider
import com.elvovel.app.company.home_company.appWidget.provider.NCComingCompanyWidgetProvider
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.company.home_company.entity.HomeCompanyListItem
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.company.home_company.subpage.common.itemModel.CompanySkeletonItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyV2ItemModel
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.CompanyHomeApi
import unnamed.EventMessage
import unnamed.PageData
import unnamed.PageResult

class HomeCompanyCommonListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Created once by initListController; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cementListController: CementListController<HomeCompanyListItem>

    /**
     * Read from the "commonListType" argument in onInit, defaulting to 0, and sent as "type" with
     * every list request.
     */
    var tabType: Int = 0
    val filterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    val filterUpdateLiveData = MutableLiveData<CompanyFilterData>()
    /**
     * The four custom filter items built by configCustomFilter, each holding a CompanyFilterData
     * as its value; getFilterDataByType looks them up by id.
     */
    val filterDataList = arrayListOf<CustomFilterIndicatorItem>()
    var pageSource = "app_companytab"

    val itemViewTrackLiveData = SingleLiveEvent<Pair<Int, Any?>>()
    val itemClickLiveData = SingleLiveEvent<Pair<CompanyCard, Int>>()

    /**
     * Sent as "transParams" on each list request; while it is non-empty, updateAppWidgets does
     * nothing.
     */
    var normalFilterJsonString = ""
    /**
     * The string form of this instance, written into filter payloads as filterSource so that
     * checkFilterState ignores callbacks meant for another page instance.
     */
    private val pageIdentity = toString()
    /**
     * Request parameters keyed by filter key, merged into every list request; applyFilterSelection
     * writes them and hasFilterSuccess reads them.
     */
    val filterValues = hashMapOf<String, Any?>()

    override var registerEventBus: Boolean = true

    /**
     * True when any entry is a non-empty collection or a non-blank string; for example {city: []}
     * gives false and {city: ["a"]} gives true, and null values never count.
     */
    private val hasFilterSuccess: Boolean
        get() = filterValues.any {
            when (val value = it.value) {
                is Collection<*> -> value.isNotEmpty()
                else -> value?.toString()?.isNotBlank() == true
            }
        }

    override fun onInit() {
        super.onInit()
        // A missing bundle or key leaves tabType at 0.
        tabType = argumentsBundle?.getInt("commonListType", 0) ?: 0
    }

    override fun processLogic() {
        super.processLogic()
        // Filter chips are requested once the base logic has run, so the tab type read in onInit
        // is already set.
        getTabFilterItemList()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads the list only when it holds no data yet, so returning to a filled tab keeps its
        // current rows.
        if (cementListController.isDataEmpty()) {
            refreshCurPage()
        }
        // Tab values outside the three listed enums report an empty pageTab1.
        val pageTab1 = when (tabType) {
            HomeCompanySubPageEnum.COMING.tabValue -> "抢先投"
            HomeCompanySubPageEnum.ENDING.tabValue -> "倒计时"
            HomeCompanySubPageEnum.COLLECTION.tabValue -> "我的收藏"
            else -> ""
        }

        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageTab1_var" to pageTab1,
                "pageName_var" to "名企"
            )
        )
    }

    // 仅处理本页面发出的筛选回调
    private fun checkFilterState(event: EventMessage, onMatched: () -> Unit) {
        // Only these three callback names are parsed; any other event passes through without
        // invoking onMatched.
        if ("ncJobFilterCallback" == event.eventName
            || "ncIndustryFilterCallback" == event.eventName
            || "ncCompanyAttributeFilterCallback" == event.eventName
        ) {
            val bean = JsonUtils.fromJson(event.params.toString(), CompanyHybridFilterEntity::class.java)
            bean?.originData = event.params.toString()
            // An unparsable payload gives a null bean, so its null filterSource never equals
            // pageIdentity and nothing runs.
            if (bean?.filterSource == pageIdentity) {
                onMatched()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // A missing lifecycle owner counts as DESTROYED, so only the resumed page takes the new
        // city; the list is not reloaded here.
        if ((lifecycleOwner?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED) == Lifecycle.State.RESUMED) {
            getFilterDataByType(CompanyListLocalFilter.CITY)?.cityFilter = event.city
        }
    }

    val pageTypeName: String
        get() {
            // Only tab types 3 and 2 have names; others track an empty pageTab1 in
            // trackFindCompanyFilter.
            return when (tabType) {
                3 -> {
                    "抢先投"
                }
                2 -> {
                    "倒计时"
                }
                else -> ""
            }
        }

    private fun toNormalFilterItems(records: List<NCTagWrapper<BaseNetTag>>?): List<NormalFilterIndicatorItem>? {
        // A null list gives null, which onTabFilterLoaded treats as no extra chips, unlike an
        // empty list.
        records ?: return null
        return records
            .filterNot { it.tag == null }
            .mapIndexed { index, wrapper ->
                FilterIndicator.normal(
                    index.toString(),
                    wrapper.getTag()!!,
                    wrapper
                ).apply {
                    conflictAll = true
                }
            }
    }

    private fun updateAppWidgets(records: List<HomeCompanyListItem>?) {
        if ((tabType == 2 || tabType == 3)) {
            // Widgets get only unfiltered results; once applyFilterSelection has stored any key in
            // filterValues, the map is no longer empty, even if the stored list is empty.
            if (normalFilterJsonString.isNotEmpty()) return
            if (filterValues.isEmpty()) {
                // Only CompanyCardV2 records are copied into a new ArrayList for the widget; other
                // item types are left out.
                val records = records?.filterIsInstance<CompanyCardV2>()?.run { ArrayList(this) }
                if (!records.isNullOrEmpty()) {
                    // Tab type 2 pairs with the closing widget key and provider, and tab type 3
                    // with the coming ones.
                    val cacheKey = if (tabType == 2) {
                        "cache_key_appwidget_company_closing_v2"
                    } else {
                        "cache_key_appwidget_company_coming_v2"
                    }
                    val provider = if (tabType == 2) {
                        NCClosingCompanyWidgetProvider::class.java
                    } else {
                        NCComingCompanyWidgetProvider::class.java
                    }
                    NCAppWidgetConstants.updateListWidget(cacheKey, records, provider)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        // Events without a name stop here, so the event!! below cannot fail.
        if (event?.eventName.isNullOrEmpty()) return
        checkFilterState(event!!) {
            applyHybridFilterCallback(event)
        }
        // A tab-switch message applies only when it targets the company top tab and its subTab
        // resolves to this page's tabType.
        if (event.eventName == "toggleHomeTab") {
            val obj = event.params as? JSONObject ?: return
            val topTab = HomeTabEnum.findEnumByTabValue(obj.getString("tabType")) ?: return
            if (topTab != HomeTabEnum.COMPANY) return
            val params = obj.getJSONObject("params") ?: return
            val subTab = params.getString("subTab") ?: return
            val type = when (subTab) {
                HomeCompanySubPageEnum.WEEKLY.tabKey -> HomeCompanySubPageEnum.WEEKLY.tabValue
                HomeCompanySubPageEnum.COMING.tabKey -> HomeCompanySubPageEnum.COMING.tabValue
                HomeCompanySubPageEnum.ENDING.tabKey -> HomeCompanySubPageEnum.ENDING.tabValue
                HomeCompanySubPageEnum.COLLECTION.tabKey -> HomeCompanySubPageEnum.COLLECTION.tabValue
                else -> 0
            }
            if (type != tabType) return
            // Square brackets are removed so the city text is comma separated, the form
            // applyFilterSelection splits.
            val cityFilter = params.getString("jobCityList")?.replace("[", "")?.replace("]", "")
            // By key: industryList feeds the INDUSTRY filter, natureList the NATURE filter and
            // careerJobList the JOB filter, as the branches below show.
            val jobFilter = params.getString("industryList")
            val industryFilter = params.getString("natureList")
            val natureFilter = params.getString("careerJobList")
            // pageSource is replaced only when the message carries pageSource_var; resetPageSource
            // restores the default.
            pageSource = params.getString("pageSource_var") ?: pageSource
            filterDataList.forEach {
                // Items whose value is not a CompanyFilterData are skipped.
                val item = it.value as? CompanyFilterData ?: return@forEach
                when (item.filterType) {
                    CompanyListLocalFilter.CITY -> {
                        item.cityFilter = cityFilter
                    }
                    CompanyListLocalFilter.JOB -> {
                        // The payload is stamped with pageIdentity, the same filterSource that
                        // hybrid callbacks carry, and the raw text is kept as originData.
                        val jobStr = "{filterItems:$natureFilter,filterSource:$pageIdentity}"
                        Logger.logE("FilterTest", natureFilter.toString())
                        item.hybridFilter = JsonUtils.fromJson(jobStr, CompanyHybridFilterEntity::class.java)
                        item.hybridFilter?.originData = jobStr
                    }
                    CompanyListLocalFilter.INDUSTRY -> {
                        val industryStr = "{filterItems:$jobFilter,filterSource:$pageIdentity}"
                        item.hybridFilter = JsonUtils.fromJson(industryStr, CompanyHybridFilterEntity::class.java)
                        item.hybridFilter?.originData = industryStr
                    }
                    CompanyListLocalFilter.NATURE -> {
                        val natureStr = "{filterItems:$industryFilter,filterSource:$pageIdentity}"
                        item.hybridFilter = JsonUtils.fromJson(natureStr, CompanyHybridFilterEntity::class.java)
                        item.hybridFilter?.originData = natureStr
                    }
                    else -> {}
                }
            }
        }
    }

    private fun trackFindCompanyFilter(filter: CompanyListLocalFilter, type: Int, filterValue: String) {
        Gio.track(
            "findCompanyFilter",
            hashMapOf(
                "selectType_var" to filter.id,
                "filterValue_var" to filterValue,
                "pageName_var" to "名企",
                "pageTab1_var" to pageTypeName
            ),
        )
    }

    private fun configCustomFilter(): List<CustomFilterIndicatorItem> {
        // Builds the items once; later calls return the same list instance, so the filter objects
        // and their selections persist across chip reloads.
        if (filterDataList.isNotEmpty()) return filterDataList
        for (filter in listOf(
            CompanyListLocalFilter.CITY,
            CompanyListLocalFilter.JOB,
            CompanyListLocalFilter.INDUSTRY,
            CompanyListLocalFilter.NATURE
        )) {
            // Each item's callback sends the user's choice to applyFilterSelection with its own
            // filter type, which ties the UI item to the request key.
            val value = CompanyFilterData(filter.defaultText, 0, filter) { value ->
                applyFilterSelection(filter, value)
            }.also {
                it.pageIdentity = pageIdentity
            }
            // The item id is the filter's id, which getFilterDataByType matches on.
            val customFilterIndicatorItem = FilterIndicator.custom(value.filterType.id, value.name, true)
            customFilterIndicatorItem.value = value
            filterDataList.add(customFilterIndicatorItem)
        }
        return filterDataList
    }

    // 根据 entity 设置 filter
    private fun applyHybridFilterCallback(event: EventMessage) {
        // The payload is parsed again here after checkFilterState has already confirmed that it
        // belongs to this page.
        val bean = JsonUtils.fromJson(event.params.toString(), CompanyHybridFilterEntity::class.java)
        bean?.originData = event.params.toString()
        // Each callback name feeds exactly one filter: industry, job or company nature.
        when (event.eventName) {
            "ncIndustryFilterCallback" -> {
                getFilterDataByType(CompanyListLocalFilter.INDUSTRY)?.hybridFilter = bean
            }
            "ncJobFilterCallback" -> {
                getFilterDataByType(CompanyListLocalFilter.JOB)?.hybridFilter = bean
            }
            "ncCompanyAttributeFilterCallback" -> {
                getFilterDataByType(CompanyListLocalFilter.NATURE)?.hybridFilter = bean
            }
        }
    }

    // 根据 filterType 找到对应的 filterData
    private fun getFilterDataByType(filter: CompanyListLocalFilter): CompanyFilterData? {
        // Returns null when configCustomFilter has not run yet or no item has that id.
        return filterDataList.firstOrNull { it.id == filter.id }?.value as? CompanyFilterData?
    }

    private fun onListErrorCallback(onError: Function2<Int, String?, Unit>?, errorInfo: ErrorInfo?) {
        // A missing errorInfo reports code 0 with a null message.
        onError?.invoke(errorInfo?.errorCode ?: 0, errorInfo?.errorMsg)
    }

    // 根据筛选选项，进行页面展示
    private fun applyFilterSelection(filter: CompanyListLocalFilter, value: CompanyFilterData) {
        var filterValue = ""
        when (filter) {
            CompanyListLocalFilter.JOB -> {
                // A null hybrid filter stores null, which hasFilterSuccess treats as no filter and
                // the request carries as a null value.
                filterValues[filter.filterKey] = value.hybridFilter?.filterItems?.map { it.value }
                filterValue = value.hybridFilter?.filterItems?.joinToString(",") { it.label } ?: filterValue
            }
            CompanyListLocalFilter.CITY -> {
                // Splits the comma-separated cities and drops the "全国" entry and blanks; "全国"
                // alone yields an empty list, while "a,b" yields [a, b].
                filterValues[filter.filterKey] = ArrayList(value.cityFilter?.split(",") ?: listOf()).apply {
                    remove("全国")
                    remove("")
                }
                // Tracking reports the raw city text, including any entry that was dropped from
                // the request list.
                filterValue = value.cityFilter ?: filterValue
            }
            CompanyListLocalFilter.INDUSTRY -> {
                filterValues[filter.filterKey] = value.hybridFilter?.filterItems?.map { it.value }
                filterValue = value.hybridFilter?.filterItems?.joinToString(",") { it.label } ?: filterValue
            }
            // CIVIL_TYPE adds nothing to filterValues but is still tracked and still reloads the
            // list.
            CompanyListLocalFilter.CIVIL_TYPE -> {
            }
            CompanyListLocalFilter.NATURE -> {
                filterValues[filter.filterKey] = value.hybridFilter?.filterItems?.map { it.value }
                filterValue = value.hybridFilter?.filterItems?.joinToString(",") { it.label } ?: filterValue
            }
        }
        trackFindCompanyFilter(filter, tabType, filterValue)
        refreshFilterData(value)
    }

    // 更新 filter
    private fun refreshFilterData(value: CompanyFilterData?) {
        // The changed filter is published before the reload so observers can update the chip
        // label.
        filterUpdateLiveData.value = value
        cementListController.refreshData(true)
    }

    fun getTabFilterItemList() {
        // Success and failure both publish filter items, so the four custom filters appear even if
        // this request fails.
        launchApi {
            CompanyHomeApi.service().getTabFilterList(tabType)
        }.success {
            onTabFilterLoaded(it)
        }.fail {
            onTabFilterFailed(it)
        }.launch()
    }

    private fun onTabFilterLoaded(data: PageData<NCFilterTagWrapper<BaseNetTag>>?) {
        val filterList = toNormalFilterItems(data?.records)
        // Works on a copy, so the server chips are appended after the custom filters without
        // growing filterDataList.
        filterTagsLiveData.value = configCustomFilter().toMutableList<IFilterIndicatorData>().apply {
            filterList ?: return@apply
            addAll(filterList)
        }
    }

    private fun onTabFilterFailed(errorInfo: ErrorInfo?) {
        filterTagsLiveData.value = configCustomFilter()
    }

    // 列表页面 viewholder/itemViewModel
    private fun transModels(list: List<HomeCompanyListItem?>): List<CementModel<*>?> {
        Logger.logE("weeklyTest", "transModels = $list")
        val cementModelList = ArrayList<CementModel<*>?>()

        list.forEachIndexed { index, data ->
            if (data is CompanyCardV2) {
                cementModelList.add(HomeCompanyV2ItemModel(data) {
                    // index is the position in the source list, so it stays aligned with the data
                    // even when null or unknown items are skipped.
                    onItemV2Click(data, index)
                })
            } else if (data is CompanyCard) {
                cementModelList.add(HomeCompanyItemModel(data) {
                    onItemClick(data, index)
                })
            }
        }
        Logger.logE("weeklyTest", "cementModelList = $cementModelList")
        return cementModelList
    }

    private fun onItemClick(data: CompanyCard, index: Int) {
        itemClickLiveData.value = data to index
    }

    private fun onItemV2Click(data: CompanyCard, index: Int) {
        itemClickLiveData.value = data to index
    }

    private fun updateEmptyItem(state: Int, msg: String?, item: com.immomo.framework.cement.CementModel<*>) {
        // Applies only when the list is empty; a non-zero state shows the no-network tip with a
        // retry button, and zero shows the no-data tip without a button.
        if (item is EmptyViewItemModel && cementListController.isDataEmpty()) {
            if (state != 0) {
                item.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                item.setBtn("", ::retryRefresh)
            } else {
                item.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                item.setBtn("", null)
                item.setTitle("暂无公司")
            }
        }
    }

    private fun retryRefresh() {
        cementListController.refreshData(true)
    }

    private fun fetchListPage(
        page: Int,
        pageSize: Int,
        onSuccess: Function2<List<HomeCompanyListItem>?, Boolean, Unit>?,
        onError: Function2<Int, String?, Unit>?
    ) {
        launchApi {
            val service = CompanyHomeApi.service()
            // Example request: pageSize 20, page 1, type 3, transParams "" plus a city list;
            // filter entries added next override any base key with the same name.
            val map = hashMapOf<String, Any?>(
                "pageSize" to pageSize,
                "page" to page,
                "type" to tabType,
                "transParams" to normalFilterJsonString
            )
            map.putAll(filterValues)
            service.fetchCompanyList(map)
        }.success {
            onListPageLoaded(onSuccess, it)
        }.fail {
            onListErrorCallback(onError, it)
        }.launch()
    }

    private fun onListPageLoaded(
        onSuccess: Function2<List<HomeCompanyListItem>?, Boolean, Unit>?,
        pageResult: PageResult<CommonItemDataV2<*>>?
    ) {
        // Nulls and non-list items are dropped, and a missing isRemain counts as no further pages.
        val records = pageResult?.records?.mapNotNull { (it.data as? HomeCompanyListItem?) }
        onSuccess?.invoke(records, pageResult?.isRemain ?: false)
        // onSuccess runs before the widget update, so the list shows even if no widget is
        // refreshed.
        updateAppWidgets(records)
        // Tracking gets the page number with the raw server records, not the filtered list.
        itemViewTrackLiveData.value = Pair(pageResult?.current ?: 0, pageResult?.records)
    }

    fun refreshCurPage() {
        cementListController.refreshData()
    }

    fun hasFilterSuccess(): Boolean {
        return hasFilterSuccess
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        // The controller is created once per view model; a later call, such as for a recreated
        // view, only rebinds it to the new RecyclerView and keeps the loaded data and fetcher.
        if (!this::cementListController.isInitialized) {
            cementListController = CementListController.with<HomeCompanyListItem>(rv)
                .dataFetcher { page, pageSize, onSuccess, onError ->
                    fetchListPage(page, pageSize, onSuccess, onError)
                }
                .emptyItem(EmptyViewItemModel()) { state, msg, item ->
                    updateEmptyItem(state, msg, item)
                }
                .transModels {
                    transModels(it)
                }
                .skeletonInfo(8, CompanySkeletonItemModel::class.java)
                .build()
        } else {
            cementListController.rebindRv(rv)
        }
    }

    fun resetPageSource() {
        // Sets back the default that a tab-switch message may have overwritten.
        pageSource = "app_companytab"
    }

}
