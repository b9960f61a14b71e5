package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Anonymous conversion and moment deletion. Both report through toasts and the LiveData of
 * BaseUserCreationViewModel, on the main thread.
 */
class UserCreationV2ViewModelAlt : BaseUserCreationViewModel() {

    /**
     * Posts the content's id and type to the anonymous-conversion endpoint; successCB runs on the
     * main thread only when the response carries data, and receives that data.
     */
    suspend fun convertAnonymous(entityId: String?,contentType:Int, successCB:((result:UserBrief?)->Unit)?) {
        val request = KcHttpRequest()
            .path("/api/sparta/content/anonymous")
            .type(KcHttpRequest.Companion.RequestType.POST_FORM)
            .params(
                hashMapOf(
                    "entityId" to StringUtil.check(entityId),
                    "entityType" to contentType.toString()
                )
            )
            .setIsMainV2(true)
        val result = request.executeAsObject<UserBrief>()
        // Toasts and LiveData value writes must happen on the main thread, so results are handled
        // there after the request.
        withContext(Dispatchers.Main) {
            // A success without data is handled like a failure, so the caller sees an error toast
            // and successCB is not called.
            if(result.success?.data != null){
                ToastUtils.showToast("已转为匿名模式")
                // The data passed here is non-null, because the check above requires it.
                successCB?.invoke(result.success?.data)
            }else{
                // Codes 304 and 404 both clear refreshLiveData so observers reload, and either way
                // the error toast still follows.
                if(result.error?.code == 304){
                    refreshLiveData.value = null
                }else if(result.error?.code == 404){
                    refreshLiveData.value = null
                }
                // Falls back to a fixed message when the server gives none, so a toast is always
                // shown on failure.
                val errorContent = result.error?.errorMessage ?: "操作失败"
                ToastUtils.showToast(errorContent)
            }
        }
    }

    /**
     * On success, publishes position on deleteFeedPublishSuccess. On failure it only shows a
     * toast, with the server's message or a fixed text.
     */
    suspend fun deleteFeed(momentId: Long,position:Int){
        val request = KcHttpRequest()
            .path("/api/sparta/moment/delete")
            .setIsMainV2(true)
            .type(KcHttpRequest.Companion.RequestType.POST_FORM)
            .params(
                hashMapOf(
                    "momentId" to momentId.toString()
                )
            )
        val result = request.executeAsObject<Any>()
        withContext(Dispatchers.Main) {
            // Unlike convertAnonymous, this tests isSuccess rather than the presence of data,
            // since the payload is typed Any.
            if(result.isSuccess){
                ToastUtils.showToast("删除成功")
                // Emits the list position rather than the id, so observers can drop that row
                // directly.
                deleteFeedPublishSuccess.value = position
            }else{
                val errorMessage = result.error?.errorMessage ?: "删除失败"
                ToastUtils.showToast(errorMessage)
            }
        }
    }

}
