package com.elvovel.app.florida.modules.userPage.viewModel

import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes forwarded moments and posts, then reports each result by list position on separate
 * LiveData.
 */
class UserCreationV2ViewModelSecond : UserCreationChildViewModel() {

    fun deleteForwardFeed(moment: Moment, position: Int) {
        // Runs on the IO dispatcher so the blocking request stays off the main thread. The toast
        // and the LiveData write are moved back to Main below.
        viewModelScope.launch(Dispatchers.IO) {
            val apiHelper = KcHttpRequest()
                .path("/nccommon/share/delete")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(
                    hashMapOf("shareId" to (moment.momentData?.id ?: ""))
                )
            val response = apiHelper.executeAsObject<Any>()
            // Result handling has to run on the main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    ToastUtils.showToast("删除成功")
                    // Publishes the adapter position, not the id, so observers can remove that row
                    // directly.
                    deleteFeedPublishSuccess.value = position

                } else {
                    // Uses the server's error message when there is one and falls back to a fixed
                    // text.
                    ToastUtils.showToast(response.error?.errorMessage ?: "删除失败")
                }
            }
        }
    }

    /**
     * A null id is passed into the form params unchanged.
     */
    fun deletePost(id: String?, position: Int) {
        // Same threading as deleteForwardFeed: the request runs on IO and the toast and LiveData
        // write run on Main.
        viewModelScope.launch(Dispatchers.IO) {
            val apiHelper = KcHttpRequest()
                .path("/discuss/delete")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(
                    paramsMap = hashMapOf("id" to id),
                )
            val response = apiHelper.executeAsObject<Any>()
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    ToastUtils.showToast("删除成功")
                    // This uses deletePostPublishSuccess, not deleteFeedPublishSuccess, so post
                    // and feed removals are observed apart.
                    deletePostPublishSuccess.value = position
                } else {
                    ToastUtils.showToast(response.error?.errorMessage ?: "删除失败")
                }

            }
        }

    }

}
