/*
 * Runs a conversation list screen. initListController builds a CementListController over a
 * LoadMoreRecyclerView, and that controller pages conversations from ConversationApi, using a
 * cursor held in sessionListQueryParams. The filter setters for job, condition, mark and read
 * status write into sessionListQueryParams and then force a refresh, so every later page request
 * carries those filters. Changes to a single conversation arrive through refreshConversation or
 * the click hooks and flow into updateConversation, which removes, replaces or reinserts the row
 * at a position based on its pinned flag and latest message time. initListController must run
 * before processLogic or any setter, because each list step is skipped while listController is
 * null.
 */
package com.elvovel.app.nowpick.biz.message.conversation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJobList
import com.elvovel.app.nowpick.biz.main.message.NPUnreadMsgManager
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import com.elvovel.app.nowpick.biz.message.bean.Conversation
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfo
import com.elvovel.app.nowpick.biz.message.bean.ConversationListQueryParams
import com.elvovel.app.nowpick.biz.message.bean.SessionListVo
import com.elvovel.app.nowpick.biz.message.conversation.itemmodel.ConversationItemModel
import com.elvovel.app.nowpick.biz.message.conversation.itemmodel.SessionNoticeItemModel
import com.elvovel.app.nowpick.biz.message.conversation.itemmodel.SessionSkeletonItemModel
import com.elvovel.app.nowpick.databinding.ItemNpCommonConversationBinding
import com.elvovel.app.nowpick.databinding.ItemSessionHeaderBinding
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.CandidateApi
import unnamed.ConversationApi
import unnamed.TitleDataAdapter
import com.immomo.framework.cement.eventhook.OnClickEventHook

/**
 * Holds the list filters, the job picker items and the LiveData that the screen observes. Item
 * clicks are reported through conversationLiveData, and the job sheet items are reported through
 * jobChooseListLiveData.
 */
class SessionListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Saved by refresh and passed back in by processLogic, so a rebuilt view refreshes with the
     * same value.
     */
    var selectType: Int = DEFAULT_VALUE
    var jobList: List<FilterJob>? = null
    /**
     * A 1-based position into jobList that trackJobFilter reads. 0 matches the "不限" sheet item and
     * means no job is selected.
     */
    var jobIndex: Int = 0
    /**
     * Set by loadConversationByFilter to the condition type from 0 to 5. This matches the values
     * of jobFilterListItem.
     */
    var jobFilterIndex:Int = 0

    // 列表控制器
    var listController: CementListController<Conversation>? = null

    // 生成查询过滤参数类
    val sessionListQueryParams: ConversationListQueryParams =
        ConversationListQueryParams()

    /**
     * A separate instance used only by refreshConversation. Single-conversation lookups therefore
     * never overwrite the paging cursor or the filters in sessionListQueryParams.
     */
    val sessionUpdateQueryParams: ConversationListQueryParams =
        ConversationListQueryParams()

    /**
     * Holds a single tab entry, which miAdapter wraps lazily on first access.
     */
    val titleDataList: ArrayList<ConversationInfo> =
        arrayListOf(
            ConversationInfo("聊天", 0),
        )

    //待处理事件
    // 会话变化事件
    var conversationLiveData = MutableLiveData<Conversation>()

    // 删除会话
    var conversationDeleteIdLiveData = MutableLiveData<String>()

    // 职位选择
    var jobChooseListLiveData =  MutableLiveData<ArrayList<BottomSheetItem>>()

    /**
     * Reports an emptyPageShow event with a fixed page name. The caller gives the reason, either
     * "请求失败" or "没有数据".
     */
    fun emptyGio(reason_var: String) {
        Gio.instance.track(
            "emptyPageShow", hashMapOf(
                "pageName_var" to "B消息",
                "reason_var" to reason_var
            )
        )
    }

    /**
     * Used as the retry button action on the empty item. It reloads the list and then reports the
     * click with the failure reason.
     */
    private fun onRefreshClick() {
        listController?.refreshData()
        Gio.instance.track(
            "emptyStateClick",
            hashMapOf(
                "platform_var" to "安卓",
                "pageName_var" to "B消息",
                "reason_var" to "请求失败"
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Handles a page returned by the dataFetcher. Page 1 clears the list first. For each local
     * conversation, the first incoming entry with the same id is removed in place, so later pages
     * do not repeat rows already shown. The trimmed list and hasMore go to onSuccess, and hasMore
     * defaults to false when the response is null.
     */
    private fun onConversationListLoaded(
        page: Int,
        onSuccess: ((items: List<Conversation>?, hasMore: Boolean) -> Unit)?,
        sessionListVo: SessionListVo?
    ) {
        if (page == 1) {
            listController?.clear()
        }
        sessionListVo?.conversationList?.let {
         // 过滤本地列表中已存在的会话
         if(it.isNotEmpty()) {
          // Iterates over the local rows and deletes from the incoming list. For example, local
          // ids [5, 4] and incoming [4, 3] leave [3].
          listController?.dataList!!.forEach { localData ->
              val deleteLocalData = it.indexOfFirst { deleteData ->
                  deleteData.id == localData.id
              }
              if(deleteLocalData>=0){
                  it.removeAt(deleteLocalData)
              }
          }
         }
        }
        onSuccess?.invoke(
            sessionListVo?.conversationList,
            sessionListVo?.hasMore ?: false
        )
    }

    /**
     * Fills in the empty placeholder only when it is an EmptyViewItemModel and the list actually
     * has no data. Any other call returns without changing it.
     */
    private fun onEmptyItem(page: Int, tag: String?, emptyItem: CementModel<*>) {
        if (emptyItem !is EmptyViewItemModel || listController?.isDataEmpty() != true) {
            return
        }
        // Any page other than 0 takes the network error branch with a retry button. Page 0 takes
        // the no-data branch with no button.
        if (page != 0) {
            emptyItem.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            emptyItem.title = ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network)
            emptyItem.setBtn(null) {
                onRefreshClick()
            }
            emptyGio("请求失败")
        } else {
            emptyItem.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
            emptyItem.title = "没有找到符合条件的消息"
            emptyItem.setBtn(null, null)
            emptyGio("没有数据")
        }
    }



    /**
     * Turns off the loaded-all footer when the adapter is a SimpleCementAdapter. It then registers
     * two click hooks: one for conversation rows and one for the notice header.
     */
    private fun configAdapter(adapter: CementAdapter?) {
        (adapter as? SimpleCementAdapter)?.setLoadedAllViewModel(null)
        if (adapter == null) {
            return
        }
        adapter.addEventHook(
            ConversationClickHook(
                adapter,
                this@SessionListViewModel,
                ConversationItemModel.ViewHolder::class.java
            )
        )
        adapter.addEventHook(object :
            OnClickEventHook<SessionNoticeItemModel.VieHolder>(SessionNoticeItemModel.VieHolder::class.java) {
            // Registers both the whole header and its close icon. onClick compares the clicked
            // view against these same two views.
            override fun onBindMany(viewHolder: SessionNoticeItemModel.VieHolder): MutableList<View>? {
                return mutableListOf(
                    viewHolder.mBinding.root,
                    (viewHolder.mBinding as ItemSessionHeaderBinding).closeIcon
                )
            }

            override fun onClick(
                v: View,
                viewHolder: SessionNoticeItemModel.VieHolder,
                adapterPosition: Int,
                rawModel: CementModel<*>
            ) {
                val model = rawModel as? SessionNoticeItemModel ?: return
                when (v) {
                    (viewHolder.mBinding as ItemSessionHeaderBinding).closeIcon -> {
                        onNoticeHeaderClosed(model)
                    }

                    // Tapping the header body opens its buttonRouter, and then also dismisses the
                    // header, so the notice is shown at most once per tap.
                    viewHolder.mBinding.root -> {
                        launchRouter(model.chatNoticeVo.buttonRouter)
                        onNoticeHeaderClosed(model)
                        Gio.instance.track(
                            "messageTopGuideClick", mutableMapOf(
                                "contentName_var" to "微信通知引导",
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Brings one changed conversation into the loaded list. A row that exists is either re-sorted
     * (when it differs beyond its mark) or updated in place (when only its contents changed). A
     * new row is inserted unless the mark or unread-only filters exclude it. Null input or a
     * missing list does nothing.
     */
    private fun updateConversation(conversation: Conversation?) {
        if (conversation == null) {
            return
        }
        val list = listController?.dataList
        if (list == null) {
            return
        }
        val index = indexOfConversation(conversation)
        if (index >= 0) {
            // 列表已有该会话
            if (!list[index].isSameConversation(conversation)) {
                if (!list[index].isSameConversationWithoutMark(conversation)) {
                    // 该会话顺序变了，需要重新排序
                    removeConversation(conversation)
                    // With mark == 1 (only marked), a conversation whose mark is 0 stays removed
                    // and is not reinserted.
                    if (sessionListQueryParams.mark == 1 && conversation.mark == 0L) {
                        return
                    }
                    val newList =
                        arrayListOf<Conversation>(conversation)
                    // The insert index is the number of negative-id rows plus the number of rows
                    // that sort ahead of this one. That way the row lands after the leading block
                    // and in time order.
                    listController?.appendData(
                        newList,
                        countTopConversations() + countSortedBefore(conversation)
                    )
                } else {
                    // 只内容变了，直接替换内容；只看标记时移除已取消标记的会话
                    if (sessionListQueryParams.mark == 1 && conversation.mark == 0L) {
                        removeConversation(conversation)
                    }else{
                        // Takes the adapter model at the same index as dataList. The in-place
                        // update is skipped when that model is not a ConversationItemModel.
                        val item =
                            listController!!.adapter.dataList[index] as? ConversationItemModel
                        if (item != null) {
                            item.conversation = conversation
                            list[index] = conversation
                            listController!!.adapter.notifyDataChanged(item)
                        }
                    }
                }
            }

            // 只看未读
            if (sessionListQueryParams.readStatus == 0) {
                //移除已读
                if (conversation.unreadCount == 0L) {
                    removeConversation(conversation)
                }
            }
        } else {
            // 列表没有该会话
            if (sessionListQueryParams.mark == 1 && conversation.mark == 0L) {
                return
            }
            if (sessionListQueryParams.readStatus == 0) {
                //保持未读
                if (conversation.unreadCount == 0L) {
                    return
                }
            }
            val newList =
                arrayListOf<Conversation>(conversation)
            listController?.appendData(
                newList,
                countTopConversations() + countSortedBefore(conversation)
            )
        }
    }

    /**
     * Removes the header locally first. The server is then told the noticeType, so the same config
     * should not return on the next getNoticeConfig.
     */
    private fun onNoticeHeaderClosed(model: SessionNoticeItemModel) {
        listController?.adapter?.removeHeader(model)
        notifyNoticeType(model.chatNoticeVo.noticeType)
    }

    private fun notifyNoticeType(noticeType: Int) {
        // Sends the call without success or failure handlers, so the result is ignored.
        launchApiSimple {
            ConversationApi.service().cancelNoticeConfig(noticeType)
        }.launch()
    }

    /**
     * Does a linear scan that compares ids as strings. It returns the dataList index of the first
     * match, or -1 for null input, no list, or no match.
     */
    private fun indexOfConversation(conversation: Conversation?): Int {
        return if (conversation == null) {
            -1
        } else {
            listController?.dataList?.let {
                for (i in 0 until it.size) {
                    if (conversation.id.equals(it[i].id)) {
                        return i
                    }
                }
            }
            -1
        }
    }

    private fun removeConversation(conversation: Conversation?) {
        conversation?.let {
            listController?.removeData(it)
        }
    }

    /**
     * Counts the rows that should come before this conversation. A pinned row comes before any
     * unpinned conversation. Within the same pinned state, a row with a later latestMsgTime comes
     * first, and a null time counts as 0. Example: rows A pinned at 500, B at 400 and C at 200,
     * with D unpinned at 300, give A and B, so the count is 2.
     */
    private fun countSortedBefore(conversation: Conversation): Int {
        var count = 0
        listController?.dataList?.forEach {
            try {
                // Only positive numeric ids are counted here. Negative ids are handled by
                // countTopConversations. A non-numeric id throws in toLong, is caught, and the row
                // is skipped.
                if (it.id.toLong() > 0) {
                    if (it.top) {
                        if (conversation.top) {
                            val sendTime1 = it.latestMsgTime ?: 0L
                            val sendTime2 = conversation.latestMsgTime ?: 0L
                            if (sendTime1 > sendTime2) {
                                count++
                            }
                        } else {
                            count++
                        }
                    } else {
                        if (!conversation.top) {
                            val sendTime1 = it.latestMsgTime ?: 0L
                            val sendTime2 = conversation.latestMsgTime ?: 0L
                            if (sendTime1 > sendTime2) {
                                count++
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return count
    }

    /**
     * Counts the rows whose id parses to a negative number. These form the block placed ahead of
     * every sorted conversation. For example, ids ["-1", "7", "x"] give 1, because "x" fails to
     * parse and is skipped.
     */
    private fun countTopConversations(): Int {
        var count = 0
        listController?.dataList?.forEach {
            try {
                if (it.id.toLong() < 0) {
                    count++
                }
            } catch (e: Exception) {
            }
        }
        return count
    }

    private fun onConversationRefreshed(
        it: Conversation?
    ) {
        if (it != null) {
            updateConversation(it)
        }
    }

    /**
     * Shows the notice header when a config arrives and no header exists yet, so repeated onResume
     * calls never stack headers. A null config removes every SessionNoticeItemModel header.
     */
    private fun onNoticeConfigLoaded(it: ChatNoticeVo?) {
        if (it != null) {
            // 处理通知配置
            if (listController?.adapter?.headers?.isEmpty() == true) {
                listController?.adapter?.addHeader(
                    SessionNoticeItemModel(
                        it
                    )
                )
                val itemDecorationCount = listController?.recyclerView?.itemDecorationCount ?: 0
                // Removes the first item decoration, if there is one, once the header is added.
                if(itemDecorationCount>0){
                   listController?.recyclerView?.removeItemDecorationAt(0)
                }
                Gio.instance.track(
                    "messageTopGuideView", mutableMapOf(
                        "contentName_var" to "微信通知引导",
                    )
                )
            }
        } else {
            // 删除通知配置
            val noticeList = listController?.adapter?.headers?.filterIsInstance<SessionNoticeItemModel>()
            if(noticeList.isNullOrEmpty()){
                return
            }
            listController!!.adapter.removeHeaders(noticeList)
        }
    }

    /**
     * Rebuilds the job sheet items from scratch. Item 0 is "不限", and job i gets value i+1, which
     * is why trackJobFilter subtracts 1 from jobIndex. A null list leaves only "不限".
     */
    private fun onJobListLoaded(jobListIt: FilterJobList?) {
        jobChooseListItem.clear()
        jobChooseListItem.add(BottomSheetItem("不限", 0))
        jobList = jobListIt?.jobList
        jobListIt?.jobList?.let {
            it.forEachIndexed { index, job ->
                var label = "·"
                // Appends the cities after a "·", separated by "/". For example, ["北京", "上海"]
                // produces "·北京/上海", and no cities produce just "·".
                job.jobCityList?.forEachIndexed { labelIndex, labelItem ->
                    if (labelIndex != job.jobCityList!!.size - 1) label += "$labelItem/" else label += labelItem
                }
                // recruitType: 1 校招，2 实习，3 社招
                when (job.recruitType) {
                    2 -> {
                        jobChooseListItem.add(
                            BottomSheetItem(
                                job.jobName + label,
                                index + 1,
                                icon = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_intership)
                            )
                        )
                    }

                    3 -> {
                        jobChooseListItem.add(
                            BottomSheetItem(
                                job.jobName + label,
                                index + 1,
                                icon = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_social)
                            )
                        )
                    }

                    1 -> {
                        jobChooseListItem.add(
                            BottomSheetItem(
                                job.jobName + label,
                                index + 1,
                                icon = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_campus)
                            )
                        )
                    }

                    else -> {
                        jobChooseListItem.add(
                            BottomSheetItem(
                                job.jobName + label,
                                index + 1,
                                icon = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_social)
                            )
                        )
                    }
                }
            }
        }
        // Posts the same ArrayList instance that was just cleared and refilled, so observers get
        // the field itself and not a copy.
        jobChooseListLiveData.value = jobChooseListItem
    }

    private fun onJobListFailed(it: ErrorInfo?) {
        Toaster.showToast(it?.message.toString())
    }

    /**
     * Wraps each conversation in a ConversationItemModel, in the same order. An empty input gives
     * an empty list.
     */
    private fun transModels(items: List<Conversation>): List<CementModel<*>> {
        val models: ArrayList<CementModel<*>> = ArrayList<CementModel<*>>()
        if (items.isNotEmpty()) {
            for (item in items) {
                models.add(
                    ConversationItemModel(item)
                )
            }
        }
        return models
    }

    fun getJobListData() {
        launchApi {
            CandidateApi.service().getFilterJob()
        }.success(this::onJobListLoaded).fail(this::onJobListFailed).launch()
    }

    /**
     * Fetches one conversation by id into the shared update params. A null id is sent as "". The
     * result is merged through onConversationRefreshed into updateConversation.
     */
    fun refreshConversation(conversationId: String?) {
        launchApi {
            sessionUpdateQueryParams.conversationIdList?.clear()
            sessionUpdateQueryParams.conversationIdList?.add(conversationId ?: "")
            ConversationApi.service().getConversation(sessionUpdateQueryParams)
        }.success(this::onConversationRefreshed).launch()
    }

    /**
     * Stores the type and forces a list reload. It does nothing to the list until
     * initListController has run.
     */
    fun refresh(selectType: Int) {
        this.selectType = selectType
        listController?.refreshData(true)
    }

    /**
     * Replaces the job filter and reloads from page 1. The tracking event reads jobIndex, which
     * the caller is expected to have set already.
     */
    fun loadConversationByJob(jobIds: ArrayList<Long>) {
        sessionListQueryParams.jobIds = jobIds
        listController?.refreshData(true)
        trackJobFilter()
    }

    val miAdapter: TitleDataAdapter by lazy {
        TitleDataAdapter(titleDataList)
    }

    /**
     * Sets the condition filter, reloads, and then reports the label matching the type. Any type
     * outside 1 to 5 is reported as "不限". The local selectType hides the property of the same
     * name.
     */
    fun loadConversationByFilter(type: Int){
        jobFilterIndex = type
        sessionListQueryParams.filterCondition = type
        listController?.refreshData(true)
        var selectType = "不限"
        when(type){
            1->{
                selectType = "我发起"
            }
            2->{
                selectType = "对方发起"
            }
            3->{
                selectType = "已投递"
            }
            4->{
                selectType = "己约面"
            }
            5->{
                selectType = "我收藏的"
            }
        }
        Gio.instance.track(
            "ZPGTscreenConfirm",
            hashMapOf(
                "selectType_var" to selectType,
            )
        )
    }

    /**
     * true sends mark 1 (only marked) and false sends -1. updateConversation checks for the value
     * 1.
     */
    fun loadConversationByMark(it : Boolean){
        sessionListQueryParams.mark = if(it){ 1 }else{ -1 }
        listController?.refreshData(true)
    }

    /**
     * true sends readStatus 0, which updateConversation treats as unread-only. false sends -1.
     */
    fun loadConversationByStatus(it : Boolean){
        sessionListQueryParams.readStatus = if(it){ 0 }else{ -1 }
        listController?.refreshData(true)
        trackJobFilter()
    }

    // 切换职位 切换筛选或者职位
    private fun trackJobFilter() {
        var jobName = ""
        var filterName: String = ""
        // jobIndex is 1-based, and this check keeps jobIndex - 1 inside jobList. For example,
        // jobIndex 2 reads jobList[1].
        if (jobIndex > 0 && !jobList.isNullOrEmpty() && jobList!!.size > jobIndex - 1) {
            jobName = jobList!![jobIndex - 1].jobName ?: ""
        }
        if (sessionListQueryParams.readStatus == 0) {
            filterName = "只看未读"
        }

        if (jobName.isNotEmpty() && filterName.isNotEmpty()) {
            Gio.instance.track(
                "ZPGTscreenConfirm",
                hashMapOf(
                    "jobName_var" to jobName,
                    "selectType_var" to filterName,
                )
            )
        } else if (jobName.isNotEmpty()) {
            Gio.instance.track(
                "ZPGTscreenConfirm",
                hashMapOf(
                    "jobName_var" to jobName,
                )
            )
        } else if (filterName.isNotEmpty()) {
            Gio.instance.track(
                "ZPGTscreenConfirm",
                hashMapOf(
                    "selectType_var" to filterName,
                )
            )
        }
    }

    var jobChooseListItem: ArrayList<BottomSheetItem> = ArrayList()

    var jobFilterListItem: ArrayList<BottomSheetItem> = ArrayList()

    /**
     * Fills the fixed condition options 0 to 5. These values are what loadConversationByFilter
     * receives as its type.
     */
    override fun buildView() {
        super.buildView()
        jobFilterListItem.clear()
        jobFilterListItem.add(BottomSheetItem("不限", 0))
        jobFilterListItem.add(BottomSheetItem("我发起", 1))
        jobFilterListItem.add(BottomSheetItem("对方发起", 2))
        jobFilterListItem.add(BottomSheetItem("已投递", 3))
        jobFilterListItem.add(BottomSheetItem("己约面", 4))
        jobFilterListItem.add(BottomSheetItem("我收藏的", 5))
    }

    /**
     * Starts the first load. listController must already be built, or the refresh is skipped.
     */
    override fun processLogic() {
        super.processLogic()
        refresh(selectType = selectType)
    }

    /**
     * Fetches the notice config again on every resume. onNoticeConfigLoaded then adds or removes
     * the header.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getNoticeConfig()
    }

    private fun getNoticeConfig() {
        launchApi {
            ConversationApi.service().getNoticeConfig()
        }.success(this::onNoticeConfigLoaded).launch()
    }

    /**
     * Builds the list controller. adapterConfig wires the click hooks, transModels maps the data
     * to rows, and the dataFetcher does cursor paging. It also sets a 10-item skeleton and binds
     * pull-to-refresh.
     */
    fun initListController(rv: LoadMoreRecyclerView, rf: NCRefreshLayout) {
        listController = CementListController.with<Conversation>(rv)
            .adapterConfig(this::configAdapter)
            .transModels(this::transModels)
            .dataFetcher { page, _, onSuccess, onFail ->
                launchApi {
                    // Page 1 resets the cursor to "0". Later pages send the id of the last loaded
                    // conversation as preId, so the server continues after it.
                    if (page == 1) {
                        sessionListQueryParams.preId = "0"
                    } else {
                        val lastModel = listController?.dataList?.last()
                        sessionListQueryParams.preId = lastModel?.id.toString()
                    }
                    ConversationApi.service().getConversationList(sessionListQueryParams)
                }.success {
                    onConversationListLoaded(page, onSuccess, it)
                }.fail {
                    // Passes the failure on with error code 0 when the response gives no
                    // ErrorInfo.
                    onFail?.invoke(it?.errorCode ?: 0, it?.message.toString())
                }.launch()
            }
            .emptyItem(null, this::onEmptyItem)
            .loadedAllItem(null)
            .skeletonInfo(10, SessionSkeletonItemModel::class.java)
            .bindRefreshLayout(rf)
            .build()
    }

    /**
     * Updates the model in place when the conversation is already listed, and keeps its position.
     * Otherwise it inserts the conversation right after the negative-id block, ahead of every
     * sorted row.
     */
    private fun moveConversationToTop(conversation: Conversation?) {
        if (conversation == null) {
            return
        }
        val data = listController?.dataList ?: return
        val sortData = arrayListOf<Conversation>(conversation)
        val index = indexOfConversation(conversation)
        if (index >= 0) {
            if (index < listController!!.dataList!!.size) {
                val adapter = listController!!.adapter as SimpleCementAdapter
                val item = adapter.dataList[index]
                if (item !is ConversationItemModel) return
                item.conversation = conversation
                adapter.notifyDataChanged(item)
            }
            return
        }
        listController?.appendData(sortData, countTopConversations())
    }

    // 会话条目点击：进入会话、删除、置顶
    internal class ConversationClickHook(
        private val adapter: CementAdapter,
        private val viewModel: SessionListViewModel,
        clazz: Class<ConversationItemModel.ViewHolder>
    ) :
        OnClickEventHook<ConversationItemModel.ViewHolder>(
            clazz
        ) {

        override fun onBindMany(viewHolder: ConversationItemModel.ViewHolder): MutableList<View>? {
            return mutableListOf(
                (viewHolder.mBinding as ItemNpCommonConversationBinding).info,
                (viewHolder.mBinding as ItemNpCommonConversationBinding).delete,
                (viewHolder.mBinding as ItemNpCommonConversationBinding).topping
            )
        }

        override fun onClick(
            v: View, viewHolder: ConversationItemModel.ViewHolder,
            adapterPosition: Int, rawModel: CementModel<*>
        ) {
            val model = rawModel as? ConversationItemModel ?: return
            when (v) {
                (viewHolder.mBinding as ItemNpCommonConversationBinding).info -> {
                    // Clears the unread count locally before opening, so the row redraws as read.
                    // The conversation is then posted for the screen to open.
                    model.conversation?.unreadCount = 0L
                    adapter.notifyModelChanged(model)
                    if (model.conversation != null) {
                        viewModel.conversationLiveData.value = model.conversation!!
                        viewModel.trackInformationButtonClick(model.conversation!!.gioName ?: "")
                    }
                }

                (viewHolder.mBinding as ItemNpCommonConversationBinding).delete -> {
                    // Deletes on the server first. The row is removed locally and the unread
                    // totals are pulled again only on success, and a failure shows a toast.
                    viewModel.launchApi {
                        val map = HashMap<String, String>()
                        map["conversationId"] = model.conversation?.id ?: ""
                        ConversationApi.service().deleteConversation(map)
                    }.success {
                        viewModel.removeConversation(model.conversation)
                        NPUnreadMsgManager.get().pullUnreadMsg()
                        viewModel.trackRemovalMessage()
                    }.fail {
                        Toaster.showToast(it?.message.toString())
                    }.launch()
                }

                (viewHolder.mBinding as ItemNpCommonConversationBinding).topping -> {
                    viewModel.launchApi {
                        val map = HashMap<String, String>()
                        map["conversationId"] = model.conversation?.id ?: ""
                        // Chooses pin or unpin from the current state. A conversation with top
                        // true, or a null conversation, takes the cancel call.
                        if (model.conversation?.top == false) {
                            ConversationApi.service().toppingConversation(map)
                        } else {
                            ConversationApi.service().toppingCancelConversation(map)
                        }
                    }.success {
                        (viewHolder.mBinding as ItemNpCommonConversationBinding).msgLeftLayout.quickClose()
                        // Copies the conversation with top flipped, so the stored model keeps the
                        // old value until updateConversation compares the two and re-sorts the
                        // row.
                        val newConversation = model.conversation?.copy()
                        newConversation?.top = model.conversation?.top == false
                        viewModel.updateConversation(newConversation)
                    }.fail {
                        Toaster.showToast(it?.message.toString())
                    }.launch()
                }
            }
        }
    }

    /**
     * Reports a row tap with the conversation's gioName as its type.
     */
    private fun trackInformationButtonClick(
        type: String,
    ) {
        Gio.instance.track(
            "informationButtonClick", hashMapOf(
                "action_var" to "列表点击",
                "informationType_var" to type,
                "tabType_var" to "牛聘B端",
            )
        )
    }

    /**
     * Reports a successful conversation deletion.
     */
    private fun trackRemovalMessage() {
        Gio.instance.track(
            "removalMessage", hashMapOf(
                "action_var" to "会话删除",
                "tabType_var" to "牛聘B端",
            )
        )
    }
}
