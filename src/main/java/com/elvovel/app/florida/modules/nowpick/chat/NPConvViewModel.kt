/*
 * Backs the nowpick chat conversation screen: each method calls the message service and publishes
 * the result through the LiveData and event fields the screen observes. Conversation pages load on
 * a job that a newer call cancels. getNotice fetches tips and notice config together and publishes
 * at most one of them, while getTips publishes tips alone. Other calls only report cleared,
 * dismissed or read notices, and nowpickLastConv reads back what getNowpickLastConv last stored.
 */
package com.elvovel.app.florida.modules.nowpick.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchMultiTask
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.bean.NPChatPublicNoticeEntity
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.nowpick.chat.bean.NPConversationList
import com.elvovel.app.florida.modules.nowpick.chat.bean.NPConversationRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import com.elvovel.app.router.push.service.PushService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.TaskMap
import unnamed.PageData
import unnamed.ServiceHub
import unnamed.UserManager

class NPConvViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    var conversationListVo = MutableLiveData<NPConversationList>()

    var nowpickLastConvLiveData = MutableLiveData<NowpickLastConv>()

    /**
     * Holds the page load in flight; loadData cancels it before starting another so an older,
     * slower page cannot overwrite a newer one.
     */
    private var convJob: Job? = null

    var clearAllUnreadLiveData = MutableLiveData<String>()
    fun clearAllUnread() {
        // Signed-out users get no request and no update to clearAllUnreadLiveData.
        if(!UserManager.isLogin())return
        launchNet {
            MsgAPI.service().nowpickClearAllUnread(hashMapOf("all" to "true"))
        }.success {
            clearAllUnreadLiveData.value = it.data
        }.failed {
            Toaster.showToast(it.message)
        }.launch()
    }

    /**
     * No success or failure handler is attached, so the screen is never told the outcome.
     */
    fun feedbackNotice(noticeType: Int) {
        launchNet {
            MsgAPI.service().cancelNoticeConfig(noticeType)
        }.launch()
    }


    val publicNoticeLiveData = SingleLiveEvent<NPChatPublicNoticeEntity>()

    fun getTips() {
        launchNet {
            MsgAPI.service().getNPCUserSessionTips()
        }.success {
            // Only the first record is published; a null or empty list leaves the event untouched.
            it.data?.records?.let {
                if (it.isNotNullAndNotEmpty()) {
                    publicNoticeLiveData.value = it[0]
                }
            }
        }.launch()
    }


    val noticeLiveData = SingleLiveEvent<ChatNoticeVo?>()

    fun getNotice() {
        launchMultiTask(
            TaskMap().put("getTips") {
                MsgAPI.service().getNPCUserSessionTips()
            }.put("getNotice") {
                MsgAPI.service().getNoticeConfig(
                    if (ServiceHub.getServiceProvider(PushService::class.java)
                            ?.isSystemNotificationOpen() == true
                    ) "1" else "0"
                )
            }
        ).finisher { taskMap ->
            if (taskMap == null) return@finisher
            // The safe casts give null for a missing entry or a value of another type, which then
            // falls through to the tips or to no update at all.
            val noticeResponse = taskMap["getNotice"] as? NCBaseResponse<ChatNoticeVo>
            val notice = noticeResponse?.data

            val tipsResponse = taskMap["getTips"] as? NCBaseResponse<PageData<NPChatPublicNoticeEntity>>
            val tips = tipsResponse?.data?.records

            // The notice config takes precedence; the first tip is shown only without it
            if (notice != null) {
                noticeLiveData.value = notice
            } else if (tips != null && tips.isNotEmpty()) {
                publicNoticeLiveData.value = tips[0]
            }
        }.launch()
    }

    fun markNoticeRead(notice: NPChatPublicNoticeEntity?) {
        // A notice whose read flag is 1 or that has no id sends nothing.
        if (notice != null && notice.read != 1 && !notice.id.isNullOrEmpty()) {
            launchNet {
                // orEmpty only satisfies the type, since the id was checked non-empty above.
                MsgAPI.service().markNPCUserSessionNoticeRead(mutableMapOf("bizId" to notice.id.orEmpty(), "actionType" to "2"))
            }.launch()
        }
    }

    fun loadData(page: Int) {
        convJob?.cancel()
        convJob = viewModelScope.launch(Dispatchers.IO) {
            // The request runs on the IO dispatcher so the blocking call stays off the main
            // thread.
            val res = KcHttpRequest(NPConversationRequestBean(page)).executeAsObject<NPConversationList>(NPConversationList::class.java)
            // LiveData value may only be set on the main thread, hence the switch before
            // publishing.
            withContext(Dispatchers.Main) {
                if (res.isSuccess) {
                    conversationListVo.value = res.success?.data
                } else {
                    // A failure publishes null, so observers must treat null as a failed load
                    // rather than ignore it.
                    conversationListVo.value = null
                }
            }
        }
    }

    fun getNowpickLastConv() {
        launchNet {
            var type = SPUtils.getInt("home_job_page_type_v2")
            // Without a stored page type, derive it from the job selected in search
            if (type == 0) {
                // Example: a stored type of 0 and a selected-job flag of 1 sends "1"; any other
                // flag sends "3".
                type = if (SPUtils.getInt("search_hot_practice_selected_job") == 1) 1 else 3
            }
            MsgAPI.service().getNowpickLastConv(type.toString())
        }.success {
            nowpickLastConvLiveData.value = it.data
        }.launch()
    }

    /**
     * Reads the cached value only and makes no request; it stays null until getNowpickLastConv
     * succeeds.
     */
    fun nowpickLastConv(): NowpickLastConv? {
        return nowpickLastConvLiveData.value
    }

}
