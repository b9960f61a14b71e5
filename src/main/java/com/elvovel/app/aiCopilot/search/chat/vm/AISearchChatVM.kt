/*
 * Runs the AI search chat screen. On resume it opens the conversation from the arguments or asks
 * the server to create one, sends questions over the network, and adds messages pushed through the
 * WebSocket event bus to the adapter list. A search-result item starts streaming over SSE in two
 * cases: a QUERY_STATUS_CHANGED event reports SSE_READY for its message id, or a 10-second timer
 * started after a successful send finds an empty result that is not waiting. Each SSE callback is
 * posted to the main thread before it changes the item and notifies the adapter.
 * pauseInputLiveData tracks whether any result item is still processing and blocks sendQuestion
 * while true. Search settings are read lazily from SPUtils as JSON and written back there, and
 * SearchChatContext hands VM actions and tracking to the item models.
 */
package com.elvovel.app.aiCopilot.search.chat.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.aiCopilot.common.chat.ChatMessageModelAdapter
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel
import com.elvovel.app.aiCopilot.common.entity.AIChatUITheme
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext
import com.elvovel.app.aiCopilot.common.entity.AIMessageList
import com.elvovel.app.aiCopilot.common.entity.AITipContent
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.common.vm.BaseAIChatVM
import com.elvovel.app.aiCopilot.framework.sse.entity.MetadataSseStreamHandler
import com.elvovel.app.aiCopilot.framework.sse.entity.NCSseMetadata
import com.elvovel.app.aiCopilot.search.AISearchMessageAdapter
import com.elvovel.app.aiCopilot.search.chat.entity.AIReSearchMsgRequest
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationContext
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationInfo
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRelatedContent
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchResult
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRole
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSendMsgRequest
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSetting
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchStatusChangedEvent
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchStatusChangedType
import com.elvovel.app.aiCopilot.search.chat.entity.SendAISearchQuestionResp
import com.elvovel.app.aiCopilot.search.chat.entity.ToggleAISearchConversationEvent
import com.elvovel.app.aiCopilot.search.chat.itemModel.AISearchResultItemModelV2
import com.elvovel.app.aiCopilot.search.net.ws.AISearchWSEvent
import com.elvovel.app.aiCopilot.search.net.ws.AISearchWSMessageType
import com.elvovel.app.aiCopilot.search.net.ws.NCAISearchWSManager
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AIMessageFactory
import unnamed.AISearchRoleInfoUtil
import unnamed.AISearchSseManager
import unnamed.NetServiceHolder
import unnamed.MainThreadPoster
import unnamed.BaseAIMessageItem
import com.immomo.framework.cement.eventhook.OnClickEventHook

class AISearchChatVM(app: Application): BaseAIChatVM<CommonAIChatMessage>(app) {

    companion object {
        private const val TAG = "AISearchChatVM"
        /**
         * Key under which the AISearchSetting is cached as a JSON string; loadCachedSetting reads
         * it and saveSetting writes it.
         */
        private const val SEARCH_SETTING_CACHE_KEY = "cache_ai_search_setting"
        /** 超时强制链接SSE的时间（毫秒） */
        private const val SSE_TIMEOUT_MS = 10000L
    }

    /** 当前会话ID */
    private var conversationId: String? = null

    /** 会话是否已开始（问题已发送成功） */
    private var sessionStarted = false

    /** 预填充的查询（最多100字） */
    private var initQuery: String? = null

    /** 超时任务Job */
    private var timeoutJob: Job? = null

    /** 当前搜索设置 */
    private var searchSetting: AISearchSetting? = null

    /** 来源标识 */
    var searchFrom: String? = null

    /** 会话达上限事件 */
    val onConversationFullLiveData = SingleLiveEvent<Boolean>()

    /** 会话信息 */
    val conversationInfoLiveData = SingleLiveEvent<AISearchConversationInfo>()

    /** 暂停输入状态 */
    val pauseInputLiveData = SingleLiveEvent<Boolean>()

    /** 查询提示 */
    val queryHintLiveData = SingleLiveEvent<String>()

    /** 搜索设置 */
    val searchSettingLiveData = SingleLiveEvent<AISearchSetting?>()

    /** 列表内容高度变化 */
    val listContentHeightChangedLiveData = SingleLiveEvent<Unit?>()

    /** 追踪用会话ID */
    var sessionId: String = PitManager.updateLogMap(Gio.PageType.AI_SEARCH)

    private var registerEventBusFlag = true

    /** 已经追踪过视图的结果卡片 ID */
    private val trackedResultCardIds: MutableSet<String> by lazy { LinkedHashSet<String>() }

    /** 已经追踪过视图的参考内容 */
    private val trackedReferenceKeys: MutableSet<String> by lazy { LinkedHashSet<String>() }

    /** 搜索会话上下文 */
    private val searchChatContext: SearchChatContext by lazy { SearchChatContext(this) }

    /**
     * Returns the same lazily built SearchChatContext on every call, so item models and this VM
     * share one context.
     */
    override fun getConversationContext(): AIConversationContext = searchChatContext

    // region 抽象方法实现

    override fun createItemModelConverter(): ChatMessageModelAdapter = AISearchMessageAdapter()

    override var registerEventBus: Boolean
        get() = registerEventBusFlag
        set(value) {
            registerEventBusFlag = value
        }

    override suspend fun requestMsgList(): NCBaseResponse<AIMessageList<CommonAIChatMessage>> {
        // Sends the base class's lastMessageId cursor together with the current conversationId, so
        // it is meaningful only after updateConversation has set an id.
        return NetServiceHolder.service().loadHistoryMsgList(lastMessageId, conversationId)
    }

    // endregion

    override fun onInit() {
        super.onInit()
        // The arguments may carry an existing conversation, a prefilled query and a source tag;
        // sessionStarted is still false here, so updateInitQuery stores the query (cut to 100
        // chars) and does not show it as a hint.
        conversationId = getArgumentsBundle()?.getString("conversationId")
        updateInitQuery(getArgumentsBundle()?.getString("query"))
        searchFrom = getArgumentsBundle()?.getString("searchFrom")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With no id from the arguments, a new session is requested. With an id but an empty list,
        // that conversation is force-reloaded. Any later resume with items present leaves the list
        // as it is.
        if (conversationId.isNullOrEmpty()) {
            createNewConversation()
        } else if (mAdapter.itemCount == 0) {
            updateConversation(conversationId, true)
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Reading the setting here also fills the searchSetting cache that later sends use.
        searchSettingLiveData.value = getOrLoadSetting()
        loadRoleInfo()
        // The socket is connected here and stopped in onDestroy; its pushes arrive as
        // AISearchWSEvent in onEvent below.
        NCAISearchWSManager.INSTANCE.connectWebSocket()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        NCAISearchWSManager.INSTANCE.stopWebSocket()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AISearchWSEvent) {
        when (event.msgType) {
            AISearchWSMessageType.ON_NEW_MESSAGE.type -> {
                // Only payloads with a messageList key are handled. The value is re-serialized and
                // parsed through MessageListTypeToken so the element type CommonAIChatMessage
                // survives generic erasure, then the list goes to the base splitAndAddMsgs.
                event.message?.takeIf { it.containsKey("messageList") }?.let {
                    val messageListJson = JsonUtils.toJsonString(it["messageList"])
                    JsonUtils.fromJson<List<CommonAIChatMessage>>(messageListJson, MessageListTypeToken.type)?.let { messageList ->
                        Logger.logD(Companion.TAG, "ws : ${messageList.map { it.id }.joinToString(" ")}")
                        splitAndAddMsgs(messageList)
                    }
                }
            }
            AISearchWSMessageType.QUERY_STATUS_CHANGED.type -> {
                if (event.message != null) {
                    // The raw map is round-tripped through JSON to bind it to
                    // AISearchStatusChangedEvent; a failed parse drops the event.
                    val statusChangedEvent = JsonUtils.fromJson(JsonUtils.toJsonString(event.message!!), AISearchStatusChangedEvent::class.java)
                    if (statusChangedEvent != null) {
                        when (statusChangedEvent.status) {
                            AISearchStatusChangedType.SSE_READY.type -> {
                                // Finds the item for the message that is ready to stream. A search
                                // result is marked sse = true so link2SseIfNeeded connects it; a
                                // non-result item, or no item at all, only refreshes the pause
                                // state. In every SSE_READY case the timeout task is then
                                // cancelled.
                                mAdapter.dataList.find {
                                    it is BaseAIMessageItem<*, *> && it.msg?.id == statusChangedEvent.messageId
                                }?.let { item ->
                                    val searchResultItemModel = item as? AISearchResultItemModelV2
                                    if (searchResultItemModel == null) {
                                        updatePauseInput()
                                    } else {
                                        searchResultItemModel.searchResult?.sse = true
                                        // 链接sse
                                        link2SseIfNeeded(searchResultItemModel)
                                    }
                                } ?: updatePauseInput()
                                // 取消超时倒计时
                                cancelTimeoutTask()
                            }
                            AISearchStatusChangedType.NO_RESULT.type -> {
                                handleNoResult(statusChangedEvent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a NO_RESULT event. When it carries structText, that text is written into the
     * matching result's AISearchResult, the item is redrawn and the list scrolled. In every branch
     * updatePauseInput runs, so input unlocks once nothing is processing.
     */
    private fun handleNoResult(event: AISearchStatusChangedEvent) {
        // 找到对应的搜索结果item
        val searchResultItemModel = mAdapter.dataList.find {
            it is BaseAIMessageItem<*, *> && it.msg?.id == event.messageId
        } as? AISearchResultItemModelV2
        if (searchResultItemModel != null) {
            event.structText?.let {
                searchResultItemModel.msg.makeSureProperties()
                searchResultItemModel.searchResult?.updateStructText(it)
                mAdapter.notifyDataChanged(searchResultItemModel)
                scrollToBottom()
            }
            updatePauseInput()
        } else {
            updatePauseInput()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ToggleAISearchConversationEvent) {
        // Switches to the pushed conversation without force, so the event does nothing when that
        // id is already current.
        updateConversation(event.conversationId)
    }

    /**
     * Opens an SSE stream for the item's message in conversationId. Without forceRetry it connects
     * only when searchResult.sse is already true. The timeout path passes forceRetry, which sets
     * sse = true itself and connects anyway. It returns at once when no lifecycle owner is
     * attached.
     */
    private fun linkSse(searchResultItemModel: AISearchResultItemModelV2,
                        forceRetry: Boolean = false) {
        if (lifecycleOwner?.lifecycle == null) return
        if (!forceRetry && searchResultItemModel.searchResult?.sse != true) return
        if (forceRetry) {
            searchResultItemModel.searchResult?.apply {
                sse = true
            }
        }
        AISearchSseManager.instance.link(conversationId, searchResultItemModel.msg.id, object : MetadataSseStreamHandler() {
            // Each streamed period is appended to the AISearchResult parsed from the message
            // content. The item is then partly refreshed with period.category as the payload, so
            // only that part rebinds.
            override fun append(period: NCSseMetadata) {
                postOnMain {
                    searchResultItemModel.msg.makeSureProperties()
                    (searchResultItemModel.msg as CommonAIChatMessage).content
                        ?.getData(AISearchResult::class.java)?.let { result ->
                            result.appendSsePeriod(period)
                            mAdapter.notifyModelChanged(searchResultItemModel, period.category)
                            scrollToBottom()
                        }
                }
            }

            // Replays periods already buffered for this message. The result is reset first so that
            // relinking does not duplicate text, then all cached periods are applied and the whole
            // item rebinds.
            override fun cached(cached: List<NCSseMetadata>) {
                postOnMain {
                    searchResultItemModel.msg.makeSureProperties()
                    (searchResultItemModel.msg as CommonAIChatMessage).content
                        ?.getData(AISearchResult::class.java)?.let { result ->
                            result.reset()
                            result.appendSsePeriods(cached)
                        }
                    mAdapter.notifyDataChanged(searchResultItemModel)
                    scrollToBottom()
                }
            }

            // The final callback hands the complete period list to finishSse and then recomputes
            // the pause state, so input unlocks once no item is still processing.
            override fun finish(wholePeriods: List<NCSseMetadata>) {
                postOnMain {
                    searchResultItemModel.msg.makeSureProperties()
                    (searchResultItemModel.msg as CommonAIChatMessage).content
                        ?.getData(AISearchResult::class.java)?.finishSse(wholePeriods)
                    mAdapter.notifyDataChanged(searchResultItemModel)
                    scrollToBottom()
                    updatePauseInput()
                }
            }
        })
    }

    /**
     * Sets the base class's manualScrolled flag and emits a null value, so observers learn that
     * the list content height changed after a result card resized.
     */
    private fun onCardHeightChanged() {
        manualScrolled = true
        listContentHeightChangedLiveData.value = null
    }

    /**
     * 停止AI响应
     */
    fun pauseAIResp() {
        // For every result item still answering, this cancels its SSE task, stops streaming in the
        // item, puts a "stopped answering" tip on its content and redraws it. Input is then
        // unlocked directly, without asking updatePauseInput.
        mAdapter.dataList
            .filter { it is AISearchResultItemModelV2 && it.isAnswering() }
            .map { it as AISearchResultItemModelV2 }
            .forEach { item ->
                AISearchSseManager.instance.getTaskByMessageId(conversationId, item.msg.id)?.cancel()
                item.stopSse()
                item.msg.makeSureContent()
                (item.msg as CommonAIChatMessage).content?.tip = AITipContent("已停止回答")
                mAdapter.notifyDataChanged(item)
            }
        pauseInputLiveData.value = false
    }

    override fun onMsgsAdded(add: List<BaseAIMessageItem<*, *>>, fromInit: Boolean) {
        super.onMsgsAdded(add, fromInit)
        // The pause state is recomputed after every add and every update, so the send guard
        // follows the processing state of the list.
        updatePauseInput()
    }

    override fun onMsgsUpdated(updated: List<BaseAIMessageItem<*, *>>) {
        super.onMsgsUpdated(updated)
        updatePauseInput()
    }

    override fun onMsgsInserted(add: List<BaseAIMessageItem<*, *>>, fromInit: Boolean) {
        super.onMsgsInserted(add, fromInit)
        // 插入了搜索结果时，通知最后一条搜索结果隐藏操作栏
        if (add.any { it is AISearchResultItemModelV2 }) {
            // Only the newest result in the whole list gets the hideActionBar payload, so only
            // that part of it rebinds.
            mAdapter.dataList
                .filterIsInstance<AISearchResultItemModelV2>()
                .lastOrNull()?.let {
                    mAdapter.notifyModelChanged(it, "hideActionBar")
                }
        }
    }

    /**
     * 发送新问题
     */
    fun sendQuestion(question: CharSequence?, unconcerned: String? = null) {
        // Guards apply in this order: blank text, paused input, then any AI response still
        // streaming. The trim only decides whether to send; the original text, with its
        // surrounding whitespace, becomes both the user message and the request body.
        val trimmedQuestion = question?.trim()
        if (trimmedQuestion.isNullOrEmpty()) return
        if (pauseInputLiveData.value == true) return // 暂停输入时不允许发送
        if (AISearchSseManager.instance.isAIResponding) return // 有ai回答中, 不允许发送
        // The user bubble is added before the request goes out, so if the send fails it stays in
        // the list and onSendFail marks it ERROR.
        val userMessage = AIMessageFactory.createTextMsg(question.toString(), getConversationContext().getRemoteRoleId())
        addMsgsOnMainThread(listOf(userMessage))
        doSend(question, userMessage, unconcerned)
    }

    /**
     * 创建新会话
     */
    fun createNewConversation(resetSessionIdentity: Boolean = false) {
        Logger.logD(Companion.TAG, "createNewConversation: ${this@AISearchChatVM.hashCode()}")
        // Passing true clears sessionStarted, so a query stored by updateInitQuery is sent
        // automatically in the new conversation.
        if (resetSessionIdentity) {
            sessionStarted = false
        }
        // createSearchSession receives "true" or "false" as a string, depending on whether a
        // non-blank initQuery is pending. On success the new id is loaded, which also unlocks
        // input, and then the pending query is sent. For example, initQuery "hello" gives the
        // argument "true" and then sendQuestion("hello").
        launchNet {
            NetServiceHolder.service()
                .createSearchSession((!initQuery.isNullOrBlank()).toString())
        }.success { resp ->
            updateConversation(resp.data?.conversationId)
            sendPendingQuery()
        }.launch()
    }

    fun getConversationId(): String? = conversationId

    private fun sendPendingQuery() {
        // Sends the prefilled query only while no question has yet succeeded, and clears initQuery
        // after the call so it is sent at most once.
        if (!sessionStarted && !initQuery.isNullOrEmpty()) {
            sendQuestion(initQuery)
            initQuery = null
        }
    }

    private fun onCollectSuccess(conversationInfo: AISearchConversationInfo) {
        // The server accepted the toggle, so the local flag is flipped and the same object
        // re-emitted; a toast appears only when the conversation became collected.
        conversationInfo.collected = !conversationInfo.collected
        conversationInfoLiveData.value = conversationInfo
        if (conversationInfo.collected) {
            Toaster.showToast("已收藏，可在“收藏会话”中查看")
        }
    }

    /**
     * 切换收藏状态
     */
    fun toggleCollection() {
        // Sends the collected flag as it stands before the toggle. The tracking label is chosen
        // from that same pre-toggle value ("uncollect" when collected, otherwise "collect"), and
        // tracking runs as soon as the request is launched, before any response arrives.
        conversationInfoLiveData.value?.let { info ->
            launchNet {
                NetServiceHolder.service()
                    .toggleCollectStatus(getConversationId(), info.collected)
            }.success {
                onCollectSuccess(info)
            }.launch()
            val conversationContext = getConversationContext()
            if (conversationContext is AISearchConversationContext) {
                conversationContext.trackResultCardClick(if (info.collected) "取消收藏" else "收藏", null)
            }
        }
    }

    private fun getConversationInfo() {
        // A null info keeps whatever conversationInfoLiveData already holds.
        launchApi {
            NetServiceHolder.service().getConversationInfo(getConversationId())
        }.success { info ->
            if (info != null) {
                conversationInfoLiveData.value = info
            }
        }.launch()
    }

    /**
     * 重新搜索
     */
    private fun reSearch(msg: CommonAIChatMessage, itemModel: BaseAIMessageItem<*, *>) {
        // Asks the server to redo the search for msg with the current session id and settings; on
        // success the old item is removed from the adapter.
        launchNet {
            NetServiceHolder.service().research(AIReSearchMsgRequest(
                msg.id,
                getConversationId(),
                sessionId,
                getOrLoadSetting()
            ))
        }.success {
            mAdapter.removeData(itemModel)
        }.launch()
    }

    /**
     * If no setting is cached yet, one is seeded from the role's default-open flags and persisted.
     * The availability flags and moduleName are then written onto the in-memory instance every
     * time; they reach the cache only when a later saveSetting runs.
     */
    private fun applyRole(role: AISearchRole) {
        val setting = getOrLoadSetting()
            ?: AISearchSetting().also {
                it.useDeepSeek = role.deepSeekDefaultOpen
                it.useInternetSearch = role.searchInternetDefaultOpen
            }.also {
                updateSetting(it)
            }
        setting.deepSeekAvailable = role.deepSeekAvailable
        setting.searchInternetAvailable = role.searchInternetAvailable
        setting.moduleName = role.moduleName

        // getOrLoadSetting returns the same instance changed above, so observers see the role's
        // flags.
        searchSettingLiveData.value = getOrLoadSetting()
    }

    /**
     * 切换DeepSeek
     */
    fun toggleDeepSeek() {
        // Does nothing until a setting has been loaded from the cache or seeded by applyRole.
        val setting = getOrLoadSetting() ?: return
        setting.useDeepSeek = !setting.useDeepSeek
        // 存储到本地
        saveSetting(setting)
        searchSettingLiveData.value = setting
    }

    // region 内部方法

    fun updateConversation(conversationId: String?, force: Boolean = false) {
        // Null or empty ids are ignored. A different id, or force, reloads history from the start,
        // fetches the conversation info and unlocks input; the same id without force does nothing.
        if (conversationId.isNullOrEmpty()) return
        if (this.conversationId != conversationId || force) {
            this.conversationId = conversationId
            loadHistoryMsg(true)
            getConversationInfo()
            pauseInputLiveData.value = false
        }
    }

    /**
     * 更新初始查询
     */
    fun updateInitQuery(query: String?, force: Boolean = false) {
        // Before the first successful send, or with force, the query is stored cut to 100 chars (a
        // 150-char query keeps its first 100). After that it is only shown as a hint, and an empty
        // query is dropped. onSendFail uses force to keep the text that failed.
        if (sessionStarted && !force) {
            if (!query.isNullOrEmpty()) {
                queryHintLiveData.value = query
            }
        } else {
            initQuery = query?.take(100) // 最多100个字
        }
    }

    private fun startTimeoutTask() {
        cancelTimeoutTask()
        // The watchdog restarts after each successful send. When it fires, the first result with
        // empty content that is not waiting on SSE is force-linked; an SSE_READY event within the
        // 10 s cancels the watchdog first.
        timeoutJob = viewModelScope.launch {
            try {
                delay(SSE_TIMEOUT_MS)
                val target = mAdapter.dataList
                    .mapNotNull { it as? AISearchResultItemModelV2 }
                    .find {
                        it.searchResult?.isEmptyResultContent() == true && it.searchResult?.isSseWaiting() != true
                    }
                if (target != null) {
                    Logger.logD(Companion.TAG, "超时10s，强制链接sse: ${target.msg.id}")
                    linkSse(target, true)
                }
            } catch (e: Exception) {
                Logger.logD(Companion.TAG, "超时任务异常: ${e.message}")
            }
        }
    }

    private fun cancelTimeoutTask() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun onItemClick(v: View, holder: CementViewHolder, position: Int, model: CementModel<*>) {
    }

    /**
     * 加载角色信息
     */
    private fun loadRoleInfo() {
        // A null role leaves the search settings unchanged.
        AISearchRoleInfoUtil.instance.refreshResumeRoleInfo({ role ->
            role?.let { applyRole(it) }
        }, true)
    }

    /**
     * 更新暂停输入状态
     */
    private fun updatePauseInput() {
        // Input is paused while any result item reports isInProcessing: one processing item among
        // ten gives true, none gives false.
        pauseInputLiveData.value =
            mAdapter.dataList.any {
                (it as? AISearchResultItemModelV2)?.isInProcessing() == true
            }
    }

    private fun getOrLoadSetting(): AISearchSetting? {
        // Reads from the cache lazily; while nothing parses, searchSetting stays null and the
        // cache is read again on the next call.
        if (searchSetting == null) {
            searchSetting = loadCachedSetting()
        }
        return searchSetting
    }

    /**
     * 加载缓存的设置
     */
    private fun loadCachedSetting(): AISearchSetting? {
        val cachedStr = SPUtils.getData(SEARCH_SETTING_CACHE_KEY, "") as String
        return JsonUtils.fromJson(cachedStr, AISearchSetting::class.java)
    }

    /**
     * 保存设置到缓存
     */
    private fun saveSetting(setting: AISearchSetting?) {
        if (setting != null) {
            SPUtils.putData(SEARCH_SETTING_CACHE_KEY, JsonUtils.toJsonString(setting) ?: "")
        }
    }

    private fun updateSetting(setting: AISearchSetting?) {
        // Replaces the in-memory setting and persists it in one step, keeping memory and cache in
        // step.
        searchSetting = setting
        saveSetting(setting)
    }

    private fun postOnMain(action: () -> Unit) {
        // Runs the SSE callbacks through MainThreadPoster, because they touch the adapter and the
        // UI.
        MainThreadPoster.post { action() }
    }

    // endregion

    /**
     * 从列表末尾起计算消息所在的位置
     */
    private fun indexOfMessageFromEnd(message: CommonAIChatMessage): Int {
        // Counts only message items from the bottom, starting at 0, and returns the position of
        // the first one related to message; for [A, B, C] and message B the result is 1. If
        // nothing matches, it returns the count of message items minus one, or -1 when there are
        // none.
        var index = -1
        for (i in mAdapter.dataList.size -1 downTo 0) {
            val item = mAdapter.dataList[i]
            if (item is BaseAIMessageItem<*, *>) {
                index++
                if (item.msg.related(message)) {
                    return index
                }
            }
        }
        return index
    }

    /**
     * 滚动列表到底部
     */
    private fun scrollToBottom() {
        adjustListPosiWhenNewMsg(true, 0L)
    }

    /**
     * 检测某条消息是否是最后一次搜索的结果
     */
    private fun isLastResult(message: CommonAIChatMessage): Boolean {
        var resultIndex = 0
        // Walks up from the bottom, counting the result items passed before reaching message, and
        // returns true only if none lies below it. For [result X, user Q, result Y], Y gives true
        // and X gives false because Y was counted first. A message not in the list gives false.
        for (i in mAdapter.itemCount - 1 downTo 0) {
            val item = mAdapter.dataList[i]
            if (item is BaseAIMessageItem<*, *>) {
                if (item.msg.related(message)) {
                    return resultIndex == 0
                }
                if (item is AISearchResultItemModelV2) {
                    resultIndex++
                }
            }
        }
        return false
    }

    /** 智搜会话上下文 */
    private class SearchChatContext(private val vm: AISearchChatVM) :
        AISearchConversationContext, AIConversationContext by vm.defaultConversationContext {

        /**
         * Every AIConversationContext method not overridden here goes to
         * vm.defaultConversationContext; the overrides send item-model actions back into the VM
         * and report the context as interactive.
         */
        override fun isInteractive(): Boolean = true

        override fun sendNewQuery(question: String, unconcerned: String?) {
            vm.sendQuestion(question, unconcerned)
        }

        override fun scroll2Bottom() {
            vm.scrollToBottom()
        }

        override fun reSearch(msg: CommonAIChatMessage, itemModel: BaseAIMessageItem<*, *>) {
            vm.reSearch(msg, itemModel)
        }

        override fun isLastResult(msg: CommonAIChatMessage): Boolean {
            return vm.isLastResult(msg)
        }

        override fun onCardHeightChanged() {
            vm.onCardHeightChanged()
        }

        override fun onTextAnimFinished(aiSearchResultItemModel: AISearchResultItemModelV2) {
            // Recomputes the pause state when a result's text animation ends, since isInProcessing
            // may only turn false at that point.
            vm.updatePauseInput()
        }

        override fun uiTheme(): AIChatUITheme = AIChatUITheme.DEFAULT

        override fun trackResultCardClick(area: String, msg: CommonAIChatMessage?) {
            // Builds the click event from the conversation id (empty when absent), sessionId and
            // area, adds the filtered extraInfo of the message's AISearchResult, and adds pit_var
            // from indexOfMessageFromEnd when msg is given.
            val basicParams = mutableMapOf<String, Any>(
                "conversationID_var" to (vm.getConversationId() ?: ""),
                "sessionId_var" to vm.sessionId,
                "areaType_var" to area
            )
            val extraParam = Gio.filterTrackParams((msg?.content?.getData(AISearchResult::class.java)?.extraInfo))
            extraParam?.let {
                basicParams.putAll(it)
            }
            msg?.let {
                basicParams["pit_var"] = vm.indexOfMessageFromEnd(it)
            }
            Gio.track("aiSearchAnswerClick", basicParams)
        }

        override fun trackResultCardView(msg: CommonAIChatMessage) {
            // Reports each card view once, keyed by message id; later views of the same card
            // return early.
            if (vm.trackedResultCardIds.contains(msg.id)) {
                return
            } else {
                vm.trackedResultCardIds.add(msg.id ?: "")
            }
            val basicParams = mutableMapOf<String, Any>(
                "conversationID_var" to (vm.getConversationId() ?: ""),
                "pit_var" to vm.indexOfMessageFromEnd(msg),
                "sessionId_var" to vm.sessionId,
            )
            val extraParam = Gio.filterTrackParams((msg.content?.getData(AISearchResult::class.java)?.extraInfo))
            extraParam?.let {
                basicParams.putAll(it)
            }
            Gio.track("aiSearchAnswerView", basicParams)
        }

        override fun trackReferenceView(reference: AISearchRelatedContent, itemIndex: Int, msg: CommonAIChatMessage) {
            // 检查是否已经追踪过这个reference
            val referenceId = "${msg.id}_$itemIndex"
            // The key joins message id and item index, so "m1_2" is the third reference of message
            // m1 and is reported once.
            if (vm.trackedReferenceKeys.contains(referenceId)) {
                return // 已经追踪过，不再重复追踪
            }
            vm.trackedReferenceKeys.add(referenceId)

            val basicParams = mutableMapOf<String, Any>(
                "pageTab1_var" to "AI智搜",
                "conversationID_var" to (vm.getConversationId() ?: ""),
                "pit_var" to itemIndex,
            )
            val extraParam = Gio.filterTrackParams(reference.extraInfo)
            extraParam?.let {
                basicParams.putAll(it)
            }
            Gio.track("aiSearchResultView", basicParams)
        }

        override fun trackReferenceClick(reference: AISearchRelatedContent, itemIndex: Int, msg: CommonAIChatMessage) {
            // Clicks are not deduplicated; every click on a reference is tracked.
            val basicParams = mutableMapOf<String, Any>(
                "pageTab1_var" to "AI智搜",
                "conversationID_var" to (vm.getConversationId() ?: ""),
                "pit_var" to itemIndex,
            )
            val extraParam = Gio.filterTrackParams(reference.extraInfo)
            extraParam?.let {
                basicParams.putAll(it)
            }
            Gio.track("aiSearchResultClick", basicParams)
        }

        override fun getRemoteRoleId(): String {
            // A fixed remote role id, used by sendQuestion when it builds the user message.
            return "2"
        }
    }

    override fun configAdapter(adapter: SimpleCementAdapter) {
        super.configAdapter(adapter)
        // Row clicks go to onItemClick; a hook below binds the retry icon on text messages.
        adapter.setOnItemClickListener { v, holder, position, model ->
            onItemClick(v, holder, position, model)
        }
        adapter.addEventHook(object : OnClickEventHook<AIMsgTextItemModel.ViewHolder>(AIMsgTextItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: AIMsgTextItemModel.ViewHolder): View = viewHolder.mBinding.ivRetry

            override fun onClick(view: View, viewHolder: AIMsgTextItemModel.ViewHolder, position: Int, rawModel: CementModel<*>) {
                // Retry sends the text again using the same message object, so onSendSuccess or
                // onSendFail update the existing bubble instead of adding a new one; the guards in
                // sendQuestion are skipped on this path.
                val item = rawModel as? BaseAIMessageItem<*, *>
                val msg = (item?.msg)
                if (msg != null) {
                    doSend(msg.content?.text?.text, msg as CommonAIChatMessage)
                }
            }
        })
    }

    override fun link2SseIfNeeded(msgModel: BaseAIMessageItem<*, *>) {
        // Overrides the base hook: a search result links only when its sse flag is set, and a text
        // item whose text is marked sse is passed to observeLifecycle.
        if (msgModel is AISearchResultItemModelV2) {
            if (msgModel.searchResult?.sse == true) {
                linkSse(msgModel)
            }
        } else if (msgModel is AIMsgTextItemModel) {
            if(msgModel.msg.content?.text?.sse == true) {
                observeLifecycle(msgModel)
            }
        }
    }

    private fun observeLifecycle(model: AIMsgTextItemModel) {
        lifecycleOwner?.lifecycle
    }

    private fun doSend(content: CharSequence?, message: CommonAIChatMessage, content1: String? = null) {
        // content1 fills the request field after searchFrom, and sendQuestion passes its
        // unconcerned argument there, while the request's own unconcerned comes from message.
        // errorTip(false) leaves failure reporting to onSendFail.
        if (content.isNullOrEmpty()) {
            return
        }
        launchApi {
            NetServiceHolder.service().sendQuestion(
                AISearchSendMsgRequest(
                    content.toString(),
                    getConversationId(),
                    message.unconcerned,
                    sessionId,
                    searchFrom,
                    content1,
                    getOrLoadSetting()
                )
            )
        }.success { resp ->
            onSendSuccess(message, this, resp)
        }.fail { error ->
            onSendFail(message, this, content, error)
        }.errorTip(false).launch()
    }

    private fun onSendSuccess(msg: CommonAIChatMessage, vm: AISearchChatVM, resp: SendAISearchQuestionResp?) {
        // Replaces the local message id with the server's when one is returned, then redraws. It
        // marks the session started, so later argument queries become hints, and arms the SSE
        // watchdog.
        if (!resp?.messageId.isNullOrEmpty()) {
            // 更新消息id
            msg.messageId = resp?.messageId ?: ""
        }
        notifyMessageChanged(msg)
        sessionStarted = true
        startTimeoutTask()
    }

    private fun onSendFail(msg: CommonAIChatMessage, vm: AISearchChatVM, content: CharSequence, error: ErrorInfo?) {
        msg.status = BaseAIChatMessage.Status.ERROR.status
        notifyMessageChanged(msg)
        // This error code triggers the conversation-full path. The failed text is force-stored as
        // initQuery, so createNewConversation(true), which clears sessionStarted, resends it
        // through sendPendingQuery, and observers are notified.
        if (error?.errorCode == 208005011) {
            // 会话达上限
            updateInitQuery(content.toString(), true)
            onConversationFullLiveData.value = true
        } else {
            // Any other failure shows the server's message when it is not empty.
            if (error?.errorMsg.isNullOrEmpty().not()) {
                Toaster.showToast(error?.errorMsg!!)
            }
        }
    }

    private fun notifyMessageChanged(msg: CommonAIChatMessage) {
        // Only the first item whose message is related to msg is redrawn; if none matches, nothing
        // happens.
        mAdapter.dataList.find {
            (it as? BaseAIMessageItem<*, *>)?.msg?.related(msg) == true
        }?.let {
            mAdapter.notifyDataChanged(it)
        }
    }
}
