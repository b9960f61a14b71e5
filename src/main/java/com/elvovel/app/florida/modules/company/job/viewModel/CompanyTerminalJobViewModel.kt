/*
 * Backs a company's job list screen, where three bottom-sheet filters (job, recruit type, city)
 * narrow a paged job feed. getJobPlaceData fills the job options and a map from job id to cities.
 * Choosing a job rebuilds the city options from that map. listRequest turns the current selections
 * plus targetRequestFilter into the query for each page. A separate delivery-status request feeds
 * tracking and the platform value, and it is retried on resume or on an empty-state retry while
 * its value is still null.
 */
package com.elvovel.app.florida.modules.company.job.viewModel

import android.app.Activity
import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.modules.company.job.api.CompanyTerminalJobApi
import com.elvovel.app.florida.modules.company.job.entity.CompanyOneDeliverStatus
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BottomSheetItem
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.FeedTypeConverter
import unnamed.PageStackTracker

class CompanyTerminalJobViewModel(application: Application) : CommonFeedStreamViewModel(application) {

    /**
     * Keeps insertion order; handed to the feed tracker when it is created and again by
     * updatePageTrackParams.
     */
    val pageTrackMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Its value "-1" is the all-jobs marker: listRequest skips job filters for it, and
     * getJobPlaceData stores the union of all cities under that key.
     */
    val allJobChooseItem = BottomSheetItem("全部职位", "-1")

    var jobChooseList = arrayListOf<BottomSheetItem>()

    /**
     * Maps a job id to its cities, plus the "-1" key holding every city; handleCityChooseList
     * reads it.
     */
    var jobIdToCityArrayMap = ArrayMap<String, ArrayList<String>>()

    var cityChooseList = arrayListOf<BottomSheetItem>()

    var allCitySet = HashSet<String>()

    private val jobTypeChooseList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("全部类型", 0),
            BottomSheetItem("校招", 1),
            BottomSheetItem("实习", 2),
            BottomSheetItem("社招", 3),
        )
    }

    /**
     * Default selections match the "no filter" values that listRequest checks: "-1" for the job
     * and "" for the city.
     */
    var jobNow = BottomSheetItem("全部职位", "-1")

    var jobTypeNow = BottomSheetItem("全部类型", 0)

    var jobCityNow = BottomSheetItem("全国", "")

    val jobLiveData = MutableLiveData<String>()

    val jobTypeLiveData = MutableLiveData<String>()

    val jobCityLiveData = MutableLiveData<String>()

    val hasFilterLiveData = MutableLiveData<Boolean>()

    val officialHeaderLiveData = MutableLiveData<Boolean>()

    val companyOneDeliverStatusLiveData = SingleLiveEvent<CompanyOneDeliverStatus?>()

    private fun getCompanyId(): String {
        return argumentsBundle?.getString("companyId") ?: ""
    }

    /**
     * Rebuilds the city options for one job id, always starting with the nationwide entry.
     * Duplicates are dropped, as is any city literally named like that entry. An unknown id leaves
     * only the nationwide entry.
     */
    private fun handleCityChooseList(postId: String) {
        val tempSet = jobIdToCityArrayMap[postId]
        cityChooseList.clear()
        cityChooseList.add(BottomSheetItem("全国", ""))
        val tempList = ArrayList<String>()
        tempList.add("全国")
        tempSet?.forEach {
            if (tempList.contains(it)) return@forEach

            tempList.add(it)
            cityChooseList.add(BottomSheetItem(it, it))
        }
    }

    fun getCompanyOneDeliverStatus(companyId: String) {
        launchApi {
            CompanyTerminalJobApi.service().getCompanyOneDeliverStatus(companyId)
        }
            .success {
                // A failure stores null, which marks the status as still to be fetched for
                // refreshWhenResume and the empty-state retry.
                companyOneDeliverStatusLiveData.value = it
            }
            .fail {
                companyOneDeliverStatusLiveData.value = null
            }
            .launch()
    }

    fun getJobPlaceData(companyId: String) {
        launchApi {
            CompanyTerminalJobApi.service().getJobPlaceData(companyId)
        }
            .success {
                // A null body leaves the previous options untouched.
                if (it != null) {
                    jobChooseList.clear()
                    jobIdToCityArrayMap.clear()
                    allCitySet.clear()
                    jobChooseList.add(allJobChooseItem)
                    it.forEach { jobCityData ->
                        jobChooseList.add(
                            BottomSheetItem(jobCityData.secondCareerJobName, jobCityData.secondCareerJobId)
                        )

                        jobIdToCityArrayMap[jobCityData.secondCareerJobId] =
                            jobCityData.placeSet

                        jobCityData.placeSet.forEach { cityName ->
                            allCitySet.add(cityName)
                        }
                    }

                    // The union comes from a HashSet, so the city order under the all-jobs key is
                    // not fixed.
                    jobIdToCityArrayMap[allJobChooseItem.value.toString()] =
                        ArrayList(allCitySet)
                    handleCityChooseList(allJobChooseItem.value.toString())
                }
            }
            .fail {
                // After a failure the sheet still offers the all-jobs entry, without dropping
                // options loaded earlier.
                if (jobChooseList.isEmpty() || !jobChooseList.contains(allJobChooseItem)) {
                    jobChooseList.clear()
                    jobChooseList.add(allJobChooseItem)
                }
            }
            .launch()
    }

    override fun handleEmptyItemModel(): ((Int, String?, CementModel<*>) -> Unit)? {
        return { total, _, data ->
            (data as? EmptyViewItemModel)?.apply {
                // Only adjusts the empty view when the stream holds no data. A zero total shows
                // "no content" with no button. Any other total shows the no-network style with a
                // retry that reloads the list and, if it is missing, the delivery status.
                if (streamHelper?.isDataEmpty() == true) {
                    if (total == 0) {
                        this.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        this.setBtn("", null)
                        this.setTitle("暂无内容")
                    } else {
                        this.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        this.setBtn("") {
                            streamHelper?.refreshData(true)

                            if (companyOneDeliverStatusLiveData.value == null) {
                                getCompanyOneDeliverStatus(getCompanyId())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun listRequest(
        pageIndex: Int,
        flag: Int,
        onResponse: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ): Unit? {
        val filter: HashMap<String, String> = HashMap(16)

        // Example: type "全部类型" (0), job value "123" and city "" give recruitType "0",
        // secondJobTypeId and wantJobCareerId "123", and no jobCity.
        filter["recruitType"] = jobTypeNow.value.toString()

        if (jobNow.value != "-1") {
            filter["secondJobTypeId"] = jobNow.value.toString()

            filter["wantJobCareerId"] = jobNow.value.toString()
        }

        if (jobCityNow.value != "") {
            filter["jobCity"] = jobCityNow.value.toString()
        }

        // Put after the selection entries, so its keys can override them. companyId, page and
        // pageSize are written last, so nothing can override those.
        filter.putAll(targetRequestFilter)

        filter["companyId"] = getCompanyId()

        filter["page"] = pageIndex.toString()

        filter["pageSize"] = "20"

        launchApi {
            CompanyTerminalJobApi.service().requestJobList(filter)
        }
            .success {
                // onResponse is skipped when records are null, but doWhenListRequestSuccess still
                // runs, treating a missing isRemain as false.
                it?.records?.let { records ->
                    onResponse?.invoke(
                        records.mapNotNull { record ->
                            record.getData()
                        },
                        it.isRemain
                    )
                }
                doWhenListRequestSuccess(pageIndex, it?.isRemain ?: false)
                // Only the first page decides the header, based on whether its first record is an
                // OfficialJob.
                if (pageIndex == 1) {
                    officialHeaderLiveData.value = it?.records?.firstOrNull()?.data is OfficialJob
                }
            }
            .fail {
                onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
            }
            .cancelLastRequest("requestJobList")
            .launch()
        return Unit
    }

    private val xiaoZhaoRequestFilter: HashMap<String, String> by lazy {
        HashMap()
    }

    private val shiXiRequestFilter: HashMap<String, String> by lazy {
        HashMap()
    }

    private val sheZhaoRequestFilter: HashMap<String, String> by lazy {
        HashMap()
    }

    private val allRequestFilter: HashMap<String, String> by lazy {
        HashMap()
    }

    /**
     * Evaluated once at construction, when jobTypeNow holds 0, so it starts as allRequestFilter.
     * showJobTypeSelectWindow reassigns it later.
     */
    var targetRequestFilter: HashMap<String, String> = when (jobTypeNow.value) {
        2 -> shiXiRequestFilter
        3 -> sheZhaoRequestFilter
        1 -> xiaoZhaoRequestFilter
        else -> allRequestFilter
    }

    var traceChannel = ""

    var fromContentId = ""

    var fromContentType = ""

    /**
     * Returning true makes each refresh clear the current list.
     */
    override fun clearWhenRefresh(): Boolean {
        return true
    }

    override fun refreshWhenResume() {
        super.refreshWhenResume()

        // Refetches only while no status is stored, meaning it was never loaded or the last
        // request failed.
        if (companyOneDeliverStatusLiveData.value == null) {
            getCompanyOneDeliverStatus(getCompanyId())
        }
    }

    override fun requireStreamTracker(): DefaultFeedTracker {
        val tracker = DefaultFeedTracker(
            NCFeedTracker.PageInfo(PageStackTracker.getThisPathName()).apply {
                tabName1 = "企业主页-职位"
            }
        )
        tracker.addPageExtraParams(
            pageTrackMap
        )
        return tracker
    }

    override fun requireStreamTypeConverter(): FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>> {
        return DefaultFeedTypeConverter(object : DefaultFeedTypeConverter.ItemConfigCallback {

            // Built as a lambda so that each call reads the current logId, traceChannel and source
            // fields, not values captured when the converter was created. contentId and
            // contentType are added only when non-blank.
            val jobDetailPageExtraCb: () -> HashMap<String, String> = {

                val streamHelper = this@CompanyTerminalJobViewModel.streamHelper

                val logId = streamHelper?.logId ?: ""

                val extraParams: HashMap<String, String> = hashMapOf(
                    "logid" to logId,
                    "pageSource" to "9301",
                    "channel" to traceChannel,
                )

                if (fromContentId.isNotBlank()) {
                    extraParams["contentId"] = fromContentId
                }

                if (fromContentType.isNotBlank()) {
                    extraParams["contentType"] = fromContentType
                }

                extraParams
            }

            // Checked in order, and the first matching type wins. Any other item type gets no
            // config.
            override fun createConfig(data: NCCommonItemBean): FeedItemWrapper.ItemConfig? {
                if (data is JobUIV2) {
                    return JobUIV2ItemModel.TerminalConfig().apply {
                        this.terminalExtraParams = jobDetailPageExtraCb
                    }
                } else if (data is OfficialJob) {
                    return OfficialJobItemModel.ExtraParamsConfig().apply {
                        this.terminalExtraParams = jobDetailPageExtraCb
                    }
                } else if (data is Job) {
                    return JobItemModel.JobItemConfig().apply {
                        this.terminalExtraParams = jobDetailPageExtraCb
                    }
                }
                return null
            }
        })
    }

    fun showCitySelectWindow(ac: Activity) {

        // 全国兜底
        if (cityChooseList.isEmpty()) {
            cityChooseList.add(BottomSheetItem("全国", ""))
        }

        NCBottomSheetV2.showListBottomSheet(
            ac = ac,
            data = cityChooseList,
            selected = jobCityNow
        ) {
            val jobCityChooseTemp = it.value as? String ?: ""
            val jobCityNowTemp = jobCityNow.value
            // Reselecting the current city neither changes state nor notifies observers.
            if (jobCityChooseTemp != jobCityNowTemp) {
                jobCityNow = it
                jobCityLiveData.value = it.name
            }
        }
    }

    fun showJobSelectWindow(ac: Activity) {

        NCBottomSheetV2.showListBottomSheet(
            ac = ac,
            data = jobChooseList,
            selected = jobNow
        ) {
            // A non-string value becomes "", which never equals a loaded job id and so counts as a
            // change.
            val jobChooseTemp = it.value as? String ?: ""
            if (jobChooseTemp != jobNow.value) {
                jobNow = it
                // Narrows the city options to the new job. jobCityNow is left as it was.
                handleCityChooseList(jobChooseTemp)
                jobLiveData.value = it.name
            }
        }
    }

    fun showJobTypeSelectWindow(ac: Activity) {

        NCBottomSheetV2.showListBottomSheet(
            ac = ac,
            data = jobTypeChooseList,
            selected = jobTypeNow
        ) {
            // A value that is not an Int falls back to 1.
            val jobTypeChooseTemp = it.value as? Int ?: 1
            val jobType = jobTypeChooseTemp.toString()

            // Runs even when the same type is chosen again, so the target filter and
            // hasFilterLiveData are updated on every pick.
            targetRequestFilter = when (jobType) {
                "1" -> xiaoZhaoRequestFilter
                "2" -> shiXiRequestFilter
                "3" -> sheZhaoRequestFilter
                else -> allRequestFilter
            }

            // True when the selected type's filter has at least one non-blank value.
            hasFilterLiveData.value = targetRequestFilter.values.any {
                it.isNotBlank()
            }

            if (jobTypeChooseTemp != (jobTypeNow.value as? Int)) {
                jobTypeNow = it
                jobTypeLiveData.value = it.name
            }
        }
    }

    fun trackBindEnterView() {
        Gio.track(
            "tgwBindEnterView",
            hashMapOf(
                "pageName_var" to PageStackTracker.getThisPathName(),
                "clickPushStatus_var" to ((companyOneDeliverStatusLiveData.value?.login == true).let {
                    if (it) {
                        "已绑定"
                    } else {
                        "未绑定"
                    }
                }),
                "identityType_var" to getPlatform()
            )
        )
    }

    fun getPlatform(): String {
        // Empty until a delivery status has loaded, and again after a failed fetch.
        return companyOneDeliverStatusLiveData.value?.platform ?: ""
    }

    fun updatePageTrackParams() {
        // Pushes the current pageTrackMap to a tracker that already exists. requireStreamTracker
        // only applies it when the tracker is created.
        streamHelper?.tracker?.addPageExtraParams(
            pageTrackMap
        )
    }
}
