/*
 * Backs a hot-job list screen. It holds the filter state (recruit type, sort, city, intention tab
 * and "more" params), restores it from a persistent cache when processLogic runs, and writes it
 * back after each change. It turns that state into request params for a paged
 * BinderListController. The first page is fetched from a normal endpoint; if that page comes back
 * empty, the list switches to an expanded endpoint until the next refreshList. EventBus callbacks
 * bring in the more-filter result, newly selected career jobs, login and city changes, and most
 * state changes end with refreshList and then saveToCache.
 */
package com.elvovel.app.florida.modules.companyJob

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.JobActivityVo
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTipsLinearLayout
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.old.provider.BinderListController
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.track.NCRecyclerViewExposureHelper
import com.elvovel.app.track.entity.ExposurePolicy
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.BankPageState
import unnamed.CityChangeEvent
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.FeedItemBinder
import unnamed.JobActivityBinder
import unnamed.JobApiProvider
import unnamed.JobCardItemProvider
import unnamed.JobEmptyTipBinder
import unnamed.JobListRefreshEvent
import unnamed.LoginEvent
import unnamed.NCCommonJobItemProvider
import unnamed.OfficialJobBinder
import unnamed.ServiceRouter
import unnamed.SkeletonBinder
import org.greenrobot.eventbus.Subscribe
import unnamed.TrackReporter
import unnamed.UserInfoManager2

/**
 * State lives in this view model, so it survives view recreation; initListController reattaches
 * the views to the same list controller.
 */
class CompanyJobHotJobViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    companion object {
        const val SORT_RECOMMEND = 0
        const val SORT_LATEST = 1

        const val RECRUIT_TYPE_CAMPUS = 1
        const val RECRUIT_TYPE_INTERN = 2
        const val RECRUIT_TYPE_SOCIAL = 3

        const val FILTER_INTENTION_ID = "intention"
        const val FILTER_MORE_ID = "more"
    }

    override var registerEventBus: Boolean = true

    var selectedJobTabId: Int? = null
    var selectedJobTabName: String? = null
    /**
     * The default of 1 is RECRUIT_TYPE_CAMPUS. The value is sent as the "recruitType" request
     * param and also selects which tab list jobTabList returns.
     */
    var recruitType = 1
    var sortType = SORT_RECOMMEND
    var city: String? = null
    /**
     * Raw JSON of the last non-empty filterParams object, or null when the more-filter was
     * cleared; it is persisted so moreFilterParams can be rebuilt on restore.
     */
    var lastMoreFilterParamsJson: String? = null
        private set
    var selectedTypeValue: String? = null
        private set
    /**
     * Becomes true once the first normal page came back empty and the expanded endpoint took over.
     * It switches the channel value in job-detail params and in click and exposure tracking, and
     * only refreshList resets it.
     */
    private var mNormalSearchEmptyGeneralize = false
    /**
     * These entries are copied into the request after the base params, so a key here replaces a
     * base key of the same name.
     */
    private val moreFilterParams = mutableMapOf<String, String>()
    val moreFilterIndicatorLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    val intentionFilterIndicatorLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * The view model's own toString() value, given to the city filter data as its pageIdentity.
     */
    private val curPageIdentity = toString()

    /**
     * Shared by every item binder that takes a reporter, so a click in any card type is reported
     * through trackItemClick with the clicked position.
     */
    private val gioReporter = object : FeedItemBinder.GioReporter() {
        override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, jumpUrl: String?) {
            trackItemClick(data, position)
        }
    }

    /**
     * A lambda rather than a map, so each binder gets values computed at call time; after the
     * fallback the channel is "kjg", otherwise "hotJob".
     */
    private val jobDetailExtraParams: () -> HashMap<String, String> = {
        hashMapOf(
            "pageSource" to "5001",
            "deliverSource" to "1",
            "channel" to if (mNormalSearchEmptyGeneralize) "kjg" else "hotJob"
        )
    }

    val filterTagsLiveData = MutableLiveData<List<IFilterIndicatorData>>()
    val filterUpdateLiveData = MutableLiveData<CompanyFilterData>()
    /**
     * Filled once by configCustomFilter, in the order intention, city, more; later code finds
     * items by id.
     */
    val filterDataList = arrayListOf<CustomFilterIndicatorItem>()

    val jobTabList: MutableList<JobTab> = ArrayList()
    val jobTabListLiveData = SingleLiveEvent<List<JobTab>>()

    /**
     * Kept only until configCustomFilter reads it and nulls it, so cached texts seed the
     * indicators just once.
     */
    private var restoredCache: HotJobFilterCache? = null

    /**
     * Order matters: restoreFromCache must run before configCustomFilter so the indicators show
     * cached values, and before getJobTabList, which reads selectedJobTabId to decide whether to
     * keep the cached tab.
     */
    override fun processLogic() {
        super.processLogic()
        restoreFromCache()
        filterTagsLiveData.value = configCustomFilter()
        getJobTabList()
    }

    // ---- Restore from persistent cache ----

    private fun restoreFromCache() {
        // With no cache, every field keeps its declared default.
        val cache = CompanyJobFilterCacheHelper.loadHotJobCache() ?: return
        recruitType = cache.recruitType
        sortType = cache.sortType
        city = cache.city
        selectedJobTabId = cache.selectedJobTabId
        selectedJobTabName = cache.selectedJobTabName
        cache.moreFilterParamsJson?.let { json ->
            lastMoreFilterParamsJson = json
            // Added without clearing first; this relies on restore running once, before any
            // more-filter callback.
            moreFilterParams.putAll(CompanyJobFilterCacheHelper.parseMoreFilterParamsAsString(json))
        }
        selectedTypeValue = cache.moreSelectedTypeValue
        restoredCache = cache
    }

    // ---- Save to persistent cache ----

    fun saveToCache() {
        // Prefers the city filter item's own cityFilter, because the city field is stored as null
        // for empty or the whole-country value. Before configCustomFilter has run there is no
        // item, so it falls back to the city field.
        val cityData = getFilterDataByType(CompanyListLocalFilter.CITY)
        val cityFilter = cityData?.cityFilter ?: city
        val cache = HotJobFilterCache(
            city = cityFilter,
            moreFilterParamsJson = lastMoreFilterParamsJson,
            moreSelectedTypeValue = selectedTypeValue,
            sortType = sortType,
            selectedJobTabId = selectedJobTabId,
            selectedJobTabName = selectedJobTabName,
            recruitType = recruitType
        )
        CompanyJobFilterCacheHelper.saveHotJobCache(cache)
    }

    // ---- ListController ----

    var listController: BinderListController<NCCommonItemBean>? = null

    /**
     * The first call builds the controller. Later calls only rebind it to the new RecyclerView and
     * empty view, so loaded pages and paging state are kept. The exposure helper is built on every
     * call, because it is tied to the given RecyclerView.
     */
    fun initListController(rv: RecyclerView, emptyView: ErrorTipsLinearLayout) {
        if (listController == null) {
            // The pageSize argument from the fetcher is ignored; buildRequestParams hardcodes
            // "15", which must stay equal to pageSize(15) below.
            listController = BinderListController.with<NCCommonItemBean>(rv)
                .dataFetcher { page, pageSize, success, failure ->
                    loadJobList(page, success, failure)
                }
                .dataProviderMapping(linkedMapOf<Class<out NCCommonItemBean>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>(
                    JobEmptyTip::class.java to { JobEmptyTipBinder() },
                    Job::class.java to { NCCommonJobItemProvider(gioReporter, extraDeliverParams = jobDetailExtraParams) },
                    JobUIV2::class.java to { JobCardItemProvider(gioReporter, extraParamsProvider = jobDetailExtraParams) },
                    OfficialJob::class.java to { OfficialJobBinder(gioReporter = gioReporter, paramsProvider = jobDetailExtraParams) },
                    JobActivityVo::class.java to { JobActivityBinder(gioReporter = gioReporter, extraParams = jobDetailExtraParams) },
                    Skeleton::class.java to { SkeletonBinder() }
                ))
                .emptyView(emptyView) { _, _, _ -> }
                .skeletonInfo(10, Skeleton::class.java)
                .pageSize(15)
                .build()
        } else {
            listController?.rebindRv(rv)
            listController?.setEmptyView(emptyView)
        }
        // With the ONCE policy, each item's view is reported only on its first exposure. The
        // channel is read at report time, so items shown after the fallback report "kjg".
        NCRecyclerViewExposureHelper.Builder()
            .lifecycleOwner(lifecycleOwner)
            .exposePolicy(ExposurePolicy.ONCE)
            .build(rv) { recyclerViewExposureItem, isExposure, _ ->
                if (isExposure) {
                    TrackReporter.contentItemView(
                        recyclerViewExposureItem.exposureData as? NCCommonItemBean, recyclerViewExposureItem.position, null, 0, params = hashMapOf(
                        "pageName_var" to "求职",
                        "pageTab1_var" to "热门职位",
                        "channel_var" to if (mNormalSearchEmptyGeneralize) "kjg" else "npJobTab"
                    ))
                }
            }
    }

    /**
     * True once initListController has run at least once.
     */
    val isListInitialized: Boolean
        get() = listController != null

    // ---- Filter data list ----

    private fun getFilterDataByType(filter: CompanyListLocalFilter): CompanyFilterData? {
        // Returns null when no item has that id or when the item's value is not a
        // CompanyFilterData; only the city item is given a value.
        return filterDataList.find { it.id == filter.id }?.value as? CompanyFilterData
    }

    /**
     * Returns the existing list on any later call, so the restored cache seeds the indicators only
     * on the first call. For example, a cached tab with id 12 shows the cached name and is marked
     * selected.
     */
    private fun configCustomFilter(): List<CustomFilterIndicatorItem> {
        if (filterDataList.isNotEmpty()) return filterDataList
        val cachedFilterData = restoredCache?.also { restoredCache = null }

        // 意向职位
        val intentionFilter = FilterIndicator.factory.custom(FILTER_INTENTION_ID, cachedFilterData?.selectedJobTabName ?: "意向职位", true)
        intentionFilter.showBackground = false
        // A null or 0 tab id counts as "no intention", and the indicator stays unselected.
        intentionFilter.isSelected = (cachedFilterData?.selectedJobTabId ?: 0) > 0
        filterDataList.add(intentionFilter)

        // 城市
        val cityFilterData = CompanyListLocalFilter.CITY.run {
            CompanyFilterData(defaultText, 0, this).apply {
                pageIdentity = curPageIdentity
                cachedFilterData?.city?.let { cityFilter = it }
                // An empty city or the whole-country literal is stored as null, so
                // buildRequestParams sends no jobCity param; the change then goes through
                // refreshFilterData.
                onDataChanged = {
                    val cityV = it.cityFilter
                    this@CompanyJobHotJobViewModel.city = if (cityV.isNullOrEmpty() || cityV == "全国") null else cityV
                    refreshFilterData(it)
                }
            }
        }
        val cityFilterIndicatorItem = FilterIndicator.factory.custom(cityFilterData.filterType.id, cityFilterData.name, true)
        cityFilterIndicatorItem.value = cityFilterData
        cityFilterIndicatorItem.showBackground = false
        cityFilterIndicatorItem.isSelected = cityFilterData.isSelected
        filterDataList.add(cityFilterIndicatorItem)

        // 更多
        val moreCount = moreFilterParams.size
        val isMoreSelected = moreCount > 0
        // With two more-params, the count is appended as "更多·2"; with none, only the plain label
        // is shown.
        val moreText = if (isMoreSelected) "更多·$moreCount" else "更多"
        val moreFilter = FilterIndicator.factory.custom(FILTER_MORE_ID, moreText, true)
        moreFilter.showBackground = false
        moreFilter.isSelected = isMoreSelected
        filterDataList.add(moreFilter)

        return filterDataList
    }

    /**
     * Publishes the changed filter, reloads the list from page 1, then persists the new state.
     */
    private fun refreshFilterData(filterData: CompanyFilterData) {
        filterUpdateLiveData.value = filterData
        refreshList()
        saveToCache()
    }

    // ---- Event callbacks ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: EventMessage?) {
        val eventName = eventMsg?.eventName
        // Events with no name are ignored; only the more-filter callback name is handled.
        if (eventMsg == null || eventName.isNullOrEmpty()) return
        when (eventName) {
            "ncCompanyJobMoreFilterCallback" -> handleMoreFilterCallback(eventMsg)
        }
    }

    private fun handleMoreFilterCallback(eventMsg: EventMessage) {
        try {
            // A payload that is not valid JSON is caught below and only printed, and no refresh or
            // save follows.
            val json = JSONObject(eventMsg.params.toString())
            val filterSource = json.optString("filterSource")
            // Any other filterSource returns before any state is touched.
            if (filterSource != "hotJob") return

            // A blank value is stored as null, so buildFilterNameVar adds nothing for it.
            selectedTypeValue = json.optString("selectedTypeValue").takeIf { it.isNotBlank() }
            val paramsJson = json.optJSONObject("filterParams")
            // Cleared before refilling so deselected options drop out. A missing or empty
            // filterParams object leaves no more-params and clears the persisted JSON.
            moreFilterParams.clear()
            if (paramsJson != null && paramsJson.length() > 0) {
                lastMoreFilterParamsJson = paramsJson.toString()
                paramsJson.keys().forEach { key ->
                    moreFilterParams[key] = paramsJson.optString(key)
                }
            } else {
                lastMoreFilterParamsJson = null
            }

            val moreCount = moreFilterParams.size
            val isMoreSelected = moreCount > 0
            val moreText = if (isMoreSelected) "更多·$moreCount" else "更多"
            moreFilterIndicatorLiveData.value = Pair(isMoreSelected, moreText)
            refreshList()
            saveToCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- API ----

    private fun buildRequestParams(page: Int): MutableMap<String, String> {
        // For example, page 2 with recruitType 2 and the latest sort gives page=2, pageSize=15,
        // recruitType=2, order=1, plus the two fixed channel and source values.
        val params = mutableMapOf(
            "channelType" to "1",
            "requestFrom" to "1",
            "page" to page.toString(),
            "pageSize" to "15",
            "recruitType" to recruitType.toString(),
            "order" to sortType.toString()
        )
        // The same rule as the city callback: empty or the whole-country literal sends no city.
        city?.takeIf { it.isNotEmpty() && it != "全国" }?.let {
            params["jobCity"] = it
        }
        // A null tab id sends no career filter. A 0 id is still sent as "0".
        selectedJobTabId?.let { params["wantJobCareerId"] = it.toString() }
        moreFilterParams.forEach { (k, v) -> params[k] = v }
        return params
    }

    private fun loadJobList(
        page: Int,
        success: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        failure: ((Int, String?) -> Unit)?
    ) {
        // Only the first page is tracked, so each refresh or filter change reports one
        // filter-selection event.
        if (page == 1) {
            trackFilterOptionSelect()
        }
        // Once the fallback is active, later pages also come from the expanded endpoint, so one
        // list never mixes two sources.
        if (mNormalSearchEmptyGeneralize) {
            loadExpendJobList(page, success, failure)
            return
        }
        loadNormalJobList(page, success, failure)
    }

    private fun loadNormalJobList(
        page: Int,
        success: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        failure: ((Int, String?) -> Unit)?
    ) {
        launchApi { JobApiProvider.service().getJobSquareList(buildRequestParams(page)) }
            .success {
                val jobList: ArrayList<NCCommonItemBean> = transJobList(it?.datas)
                // The fallback applies only when the controller is on its first page; an empty
                // later page is passed through as normal with its hasMore flag.
                if (jobList.isEmpty() && listController?.pageInfo?.isFirstPage == true) {
                    // generalize the search if empty
                    mNormalSearchEmptyGeneralize = true
                    loadExpendJobList(page, success, failure)
                } else {
                    success?.invoke(jobList, it?.hasMore() ?: false)
                }
            }
            .fail { failure?.invoke(it?.errorCode ?: -1, it?.errorMsg) }
            .errorTip(false)
            .launch()
    }

    private fun loadExpendJobList(
        page: Int,
        success: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        failure: ((Int, String?) -> Unit)?
    ) {
        launchApi { JobApiProvider.service().getExpendJobList(buildRequestParams(page)) }
            .success {
                val jobList = transJobList(it?.datas)
                // The empty-result tip is prepended only to a first page that has results. If the
                // expanded search is also empty, the empty list goes through and the controller's
                // empty view handles it.
                if (listController?.pageInfo?.isFirstPage == true && jobList.isNotEmpty()) {
                    jobList.add(0, JobEmptyTip())
                }
                success?.invoke(jobList, it?.hasMore() ?: false)
            }
            .fail { failure?.invoke(it?.errorCode ?: -1, it?.errorMsg) }
            .errorTip(false)
            .launch()
    }

    /**
     * For example, tab id 5, a city set, selectedTypeValue "A", the latest sort and recruitType 2
     * give "意向职位,城市,A,最新,实习". Any sort other than SORT_RECOMMEND takes the second label.
     */
    private fun buildFilterNameVar(): String {
        val parts = mutableListOf<String>()
        if ((selectedJobTabId ?: 0) > 0) parts.add("意向职位")
        if (!city.isNullOrEmpty()) parts.add("城市")
        selectedTypeValue?.let { parts.addAll(listOf(it)) }
        parts.add(if (sortType == SORT_RECOMMEND) "推荐" else "最新")
        parts.add(getRecruitTypeName())
        return parts.joinToString(",")
    }

    /**
     * Unknown recruit types fall back to the campus label.
     */
    private fun getRecruitTypeName(): String = when (recruitType) {
        RECRUIT_TYPE_CAMPUS -> "校招"
        RECRUIT_TYPE_INTERN -> "实习"
        RECRUIT_TYPE_SOCIAL -> "社招"
        else -> "校招"
    }

    // ---- Public actions ----

    fun refreshList() {
        // Reset before reloading, so the new first page tries the normal endpoint again.
        mNormalSearchEmptyGeneralize = false
        listController?.refreshData()
    }

    /**
     * A null tab clears the id and shows the fallback name; an id of 0 or less leaves the
     * indicator unselected. The indicator item's text is updated as well, so a later
     * configCustomFilter return shows the same name.
     */
    fun selectJobTab(jobTab: JobTab?) {
        selectedJobTabId = jobTab?.id
        selectedJobTabName = jobTab?.name ?: "全部职位"
        val isSelected = (jobTab?.id ?: 0) > 0
        filterDataList.find { it.id == FILTER_INTENTION_ID }?.text = selectedJobTabName!!
        intentionFilterIndicatorLiveData.value = Pair(isSelected, selectedJobTabName!!)
        refreshList()
        saveToCache()
    }

    fun gotoAddJobPage(context: Context?) {
        // The navigation runs inside ensureLoginDo's callback. It passes the user's current career
        // job ids, comma-joined, or an empty string when there are none.
        ServiceRouter.holder.getServiceProvider(LoginService::class.java)?.ensureLoginDo(true) { userInfo ->
            ServiceRouter.holder.getServiceProvider(UrlDispatcherService::class.java)?.let {
                it.openDirect(context, "job/search", mutableMapOf<String, String>().apply {
                    put("selectedIds", userInfo?.careerJobs?.map { job -> job.id }?.joinToString(",").orEmpty())
                })
            }
        }
    }

    // ===== Private helpers =====

    private fun trackFilterOptionSelect() {
        Gio.instance.track("filterOptionSelect", mapOf(
            "pageName_var" to "求职",
            "pageTab1_var" to "热门职位",
            "filterName_var" to buildFilterNameVar()
        ))
    }

    private fun trackItemClick(item: NCCommonItemBean?, position: Int) {
        TrackReporter.contentItemClick(item, position, null, 0, params = hashMapOf(
            "pageName_var" to "求职",
            "pageTab1_var" to "热门职位",
            "channel_var" to if (mNormalSearchEmptyGeneralize) "kjg" else "npJobTab"
        ))
    }

    /**
     * Unwraps each feed entry's data. Entries whose data is null are dropped, and a null list
     * yields an empty result.
     */
    private fun transJobList(list: List<CommonItemDataV2<*>>?): ArrayList<NCCommonItemBean> {
        val result = arrayListOf<NCCommonItemBean>()
        list?.forEach {
            it.getData()?.let { data ->
                result.add(data)
            }
        }
        return result
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectJobsEvent) {
        // The capacity of 3 is only an initial size, not a limit; every selected job's level-3 id
        // is sent.
        updateCareerJob(UserInfoManager2.getUserId().toString(), ArrayList<String>(3).apply {
            event.jobsDetail.forEach { add(it.level3.id.toString()) }
        }) {
            // Runs only after the profile update succeeded. Reloading tabs may keep the current
            // tab or switch to the server's default tab.
            EventBus.getDefault().post(JobListRefreshEvent())
            getJobTabList()
        }
    }

    private fun updateCareerJob(uid: String, list: List<String>, successCallback: () -> Unit) {
        // The request runs on IO and the result is handled on Main. A failed response does
        // nothing, and the callback is not invoked.
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/profile/update-career-info")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(hashMapOf("uid" to uid, "careerJob" to list.joinToString(",")))
                .executeAsString()
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    UserInfoManager2.syncUserInfo()
                    successCallback.invoke()
                }
            }
        }
    }

    fun getJobTabList() {
        // the selection at request time decides whether the default tab is applied
        val cachedId = selectedJobTabId
        // Tabs depend on recruitType, so the tab list is requested per recruit type.
        launchApi {
            JobApiProvider.service().jobTabList(recruitType)
        }.success { tabPage ->
            tabPage?.records?.let { jobTabList1 ->
                jobTabList.clear()
                jobTabList.addAll(jobTabList1)

                // Restore cached tab selection
                val cachedTab = if (cachedId != null) jobTabList1.find { it.id == cachedId } else null

                // When the cached tab still exists, only the tab list is posted. No refresh or
                // save happens here, because the list was already loaded with that tab.
                if (cachedTab != null) {
                    // Cache tab found in current list — use it
                    jobTabListLiveData.value = jobTabList1
                } else {
                    // Cache tab not found or no cache: use default tab
                    val defaultTab = jobTabList1.find { it.defaultPosTab == true }
                    // When no tab has defaultPosTab set, the id becomes null and the fallback name
                    // is shown, so no career filter is sent.
                    selectedJobTabId = defaultTab?.id
                    selectedJobTabName = defaultTab?.name ?: "全部职位"
                    val isSelected = (defaultTab?.id ?: 0) > 0
                    filterDataList.find { it.id == FILTER_INTENTION_ID }?.text = selectedJobTabName!!
                    intentionFilterIndicatorLiveData.value = Pair(isSelected, selectedJobTabName!!)
                    jobTabListLiveData.value = jobTabList1
                    refreshList()
                    saveToCache()
                }
            }
        }.launch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        getJobTabList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // Applied only while the owner is resumed, so city changes made on other screens are not
        // copied into this filter. Only the city filter data's cityFilter is set here; there is no
        // direct refresh or save.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            val cityData = getFilterDataByType(CompanyListLocalFilter.CITY)
            cityData?.cityFilter = event.city
        }
    }
}
