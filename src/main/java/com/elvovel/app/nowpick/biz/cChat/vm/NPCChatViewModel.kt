/*
 * Drives one chat conversation screen. It reads the conversation and HR ids from the launching
 * intent, loads the conversation info and the user's common phrases, and pages messages into a
 * RecyclerView through the MessageListController made by buildController. Sending is optimistic: a
 * local copy is added with LOADING status, then the server reply gives it an id and a new status,
 * and its row is redrawn. EventBus handlers change dataList in place and notify the adapter at the
 * same index, so they rely on dataList and the adapter rows lining up. buildController must run
 * before processLogic or anything that reads controller or dataList.
 */
package com.elvovel.app.nowpick.biz.cChat.vm

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.messageKit.R
import com.elvovel.app.messageKit.enums.MessagePayloadEnum
import com.elvovel.app.messageKit.enums.MessageStatusEnum
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder
import com.elvovel.app.messageKit.itemModel.EmojiMsgItemModel
import com.elvovel.app.messageKit.itemModel.ImageMsgItemModel
import com.elvovel.app.messageKit.itemModel.OptionMsgItemModel
import com.elvovel.app.messageKit.itemModel.RevokeMsgItemModel
import com.elvovel.app.messageKit.itemModel.SystemNotifyMsgItemModel
import com.elvovel.app.messageKit.itemModel.TextMsgItemModel
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.CopyDeleteMsg
import com.elvovel.app.nowpick.biz.cChat.entity.NPCImageMessage
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import com.elvovel.app.nowpick.biz.cChat.entity.NPCNewMessage
import com.elvovel.app.nowpick.biz.cChat.entity.NPCReadMessage
import com.elvovel.app.nowpick.biz.cChat.entity.OptionMessageSelectedChange
import com.elvovel.app.nowpick.biz.cChat.entity.SendResultEntity
import com.elvovel.app.nowpick.biz.cChat.entity.message.ChatTextMsg
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCInvitationMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCJobDescriptionMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCResumeMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCEmojiMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInvitationMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCLinkJumpMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCOptionMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCRevokeMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCTextMessage
import com.elvovel.app.nowpick.biz.cChat.enums.NPCMsgSourceTypeEnum
import com.elvovel.app.nowpick.biz.cChat.enums.ResumeExchangeStatusEnum
import com.elvovel.app.nowpick.biz.cChat.enums.SendResultEnum
import com.elvovel.app.nowpick.biz.cChat.itemModel.NPCInterviewMsgItemModel
import com.elvovel.app.nowpick.biz.cChat.itemModel.NPCInvitationMsgItemModel
import com.elvovel.app.nowpick.biz.cChat.itemModel.NPCJobDescriptionMsgItemModel
import com.elvovel.app.nowpick.biz.cChat.itemModel.NPCLinkJumpMsgItemModel
import com.elvovel.app.nowpick.biz.cChat.itemModel.NPCResumeMsgItemModel
import com.elvovel.app.nowpick.biz.main.message.NPRevokeConversation
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.ChatApi
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.EmojiMessage
import unnamed.EmojiMessageFactory
import unnamed.EventMessage
import unnamed.ImageMessage
import unnamed.NpcImageMessageFactory
import unnamed.KeyboardCallback
import com.immomo.framework.cement.eventhook.OnLongClickEventHook
import unnamed.MessageIdChecker
import unnamed.MessageListController
import unnamed.OptionMessage
import unnamed.RevokeMessage
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SendCallback
import org.greenrobot.eventbus.Subscribe
import unnamed.SystemNotifyMessage
import unnamed.TextMessage
import unnamed.TextMessageFactory

class NPCChatViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Falls back to "0" when the intent has no extra. Event handlers compare incoming conversation
     * ids against this string.
     */
    var conversationId: String = "0"
    /**
     * Passed on to the chat settings page and to the resume selector data.
     */
    var hrId: String = "0"
    /**
     * Assigned only in buildController. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: MessageListController<NPCMessage>

    // 是否需要刷新 常用语
    var needUpdateWords = false

    override var registerEventBus: Boolean = true

    /**
     * Set by the long-click hooks in configAdapter. It carries the anchor view and the text to
     * copy to the page.
     */
    val showCopyMenuPopup = MutableLiveData<CopyDeleteMsg>()
    val conversationInfoLiveData = MutableLiveData<ConversationInfoEntity?>()
    val commonWordsLiveData = MutableLiveData<List<CommonWordsMessageVo>>()
    val selectImageLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Filled only by loadResumeConfig, and only once both the deliverConfig and jobDetail entries
     * are present.
     */
    val openResumeSelector = MutableLiveData<HashMap<String, Any>>()

    /**
     * Being lazy, the first read caches whatever list object controller.dataList returns. If
     * controller were reassigned later, this would still point at the old list.
     */
    val dataList: ArrayList<NPCMessage> by lazy {
        controller.dataList
    }

    /**
     * Missing extras fall back to "0" rather than null, so later string comparisons and requests
     * always have a value.
     */
    override fun onInit() {
        super.onInit()
        conversationId = argumentsIntent?.getStringExtra("conversationId") ?: "0"
        hrId = argumentsIntent?.getStringExtra("hrId") ?: "0"
    }

    /**
     * Needs controller to exist already. refreshData(true) starts the first page load through the
     * dataFetcher set in buildController.
     */
    override fun processLogic() {
        super.processLogic()
        getConversationInfo()
        getCommonWords()
        controller.refreshData(true)
    }

    /**
     * A null result leaves the previous list in place. On failure the error message is toasted, or
     * the fixed server-error text when there is none.
     */
    fun getCommonWords() {
        launchApi {
            ChatApi.service().getCommonWords()
        }.success {
            it?.let {
                commonWordsLiveData.value = it
            }
        }.fail {
            Toaster.showToast(it?.message ?: "服务器错误")
        }.launch()
    }

    /**
     * The success block can store null. On failure a toast appears only while nothing has been
     * loaded yet, so the repeated refreshes triggered from transformModels stay silent once info
     * exists.
     */
    private fun getConversationInfo() {
        launchApi {
            ChatApi.service().getConversationInfo(conversationId)
        }.success {
            conversationInfoLiveData.value = it
        }.fail {
            if (conversationInfoLiveData.value == null) {
                Toaster.showToast(it?.message ?: "")
            }
        }.launch()
    }

    /**
     * Pages hold 15 messages. The cursor sent to getMessageList is the id of the last item in
     * dataList, or "0" when the list is empty. For example, an empty list requests with "0", and a
     * list ending in id "123" requests with "123".
     */
    fun buildController(rv: LoadMoreRecyclerView) {
        controller = MessageListController.with<NPCMessage>(rv)
            .dataFetcher { page, pageSize, onSuccess, onFail ->
                val firstMsgId = dataList.lastOrNull()?.id ?: "0"

                launchApi {
                    ChatApi.service().getMessageList(conversationId, firstMsgId, pageSize)
                }.success {
                    // A null response reports a null list and hasMore = false, so the controller
                    // gets no further page.
                    onSuccess?.invoke(it?.parseDataList(), it?.hasMore ?: false)
                }.fail {
                    // A null error is passed on as code 0 with a null message.
                    onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .pageSize(15)
            .adapterConfig {
                // The hooks are attached only when the controller supplies a non-null adapter.
                it?.let {
                    configAdapter(it)
                }
            }
            .transModels {
                transformModels(it)
            }
            .build()
    }

    /**
     * Bridges the input panel to this view model. Each callback either sends a message, toggles
     * LiveData for the page, or opens a Flutter page via ARouter.
     */
    fun buildKeyboardCallback(): KeyboardCallback {
        return object : KeyboardCallback {
            override fun getCommonWordsData(): List<CommonWordsMessageVo>? {
                // Every call reports the "常用语" action, even when the cached list is still null.
                reportQuickMsg("常用语")
                return commonWordsLiveData.value
            }

            override fun sendEmoji(msg: String, url: String) {
                sendEmojiMessage(msg, url)
            }

            /**
             * The type argument is ignored: every call sends plain text and reports success.
             */
            override fun sendMessage(msg: String, type: MsgTypeEnum): Boolean {
                sendTextMessage(msg)
                return true
            }

            override fun startAddWordsPage() {
                super.startAddWordsPage()
                reportQuickMsg("添加")
                // A null size means the words have not loaded yet. In that case nothing opens,
                // although the action was already tracked.
                if (commonWordsLiveData.value?.size == null) {
                    return
                }
                // 常用语最多 10 条
                if (commonWordsLiveData.value!!.size >= 10) {
                    Toaster.showToast("最多设置10条常用语")
                    return
                }
                // Makes onResume reload the common words after returning from the Flutter add
                // page.
                needUpdateWords = true
                ARouter.getInstance().navigation(FlutterService::class.java)
                    .startFlutter("ncflutter://greeting/add", null)
            }

            override fun startImageSelect() {
                selectImageLiveData.value = true
            }

            override fun startResumeSelector() {
                // Ignored until conversation info has loaded, so the "loading" toast in
                // loadResumeConfig is not shown from this path.
                if (conversationInfoLiveData.value != null) {
                    loadResumeConfig()
                }
            }

            override fun startWordsSettingPage() {
                super.startWordsSettingPage()
                // Unlike the add page, the "管理" action is tracked only after the words have
                // loaded.
                if (commonWordsLiveData.value?.size == null) {
                    return
                }
                reportQuickMsg("管理")
                needUpdateWords = true
                ARouter.getInstance().navigation(FlutterService::class.java)
                    .startFlutter("ncflutter://social/greetingSetting", null)
            }
        }
    }

    /**
     * Opens the Flutter chat settings with this conversation's ids as arguments.
     */
    fun openChatSettingPage() {
        ARouter.getInstance().navigation(FlutterService::class.java)
            .startFlutter(
                "ncflutter://social/chatSetting",
                hashMapOf("conversationId" to conversationId, "hrId" to hrId)
            )
    }

    fun reportQuickMsg(action: String, content: String? = null) {
        // content_var is added only for a non-null content, so events without content carry just
        // action_var.
        val map = hashMapOf("action_var" to action)
        if (content != null) {
            map["content_var"] = content
        }
        Gio.track("quickMsg", map)
    }

    /**
     * Always fetches the newest 15 messages with cursor "0" and merges them through diffAddData.
     * No fail block is set, so a failed poll changes nothing.
     */
    private fun recyclerPollList() {
        launchApi {
            ChatApi.service().getMessageList(conversationId, "0", 15)
        }.success {
            it?.let { newMsg ->
                newMsg.parseDataList()?.let {
                    controller.diffAddData(it, true)
                }
            }
        }.launch()
    }

    /**
     * Runs on the main thread. Server-side messages still marked SEND_UNREAD become SEND_READ, and
     * only their send-status payload is rebound rather than the whole row. Ids that
     * checkLocalMessageId flags are skipped.
     */
    fun markReadMessage() {
        MainThreadExecutor.post {
            dataList.forEachIndexed { index, item ->
                if (!MessageIdChecker.checkLocalMessageId(item.id) && item.sendStatus == MessageStatusEnum.SEND_UNREAD) {
                    item.sendStatus = MessageStatusEnum.SEND_READ
                    (controller.adapter as SimpleCementAdapter).notifyItemChanged(
                        index,
                        MessagePayloadEnum.SEND_STATUS
                    )
                } else if (!MessageIdChecker.checkLocalMessageId(item.id) && item.sendStatus != MessageStatusEnum.SEND_READ) {
                }
            }
        }
    }

    fun pollNewMessages() {
        recyclerPollList()
    }

    @Subscribe
    fun onEvent(event: NPCNewMessage) {
        // The event's id is converted with toString before comparing, so only events for this
        // conversation trigger a poll.
        if (event.conversationId.toString() == conversationId) {
            pollNewMessages()
        }
    }

    @Subscribe
    fun onEvent(event: NPCReadMessage) {
        // Only read receipts for this conversation update the rows.
        if (event.conversationId.toString() == conversationId) {
            markReadMessage()
        }
    }

    /**
     * The event name is built from this conversation's id, so conversation "42" reacts only to
     * "npcResumeSendSuccess_42". Every invitation message in the list is marked AGREE before the
     * poll.
     */
    @Subscribe
    fun onEvent(event: EventMessage) {
        // 简历发送成功后，更新邀约消息状态并重新拉取消息
        if (event.eventName == "npcResumeSendSuccess_$conversationId") {
            dataList.forEachIndexed { index, item ->
                if (item is NPCInvitationMessage) {
                    item?.let {
                        it?.resumeExchangeMsg?.resumeExchangeStatus = ResumeExchangeStatusEnum.AGREE.value
                        (controller.adapter as SimpleCementAdapter).notifyItemChanged(index)
                    }
                }
            }
            pollNewMessages()
        }
    }

    @Subscribe
    fun onEvent(event: OptionMessageSelectedChange) {
        // A selectId that is not numeric is stored as 0. Only the row whose id matches is rebound.
        if (event.conversationId == conversationId) {
            dataList.forEachIndexed { index, item ->
                if (item.id == event.messageId) {
                    (item as? NPCOptionMessage)?.let {
                        it.msgWithOption.selectId = event.selectId.toIntOrNull() ?: 0
                        (controller.adapter as SimpleCementAdapter).notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Replaces the revoked message's row in place: at the same index it removes the old message
     * and its adapter model, then inserts an NPCRevokeMessage and its RevokeMsgItemModel. The
     * early return leaves onEvent right after the list changes, because forEachIndexed iterates an
     * ArrayList iterator, which would throw on the next step after removeAt/add.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(conversation: NPRevokeConversation?) {
        try {
            conversation?.let {
                if (it.conversationId == conversationId && it.messageId != null) {

                    dataList.forEachIndexed { index, item ->
                        if (item.id == it.messageId) {
                            val contentShowType = 10

                            // contentShowType is set on the original item before that item is
                            // passed to cloneFrom.
                            item.contentShowType = contentShowType
                            val revokeMessage = NPCRevokeMessage(ChatTextMsg(it.content ?: ""))
                            revokeMessage.cloneFrom(item)
                            dataList.removeAt(index)
                            (controller.adapter as SimpleCementAdapter).removeData(
                                (controller.adapter as SimpleCementAdapter).dataList.get(
                                    index
                                )
                            )
                            dataList.add(index, revokeMessage)
                            (controller.adapter as SimpleCementAdapter).addData(index,
                                RevokeMsgItemModel(revokeMessage))
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The reload happens once per trip to a words page. Flipping the flag after the reload turns
     * it back to false.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (needUpdateWords) {
            getCommonWords()
            needUpdateWords = !needUpdateWords
        }
    }

    /**
     * The first matching branch wins, so a message that fits several types becomes the earliest
     * listed model. Messages matching no branch are left out of the result, which then has fewer
     * models than messageList.
     */
    fun transformModels(messageList: List<NPCMessage>): List<CementModel<*>> {
        val result: MutableList<CementModel<*>> = ArrayList<CementModel<*>>()
        messageList.forEach {
            Log.d("NPCChatViewModel", "处理消息类型: ${it.javaClass.simpleName}, contentShowType: ${it.msgContentShowType}")
            when (it) {
                is TextMessage -> result.add(TextMsgItemModel(it))
                is ImageMessage -> result.add(ImageMsgItemModel(it))
                is EmojiMessage -> result.add(EmojiMsgItemModel(it))
                is SystemNotifyMessage -> result.add(SystemNotifyMsgItemModel(it))
                is INPCResumeMessage -> result.add(NPCResumeMsgItemModel(it))
                is INPCJobDescriptionMessage -> {
                    // Every job description message in a batch triggers another conversation info
                    // request.
                    getConversationInfo()
                    result.add(NPCJobDescriptionMsgItemModel(it))
                }
                is NPCInterviewMessage -> result.add(NPCInterviewMsgItemModel(it))
                is NPCLinkJumpMessage -> result.add(NPCLinkJumpMsgItemModel(it))
                is OptionMessage -> result.add(OptionMsgItemModel(it))
                is INPCInvitationMessage -> result.add(NPCInvitationMsgItemModel(it))
                is RevokeMessage -> result.add(RevokeMsgItemModel(it))
            }
        }
        return result
    }

    /**
     * Installs all row interactions on the adapter. Long presses on text, image and emoji rows
     * post a CopyDeleteMsg for the page. Avatar clicks resend failed messages. Invitation buttons
     * refuse or accept a resume request.
     */
    private fun configAdapter(b: CementAdapter) {
        b.addEventHook(object :
            OnLongClickEventHook<TextMsgItemModel.MsgViewHolder>(TextMsgItemModel.MsgViewHolder::class.java) {
            override fun onLongClick(
                v: View,
                vh: TextMsgItemModel.MsgViewHolder,
                position: Int,
                model: CementModel<*>
            ): Boolean {
                (model as? TextMsgItemModel)?.let {
                    // Only text rows pass true as the first flag and the message text. Image and
                    // emoji rows pass false and an empty string.
                    showCopyMenuPopup.value = CopyDeleteMsg(true, false, v.findViewById(R.id.tv_msg), it.data.getText())
                }
                // Returning true consumes the long press so no click follows it.
                return true
            }
            override fun onBindMany(vh: TextMsgItemModel.MsgViewHolder): List<View>? {
                // The long press is bound to the chat bubble container, not the whole row.
                return arrayListOf(vh.mBinding.chatHeaderCell.mCellBinding.llChatContainer)
            }
        })
        b.addEventHook(object : OnLongClickEventHook<ImageMsgItemModel.ViewHolder>(ImageMsgItemModel.ViewHolder::class.java) {
            override fun onLongClick(
                v: View,
                vh: ImageMsgItemModel.ViewHolder,
                position: Int,
                model: CementModel<*>
            ): Boolean {
                (model as? ImageMsgItemModel)?.let {
                    showCopyMenuPopup.value = CopyDeleteMsg(false, false, v.findViewById<View>(R.id.iv_msg), "")
                }
                return true
            }

            override fun onBindMany(vh: ImageMsgItemModel.ViewHolder): List<View>? {
                return arrayListOf(vh.mBinding.imageView)
            }
        })
        b.addEventHook(object : OnLongClickEventHook<EmojiMsgItemModel.ViewHolder>(EmojiMsgItemModel.ViewHolder::class.java) {
            override fun onLongClick(
                v: View,
                vh: EmojiMsgItemModel.ViewHolder,
                position: Int,
                model: CementModel<*>
            ): Boolean {
                (model as? EmojiMsgItemModel)?.let {
                    showCopyMenuPopup.value = CopyDeleteMsg(false, false, v.findViewById<View>(R.id.iv_msg), "")
                }
                return true
            }

            override fun onBindMany(vh: EmojiMsgItemModel.ViewHolder): List<View>? {
                return arrayListOf(vh.mBinding.emojiImage)
            }
        })
        b.addEventHook(object : OnClickEventHook<BaseMsgViewHolder<*>>(BaseMsgViewHolder::class.java) {
            // Only the avatar of rows that have a header view is clickable. A click on it calls
            // resendMessage for that position when its send has failed.
            override fun onBindMany(vh: BaseMsgViewHolder<*>): List<View>? {
                val result: MutableList<View> = ArrayList<View>()
                vh.headerView?.let {
                    result.add(it.mCellBinding.ivHeader)
                }
                return result
            }

            override fun onClick(
                v: View,
                vh: BaseMsgViewHolder<*>,
                position: Int,
                model: CementModel<*>
            ) {
                // getOrNull guards against a position past the end of dataList.
                if (dataList.getOrNull(position)?.sendStatus == MessageStatusEnum.SEND_FAILED) {
                    resendMessage(position)
                }

            }

        })
        b.addEventHook(object : OnClickEventHook<NPCInvitationMsgItemModel.ViewHolder>(NPCInvitationMsgItemModel.ViewHolder::class.java) {
            override fun onClick(
                v: View,
                vh: NPCInvitationMsgItemModel.ViewHolder,
                i: Int,
                model: CementModel<*>
            ) {
                // The left button refuses the resume request and the right one accepts it.
                if (v == vh.mBinding.tvOptionLeft) {
                    (model as? NPCInvitationMsgItemModel)?.let {
                        (it.data as? NPCInvitationMessage)?.let { msg ->
                            trackResumeRefuse()
                            trackRefuseInvite("拒绝")
                            // The refusal is sent as a notice with REJECT_SEND_RESUME, using
                            // resumeExtId 0 when the invitation has none. On success the row is
                            // found by its model's current index in the adapter rather than the
                            // click position, and it is skipped when no longer present.
                            sendNotifyMessage("不好意思暂时不方便提供", NPCMsgSourceTypeEnum.REJECT_SEND_RESUME, msg.resumeExchangeMsg?.resumeExtId ?: 0L, object : SendCallback<SendResultEntity>() {
                                override fun onSuccess(it: SendResultEntity?) {
                                    super.onSuccess(it)
                                    (model as? NPCInvitationMsgItemModel)?.data?.updateMsgResumeExchangeStatus(
                                        ResumeExchangeStatusEnum.REFUSE)
                                    (controller.adapter as SimpleCementAdapter).dataList.indexOf(model)
                                        .takeIf { it >= 0 }?.run { b.notifyItemChanged(this) }
                                }
                            })
                        }
                    }
                } else if (v == vh.mBinding.tvOptionRight) {
                    (model as? NPCInvitationMsgItemModel)?.let {
                        // Accepting opens the resume selector for this invitation's message id.
                        // Tracking runs even when there is no model.
                        loadResumeConfig(it.data.msgId.toString())
                    }
                    trackApplyWindow()
                    trackRefuseInvite("同意")
                }
            }

            override fun onBindMany(vh: NPCInvitationMsgItemModel.ViewHolder): MutableList<View> {
                return mutableListOf(vh.mBinding.tvOptionLeft, vh.mBinding.tvOptionRight)
            }
        })
    }

    private fun trackApplyWindow() {
        Gio.track("applyWindow", hashMapOf(
            "pageSource_var" to "机会沟通页"))
    }

    /**
     * Tracking happens only when info is loaded and jobOperateId > 0. Channel 0 and 1 map to their
     * labels, and any other channel sends an empty string.
     */
    private fun trackRefuseInvite(elementName: String) {
        conversationInfoLiveData.value?.let {
            if (it.jobOperateId > 0) {
                Gio.track("messageRefuseInvite", hashMapOf(
                    "elementName_var" to elementName,
                    "jobInviteType_var" to when (it.channel) {
                        0 -> "定时邀约"
                        1 -> "专科实时邀约"
                        else -> ""
                    }))
            }
        }
    }

    /**
     * With no info loaded, every field is sent as an empty string. Both company fields take the
     * first HR identity's company name.
     */
    private fun trackResumeRefuse() {
        conversationInfoLiveData.value.let {
            Gio.track("resumeRefuse", hashMapOf(
                "communicatecompany_var" to (it?.hrIdentities?.getOrNull(0)?.companyName ?: ""),
                "company_var" to (it?.hrIdentities?.getOrNull(0)?.companyName ?: ""),
                "position_var" to (it?.jobName ?: ""),
                "city_var" to (it?.jobCity ?: "")
            ))
        }
    }

    /**
     * The local copy is stamped with the current time, marked LOADING and added at position 0
     * before the request goes out. On success it takes the server's messageId and SEND_UNREAD. On
     * failure it becomes SEND_FAILED, which lets an avatar click resend it. In finish the row is
     * rebound and the callback's onFinish runs.
     */
    fun sendNewMessage(content: String, sourceType: NPCMsgSourceTypeEnum, newMessage: NPCMessage, resumeExtId: Long? = null, callback: SendCallback<SendResultEntity>? = null, withLoading: Boolean = false) {
        // 本地展示
        newMessage.createTime = System.currentTimeMillis()
        newMessage.sendStatus = MessageStatusEnum.LOADING
        controller.appendData(arrayListOf(newMessage), 0, true)
        // 请求发送消息
        launchApi {
            ChatApi.service().sendMessage(conversationId, content, sourceType.sourceId, resumeExtId)
        }.success {
            // 修改本地消息的状态
            newMessage.id = it!!.messageId
            newMessage.sendStatus = MessageStatusEnum.SEND_UNREAD
            // This runs after the status is set, so a reply of type SEND_FAIL_WITH_NEW_MESSAGE
            // still removes the copy marked SEND_UNREAD.
            handleSendFailure(newMessage, it)
            callback?.onSuccess(it)
        }.fail {
            newMessage.sendStatus = MessageStatusEnum.SEND_FAILED
            it?.let { callback?.onFail(it) }
        }.finish {
            // 发送Recycler更新
            notifySendStatusChanged(newMessage)
            callback?.onFinish()
        }.showLoading(withLoading).launch()
    }

    /**
     * For that reply type the optimistic copy is dropped and the newest page is polled in its
     * place. Any other type or a null entity leaves the message as is.
     */
    private fun handleSendFailure(message: NPCMessage, entity: SendResultEntity?) {
        entity?.let {
            if (it.type == SendResultEnum.SEND_FAIL_WITH_NEW_MESSAGE.value) {
                controller.removeData(message)
                pollNewMessages()
            }
        }
    }

    private fun notifySendStatusChanged(message: NPCMessage) {
        // When the message has already been removed, for example by handleSendFailure, indexOf
        // gives -1 and no row is notified. The send event is still tracked.
        val index = dataList.indexOf(message)
        if (index >= 0) {
            (controller.adapter as SimpleCementAdapter).notifyItemChanged(
                index,
                MessagePayloadEnum.SEND_STATUS
            )
        }
        Gio.track("jobCcMsgSend")
    }

    /**
     * Creates a local message from the text and the current conversation info, and sends it with
     * TEXT source type.
     */
    fun sendTextMessage(content: String) {
        val message = TextMessageFactory.createLocalMessage(content, conversationInfoLiveData.value)
        sendNewMessage(content, NPCMsgSourceTypeEnum.TEXT, message)
    }

    /**
     * The image URL is both the local message content and the text sent to the server.
     */
    fun sendImageMessage(url: String) {
        val message = NpcImageMessageFactory.INSTANCE.createLocalMessage(url, conversationInfoLiveData.value)
        sendNewMessage(url, NPCMsgSourceTypeEnum.IMAGE, message)
    }

    /**
     * Only the emoji name is sent as content. The URL is used just for the local display copy.
     */
    fun sendEmojiMessage(emojiName: String, emojiUrl: String) {
        val message = EmojiMessageFactory.createLocalMessage(emojiName, emojiUrl, conversationInfoLiveData.value)
        sendNewMessage(emojiName, NPCMsgSourceTypeEnum.EMOJI, message)
    }

    /**
     * Wraps the caller's callback so that a failed notice is removed from the list instead of
     * staying as a failed row.
     */
    fun sendNotifyMessage(content: String, sourceType: NPCMsgSourceTypeEnum, resumeExtId: Long, callback: SendCallback<SendResultEntity>? = null) {
        val message = TextMessageFactory.createLocalMessage(content, conversationInfoLiveData.value)
        sendNewMessage(content, sourceType, message, resumeExtId, object : SendCallback<SendResultEntity>() {
            override fun onSuccess(it: SendResultEntity?) {
                callback?.onSuccess(it)
            }

            override fun onFail(errorInfo: ErrorInfo) {
                callback?.onFail(errorInfo)
                controller.removeData(message)
            }

            override fun onFinish() {
                callback?.onFinish()
            }
        })
    }

    /**
     * The failed copy is removed and a new message is built and sent, so it appears again at
     * position 0 with a new local id. Types other than text, image and emoji are removed without
     * being sent again. The result is always true.
     */
    fun resendMessage(i: Int): Boolean {
        val message = dataList[i]
        controller.removeData(message)

        when (message) {
            is NPCTextMessage -> {
                sendTextMessage(message.textMsg?.text ?: "")
            }
            is NPCImageMessage -> {
                sendImageMessage(message.imageMsg?.imageUrl ?: "")
            }
            is NPCEmojiMessage -> {
                sendEmojiMessage(
                    message.emojiMsg?.emojiName ?: "",
                    message.emojiMsg?.emojiUrl ?: "")
            }
        }
        return true
    }

    /**
     * Needs conversation info for the job id. Both requests share dataMap. The default empty
     * messageId is what the keyboard path sends, and the invitation accept button passes its
     * message id.
     */
    fun loadResumeConfig(messageId: String = "") {
        if (conversationInfoLiveData.value == null) {
            Toaster.showToast("数据加载中")
            return
        }

        val dataMap: HashMap<String, Any> = hashMapOf(
            "conversationId" to conversationId,
            "hrId" to hrId,
            "jobId" to conversationInfoLiveData.value!!.jobId,
            "messageId" to messageId,
        )

        // Each Observable emits one Unit when its request ends, and zip fires once both have
        // emitted.
        val observer1 = Observable.create<Unit> { observer ->
            launchApi {
                ChatApi.service().requestResumeDeliverConfig(conversationInfoLiveData.value!!.jobId.toString())
            }.showLoading(true).success {
                // The reply is stored as JSON text, or "{}" when serialization returns null. A
                // failed request adds no entry.
                dataMap["deliverConfig"] = JsonUtils.toJsonString(it) ?: "{}"
            }.finish {
                // Emitting in finish lets zip fire on failure too, so the check below decides
                // whether the selector opens.
                observer.onNext(Unit)
            }.launch()
        }

        val observer2 = Observable.create<Unit> { observer ->
            launchApi {
                ChatApi.service().requestJobDetail(conversationInfoLiveData.value!!.jobId.toString())
            }.showLoading(true).success {
                dataMap["jobDetail"] = JsonUtils.toJsonString(it) ?: "{}"
            }.finish {
                observer.onNext(Unit)
            }.launch()
        }

        Observable.zip(
            observer1, observer2,
            BiFunction<Unit, Unit, Unit> { _, _ ->
                // both done
            }).subscribeOn(Schedulers.io()) // 在IO线程中执行网络请求
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新UI
            .subscribe {
                // The selector opens only when both requests added their entries. Otherwise
                // nothing is shown.
                if (dataMap["deliverConfig"] != null && dataMap["jobDetail"] != null) {
                    openResumeSelector.value = dataMap
                }
            }
    }
}
