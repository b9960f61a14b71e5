/*
 * Loads the live list and toggles live subscriptions through HTTP requests run on the IO
 * dispatcher, then switches to the Main dispatcher to publish results. requestLiveList shows a
 * progress dialog and publishes either the fetched entity or an empty one to liveListLiveData.
 * subscribeLive posts the toggle and reports success through subscribedSuccess or a callback,
 * depending on isHeader.
 */
package com.elvovel.app.florida.modules.liveList.viewModel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.liveList.bean.LiveListEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogUtil

class LiveListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * On failure this receives an empty LiveListEntity rather than nothing, so observers always
     * get an update.
     */
    val liveListLiveData = MutableLiveData<LiveListEntity>()
    /**
     * Holds the requested act value and is set only for header subscriptions that succeed.
     */
    val subscribedSuccess = MutableLiveData<Boolean>()

    fun requestLiveList(ac:Activity) {
        DialogUtil.startProgressDialog(ac)
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()
                .path("/api/live/list/all")
                .setIsMainV2(true)
            val res = req.executeAsObject<LiveListEntity>()
            // LiveData.value may only be set on the main thread, so the result handling switches
            // back to Main.
            withContext(Dispatchers.Main){
                // The dialog opened before the launch is closed whether the request succeeded or
                // failed.
                DialogUtil.closeProgressDialog()
                if(res.isSuccess){
                    // doWithData runs on the data before observers see it.
                    res.success?.data?.doWithData()
                    liveListLiveData.value = res.success?.data
                }else{
                    liveListLiveData.value = LiveListEntity()
                    ToastUtils.showToast("直播列表拉取失败")
                }
            }
        }
    }

    /**
     * mindTime is used only in the success toast.
     */
    fun subscribeLive(isHeader: Boolean, liveId: Int, act: Boolean, mindTime: Int, callback: ((Boolean) -> Unit)? = null) {
        // 1 subscribes, 2 cancels the subscription
        val actNum = if (act) 1 else 2
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()
                .path("/api/live/subscribe/act")
                .params(hashMapOf(
                    "msgType" to "6",
                    "liveId" to liveId.toString(),
                    "act" to actNum.toString()
                ))
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .setIsMainV2(true)
            val res = req.executeAsObject<Any>()
            withContext(Dispatchers.Main) {
                if (res.isSuccess) {
                    // Non-header callers learn the result only through the callback, which is
                    // never invoked on failure.
                    if (isHeader) {
                        subscribedSuccess.value = act
                    } else {
                        callback?.invoke(act)
                    }
                    if (act) {
                        ToastUtils.showToast("预约成功！开播前${mindTime}分钟会提醒您！")
                    }
                } else {
                    // Falls back to a generic message when the error carries no text.
                    val msg = res.error?.errorMessage ?: "操作失败"
                    ToastUtils.showToast(msg)
                }
            }
        }
    }
}
