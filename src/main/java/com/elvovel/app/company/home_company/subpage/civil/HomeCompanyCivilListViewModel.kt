/*
 * Drives a paged list of civil items with filter tabs above it. processLogic loads type labels
 * from the server, and those labels decide whether a type tab is built next to the always-present
 * city tab; the tabs are published through filterTagsLiveData. When a tab's data changes, its
 * callback writes cityList or selectedTypes and then refreshes the list, so fetchPage sends the
 * current selection with every page request. EventBus events write new city or type data into the
 * stored tab values. initListController must run before onResume, a filter change or a refresh,
 * because all of these use the lateinit controller.
 */
package com.elvovel.app.company.home_company.subpage.civil

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.company.home_company.subpage.civil.entity.HomeCompanyCivilItem
import com.elvovel.app.company.home_company.subpage.civil.itemModel.CivilItemModel
import com.elvovel.app.company.home_company.subpage.civil.itemModel.CivilSkeletonItemModel
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.CityChangeEvent
import unnamed.CompanyApi
import unnamed.EventMessage
import unnamed.PageResult

class HomeCompanyCivilListViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    /**
     * Assigned only in initListController; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cementListController: CementListController<HomeCompanyCivilItem>

    /**
     * Holds the tabs built the first time configCustomFilter runs; the event handlers look entries
     * up here by tab id.
     */
    val filterDataList = arrayListOf<CustomFilterIndicatorItem>()
    val filterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    val filterUpdateLiveData = MutableLiveData<CompanyFilterData>()

    /**
     * Built from server labels, with each item's value set to its position, e.g. ["A","B"] becomes
     * (A,0) and (B,1).
     */
    var typeFilterOptions: List<CompanyHybridFilterEntity.FilterItem> = emptyList()

    /**
     * These two lists go into every page request, and empty lists are sent as they are.
     */
    var cityList: List<String> = emptyList()
    var selectedTypes: List<CompanyHybridFilterEntity.FilterItem> = emptyList()

    override var registerEventBus: Boolean = true

    /**
     * Carries the page number and that page's records, emitted after each successful load.
     */
    val itemViewTrackLiveData = SingleLiveEvent<Pair<Int, Any?>>()
    val itemClickLiveData = SingleLiveEvent<Pair<HomeCompanyCivilItem, Int>>()

    fun initListController(rv: LoadMoreRecyclerView) {
        // A second call keeps the existing controller, its data and its configuration, and only
        // attaches the new RecyclerView.
        if (!::cementListController.isInitialized) {
            cementListController = CementListController.with<HomeCompanyCivilItem>(rv)
                .dataFetcher { page, pageSize, successCallback, failCallback ->
                    fetchPage(page, pageSize, successCallback, failCallback)
                }
                .emptyItem(
                    item = EmptyViewItemModel(),
                    { errorCode, errorMsg, emptyItemModel -> configEmptyItem(errorCode, errorMsg, emptyItemModel) },
                )
                .transModels { list -> mapToItemModels(list) }
                .skeletonInfo(10, CivilSkeletonItemModel::class.java)
                .build()
        } else {
            cementListController.rebindRv(rv)
        }
    }

    override fun onInit() {
        super.onInit()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads only when nothing is loaded, so coming back to a filled list does not reset it.
        if (cementListController.isDataEmpty()) {
            refreshCurPage()
        }
    }

    override fun processLogic() {
        super.processLogic()
        getTabFilterItemList()
    }

    fun getTabFilterItemList() {
        launchApi {
            CompanyApi.service().getCivilType()
        }.success { resp ->
            onTabFilterLoaded(resp)
        }.fail {
            onTabFilterFailed(it)
        }.launch()
    }

    private fun onTabFilterLoaded(resp: BooleanResponse<List<String>>?) {
        // A null response or null result gives no options, and then no type tab is built.
        val types = resp?.result ?: emptyList()
        typeFilterOptions = types.mapIndexed { index, value ->
            CompanyHybridFilterEntity.FilterItem(
                label = value,
                value = index
            )
        }
        // Publishes a new list rather than the cached filterDataList itself.
        filterTagsLiveData.value = arrayListOf<IFilterIndicatorData>().apply {
            addAll(configCustomFilter())
        }
    }

    private fun onTabFilterFailed(it: ErrorInfo?) {
        // Tabs are still shown on failure: only the city tab when no options are known, or the
        // cached tabs if they were already built.
        filterTagsLiveData.value = configCustomFilter()
    }

    private fun configCustomFilter(): List<CustomFilterIndicatorItem> {
        // Once built, the tab set stays fixed, even if typeFilterOptions changes later.
        if (filterDataList.isNotEmpty()) return filterDataList

        val defaultTabs: ArrayList<CompanyListLocalFilter> = arrayListOf(
            CompanyListLocalFilter.CITY,
        ).also {
            if (typeFilterOptions.isNotEmpty()) {
                it.add(CompanyListLocalFilter.CIVIL_TYPE)
            }
        }

        defaultTabs.forEach { tab ->
            filterDataList.add(
                FilterIndicator
                .custom(
                    id = tab.id,
                    title = tab.defaultText,
                    showArrow = true
            ).apply {
                // Each tab's value starts with its default text, 0 and the tab itself, plus the
                // callback that applies its changes.
                value = CompanyFilterData(
                    tab.defaultText,
                    0,
                    tab,
                    onDataChanged = {
                        if (tab == CompanyListLocalFilter.CITY) {
                            // cityFilter is comma-separated, and null gives an empty list; for
                            // example "X,,Y" splits to ["X","","Y"] and becomes ["X","Y"].
                            val cities = it.cityFilter
                                ?.split(",")
                                ?: emptyList<String>()
                            // 只移除第一个“全国”和第一个空串
                            cityList = cities.toMutableList().apply {
                                remove("全国")
                                remove("")
                            }
                        }
                        if (tab == CompanyListLocalFilter.CIVIL_TYPE) {
                            // selectedTypes is replaced only when hybridFilter is non-null;
                            // otherwise the previous selection stays.
                            it.hybridFilter?.let {
                                selectedTypes = it.filterItems
                            }
                        }
                        refreshFilterData(it)
                    })
                } as CustomFilterIndicatorItem)
        }

        return filterDataList
    }

    private fun refreshFilterData(
        filterData: CompanyFilterData
    ) {
        filterUpdateLiveData.value = filterData
        cementListController.refreshData(true)
    }

    private fun fetchPage(
        page: Int,
        pageSize: Int,
        successCallback: ((List<HomeCompanyCivilItem>?, Boolean) -> Unit)?,
        failCallback: ((Int, String?) -> Unit)?) {
        launchApi {
            // examTypeList sends labels, not the index values, and keyword is always empty.
            CompanyApi.service().getCivilList(hashMapOf(
                "page" to page,
                "pageSize" to pageSize,
                "cityList" to cityList,
                "examTypeList" to selectedTypes.map { it.label },
                "keyword" to "",
            ))
        }.success { result ->
            onPageLoaded(result, successCallback, failCallback)
        }.fail {
            onPageFailed(failCallback, it)
        }.launch()
    }

    private fun onPageLoaded(
        result: PageResult<HomeCompanyCivilItem>?,
        successCallback: ((List<HomeCompanyCivilItem>?, Boolean) -> Unit)?,
        failCallback: ((Int, String?) -> Unit)?
    ) {
        val dataSet = result?.records
        // 先更新列表数据，再触发埋点
        if (successCallback != null) {
            // A missing result or isRemain flag counts as false.
            successCallback.invoke(dataSet, result?.isRemain ?: false)
        } else {
            // Without a success callback, the fail callback gets code 0 and no message.
            failCallback?.invoke(0, null)
        }
        // Emitted after the list callback, with page 0 when the result is null.
        itemViewTrackLiveData.value = (result?.current ?: 0) to result?.records
    }

    private fun onPageFailed(
        failCallback: ((Int, String?) -> Unit)?,
        it: ErrorInfo?
    ) {
        // Null error info becomes code 0, which configEmptyItem shows as no data rather than a
        // network error.
        failCallback?.invoke(it?.errorCode ?: 0, it?.errorMsg)
    }

    private fun configEmptyItem(
        errorCode: Int,
        errorMsg: String?,
        emptyItemModel: com.immomo.framework.cement.CementModel<*>
    ) {
        (emptyItemModel as? EmptyViewItemModel)?.let { emptyItemModel ->
            if (cementListController.isDataEmpty()) {
                // A nonzero code shows the no-network style with a retry button, and zero shows
                // the no-data style with no button action.
                if (errorCode != 0) {
                    emptyItemModel.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    emptyItemModel.setBtn("") {
                        retryLoad()
                    }
                } else {
                    emptyItemModel.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    emptyItemModel.setBtn("", null)
                    emptyItemModel.title = "暂无数据"
                }
            }
        }
    }

    private fun mapToItemModels(
        dataList: List<HomeCompanyCivilItem>
    ): List<CivilItemModel> {
        return mutableListOf<CivilItemModel>().apply {
            // index is the item's position within the list passed to transModels, and each click
            // callback captures it.
            dataList.forEachIndexed { index, item ->
                add(CivilItemModel(item) { onItemClicked(item, index) })
            }
        }
    }

    private fun onItemClicked(
        reviewItem: HomeCompanyCivilItem,
        index: Int
    ) {
        itemClickLiveData.value = Pair(reviewItem, index)
    }

    private fun retryLoad() {
        // Passes true to refreshData, while refreshCurPage uses the default call.
        cementListController.refreshData(true)
    }

    fun refreshCurPage() {
        cementListController.refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // City changes are applied only while the owner is resumed; events in any other state are
        // dropped.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            (filterDataList.firstOrNull { it.id == CompanyListLocalFilter.CITY.id}?.value as? CompanyFilterData)?.cityFilter = event.city
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        val eventName = event?.eventName
        // Null events and blank event names are ignored.
        if (event == null || eventName.isNullOrEmpty()) return
        when(event.eventName) {
            "ncCivilTypeFilterCallback" -> { // 处理 ncCivilTypeFilterCallback
                // The template turns null params into the text "null" before parsing.
                val parsed = JsonUtils.fromJson(
                    json = "${event.params}",
                    clazz = CompanyHybridFilterEntity::class.java
                )
                // Keeps the raw JSON on the parsed entity; if parsing yields null, the type tab's
                // hybridFilter is set to null.
                parsed?.originData = "${event.params}"
                (filterDataList.firstOrNull { it.id == CompanyListLocalFilter.CIVIL_TYPE.id}?.value as? CompanyFilterData)?.hybridFilter = parsed
            }
            else -> {

            }
        }
    }

}
