/*
 * View-model for a user's comment list page. onInit reads the page's uid from the arguments, and
 * onResume fetches the comment tip for that uid. refreshHeader combines the tip with
 * commentPrivacyOpen and emits the header state through headerTipLiveData. deleteComment and
 * loadReplyPublishData run requests on the IO dispatcher, then switch to Main to show toasts or
 * post results to their LiveData.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userPage.entity.UserCommentTipVo
import com.elvovel.app.florida.modules.userPage.entity.UserCommentVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.BankPageState
import unnamed.UserInfoManager2

class UserCommentViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    enum class CommentListHeaderType {
        PRIVACY, COMMENT_TIP
    }

    var userCommentPublish = MutableLiveData<UserCommentVo>()

    var deleteCommentSuccess = MutableLiveData<Int>()

    /**
     * Every assignment recomputes the header at once, even before the tip request has finished.
     */
    var commentPrivacyOpen = false
        set(value) {
            field = value
            refreshHeader()
        }

    private var mUid: Long = 0L

    private var commentTipLoaded = false

    private var commentTip: UserCommentTipVo? = null

    /**
     * The second element holds the tip for COMMENT_TIP and null for PRIVACY, while a null pair
     * hides the header.
     */
    val headerTipLiveData = SingleLiveEvent<Pair<CommentListHeaderType, @JvmSuppressWildcards Any?>?>()

    private fun getCommentTip() {
        launchNet {
            UserCommentApi.COMPANION.service().getCommentTips(mUid.toString())
        }.success {
            // The flag is set only on success, so a failed tip request is tried again on the next
            // onResume.
            commentTipLoaded = true
            commentTip = it.data
            refreshHeader()
        }.showErrorTip(false).launch()
    }

    private fun refreshHeader() { // 刷新头部的提示通知
        // When open, the header shows the fetched tip or nothing; when closed, only the page's
        // owner sees the PRIVACY prompt.
        if (commentPrivacyOpen) {
            if (commentTip == null) {
                headerTipLiveData.value = null
            } else {
                headerTipLiveData.value = Pair(CommentListHeaderType.COMMENT_TIP, commentTip)
            }
        } else {
            headerTipLiveData.value = if (isMySelf()) Pair(CommentListHeaderType.PRIVACY, null) else null
        }
    }

    override fun onInit() { // 读取传入的 uid
        // A missing bundle or key leaves the uid at 0L.
        mUid = argumentsBundle?.getLong("uid") ?: 0L
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!commentTipLoaded) {
            getCommentTip()
        }
    }

    fun deleteComment(id: Int, position: Int){
         viewModelScope.launch(Dispatchers.IO) {
             val response = KcHttpRequest().path("/comment/delete")
                 .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                 .params(hashMapOf("id" to id.toString()))
                 .executeAsObject<JSONObject>()
             // LiveData.value and toasts must be set on the main thread, hence the switch back
             // from IO.
             withContext(Dispatchers.Main){
                 if (response.isSuccess()) {
                     ToastUtils.showToast("删除成功")
                     // Emits the adapter position rather than the comment id, so the view can drop
                     // that row.
                     deleteCommentSuccess.value = position
                 } else {
                     ToastUtils.showToast("删除失败")
                 }
             }
         }
    }

    fun isMySelf() = mUid == UserInfoManager2.getUserId()

    fun loadReplyPublishData(id: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                KcHttpRequest()
                    .path("/api/sparta/app/user/comment/page")
                    .setIsMainV2(true)
                    .params(hashMapOf("userId" to id.toString(), "pageNo" to page.toString(), "pageSize" to "20"))
                    .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                    .executeAsObject<UserCommentVo>()

            withContext(Dispatchers.Main) {
                // A failed request posts null.
                userCommentPublish.value = result.success?.data
            }
        }

    }

}
