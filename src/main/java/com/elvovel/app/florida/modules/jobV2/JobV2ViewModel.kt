/*
 * Holds the job page's state and loads its data. It keeps the request parameters, the filter and
 * tracking maps for each recruit type, the tab list, and LiveData that the UI observes for tabs,
 * job pages, recommendations, guides, special performances and HR avatars. Callers change
 * parameters through updateJobListParam, which also swaps targetRequestFilter and gioParams when
 * recruitType changes. Each fetch merges mJobListRequestParam, then targetRequestFilter, then its
 * own fixed keys into one form map. Most requests run on Dispatchers.IO inside viewModelScope and
 * publish their result on the main thread, so they stop when the ViewModel is cleared.
 */
package com.elvovel.app.florida.modules.jobV2

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchMultiTask
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.interview.TutorialListActivity
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.appconfig.np.NPRemoteConfigManager
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.jobV2.JobV2ToolsAdapter.JobV2ToolsItem
import com.elvovel.app.florida.modules.jobV2.bean.JobSpecialPerformanceReq
import com.elvovel.app.florida.modules.liveList.LiveListActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.flutter.NCFlutterBaseActivity
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobOfficalReplenishCard
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobWrapTab
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import com.elvovel.app.router.app.service.UrlDispatcherService
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import unnamed.BaseCoroutineScope
import unnamed.BottomSheetItem
import unnamed.DialogUtil
import unnamed.DomainConfig
import unnamed.JobApiProvider
import unnamed.JobRecruitTypeManager
import unnamed.JobTabListChecker
import unnamed.ServiceRouter
import unnamed.TaskMap
import unnamed.UserInfoManager2

/**
 * pageNow, jobIdNow and the parameter maps are plain mutable fields shared by every fetch method.
 * A fetch reads whatever values they hold at the moment it builds its params, so callers must
 * update them before starting the request.
 */
@Suppress("SameParameterValue")
class JobV2ViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Options for the recruit-type sheet. Each Int value is a recruitType code (1, 2 or 3)
         * that the request params and isSchoolRecruitment's lookup also use.
         */
        val jobTypeList = arrayListOf(
            BottomSheetItem("校招", 1),
            BottomSheetItem("实习", 2),
            BottomSheetItem("社招", 3),
        )
    }

    // 参数变更，需要重新网络刷新
    val paramsChangedLiveData = MutableLiveData<String>()

    // job 页面 tab
    val jobTabListLiveData = MutableLiveData<Pair<Int?, List<JobTab>?>>()
    /**
     * The last tab list accepted by getJobTabList_2. It is cleared and refilled in place only when
     * the server list differs, and both special-performance index lookups search it.
     */
    var jobTabList = ArrayList<JobTab>()

    // 职位列表
    val jobListLiveData = MutableLiveData<Pair<String, JobPageData?>>()

    // 推荐职位列表数据
    val recJobListLiveData = MutableLiveData<Pair<String, JobListData?>>()

    // 维护 multiTask job 的生命周期，cancel 掉不必要的网络请求
    private var listJob: BaseCoroutineScope? = null

    // 特殊展示列表
    var jobSpecialPerformances: List<JobSpecialPerformance>? = null

    /**
     * Set to true by stopRefresh. Nothing here sets it back to false.
     */
    val stopRefreshLiveData = MutableLiveData<Boolean>()
    val subFragmentRefreshLiveData = MutableLiveData<Boolean>()
    /**
     * Emits the filter map that becomes active each time updateJobListParam receives a
     * recruitType.
     */
    val targetRequestFilterLiveData = MutableLiveData<HashMap<String, String>>()

    /**
     * Filled by getJobSpecialPerformance with null entries removed. It is set to null when the
     * request returns no data.
     */
    val jobSpecialPerformanceLiveData = MutableLiveData<List<JobSpecialPerformance>>()
    val jobSpecialPerUpdateLiveData = MutableLiveData<List<JobSpecialPerformance>>()
    /**
     * HR avatar URLs loaded by getInvitedData, with null entries removed.
     */
    val jobHrHeaderViewUrl = MutableLiveData<List<String>>()

    fun updateEntrance(
        activity: BaseActivity,
        data: ArrayList<JobV2ToolsItem>
    ): Int {
        return -1
    }

    /**
     * Base params for every job-list request. Each fetch copies them first and then applies
     * targetRequestFilter, so a filter key with the same name wins. Keys such as recruitType,
     * jobCity and order are added later by updateJobListParam.
     */
    private val mJobListRequestParam = hashMapOf(
        "pageSize" to "20",
        "recommend" to "true" // 是否需要推荐默认是true
    ) //初始化为推荐
    /**
     * Extra params for the recommended-job request. getRecJob merges them last, so they override
     * the same keys from the list params. updateRecJobParam only changes keys already present
     * here, so the key set never grows. The page entry is replaced by pageNow - 1 when the request
     * is sent.
     */
    internal val mRecJobRequestParam = hashMapOf(
        "page" to "1",
        "pageSize" to "20",
        "channelType" to "1",
        "jobCity" to "",
        "jobId" to "",
        "recruitType" to ""
    )

    /**
     * Tracking event name set before a filter action. judgeFilterClick sends one event under this
     * name after the next list result and then resets it to empty, so each key fires at most once.
     */
    var filterClickKey = "" //筛选项埋点key

    /**
     * Selected filter values keyed by filter field. judgeFilterClick only reads entries whose
     * value is a non-empty HashMap with a non-empty "name".
     */
    var jobFilter: Map<String, Any> = HashMap()

    // 不同招聘类型下，设置保留的筛选条件
    val xiaoZhaoRequestFilter by lazy {
        // Each recruit type has its own filter map holding only the keys kept for that type. Blank
        // values count as unset. Because the maps are lazy, each one is created once and reused,
        // so a type's filter edits are still there after switching away and back.
        hashMapOf(
            "eduLevelList" to "",
            "jobOfferList" to "",
            "internMonthList" to "",
            "internDayList" to "",
            "jobSalaryList" to "",
            "graduateYearList" to "",
        )
    }
    /**
     * Filter keys kept for internships (recruitType "2"). This is also the map that is active
     * before any recruitType is set.
     */
    val shiXiRequestFilter by lazy {
        hashMapOf(
            "eduLevelList" to "",
            "jobSalaryList" to "",
            "companyFinancing" to "",
            "scaleList" to "",
        )
    }
    /**
     * Filter keys kept for recruitType "3" and for any other value that is not "1" or "2".
     */
    val sheZhaoRequestFilter by lazy {
        hashMapOf(
            "workYearList" to "",
            "jobSalaryList" to "",
            "eduLevelList" to "",
            "companyFinancing" to "",
        )
    }

    /**
     * Starts as the internship map. updateJobListParam("recruitType", …) swaps it to the map for
     * the new value.
     */
    var targetRequestFilter: HashMap<String, String> = shiXiRequestFilter
    /**
     * 1-based page number sent as page in list requests. getRecJob sends pageNow - 1, and the
     * replenish request runs only when this is 1.
     */
    var pageNow = 1
    var jobIdNow = ""

    var jobIdSelected = "0"

    var rvLocation: Int = 0
    /**
     * Set to true in the syncUserInfo callback after updateCareerJob succeeds. Nothing in this
     * class resets it.
     */
    var syncedAfterUpdateCareerJob: Boolean = false
    /**
     * One tracking map per recruit type. gioParams points at one of them and writes its computed
     * keys into that map.
     */
    val gioXiaozhaoFilter = hashMapOf<String, String>()
    val gioShixiFilter = hashMapOf<String, String>()
    val gioSheZhaoFilter = hashMapOf<String, String>()
    /**
     * Defaults to school recruitment (value 1). Its value drives getRecruitmentTab, entranceList
     * and the tab-list request, each of which casts it to Int.
     */
    var recruitTypeItem = BottomSheetItem("校招", 1)
    var tabIndex: Int = 0

    // 读取时补全当前列表的埋点参数
    var gioParams: HashMap<String, String> = gioShixiFilter
        get() {
            // On every read, the getter writes the tab, search, query and channel keys into the
            // backing map and returns that same map, so all readers share and mutate it. Example:
            // order "1", jobCity "全国" and no hasFilter give tab_var "最新", ifQuery_var "0" and
            // cityQuery_var "全国". Any order other than "1" gives "推荐".
            val val1 = if (mJobListRequestParam["order"] == "1") "最新" else "推荐"
            field["tab_var"] = val1
            field["searchWord_var"] = ""
            // An unset, empty or "全国" city counts as no city filter. Only a real city name, or
            // hasFilter "true", turns ifQuery_var into "1".
            val cityQuery = if (mJobListRequestParam["jobCity"] == null
                || mJobListRequestParam["jobCity"] == ""
                || mJobListRequestParam["jobCity"] == "全国"
            )
                false
            else true
            field
                .apply {
                    this["ifQuery_var"] = if (this["hasFilter"] == "true" || cityQuery) "1" else "0"
                    this["cityQuery_var"] = mJobListRequestParam["jobCity"] ?: ""
                    this["channel_var"] = "npJobTab"
                }

            return field
        }

    /**
     * deft-job-set 页面地址，优先使用远端配置
     */
    private fun getReplyQuickUrl(): String {
        // Uses the remote config URL when it is present. Otherwise it builds the URL from
        // nowpickDomain.
        val replyQuickUrl = NPRemoteConfigManager.get().getRemoteConfigData()?.deftJobSetUrl
            ?: (DomainConfig.nowpickDomain + "/m/deft-job-set?suffix=24reply?channel=app_qzjgq_kszc")
        return replyQuickUrl
    }

    /**
     * A shared view pool created on first use, so RecyclerViews given this pool can reuse job item
     * views across lists.
     */
    val jobV2ListRVPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Pairs the guide with the career job id it was requested for.
     */
    val jobRecruitTypeGuideLiveData = MutableLiveData<Pair<String, JobRecruitExchangeGuide?>>()

    /**
     * Set by every read of isSchoolRecruitment to the recruit-type option it resolved.
     */
    val jobTypeLiveData = MutableLiveData<BottomSheetItem?>()

    /**
     * Type 3 gets a single selected social-recruitment tab. Any other value gets the campus and
     * internship tabs, with the tab matching the current value marked selected. Example: value 2
     * selects only the second tab.
     */
    fun getRecruitmentTab(): List<JobWrapTab> {
        if ((recruitTypeItem.value as Int) == 3) {
            return mutableListOf(JobWrapTab("社招", 3, true))
        }
        return mutableListOf(
            JobWrapTab("校招", 1, recruitTypeItem.value == 1),
            JobWrapTab("实习", 2, recruitTypeItem.value == 2),
        )
    }

    /**
     * Builds the tool-entrance items for the current recruit type. Type 3 gets five items,
     * including the course entry and a delivery record behind login. Other types get five items
     * ending with the live entry, which also carries a pag animation path. Each item's type is
     * fixed when the list is built, but each route reads recruitTypeItem.name when clicked, so
     * tracking uses the type current at click time.
     */
    fun entranceList(activity: BaseActivity): ArrayList<JobV2ToolsItem> {
        return if ((recruitTypeItem.value as Int) == 3) {
            arrayListOf<JobV2ToolsItem>(
                JobV2ToolsItem(
                    name = "投递记录",
                    value = R.drawable.ic_jobv2_tools_toudijilu,
                    type = recruitTypeItem.value as Int,
                    route = {
                        LoginUtils.ensureLoginDo {
                            Gio.track("jeliveryRrecord", hashMapOf("positionType_var" to recruitTypeItem.name))
                            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                                activity,
                                DomainConfig.serverDomain + "/resume/deliver/progress-v2"
                            )
                        }
                    }
                ),
                JobV2ToolsItem(
                    name = "简历点评",
                    value = R.drawable.ic_jobv2_tools_ai_resume_review,
                    type = recruitTypeItem.value as Int,
                    route = {
                        UrlDispatcher.openUrl(activity, DomainConfig.nowpickDomain + "/m/resume/chat-resume-reviews?pageEnter=求职金刚区")
                    }
                ),
                JobV2ToolsItem(
                    name = "offer神器",
                    value = R.drawable.ic_jobv2_tools_offershenqi,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("offerList", hashMapOf("positionType_var" to recruitTypeItem.name))
                        LoginUtils.ensureLoginDo {

                        }
                    }
                ),
                JobV2ToolsItem(
                    name = "面试宝典",
                    value = R.drawable.ic_jobv2_tools_mianshibaodian,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("interviewBook", hashMapOf("positionType_var" to recruitTypeItem.name))
                        activity.startActivity(Intent(activity, TutorialListActivity::class.java))
                    }
                ),
                JobV2ToolsItem(
                    name = "求职课程",
                    value = R.drawable.ic_jobv2_tools_qiuzhikecheng,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("jobcourse", hashMapOf("positionType_var" to recruitTypeItem.name))
                        activity.startActivity(
                            NCFlutterActivity.withCachedEngine(NCFlutterBaseActivity::class.java)
                                .url("courses/list")
                                .urlParams(hashMapOf())
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .build(activity)
                        )
                    }
                )
            )
        } else {
            arrayListOf<JobV2ToolsItem>(
                JobV2ToolsItem(
                    name = "投递记录",
                    value = R.drawable.ic_jobv2_tools_toudijilu,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("jeliveryRrecord", hashMapOf("positionType_var" to recruitTypeItem.name))
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                            activity,
                            DomainConfig.serverDomain + "/resume/deliver/progress-v2"
                        )
                    }
                ),
                JobV2ToolsItem(
                    name = "简历点评",
                    value = R.drawable.ic_jobv2_tools_ai_resume_review,
                    type = recruitTypeItem.value as Int,
                    route = {
                        UrlDispatcher.openUrl(activity, DomainConfig.nowpickDomain + "/m/resume/chat-resume-reviews?pageEnter=求职金刚区")

                    }
                ),
                JobV2ToolsItem(
                    name = "面试宝典",
                    value = R.drawable.ic_jobv2_tools_mianshibaodian,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("interviewBook", hashMapOf("positionType_var" to recruitTypeItem.name))
                        activity.startActivity(Intent(activity, TutorialListActivity::class.java))
                    }
                ),
                JobV2ToolsItem(
                    name = "offer神器",
                    value = R.drawable.ic_jobv2_tools_offershenqi,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("offerList", hashMapOf("positionType_var" to recruitTypeItem.name))
                        LoginUtils.ensureLoginDo(){

                        }
                    },
                ),
                JobV2ToolsItem(
                    name = "牛客职播",
                    value = R.drawable.ic_jobv2_tools_niukezhibo,
                    type = recruitTypeItem.value as Int,
                    route = {
                        Gio.track("jobRecommendation", hashMapOf("positionType_var" to recruitTypeItem.name))
                        activity.startActivity(Intent(activity, LiveListActivity::class.java).apply {
                            // Passes the entrance name to the live list screen as an intent extra.
                            putExtra("entranceName_var", "站内进入-求职-牛客职播")
                        })
                    },
                    pag = "pag/home_job_living.pag"
                ),
            )
        }
    }

    /**
     * Joins names with commas and no spaces. Example: ["A","B","C"] gives "A,B,C", and an empty
     * list gives an empty string.
     */
    fun getCareerJobString(careerJob: List<String>): String {
        val builder = StringBuilder()
        careerJob.forEachIndexed { index, jobName ->
            when (index) {
                0 -> builder.append(jobName)
                else -> builder.append(",").append(jobName)
            }
        }
        return builder.toString()
    }

    /**
     * 获取当前筛选的项目数
     */
    val curFilterCount: Int get() {
        // Counts the active entries in targetRequestFilter, skipping null values, blank values,
        // "不限" and the uniqueId key. Example: {eduLevelList="3", jobSalaryList="", scaleList="不限"}
        // counts 1.
        var count = 0
        targetRequestFilter.keys.forEach {
            when {
                targetRequestFilter[it] == null -> {}
                targetRequestFilter[it]!!.isBlank() -> {}
                targetRequestFilter[it] == "不限" -> {}
                it == "uniqueId" -> {}
                else -> {
                    count++
                }
            }
        }
        return count
    }

    fun getJobListParam(key: String): String {
        // A missing key reads as an empty string, never null.
        return mJobListRequestParam[key] ?: ""
    }

    /**
     * 特殊展示 tab 的下标
     */
    fun getSpecialPerformanceIdx(): Int {
        // Returns -1 when no tab has the special-performance type, because indexOf(null) finds
        // nothing in a list of non-null tabs.
        val specialPerTab = jobTabList.firstOrNull {
            it.type == JobTabType.SPECIAL_PERFORMANCE.type
        }
        return jobTabList.indexOf(specialPerTab)
    }

    /**
     * 特殊展示 tab 的下标
     */
    fun getTabSpecialPerIndex(): Int {
        // Same lookup as getSpecialPerformanceIdx: -1 when no special-performance tab exists,
        // otherwise the index of the first such tab.
        val specialPerTab = jobTabList.firstOrNull {
            it.type == JobTabType.SPECIAL_PERFORMANCE.type
        }
        return jobTabList.indexOf(specialPerTab)
    }

    /**
     * 刷新职位列表
     */
    fun getJobList(jobId: String = this.jobIdNow) {
        // 取消之前更新 list 的任务
        listJob?.cancel()
        // Cancelling the previous multi-task first keeps a slow earlier response from overwriting
        // a newer list. The task map always holds "jobList" and adds "officalReplenish" only on
        // page 1. The finisher reads both results by those names.
        listJob = launchMultiTask(TaskMap()
                    .put("jobList") {
                        getJobListFromNet(jobId)
                    }.apply {
                        // 满足官方补量条件再请求
                        if (needReplenishOfficalExposure(jobId)) {
                            put("officalReplenish") { fetchJobReplenish() }
                        }
                    })
                .finisher {
                    // A missing or differently typed result leaves jobListLiveData untouched and
                    // skips tracking.
                    val jobListResult = it?.get("jobList") as? KcHttpResponse<JobPageData>
                    jobListResult?.apply {
                        when (success?.data) {
                            is JobPageData -> {
                                val jobListData = (success?.data as JobPageData)
                                // The replenish card is attached only when the page has items and
                                // the replenish list is non-empty. It records the first entry and
                                // the list size, so three entries give a card for entry one with
                                // count 3.
                                if (jobListData.datas.isNotEmpty()) {
                                    (it?.get("officalReplenish") as? List<OfficalReplenishEntity>)?.let { list ->
                                        if (list.isNotEmpty())
                                            jobListData.replenishJobsInfo = JobOfficalReplenishCard(list.first(), list.size)
                                    }
                                }
                                // Published together with the jobId this request used, so
                                // observers can ignore results for a job they no longer show.
                                jobListLiveData.value = Pair(jobId, jobListData)
                            }
                            else -> {
                                // 处理回包成功但数据为空的情况
                                jobListLiveData.value = Pair(jobId, null)
                            }
                        }
                        // Sends the pending filter tracking event with the total count, or 0 when
                        // it is absent. This runs for both the data branch and the null branch.
                        judgeFilterClick(success?.data?.totalCount ?: 0)
                    }
                }.launch()

        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest()
                .path("/u/job/search")
                .type(RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    putAll(mJobListRequestParam)
                    putAll(targetRequestFilter)
                    put("requestFrom", "1")
                    put("page", pageNow.toString())
                    if (jobId.isNotEmpty()) put(
                        "wantJobCareerId",
                        jobId
                    )
                    put("channelType", "1")
                    if (this["jobCity"] == "全国") {
                        this["jobCity"] = ""
                    }
                })
                .executeAsObject<Any>()

            withContext(Dispatchers.Main) {
            }

        }
    }

    /**
     * Runs the blocking executeAsObject call inside a cancellable suspension. The params are built
     * when the task runs, so they reflect pageNow and the maps at that moment. If the task was
     * cancelled meanwhile, the response is dropped instead of resumed.
     */
    private suspend fun getJobListFromNet(jobIdNow: String): KcHttpResponse<JobPageData> =
        suspendCancellableCoroutine { continuation ->
            val response = KcHttpRequest()
                .path("/u/app/job/square-search")
                .type(RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    // Order matters here: filter values override same-named base params, and then
                    // the fixed keys requestFrom, page and channelType override both.
                    putAll(mJobListRequestParam)
                    putAll(targetRequestFilter)
                    put("requestFrom", "1")
                    put("page", pageNow.toString())
                    if (jobIdNow.isNotEmpty()) put("wantJobCareerId", jobIdNow)
                    put("channelType", "1")
                    // "全国" is sent as an empty jobCity, so a nationwide choice goes out as no
                    // city.
                    if (this["jobCity"] == "全国") {
                        this["jobCity"] = ""
                    }
                })
                .executeAsObject<JobPageData>()
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }

    /**
     * 仅在第一页时请求官方补量
     */
    private fun needReplenishOfficalExposure(validJobIdNow: String): Boolean {
        // True only on the first page, so the replenish card is requested at most once per list
        // refresh.
        return pageNow == 1
    }

    fun getJobRecruitTabGuide(careerJobId: String = jobIdNow) {
        // The request sends no params. careerJobId only tags the published result.
        viewModelScope.launch(Dispatchers.IO) {
            val guideData = KcHttpRequest()
                .path("/u/resume-deliver/app-job-guide")
                .type(RequestType.GET)
                .setIsNowpick(true)
                .executeAsObject<JobRecruitExchangeGuide>()
            withContext(Dispatchers.Main) {
                jobRecruitTypeGuideLiveData.value = Pair(careerJobId, guideData.success?.data)
            }
        }
    }


    /**
     * 特殊展示
     */
    fun getJobSpecialPerformance(finishCB: (() -> Unit)? = null) {
        // Null entries are removed, and a request without data publishes null. finishCB runs on
        // the main thread after the value is set, whether or not the request succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            val specialData = KcHttpRequest(JobSpecialPerformanceReq())
                .executeAsList<JobSpecialPerformance>()

            withContext(Dispatchers.Main) {
                jobSpecialPerformanceLiveData.value = specialData.success?.data?.filterNotNull()
                finishCB?.invoke()
            }
        }
    }

    // 通知停止刷新
    fun stopRefresh() {
        // Observers of stopRefreshLiveData end their refresh indicator. Setting value requires the
        // main thread.
        stopRefreshLiveData.value = true
    }

    /**
     * Builds one tracking event for the pending filterClickKey. It includes a recruit-type label
     * taken from recruitType, comma-terminated lists of selected filter titles and title-name
     * pairs from jobFilter, and the city only for the cityScreenIndeed key.
     */
    fun judgeFilterClick(positionNumber: Int) {
        var screenName = "" //筛选项集合
        var optionName = "" //选项集合

        val val1 = when (mJobListRequestParam["recruitType"] ?: "") {
            "1" -> {
                "校招"
            }
            "2" -> {
                "实习"
            }
            "3" -> {
                "社招"
            }
            else -> {
                ""
            }
        }

        // An empty jobCity is tracked as "全国".
        val val2 = if (mJobListRequestParam["jobCity"] == "") "全国" else mJobListRequestParam["jobCity"].toString()

        // With no pending key, nothing is tracked and the salary title map is left unchanged.
        if (filterClickKey == "") return

        // Writes to the shared JobConstants title map, so every later reader sees the salary title
        // for the current recruit type. Other types leave the title map unchanged.
        when (mJobListRequestParam["recruitType"] ?: "") {
            "1" -> {
                JobConstants.jobFilterTitleMap["jobSalaryList"] = "薪资范围"
            }
            "2" -> {
                JobConstants.jobFilterTitleMap["jobSalaryList"] = "期望日薪"
            }
            "3" -> {
                JobConstants.jobFilterTitleMap["jobSalaryList"] = "薪资范围"
            }
        }

        // Example: jobFilter {eduLevelList={name=A}} adds "<title>," to screenName and
        // "<title>-A,", to optionName, with the title looked up in jobFilterTitleMap by the same
        // key.
        jobFilter.forEach { (key, value) ->
            if (value is HashMap<*, *> && value.isNotEmpty() && value.containsKey("name") && !value["name"]?.toString().isNullOrEmpty()) {
                screenName += "${JobConstants.jobFilterTitleMap[key]},"
                optionName += "${JobConstants.jobFilterTitleMap[key]}-${value["name"]},"
            }
        }
        val params = mutableMapOf(
            "positionType_var" to val1,
            "positionNumber_var" to positionNumber.toString(),
            "pageSource_var" to "app求职页",
            "screenName_var" to screenName,
            "optionName_var" to optionName,
        )
        if  (filterClickKey == "cityScreenIndeed") {
            params["city_var"] = val2
        }
        Gio.track(
            filterClickKey,
            params
        )
        // Clearing the key means later list loads send no event until a new filter action sets it
        // again.
        filterClickKey = "" //清空key
    }

    fun syncWantJobCity(city: String) {
        val userId = UserInfoManager2.getUserId()
        // Starts only when a user id is present and the city is non-empty. The two-argument
        // overload then launches its own coroutine.
        if (userId > 0 && city.length > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                syncWantJobCity(city, userId)
            }
        }
    }

    /**
     * 同步期望工作地点
     */
    fun syncWantJobCity(city: String, userid: Long) {
        // Posts workWantPlace and uid as a form. The progress dialog is closed only when the
        // response succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/profile/update-career-info")
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .params(hashMapOf<String, String>("workWantPlace" to city).also {
                        it["uid"] = userid.toString()
                    })
                    .executeAsString()

            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    DialogUtil.closeProgressDialog()
                }
            }
        }
    }

    /**
     * 更新期望职位
     */
    fun updateCareerJob(uid: String, list: List<String>, successCallback: () -> Unit) {
        // The progress dialog closes on both outcomes. On success, user info is re-synced, and its
        // callback sets syncedAfterUpdateCareerJob. successCallback is called right after
        // syncUserInfo is called, not from its callback.
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest().path("/profile/update-career-info")
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .params(hashMapOf(
                            "uid" to uid,
                            "careerJob" to getCareerJobString(list)
                    ))
                    .executeAsString()

            withContext(Dispatchers.Main) {
                DialogUtil.closeProgressDialog()
                if (result.isSuccess()) {
                    UserInfoManager2.syncUserInfo {
                        syncedAfterUpdateCareerJob = true
                    }
                    successCallback.invoke()
                }
            }
        }
    }

    /**
     * Emits the key on paramsChangedLiveData only when an existing non-empty value changes, so
     * setting a key for the first time or to the same value stays silent. Example: jobCity "" →
     * "A" is silent, while "A" → "B" emits "jobCity".
     */
    fun updateJobListParam(key: String, value: String) {
        if ((mJobListRequestParam[key]?.length ?: 0) > 0 && mJobListRequestParam[key] != value) {
            paramsChangedLiveData.value = key
        }
        // Switching the recruit type swaps both the filter map and the tracking map: "2" for
        // internship, "1" for campus, anything else for social. The maps switched away from keep
        // their contents.
        if (key == "recruitType") {
            targetRequestFilter = when {
                value == "2" -> {
                    shiXiRequestFilter
                }

                value == "1" -> {
                    xiaoZhaoRequestFilter
                }

                else -> {
                    sheZhaoRequestFilter
                }
            }
            targetRequestFilterLiveData.value = targetRequestFilter
            gioParams = when {
                value == "2" -> {
                    gioShixiFilter
                }

                value == "1" -> {
                    gioXiaozhaoFilter
                }

                else -> {
                    gioSheZhaoFilter
                }
            }
        }

        // Stored after the change check and the map swap. It is then mirrored into the
        // recommendation params only if that map already has the key.
        mJobListRequestParam[key] = value
        updateRecJobParam(key, value)
    }

    /**
     * Ignores keys that mRecJobRequestParam does not already contain.
     */
    fun updateRecJobParam(key: String, value: String) {
        if (mRecJobRequestParam.containsKey(key)) {
            mRecJobRequestParam[key] = value
        }
    }

    //获取推荐职位列表
    fun getRecJob(careerJobId: String = jobIdNow) {
        // Skips the request when jobId is missing, empty or "0". Elvis binds tighter than <=, so
        // the check reads (length ?: 0) <= 0.
        if (mRecJobRequestParam["jobId"]?.length ?: 0 <= 0 || mRecJobRequestParam["jobId"] == "0") {    // 未选职位
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val recJobData = KcHttpRequest()
                .path("/u/job/app-rec-job")
                .type(RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    putAll(mJobListRequestParam)
                    putAll(targetRequestFilter)
                    // Recommendation params go last, so their jobId, recruitType, jobCity and
                    // channelType override the list values. page is then replaced.
                    putAll(mRecJobRequestParam)
                    // Recommendation pages are 0-based, so list page 1 asks for recommendation
                    // page 0.
                    put("page", (pageNow - 1).toString()) // pageNow 从 1 开始
                    if (careerJobId.isNotEmpty()) put(
                        "wantJobCareerId",
                        careerJobId
                    )

                    if (this["jobCity"] == "全国") {
                        this["jobCity"] = ""
                    }
                })
                .executeAsObject<JobListData>()

            withContext(Dispatchers.Main) {
                recJobListLiveData.value = Pair(careerJobId, recJobData.success?.data)
            }


        }
    }

    //获取招聘页菜单
    fun getJobTabList_2() {
        // Requests the tabs for the current recruit type. A non-null list replaces the stored tabs
        // and the LiveData only when JobTabListChecker reports a difference, so an identical
        // response causes no UI refresh. A null list publishes (0, null), and a failure publishes
        // (errorCode, null).
        launchNet {
            JobApiProvider.service().jobTabList(recruitTypeItem.value as Int)
        }.success {
            val tabList = it?.data?.records
            if (tabList != null) {
                // 检测 tab list 和之前请求的数据是否有差异，如果有差异则刷新 tab list
                // 如果没有差异则不触发刷新
                val isTabListDiff = JobTabListChecker.isTabListDiff(tabList, jobTabList)
                if (isTabListDiff) {
                    Logger.logI("job tab list 不一致，需要刷新")
                    // Refilled in place rather than reassigned, so code holding a reference to
                    // jobTabList sees the new tabs.
                    jobTabList.clear()
                    jobTabList.addAll(tabList)

                    jobTabListLiveData.value = Pair(0, tabList)
                } else {
                    Logger.logI("job tab list 一致，不需要刷新")
                }
            } else {
                jobTabListLiveData.value = Pair(0, null)
            }
        }.failed {
            jobTabListLiveData.value = Pair(it.errorCode, null)
        }.launch()
    }

    /**
     * 实习/校招
     */
    val isSchoolRecruitment: Boolean get() {
        // Resolves the recruit type from the cached manager value first, then from the user's
        // origin type, then falls back to the first option. Every read publishes the chosen item
        // on jobTypeLiveData, so it must be read on the main thread. It returns false only for
        // type 3. Example: a cached 0 with origin 2 picks the internship option and returns true.
        val recruitType = JobRecruitTypeManager.get().type
        var isSchool = true

        val item = when (recruitType) {
            in 1..3 -> {
                Logger.logI("userRecruitType", "有缓存 recruitType=$recruitType")
                val cached = jobTypeList.firstOrNull { it.value == recruitType }
                if (recruitType == 3) {
                    isSchool = false
                }
                cached
            }
            else -> {
                val userOriginRecruitType = UserInfoManager2.getUserOriginRecruitType()
                Logger.logI("userRecruitType", "没缓存 recruitType=$userOriginRecruitType")
                when (userOriginRecruitType) {
                    in 1..3 -> {
                        val origin = jobTypeList.firstOrNull { it.value == userOriginRecruitType }
                        if (userOriginRecruitType == 3) {
                            isSchool = false
                        }
                        origin
                    }
                    else -> { // 如果没有数据则取第 0 个返回
                        jobTypeList[0]
                    }
                }
            }
        }
        jobTypeLiveData.value = item
        return isSchool
    }

    /**
     * Wraps each recommended job as the dataObj of a CommonItemDataV2, so recommendations share
     * the main list's page type. Paging fields are copied and no replenish card is set. newList is
     * filled after the page is built, which works because the page holds that same list instance.
     */
    internal fun convertJobDataToNew(data: JobListData): JobPageData {
        val newList = arrayListOf<CommonItemDataV2<Job>>()
        val new = JobPageData(
            currentPage = data.currentPage,
            datas = newList,
            totalCount = data.totalCount,
            totalPage = data.totalPage,
            replenishJobsInfo = null
        )

        data.datas.forEach { rec ->
            val tmp = CommonItemDataV2<Job>().apply {
                dataObj = rec
            }
            newList.add(tmp)
        }

        return new
    }

    fun getExpandJob(jobId: String = jobIdNow) {

        viewModelScope.launch(Dispatchers.IO) {
            // Publishes on jobListLiveData with the same (jobId, page) shape as getJobList, so the
            // list observer handles expanded results the same way. Unlike getJobList, it sends no
            // requestFrom and publishes null data when the request fails.
            val expandJobData = KcHttpRequest()
                .path("/u/job/expand-job")
                .type(RequestType.POST_FORM)
                .setIsNowpick(true)
                .params(HashMap<String, String>().apply {
                    putAll(mJobListRequestParam)
                    putAll(targetRequestFilter)
                    put("page", (pageNow).toString()) // pageNow 从 1 开始
                    if (jobId.isNotEmpty()) put(
                        "wantJobCareerId",
                        jobId
                    )
                    put("channelType", "1")
                    if (this["jobCity"] == "全国") {
                        this["jobCity"] = ""
                    }
                })
                .executeAsObject<JobPageData>()

            withContext(Dispatchers.Main) {
                jobListLiveData.value = Pair(jobId, expandJobData.success?.data)
            }
        }
    }

    fun getInvitedData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the default request type with no params. Null URLs are removed before
            // publishing.
            val invitedData = KcHttpRequest()
                .path("/u/msg/get-exp-hidden-hr-list")
                .setIsNowpick(true)
                .executeAsList<String>()

            withContext(Dispatchers.Main) {
                jobHrHeaderViewUrl.value = invitedData.success?.data?.filterNotNull()
            }
        }
    }
}
