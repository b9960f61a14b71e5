/*
 * Backs a company's job list page by building paged job-list queries and handing the results to
 * the inherited stream's callbacks. Each query combines the current job, recruitment-type and city
 * selections with the filter map for that type. getJobPlaceData loads the job options and their
 * cities, filling jobChooseList, jobIdToCityArrayMap and allCitySet, then seeds the city list for
 * the "-1" entry. The three show*SelectWindow methods open bottom sheets over these lists, replace
 * jobNow, jobTypeNow or jobCityNow, and push the chosen name into the matching LiveData.
 */
package com.elvovel.app.florida.modules.company.job.viewModel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.modules.company.job.api.EnterpriseJobApi
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import unnamed.BottomSheetItem
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.FeedTypeConverter
import unnamed.PathTracker
import kotlin.Function2

/**
 * @des    企业号主页-职位ViewModel
 *
 */
class EnterpriseJobViewModel(application: Application) : CommonFeedStreamViewModel(application) {
    /**
     * The "-1" value means no job restriction: doListRequest then omits the job id keys, and
     * getJobPlaceData maps "-1" to the union of all cities.
     */
    val allJobChooseItem = BottomSheetItem("全部职位", "-1")
    var jobChooseList = ArrayList<BottomSheetItem>()
    /**
     * Keyed by job id string, plus a "-1" key that holds every city found across all jobs.
     */
    var jobIdToCityArrayMap = ArrayMap<String, ArrayList<String>>()
    var cityChooseList = ArrayList<BottomSheetItem>()
    var allCitySet = HashSet<String>()
    /**
     * The Int values are sent as recruitType and decide which filter map getTargetRequestFilter
     * returns.
     */
    private val jobTypeChooseList by lazy {
        arrayListOf(
            BottomSheetItem("全部类型", 0),
            BottomSheetItem("校招", 1),
            BottomSheetItem("实习", 2),
            BottomSheetItem("社招", 3),
        )
    }

    var jobNow = BottomSheetItem("全部职位", "-1")
    var jobTypeNow = BottomSheetItem("全部类型", 0)
    /**
     * An empty value means no city limit, because doListRequest adds jobCity only when the value
     * is non-empty.
     */
    var jobCityNow = BottomSheetItem("全国", "")

    val jobLiveData = MutableLiveData<String>()
    val jobTypeLiveData = MutableLiveData<String>()
    val jobCityLiveData = MutableLiveData<String>()
    val hasFilterLiveData = MutableLiveData<Boolean>()

    // 实习筛选参数
    val shiXiRequestFilter by lazy {
        // These keys become query parameters whenever jobTypeNow is 2, and showJobTypeSelectWindow
        // treats a blank value as unset.
        hashMapOf(
            "eduLevelList" to "",
            "jobOfferList" to "",
            "internMonthList" to "",
            "internDayList" to "",
            "jobSalaryList" to "",
        )
    }

    // 社招筛选参数
    val sheZhaoRequestFilter by lazy {
        hashMapOf(
            "workYearList" to "",
            "jobSalaryList" to "",
            "eduLevelList" to "",
        )
    }

    // 校招筛选参数
    val xiaoZhaoRequestFilter by lazy {
        hashMapOf(
            "eduLevelList" to "",
            "jobSalaryList" to "",
        )
    }

    //全部
    private val allRequestFilter by lazy {
        // Empty, so a type of 0 (or any unmatched value) adds no extra parameters.
        hashMapOf<String, String>()
    }

    /**
     * Read from the arguments on every access, yielding an empty string when the bundle or the key
     * is absent.
     */
    private val companyId: String get() = argumentsBundle?.getString("companyId") ?: ""
    private val userId: String get() = argumentsBundle?.getString("uid") ?: ""

    /**
     * For example, a jobTypeNow value of 3 returns sheZhaoRequestFilter. The returned map is the
     * live instance, so edits to it change every later request.
     */
    fun getTargetRequestFilter(): HashMap<String, String> {
        return when (jobTypeNow.value) {
            2 -> shiXiRequestFilter
            3 -> sheZhaoRequestFilter
            1 -> xiaoZhaoRequestFilter
            else -> allRequestFilter
        }
    }

    /**
     * The nationwide entry always comes first, followed by each city of jobId used as both name
     * and value. An unknown id leaves only the nationwide entry.
     */
    private fun handleCityChooseList(jobId: String) {
        val placeSet = jobIdToCityArrayMap[jobId]
        cityChooseList.clear()
        cityChooseList.add(BottomSheetItem("全国", ""))
        placeSet?.forEach {
            cityChooseList.add(BottomSheetItem(it, it))
        }
    }

    /**
     * Handed to the tracker through addPageExtraParams in requireStreamTracker.
     */
    var pageTrackMap = hashMapOf("ifQuery_var" to "0", "cityQuery_var" to "企业号主页")

    override fun requireStreamTypeConverter(): FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>> {
        return DefaultFeedTypeConverter(object : DefaultFeedTypeConverter.ItemConfigCallback {
            // Runs each time an item asks for its params, so logid reflects streamHelper at that
            // moment and is empty when there is none.
            val terminalExtraParamsCB: () -> HashMap<String, String> = {
                val helper = streamHelper
                val logid = helper?.logId ?: ""
                hashMapOf(
                    "pageSource" to "9301",
                    "logid" to logid
                )
            }

            override fun createConfig(data: NCCommonItemBean): FeedItemWrapper.ItemConfig? {
                // Only Job items get a config; returning null for all other items leaves them
                // without JobItemConfig.
                return if (data is Job) {
                    JobItemModel.JobItemConfig().apply {
                        terminalExtraParams = terminalExtraParamsCB
                    }
                } else {
                    null
                }
            }

        })
    }

    override fun requireSkeleton(): Class<out FeedItemWrapper<out Skeleton, *>> {
        return SkeletonJobItemModel::class.java
    }

    override fun listRequest(
        pageIndex: Int,
        pageSize: Int,
        successCallback: Function2<List<NCCommonItemBean>, Boolean, Unit>?,
        failCallback: Function2<Int, String?, Unit>?
    ) {
        doListRequest(pageIndex, pageSize, successCallback, failCallback)
    }

    protected fun doListRequest(
        pageIndex: Int,
        pageSize: Int,
        successCallback: Function2<List<NCCommonItemBean>, Boolean, Unit>?,
        failCallback: Function2<Int, String?, Unit>?
    ) {
        // For example, with type 2, jobNow "-1" and city "", the map holds recruitType=2, the five
        // intern filter keys, userId, page and pageSize, but no job or city keys.
        val queryMap = HashMap<String, String>(16)
        queryMap["recruitType"] = "${jobTypeNow.value}"
        if (jobNow.value != "-1") {
            queryMap["secondJobTypeId"] = "${jobNow.value}"
            queryMap["wantJobCareerId"] = "${jobNow.value}"
        }
        if (jobCityNow.value != "") {
            queryMap["jobCity"] = "${jobCityNow.value}"
        }
        queryMap.putAll(getTargetRequestFilter())
        queryMap["userId"] = userId
        queryMap["page"] = pageIndex.toString()
        // This matches requirePageSize, which also returns 20.
        queryMap["pageSize"] = "20"
        launchApi {
            EnterpriseJobApi.service().requestJobList(
                queryMap
            )
        }
            .success {
                // successCallback fires only when records is non-null. doWhenListRequestSuccess
                // runs either way, and isRemain is treated as false for a null response.
                it?.records?.let { records ->
                    successCallback?.invoke(records, it.isRemain)
                }
                doWhenListRequestSuccess(pageIndex, it?.isRemain ?: false)
            }
            .fail {
                // A missing error body is reported as code 0 with the fallback message.
                failCallback?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
            }
            .launch()
    }

    fun getJobPlaceData(companyId: String) {
        launchApi {
            EnterpriseJobApi.service().requestJobPlace(companyId)
        }
            .success {
                if (it != null) {
                    // All three structures are cleared before rebuilding so that repeated loads do
                    // not duplicate entries, and allJobChooseItem is always re-added first.
                    jobChooseList.clear()
                    jobIdToCityArrayMap.clear()
                    allCitySet.clear()
                    jobChooseList.add(allJobChooseItem)
                    it.forEach {
                        jobChooseList.add(BottomSheetItem(it.secondCareerJobName, it.secondCareerJobId))
                        jobIdToCityArrayMap[it.secondCareerJobId] = it.placeSet
                        it.placeSet.forEach {
                            allCitySet.add(it)
                        }
                    }
                    // The union of all cities is stored under "-1" in HashSet iteration order, and
                    // the city list is then reset to it.
                    jobIdToCityArrayMap["-1"] = ArrayList(allCitySet)
                    handleCityChooseList("-1")
                }
            }
            .fail {
                // On failure the sheet still gets its all-jobs entry. This also leaves
                // jobChooseList non-empty, so refreshWhenResume stops calling getJobPlaceData.
                if (jobChooseList.isEmpty()) {
                    jobChooseList.add(allJobChooseItem)
                }
            }
            .launch()
    }

    fun showJobSelectWindow(ac: FragmentActivity) {
        NCBottomSheetV2.showListBottomSheet(ac, jobChooseList, jobNow) {
            // A non-String value compares as "". Picking the current job changes nothing and
            // leaves the city list untouched.
            if ((it.value as? String ?: "") != jobNow.value) {
                jobNow = it
                handleCityChooseList(it.value as? String ?: "")
                jobLiveData.value = it.name
            }
        }
    }

    fun showJobTypeSelectWindow(ac: FragmentActivity) {
        NCBottomSheetV2.showListBottomSheet(ac, jobTypeChooseList, jobTypeNow) {
            // A non-Int value falls back to 1. The filter check covers the picked type: 2 checks
            // the intern map, 1 the campus map, and every other value, including 0, checks
            // sheZhaoRequestFilter.
            val type = it.value as? Int ?: 1
            var hasF =
                when ("$type") {
                    "2" -> {
                        shiXiRequestFilter.any {
                            it.value.isNotBlank()
                        }
                    }
                    "1" -> {
                        xiaoZhaoRequestFilter.any {
                            it.value.isNotBlank()
                        }
                    }
                    else -> {
                        sheZhaoRequestFilter.any {
                            it.value.isNotBlank()
                        }
                    }
                }
            // Posted even when the same type is picked again, whereas jobTypeNow and
            // jobTypeLiveData change only on a different type.
            hasFilterLiveData.value = hasF
            if (type != (jobTypeNow.value as? Int)) {
                jobTypeNow = it
                jobTypeLiveData.value = it.name
            }
        }
    }

    fun showCitySelectWindow(ac: FragmentActivity) {
        // Keeps at least the nationwide entry available before any place data has loaded.
        if (cityChooseList.isEmpty()) {
            cityChooseList.add(BottomSheetItem("全国", ""))
        }
        NCBottomSheetV2.showListBottomSheet(ac, cityChooseList, jobCityNow) {
            if ((it.value as? String ?: "") != jobCityNow.value) {
                jobCityNow = it
                jobCityLiveData.value = it.name
            }
        }
    }

    override fun refreshWhenResume() {
        super.refreshWhenResume()
        // Job and city data are fetched only while jobChooseList is still empty.
        if (jobChooseList.isEmpty()) {
            getJobPlaceData(companyId)
        }
    }

    override fun clearWhenRefresh(): Boolean {
        return true
    }

    override fun requireStreamTracker(): DefaultFeedTracker {

        // The page name comes from PathTracker at the time the tracker is built.
        val pageInfo = NCFeedTracker.PageInfo(PathTracker.thisPathName).apply {
            tabName1 = "企业号主页-职位"
        }

        val tracker = DefaultFeedTracker(pageInfo).apply {
            addPageExtraParams(pageTrackMap)
        }

        return tracker
    }

    override fun requirePageSize(): Int {
        return 20
    }

}
