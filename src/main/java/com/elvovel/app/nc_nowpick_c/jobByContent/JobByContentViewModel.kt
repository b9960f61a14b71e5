/*
 * Fetches the companies and jobs recommended for one content item, turns them into rows of a
 * single adapter, and keeps the deliver button and selected-count labels in step with the user's
 * job picks. onInit reads the entity arguments, and processLogic then calls
 * getRecommendJobByContent. On success that call picks the first job tab, publishes the detail,
 * rebuilds the rows and refreshes the button state. currentJobTab is the shared state: selection
 * counts, tab switching and click tracking all read it. Exposure reports go through two ID sets,
 * so each company or job is reported once per ViewModel.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.ContentRecommendJobDetail
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendCompany
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendJob
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendJobData
import com.elvovel.app.nc_nowpick_c.jobByContent.itemModel.CompanyExpandItemModel
import com.elvovel.app.nc_nowpick_c.jobByContent.itemModel.JobTabsItemModel
import com.elvovel.app.nc_nowpick_c.jobByContent.itemModel.RecommendCompanyItemModel
import com.elvovel.app.nc_nowpick_c.jobByContent.itemModel.RecommendJobItemModel
import com.elvovel.app.nc_nowpick_c.jobByContent.itemModel.TitleItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlin.math.min
import unnamed.BaseModel
import unnamed.NowPickApi
import com.immomo.framework.cement.eventhook.OnClickEventHook

class JobByContentViewModel(
    app: Application
) : NCBaseViewModel<BaseModel>(app) {

    /**
     * Filled from the arguments bundle in onInit; the empty and zero defaults stay if the bundle
     * or a key is missing.
     */
    var entityId: String = ""
    var entityType: Int = 0
    var contentId: String = ""

    /** 数据获取回调 */
    val recommendDetailLiveData = SingleLiveEvent<ContentRecommendJobDetail?>()

    /** 投递按钮状态变化事件 */
    val deliverButtonStatusLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * The flag is true only when at least one job is selected; the text carries the count. It is
     * set only by refreshSelectStatus.
     */
    val selectCountStatusLiveData = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * Owned by this ViewModel: buildAdapterItems replaces its rows, while tab switches, the expand
     * button and delivery updates change them in place.
     */
    val jobByContentAdapter = SimpleCementAdapter()

    /**
     * The hook turns a click on the expand row into the rest of the company list, inserted where
     * the button was.
     */
    init {
        // 点击展开按钮后补充剩余的公司
        jobByContentAdapter.addEventHook(object :
            OnClickEventHook<CompanyExpandItemModel.ViewHolder>(CompanyExpandItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: CompanyExpandItemModel.ViewHolder): View {
                return viewHolder.mBinding.root
            }

            override fun onClick(
                view: View,
                viewHolder: CompanyExpandItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                // The button row is removed first so the inserted companies take its slot instead
                // of landing after it.
                jobByContentAdapter.removeModel(rawModel)
                // The list is read from the last published detail, not from the adapter, so the
                // rows follow whatever the latest successful fetch returned.
                recommendDetailLiveData.value?.recommendCompanyList?.let { companies ->
                    if (companies.size > 2) {
                        for (i in 2 until companies.size) {
                            val company = companies[i]
                            // Position 3 + i - 2 is i + 1, because row 0 is the title. With 4
                            // companies, companies 2 and 3 go to positions 3 and 4, right after
                            // the two shown ones. The button only exists when exactly two
                            // companies were shown.
                            jobByContentAdapter.addModel(
                                3 + i - 2,
                                RecommendCompanyItemModel(
                                    company,
                                    { companyInfo ->
                                        Gio.instance.track(
                                            "nowpickElementClick",
                                            buildCompanyTrackParams(companyInfo)
                                        )
                                    }
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /** 当前选中的招聘分类（type 标签） */
    private var currentJobTab: RecommendJobData? = null

    /** tabs 模型引用，用于切 tab 时清除旧数据 */
    private var jobTabsItemModel: JobTabsItemModel? = null

    /** 已曝光上报的公司 ID 集合 */
    private val exposedCompanyIds = HashSet<String>()

    /** 已曝光上报的岗位 ID 集合 */
    private val exposedJobIds = HashSet<String>()

    /** 获取当前分类下已选中且未投递的岗位 ID */
    fun getAllSelectedJobIds(): ArrayList<String> {
        // Only jobs of currentJobTab are counted, so picks in other tabs are ignored. With no tab
        // or an empty subTabList the result is empty. IDs follow subTabList order.
        val arrayList = arrayListOf<String>()
        currentJobTab?.let { jobTab ->
            jobTab.subTabList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { job ->
                        if (!job.delivered && job.selected) {
                            arrayList.add(job.id.toString())
                        }
                    }
                }
            }
        }
        return arrayList
    }

    /** 当前投递按钮状态刷新 */
    private fun refreshSelectStatus() {
        // 投递按钮状态
        val jobIds = getAllSelectedJobIds()
        // A missing detail or tab list counts as 0 tabs, which takes the branch that names the tab
        // type.
        val jobTabSize = recommendDetailLiveData.value?.jobTabList?.size ?: 0
        // With one tab the label leaves out the type, e.g. "投递3个岗位". With several tabs of type X
        // it reads "投递3个X岗位".
        if (jobTabSize == 1) {
            deliverButtonStatusLiveData.value = Pair(jobIds.isNotEmpty(), "投递${jobIds.size}个岗位")
        } else {
            deliverButtonStatusLiveData.value = Pair(jobIds.isNotEmpty(), "投递${jobIds.size}个${currentJobTab?.type ?: ""}岗位")
        }
        // 选中数量状态
        selectCountStatusLiveData.value = Pair(jobIds.isNotEmpty(), "已选职位：${jobIds.size}个")
    }

    /**
     * A set collapses jobs from the same company into one ID, so the returned order follows the
     * HashSet, not the job order.
     */
    private fun getSelectedCompanyIds(): List<String> {
        val companyIds = hashSetOf<String>()
        currentJobTab?.let { jobTab ->
            jobTab.subTabList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { job ->
                        if (!job.delivered && job.selected) {
                            companyIds.add(job.companyId.toString())
                        }
                    }
                }
            }
        }
        return companyIds.toList()
    }

    /**
     * This must run before processLogic, which passes entityId and entityType straight to the
     * request.
     */
    override fun onInit() {
        super.onInit()
        val bundle = getArgumentsBundle()
        entityId = bundle?.getString("entityId", "") ?: ""
        entityType = bundle?.getInt("entityType", 0) ?: 0
        contentId = bundle?.getString("contentId", "") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        getRecommendJobByContent(entityId, entityType)
    }

    /**
     * A null showOfficialButton counts as false. An entity type that is neither CONTENT nor FEED
     * is sent as its raw number.
     */
    fun buildCompanyTrackParams(recommendCompanyInfo: RecommendCompany): Map<String, String> = hashMapOf(
        "elementName_var" to (if (recommendCompanyInfo.showOfficialButton == true) "直投官网公司卡片" else "公司卡片"),
        "elementType_var" to "卡片",
        "channel_var" to "contentDetail",
        "operateScene_var" to "contentDetail",
        "companyID_var" to recommendCompanyInfo.companyId.toString(),
        "contentID_var" to contentId,
        "contentType_var" to when (entityType) {
            EntityTypeEnum.CONTENT.value -> "帖子"
            EntityTypeEnum.FEED.value -> "动态"
            else -> entityType.toString()
        },
        "isHookJob" to recommendCompanyInfo.getHookJobReportValue()
    )

    /**
     * Selection is read at call time. After notifyJobsDelivered has run for the same jobs, they
     * are no longer selected and drop out of the IDs.
     */
    fun reportDeliverButtonClick() {
        Gio.instance.track("nowpickElementClick", buildDeliverTrackParams())
    }

    /**
     * Company and job IDs are joined with commas from the current tab's selected, undelivered
     * jobs.
     */
    private fun buildDeliverTrackParams() = hashMapOf(
        "elementName_var" to "投递按钮",
        "elementType_var" to "按钮",
        "operateScene_var" to "contentDetail",
        "channel_var" to "contentDetail",
        "companyID_var" to SplitUtils.appendListToString(getSelectedCompanyIds(), ","),
        "positionID_var" to SplitUtils.appendListToString(getAllSelectedJobIds(), ","),
        "contentID_var" to contentId,
        "contentType_var" to when (entityType) {
            EntityTypeEnum.CONTENT.value -> "帖子"
            EntityTypeEnum.FEED.value -> "动态"
            else -> entityType.toString()
        }
    )

    /**
     * Builds the click and exposure parameters for one job card, tagged with this page's content
     * ID and type.
     */
    private fun buildJobTrackParams(recommendJob: RecommendJob) = hashMapOf(
        "elementName_var" to "职位卡片",
        "elementType_var" to "卡片",
        "channel_var" to "contentDetail",
        "operateScene_var" to "contentDetail",
        "companyID_var" to recommendJob.companyId.toString(),
        "positionID_var" to recommendJob.id.toString(),
        "contentID_var" to contentId,
        "contentType_var" to when (entityType) {
            EntityTypeEnum.CONTENT.value -> "帖子"
            EntityTypeEnum.FEED.value -> "动态"
            else -> entityType.toString()
        }
    )

    /**
     * The rows go in this order: company title, shown companies, optional expand button, job title
     * with related tags, the tabs row (only with more than one tab), then the jobs of
     * currentJobTab.
     */
    private fun buildAdapterItems(contentRecommendJobDetail: ContentRecommendJobDetail) {
        val itemList: ArrayList<CementModel<*>> = arrayListOf()

        // 1: 作者提到的公司标题（始终在最前面）
        val titleDrawable = ValuesUtils.getDrawableById(R.drawable.ic_hook_job_window_title)
        itemList.add(
            TitleItemModel(
                "作者提到的公司",
                titleDrawable,
                null
            )
        )

        val recommendCompanyList = contentRecommendJobDetail.recommendCompanyList
        // 2: 公司模块（存在岗位列表时显示2家，否则全部显示）
        recommendCompanyList?.let {
            val companyJobTabs = contentRecommendJobDetail.jobTabList
            // Two tabs gives 2; one tab with jobs gives 2; one tab with no jobs, or no tabs at
            // all, gives the whole list. With 5 companies and 2 tabs, 2 are shown and the button
            // holds 3.
            val firstCompanyShowNum = if (!companyJobTabs.isNullOrEmpty()) {
                if (companyJobTabs.size > 1) {
                    2
                } else {
                    if (companyJobTabs.first().subTabList.isNullOrEmpty().not())
                        2
                    else
                        recommendCompanyList.size
                }
            } else {
                recommendCompanyList.size
            }
            // 构建推荐公司模块
            val companySize = min(recommendCompanyList.size, firstCompanyShowNum)
            for (i in 0 until companySize) {
                val company = recommendCompanyList[i]
                val companyItemModel = RecommendCompanyItemModel(
                    company,
                    { companyInfo ->
                        Gio.instance.track(
                            "nowpickElementClick",
                            buildCompanyTrackParams(companyInfo)
                        )
                    }
                )
                itemList.add(companyItemModel)
            }

            // 3：展开剩余公司的按钮
            if (recommendCompanyList.size > firstCompanyShowNum) {
                val expandItemModel = CompanyExpandItemModel(
                    recommendCompanyList.size - firstCompanyShowNum
                )
                itemList.add(expandItemModel)
            }
        }

        // 4：职位推荐标题 & 相关标签 & Tab列表（多个tab才显示）
        // 职位推荐（相关标签）
        contentRecommendJobDetail.jobTabList?.let { tabList ->
            if (tabList.isNotEmpty()) {
                // A missing related list becomes empty, so the job title row is still added.
                val relatedList = contentRecommendJobDetail.recommendRelatedList ?: arrayListOf()
                itemList.add(
                    TitleItemModel(
                        "职位推荐",
                        null,
                        relatedList
                    )
                )
            }

            // 浮窗tab列表
            if (tabList.size > 1) {
                // The tabs row reads the current tab through a getter, so it always sees the
                // latest choice rather than a copy made at build time.
                val jobTabsModel = JobTabsItemModel(
                    tabList,
                    { currentJobTab },
                    { tabInfo ->
                        currentJobTab = tabInfo
                        // Every row after the tabs row is a job of the previous tab, so removing
                        // them clears the old list before the new tab's jobs are appended.
                        jobTabsItemModel?.let { oldModel ->
                            jobByContentAdapter.removeAllAfterModel(oldModel)
                        }
                        val newItems = arrayListOf<CementModel<*>>()
                        currentJobTab?.let { jobTab ->
                            jobTab.subTabList?.let { list ->
                                if (list.isNotEmpty()) {
                                    list.forEach {
                                        newItems.add(RecommendJobItemModel(it,
                                            {
                                                refreshSelectStatus()
                                            },
                                            { recommendJob ->
                                                Gio.instance.track(
                                                    "nowpickElementClick",
                                                    buildJobTrackParams(recommendJob)
                                                )
                                            }))
                                    }
                                }
                            }
                        }
                        // addDataList appends, which works because the job rows are always the
                        // last rows.
                        jobByContentAdapter.addDataList(newItems)
                        // The count and label depend on the tab, so switching tabs recomputes them
                        // even though no job changed.
                        refreshSelectStatus()
                        Gio.instance.track("nowpickElementClick", hashMapOf(
                            "elementName_var" to tabInfo.type.orEmpty(),
                            "elementType_var" to "浮窗tab",
                        ))
                    }
                )
                // Kept so the tab callback can find the row it must keep, and everything after it
                // it must remove.
                jobTabsItemModel = jobTabsModel
                itemList.add(jobTabsModel)

                // Sent once per rebuild. Tab types A, B and C give "A,B,C"; the isNotEmpty check
                // keeps a comma off the front.
                Gio.instance.track(
                    "nowpickElementShow",
                    hashMapOf(
                        "elementName_var" to buildString {
                            tabList.forEach {
                                if (isNotEmpty()) {
                                    append(",")
                                }
                                append(it.type.orEmpty())
                            }
                        },
                        "elementType_var" to "浮窗tab",
                    )
                )
            }
        }

        // 5：默认第一类（多个tab）/职位列表（但单个tab）
        currentJobTab?.let { jobTab ->
            jobTab.subTabList?.let { list ->
                if (list.isNotEmpty()) {
                    // getRecommendJobByContent sets currentJobTab before this runs. With a single
                    // tab there is no tabs row, so these jobs follow the job title directly.
                    list.forEach {
                        itemList.add(RecommendJobItemModel(it,
                            {
                                refreshSelectStatus()
                            },
                            { recommendJob ->
                                Gio.instance.track(
                                    "nowpickElementClick",
                                    buildJobTrackParams(recommendJob)
                                )
                            },
                        ))
                    }
                }
            }
        }

        // Replaces every row, so companies inserted by the expand button and jobs from a previous
        // tab switch are dropped.
        jobByContentAdapter.updateDataList(itemList)
    }

    /**
     * 按内容id\类型获取推荐岗位列表
     */
    fun getRecommendJobByContent(entityId: String, entityType: Int) {
        // Inside success the order matters: currentJobTab must be set before buildAdapterItems
        // reads it, and the detail must be published before refreshSelectStatus counts its tabs.
        // An empty or null tab list leaves currentJobTab as it was.
        launchApi {
            NowPickApi.service().getContentRecommendJobDetail(entityId, entityType)
        }.success { recommendJobDto ->
            recommendJobDto?.let {
                it.jobTabList?.let { jobTabList ->
                    if (jobTabList.isNotEmpty()) {
                        currentJobTab = jobTabList.first()
                    }
                }
            }
            recommendDetailLiveData.value = recommendJobDto
            recommendJobDto?.let { detail ->
                buildAdapterItems(detail)
            }
            refreshSelectStatus()
        }.fail {
            // Failure publishes null but leaves the adapter rows as they were.
            recommendDetailLiveData.value = null
        }.showLoading(true)
            .launch()
    }

    /** 加入收藏夹 */
    fun doJobsCollect() {
        // Nothing is sent when no job is selected.
        val jobIds = getAllSelectedJobIds()
        if (jobIds.isNotEmpty()) {
            launchApi {
                NowPickApi.service().collectJobs(
                    hashMapOf("jobIds" to jobIds)
                )
            }.success {
                Toaster.showToast("收藏成功！可在「我-我的收藏」查看")
            }.launch()

            // Tracking fires right after the request is launched, whatever its outcome; only the
            // toast waits for success.
            Gio.instance.track(
                "clickCollectJob",
                hashMapOf(
                    "operateScene_var" to "contentDetail",
                    "positionNumber_var" to jobIds.size,
                    "positionID_var" to SplitUtils.appendListToString(jobIds, ",")
                )
            )
        }
    }

    /**
     * 标记岗位为已投递状态并取消选中
     */
    fun notifyJobsDelivered(jobIds: List<String>) {
        // Only rows now in the adapter are touched, so these are jobs of the current tab. Jobs
        // already delivered are skipped, so repeated IDs cause no repeated redraw.
        jobByContentAdapter.dataModels.forEach { item ->
            if (item is RecommendJobItemModel &&
                jobIds.contains(item.recommendJobInfo.id.toString()) &&
                !item.recommendJobInfo.delivered
            ) {
                item.recommendJobInfo.delivered = true
                item.recommendJobInfo.selected = false
                jobByContentAdapter.notifyDataChanged(item)
            }
        }
        // Delivered jobs count as unselected, so the count and button drop to match.
        refreshSelectStatus()
    }

    /** 绑定页面列表的曝光接入 */
    fun bindRVExposure(recyclerView: RecyclerView) {
        // The second argument passes 0.7f and the third passes false.
        RecyclerViewExposureHelper.bind(
            recyclerView,
            0.7f,
            false,
            getLifecycleOwner()
        ) { exItem, itemView ->
            if (itemView) {
                // view 曝光
                when (val data = exItem.exposureData) {
                    is RecommendCompanyItemModel -> {
                        val companyId = data.recommendCompanyInfo.companyId.toString()
                        // HashSet.add returns false for a known ID, so a company scrolled into
                        // view again or rebuilt by a new fetch is not reported twice.
                        if (exposedCompanyIds.add(companyId)) {
                            Gio.instance.track(
                                "nowpickElementShow",
                                buildCompanyTrackParams(data.recommendCompanyInfo)
                            )
                        }
                    }
                    is RecommendJobItemModel -> {
                        val jobId = data.recommendJobInfo.id.toString()
                        // Jobs use their own set, so a job ID matching a company ID is still
                        // reported.
                        if (exposedJobIds.add(jobId)) {
                            Gio.instance.track(
                                "nowpickElementShow",
                                buildJobTrackParams(data.recommendJobInfo)
                            )
                        }
                    }
                }
            }
        }
    }
}
