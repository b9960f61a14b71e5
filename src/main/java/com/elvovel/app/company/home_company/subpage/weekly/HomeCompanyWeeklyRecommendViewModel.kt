/*
 * Backs the weekly-picks company list. It builds the filter bar, fetches ads and a paged company
 * list, and feeds both into a CementListController bound to a LoadMoreRecyclerView. A filter
 * choice reaches filterParams through its CompanyFilterData onDataChanged callback, which then
 * refreshes the list, and the list fetcher merges those params into every company request.
 * EventBus messages from the hybrid filter pages and from home-tab switches rewrite the stored
 * filter data, and a city change updates the city filter while the page is resumed.
 * initListController has to run before onResume, refreshCurPage or tryInsertPreviewAd, because all
 * of them use the lateinit controller.
 */
package com.elvovel.app.company.home_company.subpage.weekly

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.company.home_company.entity.CompanyAdInfoList
import com.elvovel.app.company.home_company.entity.CompanyAdTypeEnum
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.company.home_company.entity.HomeCompanyListItem
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.company.home_company.subpage.common.itemModel.CompanySkeletonItemModel
import com.elvovel.app.company.home_company.subpage.weekly.entity.WeeklyRecommendDividerItem
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyV2ItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.WeeklyRecommendAdItemModel
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.WeeklyRecommendDividerItemModel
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
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.CompanyHomeApi
import unnamed.EventMessage
import unnamed.PageData
import unnamed.PageResult
import kotlin.coroutines.resume

/**
 * Overrides onResume and processLogic of NCBaseViewModel, so that the list loads and the filter
 * bar is requested.
 */
class HomeCompanyWeeklyRecommendViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Full filter bar content, set by getTabFilterItemList: the four custom filters first, then
     * any tag filters from the server.
     */
    val filterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    /**
     * Carries a page number and a records list after each page load, for exposure tracking by the
     * observer.
     */
    val itemViewTrackLiveData: SingleLiveEvent<Pair<Int, Any?>> = SingleLiveEvent()
    /**
     * Carries the clicked card and its position in the list passed to transModels, which counts
     * ads and dividers too.
     */
    val itemClickLiveData: SingleLiveEvent<Pair<CompanyCard, Int>> = SingleLiveEvent()
    /**
     * Created once in initListController; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cementListController: CementListController<HomeCompanyListItem>
    /**
     * Sent as transParams in every company request; a non-empty value alone makes hasFilterSuccess
     * return true.
     */
    var normalFilterJsonString: String = ""
    /**
     * Set to the CompanyFilterData whose selection just changed, right before the list refresh is
     * requested.
     */
    val filterUpdateLiveData = MutableLiveData<CompanyFilterData>()
    /**
     * Filled once by configCustomFilter. The value of each item is a CompanyFilterData, which
     * getFilterDataByType and the toggleHomeTab handler read back.
     */
    private val filterDataList: ArrayList<CustomFilterIndicatorItem> = arrayListOf()
    /**
     * Ad kept at the head of page one; set by tryInsertPreviewAd and added again on every
     * first-page fetch.
     */
    var previewAd: CompanyAdInfo? = null

    /**
     * Identity of this instance, given to each CompanyFilterData as pageIdentity and compared with
     * filterSource in filter callbacks, so that only selections made for this page are applied.
     */
    private val pageFilterSource: String = this.toString()
    // 请求公司列表时附加的筛选参数
    val filterParams : HashMap<String, Any?> = hashMapOf()


    /**
     * Defaults to app_companytab; replaced by setPageSource or by pageSource_var from a
     * toggleHomeTab event.
     */
    var pageSource: String = "app_companytab"

    // 是否注册 EventBus 事件
    override var registerEventBus: Boolean = true

    /**
     * The JvmName annotations give these explicit accessors JVM names that don't clash with the
     * getters and setters the public properties already generate.
     */
    @JvmName("setNormalFilterJsonStringFn") fun setNormalFilterJsonString(jsonString: String) {
        this.normalFilterJsonString = jsonString
    }

    @JvmName("getNormalFilterJsonStringFn") fun getNormalFilterJsonString() = this.normalFilterJsonString

    @JvmName("setPageSourceFn") fun setPageSource(source: String) {
        this.pageSource = source
    }

    // 重置页面来源
    fun resetPageSource() {
        this.pageSource = "app_companytab"
    }

    // 获取页面来源
    @JvmName("getPageSourceFn") fun getPageSource() = this.pageSource


    // 获取筛选者更新的live
    @JvmName("getFilterUpdateLiveDataFn") fun getFilterUpdateLiveData() = this.filterUpdateLiveData

    @JvmName("getItemClickLiveDataFn") fun getItemClickLiveData() = this.itemClickLiveData

    // 获取筛选的Tag
    @JvmName("getFilterTagsLiveDataFn") fun getFilterTagsLiveData() = this.filterTagsLiveData

    @JvmName("getItemViewTrackLiveDataFn") fun getItemViewTrackLiveData() = this.itemViewTrackLiveData

    fun getFilterDataList() = this.filterDataList;


    /**
     * Builds the city, job, industry and nature filters in that order and caches them. Later calls
     * return the same list, so the success and failure paths of getTabFilterItemList can both call
     * it without duplicating entries. Each CompanyFilterData starts with its default text and 0,
     * carries this page's identity, and routes changes to updateFilterParams.
     */
    private fun configCustomFilter(): List<CustomFilterIndicatorItem> {
        if (filterDataList.isNotEmpty()) {
            return filterDataList
        }
        val filterList = mutableListOf(
            CompanyListLocalFilter.CITY,
            CompanyListLocalFilter.JOB,
            CompanyListLocalFilter.INDUSTRY,
            CompanyListLocalFilter.NATURE
        )
        val viewModel = this
        filterList.forEach {
            val filterData = CompanyFilterData(
                it.defaultText,
                0,
                it,
                onDataChanged = { filterData ->
                    updateFilterParams(it, viewModel, filterData)
                }
            )
            filterData.pageIdentity = pageFilterSource
            // getFilterDataByType finds items by comparing this id with CompanyListLocalFilter.id,
            // so the two must stay equal.
            val filterDataItem = FilterIndicator.custom(
                filterData.filterType.id, // 筛选唯一id这里设置为filterType的id
                filterData.name, //筛选项显示的文字
                true
            )
            // The CompanyFilterData travels in value; readers cast it back with as?.
            filterDataItem.value = filterData
            filterDataList += filterDataItem
        }


        return filterDataList
    }

    /**
     * Writes the changed filter into filterParams under its filterKey, tracks the selection, then
     * refreshes the list. For job, industry and nature the param is the list of selected item
     * values, or null when there is no hybrid filter, and the tracked label is the item labels
     * joined by commas. For city, cityFilter "A,全国" splits to [A, 全国] and leaves [A].
     */
    private fun updateFilterParams(
        it: CompanyListLocalFilter,
        viewModel: HomeCompanyWeeklyRecommendViewModel,
        filterData: CompanyFilterData
    ) {
        val eventLabel = when (it) {
            CompanyListLocalFilter.JOB,
            CompanyListLocalFilter.INDUSTRY,
            CompanyListLocalFilter.NATURE -> {
                viewModel.filterParams[it.filterKey] =
                    filterData.hybridFilter?.filterItems?.map { it.value }
                filterData.hybridFilter?.filterItems
                    ?.joinToString(",") { it.label } ?: ""
            }

            CompanyListLocalFilter.CITY -> {
                viewModel.filterParams[it.filterKey] =
                    ArrayList(filterData.cityFilter?.split(",") ?: emptyList()).apply {
                        remove("全国")
                        remove("")
                    }
                filterData.cityFilter ?: ""
            }

            // CIVIL_TYPE is not among the configured filters; the branch only completes the when
            // expression.
            CompanyListLocalFilter.CIVIL_TYPE -> ""
        }
        // filterParams is already updated here, so the refresh that follows fetches with the new
        // selection.
        trackFilterSelect(it, eventLabel)
        viewModel.refreshFilterData(filterData)
    }

    private fun trackFilterSelect(
        it: CompanyListLocalFilter,
        eventLabel: String
    ) {
        // Reports the filter type id and the label text, with fixed page and tab names.
        Gio.track(
            "findCompanyFilter",
            hashMapOf(
                "selectType_var" to it.id,
                "filterValue_var" to eventLabel,
                "pageName_var" to "名企",
                "pageTab1_var" to "一周精选"
            )
        )
    }


    /**
     * Observers of filterUpdateLiveData see the changed filter before the controller is asked to
     * refresh with true.
     */
    private fun refreshFilterData(filterData: CompanyFilterData) {
        filterUpdateLiveData.value = filterData
        cementListController.refreshData(true)
    }

    /**
     * 标签筛选项转item对象
     */
    private fun List<NCTagWrapper<BaseNetTag>>?.toFilterIndicatorItems(): List<NormalFilterIndicatorItem>? {
        // Drops wrappers without a tag, then numbers the rest from 0. Ids follow the filtered
        // position, so tags [a, null, b] give ids 0 and 1.
        return this?.filter {
            it.tag != null
        }?.mapIndexed { index, networkTagWrapper ->
            FilterIndicator.normal(
                // 唯一id，这里设置为下标
                index.toString(),
                networkTagWrapper.getTag()!!,
                // 筛选相关数据
                networkTagWrapper
            ).apply {
                conflictAll = true
            }
        }
    }


    /**
     * Runs callback only for the three hybrid filter event names, and only when the parsed params
     * carry this page's filterSource; a null parse result skips it. The entity built here serves
     * only the source check, because applyHybridFilterCallback parses the params again.
     */
    private fun EventMessage.checkFilterState(callback: () -> Unit) {
        val eventMessage = this
        if (eventMessage.eventName == "ncJobFilterCallback" || eventMessage.eventName == "ncIndustryFilterCallback" || eventMessage.eventName == "ncCompanyAttributeFilterCallback") {
            val companyHybridFilterEntity =
                JsonUtils.fromJson(eventMessage.params.toString(), CompanyHybridFilterEntity::class.java)
                    ?.apply {
                        originData = eventMessage.params.toString()
                    }
            if (companyHybridFilterEntity != null) {
                // 筛选来源是当前页面
                if (companyHybridFilterEntity.filterSource == pageFilterSource) {
                    callback()
                }
            }
        }
    }

    /**
     * Parses the params, keeps the raw text in originData, and stores the result as hybridFilter
     * of the job, industry or nature filter, chosen by event name.
     */
    private fun EventMessage.applyHybridFilterCallback(viewModel: HomeCompanyWeeklyRecommendViewModel) {
        val eventMessage = this
        val companyHybridFilterEntity =
            JsonUtils.fromJson(eventMessage.params.toString(), CompanyHybridFilterEntity::class.java)
                ?.apply {
                    originData = eventMessage.params.toString()
                }
        when (eventMessage.eventName) {
            "ncJobFilterCallback" -> {
                viewModel.getFilterDataByType(CompanyListLocalFilter.JOB)?.apply {
                    hybridFilter = companyHybridFilterEntity
                }
            }

            "ncIndustryFilterCallback" -> {
                viewModel.getFilterDataByType(CompanyListLocalFilter.INDUSTRY)?.apply {
                    hybridFilter = companyHybridFilterEntity
                }
            }

            "ncCompanyAttributeFilterCallback" -> {
                viewModel.getFilterDataByType(CompanyListLocalFilter.NATURE)?.apply {
                    hybridFilter = companyHybridFilterEntity
                }
            }
        }
    }

    /**
     * Publishes the tapped card and its list position through itemClickLiveData.
     */
    private fun onCompanyCardClick(
        viewModel: HomeCompanyWeeklyRecommendViewModel,
        it: HomeCompanyListItem,
        index: Int
    ) {
        viewModel.getItemClickLiveData().value = Pair(it as CompanyCard, index)
    }

    private fun onCompanyCardV2Click(
        viewModel: HomeCompanyWeeklyRecommendViewModel,
        it: HomeCompanyListItem,
        index: Int
    ) {
        viewModel.getItemClickLiveData().value = Pair(it as CompanyCard, index)
    }

    /**
     * Returns the value of the indicator whose id equals the filter type id. The result is null
     * before configCustomFilter has run, or when the value isn't a CompanyFilterData.
     */
    private fun getFilterDataByType(filter: CompanyListLocalFilter): CompanyFilterData? {
        return filterDataList.firstOrNull { it.id == filter.id }?.value as? CompanyFilterData
    }

    /**
     * 获取推荐广告列表，失败时返回 null
     */
    suspend fun getRecommendAdList(): ArrayList<CompanyAdInfo>? =
        suspendCancellableCoroutine { continuation ->
            launchApi<CompanyAdInfoList> {
                // Wraps the callback-style launchApi in a suspend call: success resumes with the
                // result list and failure resumes with null, so the caller treats null as no ads.
                CompanyHomeApi.service().getCompanyAdList(
                    CompanyAdTypeEnum.WEEKLY_RECOMMEND.value
                )
            }.success {
                // Resuming is skipped once the continuation is no longer active, for example after
                // the calling coroutine was cancelled.
                if (continuation.isActive) {
                    continuation.resume(it?.result)
                }
            }.fail {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }.launch()
        }

    /**
     * 获取推荐公司列表，失败时返回错误信息
     */
    suspend fun getRecommendCompanyList(pageSize: Int, page: Int): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            launchApi<PageResult<CommonItemDataV2<*>>> {
                // The paging fields go in first and putAll runs after, so a filterParams entry
                // with the same key replaces them; type is always 1.
                val initNetMap = hashMapOf<String, Any?>(
                    "pageSize" to pageSize,
                    "page" to page,
                    "type" to 1,
                    "transParams" to getNormalFilterJsonString()
                )
                initNetMap.putAll(filterParams)
                CompanyHomeApi.service()
                    .fetchCompanyList(initNetMap)
            }.success {
                // Success resumes with the PageResult and failure with what fail supplies; the
                // fetcher tells them apart with as? PageResult and as? ErrorInfo, which is why the
                // return type is Any?.
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            }.fail {
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            }.launch()
        }

    /**
     * 获取筛选列表
     */
    fun getTabFilterItemList() {
        val viewModel = this
        launchApi<PageData<NCFilterTagWrapper<BaseNetTag>>> {
            CompanyHomeApi.service().getTabFilterList(
                HomeCompanySubPageEnum.WEEKLY.tabValue
            )
        }.success {
            // Custom filters always lead and tag filters follow; when the request fails, only the
            // custom filters are shown.
            val recommendItems =
                it?.records.toFilterIndicatorItems()
            val items = arrayListOf<IFilterIndicatorData>()
            // 添加自定义筛选Item
            items.addAll(viewModel.configCustomFilter())
            // 添加标签筛选项
            recommendItems?.let { it1 -> items.addAll(it1) }
            filterTagsLiveData.value = items
        }.fail {
            filterTagsLiveData.value = viewModel.configCustomFilter()
        }.launch()
    }

    /**
     * 是否存在筛选
     */
    fun hasFilterSuccess(): Boolean {
        // Returns true on the first param that is a non-empty collection or a non-blank
        // non-collection value, and otherwise falls back to whether normalFilterJsonString is
        // non-empty. Example: city [] and job null get past the loop, so the answer comes from the
        // JSON string alone.
        filterParams.forEach {
            val value = it.value
            if (value != null) {
                if (value is Collection<*>) {
                    if (value.isNotEmpty()) {
                        return true
                    }
                } else {
                    if (value.toString().isNotBlank()) {
                        return true
                    }
                }
            }
        }
        return normalFilterJsonString.isNotEmpty()
    }


    /**
     * The first call builds the controller. Later calls reuse it through rebindRv with the new
     * RecyclerView instead of building another.
     */
    fun initListController(rv: LoadMoreRecyclerView) {
        if (!::cementListController.isInitialized) {
            val viewModel = this
            cementListController =
                CementListController
                    .with<HomeCompanyListItem>(rv)
                    .dataFetcher { curPage, pageSize, successCb, failCb ->

                        Logger.logE("weeklyTest", "dataFetcher currPage = $curPage")

                        // On page 1 the ad request runs alongside the company request, and both
                        // are awaited before the rows are assembled; later pages skip ads.
                        viewModelScope.launch {

                            // 广告
                            var adList: ArrayList<CompanyAdInfo>? = null
                            val adListDef = if (curPage == 1) viewModelScope.async {
                                getRecommendAdList()
                            } else null

                            // 推荐公司
                            val companyListDef = viewModelScope.async {
                                getRecommendCompanyList(pageSize, curPage)
                            }

                            adList = adListDef?.await()
                            val companyList = companyListDef.await()

                            Logger.logE(
                                "weeklyTest",
                                "dataFetcher adList = $adList  companyList = $companyList"
                            )


                            val weeklyRecommendListItem: ArrayList<HomeCompanyListItem> =
                                arrayListOf()
                            // The preview ad is re-inserted at the head on every first-page fetch,
                            // so it stays first even after a pull-to-refresh replaces the list;
                            // when the ad request fails, adList starts empty and holds only the
                            // preview ad.
                            if (previewAd != null && curPage == 1) {
                                if (adList == null) {
                                    adList = arrayListOf()
                                }
                                adList.add(0, previewAd!!)
                            }

                            // Ads come first. A divider follows only when there is at least one ad
                            // and the company page has records: one ad with 10 records gives ad,
                            // divider, 10 cards, while one ad with no records gives just the ad.
                            adList?.let {
                                weeklyRecommendListItem.addAll(it)
                                if (it.isNotEmpty() && (companyList as? PageResult<*>)?.records?.isNotEmpty() == true) {
                                    weeklyRecommendListItem += WeeklyRecommendDividerItem()
                                }
                            }

                            (companyList as? PageResult<CommonItemDataV2<*>>)?.let { pageResult ->
                                pageResult.records?.let {
                                    // Records whose data is not a HomeCompanyListItem are left out
                                    // without notice.
                                    weeklyRecommendListItem.addAll(it.mapNotNull {
                                        it.data as? HomeCompanyListItem
                                    })
                                }
                                successCb?.invoke(
                                    weeklyRecommendListItem,
                                    pageResult.isRemain
                                )

                                // Exposure tracking here gets the server's current page and raw
                                // records, not the merged list with ads.
                                itemViewTrackLiveData.value =
                                    Pair(pageResult.current, pageResult.records)
                                return@launch
                            }

                            // An ErrorInfo is reported through failCb only when no ads were
                            // collected; when ads or the preview ad exist, neither callback runs
                            // for this fetch.
                            val errorInfo = companyList as? ErrorInfo
                            errorInfo?.let {
                                if (weeklyRecommendListItem.isEmpty()) {
                                    failCb?.invoke(errorInfo.errorCode, errorInfo.errorMsg)
                                }
                                return@launch
                            }

                            Logger.logE("weeklyTest", "sucCb?.invoke = $weeklyRecommendListItem")

                            // Reached when companyList is neither a PageResult nor an ErrorInfo,
                            // for example null; whatever ads exist are shown
                            // and load-more is switched off by passing false.
                            successCb?.invoke(weeklyRecommendListItem, false)

                            // On this path the tracking pair holds the requested page number and
                            // the merged list.
                            itemViewTrackLiveData.value =
                                Pair(curPage, weeklyRecommendListItem)
                        }
                    }
                    .emptyItem(EmptyViewItemModel()) { errorCode, msg, emptyItem ->
                        (emptyItem as? EmptyViewItemModel)?.apply {
                            // The empty item is set up only while the controller has no data. A
                            // nonzero errorCode shows the no-network tip with a retry button that
                            // refreshes, and zero shows the no-data tip with no button action.
                            if (cementListController.isDataEmpty()) {
                                if (errorCode != 0) {
                                    setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                                    setBtn("") {
                                        retryRefresh(viewModel)
                                    }
                                } else {
                                    setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                                    setBtn("", null)
                                    title = "暂无公司"
                                }
                            }
                        }
                    }
                    .transModels { dataList ->
                        Logger.logE("weeklyTest", "transModels = $dataList")
                        // Picks a row model by runtime type. The CompanyCardV2 branch is tested
                        // before CompanyCard, so an item matching both gets the V2 model, and
                        // items of any other type get no row.
                        val cementModelList: ArrayList<com.immomo.framework.cement.CementModel<*>?> = arrayListOf()
                        dataList.forEachIndexed { index, it ->
                            when (it) {
                                is CompanyAdInfo -> {
                                    cementModelList.add(WeeklyRecommendAdItemModel(it))
                                }

                                is CompanyCardV2 -> cementModelList.add(
                                    HomeCompanyV2ItemModel(
                                        it
                                    ) {
                                        onCompanyCardV2Click(viewModel, it, index)
                                    }
                                )

                                is CompanyCard -> {
                                    cementModelList.add(
                                        HomeCompanyItemModel(
                                            it
                                        ) {
                                            onCompanyCardClick(viewModel, it, index)
                                        }
                                    )
                                }

                                is WeeklyRecommendDividerItem -> {
                                    cementModelList.add(WeeklyRecommendDividerItemModel())
                                }
                            }
                        }
                        Logger.logE(
                            "weeklyTest",
                            "cementModelList = $cementModelList"
                        )
                        cementModelList
                    }
                    .skeletonInfo(8, CompanySkeletonItemModel::class.java)
                    .build()
        } else {
            // The existing controller is kept and attached to the new RecyclerView.
            cementListController.rebindRv(rv)
        }
    }

    private fun retryRefresh(viewModel: HomeCompanyWeeklyRecommendViewModel) {
        // Uses the same refreshData(true) call as a filter change.
        viewModel.cementListController.refreshData(true)
    }


    fun refreshCurPage() {
        // Calls refreshData without the true argument used by filter changes and retry.
        cementListController.refreshData()
    }

    /**
     * Stores the ad for later first-page fetches and prepends it to data already shown. If the
     * list already starts with an ad, it goes in alone; otherwise a divider comes with it to
     * separate it from the first card. When the list is empty nothing is inserted here, and the
     * next first-page fetch adds it.
     */
    fun tryInsertPreviewAd(ad: CompanyAdInfo) {
        previewAd = ad
        if (cementListController.isDataEmpty().not()) {
            if (cementListController.dataList[0] is CompanyAdInfo) {
                cementListController.appendData(listOf(ad), 0)
            } else {
                cementListController.appendData(listOf(ad, WeeklyRecommendDividerItem()), 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        // Filter callbacks for this page update the hybrid filters. A toggleHomeTab event aimed at
        // the company tab's weekly sub-tab overwrites the stored selection of each filter, and the
        // page source too when one is given; missing params end handling early.
        if (!event?.eventName.isNullOrEmpty()) {
            event?.checkFilterState {
                event?.applyHybridFilterCallback(this@HomeCompanyWeeklyRecommendViewModel)
            }

            if (event?.eventName == "toggleHomeTab") {
                val params = event.params as? JSONObject ?: return
                val tabType = params.getString("tabType")
                val tabEnum = HomeTabEnum.findEnumByTabValue(tabType)
                if (tabEnum == HomeTabEnum.COMPANY) {
                    val paramsBody = params.getJSONObject("params") ?: return
                    val subTab = paramsBody.getString("subTab") ?: return
                    // Maps the sub-tab key to its tabValue, and unknown keys to 0; only the weekly
                    // value continues.
                    val subTabEnum = when (subTab) {
                        HomeCompanySubPageEnum.WEEKLY.tabKey -> HomeCompanySubPageEnum.WEEKLY.tabValue
                        HomeCompanySubPageEnum.COMING.tabKey -> HomeCompanySubPageEnum.COMING.tabValue
                        HomeCompanySubPageEnum.ENDING.tabKey -> HomeCompanySubPageEnum.ENDING.tabValue
                        else -> 0
                    }
                    if (subTabEnum != HomeCompanySubPageEnum.WEEKLY.tabValue) {
                        return
                    }

                    // Strips square brackets so that cityFilter holds a plain comma list, for
                    // example "[A,B]" becomes "A,B".
                    val jobCityList = paramsBody.getString("jobCityList")
                        ?.replace("[", "")
                        ?.replace("]", "")
                    val industryList = paramsBody.getString("industryList")
                    val natureList = paramsBody.getString("natureList")
                    val careerJobList = paramsBody.getString("careerJobList")
                    val pageSource = paramsBody.getString("pageSource_var")
                    if (pageSource != null) {
                        this.pageSource = pageSource
                    }

                    // This loop only sets the stored selections; it calls neither
                    // updateFilterParams nor a list refresh itself.
                    filterDataList.forEach {
                        val filterData = it.value as? CompanyFilterData ?: return@forEach
                        when (filterData.filterType) {
                            CompanyListLocalFilter.JOB -> {
                                Logger.logE("FilterTest", careerJobList.toString())
                                // The text is built with string templates, using unquoted keys and
                                // this page's identity as filterSource; a null list is written as
                                // null, and originData keeps the same text.
                                filterData.hybridFilter =
                                    JsonUtils.fromJson("{filterItems:$careerJobList,filterSource:$pageFilterSource}", CompanyHybridFilterEntity::class.java)
                                filterData.hybridFilter?.originData =
                                    "{filterItems:$careerJobList,filterSource:$pageFilterSource}"
                            }

                            CompanyListLocalFilter.INDUSTRY -> {
                                filterData.hybridFilter =
                                    JsonUtils.fromJson("{filterItems:$industryList,filterSource:$pageFilterSource}", CompanyHybridFilterEntity::class.java)
                                filterData.hybridFilter?.originData =
                                    "{filterItems:$industryList,filterSource:$pageFilterSource}"
                            }

                            CompanyListLocalFilter.CIVIL_TYPE -> {}
                            CompanyListLocalFilter.NATURE -> {
                                filterData.hybridFilter =
                                    JsonUtils.fromJson("{filterItems:$natureList,filterSource:$pageFilterSource}", CompanyHybridFilterEntity::class.java)
                                filterData.hybridFilter?.originData =
                                    "{filterItems:$natureList,filterSource:$pageFilterSource}"
                            }

                            CompanyListLocalFilter.CITY -> {
                                filterData.cityFilter = jobCityList
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // The city is applied only while the owner is resumed, so a page that is not in front
        // ignores city changes.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            getFilterDataByType(CompanyListLocalFilter.CITY)?.cityFilter = event.city
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only when the list is empty, so coming back to the page keeps the current data;
        // every resume also logs a page view.
        if (cementListController.isDataEmpty()) {
            refreshCurPage()
        }

        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageTab1_var" to "一周精选",
                "pageName_var" to "名企"
            )
        )
    }

    override fun processLogic() {
        super.processLogic()

        // Requests the filter bar, which fills filterTagsLiveData on both success and failure.
        getTabFilterItemList()
    }
}
