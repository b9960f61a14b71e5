package com.elvovel.app.florida.modules.message.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.florida.modules.message.bean.ConversationListVo
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.UserManager

/**
 * The message tab: pages of conversations plus, with the first page, the recruiter summary and the
 * job-chat entrance that the list pins on top. onDataLoadSucLiveData fires after every load; a failed
 * page leaves getSessionList() null.
 */
class MessageViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val onDataLoadSucLiveData = MutableLiveData<Boolean>()

    val clearAllUnreadLiveData = MutableLiveData<Boolean>()

    /** The same loads as LiveData: each page (null when it failed), and with the first page the two pinned entrances. */
    val conversationListVoLiveData = MutableLiveData<ConversationListVo?>()
    val bossMsgSummaryLastConvLiveData = MutableLiveData<BossMsgLastConv?>()
    val nowpickLastConvLiveData = MutableLiveData<NowpickLastConv?>()

    private var sessionList: ConversationListVo? = null
    private var bossMsgSummary: BossMsgLastConv? = null
    private var nowpickLastConv: NowpickLastConv? = null
    private var loadJob: Job? = null

    fun getSessionList(): ConversationListVo? = sessionList

    fun getBossMsgSummary(): BossMsgLastConv? = bossMsgSummary

    /** The job-chat entrance, only while the user has job conversations. */
    fun getNowpickLastConv(): NowpickLastConv? = nowpickLastConv?.takeIf { it.isValid() }

    fun refresh(page: Int) {
        // A newer request replaces one still running, so an older page cannot land after it.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Pages 0 and 1 both count as the first page and reload the two pinned entrances.
            if (page <= 1) {
                // Each entrance falls back to null on its own failure without stopping the list
                // load.
                bossMsgSummary = runCatching { MsgAPI.service().getBossMsgSummaryInC().data }.getOrNull()
                nowpickLastConv = runCatching { MsgAPI.service().getNowpickLastConv(recruitType()).data }.getOrNull()
                bossMsgSummaryLastConvLiveData.value = bossMsgSummary
                // Posted through getNowpickLastConv, so an entrance that fails isValid is sent as
                // null.
                nowpickLastConvLiveData.value = getNowpickLastConv()
            }
            // Only the list request runs on IO. The LiveData below are set back on the scope's
            // main thread, so plain value is used.
            val res = withContext(Dispatchers.IO) {
                KcHttpRequest().path(Constant.URL_GET_CONVERSATION_LIST)
                    .params(hashMapOf("page" to page.toString()))
                    .executeAsObject<ConversationListVo>()
            }
            // A failed page clears the previous list instead of keeping it.
            sessionList = if (res.isSuccess) res.success?.data else null
            // Fires true or false after every load, before the list LiveData is set.
            onDataLoadSucLiveData.value = res.isSuccess
            conversationListVoLiveData.value = sessionList
        }
    }

    fun clearAllUnread() {
        // A logged-out user never sends the request.
        if (!UserManager.isLogin()) return
        launchNet {
            MsgAPI.service().mainClearAllUnread()
        }.success {
            clearAllUnreadLiveData.value = true
        }.failed {
            Toaster.showToast(it.message)
        }.launch()
    }

    /** The job page type the user last chose; without one it follows the job picked in search. */
    private fun recruitType(): String {
        // 0 means no page type was chosen. The fallback is 1 when search's practice job flag is 1,
        // and 3 otherwise.
        var type = SPUtils.getInt("home_job_page_type_v2")
        if (type == 0) type = if (SPUtils.getInt("search_hot_practice_selected_job") == 1) 1 else 3
        return type.toString()
    }
}
