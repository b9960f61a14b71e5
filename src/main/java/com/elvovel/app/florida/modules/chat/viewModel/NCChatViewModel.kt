/*
 * Runs a chat screen. It keeps the conversation id, builds a paged message list on a recycler
 * view, turns fetched messages into list item models, and sends text, image and emoji messages
 * that show up before the server answers. The order of calls matters: onInit reads the id from the
 * launching intent, and buildController must run before processLogic, which refreshes through the
 * controller. A send builds a local message, shows it as LOADING, calls sendMsg, then redraws only
 * that row's status. LiveData fields pass conversation info, image-pick requests, copy-menu
 * requests and the schedule blocked flag to the view.
 */
package com.elvovel.app.florida.modules.chat.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.chat.NCChatAPI
import com.elvovel.app.florida.modules.chat.entity.INCOptionHeaderMessage
import com.elvovel.app.florida.modules.chat.entity.NCConversationInfo
import com.elvovel.app.florida.modules.chat.entity.NCEmojiMessage
import com.elvovel.app.florida.modules.chat.entity.NCImageMessage
import com.elvovel.app.florida.modules.chat.entity.NCMarkdownMessage
import com.elvovel.app.florida.modules.chat.entity.NCMessage
import com.elvovel.app.florida.modules.chat.entity.NCSystemNotifyMessage
import com.elvovel.app.florida.modules.chat.entity.NCTextMessage
import com.elvovel.app.florida.modules.chat.factory.NCEmojiMessageFactory
import com.elvovel.app.florida.modules.chat.factory.NCImageMessageFactory
import com.elvovel.app.florida.modules.chat.factory.NCTextMessageFactory
import com.elvovel.app.florida.modules.chat.itemModel.NCOptionHeaderMsgItemModel
import com.elvovel.app.messageKit.enums.MessagePayloadEnum
import com.elvovel.app.messageKit.enums.MessageStatusEnum
import com.elvovel.app.messageKit.itemModel.EmojiMsgItemModel
import com.elvovel.app.messageKit.itemModel.ImageMsgItemModel
import com.elvovel.app.messageKit.itemModel.MarkdownMsgItemModel
import com.elvovel.app.messageKit.itemModel.SystemNotifyMsgItemModel
import com.elvovel.app.messageKit.itemModel.TextMsgItemModel
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nowpick.biz.cChat.entity.CopyDeleteMsg
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.DomainConfig
import unnamed.KeyboardCallback
import com.immomo.framework.cement.eventhook.OnLongClickEventHook
import unnamed.MessageListController

class NCChatViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Set only in buildController; reading it earlier, for example from processLogic or a send,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var controller: MessageListController<NCMessage>

    override var registerEventBus: Boolean = true

    /**
     * Empty until onInit, which falls back to "0" when the intent has no extra. It is the cid for
     * list fetches, the key for getConversationInfo and the text searched by isScheduleRole.
     */
    private var conversationId: String = ""

    private fun afterDealSendMessage(message: NCMessage) {
        // Found by equality in the controller's list; if the message is not there, index is -1 and
        // no row is refreshed.
        val index = controller.dataList.indexOf(message)
        if(index >= 0){
            (controller.adapter as SimpleCementAdapter).notifyItemChanged(index,MessagePayloadEnum.SEND_STATUS)
        }
    }

    /**
     * Adds two long-press hooks, one for text rows and one for markdown rows. Both post a
     * CopyDeleteMsg carrying the row's tv_msg view and the message text to showCopyMenuPopup,
     * which the view observes.
     */
    private fun configAdapter(adapter: CementAdapter){
        // 长按事件
        adapter.addEventHook(
            object :
                OnLongClickEventHook<TextMsgItemModel.MsgViewHolder>(TextMsgItemModel.MsgViewHolder::class.java) {
                override fun onBindMany(holder: TextMsgItemModel.MsgViewHolder): MutableList<View> {
                    // Only the chat bubble container reacts to a long press, not the whole row.
                    return arrayListOf(holder.mBinding.chatHeaderCell.mCellBinding.llChatContainer)
                }

                override fun onLongClick(
                    v: View,
                    holder: TextMsgItemModel.MsgViewHolder,
                    position: Int,
                    model: CementModel<*>
                ): Boolean {
                    if (model is TextMsgItemModel) {
                        showCopyMenuPopup.value = CopyDeleteMsg(
                            true,
                            false,
                            v.findViewById<View>(R.id.tv_msg),
                            model.data.getText()
                        )
                    }
                    // Returns true even when the model is not a TextMsgItemModel, so the long
                    // press is always consumed.
                    return true
                }
            }
        )
        adapter.addEventHook(
            object :
                OnLongClickEventHook<MarkdownMsgItemModel.MsgViewHolder>(MarkdownMsgItemModel.MsgViewHolder::class.java) {
                override fun onBindMany(holder: MarkdownMsgItemModel.MsgViewHolder): MutableList<View> {
                    return arrayListOf(holder.mBinding.markdownText)
                }

                override fun onLongClick(
                    v: View,
                    holder: MarkdownMsgItemModel.MsgViewHolder,
                    position: Int,
                    model: CementModel<*>
                ): Boolean {
                    if (model is MarkdownMsgItemModel) {
                        showCopyMenuPopup.value = CopyDeleteMsg(
                            true,
                            false,
                            v.findViewById<View>(R.id.tv_msg),
                            model.data.getText()
                        )
                    }
                    return true
                }
            }
        )
    }

    fun buildController(rv: LoadMoreRecyclerView) {
        controller = MessageListController.with<NCMessage>(rv)
            .dataFetcher { cursor, pageSize, success, fail ->
                val lastMsgId = controller.dataList.lastOrNull()?.id ?: "0"
                launchApi {
                    NCChatAPI.service().getMessageList(
                        cid = conversationId,
                        lastMessageId = lastMsgId,
                        pageSize = pageSize
                    )
                }.success {
                    // A null response still counts as success, with a null list and hasMore false,
                    // which stops further loading.
                    success?.invoke(
                        it?.parseDataList(),
                        it?.hasMore ?: false
                    )
                }.fail {
                    // A missing error object is reported as code 0 with a null message.
                    fail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()

            }
            .pageSize(15)
            .adapterConfig { adapter ->
                adapter?.let { configAdapter(it) }
            }
            .transModels {
                // Every page goes through transformModels before it reaches the adapter.
                transformModels(it)
            }
            .build()
    }

    private fun preDealSendMessage(message: NCMessage) {
        message.createTime = System.currentTimeMillis()
        message.sendStatus = MessageStatusEnum.LOADING
        // Adds the message to the list before any request, so the row shows at once in its LOADING
        // state.
        controller.appendData(arrayListOf(message), 0, true)

    }

    private fun sendInternalMessage(
        content: String,
        type: Int = 0,
        message: NCMessage,
    ) {
        // Must run first: both outcome paths below call afterDealSendMessage, which only redraws a
        // row it can find in dataList.
        preDealSendMessage(message)
        // With no conversation info loaded yet, the message has already been appended as loading,
        // but no request is sent: a toast appears and the row is marked as not sent.
        conversationInfoLiveData.value?.run {
            // Inside run, userId comes from the loaded conversation info, so the recipient is the
            // other side of this conversation.
            launchApi {
                NCChatAPI.service().sendMsg(
                    userId = userId.toString(),
                    content = content,
                    type = type
                )
            }.success {
                // The server's returned id replaces the local id; a null result becomes "0".
                message.id = (it ?: 0).toString()
                message.sendStatus = MessageStatusEnum.SEND_NONE
            }.fail {
                Toaster.showToast(it?.message ?: "服务器错误")
                message.sendStatus = MessageStatusEnum.SEND_FAILED
            }.finish {
                // Redraws the row once the call ends, whatever the outcome, so it leaves the
                // loading state.
                afterDealSendMessage(message)
            }.launch()
        } ?: run {
            Toaster.showToast("数据加载中")
            message.sendStatus = MessageStatusEnum.SEND_FAILED
            afterDealSendMessage(message)
        }

    }

    /**
     * Always asks for the newest 20 messages with key "0", no matter how far the user has paged.
     * The result goes to diffAddData, not appendData; a null response or list changes nothing.
     */
    private fun recyclerPollList() {
        launchApi {
            NCChatAPI.service().getMessageList(
                cid = conversationId,
                lastMessageId = "0",
                pageSize = 20
            )
        }.success {
            it?.parseDataList()?.let { list ->
                controller.diffAddData(list,true)
            }
        }.launch()
    }


    // 数据转换【消息-->消息模型】
    private fun transformModels(list:List<NCMessage>): List<CementModel<*>> {
        // Branch order matters: a message that implements INCOptionHeaderMessage gets an
        // option-header row even if it is also another checked type. A message that matches no
        // branch is dropped, so the result can be shorter than the input.
        val retList = arrayListOf<CementModel<*>>()
        list.forEach {
            when(it) {
                is INCOptionHeaderMessage -> {
                    retList.add(NCOptionHeaderMsgItemModel(it))
                }

                is NCEmojiMessage -> {
                    retList.add(EmojiMsgItemModel(it))
                }

                is NCImageMessage -> {
                    retList.add(ImageMsgItemModel(it))
                }

                is NCSystemNotifyMessage -> {
                    retList.add(SystemNotifyMsgItemModel(it))
                }

                is NCTextMessage -> {
                    retList.add(TextMsgItemModel(it))
                }

                is NCMarkdownMessage -> {
                    retList.add(MarkdownMsgItemModel(it))
                }
            }
        }
        return retList
    }

    val conversationInfoLiveData = MutableLiveData<NCConversationInfo>()
    val selectImageLiveData = MutableLiveData<Boolean>()
    val showCopyMenuPopup = MutableLiveData<CopyDeleteMsg>()

    /**
     * Connects the keyboard to this view model. Common words are always null. sendEmoji ignores
     * msg and sends url through sendImageMessage. sendMessage ignores type, sends text and always
     * returns true.
     */
    fun buildKeyboardCallback() = object: KeyboardCallback{

        override fun getCommonWordsData(): List<CommonWordsMessageVo>? {
            return null
        }

        override fun sendEmoji(msg: String, url: String) {
            sendImageMessage(url)
        }

        override fun sendMessage(msg: String, type: MsgTypeEnum): Boolean {
            sendTextMessage(msg)
            return true
        }

        override fun startImageSelect() {
            selectImageLiveData.value = true
        }
    }

    fun sendTextMessage(content:String) {
        // The current conversation info may still be null here; the factory gets it as it is.
        sendInternalMessage(content, message = NCTextMessageFactory.createLocalMessage(content, conversationInfoLiveData.value))
    }

    fun sendImageMessage(url:String) {
        // Type 1 marks an image, and the URL itself is the content sent; text and emoji use the
        // default type 0.
        sendInternalMessage(url, type = 1, message = NCImageMessageFactory.createLocalMessage(url, conversationInfoLiveData.value))
    }

    fun sendEmojiMessage(msg: String, url: String) {
        // Only msg is sent as content; url is stored on the local message alone.
        sendInternalMessage(msg, message = NCEmojiMessageFactory.createLocalMessage(msg, url, conversationInfoLiveData.value))
    }

    private fun getConversationInfo() {
        launchApi {
            NCChatAPI.service().getConversationInfo(conversationId)
        }.success {
            // A null result keeps whatever info was loaded before.
            if(it != null)
                conversationInfoLiveData.value = it
        }.fail {
            Toaster.showToast(it?.message ?: "服务器错误")
        }.launch()
    }

    val scheduleBlockedLiveData = MutableLiveData<Boolean>()

    /**
     * 是否为校招日程助手会话（通过 ID 判断）
     */
    fun isScheduleRole(): Boolean {
        // Which id is used depends on DomainConfig.env. The test is a substring match, so any
        // conversation id containing that string counts.
        val scheduleRoleId = if (DomainConfig.env == 1) "1030049646" else "648162293"
        return conversationId.contains(scheduleRoleId)
    }

    /**
     * 加载屏蔽状态
     */
    fun loadScheduleBlockedStatus() {
        // Leaves scheduleBlockedLiveData untouched for other conversations.
        if (!isScheduleRole()) return
        launchApi {
            NCChatAPI.service().schoolScheduleBlockedExists()
        }.success {
            // A null answer counts as not blocked.
            scheduleBlockedLiveData.value = it ?: false
        }.fail {
            // 加载失败时忽略
        }.launch()
    }

    /**
     * 屏蔽
     */
    fun blockScheduleAssistant() {
        if (!isScheduleRole()) return
        launchApi {
            NCChatAPI.service().schoolScheduleBlockedInsert()
        }.success {
            Toaster.showToast("已屏蔽校招日程助手消息")
            // Reloads the flag from the server instead of setting it locally, so the view shows
            // the server's state.
            loadScheduleBlockedStatus()
        }.fail {
            Toaster.showToast(it?.message ?: "操作失败，请重试")
        }.launch()
    }

    /**
     * 解除屏蔽
     */
    fun unblockScheduleAssistant() {
        if (!isScheduleRole()) return
        launchApi {
            NCChatAPI.service().schoolScheduleBlockedRemove()
        }.success {
            Toaster.showToast("已解除屏蔽校招日程助手消息")
            // Reloads the flag the same way after a successful unblock.
            loadScheduleBlockedStatus()
        }.fail {
            Toaster.showToast(it?.message ?: "操作失败，请重试")
        }.launch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: UnreadMsg?) {
        // The event's content is ignored and may be null; any unread event just triggers a fetch
        // of the newest page.
        pollNewMessages()
    }

    fun pollNewMessages() {
        recyclerPollList()
    }

    override fun onInit() {
        super.onInit()
        // Must run before processLogic, since every request after this reads conversationId.
        conversationId = argumentsIntent?.getStringExtra("conversationId") ?: "0"
    }

    override fun processLogic() {
        super.processLogic()
        // Needs buildController to have run; it loads the first page through the dataFetcher
        // above.
        controller.refreshData(true)
        getConversationInfo()
        // 如果是校招日程助手会话，加载屏蔽状态
        loadScheduleBlockedStatus()
    }
}
