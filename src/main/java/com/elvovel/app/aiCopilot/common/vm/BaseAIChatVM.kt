/*
 * Base view model for an AI chat list that fills a SimpleCementAdapter from paged history
 * (requestMsgList) and from incoming messages, placing each item by sortId or updating an existing
 * related item in place. Messages that AIMsgHelper.isSelfMsg accepts are added at once; the rest
 * go into an unbounded channel that a single coroutine in viewModelScope drains in order,
 * optionally delaying each one and skipping ids already on screen. The adapter data, the id sets,
 * the pending map and the consumingCache flag are shared between these paths, and add2MsgList
 * always runs through MainThreadUtils.runMain or from the history callback. Subclasses supply the
 * converter, the request, the conversation context and SSE linking. Scroll-to-bottom requests are
 * posted through SingleLiveEvents unless manualScrolled is set.
 */
package com.elvovel.app.aiCopilot.common.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext
import com.elvovel.app.aiCopilot.common.entity.AIMessageList
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CachedOffScreenMsg
import com.elvovel.app.aiCopilot.common.entity.CachedOffScreenMsgType
import com.elvovel.app.aiCopilot.resume.chat.AIResumeMsgType
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AIMsgHelper
import unnamed.BankPageState
import unnamed.BaseAIMessageItem
import unnamed.MainThreadUtils
import unnamed.ItemModelConverter

/**
 * AI对话基础viewmodel
 */
abstract class BaseAIChatVM<AIMessage : BaseAIChatMessage<*>>(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val listScrollLiveData = SingleLiveEvent<Pair<Int, Boolean>>()

    // 加载历史消息完，第一次滚动到底部用
    // 如果manualScrolled为false，每次新增消息都滚动到底部
    val listScrollBottomLiveData = SingleLiveEvent<Pair<Boolean, Long>>()

    val loadedAllLiveData = SingleLiveEvent<Boolean>()
    // 列表加载完成回调
    val listLoadedFinishLiveData = SingleLiveEvent<Unit?>()

    /**
     * Lazy, so the abstract createItemModelConverter runs on first use instead of during
     * base-class construction, before subclass fields exist.
     */
    protected val itemModelConverter by lazy { createItemModelConverter() }

    /**
     * configAdapter runs once, on the first access to the adapter.
     */
    val mAdapter by lazy {
        SimpleCementAdapter().apply {
            configAdapter(this)
        }
    }

    /**
     * Blocks a second history request while one is in flight; the finish callback resets it
     * whatever the outcome.
     */
    private var historyLoading = false

    // 已进入离屏缓存队列的消息id
    private val cachedMsgIds by lazy { mutableSetOf<String>() }
    // 待插入/添加到列表的离屏消息队列，按顺序（可带延时）消费
    private val offScreenChannel by lazy { Channel<CachedOffScreenMsg>(Int.MAX_VALUE) }
    /**
     * Keyed by message id, with an empty string for a null id; holds queued messages not yet taken
     * from the channel, which is what hasCachedOffScreenMsgs reports.
     */
    protected val cachedOffScreenMsgs by lazy { mutableMapOf<String, CachedOffScreenMsg>() }
    /**
     * Ids already taken by the consumer; addCachedMsgs checks it so a message consumed quickly is
     * not left behind in cachedOffScreenMsgs.
     */
    private val consumedMsgIds by lazy { mutableSetOf<String>() }

    /**
     * True while a consumer loop has been started; only consumeNextCachedMsg clears it, so after
     * the loop breaks no new consumer starts until that is called.
     */
    private var consumingCache = false

    val defaultConversationContext: AIConversationContext = object : AIConversationContext {
        // The flag must be cleared first, otherwise consumeCachedOffScreenMsgs returns immediately
        // and the queue stays stalled.
        override fun consumeNextCachedMsg() {
            consumingCache = false
            consumeCachedOffScreenMsgs()
        }
    }

    /**
     * 是否手动滚动过。手动滚动过则新消息不滚动到底部
     */
    var manualScrolled = false

    /**
     * Set from each history response and cleared by clearMsgs.
     */
    protected var lastMessageId: String? = null

    abstract fun getConversationContext(): AIConversationContext

    abstract fun createItemModelConverter() : ItemModelConverter<AIMessage>

    abstract suspend fun requestMsgList(): NCBaseResponse<AIMessageList<AIMessage>>

    protected open fun configAdapter(adapter: SimpleCementAdapter) {}

    protected open fun onMsgsAdded(add: List<BaseAIMessageItem<*, *>>, isInit: Boolean) {}
    /**
     * Called before the new items are placed in the adapter, while onMsgsAdded is called after.
     */
    protected open fun onMsgsInserted(add: List<BaseAIMessageItem<*, *>>, isInit: Boolean) {}

    /**
     * Receives items whose msg was replaced in place by a related incoming message.
     */
    protected open fun onMsgsUpdated(updated: List<BaseAIMessageItem<*, *>>) {}

    /**
     * 处理拦截消息
     */
    protected open fun handleNewMsgIfBlocked(msg: AIMessage): Boolean = false

    protected open fun addHistoryMsgs(list: List<AIMessage>?, isInit: Boolean) {
        // The flag is inverted. When loading further pages, add2MsgList gets true and prepends the
        // sorted batch above the current items. On a refresh the adapter was just cleared, so
        // itemCount is 0 and the same sorted block insert happens anyway.
        val added = add2MsgList(list, isInit.not())
        if (!added.isNullOrEmpty() && isInit) {
            adjustListPosiWhenNewMsg(false)
        }
    }

    protected open fun splitAndAddMsgs(list: List<AIMessage>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // 自己的消息直接添加
        val selfMsgs = list.filter { AIMsgHelper.isSelfMsg(getConversationContext().remoteRoleId, it) }
        // These skip the off-screen queue and its delays.
        addMsgsOnMainThread(selfMsgs)

        // 他人的消息放到离屏队列缓存起来
        val otherMsgs = list.filter { AIMsgHelper.isSelfMsg(getConversationContext().remoteRoleId, it).not() }
        addCachedMsgs(otherMsgs)
    }

    /**
     * Resets list-side state only; the off-screen id sets and the channel keep their contents.
     */
    protected fun clearMsgs() {
        manualScrolled = false
        mAdapter.clearData()
        loadedAllLiveData.value = false
        lastMessageId = null
    }

    protected fun adaptToMessageModel(msg: AIMessage): BaseAIMessageItem<*, *>? {
        // A null from the converter drops the message, and every caller skips it.
        return itemModelConverter.adapt2MessageModel(msg)?.apply {
            this.attachConversationContext(getConversationContext())
        }
    }

    abstract fun link2SseIfNeeded(itemModel: BaseAIMessageItem<*, *>)

    fun bindList(rv: RecyclerView) {
        rv.adapter = mAdapter
    }

    fun onScrollBottom() {
        manualScrolled = false
    }

    open fun loadHistoryMsg(isInit: Boolean) {
        if (historyLoading) {
            return
        }
        // An empty list is treated as a refresh, and clearing happens before the loadedAll check,
        // so a refresh always requests again.
        val refresh = isInit || mAdapter.dataList.isEmpty()
        if (refresh) {
            clearMsgs()
        }
        if (loadedAllLiveData.value == true) {
            return
        }

        Logger.logD(Companion.TAG, "loadHistoryMsg: refresh=$refresh")

        historyLoading = true
        launchApi {
            requestMsgList()
        }.success {
            // A missing response or hasMore that is null or false counts as fully loaded.
            loadedAllLiveData.value = it?.hasMore != true
            lastMessageId = it?.lastMessageId
            addHistoryMsgs(it?.records, refresh)
        }.finish {
            historyLoading = false
            listLoadedFinishLiveData.value = null
        }.launch()
    }

    /**
     * 往列表中添加消息
     * @param list 要添加到列表中的消息
     * @param isInit 是否是初始化消息（如历史消息），影响插入位置和滚动
     *               true：按sortId排序后整体插入到列表头部
     *               false: 新增消息，按sortId插入到对应位置
     */
    @Synchronized
    protected fun add2MsgList(list: List<AIMessage>?, isInit: Boolean = false): List<BaseAIMessageItem<*, *>>? {
        if (list.isNullOrEmpty()) {
            // Returns null rather than an empty list; callers test with isNullOrEmpty.
            return null
        }
        val existMsgModels = mutableListOf<BaseAIMessageItem<*, *>>()
        val newMsgModels = mutableListOf<BaseAIMessageItem<*, *>>()
        // Each incoming message is matched against existing items with related(); a match gets the
        // new msg and is refreshed instead of added.
        list.forEach lit@ { msg ->
            val existModel = mAdapter.dataList.filterIsInstance<BaseAIMessageItem<*, *>>().find { it.msg?.related(msg) == true }
            if (existModel != null) {
                (existModel as BaseAIMessageItem<*, AIMessage>).msg = msg
                existMsgModels.add(existModel)
                return@lit
            }
            adaptToMessageModel(msg)?.let { newMsgModels.add(it) }
        }

        // 更新内容
        existMsgModels.forEach {
            link2SseIfNeeded(it)
            mAdapter.notifyDataChanged(it)
        }
        if (existMsgModels.isNotEmpty()) {
            onMsgsUpdated(existMsgModels)
        }

        // 新的item，插入/添加到列表
        if (newMsgModels.isNotEmpty()) {
            onMsgsInserted(newMsgModels, isInit)
            // Incremental path. Models are inserted one at a time, so later models in the same
            // batch see earlier ones already in dataList.
            if (!isInit && mAdapter.itemCount != 0) {
                newMsgModels.forEach { msgModel ->
                    val firstMsgSortId = if (mAdapter.dataList.isNotEmpty()) {
                        (mAdapter.dataList.firstOrNull() as? BaseAIMessageItem<*, *>)?.msg?.sortId ?: 0
                    } else {
                        0
                    }
                    val lastMsgSortId = if (mAdapter.dataList.isNotEmpty()) {
                        (mAdapter.dataList.lastOrNull() as? BaseAIMessageItem<*, *>)?.msg?.sortId ?: 0
                    } else {
                        0
                    }

                    // Example with on-screen sortIds [10, 20, 30]: sortId 5 goes to index 0; 30 or
                    // 35 go to index 3; 25 scans backward, finds 20 < 25 at i=1 and lands at index
                    // 2. Items that are not messages count as sortId 0.
                    val index = if (mAdapter.dataList.isEmpty() || msgModel.msg!!.sortId < firstMsgSortId) {
                        0
                    } else if (msgModel.msg!!.sortId >= lastMsgSortId) {
                        mAdapter.dataList.size
                    } else {
                        // 找不到sortId更小的消息时添加到末尾
                        var insertIndex = mAdapter.dataList.size
                        var i = mAdapter.dataList.size - 1
                        while (i >= 0) {
                            val msg = mAdapter.dataList.getOrNull(i) as? BaseAIMessageItem<*, *>
                            if ((msg?.msg?.sortId ?: 0) < msgModel.msg!!.sortId) {
                                insertIndex = i + 1
                                break
                            }
                            i -= 1
                        }
                        insertIndex
                    }

                    // Anything inserted above the bottom has its pending text animation marked as
                    // played, so only items appended at the end animate.
                    if (index < mAdapter.dataList.size) {
                        msgModel.msg?.content?.text
                            ?.textAnim
                            ?.takeIf { it.animUnPlayed }
                            ?.apply { animUnPlayed = false }
                    }
                    Logger.logD(Companion.TAG, "add2MsgList: index=$index, msg=${msgModel.msg!!.id}")
                    mAdapter.addData(index, msgModel)
                    // Linked after the item is in the adapter.
                    link2SseIfNeeded(msgModel)
                }
            } else {
                // Sorted ascending and inserted as one block at index 0, used for older history
                // pages and for filling an empty list.
                val sortedModels = newMsgModels.sortedBy { it.msg!!.sortId }
                sortedModels.forEach { link2SseIfNeeded(it) }
                mAdapter.addDataList(0, sortedModels)
            }
            onMsgsAdded(newMsgModels, isInit)
        }

        // Only new items are returned, not updated ones, so callers scroll only when something was
        // added.
        return newMsgModels
    }

    /**
     * 添加离屏消息
     */
    @Synchronized
    protected open fun addCachedMsgs(records: List<AIMessage>) {
        if (records.isEmpty()) {
            return
        }
        try {
            // Sorting means queue order follows sortId within a batch, though not across batches.
            records.sortedBy { it.sortId }.let { msgs ->
                Logger.logD(Companion.TAG, "addCachedMsgs add: [${msgs.map { it.id }.joinToString(" ")}]    [${cachedOffScreenMsgs.keys.joinToString(" ")}]")
                msgs.forEachIndexed { index, msg ->
                    if (!cachedMsgIds.contains(msg.id)) {
                        // Guide messages and upload-resume messages are paced with a delay; all
                        // others are consumed immediately.
                        val isOfflineMsg = msg.guideMsg || msg.contentType == AIResumeMsgType.UPLOAD_RESUME.contentType
                        val cachedMsg = CachedOffScreenMsg(
                            msg,
                            if (isOfflineMsg) CachedOffScreenMsgType.DELAYED else CachedOffScreenMsgType.IMMEDIATE,
                            if (isOfflineMsg) {
                                // Example: on an empty screen with nothing queued, two guide
                                // messages in one batch wait 200 ms and 1000 ms.
                                if (mAdapter.dataList.isEmpty() && cachedOffScreenMsgs.isEmpty() && index == 0) {
                                    200L
                                } else {
                                    1000L
                                }
                            } else {
                                0L
                            }
                        )
                        // With capacity Int.MAX_VALUE, trySend fails only once the channel is
                        // closed in onDestroy.
                        if (offScreenChannel.trySend(cachedMsg).isSuccess) {
                            // The map holds the same object that was sent, so a later duplicate
                            // can still change what the consumer receives.
                            if (consumedMsgIds.contains(msg.id ?: "").not()) {
                                cachedOffScreenMsgs[msg.id ?: ""] = cachedMsg
                            }
                            // The id is recorded even when already consumed, so repeats of this id
                            // take the update branch instead of being queued again.
                            cachedMsgIds.add(msg.id ?: "")
                            Logger.logD(Companion.TAG, "addCachedMsgs add suc: ${msg.id}  [${cachedOffScreenMsgs.keys.joinToString(" ")}]")
                        } else {
                            Logger.logD(Companion.TAG, "addCachedMsgs add fail: ${msg.id}")
                        }
                    } else {
                        Logger.logD(Companion.TAG, "addCachedMsgs exist: ${msg.id}")
                        // Updates only a still-pending entry; for a consumed id there is no entry
                        // and nothing changes.
                        cachedOffScreenMsgs[msg.id]?.msg = msg
                    }
                }
                // Ensures a consumer is running for what was just queued.
                consumeCachedOffScreenMsgs()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The lock covers only posting the work; add2MsgList runs later on the main thread, where it
     * is locked separately.
     */
    @Synchronized open fun addMsgsOnMainThread(list: List<AIMessage>?) {
        MainThreadUtils.runMain {
            val newMsgList = add2MsgList(list)
            if (newMsgList.isNullOrEmpty().not()) {
                adjustListPosiWhenNewMsg(true)
            }
        }
    }

    /**
     * 延迟调整消息列表位置，异步回调延后添加的时候，需要一起延后
     */
    protected fun adjustListPosiWhenNewMsg(isInit: Boolean, delay: Long = 60L) {
        // A manual scroll suppresses auto-scroll until onScrollBottom clears the flag.
        if (!manualScrolled) {
            listScrollBottomLiveData.value = Pair(isInit, delay)
        }
    }

    override fun processLogic() {
        super.processLogic()

        // Starts the consumer, which then waits for queued messages.
        consumeCachedOffScreenMsgs()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        try {
            if (offScreenChannel.isClosedForSend.not()) {
                // After closing, addCachedMsgs can no longer queue, and the consumer loop ends
                // once the remaining items are received.
                offScreenChannel.close()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 消费离屏消息缓存
     */
    @Synchronized
    protected open fun consumeCachedOffScreenMsgs() {
        // Ensures a single consumer, which keeps delivery sequential.
        if (consumingCache) {
            return
        }
        consumingCache = true
        Logger.logD(Companion.TAG, "consumeCachedOffScreenMsgs enter")
        viewModelScope.launch {
            // Suspends while the channel is empty; it ends only on close, break or cancellation of
            // viewModelScope.
            for (msg in offScreenChannel) {
                // A null id is recorded as an empty string, matching the keys used in
                // addCachedMsgs.
                consumedMsgIds.add(msg.msg?.id ?: "")
                cachedOffScreenMsgs.keys.removeAll { it in consumedMsgIds }
                Logger.logD(Companion.TAG, "consumeCachedOffScreenMsgs get: ${msg.msg?.id} left: [${cachedOffScreenMsgs.keys.joinToString(" ")}]")
                // 直接传进来之前可能队列里已经有了这条消息，这时候不应该继续
                if (mAdapter.dataList.any {
                        (it is BaseAIMessageItem<*, *>) && (it.msg?.id == msg.msg?.id)
                    }
                ) {
                    // Skips messages already shown, for example ones added directly or by a
                    // history load.
                    Logger.logD(Companion.TAG, "consumeCachedOffScreenMsgs continue: ${msg.msg?.id} when it already on screen")
                    continue
                }
                if (msg.type == CachedOffScreenMsgType.DELAYED && msg.delay > 0L) {
                    // The delay suspends the whole loop, so every later message waits too.
                    delay(msg.delay)
                }
                val newMsg = msg.msg as? AIMessage
                if (newMsg != null) {
                    // 外部有自己的添加逻辑时，这里则截断
                    if (handleNewMsgIfBlocked(newMsg)) {
                        // The message taken here is not queued again. Later items stay in the
                        // channel, and consumingCache stays true until consumeNextCachedMsg starts
                        // a new loop.
                        break
                    }
                    addMsgsOnMainThread(listOf(newMsg))
                }
            }
            Logger.logD(Companion.TAG, "consumeCachedOffScreenMsgs finished")
        }
    }

    /**
     * Converts without touching the adapter; messages the converter rejects are left out.
     */
    protected fun transModels(records: List<AIMessage>): List<BaseAIMessageItem<*, *>> {
        val newMsgModels = mutableListOf<BaseAIMessageItem<*, *>>()
        records.forEach lit@ { msg ->
            adaptToMessageModel(msg)?.let { newMsgModels.add(it) }
        }
        return newMsgModels
    }

    protected fun hasCachedOffScreenMsgs(): Boolean = cachedOffScreenMsgs.isNotEmpty()

    companion object {
        private const val TAG = "AIResumeChatVM"
    }

}
