/*
 * Runs the AI resume chat screen. Once a role is ready it reloads history, may ask the server to
 * start the process, and opens the resume WebSocket. Messages then reach the shared adapter from
 * history pages, EventBus events and socket frames. A single loading bubble is put after the
 * user's own latest message and removed when a reply is inserted, and it is only added when it is
 * not already last. Progress comes either from getProgress after a first-page load or from
 * processing-update frames, and both feed updateProcessLiveData. onDestroy releases the speech
 * engine and stops the socket.
 */
package com.elvovel.app.aiCopilot.resume.chat.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.aiCopilot.common.chat.AICopilotWSCommonMessageType
import com.elvovel.app.aiCopilot.common.chat.AIMsgType
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext
import com.elvovel.app.aiCopilot.common.entity.AIMessageList
import com.elvovel.app.aiCopilot.common.entity.AIRole
import com.elvovel.app.aiCopilot.common.entity.AITextContent
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.MsgUpdateEvent
import com.elvovel.app.aiCopilot.common.entity.OnNewAIMsgsEvent
import com.elvovel.app.aiCopilot.framework.SpeechRecognizerCore
import com.elvovel.app.aiCopilot.resume.chat.AIResumeChatWSEvent
import com.elvovel.app.aiCopilot.resume.chat.itemModel.AIResumeRestartItemModel
import com.elvovel.app.aiCopilot.resume.entity.ProcessingUpdateMsg
import com.elvovel.app.aiCopilot.resume.net.ws.NCAIResumeWSManager
import com.elvovel.app.aiCopilot.resume.net.ws.NCAIResumeWSManager.AIWSEvent
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AIMsgFactory
import unnamed.AIMsgHelper
import unnamed.AIResumeApi
import unnamed.BaseAIMessageItem
import unnamed.FirstLaunchState
import unnamed.SseMsgLinker
import unnamed.SseMsgListener
import com.immomo.framework.cement.eventhook.OnClickEventHook

class AIResumeChatVM(app: Application) : AIBaseResumeChatVM(app) {

    val roleInfoLiveData = SingleLiveEvent<AIRole>()
    val activeProcessWarnLiveData = SingleLiveEvent<String>()
    val roleInfoErrorLiveData = SingleLiveEvent<Unit>()
    val updateProcessLiveData = SingleLiveEvent<ProcessingUpdateMsg>()
    /**
     * Built once, from an empty SSE-flagged text message with id "-1", so isLoadingItemLast can
     * compare the adapter tail against this one instance. The role id is read on first access.
     */
    private val loadingItemModel: AIMsgTextItemModel by lazy {
        AIMsgTextItemModel(AIMsgFactory.createTextMsg("", getRole()?.id, "-1").apply {
            content?.text?.sse = true
        })
    }
    private val conversationContext2: AIConversationContext by lazy { ResumeConversationContext(this) }
    /**
     * Set only after activeProcess succeeds and never reset in this class. From then on, non-empty
     * first-page history goes to addCachedMsgs instead of the normal add path.
     */
    private var activeProcessSucceeded: Boolean = false
    override var registerEventBus: Boolean = true

    /**
     * History reload, and the activation it may trigger, run before the socket connects. Setting
     * the history-loaded flag afterwards stops onRoleReady from connecting a second time.
     */
    @Synchronized
    private fun connectResumeSocket(roleId: String) {
        reloadHistory()
        NCAIResumeWSManager.connectWebSocket(roleId)
        setHistoryLoaded(true)
    }

    private fun reloadHistory() {
        loadHistoryMsg(true)
        activateProcessIfNeeded()
    }

    private fun isLoadingItemLast(): Boolean {
        return mAdapter.dataList.lastOrNull() == loadingItemModel
    }

    /**
     * Only a successful getProgress result reaches updateProcessLiveData.
     */
    private fun refreshProgress() {
        launchApi {
            AIResumeApi.service().getProgress()
        }.success {
            updateProcessLiveData.value = it
        }.errorTip(false).launch()
    }

    private fun removeLoadingItem() {
        if (isLoadingItemLast()) {
            mAdapter.removeData(loadingItemModel)
        }
    }

    /*
     * 起始推击
     */
    private fun activateProcessIfNeeded() {
        // A null or empty process scene skips activation entirely. Any non-empty scene starts a
        // non-forced activation.
        getProcessScene()?.takeIf { it.isNotEmpty() }?.let {
            doActiveProcess(false)
        }
    }

    /**
     * The placeholder is added only when the message is the user's own, the placeholder is not
     * already last, and no off-screen messages are cached.
     */
    private fun showLoadingIfSelfMsg(message: CommonAIChatMessage) {
        val isLoadingItemLast = isLoadingItemLast()
        if (AIMsgHelper.isSelfMsg(getRole()?.id, message)) {
            Logger.logD("AIResumeChatVM", "checkLoading ${cachedOffScreenMsgs.keys.joinToString(separator = " ")}")
            if (!isLoadingItemLast && !hasCachedOffScreenMsgs()) {
                mAdapter.addData(loadingItemModel)
            }
        }
    }

    /**
     * Example: after activation succeeded, a first page of 3 messages is cached, while an older
     * page (beginning=false) takes the normal path. The normal path then checks whether the new
     * tail needs the loading bubble.
     */
    override fun addHistoryMsgs(list: List<CommonAIChatMessage>?, beginning: Boolean) {
        if (activeProcessSucceeded && beginning && !list.isNullOrEmpty()) {
            addCachedMsgs(list)
        } else {
            Logger.logD("AIResumeChatVM", "onMsgListLoaded: [${list?.joinToString(separator = " ") { it.id.toString() }}]")
            super.addHistoryMsgs(list, beginning)
            checkLoadingState()
        }
    }

    override fun onRoleMissing() {
        super.onRoleMissing()
        roleInfoErrorLiveData.value = null
    }

    /**
     * A role with a null id connects with "0". The connection is made only while history is not
     * yet marked loaded.
     */
    override fun onRoleReady(role: AIRole) {
        super.onRoleReady(role)
        SpeechRecognizerCore.initEngine()
        roleInfoLiveData.value = role
        if (!isHistoryLoaded()) {
            connectResumeSocket(role.id ?: "0")
        }
    }

    override fun configAdapter(adapter: SimpleCementAdapter) {
        super.configAdapter(adapter)
        adapter.setOnItemClickListener { _, _, _, model ->
            when (model) {
                is AIResumeRestartItemModel -> {
                    // Tapping the restart item forces activation, which clears the current
                    // messages first.
                    doActiveProcess(true)
                }
            }
        }
        // 重发消息逻辑
        adapter.addEventHook(object : OnClickEventHook<AIMsgTextItemModel.ViewHolder>(
            AIMsgTextItemModel.ViewHolder::class.java,
        ) {
            override fun onBind(viewHolder: AIMsgTextItemModel.ViewHolder): View? {
                return viewHolder.mBinding.ivRetry
            }

            // Resends the failed message's own text and reuses the same message object, so a
            // second failure can find and refresh the same row.
            override fun onClick(v: View, holder: AIMsgTextItemModel.ViewHolder, position: Int, model: CementModel<*>) {
                (model as? BaseAIMessageItem<*, *>)?.msg?.let { msg ->
                    sendTextMessage(msg.content?.text?.text, msg as CommonAIChatMessage)
                }
            }
        })
    }

    /**
     * A forced call clears the list before the request. On success the first page is reloaded only
     * when forced or when the list is empty; for example, a non-forced call with 5 items already
     * shown just sets the flag. On failure, that specific error code posts a continue prompt, and
     * any other non-empty error message is shown as a toast.
     */
    fun doActiveProcess(force: Boolean) {
        if (force) {
            clearMsgs()
        }
        launchApi {
            AIResumeApi.service().activeProcess(getProcessScene(), force)
        }.success {
            activeProcessSucceeded = true
            if (force || mAdapter.dataList.isEmpty()) {
                loadHistoryMsg(true)
            }
        }.fail {
            if (it?.errorCode == 208005003) {
                activeProcessWarnLiveData.value = "你有未完成的历史对话，是否继续？"
            } else if (!it?.errorMsg.isNullOrEmpty()) {
                Toaster.showToast(it?.errorMsg ?: "")
            }
        }.finish { FirstLaunchState.markLaunched() }.errorTip(false).launch()
    }

    override fun getConversationContext(): AIConversationContext {
        return conversationContext2
    }

    /**
     * Only first-page loads refresh progress; paging further back does not.
     */
    override fun loadHistoryMsg(beginning: Boolean) {
        super.loadHistoryMsg(beginning)
        if (beginning) {
            refreshProgress()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        SpeechRecognizerCore.destroyEngine()
        NCAIResumeWSManager.stopWebSocket()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MsgUpdateEvent) {
        if (event.isValid()) {
            // Only the first item whose message id matches is replaced and redrawn. Events with
            // unmatched ids change nothing.
            mAdapter.dataList.firstOrNull {
                it is BaseAIMessageItem<*, *> && it.msg?.id == event.msgId
            }?.let {
                (it as BaseAIMessageItem<*, CommonAIChatMessage>).apply {
                    this.msg = event.message!!
                    mAdapter.notifyDataChanged(it)
                }
            }
        }
    }

    override fun processLogic() {
        // 无开场动画时直接刷新role
        if (getArgumentsIntent()?.getBooleanExtra("with_anim", false) != true) {
            refreshAIRole()
        }
        Gio.track("airesumewritingShow", mapOf("source_var" to (entrance ?: "")))
    }

    override fun onMsgsAdded(add: List<BaseAIMessageItem<*, *>>, immediate: Boolean) {
        // Immediate adds skip the loading check.
        if (!immediate) {
            checkLoadingState()
        }
    }

    private fun checkLoadingState() {
        // Only the last adapter item is inspected, and only if it is a message item.
        mAdapter.dataList.lastOrNull()?.let {
            (it as? BaseAIMessageItem<*, *>)?.msg?.let { message ->
                showLoadingIfSelfMsg(message as CommonAIChatMessage)
            }
        }
    }

    override suspend fun requestMsgList(): NCBaseResponse<AIMessageList<CommonAIChatMessage>> {
        // Pages backwards from lastMessageId for the current role.
        return AIResumeApi.service()
            .loadHistoryMsgList(lastMessageId, getRole()?.id)
    }

    fun send(content: CharSequence?) {
        // Null or empty input is ignored. The message is added to the list before sending, so an
        // error status can later be shown on its row.
        content?.takeIf { it.isNotEmpty() }?.toString()?.let { s ->
            val message = AIMsgFactory.createTextMsg(s, getRole()?.id)
            addMsgsOnMainThread(listOf(message))
            sendTextMessage(content, message)
        }
    }

    override fun onMsgsInserted(add: List<BaseAIMessageItem<*, *>>, immediate: Boolean) {
        // Only non-immediate inserts drop the placeholder, and only when it is still last.
        if (!immediate) {
            removeLoadingItem()
        }
    }

    override fun handleNewMsgIfBlocked(msg: CommonAIChatMessage): Boolean {
        // Non-text messages return false. SSE text returns true and is added with animation only
        // when the linker invokes the callback. Plain text is added at once, animated unless it is
        // the user's own, and the animation flag is returned.
        if (msg.contentType == AIMsgType.TEXT.contentType) {
            msg.makeSureText()
            return if (msg.content!!.text!!.sse) {
                SseMsgLinker.instance.link(
                    getRole()?.id,
                    msg.id,
                    SseMsgListener(
                        msg,
                        { _, _ ->
                            msg.makeSureText()
                            msg.content?.text?.textAnim = AITextContent.TextContentAnim(true)
                            addMsgsOnMainThread(listOf(msg))
                        },
                        null,
                        lifecycleOwner?.lifecycle,
                    ),
                )
                true
            } else {
                val hasAnim = !AIMsgHelper.isSelfMsg(getRole()?.id, msg)
                msg.content?.text?.textAnim = AITextContent.TextContentAnim(hasAnim)
                addMsgsOnMainThread(listOf(msg))
                hasAnim
            }
        } else {
            return false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnNewAIMsgsEvent) {
        // Events for other roles are dropped. Immediate batches are added directly; others go
        // through splitAndAddMsgs.
        if (!event.isRelatedMsg(getRole()?.id)) {
            return
        }
        if (event.immediate) {
            addMsgsOnMainThread(event.messages)
        } else {
            splitAndAddMsgs(event.messages)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AIWSEvent) {
        // MESSAGE frames carry a JSON list under the "message" key, parsed with
        // ChatMessageListToken, and empty or unparsable lists are ignored. Processing-update
        // frames are re-serialised as a whole and parsed as ProcessingUpdateMsg. Other frame types
        // are ignored.
        if (event.msgType == AICopilotWSCommonMessageType.MESSAGE.type) {
            val list: List<CommonAIChatMessage>? = JsonUtils.fromJson<List<CommonAIChatMessage>>(event.message?.getString("message"), ChatMessageListToken().type)
            if (!list.isNullOrEmpty()) {
                Logger.logD("AIResumeChatVM", "ws : ${list.joinToString(separator = " ") { it.id.toString() }}")
                splitAndAddMsgs(list)
            }
        } else if (event.msgType == AIResumeChatWSEvent.PROCESSING_UPDATE.type) {
            val msg = JsonUtils.fromJson<ProcessingUpdateMsg>(JsonUtils.toJsonString(event.message), ProcessingUpdateMsg::class.java)
            msg?.let {
                updateProcessLiveData.value = it
            }
        }
    }

    private fun sendTextMessage(content: CharSequence?, message: CommonAIChatMessage) {
        // Empty text is not sent. The callback marks the message ERROR and redraws the first row
        // whose message is related to it.
        content?.takeIf { it.isNotEmpty() }?.let {
            AIMsgHelper.sendMsg(content.toString(), message.unconcerned) {
                message.status = BaseAIChatMessage.Status.ERROR.status
                mAdapter.dataList.firstOrNull { item ->
                    (item as? BaseAIMessageItem<*, *>)?.msg?.related(message) == true
                }?.let { item ->
                    mAdapter.notifyDataChanged(item)
                }
            }
        }
    }

}
