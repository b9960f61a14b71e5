/*
 * Drives one recruiter chat screen. It loads the conversation info, the recruiter's job list,
 * message pages and common words, and publishes each result through LiveData. initModelData must
 * run first: it stores conversationId and copies it into the shared query params before the first
 * info load, and that load then pulls the first message page. Each send builds a local bean marked
 * SENDING and publishes it at once. sendMessage then republishes the same bean as SUCCESS or FAIL.
 * Actions that change the candidate's state refresh the conversation info afterward, and most user
 * actions are also tracked with Gio.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.bean.ChatResumeVo
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfoVo
import com.elvovel.app.nowpick.biz.message.bean.ConversationMarkParams
import com.elvovel.app.nowpick.biz.message.bean.ImageMessageData
import com.elvovel.app.nowpick.biz.message.bean.MessageListQueryParams
import com.elvovel.app.nowpick.biz.message.bean.RevokeMessageData
import com.elvovel.app.nowpick.biz.message.bean.TextMessageData
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import unnamed.BottomSheetItem
import unnamed.ChatApi
import unnamed.ResumeMgrModel
import unnamed.UserInfoManager2

/**
 * mModel is used only by bookInterview; the other calls go through the request wrappers or ChatApi
 * directly.
 */
class NPChatViewModel(app: Application) : NCBaseViewModel<ResumeMgrModel>(app){

    /**
     * Filled in initModelData; its userId is stamped on every locally built message, and it stays
     * null before init.
     */
    var userInfo: UserInfoVo? = null

    /**
     * Null means the list was never loaded; an empty list means a load returned no records.
     * getCommonWordsData treats both as not loaded.
     */
    var commonWordsList: MutableList<CommonWordsMessageVo>? = null
    /**
     * Fetched once and then reused: getJobListData only goes to the network while this is null or
     * empty.
     */
    var jobList: List<FilterJob>? = null

    var conversationId: String? = ""
    /**
     * Holds the cursor of the last requested message page; getMessageList overwrites it on every
     * call.
     */
    var preId: String? = ""
    /**
     * Set by getJobListData and changeChatJob, but never reset: a later lookup with no matching
     * job keeps the old index.
     */
    var jobIndex: Int = -1 // 当前会话岗位在 jobList 中的下标，-1 表示未找到
    /**
     * Only ever set to true, after a successful common-words load.
     */
    var commonWordLiveData = MutableLiveData<Boolean>()

    /**
     * Shared across page requests: conversationId is set once in initModelData, and preId is
     * changed for each page.
     */
    val messageListQueryParams = MessageListQueryParams()

    /**
     * Each value is a batch rather than the full history: either one server page or the single
     * message passed to appendMessage.
     */
    var messageListLiveData = MutableLiveData<List<ChatMessageBean>?>()

    /**
     * Set to true unless the server explicitly returns hasMore false, so a missing flag counts as
     * more pages.
     */
    var hasMoreLiveData = MutableLiveData<Boolean?>()

    /**
     * Receives the same bean that was passed in, changed in place to its revoked form.
     */
    var revokeMessageLiveData = MutableLiveData<ChatMessageBean?>()

    var chatUserInfoLiveData = MutableLiveData<ConversationInfoVo?>()

    var resumeGotoLiveData = MutableLiveData<ChatResumeVo?>()

    var conversationMarkLiveData = MutableLiveData<Boolean?>()

    /**
     * Rebuilt from scratch on each job-list fetch; each item's index refers back to a position in
     * jobList.
     */
    var jobChooseListItem = ArrayList<BottomSheetItem>()

    /**
     * Replaced after any successful job-list fetch, even one that returns no jobs.
     */
    var gtJobString = "正在获取职位"

    // 消息的唯一表示对象（或叫消息的类型）
    enum class MsgID(val value: Int) {
        /**
         * value is both the sourceType sent to the server and, as a string, the type stamped on
         * local beans.
         */
        TEXT(1100),
        IMAGE(1101),
        NPEMOJI(1102),
        INAPPROPRIATE(2103)
    }

    /**
     * Wraps the single message in a new one-item list. setValue is used, which Android only allows
     * on the main thread. A null message publishes nothing.
     */
    fun appendMessage(message: ChatMessageBean?) {
        if(message == null){
            return
        }
        val messageList = mutableListOf<ChatMessageBean>()
        messageList.add(message)
        messageListLiveData.value = messageList
    }

    /**
     * Moves the given delivery to the SUCCESS process status through mModel, then reloads the
     * conversation info so the screen shows the new status.
     */
    fun bookInterview(deliverId: String) {
        launchApi {
            val params = hashMapOf<String, Any>()
            params.put("processStatus", ResumeDeliver.ProcessStatus.SUCCESS.status)
            params.put("ids", listOf<String>(deliverId))
            mModel.handleDeliver(params)
        }.success {
            getChatUserInfo(conversationId)
        }.fail{
            Toaster.showToast("处理失败")
        }.showLoading(true).launch()
        // Runs as soon as the request is launched, so the mark is tracked whether or not the call
        // succeeds.
        trackImResumeMark("通过初筛")
    }

    /**
     * position indexes jobList. When jobList is null the job is sent as the text "null". jobIndex
     * changes only after the server accepts the switch.
     */
    fun changeChatJob(position: Int) {
        launchApi {
            val jobId = jobList?.get(position)?.id.toString()
            ChatApi.service().changeChatJob(hashMapOf("conversationId" to conversationId.orEmpty(), "job" to jobId))
        }.success {
            jobIndex = position
            getChatUserInfo(conversationId)
        }.fail {
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * isFirst is true only from initModelData. That first success loads the newest message page
     * with an empty preId and tracks a resume view. Every success also re-runs getJobListData, so
     * jobIndex follows the conversation's possibly changed jobId.
     */
    fun getChatUserInfo(conversationId: String?, isFirst: Boolean = false) {
        launchApi {
            ChatUserInfoRequest(conversationId).invoke()
        }.success {
            chatUserInfoLiveData.value = it
            getJobListData()
            if(isFirst){
                getMessageList("")
                val params = hashMapOf(
                    "resumeSource_var" to "招聘沟通",
                    "resumeID_var" to (it?.encryptResumeId ?: ""),
                    "candidateid_var" to (it?.candidateId ?: "")
                )
                Gio.track("resumeView", params)
            }
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * Returns the cached list when it has items. Otherwise it starts a load with the loading
     * indicator shown and returns null; the caller learns the list is ready from
     * commonWordLiveData.
     */
    fun getCommonWordsData(): MutableList<CommonWordsMessageVo>? {
        if (commonWordsList?.isNotEmpty() == true) {
            return commonWordsList
        }
        loadCommonWords(true)
        return null
    }

    /**
     * Matches jobs by comparing ids as strings. For example, with job ids [11, 12] and a
     * conversation jobId of "12", jobIndex becomes 1. With a cached list it only recomputes
     * jobIndex and returns without a request.
     */
    fun getJobListData() {
        jobList?.takeIf { it.isNotEmpty() }?.let {
            for ((idx, filterJob) in it.withIndex()) {
                val jobId = filterJob.id.toString()
                if (jobId == chatUserInfoLiveData.value?.jobId) {
                    jobIndex = idx
                }
            }
            return
        }
        launchApi {
            JobListRequest().invoke()
        }.success {
            gtJobString = "没有在线职位可以切换哦"
            // Cleared first so that a refetch does not add the jobs twice.
            jobChooseListItem.clear()
            jobList = it?.jobList
            it?.jobList?.let {
                for ((index, job) in it.withIndex()) {
                    val jobId = job.id.toString()
                    if (jobId == chatUserInfoLiveData.value?.jobId) {
                        jobIndex = index
                    }
                    // Builds the city suffix: cities [A, B] give "·A/B", and a missing city list
                    // leaves just "·".
                    var jobCityName = "·"
                    job.jobCityList?.let { jobCityList ->
                        for ((index, jobCity) in jobCityList.withIndex()) {
                            jobCityName += if (index != jobCityList.size - 1) {
                                "$jobCity/"
                            } else {
                                jobCity
                            }
                        }
                    }
                    // recruitType 1, 2 and 3 each pick their own tag icon; any other type gets the
                    // same icon as 3.
                    when(job.recruitType) {
                        1 -> jobChooseListItem.add(
                            BottomSheetItem(
                                iconName = job.jobName + jobCityName,
                                index = index,
                                leftDrawable = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_campus)
                            )
                        )
                        2 -> jobChooseListItem.add(
                            BottomSheetItem(
                                iconName = job.jobName + jobCityName,
                                index = index,
                                leftDrawable = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_intership)
                            )
                        )
                        3 -> jobChooseListItem.add(
                            BottomSheetItem(
                                iconName = job.jobName + jobCityName,
                                index = index,
                                leftDrawable = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_social)
                            )
                        )
                        else -> jobChooseListItem.add(
                            BottomSheetItem(
                                iconName = job.jobName + jobCityName,
                                index = index + 1,
                                leftDrawable = ValuesUtils.getDrawableById(R.drawable.icon_tag_job_type_social)
                            )
                        )
                    }
                }
            }
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * preId is saved on both the property and the shared params before the request. Every
     * successful page also marks the conversation read.
     */
    fun getMessageList(preId: String) {
        launchApi {
            this.preId = preId
            messageListQueryParams.preId = preId
            ChatApi.service().getChatMessageList(messageListQueryParams)
        }.success {
            messageListLiveData.value = it?.messageList
            hasMoreLiveData.value = it?.hasMore != false
            readConversation(conversationId)
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * Publishes the resume route. The click is tracked with the ids from the last loaded
     * conversation info, or empty strings if none has loaded yet.
     */
    fun getResumeCardRouter() {
        launchApi {
            ChatApi.service().getResumeCardRouter(hashMapOf("conversationId" to conversationId.toString()))
        }.success {
            resumeGotoLiveData.value = it

            val params = hashMapOf(
                "resumeSource_var" to "招聘沟通",
                "resumeID_var" to (chatUserInfoLiveData.value?.encryptResumeId ?: ""),
                "candidateid_var" to (chatUserInfoLiveData.value?.candidateId ?: "")
            )
            Gio.track("resumeClick", params)
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.showLoading().launch()
    }

    /**
     * conversationId must reach messageListQueryParams before getChatUserInfo, because its first
     * success calls getMessageList with these params.
     */
    fun initModelData(conversationId: String, preId: String) {
        this.conversationId = conversationId
        this.preId = preId
        userInfo = UserInfoManager2.getUserInfo()
        messageListQueryParams.conversationId = conversationId

        getChatUserInfo(conversationId, true)

        // Preloads the common words without a loading indicator; getCommonWordsData shows one when
        // it has to load.
        loadCommonWords(false)

    }


    fun loadCommonWords(showLoading: Boolean) {
        launchApi {
            CommonWordsRequest().invoke()
        }.success {
            // Null records become an empty list, and getCommonWordsData will then load again on
            // its next call.
            commonWordsList = it?.records?.toMutableList() ?: arrayListOf()
            commonWordLiveData.value = true
        }.fail {
            Toaster.showToast(it?.message.toString())
        }.showLoading(showLoading).launch()
    }

    /**
     * Shows a toast only when marking, but publishes isMark in both directions so the screen can
     * update its mark state.
     */
    fun markOrUnmarkCov(isMark: Boolean) {
        launchApi {
            val conversationMarkParams = ConversationMarkParams()
            conversationMarkParams.conversationIdList.add(conversationId.orEmpty())

            // isMark true ---> 收藏. false 是 取消收藏
            conversationMarkParams.action = if(isMark) 1 else 2

            ChatApi.service().markOrUnmarkCov(conversationMarkParams)
        }.success {
            if(isMark){
                Toaster.showToast("收藏成功")
            }
            conversationMarkLiveData.value = isMark
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * Sends the localized tips text as a message of type INAPPROPRIATE. When the send succeeds,
     * sendMessage reloads the conversation info and tracks the mark.
     */
    fun markResumeInappropriate() {
        val tips = ValuesUtils.getString(R.string.session_chat_inappropriate_tips)
        // Uses the same constructor shape as the other send methods; only the content JSON, the
        // second argument and the MsgID string differ.
        ChatMessageBean(
            TextMessageData(text = tips).getJson(), 1,
            conversationId, System.currentTimeMillis(),
            1, "-1", 0, userInfo?.userId, MsgID.INAPPROPRIATE.value.toString(), msgStatus = MsgStatusEnum.SENDING
        ).let {
            appendMessage(it)
            sendMessage(tips, MsgID.INAPPROPRIATE.value, it)
        }
    }

    /**
     * A null id skips the request. No success or fail handler is attached.
     */
    fun readConversation(conversationId: String?) {
        conversationId?.let {
            launchApi {
                ReadConversationRequest(conversationId).invoke()
            }.launch()
        }
    }

    /**
     * On success, the message content is replaced with RevokeMessageData built from the response,
     * and its display type becomes REVOKE.
     */
    fun revokeMessage(message: ChatMessageBean?) {
        launchApi {
            RevokeMessageRequest(message).invoke()
        }.success {
            message?.apply {
                content = RevokeMessageData(it).getJson()
                contentShowType = MsgTypeEnum.REVOKE.value
                revokeMessageLiveData.value = this
            }
            Toaster.showToast("撤销成功")

            Gio.track("conversationalOperation", hashMapOf("action_var" to "撤回", "tabType_var" to "牛聘B端"))
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }


    /**
     * Reloads the conversation info first, then shows the toast and tracks the revocation.
     */
    fun revokeResumeInappropriate(encryptResumeId: String?) {
        launchApi {
            RevokeResumeRequest(encryptResumeId).invoke()
        }.success {
            getChatUserInfo(conversationId)
            Toaster.showToast("已撤销不合适")
            trackImResumeMark("撤销不合适")
        }.fail{
            Toaster.showToast(it?.message.toString())
        }.launch()
    }



    /**
     * The local bean carries the URL inside image JSON, while the server receives the raw URL as
     * content.
     */
    fun sendMessageImage(url: String) {
        ChatMessageBean(
            ImageMessageData(imageUrl = url).getJson(), 2,
            conversationId, System.currentTimeMillis(),
            1, "-1", 0, userInfo?.userId, MsgID.IMAGE.value.toString(), msgStatus = MsgStatusEnum.SENDING
        ).let {
            appendMessage(it)
            sendMessage(url, MsgID.IMAGE.value, it)
        }
    }

    /**
     * The server receives only the text, while the local bean also keeps the emoji URL.
     */
    fun sendMessageNcEmoji(content: String, url: String) {
        ChatMessageBean(
            ImageMessageData(emojiUrl = url, text = content).getJson(), 3,
            conversationId, System.currentTimeMillis(),
            1, "-1", 0, userInfo?.userId, MsgID.NPEMOJI.value.toString(), msgStatus = MsgStatusEnum.SENDING
        ).let {
            appendMessage(it)
            sendMessage(content, MsgID.NPEMOJI.value, it)
        }
    }


    fun sendMessageText(content: String) {
        ChatMessageBean(
            TextMessageData(text = content).getJson(), 1,
            conversationId, System.currentTimeMillis(),
            1, "-1", 0, userInfo?.userId, MsgID.TEXT.value.toString(), msgStatus = MsgStatusEnum.SENDING
        ).let {
            appendMessage(it)
            sendMessage(content, MsgID.TEXT.value, it)
        }
    }

    /**
     * The server reports acceptance with type 0. Only then does the bean take the server messageId
     * and SUCCESS status. Any other type, or a failed call, marks it FAIL. Either way the same
     * bean is published a second time, so the screen sees it first as SENDING and then with its
     * final status.
     */
    private fun sendMessage(text: String, msgID: Int, message: ChatMessageBean) {
        launchApi {
            ChatApi.service().sendMessage(hashMapOf("conversationId" to conversationId.toString(), "content" to text, "sourceType" to msgID.toString()))
        }.success {
            if(it?.type == 0){
                message.id = it.messageId
                message.msgStatus = MsgStatusEnum.SUCCESS
                appendMessage(message)

                if(MsgID.INAPPROPRIATE.value == msgID){
                    getChatUserInfo(conversationId)
                }
                // Tracking runs only for accepted sends.
                trackSentMessage(text, msgID)
            } else {
                message.msgStatus = MsgStatusEnum.FAIL
                appendMessage(message)
            }
        }.fail{
            message.msgStatus = MsgStatusEnum.FAIL
            appendMessage(message)
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    private fun trackSendMessage(action: String){
        Gio.track("sendMessage", hashMapOf("action_var" to action, "tabType_var" to "牛聘B端"))
    }

    /**
     * For text, an exact match with any common word is tracked as a common-words send, and return
     * leaves the whole function. No match, a null list or an exception all fall back to a plain
     * text send.
     */
    private fun trackSentMessage(text: String, msgID: Int){

        if (msgID == MsgID.TEXT.value) {
            try {
                commonWordsList?.apply {
                    for (words in this) {
                        if (words.content == text) {
                            Gio.track("commonWordsSend", hashMapOf("action_var" to "常用语发送", "tabType_var" to "牛聘B端"))
                            return
                        }
                    }
                    trackSendMessage("文本发送")
                } ?: let {
                    trackSendMessage("文本发送")
                }
            } catch (e: Exception) {
                trackSendMessage("文本发送")
            }
        } else if (msgID == MsgID.NPEMOJI.value) {
            trackSendMessage("表情发送")
        } else if (msgID == MsgID.IMAGE.value){
            trackSendMessage("图片发送")
        } else if(MsgID.INAPPROPRIATE.value == msgID) {
            trackImResumeMark("标记不合适")
        }
    }

    /**
     * Shared by bookInterview, revokeResumeInappropriate and accepted inappropriate sends; only
     * the action label differs.
     */
    private fun trackImResumeMark(action: String){
        Gio.track("imResumeMark", hashMapOf("action_var" to action, "tabType_var" to "牛聘B端"))
    }
}
