/*
 * Backs one tab of the resume list, whose process status is read from the page arguments.
 * initListController builds a CementListController that fetches pages through fetchResumePage and
 * buildSearchMap, turns the records into ResumeListItemModel rows and, on page 1, adds a
 * filter-result header, exposure tracking and the share-job guide. Filter state lives in
 * siftParams and siftCount. Assigning siftCount clears the headers and refreshes the list, so
 * siftParams must be filled first. Row buttons send status changes to the server and, on success,
 * remove the row and signal a count update. EventBus messages keep the filter in step with the
 * hybrid filter panel and mark rows as read.
 */
package com.elvovel.app.nowpick.biz.resume.vm

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.main.NPMainConstants
import com.elvovel.app.nowpick.biz.main.entity.NPMainTabExChange
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeDeliverJobItemModel
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeListItemModel
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeSiftResultItemModel
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeSkeletonItemModel
import com.elvovel.app.nowpick.biz.resume.entity.DeliverJob
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliverEntity
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState
import com.elvovel.app.nowpick.biz.share.itemmodel.ShareJobGuideItemModel
import com.elvovel.app.router.nowpick.service.NPPageService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BottomSheetItem
import unnamed.BroadcastEventMessage
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.JobShareHelper
import unnamed.ResumeMgrModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.WebPageOptions.WebViewExtra

/**
 * The page observes the LiveData fields below for navigation, tab switches and count refreshes.
 * Everything else goes through listController once it is built.
 */
class SubResumeListViewModel(app: Application) : NCBaseViewModel<ResumeMgrModel>(app) {

    /**
     * Stays null until initListController runs. Every use goes through ?. so any earlier call
     * quietly does nothing.
     */
    var listController: CementListController<ResumeDeliver>? = null

    // 简历状态，由页面参数传入
    var resumeState: ResumeState? =  null

    // 当前筛选条件的筛选项数量
    var siftCount = 0
        set(value) {
            field = value
            siftCountLiveData.value = value
            // Headers are cleared so an old filter-result header does not stay. onResumePageLoaded
            // adds a new one on page 1 if filters are still active.
            listController?.adapter?.also {
                (it as SimpleCementAdapter).clearHeaders()
            }
            // Every assignment reloads, even one that repeats the current value. refresh() with no
            // argument takes the reload branch, so this setter does not recurse.
            refresh()
        }

    // 是否已打开筛选弹窗，只有打开后才处理筛选同步事件
    var launchToSift = false

    // 注册 eventbus
    override var registerEventBus = true

    /**
     * Holds the latest page response. resumeList reads it, and the empty-state handlers use its
     * emptyResultType.
     */
    val resumeListLiveData = MutableLiveData<ResumeDeliverEntity<ResumeDeliver>>()
    /**
     * Receives true each time a row leaves this tab, so the page can refresh its per-status
     * counts.
     */
    val notifyResumeStateUpdateLiveData = SingleLiveEvent<Boolean>()
    val siftCountLiveData = SingleLiveEvent<Int>()
    // 切换简历状态 tab
    val exchangeResumeStateTabLiveData = SingleLiveEvent<ResumeDeliver.ProcessStatus>()

    /**
     * Set by DeliverJobSelectHook only when a job that was not selected is tapped in
     * deliverJobsAdapter.
     */
    val curDeliverJobLiveData = SingleLiveEvent<DeliverJob>()

    // 跳转 resumeBrowser，传递点击位置
    val gotoResumeBrowserLiveData = SingleLiveEvent<Int>()

    // 投递职位全量数据
    var deliverJobs: List<DeliverJob> = emptyList()
        set(value) {
            field = value
            // The picker rows are rebuilt from the new list before curDeliverJob is chosen.
            updateDeliverJobData(value)
            // The first job flagged selected becomes current. If the list is empty or no job is
            // flagged, DeliverJob.defaultJob() is used.
            curDeliverJob = field.firstOrNull { it.selected }?: DeliverJob.defaultJob()
        }
    // 当前投递职位信息
    var curDeliverJob: DeliverJob = DeliverJob.defaultJob()

    // 默认搜索筛选条件
    val searchParams = hashMapOf<String, Any>(
        "page" to 1,
        "pageSize" to 10
    )
    // 当前简历筛选条件
    val siftParams = hashMapOf<String, Any>()

    /**
     * Created once and reused, so setLoadedAll can find this same instance to skip a duplicate or
     * to remove it.
     */
    private val shareGuideItem by lazy { ShareJobGuideItemModel() }

    /**
     * The click hook gets both this adapter and this view model, so one tap updates the row flags
     * and curDeliverJobLiveData together.
     */
    val deliverJobsAdapter = SimpleCementAdapter().apply {
        addEventHook(
            DeliverJobSelectHook(
                this,
                this@SubResumeListViewModel,
                ResumeDeliverJobItemModel.ViewHolder::class.java
            )
        )
    }

    /**
     * Null until the first page response arrives.
     */
    val resumeList: ResumeDeliverEntity<ResumeDeliver>?
        get() = resumeListLiveData.value

    /**
     * 获取职位选择数据
     */
    fun getChooseListData(): MutableList<BottomSheetItem> {

        val bottomSheetItems = mutableListOf<BottomSheetItem>()

        deliverJobs.forEach {

            val title = it.sheetJob
            // Only an explicit false shows the extra title. A null onlineJob is treated like true.
            val showExtraTitle = it.onlineJob == false
            // Recruit types other than the three listed get no icon (null).
            val iconDrawable = when (it.recruitType) {
                DeliverJob.RecruitType.RECRUITMENT_SCHOOL.type -> {
                    ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_campus)
                }

                DeliverJob.RecruitType.RECRUITMENT_JACKAROO.type-> {
                    ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_intership)
                }

                DeliverJob.RecruitType.RECRUITMENT_SOCIAL.type -> {
                    ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_social)
                }

                else -> {
                    null
                }
            }

            bottomSheetItems.addAll(
                listOf(
                    BottomSheetItem(
                        title,
                        it,
                        showExtraTitle,
                        iconDrawable,
                        nameEllipsize = TextUtils.TruncateAt.MIDDLE
                    )
                )
            )
        }

        // Returns one item per deliverJobs entry, in the same order. An empty job list gives an
        // empty list.
        return bottomSheetItems
    }

    val resumeProcessStatus: Int
        get() {
            // Falls back to 0 when no resume state was read from the arguments.
            return this.resumeState?.processStatus ?: 0
        }

    fun gioEmptyStateClick(
        reason: Int?
    ) {
        // A null reason is sent as 0.
        Gio.track("emptyStateClick", hashMapOf(
            "pageName_var" to "简历管理",
            "tabName_var" to (resumeState?.processStatusMsg ?: ""),
            "reason_var" to (reason ?: 0)))
    }
    fun gioJLGLResumeOperation(
        action: String
    ) {
        Gio.track("JLGLresumeOperation", hashMapOf(
            "resumeSource_var" to "简历列表",
            "resumeStatus_var" to (resumeState?.processStatusMsg ?: ""),
            "action_var" to action))
    }
    /**
     * The position i is sent as pit_var, and the log id comes from PitManager for this page type
     * and status.
     */
    fun gioList(eventName: String, deliver: ResumeDeliver, i: Int) {
        Gio.track(eventName, hashMapOf(
            "resumeSource_var" to "简历管理",
            "resumeStatus_var" to (resumeState?.processStatusMsg ?: ""),
            "pit_var" to i,
            "resumeID_var" to (deliver.candidateInfo?.encryptResumeId?:""),
            "candidateid_var" to (deliver.candidateInfo?.encryptCandidateId?:""),
            "logid_var" to PitManager.getLogId(
                Gio.PageType.NP_RESUME, resumeProcessStatus
            )))
    }
    fun gioListExposure(rv: RecyclerView) {
        // The cast assumes a LinearLayoutManager. When no row is fully visible, the position is
        // RecyclerView.NO_POSITION (-1), which makes the range below empty.
        val lastPosition =
            (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val dataList = listController?.dataList
        val lastVisibleItem =
            PitManager.startPit(
                Gio.PageType.NP_RESUME, resumeProcessStatus
            )
        val needExposureRange = (lastVisibleItem + 1)..lastPosition
        // Returns when nothing new has become fully visible since the last report.
        if (needExposureRange.isEmpty()) return
        for (i in needExposureRange) {
            // Positions past the end of the controller's data, and items that are not
            // ResumeDeliver, are skipped. Only reported rows call addPit.
            if (dataList?.isNotEmpty() == true && dataList.size > i) {
                val resumeDeliver = (dataList[i] as? ResumeDeliver)
                if (resumeDeliver != null) {
                    gioList("resumeView", resumeDeliver, i)
                    PitManager.addPit(
                        Gio.PageType.NP_RESUME, resumeProcessStatus
                    )
                }
            }
            if (i == needExposureRange.last) break
        }
    }

    fun gotoResumeBrowserPage(
        context: Context,
        i: Int,
    ) {
        // Collects the ids of every loaded item as strings, in list order, so index i refers to
        // the same row in the browser.
        val dataList = listController?.dataList?.run {
            arrayListOf<String>().apply {
                this@run.forEach {
                    addAll(listOf(it.id.toString()))
                }
            }
        }
        // Nothing is launched when the controller is missing or has no data.
        if (dataList?.isNotEmpty() == true) {
            // The current job's ids are sent as strings. A null recruitType becomes 0 in the call
            // below.
            val jobIds = curDeliverJob.jobIds.run {
                arrayListOf<String>().apply {
                    this@run.forEach {
                        addAll(arrayListOf(it.toString()))
                    }
                }
            }
            // If no NPPageService provider is found, the call is skipped.
            ServiceRouter.getServiceProvider(NPPageService::class.java)?.also {
                // A copy of siftParams is passed, so later filter changes do not alter the map
                // already handed over.
                it.launchResumeBrowserPage(
                    context,
                    dataList,
                    jobIds,
                    curDeliverJob.recruitType?:0,
                    resumeProcessStatus,
                    i,
                    HashMap<String, Any?>(siftParams),
                    listController?.pageInfo?.page?:0,
                    trackerUtilsTun = PitManager.getLogId(
                        Gio.PageType.NP_RESUME, resumeProcessStatus)
                )
            }
        }
    }
    /**
     * The map runs from resume id to new status, both as strings.
     */
    fun handleInfoPageAction(changedRecordMap: HashMap<String,String>) {
        if (changedRecordMap.isNotEmpty()) {
            try {
                // Entries whose new status equals this tab's status are dropped first. Those
                // resumes still belong here.
                val filterRecordMap = changedRecordMap.filterValues { it != resumeProcessStatus.toString()  }
                var requiredNotify = false
                (listController?.adapter as? SimpleCementAdapter)?.dataModels?.let { dataModels ->
                    filterRecordMap.forEach { item ->
                        val resumeModel = dataModels.firstOrNull {
                            (it as? ResumeListItemModel)?.resumeDeliver?.id.toString() == item.key
                        } as? ResumeListItemModel
                        // For each remaining entry, the row with that id is removed only if its
                        // own status differs from the entry's. Any removal leads to one count
                        // update, and exceptions are printed and swallowed.
                        if (resumeModel != null && resumeModel.resumeDeliver?.id.toString() == item.key) {
                            if (resumeModel.resumeDeliver?.processStatus.toString() != item.value) {
                                removeModelAndCheckEmpty(resumeModel)
                                requiredNotify = true
                            }
                        }
                    }
                }
                if (requiredNotify) notifyStateCountUpdate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun initListController(rv: LoadMoreRecyclerView, rf: NCRefreshLayout) {
        // Must be called before paging, row hooks or empty states can work. It wires the adapter
        // hooks from configAdapter, the row mapping from transModels, page loading from
        // fetchResumePage and empty-item handling from setEmptyItem, and binds the refresh layout.
        listController = CementListController.with<ResumeDeliver>(rv)
            .adapterConfig { it?.configAdapter() }
            .transModels { transModels(it) }
            .dataFetcher { page, pageSize, onSuccess, onErr ->
                fetchResumePage(rv, page, pageSize, onSuccess, onErr)
            }
            .emptyItem(null) { i: Int, s: String?, item: CementModel<*> ->
                setEmptyItem(i, s, item)
            }
            .skeletonInfo(8, ResumeSkeletonItemModel::class.java)
            .bindRefreshLayout(rf)
            .build()
    }

    fun notifyStateCountUpdate() {
        // Uses a SingleLiveEvent, so the page reacts once per removal rather than again on
        // re-observation.
        notifyResumeStateUpdateLiveData.value = true
    }

    /**
     * 把当前筛选条件同步给筛选弹窗
     */
    fun npResumeSiftSync() {
        Logger.logI("npResumeGetCurrentSift curSift: ${JSONObject(siftParams)}")
        val filter = JSONObject(siftParams)
        // The filter's processStatus and recruitType keys are filled from this tab and the current
        // job only when they are missing. Existing values are kept.
        filter.put("processStatus", filter["processStatus"] ?: resumeProcessStatus)
        filter.put("recruitType", filter["recruitType"] ?: curDeliverJob.recruitType)
        val params = JSONObject()
        // appOriginProcessStatus is sent so that onEvent can accept only replies that carry this
        // tab's status.
        params.put("appOriginProcessStatus", resumeProcessStatus)
        params.put("filterCount", siftCount)
        params.put("filter", filter)
        Logger.logI("npResumeGetCurrentSift params: $params")
        // Posted to the HYBRID environment under the same name that onEvent listens for on the way
        // back.
        EventBus.getDefault().post(
            BroadcastEventMessage(
                "npResumeSiftSync",
                params,
                environments = arrayOf(Environment.HYBRID)
            )
        )
    }

    override fun processLogic() {
        super.processLogic()
        // On API 33 (TIRAMISU) and later, the typed getParcelable overload is used. Older versions
        // use the untyped call, since the typed one does not exist there.
        resumeState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argumentsBundle?.getParcelable("resume_state", ResumeState::class.java)
        } else {
            argumentsBundle?.getParcelable("resume_state")
        }
    }

    @Subscribe
    fun onEvent(event: EventMessage) {
        when (event.eventName) {
            "npResumeSiftSync" -> {
                // Filter messages are handled only after popupSiftBoard has set launchToSift and
                // before onResume clears it.
                if (launchToSift) {
                    Logger.logI("npResumeSiftSync receiveSift: ${event.params}")
                    val result = JsonUtils.parseFastJSONObject(event.params as? String)?.run {
                        val resultMap = toMap()
                        val appOriginProcessStatus = resultMap["appOriginProcessStatus"] as? Int
                        // A reply whose appOriginProcessStatus differs from this tab's status
                        // becomes null and is dropped.
                        if (appOriginProcessStatus == resumeProcessStatus) {
                            resultMap
                        } else {
                            null
                        }
                    }
                    if (result != null) {
                        // siftParams is replaced first, so the refresh done by the siftCount
                        // assignment below fetches with the new filter.
                        val newSiftCount = result["filterCount"] as? Int ?: 0
                        siftParams.clear()
                        // With a filterCount of 0, siftParams stays empty even if the reply
                        // carries a filter map.
                        if (newSiftCount > 0) {
                            siftParams.putAll((result["filter"] as JSONObject).toMap())
                        }
                        siftCount = newSiftCount
                    }
                }
            }
            "npResumeGetCurrentSift" -> {
                // The panel asks for the current filter, and only the view model that opened it
                // answers.
                if (launchToSift) npResumeSiftSync()
            }
            "npResumeRead" -> {
                Logger.logI("${event.eventName}: ${event.params}")
                JsonUtils.parseFastJSONObject(event.params as? String)?.also {
                    try {
                        // A missing or wrongly typed field throws here. The exception is printed
                        // and the event ignored.
                        val position = it["position"] as Int
                        val id = it["id"].toString()
                        val processStatus = it["processStatus"] as Int
                        val adapter = listController?.adapter as? SimpleCementAdapter
                        val currentModel: CementModel<*>? = adapter?.getModel(position)
                        // The row is updated only if the model at that position still has the
                        // given id and is still unprocessed. A shifted list or an already handled
                        // row is left unchanged.
                        if (currentModel is ResumeListItemModel &&
                            currentModel.resumeDeliver?.id.toString() == id &&
                            currentModel.resumeDeliver?.processStatus == ResumeDeliver.ProcessStatus.UN_PROCESS.status) {
                            currentModel.resumeDeliver?.processStatus = processStatus
                            adapter?.notifyItemChanged(position)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning to the page clears the flag, so later filter messages are ignored until the
        // panel is opened again.
        launchToSift = false
    }

    fun popupSiftBoard() {
        // Set before the panel opens, so its sync messages are accepted.
        launchToSift = true
        startHybridPage("filter/resume", hybridBiz = NCHybridBiz.NOWPICK_B, extra = WebViewExtra().apply {
            openModel = NCWebConstants.OpenModel.PANEL
        })
        Gio.track("JLGLscreenClick", hashMapOf(
            "screenChoose_var" to "筛选按钮"
        ))
    }

    /**
     * 更新当前投递的职位信息
     */
    fun setCurDeliverJobData(
        job: DeliverJob
    ) {
        val dataList = deliverJobsAdapter.dataModels
        deliverJobsAdapter.dataModels.forEach { item ->
            if (item is ResumeDeliverJobItemModel) {
                // Only rows whose jobId equals job.jobId are flagged. If none match, no row stays
                // selected.
                item.deliverJob.selected = item.deliverJob.jobId == job.jobId
            }
        }
        // The same model list is passed back to the adapter after the flags change.
        deliverJobsAdapter.updateDataList(dataList)
    }

    fun updateDeliverJobData(data: List<DeliverJob>) {
        // Replaces every row in the picker. The deliverJobs setter calls this.
        deliverJobsAdapter.updateDataList(
            data.toDeliverJobModels()
        )
    }

    private fun List<DeliverJob>.toDeliverJobModels(): MutableList<CementModel<*>> {
        val listModels = mutableListOf<CementModel<*>>()
        this.forEach {
            listModels.add(ResumeDeliverJobItemModel(it))
        }
        return listModels
    }

    private fun CementAdapter.configAdapter() {
        addEventHook(
            object : OnClickEventHook<ResumeSiftResultItemModel.ViewHolder>(
                ResumeSiftResultItemModel.ViewHolder::class.java
            ) {
                override fun onBind(viewHolder: ResumeSiftResultItemModel.ViewHolder): View? {
                    // Only the clear area of the filter-result header listens for clicks.
                    return viewHolder.mBinding.clearLayout
                }

                override fun onClick(v: View, viewHolder: ResumeSiftResultItemModel.ViewHolder, position: Int, model: CementModel<*>) {
                    if (v == viewHolder.mBinding.clearLayout) {
                        // Setting siftCount already refreshes the list, so siftParams is cleared
                        // before it.
                        siftParams.clear()
                        siftCount = 0
                        (this@configAdapter as SimpleCementAdapter).removeHeader(model)
                    }
                }
            }
        )
        addEventHook(
            object : OnClickEventHook<ResumeListItemModel.ViewHolder>(
                ResumeListItemModel.ViewHolder::class.java
            ) {
                override fun onBindMany(viewHolder: ResumeListItemModel.ViewHolder): MutableList<out View>? {
                    return viewHolder.mBinding.run {
                        // Four views of each resume row receive clicks, and onClick tells them
                        // apart by identity.
                        mutableListOf(buttonOneText, buttonTwoText, userInfoView, talkToLayout)
                    }
                }

                override fun onClick(v: View, viewHolder: ResumeListItemModel.ViewHolder, position: Int, model: CementModel<*>) {
                    val resumeModel = model as? ResumeListItemModel ?: return
                    val resumeDeliver = resumeModel.resumeDeliver ?: return
                    // On the unprocessed or passed tab, button one sets the resume to FAIL and
                    // removes the row. On the failed tab, it sets the resume back to UN_PROCESS.
                    if (v == viewHolder.mBinding.buttonOneText) {
                        when(resumeProcessStatus) {
                            ResumeDeliver.ProcessStatus.UN_PROCESS.status,
                            ResumeDeliver.ProcessStatus.SUCCESS.status -> {
                                // A resume with a null id sends no request.
                                resumeDeliver.id?.toLong()?.let { id ->
                                    handleDeliver(
                                        ResumeDeliver.ProcessStatus.FAIL.status,
                                        id
                                    ) {
                                        removeModelAndCheckEmpty(resumeModel)
                                        notifyStateCountUpdate()
                                    }
                                }
                            }
                            ResumeDeliver.ProcessStatus.FAIL.status -> {
                                resumeDeliver.id?.toLong()?.let { id ->
                                    handleDeliver(
                                        ResumeDeliver.ProcessStatus.UN_PROCESS.status,
                                        id
                                    ) {
                                        onResumeItemDeliverDone(resumeModel, resumeDeliver)
                                    }
                                }
                            }
                        }
                        // Tracked with the button's visible text, even when no request is sent or
                        // the request later fails.
                        gioJLGLResumeOperation(viewHolder.mBinding.buttonOneText.text.toString())
                    } else if (v == viewHolder.mBinding.buttonTwoText) {
                        // On the unprocessed tab, button two passes the resume. On the passed and
                        // failed tabs, it opens a chat with the candidate.
                        when(resumeProcessStatus) {
                            ResumeDeliver.ProcessStatus.UN_PROCESS.status -> {
                                resumeDeliver.id?.toLong()?.let { id ->
                                    handleDeliver(
                                        ResumeDeliver.ProcessStatus.SUCCESS.status,
                                        id
                                    ) {
                                        onResumeItemPassDone(resumeModel, resumeDeliver)
                                    }
                                }
                            }
                            ResumeDeliver.ProcessStatus.SUCCESS.status,
                            ResumeDeliver.ProcessStatus.FAIL.status -> {
                                createDeliverConversation(resumeDeliver)
                            }
                        }
                        gioJLGLResumeOperation(viewHolder.mBinding.buttonTwoText.text.toString())
                    } else if ((v == viewHolder.mBinding.userInfoView) || (v == viewHolder.mBinding.talkToLayout)) {
                        // Tapping the user info or the talk area always opens a chat, whatever the
                        // tab.
                        createDeliverConversation(resumeDeliver)
                        gioJLGLResumeOperation("点击气泡")
                    }
                }
            }
        )
        this@SubResumeListViewModel.also { model1 ->
            setOnItemClickListener { itemView, viewHolder, position, model ->
                if (model is ResumeListItemModel) {
                    model1.gotoResumeBrowserLiveData.value = position
                    model.resumeDeliver?.let {
                        model1.gioList("JLGLresumeClick", it, position)
                    }
                } else if (model is ShareJobGuideItemModel) {
                    JobShareHelper.shareJob(model1.curDeliverJob.jobId?.toString(), "jobShareCard")
                }
            }
        }
    }

    private fun onResumeItemDeliverDone(resumeModel: ResumeListItemModel, resumeDeliver: ResumeDeliver) {
        // Removes the row and updates the counts first, then shows a toast with the candidate name
        // formatted into the string resource.
        removeModelAndCheckEmpty(resumeModel)
        notifyStateCountUpdate()
        Toaster.showToast(
            String.format(
                ValuesUtils.getString(R.string.resume_deliver_handle_result_revert_to_un_handle),
                resumeDeliver.candidateInfo?.decName
            )
        )
    }

    private fun onResumeItemPassDone(resumeModel: ResumeListItemModel, resumeDeliver: ResumeDeliver) {
        // Same as onResumeItemDeliverDone, but with the "pass" message.
        removeModelAndCheckEmpty(resumeModel)
        notifyStateCountUpdate()
        Toaster.showToast(
            String.format(
                ValuesUtils.getString(R.string.resume_deliver_handle_result_pass),
                resumeDeliver.candidateInfo?.decName
            )
        )
    }

    /**
     * Maps each record to one ResumeListItemModel in order. An empty list gives an empty model
     * list.
     */
    private fun transModels(list: List<ResumeDeliver>) : MutableList<CementModel<*>> {
        val listModels = mutableListOf<CementModel<*>>()
        if (list.isNotEmpty()) {
            list.forEach {
                listModels.add(ResumeListItemModel(it))
            }
        }
        return listModels
    }

    private fun createDeliverConversation(c: ResumeDeliver) {
        // The request carries the candidate, delivery, job and resume identifiers, with a loading
        // indicator shown.
        launchApi {
            mModel.createDeliverCon(hashMapOf(
                "candidateId" to c.candidateId,
                "deliverId" to c.deliverId,
                "jobId" to c.jobId,
                "resumeUuid" to c.resumeUUID
            ))
        }.success {
            // A null response or a null conversation id shows a failure toast. An id of 0 or less
            // does nothing, with no toast.
            if (it != null) {
                val conversationId = it.id
                if (conversationId != null) {
                    val id = conversationId.toInt()
                    if (id > 0) {
                        try {
                            // Navigation errors are printed, not shown to the user.
                            ARouter.getInstance().build("/np/message/chat")
                                .withInt("conversationId", id)
                                .navigation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Toaster.showToast("创建会话失败")
                }
            } else {
                Toaster.showToast("创建会话失败")
            }
        }.showLoading(true).launch()
    }
    private fun handleDeliver(
        processStatus: Int,
        id: Long,
        onDone: () -> Unit
    ) {
        // Sends a one-element ids list with the new status and shows a loading indicator.
        launchApi {
            mModel.handleDeliver(hashMapOf(
                "processStatus" to processStatus,
                "ids" to listOf(id)
            ))
        }.success {
            // onDone runs only on success. Any failure shows the same generic toast.
            onDone()
        }.fail {
            showHandleFailToast(it)
        }.showLoading(true).launch()
    }

    private fun showHandleFailToast(info: ErrorInfo?) {
        Toaster.showToast("处理失败")
    }

    fun refresh(
        needClearSiftParams: Boolean = false
    ) {
        // Setting siftCount to 0 already reloads through its setter, so the else branch keeps this
        // from loading twice.
        if (needClearSiftParams) {
            siftParams.clear()
            siftCount = 0
        } else {
            listController?.refreshData(true)
        }
    }

    fun removeModelAndCheckEmpty(modelToRemove: CementModel<*>) {
        // Does nothing without a controller, or when the model is not a resume row with data. The
        // row is removed by its ResumeDeliver record.
        val controller = listController ?: return
        val resumeDeliver = (modelToRemove as? ResumeListItemModel)?.resumeDeliver ?: return
        controller.removeData(
            resumeDeliver
        )
    }

    private fun fetchResumePage(
        listView: LoadMoreRecyclerView,
        page: Int,
        pageSize: Int,
        onSuccess: ((List<ResumeDeliver>?, Boolean) -> Unit)?,
        onFail: ((Int, String) -> Unit)?
    ) {
        // Unlike handleDeliver, this shows no loading indicator. The controller's refresh layout
        // and skeleton rows cover that state.
        launchApi {
            mModel.deliverSearch(buildSearchMap(page, pageSize))
        }.success {
            onResumePageLoaded(page, onSuccess, listView, it)
        }.fail {
            onResumePageFailed(onFail, it)
        }.launch()
    }

    private fun buildSearchMap(page: Int, pageSize: Int): HashMap<String, Any> {
        // The shared searchParams map is cleared and refilled on every call, so its initial page
        // and pageSize values are always replaced.
        searchParams.clear()
        return searchParams.apply {
            put("jobIds", curDeliverJob.jobIds)
            put("recruitType", curDeliverJob.recruitType.toString())
            put("processStatus", resumeProcessStatus)
            put("page", page.toString())
            put("pageSize", pageSize)
            put("siftCount", siftCount)
            // siftParams goes in last, so its keys override same-named entries above. The
            // processStatus or recruitType taken from the panel filter wins over the tab and job
            // values.
            putAll(siftParams)
        }
    }

    private fun onResumePageLoaded(
        page: Int,
        onSuccess: ((List<ResumeDeliver>?, Boolean) -> Unit)?,
        listView: LoadMoreRecyclerView,
        it: ResumeDeliverEntity<ResumeDeliver>?
    ) {
        // The LiveData is updated even when the response is null. In that case the code below is
        // skipped and onSuccess is not called.
        resumeListLiveData.value = it
        it?.also { data ->
            if (siftParams.isNotEmpty() && siftCount > 0) {
                if (page == 1) {
                    (listController?.adapter as? SimpleCementAdapter)?.clearHeaders()
                    (listController?.adapter as? SimpleCementAdapter)?.addHeader(ResumeSiftResultItemModel(data.total))
                }
            }
            onSuccess?.invoke(data.records, data.isRemain)
            // On page 1, setLoadedAll(false) first removes any old share guide. The following call
            // adds it back if data.isRemain is false.
            if (page == 1) {
                PitManager.updateLogMap(Gio.PageType.NP_RESUME, resumeProcessStatus)
                gioListExposure(listView)
                setLoadedAll(false)
            }
            (data.isRemain).also { hasMore ->
                setLoadedAll(!hasMore)
            }
        }
    }

    private fun onResumePageFailed(onFail: ((Int, String) -> Unit)?, error: ErrorInfo?) {
        // A null error is reported with code 0.
        onFail?.invoke(error?.errorCode ?: 0, error?.message.toString())
        // Falls back to a generic message when the error has no message.
        Toaster.showToast(error?.message ?: "请求异常")
    }

    private fun setEmptyItem(
        position: Int,
        s: String?,
        emptyItem: CementModel<*>
    ) {
        // The string argument from the controller is not used.
        setNoDataState(position, emptyItem)
    }

    fun setNoDataState(
        position: Int,
        emptyItem: CementModel<*>
    ) {
        (emptyItem as? EmptyViewItemModel)?.also { emptyView ->
            listController?.let {
                // Only acts when the controller holds no data, and the image is reset first. A
                // non-zero position means a network error with a reload button. Position 0 with
                // filters active offers to reopen the filter panel. Otherwise the text depends on
                // the tab.
                if (it.isDataEmpty()) {
                    emptyView.setImageRes(0)
                    if (position != 0) {
                        emptyView.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                        emptyView.title = ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network)
                        emptyView.setBtn(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.reload)) {
                            retryOnEmptyClick(position)
                        }
                    } else if (siftParams.isNotEmpty()) {
                        emptyView.setImageRes(com.elvovel.app.nc_core.R.drawable.image_error_tips_bad_mood)
                        emptyView.title = ValuesUtils.getString(R.string.resume_deliver_no_data_with_sift)
                        emptyView.setBtn(ValuesUtils.getString(R.string.resume_deliver_sift_repeat)) {
                            siftOnEmptyClick()
                        }
                    } else {
                        emptyView.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                        // For statuses other than the three handled here, only the error type is
                        // set.
                        when(resumeProcessStatus) {
                            ResumeDeliver.ProcessStatus.UN_PROCESS.status -> {
                                emptyView.title = ValuesUtils.getString(R.string.resume_deliver_no_data)
                                emptyView.setBtn(ValuesUtils.getString(R.string.resume_deliver_goto_invite)) {
                                    gotoInviteOnEmptyClick()
                                }
                            }
                            ResumeDeliver.ProcessStatus.SUCCESS.status,
                            ResumeDeliver.ProcessStatus.FAIL.status -> {
                                emptyView.title = ValuesUtils.getString(R.string.resume_deliver_no_data_in_pass_page)
                                emptyView.setBtn(ValuesUtils.getString(R.string.resume_deliver_goto_handle)) {
                                    gotoHandleOnEmptyClick()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun retryOnEmptyClick(position: Int) {
        listController?.refreshData()
        // The position is sent as the tracking reason.
        gioEmptyStateClick(position)
    }

    private fun siftOnEmptyClick() {
        // Reopens the filter panel, which also sets launchToSift.
        popupSiftBoard()
        gioEmptyStateClick(resumeList?.emptyResultType)
    }

    private fun gotoInviteOnEmptyClick() {
        // Posts a tab change to HOME on the default EventBus.
        EventBus.getDefault().post(
            NPMainTabExChange(
                NPMainConstants.NPMainTab.HOME
            )
        )
        gioEmptyStateClick(resumeList?.emptyResultType)
    }

    private fun gotoHandleOnEmptyClick() {
        // Asks the page to switch to the unprocessed tab.
        exchangeResumeStateTabLiveData.value = ResumeDeliver.ProcessStatus.UN_PROCESS
        gioEmptyStateClick(resumeList?.emptyResultType)
    }

    // 列表加载完时在末尾添加分享职位引导，否则移除
    private fun setLoadedAll(loadedAll: Boolean) {
        // Only the unprocessed and passed tabs show the guide.
        if (resumeProcessStatus == ResumeDeliver.ProcessStatus.UN_PROCESS.status
            || resumeProcessStatus == ResumeDeliver.ProcessStatus.SUCCESS.status) {
            // A current job whose jobId is 0 never gets the guide. A null jobId does not count as
            // 0.
            val isAll = curDeliverJob.jobId == "0".toLong()
            if (isAll) {
                return
            }
            val adapter = (listController?.adapter as? SimpleCementAdapter)
            // An empty list never gets the guide.
            if (listController?.dataList.isNullOrEmpty()) {
                return
            }
            if (loadedAll) {
                var isShareJobAdded = false
                (listController?.adapter as? SimpleCementAdapter)?.dataList?.also {
                    // Checks for an existing guide, so loading the last page again adds no
                    // duplicate.
                    loop@ for (item in it) {
                        if (item is ShareJobGuideItemModel) {
                            isShareJobAdded = true
                            break@loop
                        }
                    }
                }
                // The guide is inserted at the index equal to the controller's data size, after
                // the last resume row.
                if (!isShareJobAdded) {
                    (listController?.adapter as? SimpleCementAdapter)?.addData(listController?.dataList?.size?:0, shareGuideItem)
                }
            } else {
                // Removal uses the same lazily created instance that was added.
                adapter?.removeData(shareGuideItem)
            }
        }
    }
}
