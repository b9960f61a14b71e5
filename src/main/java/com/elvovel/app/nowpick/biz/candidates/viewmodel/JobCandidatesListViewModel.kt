/*
 * Drives the candidate list for one job posting, from loading pages to handling taps and filter
 * changes. setJobInfo reads the job from the arguments into candidatesQueryParams.
 * initListController then builds a ListController whose fetcher calls CandidateApi with those
 * params, pages with a preId cursor and wraps each result in a CandidateResumeItemModel. Taps on
 * cards and on the invite and talk buttons go through the resume-view quota and
 * InviteCandidatesManager, and results reach the screen through the LiveData fields and toasts.
 * EventBus messages from the hybrid filter page rewrite the query params and refresh, gated by
 * isLaunchToSift, and Gio helpers track each step under PitManager log ids.
 */
package com.elvovel.app.nowpick.biz.candidates.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.framework.page.ListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidateDetailParams
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesList
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesQueryParams
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesVo
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.InviteCandidate
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.Major
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.SchoolTag
import com.elvovel.app.nowpick.biz.candidates.itemmodel.CandidateResumeItemModel
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeSkeletonItemModel as CandidatesSkeletonItemModel
import com.elvovel.app.nowpick.biz.share.itemmodel.ShareJobGuideItemModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BankPageState
import unnamed.CandidateApi
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.HybridEventMessage
import unnamed.InviteCandidatesManager
import unnamed.JobShareHelper
import unnamed.ResumeCanSeenUtil
import unnamed.SessionManager
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.WebPageOptions
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Shares mutable state (jobData, candidatesQueryParams, listController) between list loading,
 * click handling and EventBus callbacks, so setJobInfo and initListController must run before
 * clicks or events can reach a job and a list.
 */
class JobCandidatesListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Filled by setJobInfo; its id feeds the query, conversation creation, tracking and the
     * appJobId match in sift sync, and most readers fall back to 0 when it is null.
     */
    var jobData: FilterJob? = null
    /**
     * Used as the key for PitManager.getLogId, so every request and tracking event of this tab
     * shares one log id series.
     */
    var tabIndex: Int = 0
    /**
     * Null until initListController runs; its dataList indexes are assumed to match the adapter's
     * cell positions wherever a position is used.
     */
    var listController: ListController<CandidatesVo>? = null
    /**
     * Set by gotoSift and cleared in onResume; only while it is true does onEvent answer the
     * filter page's sift messages.
     */
    var isLaunchToSift : Boolean = false

    // 创建参数配置
    val candidatesQueryParams = CandidatesQueryParams()

    // 城市名列表
    var filterCitiesLiveData: MutableLiveData<List<String>> = MutableLiveData()

    // 筛选串
    var filterCitiesString = ""

    // 一个记录当前筛选条件的数字
    var filterCountLiveData = MutableLiveData<Int>()

    // 具体的参数
    var params: HashMap<*, *>? = null

    // 跳转到候选人详情的 params
    var candidatesDetailLiveData : MutableLiveData<CandidateDetailParams> = MutableLiveData()

    /**
     * Receives a conversation id only when creating a conversation from the talk button returns
     * code 0.
     */
    var conversationIdLiveData : MutableLiveData<Long> = MutableLiveData()

    // 展示称呼设置弹窗
    var showSalutationBottomSheetLiveData : MutableLiveData<Int> = MutableLiveData()

    /**
     * One lazy instance is reused, so removeData can find and remove the same object that addData
     * inserted.
     */
    private val shareGuideModel by lazy {
        ShareJobGuideItemModel()
    }

    /**
     * 从 Bundle 中获取 jobData，并配置调用的接口筛选参数
     */
    fun setJobInfo() {
        // Both values come from the arguments bundle; a missing bundle leaves jobData null and
        // tabIndex 0.
        val jobData = getArgumentsBundle()?.getParcelable<FilterJob>("jobData")
        val tabIndex = getArgumentsBundle()?.getInt("tabIndex") ?: 0
        this.jobData = jobData
        // 更新 cityIdList 和 jobIdList
        candidatesQueryParams.apply {
            // The city filter is cleared and the job id is appended to jobIds, so the first
            // request is scoped to this job only; null lists are left untouched.
            jobCitys?.clear()
            jobData?.id?.let {
                jobIds?.add(it.toLong())
            }
        }
        // 更新筛选文案
        filterCitiesLiveData.value=jobData?.jobCityList
        this.tabIndex = tabIndex
    }

    /**
     * Called from adapterConfig while the ListController is built, so the hooks exist before any
     * cell is bound.
     */
    private fun configAdapter(adapter: CementAdapter?) {
        adapter?.apply {
            addEventHook(object :
                OnClickEventHook<CandidateResumeItemModel.ViewHolder>(CandidateResumeItemModel.ViewHolder::class.java) {
                /**
                 * 根据当前选中的view绑定多个view的点击（邀约和沟通）
                 */
                override fun onBindMany(viewHolder: CandidateResumeItemModel.ViewHolder): MutableList<View> {
                    // Only these two child views reach onClick, which tells them apart by
                    // identity.
                    return mutableListOf(viewHolder.mergeBinding.tvInvite, viewHolder.mergeBinding.flTalk)
                }

                /**
                 * 点击事件
                 */
                override fun onClick(
                    view: View,
                    viewHolder: CandidateResumeItemModel.ViewHolder,
                    position: Int,
                    rawModel: CementModel<*>
                ) {
                    when (rawModel) {
                        is CandidateResumeItemModel -> {
                            when (view) {
                                // 邀约
                                viewHolder.mergeBinding.tvInvite -> {
                                    // 查看邀约机会，余额内有机会才打开是否邀约的弹窗
                                    InviteCandidatesManager.getInvitePower { success, msg, inviteQuota ->
                                        this@JobCandidatesListViewModel.handleInviteResult(position, success, msg.orEmpty(), inviteQuota ?: 0)
                                    }
                                    // Status 0 marks an invite tap and is tracked at once, before
                                    // the quota check answers.
                                    gioInviteExposure(0, position)
                                }

                                // 沟通
                                viewHolder.mergeBinding.flTalk -> {
                                    // Opens a conversation with type 1 for the candidate at this
                                    // position, with job id and recruit type defaulting to 0; the
                                    // result goes to handleConversationCreated.
                                    InviteCandidatesManager.createConversation(
                                        listController?.dataList?.get(position)?.encryptCandidateId.toString(),
                                        1,
                                        jobData?.id ?: 0,
                                        jobData?.recruitType?.toLong() ?: 0
                                    ) { conversationId, code, msg ->
                                        this@JobCandidatesListViewModel.handleConversationCreated(conversationId, code, msg)
                                    }
                                    // Status 1 marks a continue-communication tap.
                                    gioInviteExposure(1, position)
                                }
                            }
                        }
                    }
                }
            })

            setOnItemClickListener { itemView, viewHolder, position, model ->
                handleItemClick(itemView, viewHolder, position, model)
            }
        }
    }

    /**
     * 这个方法是 CementAdapter 的 setOnItemClickListener 中的具体处理逻辑
     */
    private fun handleItemClick(
        itemView: View,
        viewHolder: CementViewHolder,
        position: Int,
        model: CementModel<*>
    ) {
        // Candidate cards open the detail page, and the share card shares the job.
        when (model) {
            is CandidateResumeItemModel -> {
                val candidateResumeInfo = model.candidateResumeInfo
                if (candidateResumeInfo != null) {
                    // Only an explicit false skips the quota; true or null both go through the
                    // daily view counter.
                    val needHandle = candidateResumeInfo.needSeenPoint == false
                    if (needHandle) {
                        openCandidateDetail(candidateResumeInfo, position)
                        gioList("resumeClick", candidateResumeInfo, position, true)
                    } else {
                        // With quota left, one view is spent and needSeenPoint is set to false, so
                        // later taps on the same card no longer spend quota.
                        if (ResumeCanSeenUtil.cntResumeCanSeen > 0) {
                            ResumeCanSeenUtil.reduceCnt()
                            openCandidateDetail(candidateResumeInfo, position)
                            model.candidateResumeInfo?.needSeenPoint = false
                            gioList("resumeClick", candidateResumeInfo, position, true)
                        } else {
                            // With no quota left the click is tracked with hasPermission false and
                            // only a toast is shown.
                            gioList("resumeClick", candidateResumeInfo, position, false)
                            // 每日查看牛人数已达50上限，有更高要求请升级权益
                            Toaster.showToast("今日查看牛人数已达50上限，有更高要求请升级权益")
                        }
                    }
                }
            }
            is ShareJobGuideItemModel ->{
                // Shares this job from the share-guide cell, tagged with the "jobShareCard"
                // source.
                JobShareHelper.shareJob(jobData?.id.toString(), "jobShareCard")
            }
        }
    }

    /**
     * 打开候选人详情页
     */
    private fun openCandidateDetail(candidatesVo: CandidatesVo, position: Int) {
        // Builds the query for the hybrid detail page: encrypted candidate id, job id, list
        // position and the current log id.
        val params = HashMap<String, Any>()
        params["candidateId"] = candidatesVo.encryptCandidateId.toString()
        params["jobIds"] = this.jobData?.id.toString()
        params["position"] = position.toString()
        params["logIdVar"] = PitManager.getLogId(Gio.PageType.NP_CANDIDATES, tabIndex)
        // extraInfo is added only when it is present and non-empty; a null extraInfo makes the
        // comparison false and skips it.
        if (candidatesVo.dolphinSearchRes?.extraInfo?.isEmpty() == false){
            params["extraInfo"] = JsonUtils.toJsonString(candidatesVo.dolphinSearchRes?.extraInfo) ?: ""
        }
        // The detail page opens before the read flag changes, and the list update below does not
        // wait for it.
        startHybridPage("candidate/detail", params, NCHybridBiz.NOWPICK_B)
        // Marks the item read, then redraws the adapter cell at the same index so the unread mark
        // disappears.
        this.listController?.dataList?.get(position)?.unRead = false
        (listController?.adapter as? SimpleCementAdapter)?.dataList?.get(position)?.let {
            (this.listController?.adapter as? SimpleCementAdapter)?.notifyDataChanged(it)
        }
    }

    /**
     * Adds or removes the single share-guide cell at the end of the candidate list.
     */
    private fun setShareGuideVisible(isAdd:Boolean){
        val listController = this.listController ?: return
        if (isAdd){
            // Nothing is added to an empty list, so the empty-state cell is left alone.
            if (listController.dataList.isNullOrEmpty()) return
            val adapter = listController.adapter as? SimpleCementAdapter ?: return
            val exist = adapter.dataList?.firstOrNull {
                it is ShareJobGuideItemModel
            }
            // Prevents a second guide when several empty pages arrive in a row.
            if (exist!=null) {
                return
            }
            // The insert index equals the number of candidates, so with 20 candidates the guide
            // goes to index 20, right after the last one.
            val positionProgress = this.listController?.dataList?.size ?: 0
            adapter.addData(positionProgress, shareGuideModel)
        } else {
            (this.listController?.adapter as? SimpleCementAdapter)?.removeData(shareGuideModel)
        }
    }

    /**
     * 把后端返回的数据转为 adapter 的数据类型，用 CandidateResumeItemModel 包装
     */
    private fun transModels(list: List<CandidatesVo>): MutableList<CementModel<*>> {
        // One CandidateResumeItemModel per item in order; an empty page gives an empty list.
        val cellList = mutableListOf<CementModel<*>>()
        if (list.isNotEmpty()) {
            for (item in list) {
                cellList.add(
                    CandidateResumeItemModel(item)
                )
            }
        }
        return cellList
    }

    /**
     * 处理邀约结果
     */
    private fun handleInviteResult(
        position: Int,
        success: Boolean,
        msg: String,
        inviteQuota: Int,
    ) {
        // success means an invite chance is available; a false result is split by the remaining
        // quota.
        if (success) {
            // 有邀约机会：需要设置称呼时先展示称呼选择
            val shouldShowSalutation = UserInfoManager.getUserInfo()?.showSetGreeting == true
            // When the user must pick a greeting, only the position is posted for the sheet and no
            // invite is sent here.
            if (shouldShowSalutation) {
                showSalutationBottomSheetLiveData.value = position
            } else {
                inviteCandidates(position)
            }
        } else {
            // A null quota arrives as 0, so it is treated as quota used up and not as a system
            // failure.
            if (inviteQuota == 0) {
                Toaster.showToast("日邀约次数已用尽，有更高要求请升级权益")
                gioInvitationResultShow(false, "资源点不足")
            } else {
                Toaster.showToast("邀约失败 $msg")
                gioInvitationResultShow(false, "系统异常")
            }
        }
    }

    /**
     * Handles the result of the conversation created by inviteCandidates.
     */
    private fun onInviteResult(
        salutationId: String,
        position: Int,
        conversationId: Long,
        code: Int,
        msg: String?
    ) {
        // On code 0 the greeting is sent with the chosen salutation, and the card is marked only
        // after that send calls back.
        if (code == 0) {
            // 邀约成功、并发送“打招呼”消息
            Toaster.showToast("邀约成功，可前往消息模块继续沟通")
            InviteCandidatesManager.sayHelloToCandidate(
                conversationId,
                salutationId
            ) {
                this.markCandidateCommunicated(position)
            }
            return
        }
        // Any other code shows the server message.
        Toaster.showToast(msg.toString())
    }

    /**
     * 处理会话建立结果
     */
    private fun handleConversationCreated(
        conversationId: Long,
        code: Int,
        msg: String?
    ) {
        // Only code 0 publishes the id; a failure with a null message stays silent.
        if (code == 0) {
            conversationIdLiveData.value = conversationId
        } else if(msg!=null){
            Toaster.showToast(msg)
        }
    }

    /**
     * Runs after the greeting succeeds; communicateStatus 1 is the value the card reads as
     * contacted.
     */
    private fun markCandidateCommunicated(position: Int) {
        // 向会话发送打招呼消息成功后的回调
        listController?.dataList?.get(position)?.communicateStatus = 1
        (listController?.adapter as? SimpleCementAdapter)?.notifyItemChanged(position)
    }

    /**
     * 获取候选人列表的函数
     */
    private suspend fun fetchCandidatesList(): NCBaseResponse<CandidatesList> {
        // Every page request carries the current log id for this tab, so server and tracking logs
        // line up.
        candidatesQueryParams.logId = PitManager.getLogId(Gio.PageType.NP_CANDIDATES, tabIndex)
        val result = CandidateApi.service().getCandidatesList(candidatesQueryParams)
        return result
    }

    /**
     * 初始化列表控制器
     * @param rv 需要初始化的 RecyclerView 组件
     */
    fun initListController(rv: LoadMoreRecyclerView, rf: NCRefreshLayout) {
        // 创建 listController 实例
        listController = ListController.with<CandidatesVo>(rv)
            .adapterConfig {
                // Registers the click hooks on the adapter the controller creates.
                this.configAdapter(it)
            }
            // 数据转换适配器
            .transModels {
                // Converts each fetched page into list cells.
                this.transModels(it)
            }
            // 请求数据
            .dataFetcher { page, pageSize, success, fail ->
                // 第一页时重置 preId
                if (page == 1) {
                    // preId is a cursor: page 1 sends 0 to start from the top, and later pages
                    // send the preId of the last item received.
                    candidatesQueryParams.preId = 0
                }
                launchApi {
                    fetchCandidatesList()
                }.success(
                    callback = {
                        val datas = it?.datas
                        if (!datas.isNullOrEmpty()) {
                            // If the last item of a page has preId 123, the next request sends
                            // 123; a null preId resets it to 0.
                            candidatesQueryParams.preId = datas.last().preId ?: 0L
                        }
                        val isCanLoadMore = it?.datas.let { data ->
                            !data.isNullOrEmpty()
                        }
                        success?.invoke(it?.datas, isCanLoadMore)

                        if (page == 1) {
                            // On the first page the log map for this job is updated, then exposure
                            // is tracked and any old share guide removed before new pages arrive.
                            this@JobCandidatesListViewModel.jobData?.id?.let { id ->
                                PitManager.updateLogMap(Gio.PageType.NP_CANDIDATES, id.toInt())
                            }
                            gioListExposure(rv)
                            // Removing first keeps a refreshed list from holding a stale guide in
                            // the middle.
                            setShareGuideVisible(false)
                        }

                        if(!isCanLoadMore){
                            // isCanLoadMore is false only for an empty page, so the guide is
                            // appended after the final empty fetch; on an empty first page
                            // setShareGuideVisible returns early.
                            setShareGuideVisible(true)
                        }

                    }
                ).fail(
                    callback = { error ->
                        fail?.invoke(error?.errorCode ?: 0, error?.message.toString())
                    }
                ).launch()
            }
            .emptyItem(
                item = null,
                handler = { state, _, emptyData ->
                    var item: EmptyViewItemModel? = null
                    if (emptyData is EmptyViewItemModel) {
                        // The handler only changes the empty cell when the list has no data.
                        item = emptyData
                        if (listController?.isDataEmpty() == true) {
                            // A non-zero state is shown as a network error whose button calls
                            // refresh.
                            if (state != 0) {
                                item.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                                item.title = ValuesUtils.getString(R.string.error_common_network)
                                item.setBtn(null) {
                                    refresh()
                                }
                            } else {
                                // State 0 is shown as no matching candidates, with no button.
                                item.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                                item.title = "暂未找到合适候选人换个条件试试吧"
                                item.setBtn(null, null)
                            }
                        }
                    }
                })
            .skeletonInfo(8, CandidatesSkeletonItemModel::class.java)
            .bindRefreshLayout(rf)
            .build()
    }

    /**
     * Setting the flag first lets the filter page's follow-up messages be answered.
     */
    fun gotoSift(){
        isLaunchToSift = true
        // The filter page opens as a panel over this screen.
        startHybridPage("filter/user", hybridBiz = NCHybridBiz.NOWPICK_B, extra = WebPageOptions.WebViewExtra().apply {
            openModel = NCWebConstants.OpenModel.PANEL
        })
    }

    /**
     * The first call builds defaults from jobData; once npCandidateSiftSync stores the synced
     * params, those are returned.
     */
    fun getNpCandidateSiftSyncParams():HashMap<*,*>?{
        if (params==null){
            params = hashMapOf("appJobId" to jobData?.id, "recruitType" to jobData?.recruitType)
        }
        return params
    }

    /**
     * Forces a reload from page 1, which also resets preId in the fetcher.
     */
    fun refresh(){
        listController?.refreshData(true)
    }

    override var registerEventBus: Boolean = true

    /**
     * 0. 埋点：候选人列表曝光。其中还会包含打点。
     */
    fun gioListExposure(rv: LoadMoreRecyclerView) {
        // Assumes the list uses a LinearLayoutManager.
        val layoutManager = rv.layoutManager as LinearLayoutManager

        // Only fully visible rows count as exposed.
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val list = listController?.dataList

        // startPit is the last position already reported for this job, so the loop covers only
        // rows not yet tracked; with startPit 2 and last visible 5, rows 3, 4 and 5 are reported.
        val startPit = PitManager.startPit(Gio.PageType.NP_CANDIDATES, this.jobData?.id!!.toInt())

        for (i in startPit+1..lastPosition) {
            // Rows past the loaded data are skipped; if lastPosition is not above startPit the
            // range is empty.
            if (list != null && list.isNotEmpty() && list.size > i) {
                (list[i] as? CandidatesVo)?.let {
                    gioList("resumeView", it, i, null)
                    // Each tracked row is recorded with addPit for this job.
                    PitManager.addPit(Gio.PageType.NP_CANDIDATES,  this.jobData?.id!!.toInt())
                }
            }
        }
    }

    /**
     * 1.1 埋点：候选人卡片曝光&候选人卡片点击
     */
    fun gioList(eventName: String, data: CandidatesVo, position: Int, hasPermission: Boolean? = null) {
        // A LinkedHashMap keeps the columns in insertion order.
        val columns = LinkedHashMap<String, Any?>().apply {
            put("resumeSource_var", "牛人邀约")
            put("pit_var", "$position")
            put("resumeID_var", "${data.encryptResumeId}")
            put("candidateid_var", data.encryptCandidateId ?: "")
            put("logid_var", PitManager.getLogId(Gio.PageType.NP_CANDIDATES, tabIndex))
            put("sessionId_var", SessionManager.getSessionId())
            // Exposure calls pass null, so operationType is only set for clicks.
            hasPermission?.let {
                if (it) put("operationType_var", "可查看简历详情")
                else put("operationType_var", "简历查看次数用尽")
            }
        }
        // Filtered search extraInfo is merged last and can overwrite the columns above.
        Gio.filterTrackParams(data.dolphinSearchRes?.extraInfo)?.let {
            columns.putAll(it)
        }
        Gio.track(eventName, columns)
    }

    /**
     * 1.2 埋点：候选人邀约&继续沟通
     */
    fun gioInviteExposure(status: Int, position: Int) {
        // getOrNull keeps an out-of-range position from throwing; the id columns then hold "null"
        // or an empty string.
        val columns = hashMapOf<String, Any?>()
        columns["pageSource_var"] = "牛人列表"
        columns["positionID_var"] = jobData?.id.toString()
        columns["pit_var"] = position
        columns["resumeID_var"] = listController?.dataList?.getOrNull(position)?.encryptResumeId.toString()
        columns["candidateid_var"] = listController?.dataList?.getOrNull(position)?.encryptCandidateId ?: ""
        columns["logid_var"] = PitManager.getLogId(Gio.PageType.NP_CANDIDATES, tabIndex)
        // 0 is an invite tap and any other value is continue communication, matching the calls in
        // configAdapter.
        if (status == 0) {
            columns["action_var"] = "牛人-邀约"
        } else {
            columns["action_var"] = "牛人-继续沟通"
        }
        Gio.filterTrackParams(listController?.dataList?.getOrNull(position)?.dolphinSearchRes?.extraInfo)?.let {
            columns.putAll(it)
        }
        Gio.track("clickCommunicate", columns)
    }

    /**
     * 1.3 埋点：候选邀约结果展示
     */
    fun gioInvitationResultShow(isSuccess: Boolean, reason_var: String) {
        val columns = hashMapOf<String, Any?>().apply {
            put("pageSource_var", "牛人列表")
        }
        // A failure also records the reason text passed by handleInviteResult.
        if (isSuccess) {
            columns["action_var"] = "牛人-邀约成功"
        } else {
            columns["action_var"] = "牛人-邀约失败"
            columns["reason_var"] = reason_var
        }
        Gio.track("invitationResultShow", columns)
    }

    @Subscribe
    fun onEvent(event: EventMessage) {
        when (event.eventName){
            "npCandidatesCellUpdate" -> {
                // The payload is a JSON string parsed into an InviteCandidate.
                val inviteCandidate = JSON.parseObject(event.params as? String,InviteCandidate::class.java)
                inviteCandidatesSync(inviteCandidate)
            }
            "npCandidatesGetCurrentSift" -> {
                // Answers only while this list opened the filter page, sending back the current
                // filter params to the hybrid side.
                if (isLaunchToSift) {
                    EventBus.getDefault().post(
                        HybridEventMessage(
                            "npCandidateSiftSync",
                            getNpCandidateSiftSyncParams(),
                            environments = arrayOf(Environment.HYBRID)
                        )
                    )
                }
            }
            "npCandidateSiftSync" -> {
                if (isLaunchToSift) {
                    val params = JSON.parseObject(
                        event.params.toString(),
                        HashMap::class.java
                    )
                    // Applied only when appJobId matches this job, so a filter sent for another
                    // job's list is ignored.
                    val syncAppJobId = params["appJobId"].toString()
                    if (syncAppJobId == jobData?.id.toString()) {
                        val filter = JSON.parseObject(
                            params["filter"].toString(),
                            HashMap::class.java
                        )
                        // The nested filter map sets the query fields, and the count is read from
                        // the outer params.
                        npCandidateSiftSync(params, filter, params["filterCount"] as Int?)
                    }
                }
            }
        }
    }

    /**
     * 返回页面触发
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning to the page ends the sift session, so later sift messages are ignored.
        isLaunchToSift = false
    }

    @Suppress("UNCHECKED_CAST")
    fun npCandidateSiftSync(
        params: HashMap<*, *>,
        hashMap: HashMap<*, *>,
        cntFilter: Int?
    ) {
        // Every field is overwritten, so a key missing from the map clears that filter to null.
        candidatesQueryParams.apply {
            graduateYear = hashMap["graduateYear"] as Int?
            educationLevelMin = hashMap["educationLevelMin"] as Int?
            searchSchoolTags = hashMap["searchSchoolTags"] as List<SchoolTag>?
            majors = hashMap["majors"] as List<Major>?
            salaryMax = hashMap["salaryMax"] as Int?
            salaryMin = hashMap["salaryMin"] as Int?
            gender = hashMap["gender"] as Int?
            ageMax = hashMap["ageMax"] as Int?
            ageMin = hashMap["ageMin"] as Int?
            activeTimeType = hashMap["activeTimeType"] as Int?
            changeJobFrequencyType = hashMap["changeJobFrequencyType"] as Int?
            workYearType = hashMap["workYearType"] as Int?
            filterCount = hashMap["filterCount"] as Int?
        }
        // Publishes the filter count shown by the screen.
        filterCountLiveData.value = cntFilter
        // Stored so the next npCandidatesGetCurrentSift reply returns this filter and not the
        // defaults.
        this.params = params
        // Reloads from page 1 with the new filter.
        refresh()
    }

    fun inviteCandidatesSync(hybridInviteCandidate: InviteCandidate) {
        // A missing position ends the sync.
        val position = hybridInviteCandidate.position?.toInt() ?: return
        val candidateId = hybridInviteCandidate.candidateId

        // Updated only when the candidate at that position still has the same encrypted id, so a
        // shifted list is not wrongly marked.
        if (candidateId == listController?.dataList?.getOrNull(position)?.encryptCandidateId) {
            listController?.dataList?.getOrNull(position)?.communicateStatus = 1
            val cell = (listController?.adapter as? SimpleCementAdapter)?.dataList?.get(position)
            if (cell != null) {
                (listController?.adapter as? SimpleCementAdapter)?.notifyDataChanged(cell)
            }
        }
    }

    /**
     * "0" is the salutation used when no greeting is chosen.
     */
    fun inviteCandidates(position: Int, salutationId: String = "0") {
        val data = listController?.dataList?.get(position)

        if (data != null) {
            // The conversation result goes to onInviteResult with the salutation and position.
            InviteCandidatesManager.createConversation(
                data.encryptCandidateId.toString(),
                1,
                jobData?.id ?: 0L,
                jobData?.recruitType?.toLong() ?: 0
            ) { conversationId, code, msg ->
                this.onInviteResult(salutationId, position, conversationId, code, msg)
            }
        }
        // Tracked as a success once the invite request is started; the conversation outcome is
        // handled in onInviteResult.
        gioInvitationResultShow(true, "")
    }
}
