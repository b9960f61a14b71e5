/*
 * Shows one recruiting chat conversation: the header, the candidate summary card, the message list
 * and the bottom input bar, with the activity turning view-model LiveData into view updates and
 * user actions back into view-model calls. buildView reads the conversation id and starts the view
 * model, initLiveDataObserver pushes user info, message pages, revokes and mark state into the
 * views, and setListener wires clicks, long presses, resend, paging and image upload. The
 * conversationId and conversationInfo fields are the state shared by these paths. EventBus
 * subscribers feed live messages, revokes and common-word changes in, and onDestroy posts this
 * conversation's id back out.
 */
package com.elvovel.app.nowpick.biz.message.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.clearSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.main.message.NPRevokeConversation
import com.elvovel.app.nowpick.biz.main.message.NPUnreadConversation
import com.elvovel.app.nowpick.biz.main.message.NPUnreadMsg
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageEvenBusInfo
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfoVo
import com.elvovel.app.nowpick.biz.message.chat.view.ChatMessageListView
import com.elvovel.app.nowpick.biz.message.chat.view.adapter.ChatMessageAdapter
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.biz.message.chat.viewmodel.NPChatViewModel
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.databinding.ActivityNbChatBinding
import com.elvovel.app.nowpick.databinding.LayoutChatPopupRevokedBinding
import com.elvovel.app.router.app.service.PictureService
import com.elvovel.app.router.app.service.UploadImageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.pictureViewer.service.WebImageService
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatBottomActionListener
import unnamed.CommonDialog
import unnamed.CommonWordsAddedEvent
import unnamed.CommonWordsChangedEvent
import unnamed.DomainConfig
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.MessageItemClickListener
import unnamed.MessageOperationListener
import unnamed.RevokedPopup
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe

/**
 * Conversation screen reached through the router path; the id arrives as an int extra and is kept
 * as a string for comparing with event payloads.
 */
@Route(path = "/np/message/chat")
class NPChatActivity : NCBaseActivity<ActivityNbChatBinding, NPChatViewModel>() {

    /**
     * Empty until buildView reads a positive id, so the subscribers that compare against it match
     * nothing for a launch without a valid id.
     */
    private var conversationId: String = ""
    /**
     * Latest info from chatUserInfoLiveData; null until the first delivery, which is why the click
     * handlers read it with safe calls.
     */
    private var conversationInfo: ConversationInfoVo? = null

    private var popupRevokedBinding: LayoutChatPopupRevokedBinding? = null

    override fun buildView() {
        // A missing extra yields -1, and any value of 0 or less returns early, before the view
        // model is initialised and before the popup binding is created.
        val cid = intent.getIntExtra("conversationId", -1)
        if (cid <= 0) {
            return
        }
        conversationId = cid.toString()
        mViewModel.initModelData(conversationId, "")
        popupRevokedBinding = LayoutChatPopupRevokedBinding.inflate(LayoutInflater.from(ac))
    }

    /**
     * Sends a resume-card exposure event for each resume item between the pit position and the
     * last fully visible row, and advances the pit as it goes.
     */
    fun gioExposure() {
        // Nothing is tracked while the adapter is missing or empty.
        if (mBinding.chatList.adapter?.itemCount ?: 0 > 0) {
            try {
                // Capped at itemCount - 1 so the index is always inside the adapter; when no row
                // is fully visible RecyclerView reports -1 and the loop below does not run.
                val findLastVisibleItemPosition =
                    (mBinding.chatList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        .coerceAtMost((mBinding.chatList.adapter?.itemCount ?: 1) - 1)
                // Starts one past the value PitManager returns; with a return of 2 and a last
                // visible row of 5, indices 3, 4 and 5 are checked and addPit runs three times.
                var i = PitManager.startPit(Gio.PageType.NP_CHAT) + 1
                while (i <= findLastVisibleItemPosition) {
                    // Only rows whose view type is the resume type are reported; every other row
                    // still advances the pit at the bottom of the loop.
                    if (mBinding.chatList.adapter?.getItemViewType(i) == MsgTypeEnum.RESUME.value) {
                        val adapter = mBinding.chatList.adapter
                        if (adapter != null && adapter is ChatMessageAdapter) {
                            //简历卡片曝光
                            Gio.track(
                                "resumeView",
                                hashMapOf(
                                    "resumeSource_var" to "招聘沟通",
                                    "resumeID_var" to adapter.messageList[i].cardMessageData?.encryptResumeId.orEmpty(),
                                    "candidateid_var" to adapter.messageList[i].cardMessageData?.candidateId.orEmpty(),
                                )
                            )
                        }
                    }
                    // Called for every index visited, resume or not, so each position is counted
                    // once however many times scrolling calls this method.
                    PitManager.addPit(Gio.PageType.NP_CHAT)
                    i++
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while the screen
     * is started.
     */
    override fun initLiveDataObserver() {
        // 会话用户信息
        mViewModel.chatUserInfoLiveData.observe(this@NPChatActivity) {
            // The conversation info is stored first because updateUserInfoCard reads the field
            // rather than the emitted value.
            bindConversationInfo(it!!)
            updateUserInfoCard()
        }
        // 跳转简历页面
        mViewModel.resumeGotoLiveData.observe(this@NPChatActivity) {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(ac, it?.resumeRouter)
        }
        // 更新消息列表
        mViewModel.messageListLiveData.observe(this@NPChatActivity) {
            // An empty preId marks the first page: it is appended, the exposure map is reset and
            // exposure runs at once; a non-empty preId means an older page, which is prepended
            // without tracking.
            if (mViewModel.preId.isNullOrEmpty()) {
                // The page is reversed before it reaches the list view in both branches, so the
                // view receives the opposite of the order the view model emits.
                mBinding.chatList.appendMessageList(it.orEmpty().reversed())
                PitManager.updateLogMap(Gio.PageType.NP_CHAT)
                gioExposure()
            } else {
                mBinding.chatList.addMessageListForward(it.orEmpty().reversed())
            }
        }
        // 更新是否有更多
        mViewModel.hasMoreLiveData.observe(this@NPChatActivity) {
            mBinding.chatList.setHasMoreForwardMessages(it)
        }
        // 撤回消息
        mViewModel.revokeMessageLiveData.observe(this@NPChatActivity) {
            mBinding.chatList.revokeMessage(it?.id, it?.revokeData?.revokeMsg?.text)
        }
        // 更新常用语
        mViewModel.commonWordLiveData.observe(this@NPChatActivity) {
            mBinding.chatBottom.updateCommonWords()
        }

        mViewModel.conversationMarkLiveData.observe(this@NPChatActivity) {
            // Keeps the cached info in step with the icon: 1 for marked and 2 otherwise, the same
            // encoding bindConversationInfo and the mark click read.
            conversationInfo?.mark = if (it == true) 1 else 2
            mBinding.mark.setImageResource(if (it == true) R.drawable.icon_session_mark else R.drawable.icon_session_unmark)
        }
    }

    /**
     * Fills the candidate card from the cached info; each optional detail is added to the
     * basic-info line only when present, so missing fields leave no blank entries.
     */
    private fun updateUserInfoCard() {
        val item = conversationInfo
        mBinding.npUserInfo.run {
            visibility = View.VISIBLE
            userName = item?.candidateName
            userActive = item?.activeTime

            val basicInfo = mutableListOf<String>()
            if (item?.age != null) {
                basicInfo.add(item.age.toString())
            }
            if (item?.eduLevel != null && item.eduLevel!!.isNotEmpty()) {
                basicInfo.add(item.eduLevel!!)
            }
            if (item?.graduateOrWorkTime != null && item.graduateOrWorkTime.isNotEmpty()) {
                basicInfo.add(item.graduateOrWorkTime)
            }
            // Job and place are joined by a full-width semicolon only when both are non-empty,
            // e.g. "Android" and "Shanghai" give "Android；Shanghai"; otherwise the two are
            // concatenated directly.
            val title = if (!TextUtils.isEmpty(item?.careerJobName) && !TextUtils.isEmpty(item?.workWantPlace)) {
                "${item?.careerJobName}；${item?.workWantPlace}"
            } else {
                "${item?.careerJobName}${item?.workWantPlace}"
            }

            if (title.isNotEmpty()) {
                basicInfo.add(title)
            }
            userBasicInfo = basicInfo
            userHeadPortrait = item?.candidateHeadUrl
            gender = item?.gender
            workExperience(item?.workInfos)
            eduExperience(item?.eduInfoList)
            showExpandIcon(true)
            // The uploaded flag is true only when hasAttachment is true and deliverId is a
            // non-empty string that parses to 0.
            setResumeHasUpload(item?.hasAttachment == true && item.deliverId.isNullOrEmpty().not() && item.deliverId.toLong() == 0L)
        }
    }

    /**
     * Applies conversation info to the header, the booking button and the deliver button; the
     * deliver button's selected state set here is what its click handler later reads.
     */
    private fun bindConversationInfo(info: ConversationInfoVo) {
        conversationInfo = info

        mBinding.run {
            //名字
            name.text = info.candidateName
            //头像
            chatList.setChatUserIconUrl(info.candidateHeadUrl ?: "")
            mark.setImageResource(if (info.mark == 1) R.drawable.icon_session_mark else R.drawable.icon_session_unmark)

            // The booking button is shown for status 0, 1, 3 or 7 and hidden for every other
            // status; the two blocks below then set its label and icon.
            tvBookInterview.isVisible =
                info.deliverProcessStatus == 0 || info.deliverProcessStatus == 1 || info.deliverProcessStatus == 3 || info.deliverProcessStatus == 7

            // Statuses 0, 3 and 7 share one label and icon; status 1 gets the booking label below,
            // and the click handler branches on the same values.
            if (info.deliverProcessStatus == 0 || info.deliverProcessStatus == 3 || info.deliverProcessStatus == 7) {
                tvBookInterview.text = "通过初筛"
                tvBookInterview.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@NPChatActivity, R.drawable.icon_chat_tag_pass_first),
                    null, null, null
                )
            }

            if (info.deliverProcessStatus == 1) {
                tvBookInterview.text = getString(R.string.session_chat_book_interview)
                tvBookInterview.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@NPChatActivity, R.drawable.icon_chat_tag_interview),
                    null, null, null
                )
            }

            // A deliverId that parses to a positive number selects the job-plus-status header and
            // shows the deliver button; a blank or non-positive id selects the label-plus-job
            // header and hides it.
            if (!info.deliverId.isNullOrEmpty() && info.deliverId.toLong() > 0) {
                if (!info.jobName.isNullOrEmpty()) {
                    // 职位 + 状态
                    val text = "${info.jobName} ${info.deliverStatusText}"
                    // Only the job name part is coloured: for jobName "Dev" the span covers
                    // characters 0 to 3 and the status text after the space keeps the default
                    // colour.
                    job.text = SpannableString(text).apply {
                        clearSpans()
                        setSpan(ForegroundColorSpan(Color.parseColor("#A5A5A5")), 0, info.jobName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // 标记不合适 / 撤销不合适
                deliver.isVisible = true
                // Any status other than 2 offers marking as inappropriate with isSelected false;
                // status 2 offers undoing it with isSelected true.
                if (info.deliverProcessStatus != 2) {
                    var drawable = ValuesUtils.getDrawableById(R.drawable.icon_chat_tag_inappropriate)
                    // setCompoundDrawables draws nothing without bounds, so the intrinsic size is
                    // applied first.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    deliver.setCompoundDrawables(drawable, null, null, null)
                    deliver.text = ValuesUtils.getString(R.string.session_chat_inappropriate)
                    deliver.isSelected = false
                } else {
                    var drawable = ValuesUtils.getDrawableById(R.drawable.icon_chat_tag_revoke_inappropriate)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    deliver.setCompoundDrawables(drawable, null, null, null)
                    deliver.text = ValuesUtils.getString(R.string.session_chat_revoke_inappropriate)
                    deliver.isSelected = true
                }
            } else {
                if (!info.jobName.isNullOrEmpty()) {
                    val jobLabel = ValuesUtils.getString(R.string.session_chat_job)
                    // Here the label prefix is the coloured span, from 0 to its length, and the
                    // job name follows uncoloured.
                    job.text = SpannableString(jobLabel + info.jobName).apply {
                        clearSpans()
                        setSpan(ForegroundColorSpan(Color.parseColor("#A5A5A5")), 0, jobLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                deliver.isVisible = false
            }
        }
    }

    override fun setListener() {
        mBinding.back.setOnClickListener {
            finish()
        }

        mBinding.toggle.setOnClickListener {
            // With no job list loaded yet, the tap requests the list and shows a toast; the sheet
            // opens on a later tap once items exist.
            if (mViewModel.jobChooseListItem.isEmpty()) {
                mViewModel.getJobListData()
                Toaster.showToast(mViewModel.gtJobString)
            } else {
                if (mViewModel.jobChooseListItem.size > 0) {
                    NCBottomSheet.showListBottomSheet(
                        ac,
                        mViewModel.jobChooseListItem,
                        if (mViewModel.jobIndex == -1) null else mViewModel.jobChooseListItem[mViewModel.jobIndex],
                        false,
                        false,
                        false,
                    ) {
                        // Picking the job already selected does nothing, so no switch request goes
                        // out.
                        if (mViewModel.jobIndex != it.value as Int) {
                            mViewModel.changeChatJob(it.value as Int)
                        }
                    }
                }
            }
        }

        mBinding.mark.setOnClickListener {
            conversationInfo?.let {
                // Requests the opposite of the cached state: a mark of 1 asks to unmark, any other
                // value asks to mark.
                mViewModel.markOrUnmarkCov(it.mark != 1)
            }
        }

        mBinding.npUserInfo.setOnClickListener {
            mViewModel.getResumeCardRouter()
        }

        mBinding.chatList.setItemClickListener(object : MessageItemClickListener {
            // Returns true only for resume and image bubbles; false lets the list view treat other
            // types its own way.
            override fun onMessageClick(view: View, position: Int, bean: ChatMessageBean?): Boolean {
                if (bean == null) {
                    return false
                }
                when (bean.contentShowType) {
                    MsgTypeEnum.RESUME.value -> {
                        mViewModel.getResumeCardRouter()
                    }

                    MsgTypeEnum.IMAGE.value -> {
                        // Input focus is cleared before the image preview opens.
                        mBinding.chatBottom.clearInputFocus()
                        ServiceRouter.getServiceProvider(WebImageService::class.java)
                            ?.previewImgs(ac, arrayOf(bean.imageMessageData?.imageUrl.orEmpty()), 0)
                    }

                    else -> {
                        return false
                    }
                }
                return true
            }

            override fun onMessageLongClick(contentView: View, position: Int, bean: ChatMessageBean?): Boolean {
                if (bean == null) {
                    return false
                }

                // A message can be revoked for 120000 ms, two minutes, after its createTime; one
                // sent 90 seconds ago is revokable, one sent 150 seconds ago is not.
                val revokable = System.currentTimeMillis() - bean.createTime < 120000L

                when (bean.contentShowType) {
                    // Image and emoji bubbles have nothing to copy, so they show the popup only
                    // while still revokable; text bubbles always show it with copy enabled.
                    MsgTypeEnum.IMAGE.value, MsgTypeEnum.NCEMOJI.value -> {
                        if (revokable) {
                            showMessagePopup(false, revokable, contentView, bean)
                        }
                    }

                    MsgTypeEnum.TEXT.value -> showMessagePopup(true, revokable, contentView, bean)
                    else -> {
                        return false
                    }
                }
                return true
            }

            // Drops the failed bubble, then resends its content as a new message chosen by
            // sourceType; text and inappropriate-notice messages are both resent as plain text.
            override fun onSendFailBtnClick(view: View, position: Int, bean: ChatMessageBean?): Boolean {
                if (bean == null) {
                    return false
                }

                mBinding.chatList.deleteMessage(bean)
                when (bean.sourceType) {
                    // sourceType is a string, so each MsgID value is converted with toString
                    // before matching.
                    NPChatViewModel.MsgID.TEXT.value.toString(), NPChatViewModel.MsgID.INAPPROPRIATE.value.toString() -> {
                        bean.textMessageData?.text?.let { mViewModel.sendMessageText(it) }
                    }

                    NPChatViewModel.MsgID.NPEMOJI.value.toString() -> {
                        bean.imageMessageData?.text?.let { mViewModel.sendMessageNcEmoji(it, bean.imageMessageData?.emojiUrl.orEmpty()) }
                    }

                    NPChatViewModel.MsgID.IMAGE.value.toString() -> {
                        bean.imageMessageData?.imageUrl?.let { mViewModel.sendMessageImage(it) }
                    }

                    else -> {}
                }
                return true
            }

            override fun onUserIconClick(view: View, position: Int, bean: ChatMessageBean?): Boolean {
                mViewModel.getResumeCardRouter()
                return true
            }
        })

        mBinding.chatList.setOnListViewEventListener(object : ChatMessageListView.OnListViewEventListener {
            override fun onListViewTouched() {
                // Any touch on the list closes the bottom panel.
                mBinding.chatBottom.hidePanel()
            }

            override fun onListViewStartScroll() {

            }
        })

        mBinding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Exposure runs on every scroll step; the pit counters inside gioExposure keep it
                // from recounting positions already visited.
                gioExposure()
            }
        })

        mBinding.chatList.setLoadHandler(object : ChatMessageListView.LoadHandler {
            override fun loadMoreForward(firstBean: ChatMessageBean?) {
                // The id of the oldest loaded message is the paging cursor; a null bean or id
                // requests nothing.
                firstBean?.id?.let { mViewModel.getMessageList(it) }
            }
        })

        mBinding.deliver.setOnClickListener {
            // Double taps are dropped, and the selected state set by bindConversationInfo decides
            // between undoing and marking.
            if (!GestureUtils.isFastDoubleClick()) {
                if (mBinding.deliver.isVisible) {
                    if (mBinding.deliver.isSelected) {
                        mViewModel.revokeResumeInappropriate(conversationInfo?.deliverId)
                    } else {
                        mViewModel.markResumeInappropriate()
                    }
                }
            }
        }

        mBinding.tvBookInterview.setOnClickListener {
            if (!GestureUtils.isFastDoubleClick()) {
                // Statuses 0, 3 and 7 book directly through the view model, with an empty
                // deliverId when none is cached; status 1 only opens a dialog whose confirm button
                // copies the web domain to the clipboard.
                if (conversationInfo?.deliverProcessStatus == 0 || conversationInfo?.deliverProcessStatus == 3 || conversationInfo?.deliverProcessStatus == 7) {
                    mViewModel.bookInterview(conversationInfo?.deliverId ?: "")
                } else {
                    if (conversationInfo != null && conversationInfo?.deliverProcessStatus == 1) {
                        CommonDialog.with(ac).title("提示").content("您可以前往网页端预约面试").cancel("知道了").confirm("复制链接") {
                            ClipBoardUtil.copyText(ac, DomainConfig.nowpickDomain)
                            Toaster.showToast("复制成功")
                        }.show()
                    }
                }
            }
        }

        mBinding.chatBottom.init(mBinding.chatViewBody, object : ChatBottomActionListener {
            override fun getCommonWordsData(): MutableList<CommonWordsMessageVo> {
                return mViewModel.getCommonWordsData() ?: mutableListOf()
            }

            override fun startWordsSettingPage() {
                super.startWordsSettingPage()
            }

            override fun startAddWordsPage() {
                super.startAddWordsPage()
            }

            override fun startImageSelect() {
                // Passes 9 to the picker; the progress dialog opened here stays up across the
                // upload and is closed in the upload callback.
                ARouter.getInstance().navigation(PictureService::class.java)
                    ?.select(ac, 9) { images ->
                        DialogUtil.startProgressDialog(ac)
                        ServiceRouter.getServiceProvider(UploadImageService::class.java)
                            ?.uploadImage(true, images, null) { urls ->
                                DialogUtil.closeProgressDialog()
                                // Failure is decided by the returned urls being empty.
                                if (urls.isNullOrEmpty()) {
                                    Toaster.showToast("发送失败")
                                } else {
                                    // Each non-empty URL is sent as its own image message, in the
                                    // order the upload returns them.
                                    urls?.forEach { url ->
                                        if (!url.isNullOrEmpty()) {
                                            mViewModel.sendMessageImage(url)
                                        }
                                    }
                                }
                            }
                    }
            }

            override fun startResumeSelector() {
                super.startResumeSelector()
            }

            // Only text is forwarded to the view model; every type returns true whether or not
            // anything was sent.
            override fun sendMessage(msg: String, type: MsgTypeEnum): Boolean {
                when (type) {
                    MsgTypeEnum.TEXT -> {
                        mViewModel.sendMessageText(msg)
                    }

                    else -> {

                    }
                }
                return true
            }

            override fun sendEmoji(msg: String, url: String) {
                mViewModel.sendMessageNcEmoji(msg, url)
            }
        })
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The event bus flag is set before the base class initialises, because the subscriber
        // methods below depend on it.
        setEventBusEnable(true)
        super.onInit(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after use, so the common-words panel opens on only one resume.
        if (mBinding.chatBottom.needOpenCommonWords) {
            mBinding.chatBottom.openCommonWords()
            mBinding.chatBottom.needOpenCommonWords = false
        }
        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageName_var" to "B消息详情",
                "tabType_var" to "牛聘B端",
                "identityType_var" to StringUtil.check(NPRoleManager.getBossAuthStatusLocal()?.stage?.toString())
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // The input panel is closed whenever the screen leaves the foreground.
        mBinding.chatBottom.hidePanel()
    }

    override fun onDestroy() {
        // Announces the conversation being left before teardown, so other subscribers can refresh
        // its unread state.
        EventBus.getDefault().post(NPUnreadConversation(conversationId))
        super.onDestroy()
    }

    /**
     * A live message arrives as JSON in the private message's ext field; a parse failure or a
     * missing msg is dropped silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: NPUnreadMsg?) {
        try {
            val message = JsonUtils.fromJson(msg?.privateMessage?.ext, ChatMessageEvenBusInfo::class.java)
            message?.msg?.let {
                mViewModel.appendMessage(it)
                // The message's own conversation id is marked read, not the field of this
                // activity.
                mViewModel.readConversation(it.conversationId)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Without a thread mode these run on the posting thread; both reload common words with false,
     * and the view learns of the result through commonWordLiveData.
     */
    @Subscribe
    fun onEvent(event: CommonWordsAddedEvent) {
        mViewModel.loadCommonWords(false)
    }

    @Subscribe
    fun onEvent(event: CommonWordsChangedEvent) {
        mViewModel.loadCommonWords(false)
    }

    /**
     * Handles only events for this conversation: a carried message is appended if the list does
     * not already hold it and the conversation is marked read, while an event without a message
     * reloads the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: NPUnreadConversation?) {
        if (msg != null && msg.conversationId != null && conversationId.equals(msg.conversationId!!)) {
            if (msg.msg != null) {
                mBinding.chatList.appendMessageIfNotAdd(msg.msg!!)
                mViewModel.readConversation(conversationId)
            } else {
                mViewModel.getChatUserInfo(msg.conversationId!!)
            }
        }
    }

    /**
     * Replaces the revoked message in the list with the event's content and marks the conversation
     * read; events without a messageId are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: NPRevokeConversation?) {
        if (msg != null && msg.conversationId != null && conversationId.equals(msg.conversationId!!)) {
            try {
                if (msg.messageId != null) {
                    mBinding.chatList.revokeMessage(msg.messageId ?: "", msg.content)
                    mViewModel.readConversation(conversationId)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Opens the copy/revoke popup anchored on the pressed bubble; the flag passed is true when the
     * bubble's window y exceeds the list height, e.g. y 1500 with a list 1200 tall.
     */
    private fun showMessagePopup(hasCopy: Boolean, revokable: Boolean, contentView: View, bean: ChatMessageBean?) {
        val posWin = IntArray(2)
        contentView.getLocationInWindow(posWin)
        RevokedPopup.popup(
            ac, contentView, posWin[1] > mBinding.chatList.height, hasCopy, revokable,
            object : MessageOperationListener {
                override fun copyMessage() {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // An empty string is copied when the bean or its text is null, and the toast
                    // and tracking event still fire.
                    cmb.setPrimaryClip(ClipData.newPlainText("消息", bean?.textMessageData?.text ?: ""))
                    Toaster.showToast("复制成功")
                    Gio.track("conversationalOperation", hashMapOf("action_var" to "复制", "tabType_var" to "牛聘B端"))
                }

                override fun revokeMessage() {
                    // The revoke request goes to the view model, and the list updates later
                    // through revokeMessageLiveData.
                    mViewModel.revokeMessage(bean)
                }

            })
    }
}
