/*
 * Runs a recruiter's job management screen: jobs are shown under four status tabs, each list is
 * paged from the server, and each row has its own actions. Setting mStatus reloads the paged list
 * for that status and redraws the polish info bar. The list controller fetches 20 jobs per page
 * and turns each row into the item model for the current tab. Click hooks bound to each row's
 * views call back into this view model, which sends the request and, on success, updates tab
 * counts, removes or redraws the row and tracks the action. Results from the edit and publish
 * pages arrive through EventBus and either switch tabs or patch a single row. buildListController
 * must run before processLogic, because the mStatus setter uses cementController.
 */
package com.elvovel.app.nowpick.biz.jobManage.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.jobManage.NPJobManageConstants
import com.elvovel.app.nowpick.biz.jobManage.NPJobManageConstants.JobActionEnum
import com.elvovel.app.nowpick.biz.jobManage.NPJobManageConstants.JobPayloadEnum
import com.elvovel.app.nowpick.biz.jobManage.NPJobManageConstants.JobStatusEnum
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageConfig
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageShowBottomSheetEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageShowDialogEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.JobPolishResult
import com.elvovel.app.nowpick.biz.jobManage.entity.JobUpStatusEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.elvovel.app.nowpick.biz.jobManage.entity.OnlineJobUpEnum
import com.elvovel.app.nowpick.biz.jobManage.itemModel.NPJobManageDenyItemModel
import com.elvovel.app.nowpick.biz.jobManage.itemModel.NPJobManageExpireItemModel
import com.elvovel.app.nowpick.biz.jobManage.itemModel.NPJobManageOnlineItemModel
import com.elvovel.app.nowpick.biz.jobManage.itemModel.NPJobManageWaitingOnlineItemModel
import com.elvovel.app.nowpick.biz.main.NPMainConstants
import com.elvovel.app.nowpick.biz.main.view.NPMainActivity
import com.elvovel.app.nowpick.biz.mine.main.entity.NPJobCountEntity
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeSkeletonItemModel
import com.elvovel.app.nowpick.databinding.ItemNpJobManageDenyBinding
import com.elvovel.app.nowpick.databinding.ItemNpJobManageExpireBinding
import com.elvovel.app.nowpick.databinding.ItemNpJobManageOnlineBinding
import com.elvovel.app.nowpick.databinding.ItemNpJobManageWaitingOnlineBinding
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.DomainConfig
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.InviteCandidatesManager
import unnamed.InviteJobEvent
import unnamed.JobCountApi
import unnamed.JobManageModel
import unnamed.JobShareHelper
import unnamed.NPJobManageApi
import unnamed.NetworkManager
import org.greenrobot.eventbus.Subscribe
import com.immomo.framework.cement.eventhook.OnClickEventHook

/**
 * Holds all state for the job management screen and pushes it to the view through the LiveData
 * fields below; requests go through mModel or through Retrofit services created on the spot.
 */
class NPJobManageViewModel(
    app: Application
) : NCBaseViewModel<JobManageModel>(app) {
    
    /**
     * Carries a tab index into statusTabs that the view should switch to. Only the publish and
     * edit result handlers set it, and mStatus is not changed here.
     */
    var toggleStatusLiveData = MutableLiveData<Int>()
    /**
     * Each value asks the view for a confirm dialog, built from an optional title, a message and a
     * block to run when the user confirms.
     */
    val showDialogLiveData = MutableLiveData<JobManageShowDialogEntity>()
    /**
     * Emitted only when polishing fails with code 20001: the server's error message paired with
     * the refresh banner router, or "" while no config is loaded.
     */
    val polishProcessWarnLiveData = SingleLiveEvent<Pair<String?, String>>()
    val showBottomSheetLiveData = MutableLiveData<JobManageShowBottomSheetEntity>()
    /**
     * Pair of (visible, text); it is visible only on the online tab, and text is null when hidden.
     */
    val polishInfoBarLiveData = SingleLiveEvent<Pair<Boolean, String?>>()
    /**
     * The value carries nothing. Posting null is the signal to show the job guide.
     */
    val guideLiveData = SingleLiveEvent<String?>()
    /**
     * Pair of (selected tab index into statusTabs, one label per tab in statusTabs order).
     */
    val statusTabLiveData = SingleLiveEvent<Pair<Int, List<String>>>()
    /**
     * Fires for each config applied, whether it comes from cache or from the network.
     */
    val onConfigLoadedLiveData = SingleLiveEvent<JobManageConfig?>()

    // 剩余刷新量
    private var refreshJobCount = 0

    /**
     * Overridden to true; onEvent below only receives EventMessage posts while this object is
     * registered with EventBus.
     */
    override var registerEventBus: Boolean = true

    companion object {
        /**
         * The order here defines the tab positions: 0 online, 1 waiting online, 2 expire, 3 deny.
         * onTabClicked, buildStatusTabs and the toggle index all rely on these positions.
         */
        val statusTabs = listOf(
            JobStatusEnum.ONLINE,
            JobStatusEnum.WAITING_ONLINE,
            JobStatusEnum.EXPIRE,
            JobStatusEnum.DENY
        )
    }

    /**
     * Every assignment reloads, even when the value is unchanged, so writing ONLINE again on the
     * online tab still refetches page one.
     */
    var mStatus = JobStatusEnum.ONLINE
        set(value) {
            // The field is stored before reloading because the fetcher, the item mapping and the
            // info bar all read mStatus.
            field = value
            // 切换 tab -> 请求数据 -> 更新擦亮信息栏
            refreshListData()
            updatePolishInfoBar()
        }

    /**
     * Assigned in buildListController; any access before that, including through the mStatus
     * setter, throws.
     */
    lateinit var cementController: CementListController<NPJobManage>

    /**
     * The last config applied, or null until the first one arrives. Until then, the router-based
     * actions in gotoPolishBuyPage and onJobSubscribeClick do nothing.
     */
    var configInfo: JobManageConfig? = null
        private set

    override fun buildView() {
        // First tab bar, with no counts yet: plain status names, and the selection taken from the
        // initial mStatus.
        statusTabLiveData.value = buildStatusTabs()
    }

    override fun processLogic() {
        // This assignment triggers the first list load through the setter.
        mStatus = JobStatusEnum.ONLINE
        // 更新 tab 条目数
        updateJobCount()
        // 同步配置接口
        syncConfig()
    }

    /**
     * The polish quota is refetched each time the screen resumes, so it stays current after a
     * purchase on another page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 更新一键刷新次数
        updatePolishCount()
    }

    /**
     * Wires the paged list: click hooks on the adapter, row-to-model mapping, the page fetcher, 8
     * skeleton placeholders while loading, and the empty or error item.
     */
    fun buildListController(builder: CementListController.ListBuilder<NPJobManage>) {
        cementController = builder
            .adapterConfig { adapter ->
                configAdapter(this, adapter)
            }
            .transModels { data ->
                transformItemModel(data)
            }
            .dataFetcher { pageNum, _, successCB, failCB ->
                launchApi {
                    // Page size is 20, and the status is read at request time, so a page fetched
                    // after a tab switch uses the new tab.
                    mModel.getJobData(pageNum, mStatus.value, 20)
                }.success { entity ->
                    if (cementController.pageInfo.isFirstPage()) {
                        // Called before the rows are delivered; it only posts an event and stores
                        // a flag.
                        showJobGuideIfNeeded()
                    }
                    // If jobList is null, successCB is never called. More pages exist while
                    // pageNum < totalPage: page 2 of 3 gives true, page 3 of 3 gives false.
                    entity?.jobList?.let { jobList ->
                        successCB?.invoke(jobList, pageNum < entity.totalPage)
                    }
                }.fail { errorInfo ->
                    failCB?.invoke(errorInfo?.errorCode ?: 0, errorInfo?.errorMsg)
                }.launch()
            }
            .skeletonInfo(8, ResumeSkeletonItemModel::class.java)
            .emptyItem(null) { errorCode, _, emptyItem ->
                (emptyItem as? EmptyViewItemModel)?.run {
                    // The empty item is only customized when the whole list is empty.
                    if (cementController.isDataEmpty()) {
                        // A non-zero code means the fetch failed. A failure with null errorInfo
                        // reports 0, so it shows the no-data view instead of the network error.
                        if (errorCode != 0) {
                            this.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                            this.title =
                                ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network)
                            // The retry button reloads page one of the current tab.
                            this.setBtn(null) { refreshListData() }
                        } else {
                            this.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                            // The no-data title names the current tab's status.
                            this.title = "你还没有" + mStatus.statusName + "的职位哦"
                            // The no-data state has no button.
                            this.setBtn(null, null)
                        }
                    }
                }
            }
            .build()
    }

    /**
     * Adds one click hook per row view holder type, all calling back into viewModel; a null
     * adapter gets no hooks.
     */
    fun configAdapter(viewModel: NPJobManageViewModel, adapter: CementAdapter?) {
        if (adapter != null) {
            adapter.addEventHook(OnlineItemEventHook(viewModel, NPJobManageOnlineItemModel.ViewHolder::class.java))
            adapter.addEventHook(
                WaitingOnlineItemEventHook(viewModel, NPJobManageWaitingOnlineItemModel.ViewHolder::class.java)
            )
            adapter.addEventHook(ExpireItemEventHook(viewModel, NPJobManageExpireItemModel.ViewHolder::class.java))
            adapter.addEventHook(DenyItemEventHook(viewModel, NPJobManageDenyItemModel.ViewHolder::class.java))
        }
    }

    /**
     * Both the cache callback and the success callback feed updateConfig, so a cached config can
     * be applied first and later replaced by the network one.
     */
    private fun syncConfig() {
        launchApi {
            NetworkManager.get().retrofit.create(NPJobManageApi::class.java).syncJobManageConfig()
        }.success { entity ->
            entity?.let {
                updateConfig(it)
            }
        }.cacheReader().cache { entity ->
            updateConfig(entity)
        }.launch()
    }

    private fun updateConfig(entity: JobManageConfig?) {
        // A null entity is ignored, and the previous config stays in place.
        entity?.let {
            configInfo = it
            onConfigLoadedLiveData.value = entity
        }
    }

    /**
     * 获取各状态职位数量
     */
    private fun updateJobCount() {
        // Only the tab labels depend on this. If it fails, the tabs keep their previous labels.
        launchApi {
            NetworkManager.get().retrofit.create(JobCountApi::class.java).updateJobCount()
        }.success { entity ->
            entity?.let {
                // Labels are rebuilt with counts, and the selection still follows the current
                // mStatus.
                statusTabLiveData.value = buildStatusTabs(entity)
            }
        }.launch()
    }

    // 获取并更新刷新次数
    private fun updatePolishCount() {
        // Fetches the remaining global polish quota.
        launchApi {
            NetworkManager.get().retrofit.create(NPJobManageApi::class.java).getJobPolishGlobalLeftCount()
        }.success { entity ->
            entity?.let {
                // Stores leftPoint, then redraws the bar; the bar only shows it on the online tab.
                refreshJobCount = it.leftPoint
                updatePolishInfoBar()
            }
        }.launch()
    }

    // 首页进入线上列表且未展示过引导时，展示引导
    private fun showJobGuideIfNeeded() {
        // Shown at most once: after the flag is stored it never shows again. It also only shows
        // while the online tab is loading.
        if (!SPUtils.getBoolean(NPJobManageConstants.SPKey.KEY_JOB_GUIDE_SHOWN) &&
            mStatus == JobStatusEnum.ONLINE
        ) {
            // The flag is stored right after posting, so a later failure to display does not cause
            // a retry.
            guideLiveData.value = null
            SPUtils.putData(NPJobManageConstants.SPKey.KEY_JOB_GUIDE_SHOWN, true)
        }
    }

    /**
     * Recomputed from mStatus and refreshJobCount each time either one changes.
     */
    private fun updatePolishInfoBar() {
        polishInfoBarLiveData.value =
            if (mStatus == JobStatusEnum.ONLINE) {
                // For example, with 3 polishes left on the online tab the bar is visible with the
                // text ending in 3.
                Pair(true, "一键擦亮额度：${refreshJobCount}")
            } else {
                Pair(false, null)
            }
    }

    /**
     * With no entity, each label is the bare status name. With counts, for example online = 5, the
     * online label is its name followed by " · 5". The selection is mStatus's position in
     * statusTabs.
     */
    private fun buildStatusTabs(entity: NPJobCountEntity? = null): Pair<Int, List<String>> {
        val selectedPosition = statusTabs.indexOf(mStatus)
        val tabsText = arrayListOf<String>()
        statusTabs.forEach { status ->
            val job = entity
            val statusCount = if (job == null) {
                ""
            } else {
                val count = when (status) {
                    JobStatusEnum.ONLINE -> {
                        job.online
                    }
                    JobStatusEnum.EXPIRE -> {
                        job.expire
                    }
                    JobStatusEnum.DENY -> {
                        job.deny
                    }
                    JobStatusEnum.WAITING_ONLINE -> {
                        job.waitingOnline
                    }
                }
                " · $count"
            }
            // Adds exactly one label per status, in statusTabs order, so label indices match tab
            // positions.
            tabsText.addAll(listOf(status.statusName + statusCount))
        }
        return Pair(selectedPosition, tabsText)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 按钮点击处理
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 更多
     */
    fun onMoreBtnClick(data: NPJobManage) {
        // Shares the job using its id as a string and a fixed card type.
        JobShareHelper.shareJob(data.id.toString(), "jobShareCard")
    }

    /**
     * 擦亮
     */
    fun onPolishClick(data: NPJobManage, position: Int) {
        // On success, the server's polish result is copied into this row and the global quota,
        // then only this row is redrawn.
        requestPolishJob(data.id.toString(), { entity ->
            // 更新本地的热度值
            entity?.run {
                // The row's data object is updated in place, so the rebind below shows the new
                // heat value, free count and decline arrow.
                data.hotValue = this.hotValue
                data.freeRefreshJobCount = this.freeRefreshJobCount
                data.declineArrow = this.declineArrow
                // The response carries the new global quota, which replaces the value from
                // updatePolishCount.
                this@NPJobManageViewModel.refreshJobCount = this.refreshJobCount
                updatePolishInfoBar()
            }
            trackJobOperation(JobActionEnum.POLISH)
            // 更新 item view
            val adapter = (cementController.adapter as SimpleCementAdapter)
            // A partial rebind at the clicked position, with a payload that tells the view holder
            // only polish fields changed.
            adapter.notifyItemChanged(position, JobPayloadEnum.CHANGE_POLISH)
            Toaster.showToast("擦亮成功")
        }, { entity ->
            when (entity?.errorCode) {
                // Code 20001: the view is asked to show a warning with the server message and the
                // banner router.
                20001 -> {
                    polishProcessWarnLiveData.value =
                        Pair(entity?.errorMsg, configInfo?.refreshBannerRouter ?: "")
                }
                // Code 20002 opens the purchase page, tagged with this screen as the source.
                20002 -> gotoPolishBuyPage("职位管理-一键擦亮")
                else -> Toaster.showToast(entity?.errorMsg ?: "擦亮失败")
            }
        })

        // Tracked as soon as the user clicks, before the request finishes, whatever the outcome.
        Gio.track("jobOperationClick", mutableMapOf("clickPoint_var" to "一键擦亮"))
    }

    /**
     * 前往购买页
     */
    fun gotoPolishBuyPage(pageSource: String? = null) {
        // Does nothing while no config is loaded.
        configInfo?.run {
            // The page source is joined with &, so refreshBannerRouter is expected to already
            // carry a query string.
            launchRouter("$refreshBannerRouter&pageSource=$pageSource")
        }
    }

    /**
     * 编辑
     */
    fun onEditClick(data: NPJobManage) {
        // Jobs linked to an outside source system need confirmation first, and the dialog names
        // that system; other jobs go straight to the edit page.
        if (data.isDockRelation) {
            showDialogLiveData.value = JobManageShowDialogEntity(
                null,
                "当前职位来自${data.dockSourceName}系统，编辑后可能会带来同步异常，是否继续编辑"
            ) {
                gotoJobEditPage(data.id)
            }
        } else {
            gotoJobEditPage(data.id)
        }
    }

    /**
     * 删除
     */
    fun onDeleteBtnClick(data: NPJobManage) {
        // Linked jobs cannot be deleted from this screen; only a toast is shown.
        if (data.isDockRelation) {
            Toaster.showToast("渠道关联职位，无法在星途操作")
        } else {
            // The delete request is only sent after the user confirms the dialog.
            showDialogLiveData.value = JobManageShowDialogEntity(
                "确定要删除这个职位吗？", "删除后所有投递该职位的简历将不可见！"
            ) {
                // On success: refresh the tab counts, track the action, and drop the row, since a
                // deleted job leaves every list.
                requestDeleteJob(data.id.toString()) {
                    // 更新 tab 数字
                    updateJobCount()
                    trackJobOperation(JobActionEnum.DELETE)
                    // 删除 item view
                    cementController.removeData(data)
                }
            }
        }
    }

    /**
     * 下线
     */
    fun onOfflineBtnClick(data: NPJobManage) {
        // Same rule as delete: linked jobs are refused with a toast.
        if (data.isDockRelation) {
            Toaster.showToast("渠道关联职位，无法在星途操作")
        } else {
            // There is no confirmation step. On success the row is removed, because an offline job
            // no longer belongs to the current tab.
            requestOfflineJob(data.id.toString()) {
                val adapter = cementController.adapter as SimpleCementAdapter
                // 更新 tab 数字
                updateJobCount()
                trackJobOperation(JobActionEnum.DOWN)
                // 删除 item view
                cementController.removeData(data)
                Toaster.showToast("下线成功")
            }
        }
    }

    /**
     * 上线
     */
    fun onlineBtnClick(data: NPJobManage) {
        // Same rule as delete: linked jobs are refused with a toast.
        if (data.isDockRelation) {
            Toaster.showToast("渠道关联职位，无法在星途操作")
        } else {
            // A null entity maps through result code 0. Only a SUCCESS result removes the row and
            // updates the counts.
            requestOnlineJob(data.id.toString()) { entity ->
                if (OnlineJobUpEnum.getResultType(entity?.onlineJobResult ?: 0) == OnlineJobUpEnum.SUCCESS) {
                    val adapter = cementController.adapter as SimpleCementAdapter
                    // 更新 tab 数字
                    updateJobCount()
                    // 删除 item view
                    cementController.removeData(data)
                    trackJobOperation(JobActionEnum.UP)
                    Toaster.showToast("上线成功")
                } else {
                    // Any other result keeps the row and shows the server's description, or a
                    // default text.
                    Toaster.showToast(entity?.onlineJobResultDesc ?: "上线失败")
                }
            }
        }
    }

    /**
     * 邀约牛人
     */
    fun onInviteClick(data: NPJobManage) {
        // On success, the main screen opens on its home tab and an InviteJobEvent with this job id
        // is posted. A failure with error code 0 opens the membership purchase router; any other
        // failure shows the server message.
        InviteCandidatesManager.getInvitePower { success, errorMsg, errorCode ->
            if (success) {
                startActivity(
                    NPMainActivity::class.java,
                    hashMapOf(
                        "target_tab" to NPMainConstants.NPMainTab.HOME.tabName
                    )
                )
                // Posted after startActivity, so the event is sent once the main screen has been
                // asked to open.
                EventBus.getDefault().post(InviteJobEvent(data.id))
            } else if (errorCode == 0) {
                // 跳转会员购买页
                launchRouter(configInfo?.buyPlusRouter)
            } else {
                // 业务返回提示，直接 toast
                Toaster.showToast(errorMsg ?: "系统异常")
            }
        }

        // Tracked at click time, before the permission check returns.
        Gio.track("jobOperationClick", mutableMapOf("clickPoint_var" to "邀约牛人"))
    }

    /**
     * 跳转订阅中心
     */
    fun onJobSubscribeClick(data: NPJobManage) {
        // Does nothing until a config is loaded.
        configInfo?.run {
            launchRouter(jobSubscribeRouter)
        }

        Gio.track("jobOperationClick", mutableMapOf("clickPoint_var" to "置顶职位"))
    }

    fun onTabClicked(position: Int) {
        // position must be 0..3 to match statusTabs; the assignment reloads the list and the info
        // bar.
        mStatus = statusTabs[position]
    }

    fun gotoJobEditPage(jobId: Long) {
        // 发布职位页面 url
        val nowpickHost = DomainConfig.nowpickDomain

        // The edit page is the publish page opened with the job's id as a query parameter.
        startWebViewActivity("$nowpickHost/m/publisher/publishOne" + "?jobId=" + jobId)
    }

    /**
     * Reached through the EventBus registration set up by registerEventBus.
     */
    @Subscribe
    fun onEvent(event: EventMessage) {
        // Only these five event names are handled; any other EventMessage is ignored.
        when(event.eventName) {
            "npJobEditResult" -> {
                handleJobEditResult(event)
            }
            "npJobPublishResult" -> {
                handlePublishResult(event)
            }
            "npJobDeleteResult",
            "npJobOfflineResult",
            "npJobOnlineResult" -> {
                handleJobRemoveResult(event)
            }
        }
    }

    /**
     * 通知发布结果
     */
    private fun handlePublishResult(eventMessage: EventMessage) {
        // params must be a JSON string. Anything else parses to null, which counts as not online,
        // so the waiting-online tab is chosen.
        val resultParams = JsonUtils.parseFastJSONObject(eventMessage.params as? String)
        val isOnlineSuccess = resultParams?.getBoolean("isOnlineSuccess") ?: false
        // 上线成功 则跳转到线上列表，否者跳转待上线列表
        if (isOnlineSuccess) {
            // Only the tab index is posted; the counts are refreshed below in either case.
            toggleStatusLiveData.value = statusTabs.indexOf(JobStatusEnum.ONLINE)
        } else {
            toggleStatusLiveData.value = statusTabs.indexOf(JobStatusEnum.WAITING_ONLINE)
        }
        // 更新 tab 职位总数
        updateJobCount()
    }

    /**
     * 通知编辑结果
     */
    private fun handleJobEditResult(eventMessage: EventMessage) {
        val resultParams = JsonUtils.parseFastJSONObject(eventMessage.params as? String)
        val isOnlineSuccess = resultParams?.getBoolean("isOnlineSuccess") ?: false
        // Read so that, if the job stays in the current tab, only its row needs to be redrawn.
        val jobId = resultParams?.getLongValue("jobId")
        // 1.找出当前要更新的 item model 的 jobId
        // 2.替换对应 model
        // 3.必须是在本列表才要这样，否者切状态就行
        val toStatus = if (isOnlineSuccess) JobStatusEnum.ONLINE else JobStatusEnum.WAITING_ONLINE
        // 当前状态等于要切的状态 且 job id 不为空 -> 刷新 item
        if (mStatus == toStatus && jobId != null) {
            // The edited job stays in this tab, so only its row is refetched and replaced. If the
            // job moves to another tab, the view is told to switch there instead.
            updateJob(jobId.toString())
        } else if (mStatus != toStatus){
            // 切换到对应状态
            toggleStatusLiveData.value = statusTabs.indexOf(toStatus)
        }
    }

    /**
     * 通知删除、上线、下线, 因为这三个操作都是成功后直接移除
     */
    private fun handleJobRemoveResult(eventMessage: EventMessage) {
        // The same JSON parse as above is used; a missing or non-string payload gives isSuccess
        // false and jobId 0.
        val resultParams = JsonUtils.parseFastJSONObject(eventMessage.params as? String)
        val isSuccess = resultParams?.getBoolean("isSuccess") ?: false
        val jobId = resultParams?.getLongValue("jobId") ?: 0L
        // Both a success flag and a non-zero jobId are needed; otherwise the event changes
        // nothing.
        if (isSuccess && jobId != 0L) {
            // 更新 tab 职位总数
            updateJobCount()
            // 使用 jobId 来匹配 item
            cementController.dataList.forEachIndexed { _, data ->
                if (data.id == jobId) {
                    // 删除 item view
                    cementController.removeData(data)
                }
            }
        }
    }

    /**
     * Each row gets the item model for the tab that is current at mapping time; for example, while
     * EXPIRE is selected, every row becomes an expire item.
     */
    private fun transformItemModel(listData: List<NPJobManage>): List<CementModel<out CementViewHolder>> {
        val modelList = mutableListOf<CementModel<out CementViewHolder>>()
        listData.forEach { data ->
            val model = when(mStatus) {
                // 线上
                JobStatusEnum.ONLINE -> {
                    NPJobManageOnlineItemModel(data)
                }
                // 待上线
                JobStatusEnum.WAITING_ONLINE -> {
                    NPJobManageWaitingOnlineItemModel(data)
                }
                // 拒绝
                JobStatusEnum.DENY -> {
                    NPJobManageDenyItemModel(data)
                }
                JobStatusEnum.EXPIRE -> {
                    NPJobManageExpireItemModel(data)
                }
            }
            modelList.add(model)
        }
        return modelList
    }

    /**
     * Reloads page one of the current tab, using mStatus as the tab selector.
     */
    fun refreshListData() {
        // mStatus 选中 线上、待上线、失效、拒绝的列表
        // 页面首次进入也会刷新
        cementController.refreshData(true)
    }

    /**
     * Runs sucCB only on success. On failure it shows the server message as a toast, or an empty
     * text when there is none.
     */
    fun requestDeleteJob(id: String, sucCB: () -> Unit) {
        launchApi {
            mModel.deleteJob(id)
        }.success {
            sucCB()
        }.fail { errorInfo ->
            Toaster.showToast(errorInfo?.errorMsg ?: "")
        }.launch()
    }

    /**
     * ids is passed through unchanged; callers in this class send a single id.
     */
    fun requestOfflineJob(ids: String, sucCB: () -> Unit) {
        launchApi {
            mModel.offlineJob(ids)
        }.success {
            sucCB()
        }.fail { errorInfo ->
            Toaster.showToast(errorInfo?.errorMsg ?: "")
        }.launch()
    }

    /**
     * The raw result is handed to sucCB, which decides whether the job actually went online.
     */
    fun requestOnlineJob(ids: String, sucCB: (JobUpStatusEntity?) -> Unit) {
        launchApi {
            mModel.onlineJob(ids)
        }.success { entity ->
            sucCB(entity)
        }.fail { errorInfo ->
            Toaster.showToast(errorInfo?.errorMsg ?: "")
        }.launch()
    }

    /**
     * Unlike the other request helpers, failures go to failCB for code-specific handling, with
     * showLoading(true) and errorTip(false) set on the call.
     */
    fun requestPolishJob(
        ids: String,
        sucCB: (JobPolishResult?) -> Unit,
        failCB: (ErrorInfo?) -> Unit
    ) {
        launchApi {
            mModel.polishJob(ids)
        }.success { entity ->
            sucCB(entity)
        }.fail { errorInfo ->
            failCB(errorInfo)
        }.showLoading(true).errorTip(false).launch()
    }

    /**
     * Fetches one job, finds the row with the same id, and swaps in a freshly mapped model. This
     * relies on the adapter's model at a position matching the data list entry at that index.
     */
    fun updateJob(id: String) {
        launchApi {
            mModel.getSingleJob(id)
        }.success { data ->
            data?.run {
                cementController.dataList.forEachIndexed { dataPosition, cementData ->
                    if (cementData.id == data.id) {
                        // 将新的 data model 转为 itemModel
                        val newModel = transformItemModel(arrayListOf(data))[0]
                        // 找出旧的 item model
                        val oldModel = (cementController.adapter as SimpleCementAdapter).getModel(dataPosition) ?: return@success
                        // 替换内容
                        (cementController.adapter as SimpleCementAdapter).replaceModel(newModel, oldModel)
                    }
                }
            }
        }.launch()
    }

    /**
     * Tracks the card click with the current tab's name, then opens the job detail hybrid page.
     */
    fun gotoJobDetailTerminal(jobId: Long) {
        Gio.track(
            "jobCardClickToB",
            hashMapOf("elementName_var" to "职位卡片", "tabType_var" to mStatus.statusName)
        )
        startHybridPage(
            "job/detail",
            hashMapOf(
                "jobId" to jobId
            ),
            NCHybridBiz.NOWPICK_B
        )
    }

    /**
     * action.desc becomes the tracked action value.
     */
    private fun trackJobOperation(action: JobActionEnum) {
        Gio.track("jobOperation", hashMapOf("action_var" to action.desc))
    }

    /**
     * Click hook for waiting-online rows: edit, go online, delete, and a tap anywhere else on the
     * row.
     */
    class WaitingOnlineItemEventHook(
        private val model: NPJobManageViewModel,
        clazz: Class<NPJobManageWaitingOnlineItemModel.ViewHolder>
    ) : OnClickEventHook<NPJobManageWaitingOnlineItemModel.ViewHolder>(clazz) {

        /**
         * Only the views returned here get the click listener that leads to onClick.
         */
        override fun onBindMany(viewHolder: NPJobManageWaitingOnlineItemModel.ViewHolder): MutableList<View?> {
            val binding = viewHolder.mBinding as ItemNpJobManageWaitingOnlineBinding
            return mutableListOf(binding.btnEdit, binding.btnGotoOnline, binding.tvDelete, viewHolder.mBinding.root)
        }

        override fun onClick(
            view: View,
            viewHolder: NPJobManageWaitingOnlineItemModel.ViewHolder,
            position: Int,
            rawModel: CementModel<*>
        ) {
            val binding = viewHolder.mBinding as ItemNpJobManageWaitingOnlineBinding
            val data = (rawModel as NPJobManageWaitingOnlineItemModel).data
            // Matched against the bound views; a tap on the row outside the buttons matches root
            // and opens the detail page.
            when (view) {
                binding.btnGotoOnline -> {
                    // 上线
                    this.model.onlineBtnClick(data)
                }
                binding.btnEdit -> {
                    // 编辑
                    this.model.onEditClick(data)
                }
                binding.tvDelete -> {
                    this.model.onDeleteBtnClick(data)
                }
                viewHolder.mBinding.root -> {
                    // 跳转详情
                    this.model.gotoJobDetailTerminal(data.id)
                }
            }
        }
    }

    /**
     * Expire rows offer the same actions as waiting-online rows.
     */
    class ExpireItemEventHook(
        private val model: NPJobManageViewModel,
        clazz: Class<NPJobManageExpireItemModel.ViewHolder>
    ) : OnClickEventHook<NPJobManageExpireItemModel.ViewHolder>(clazz) {

        override fun onBindMany(viewHolder: NPJobManageExpireItemModel.ViewHolder): MutableList<View?> {
            val binding = viewHolder.mBinding as ItemNpJobManageExpireBinding
            return mutableListOf(binding.btnEdit, binding.btnGotoOnline, binding.tvDelete, viewHolder.mBinding.root)
        }

        override fun onClick(
            view: View,
            viewHolder: NPJobManageExpireItemModel.ViewHolder,
            position: Int,
            rawModel: CementModel<*>
        ) {
            val binding = viewHolder.mBinding as ItemNpJobManageExpireBinding
            val data = (rawModel as NPJobManageExpireItemModel).data
            when (view) {
                binding.btnGotoOnline -> {
                    // 上线
                    this.model.onlineBtnClick(data)
                }
                binding.btnEdit -> {
                    // 编辑
                    this.model.onEditClick(data)
                }
                viewHolder.mBinding.root -> {
                    // 跳转详情
                    this.model.gotoJobDetailTerminal(data.id)
                }
                binding.tvDelete -> {
                    this.model.onDeleteBtnClick(data)
                }
            }
        }

    }

    /**
     * Deny rows have no go-online button: only edit, delete and row tap.
     */
    class DenyItemEventHook(
        private val model: NPJobManageViewModel,
        clazz: Class<NPJobManageDenyItemModel.ViewHolder>
    ) : OnClickEventHook<NPJobManageDenyItemModel.ViewHolder>(clazz) {

        override fun onBindMany(viewHolder: NPJobManageDenyItemModel.ViewHolder): MutableList<View?> {
            val binding = viewHolder.mBinding as ItemNpJobManageDenyBinding
            return mutableListOf(binding.btnEdit, binding.tvDelete, viewHolder.mBinding.root)
        }

        override fun onClick(
            view: View,
            viewHolder: NPJobManageDenyItemModel.ViewHolder,
            position: Int,
            rawModel: CementModel<*>
        ) {
            val binding = viewHolder.mBinding as ItemNpJobManageDenyBinding
            val data = (rawModel as NPJobManageDenyItemModel).data
            when (view) {
                binding.btnEdit -> {
                    // 编辑
                    this.model.onEditClick(data)
                }
                viewHolder.mBinding.root -> {
                    // 跳转详情
                    this.model.gotoJobDetailTerminal(data.id)
                }
                binding.tvDelete -> {
                    this.model.onDeleteBtnClick(data)
                }
            }
        }

    }

    /**
     * Online rows: polish, job subscribe, more, row tap, and the heat cover.
     */
    class OnlineItemEventHook(
        private val model: NPJobManageViewModel,
        clazz: Class<NPJobManageOnlineItemModel.ViewHolder>
    ) : OnClickEventHook<NPJobManageOnlineItemModel.ViewHolder>(clazz) {

        override fun onBindMany(viewHolder: NPJobManageOnlineItemModel.ViewHolder): MutableList<View?> {
            val binding = viewHolder.mBinding as ItemNpJobManageOnlineBinding
            return mutableListOf(
                binding.btnPolish,
                binding.btnGotoJobSubscribe,
                binding.tvMore,
                viewHolder.mBinding.root,
                binding.vHotCover
            )
        }

        override fun onClick(
            view: View,
            viewHolder: NPJobManageOnlineItemModel.ViewHolder,
            position: Int,
            rawModel: CementModel<*>
        ) {
            val binding = viewHolder.mBinding as ItemNpJobManageOnlineBinding
            val data = (rawModel as NPJobManageOnlineItemModel).data
            when (view) {
                // The adapter position is passed along so polishing can redraw just this row.
                binding.btnPolish -> {
                    // 擦亮
                    this.model.onPolishClick(data, position)
                }
                binding.btnGotoJobSubscribe -> {
                    //  置顶职位
                    this.model.onJobSubscribeClick(data)
                }
                viewHolder.mBinding.root -> {
                    // 跳转详情
                    this.model.gotoJobDetailTerminal(data.id)
                }
                binding.tvMore -> {
                    // 更多
                    this.model.onMoreBtnClick(data)
                }
                // A tap on the heat cover only reacts when the decline arrow is set; otherwise it
                // is ignored.
                binding.vHotCover -> {
                    if (data.declineArrow) {
                        Toaster.showToast("热度过低，请尽快擦亮职位")
                        Gio.track("jobOperationClick", mutableMapOf("clickPoint_var" to "热度箭头"))
                    }
                }
            }
        }
    }
}
