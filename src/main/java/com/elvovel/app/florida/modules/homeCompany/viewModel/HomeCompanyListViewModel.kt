/*
 * Backs one tab of a company list: filter chips live in filterTagAdapter, chosen filter values
 * collect in filterParams, and every page request from cementListController merges those values
 * in. initListController must run before any refresh, because cementListController is lateinit.
 * refreshCurPage(refreshTags = true) rebuilds the chips and clears the values. A chip tap is
 * published through filterTapLiveData, and filter results come back as EventBus events that write
 * into the matching chip's CompanyFilterData. The callback given to each CompanyFilterData turns
 * that data into request parameters, reports it and reloads the list.
 */
package com.elvovel.app.florida.modules.homeCompany.viewModel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.company.home_company.subpage.weekly.itemModel.HomeCompanyItemModel
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.homeCompany.api.HomeCompanyApi
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyFilterData
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyFilterEnum
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabEnum
import com.elvovel.app.florida.modules.homeCompany.itemModel.CompanyFilterItemModel
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CityChangeEvent
import unnamed.EventMessage
import unnamed.PageStackTracker
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2

class HomeCompanyListViewModel(
    application: Application
) : NCBaseViewModel<BankPageState>(application) {
    override var registerEventBus: Boolean = true
    /**
     * Reads "type" from the arguments and falls back to RECOMMEND when it is absent; a value of
     * another type makes the cast throw.
     */
    val tabType: CompanyTabEnum by lazy {
        (argumentsBundle?.getSerializable("type") ?: CompanyTabEnum.RECOMMEND) as CompanyTabEnum
    }
    val filterTapLiveData = SingleLiveEvent<CompanyFilterData>()
    /**
     * Keyed by each CompanyFilterEnum.filterKey, with value lists, a status value or null as
     * values. The map is merged into every list request and cleared whenever the chips are
     * rebuilt.
     */
    private val filterParams = HashMap<String, Any?>()
    /**
     * Stamped on every chip as pageIdentity and compared with an incoming result's filterSource,
     * so only this instance applies results meant for it.
     */
    private val curPageIdentity = this.toString()
    /**
     * Assigned only by initListController; refreshCurPage or a chip callback reached before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cementListController: CementListController<CompanyCard>
    val itemViewTrackLiveData = SingleLiveEvent<Pair<Int, Any?>>() //Int:当前页码，Any：数据列表
    val itemClickLiveData = SingleLiveEvent<Pair<CompanyCard, Int>>() //Int:position值

    val filterTagAdapter = SimpleCementAdapter().apply {
        // Taps for which CommonUtil.isFastDoubleClick() returns true are dropped, so a quick
        // double tap publishes once.
        setOnItemClickListener { _, _, _, item ->
            if (!CommonUtil.isFastDoubleClick()) {
                // configFilter only adds CompanyFilterItemModel instances, so this cast holds for
                // the models it builds.
                item as CompanyFilterItemModel
                filterTapLiveData.value = item.data
            }
        }
    }
    val scrollToTopLiveData = SingleLiveEvent<Boolean>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        //需要刷新筛选标签,如果pageIdentity是相同的才刷新
        checkFilterState(message) {
            // Parsed again here because checkFilterState does not hand its entity to the callback;
            // originData keeps the raw JSON text.
            val entity = JsonUtils.fromJson(message.params.toString(), CompanyHybridFilterEntity::class.java)
            entity?.originData = message.params.toString()
            // Each event name targets one chip; if that chip is not in the adapter, the ?. leaves
            // everything unchanged.
            when (message.eventName) {
                "ncJobFilterCallback" -> {
                    getFilterDataByType(CompanyFilterEnum.JOB)?.hybridFilter = entity
                }

                "ncIndustryFilterCallback" -> {
                    getFilterDataByType(CompanyFilterEnum.INDUSTRY)?.hybridFilter = entity
                }

                "ncCompanyAttributeFilterCallback" -> {
                    getFilterDataByType(CompanyFilterEnum.NATURE)?.hybridFilter = entity
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        //只有当前可见的页面才更新城市筛选
        checkResumeState {
            // Only the chip's cityFilter is set here.
            getFilterDataByType(CompanyFilterEnum.LOCATION)?.cityFilter =
                event.city
        }
    }

    /**
     * Runs the callback only for the three filter event names, and only when the parsed
     * filterSource equals this instance's identity. A null parse or a result from another instance
     * is ignored.
     */
    private fun checkFilterState(event: EventMessage, callback: () -> Unit) {
        if (event.eventName == "ncJobFilterCallback" ||
            event.eventName == "ncIndustryFilterCallback" ||
            event.eventName == "ncCompanyAttributeFilterCallback"
        ) {
            val entity = JsonUtils.fromJson(
                event.params.toString(),
                CompanyHybridFilterEntity::class.java
            )
            entity?.originData = event.params.toString()
            if (entity?.filterSource == curPageIdentity) {
                callback()
            }
        }
    }

    private fun checkResumeState(callback: () -> Unit) {
        // A null lifecycleOwner, or any state other than RESUMED, skips the callback, so hidden
        // tabs keep their city.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            callback()
        }
    }

    /**
     * Rebuilds the chips from scratch in the order JOB, LOCATION, INDUSTRY, NATURE. The collection
     * tab inserts JOB_STATUS first, which shifts JOB to index 1.
     */
    private fun configFilter() {
        filterTagAdapter.removeAllModels()
        //收藏tab额外增加状态筛选
        val filterList = arrayListOf(
            CompanyFilterEnum.JOB,
            CompanyFilterEnum.LOCATION,
            CompanyFilterEnum.INDUSTRY,
            CompanyFilterEnum.NATURE
        ).apply {
            if (tabType == CompanyTabEnum.COLLECTION) {
                add(0, CompanyFilterEnum.JOB_STATUS)
            }
        }
        filterList.mapIndexed { index, it ->
            CompanyFilterData(it.initValue, 0, it) { filterData ->
                var reportContent: String = ""
                when (it) {
                    CompanyFilterEnum.JOB -> {
                        // Stores the selected values, or null when there is no hybrid filter; the
                        // key stays in the map with a null value.
                        filterParams[it.filterKey] =
                            filterData.hybridFilter?.filterItems?.map { item ->
                                item.value
                            }
                        // Labels are joined with commas, so two picks labelled A and B report
                        // "A,B".
                        reportContent =
                            filterData.hybridFilter?.filterItems?.joinToString(separator = ",") { item ->
                                item.label
                            } ?: ""
                    }

                    CompanyFilterEnum.LOCATION -> {
                        // Splits the city text on commas and removes one "全国" and one empty entry.
                        // For example, "全国" becomes an empty list and "A,,B" becomes [A, B]; the
                        // report still uses the unsplit text.
                        val tempList = filterData.cityFilter?.split(",").orEmpty().toMutableList()
                        tempList.remove("全国")
                        tempList.remove("")
                        filterParams[it.filterKey] = tempList
                        reportContent = filterData.cityFilter.orEmpty()
                    }

                    CompanyFilterEnum.INDUSTRY -> {
                        filterParams[it.filterKey] =
                            filterData.hybridFilter?.filterItems?.map { item ->
                                item.value
                            }
                        reportContent =
                            filterData.hybridFilter?.filterItems?.joinToString(separator = ",") { item ->
                                item.label
                            } ?: ""
                    }

                    CompanyFilterEnum.NATURE -> {
                        filterParams[it.filterKey] =
                            filterData.hybridFilter?.filterItems?.map { item ->
                                item.value
                            }
                        reportContent =
                            filterData.hybridFilter?.filterItems?.joinToString(separator = ",") { item ->
                                item.label
                            } ?: ""
                    }

                    CompanyFilterEnum.JOB_STATUS -> {
                        // The first assignment is always overwritten below. A null value, or a
                        // status named "全部", removes the key so the request carries no status.
                        filterParams[it.filterKey] = filterData.statusFilter?.value
                        if (filterData.statusFilter?.value != null &&
                            filterData.statusFilter?.name != "全部"
                        ) {
                            filterParams[it.filterKey] = filterData.statusFilter?.value
                        } else {
                            filterParams.remove(it.filterKey)
                        }
                        reportContent =
                            filterData.statusFilter?.name.orEmpty()
                    }
                }
                // Reports before reloading, so the report reflects the values just stored.
                reportCompanyFilter(it, tabType, reportContent)
                refreshFilterData(filterData)
            }.apply {
                // Equals the chip's adapter index, because the models are added in this order
                // right after removeAllModels; refreshFilterData relies on it.
                position = index
                this.pageIdentity = curPageIdentity
            }
        }.map {
            CompanyFilterItemModel(it)
        }.let {
            filterTagAdapter.addModels(it)
        }
    }

    /**
     * Returns the first chip of that type, or null before configFilter has run.
     */
    private fun getFilterDataByType(filterType: CompanyFilterEnum): CompanyFilterData? {
        filterTagAdapter.models.forEach {
            if (it is CompanyFilterItemModel && it.data.filterType == filterType) {
                return it.data
            }
        }
        return null
    }

    /**
     * True when any scalar value has non-blank text or any collection is non-empty. Empty JOB and
     * LOCATION lists give false, while a JOB_STATUS value of 1 gives true.
     */
    fun hasFilterSuccess(): Boolean {
        filterParams.forEach {
            if (it.value !is Collection<*>) {
                if (ExpandFunction.isNotNullAndNotBlank(it.value?.toString())) {
                    return true
                }
            }
            if ((it.value as? Collection<*>)?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }

    fun checkLogin(): Boolean {
        // True only on the collection tab while logged out; the fetcher then returns without
        // calling success or fail.
        return !UserInfoManager2.isLogin() && tabType == CompanyTabEnum.COLLECTION
    }

    private fun refreshFilterData(filterData: CompanyFilterData) {
        // Redraws only the tapped chip by its stored position, then reloads the list.
        filterTagAdapter.notifyItemChanged(filterData.position)
        cementListController.refreshData(true) //刷新数据列表
    }

    fun refreshCurPage(refreshTags: Boolean = false, needToTop: Boolean = false) {
        if (refreshTags) {
            configFilter()
            // Cleared after the chips are rebuilt, so the next request carries no filters left
            // over from the old chips.
            filterParams.clear()
        }
        if (needToTop) {
            scrollToTopLiveData.value = true
        }
        cementListController.refreshData()
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        cementListController = CementListController.with<CompanyCard>(rv)
            .dataFetcher { currPage, pageSize, success, fail ->
                if (checkLogin()) {
                    return@dataFetcher
                }
                launchApi {
                    HomeCompanyApi.service().fetchCompanyList(
                        hashMapOf<String, Any?>(
                            "pageSize" to pageSize,
                            "page" to currPage,
                            "type" to tabType.type,
                        ).apply {
                            // Merged after the paging keys, so a filter key with the same name
                            // would replace them.
                            putAll(filterParams)
                        }
                    )
                }.success {
                    // A missing isRemain counts as no more pages. The tracking event pairs the
                    // page number, or 0, with the records.
                    success?.invoke(it?.records, it?.isRemain ?: false)
                    itemViewTrackLiveData.value = (it?.current ?: 0) to it?.records
                }.fail {
                    // A missing error becomes code 0 with a null message.
                    fail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .emptyItem(EmptyViewItemModel()) { i, _, emptyItem ->
                (emptyItem as? EmptyViewItemModel)?.let { itemModel ->
                    if (cementListController.isDataEmpty()) {
                        // A non-zero first argument shows the no-network state with a retry that
                        // reloads; zero shows the no-data state, with a title that depends on the
                        // tab.
                        if (i != 0) {
                            itemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            itemModel.setBtn("") {
                                cementListController.refreshData(true)
                            }
                        } else {
                            itemModel.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            itemModel.setBtn("", null)
                            itemModel.setTitle(if (tabType == CompanyTabEnum.COLLECTION) "还没有收藏公司哦" else "暂无公司")
                        }
                    }
                }
            }
            .skeletonInfo(10, CompanyOriginalQuestionSkeletonItemModel::class.java)
            .transModels {
                // index is the position within the list given to transModels and is what
                // itemClickLiveData reports with the card.
                it.mapIndexed { index, item ->
                    (item as CompanyCard).let { model ->
                        HomeCompanyItemModel(model, itemClickListener = {
                            itemClickLiveData.value = (model to index)
                        })
                    }
                }
            }.build()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Logs a page view on every resume, not only the first.
        reportPageView()
    }

    /**
     * The tabType parameter shadows the property; the only caller passes the property itself.
     */
    private fun reportCompanyFilter(filterEnum: CompanyFilterEnum, tabType: CompanyTabEnum, content: String) {
        Gio.track(
            "findCompanyFilter",
            hashMapOf(
                "selectType_var" to filterEnum.title,
                "filterValue_var" to content,
                "pageName_var" to "公司",
                "pageTab1_var" to tabType.title
            )
        )
    }

    private fun reportPageView() {
        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageTab1_var" to tabType.title,
                "pageName_var" to PageStackTracker.getThisPathName()
            )
        )
    }

}
